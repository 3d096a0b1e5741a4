/*
 * Shows the membership-package screen: the user's name, ID and level badge, three tier tabs, two
 * two-column benefit grids and a horizontal row of price cards. Only one price card is selected at
 * a time. Dagger injects the presenter in initComponent, and initView sets the title and expiry
 * text. initListener wires the two buttons with a repeated-tap guard, and initData fills every
 * list and adapter. Tab state lives in type, which starts at 2, and checkTab restyles all three
 * tabs from it. The price selection is kept only as the checked flag on each MoreComboPriceBean.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.MoreComboPriceBean;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.user.adapter.MoreComboPriceAdapter;
import com.zenvivex.ynyn.module.user.adapter.PlusAwardAdapter;
import com.zenvivex.ynyn.module.user.adapter.PlusPrivilegeAdapter;
import com.zenvivex.ynyn.module.user.plus.pay.PayInfoActivity;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.CancelAutoRechargeDialog;
import com.zenvivex.ynyn.widget.GridSpacingItemDecoration;
import com.zenvivex.ynyn.widget.SpacingItemDecoration;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MoreComboActivity extends AbstractMvpActivity<MoreComboActivityConstants.MvpView, MoreComboActivityConstants.MvpPresenter> implements MoreComboActivityConstants.MvpView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.tv_vip1)
    TextView tvVip1;
    @BindView(R.id.tv_vip2)
    TextView tvVip2;
    @BindView(R.id.tv_vip3)
    TextView tvVip3;
    //不忘初心
    @BindView(R.id.tv_line1)
    TextView tvLine1;
    //守望相助
    @BindView(R.id.tv_line2)
    TextView tvLine2;
    //道成为本
    @BindView(R.id.tv_line3)
    TextView tvLine3;
    @BindView(R.id.img_vip_type)
    ImageView imgVipType;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.user_type_img)
    ImageView userTypeImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.btn_auto_pay)
    Button btnAutoPay;

    @BindView(R.id.list_pay)
    RecyclerView listPay;

    //加倍宠爱
    @BindView(R.id.rc_plus_privilege)
    RecyclerView rcPlusPrivilege;
    @BindView(R.id.rc_plus_award)
    RecyclerView rcPlusAward;

    //加倍宠爱
    private PlusPrivilegeAdapter plusPrivilegeAdapter;
    //翻倍打赏
    private PlusAwardAdapter plusAwardAdapter;
    /**
     * Both grids read from this one list: the privilege adapter and the award adapter are each
     * built on it.
     */
    private List<PlusPrivilegeBean> plusPrivilegeBeanList = new ArrayList<>();

    //套餐
    private MoreComboPriceAdapter moreComboPriceAdapter;
    /**
     * initData adds seven items here, and the checked flag on each is the only record of which
     * package is selected.
     */
    private List<MoreComboPriceBean> moreComboPriceBeans = new ArrayList<>();

    /**
     * Opens this screen with no extras through RxActivityTool.
     */
    public static void jumpTo(Context context){
        RxActivityTool.skipActivity(context,MoreComboActivity.class);
    }
    //当前选中的标签：1、2、3 对应 tv_vip1、tv_vip2、tv_vip3
    private int type=2;
    /**
     * These are reassigned from the tab views' paints on every checkTab call, just before bold is
     * set.
     */
    private TextPaint tpVip1, tpVip2, tpVip3;

    /**
     * Handles the back arrow, the three tab layouts and the record link. A tab click restyles only
     * when it changes type, so tapping the current tab neither restyles nor shows a toast.
     */
    @OnClick({R.id.back, R.id.layout_v1, R.id.layout_v2, R.id.layout_v3,R.id.more})
    public void onClickViewed(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;

            case R.id.layout_v1:
                if (type != 1) {
                    type = 1;
                    checkTab();
                }
                break;
            case R.id.layout_v2:
                if (type != 2) {
                    type = 2;
                    checkTab();
                }
                break;
            case R.id.layout_v3:
                if (type != 3) {
                    type = 3;
                    checkTab();
                }
                break;
            case R.id.more:
                // The header's more link opens the trading record screen.
                TradingRecordActivity.jumpTo(this);
                break;
        }
    }

    /**
     * Restyles the tabs from type. The selected tab gets the theme color, 16 sp text and fake
     * bold. The other two get 13 sp release-text color with bold off, and only the selected tab's
     * underline is visible. For example, type 3 shows tvLine3 and hides tvLine1 and tvLine2. A
     * type outside 1 to 3 matches no case and changes nothing. Each case ends with an info toast.
     */
    private void checkTab() {
        switch (type) {
            case 1:
                tvVip1.setTextColor(getResources().getColor(R.color.plus_theme_color));
                tvVip1.setTextSize(16);
                tvVip2.setTextColor(getResources().getColor(R.color.release_text));
                tvVip2.setTextSize(13);
                tvVip3.setTextColor(getResources().getColor(R.color.release_text));
                tvVip3.setTextSize(13);

                // Fake bold is set on every tab's paint, including unselected ones, so a tab that
                // was bold before turns plain again.
                tpVip1 = tvVip1.getPaint();
                tpVip1.setFakeBoldText(true);
                tpVip2 = tvVip2.getPaint();
                tpVip2.setFakeBoldText(false);
                tpVip3 = tvVip3.getPaint();
                tpVip3.setFakeBoldText(false);

                tvLine1.setVisibility(View.VISIBLE);
                tvLine2.setVisibility(View.INVISIBLE);
                tvLine3.setVisibility(View.INVISIBLE);
                MineToast.info("更新不忘初心数据，重新适配");
                break;
            case 2:
                tvVip1.setTextColor(getResources().getColor(R.color.release_text));
                tvVip1.setTextSize(13);
                tvVip2.setTextColor(getResources().getColor(R.color.plus_theme_color));
                tvVip2.setTextSize(16);
                tvVip3.setTextColor(getResources().getColor(R.color.release_text));
                tvVip3.setTextSize(13);

                tpVip1 = tvVip1.getPaint();
                tpVip1.setFakeBoldText(false);
                tpVip2 = tvVip2.getPaint();
                tpVip2.setFakeBoldText(true);
                tpVip3 = tvVip3.getPaint();
                tpVip3.setFakeBoldText(false);

                tvLine1.setVisibility(View.INVISIBLE);
                tvLine2.setVisibility(View.VISIBLE);
                tvLine3.setVisibility(View.INVISIBLE);
                MineToast.info("更新守望相助数据，重新适配");
                break;
            case 3:
                tvVip1.setTextColor(getResources().getColor(R.color.release_text));
                tvVip1.setTextSize(13);
                tvVip2.setTextColor(getResources().getColor(R.color.release_text));
                tvVip2.setTextSize(13);
                tvVip3.setTextColor(getResources().getColor(R.color.plus_theme_color));
                tvVip3.setTextSize(16);

                tpVip1 = tvVip1.getPaint();
                tpVip1.setFakeBoldText(false);
                tpVip2 = tvVip2.getPaint();
                tpVip2.setFakeBoldText(false);
                tpVip3 = tvVip3.getPaint();
                tpVip3.setFakeBoldText(true);

                tvLine1.setVisibility(View.INVISIBLE);
                tvLine2.setVisibility(View.INVISIBLE);
                tvLine3.setVisibility(View.VISIBLE);
                MineToast.info("更新道成为本数据，重新适配");
                break;
        }
    }
    @Override
    public void initComponent() {
        // Builds the component from the app-wide component and from a module holding this activity
        // as the view, then injects the presenter.
        DaggerMoreComboActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .moreComboActivityModule(new MoreComboActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_combo;
    }

    @Override
    public void initView() {
        super.initView();
        title.setText("更多会员套餐");
        more.setVisibility(View.VISIBLE);
        // The single %s slot is filled from a literal value.
        tvTime.setText(String.format("%s到期，购买后有效期将顺延","2020-07-01"));

    }

    @Override
    protected void initListener() {
        super.initListener();

        // The update button opens the pay-info screen with an empty Bundle.
        bindRxDoubleClickCheck(btnUpdate, ob -> {
            Bundle bundle = new Bundle();
            PayInfoActivity.jumpTo(MoreComboActivity.this,bundle);
        });

        // The auto-pay button passes an explicit 500 ms window for repeated taps before opening
        // the cancel-auto-recharge dialog. The update button uses the overload without a window.
        bindRxDoubleClickCheck(btnAutoPay, 500, TimeUnit.MILLISECONDS,
                ob -> new CancelAutoRechargeDialog(this).show());
    }

    @Override
    public void initData() {
        // Reads the stored login user, and every user field below comes from it.
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        userName.setText(loginUser.getNickName());
        userId.setText("ID:" + loginUser.getId_number());
        //用户等级
        switch (loginUser.getLevel_type()) {
            case 0:
                userTypeImg.setImageResource(R.mipmap.icon_bb);
                break;
            case 1:
                userTypeImg.setImageResource(R.mipmap.icon_yx);
                break;
        }
        // Passes user_default as the default image resource for the avatar.
        GlideUtil.addImage(MoreComboActivity.this, loginUser.getImage(), userImg,R.mipmap.user_default);

        // Six identical entries are added, and both grids below render this same list.
        for(int i=0;i<6;i++){
            PlusPrivilegeBean bean=new PlusPrivilegeBean("http://","水电费水电费","申达股份十多个发送到圣地福大厦");
            plusPrivilegeBeanList.add(bean);
        }
        //加倍宠爱
        GridLayoutManager plusPrivilegeManager = new GridLayoutManager(this, 2);
        plusPrivilegeManager.setOrientation(RecyclerView.VERTICAL);
        rcPlusPrivilege.setLayoutManager(plusPrivilegeManager);
        plusPrivilegeAdapter = new PlusPrivilegeAdapter(MoreComboActivity.this, plusPrivilegeBeanList);
        rcPlusPrivilege.setAdapter(plusPrivilegeAdapter);
        // The decoration gets the same span count of 2 as the layout manager.
        rcPlusPrivilege.addItemDecoration(new GridSpacingItemDecoration(2,8,false));
        rcPlusPrivilege.setHasFixedSize(true);
        // Nested scrolling is turned off for this grid, and the award grid below is set up the
        // same way.
        rcPlusPrivilege.setNestedScrollingEnabled(false);

        //翻倍打赏
        GridLayoutManager plusAwardManager = new GridLayoutManager(this, 2);
        plusAwardManager.setOrientation(RecyclerView.VERTICAL);
        rcPlusAward.setLayoutManager(plusAwardManager);
        plusAwardAdapter = new PlusAwardAdapter(MoreComboActivity.this, plusPrivilegeBeanList);
        rcPlusAward.setAdapter(plusAwardAdapter);
        rcPlusAward.addItemDecoration(new GridSpacingItemDecoration(2,8,false));
        rcPlusAward.setHasFixedSize(true);
        rcPlusAward.setNestedScrollingEnabled(false);

        //套餐选择
        for(int i=0;i<7;i++){
            MoreComboPriceBean bean = new MoreComboPriceBean();
            moreComboPriceBeans.add(bean);
        }
        moreComboPriceBeans.get(0).setChecked(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        listPay.setLayoutManager(layoutManager);

        moreComboPriceAdapter = new MoreComboPriceAdapter();
        listPay.addItemDecoration(new SpacingItemDecoration(10));
        moreComboPriceAdapter.setList(moreComboPriceBeans);
        listPay.setAdapter(moreComboPriceAdapter);
        // Marks only the tapped card as checked by walking the whole list, then redraws all cards.
        // For example, tapping position 3 sets item 3 to checked and items 0 to 2 and 4 to 6 to
        // unchecked.
        moreComboPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i=0; i<moreComboPriceBeans.size(); i++){
                if (position == i){
                    moreComboPriceBeans.get(position).setChecked(true);
                }else{
                    moreComboPriceBeans.get(i).setChecked(false);
                }
            }
            // A full refresh is used because two cards change state: the old selection and the new
            // one.
            moreComboPriceAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Does nothing with the data it receives.
     */
    @Override
    public void onDataLoad(String data) {

    }
}
