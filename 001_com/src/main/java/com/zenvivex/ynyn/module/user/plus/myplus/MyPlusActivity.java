/*
 * Shows the membership page. It builds its Dagger component to receive a presenter, fills the
 * header from the stored login user, and sets up three lists: a two-column privilege grid, a
 * two-column award grid and a horizontal row of combo prices where one entry is selected at a
 * time. initComponent, initView, initListener and initData override AbstractMvpActivity hooks, and
 * initData dereferences the ButterKnife fields, so they must already be bound. Back, more_btn and
 * more clicks close the page or open other screens, while the recharge and auto-pay buttons go
 * through bindRxDoubleClickCheck.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import android.content.Context;
import android.os.Bundle;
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
import com.zenvivex.ynyn.module.user.plus.morecombo.MoreComboActivity;
import com.zenvivex.ynyn.module.user.plus.pay.PayInfoActivity;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.CancelAutoRechargeDialog;
import com.zenvivex.ynyn.widget.GridSpacingItemDecoration;
import com.zenvivex.ynyn.widget.SpacingItemDecoration;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 描述：我的+ 页面
 */
public class MyPlusActivity extends AbstractMvpActivity<MyPlusActivityConstants.MvpView, MyPlusActivityConstants.MvpPresenter> implements MyPlusActivityConstants.MvpView {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.user_img)
    CircleImageView userImg;
    @BindView(R.id.user_type_img)
    ImageView userTypeImg;
    @BindView(R.id.img_vip_type)
    ImageView imgVipType;
    @BindView(R.id.list_pay)
    RecyclerView listPay;
    @BindView(R.id.rc_plus_privilege)
    RecyclerView rcPlusPrivilege;
    @BindView(R.id.rc_plus_award)
    RecyclerView rcPlusAward;
    @BindView(R.id.btn_auto_pay)
    Button btnAutoPay;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;

    private PlusPrivilegeAdapter plusPrivilegeAdapter;//会员特权
    private PlusAwardAdapter plusAwardAdapter;//会员返奖
    /**
     * Both the privilege grid and the award grid use this list, because the two adapters receive
     * the same instance, so filling or changing it affects both.
     */
    private List<PlusPrivilegeBean> plusPrivilegeBeanList = new ArrayList<>();
    private MoreComboPriceAdapter moreComboPriceAdapter;//会员套餐
    /**
     * Filled with seven entries in initData; the item click listener leaves exactly one of them
     * checked.
     */
    private List<MoreComboPriceBean> moreComboPriceBeans = new ArrayList<>();

    public static void jumpTo(Context context) {
        // Opens this page from any context through RxActivityTool, passing no extras.
        RxActivityTool.skipActivity(context, MyPlusActivity.class);
    }

    @Override
    public void initComponent() {
        // Must run before anything uses the presenter: build() throws if either the AppComponent
        // or the module is missing, and inject() sets the presenter on this activity.
        DaggerMyPlusActivityComponent.builder().appComponent(MyApplication.getAppComponent()).myPlusActivityModule(new MyPlusActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText("不忘初心会员");
        // Makes the more entry visible; onViewClicked routes taps on it to the trading-record
        // screen.
        more.setVisibility(View.VISIBLE);
        String date = "2020-07-01";
        // The fixed date string above fills the %s slot of this expiry message.
        tvTime.setText(String.format("%s到期，购买后有效期将顺延", date));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Recharge opens the payment-info page with an empty Bundle.
        bindRxDoubleClickCheck(btnRecharge, unit -> {
            Bundle bundle = new Bundle();
            PayInfoActivity.jumpTo(MyPlusActivity.this, bundle);
        });
        // Auto-pay passes an explicit 500 ms window to the same check before showing the
        // cancel-auto-recharge dialog.
        bindRxDoubleClickCheck(btnAutoPay, 500, TimeUnit.MILLISECONDS, unit -> {
            new CancelAutoRechargeDialog(MyPlusActivity.this).show();
        });
    }

    @Override
    public void initData() {
        // The saved user is dereferenced directly, so this relies on a user having been stored at
        // login.
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        userName.setText(loginUser.getNickName());
        userId.setText("ID:" + loginUser.getId_number());
        // Only level types 0 and 1 set a badge; any other value leaves userTypeImg showing
        // whatever the layout gave it.
        switch (loginUser.getLevel_type()) {
            case 0:
                userTypeImg.setImageResource(R.mipmap.icon_bb);
                break;
            case 1:
                userTypeImg.setImageResource(R.mipmap.icon_yx);
                break;
        }
        //头像
        GlideUtil.addImage(this, loginUser.getImage(), userImg, R.mipmap.user_default);


        // Six identical entries fill the shared list, so with two columns each grid shows three
        // rows.
        for (int i = 0; i < 6; i++) {
            PlusPrivilegeBean bean = new PlusPrivilegeBean("http://","水电费水电费"
            ,"申达股份十多个发送到圣地福大厦");
            plusPrivilegeBeanList.add(bean);
        }
        //会员特权
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcPlusPrivilege.setLayoutManager(gridLayoutManager);
        plusPrivilegeAdapter = new PlusPrivilegeAdapter(this, plusPrivilegeBeanList);
        rcPlusPrivilege.setAdapter(plusPrivilegeAdapter);
        // The span count given to the decoration is 2, the same as the layout manager above.
        rcPlusPrivilege.addItemDecoration(new GridSpacingItemDecoration(2,8,false));
        rcPlusPrivilege.setHasFixedSize(true);
        // With nested scrolling off, the grid moves with the enclosing scroll container instead of
        // scrolling on its own.
        rcPlusPrivilege.setNestedScrollingEnabled(false);
        //会员返奖
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        gridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rcPlusAward.setLayoutManager(gridLayoutManager1);
        plusAwardAdapter = new PlusAwardAdapter(this,plusPrivilegeBeanList);
        rcPlusAward.setAdapter(plusAwardAdapter);
        rcPlusAward.addItemDecoration(new GridSpacingItemDecoration(2,8,false));
        rcPlusAward.setHasFixedSize(true);
        rcPlusAward.setNestedScrollingEnabled(false);


        for (int i = 0; i < 7; i++) {
            moreComboPriceBeans.add(new MoreComboPriceBean());
        }
       // The first price starts out checked, so one option is selected before any tap.
       moreComboPriceBeans.get(0).setChecked(true);
        //会员套餐
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listPay.setLayoutManager(linearLayoutManager);//布局管理器
        moreComboPriceAdapter = new MoreComboPriceAdapter();
        listPay.addItemDecoration(new SpacingItemDecoration(10));//Item上下左右间距设置
        moreComboPriceAdapter.setList(moreComboPriceBeans);
        listPay.setAdapter(moreComboPriceAdapter);//绑定适配器
        // Keeps a single selection: tapping position 3 sets checked on entry 3 and clears entries
        // 0–2 and 4–6, then the whole list is redrawn.
        moreComboPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < moreComboPriceBeans.size(); i++) {
                if (position == i) {
                    moreComboPriceBeans.get(position).setChecked(true);
                } else {
                    moreComboPriceBeans.get(i).setChecked(false);
                }
            }
            moreComboPriceAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_plus;
    }

    @OnClick({R.id.back, R.id.more_btn, R.id.more, R.id.btn_update, R.id.layout_referrer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.more_btn://更多权益
                MoreComboActivity.jumpTo(this);
                break;
            case R.id.more://交易明细
                TradingRecordActivity.jumpTo(this);
                break;
        }
    }

    @Override
    public void onDataLoad(String s) {

    }

}
