/*
 * Screen that shows the logged-in user's plus status above two grids of two columns each.
 * initComponent builds DaggerPlusPrivilegeActivityComponent with this activity as the view and
 * injects the presenter. initView fills one shared list with ten identical entries and attaches
 * both grids to it. initData reads the login user from shared preferences and shows the name, the
 * id number, a level badge and the avatar. Clicks on back, more and recharge either finish the
 * screen or open the trading-record or my-plus screens.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.user.adapter.PlusAwardAdapter;
import com.zenvivex.ynyn.module.user.adapter.PlusPrivilegeAdapter;
import com.zenvivex.ynyn.module.user.plus.myplus.MyPlusActivity;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.GridSpacingItemDecoration;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PlusPrivilegeActivity extends AbstractMvpActivity<PlusPrivilegeActivityConstants.MvpView, PlusPrivilegeActivityConstants.MvpPresenter>
        implements PlusPrivilegeActivityConstants.MvpView {

    @BindView(R.id.rc_plus_peivilege)
    RecyclerView rcPlusPeivilege;

    @BindView(R.id.rc_plus_award)
    RecyclerView rcPlusAward;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.more)
    LinearLayout more;

    @BindView(R.id.user_type_img)
    ImageView userTypeImg;

    @BindView(R.id.head_img)
    CircleImageView userImg;

    @BindView(R.id.tv_name)
    TextView userName;

    @BindView(R.id.tv_id_number)
    TextView userId;

    private PlusPrivilegeAdapter plusPrivilegeAdapter;

    private PlusAwardAdapter plusAwardAdapter;

    /**
     * This single list is handed to both adapters in initView.
     */
    private List<PlusPrivilegeBean> plusPrivilegeBeanList = new ArrayList<>();

    @Override
    public void initComponent() {
        DaggerPlusPrivilegeActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .plusPrivilegeActivityModule(new PlusPrivilegeActivityModule(this))
                .build()
                .inject(this);
    }


    /**
     * Starts the screen with an intent that carries no extras; everything shown comes from the
     * stored login user.
     */
    public static void jumpTo(Context context) {
        context.startActivity(new Intent(context, PlusPrivilegeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plus_privilege;
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.my_plus));

        more.setVisibility(View.VISIBLE);

        // Runs before either adapter is built, so both grids start with ten items.
        for (int i = 0; i < 10; i++) {
            PlusPrivilegeBean plusPrivilegeBean = new PlusPrivilegeBean("http://", "水电费水电费", "申达股份十多个发送到圣地福大厦");
            plusPrivilegeBeanList.add(plusPrivilegeBean);
        }

        // Two columns with vertical scrolling; the award grid below uses the same setup.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcPlusPeivilege.setLayoutManager(gridLayoutManager);
        plusPrivilegeAdapter = new PlusPrivilegeAdapter(this, plusPrivilegeBeanList);
        rcPlusPeivilege.setAdapter(plusPrivilegeAdapter);
        rcPlusPeivilege.addItemDecoration(new GridSpacingItemDecoration(2, 8, false));
        rcPlusPeivilege.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid does not scroll on its own, and
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the grid's own
        // size.
        rcPlusPeivilege.setNestedScrollingEnabled(false);

        GridLayoutManager plusAwardLayoutManager = new GridLayoutManager(this, 2);
        plusAwardLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rcPlusAward.setLayoutManager(plusAwardLayoutManager);
        // The award grid is built from the same list as the privilege grid.
        plusAwardAdapter = new PlusAwardAdapter(this, plusPrivilegeBeanList);
        rcPlusAward.setAdapter(plusAwardAdapter);
        rcPlusAward.addItemDecoration(new GridSpacingItemDecoration(2, 8, false));
        rcPlusAward.setHasFixedSize(true);
        rcPlusAward.setNestedScrollingEnabled(false);

    }

    @Override
    public void initData() {

        // The result is used without a null check, so this screen expects a user to be logged in.
        UserBean userBean = SharedPreferenceUtil.getLoginUser();

        userName.setText(userBean.getNickName());
        userId.setText("ID:" + userBean.getId_number());

        // Level 0 and level 1 each pick a badge icon; any other level leaves the image view as the
        // layout set it.
        switch (userBean.getLevel_type()) {
            case 0:
                userTypeImg.setImageResource(R.mipmap.icon_bb);
                break;
            case 1:
                userTypeImg.setImageResource(R.mipmap.icon_yx);

                break;
            default:
                break;

        }
        // Loads the avatar into the circular image view, with R.mipmap.user_default passed as the
        // default image.
        GlideUtil.addImage(this, userBean.getImage(), userImg, R.mipmap.user_default);
    }

    @Override
    public void onDataLoad(String data) {

    }

    /**
     * Butter Knife routes clicks on these three ids here. back finishes the screen, more (made
     * visible in initView) opens the trading record through RxActivityTool.skipActivity, and
     * btn_recharge opens MyPlusActivity.
     */
    @OnClick({R.id.back, R.id.btn_recharge, R.id.more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.more:
                RxActivityTool.skipActivity(this, TradingRecordActivity.class);
                break;
            case R.id.btn_recharge:
                MyPlusActivity.jumpTo(this);
                break;
        }
    }
}
