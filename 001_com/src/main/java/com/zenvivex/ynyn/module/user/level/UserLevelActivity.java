/*
 * Shows the logged-in user's name, avatar and level, plus a horizontally snapping list of levels.
 * initComponent injects the presenter. initView fills the header from the user stored in
 * SharedPreferenceUtil and creates an empty list shared with UserLevelAdapter. initData asks the
 * presenter for levels, which come back through onDataLoad. onDataLoad writes into the list made
 * in initView, so initView must have run first.
 */
package com.zenvivex.ynyn.module.user.level;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.UserLevel;
import com.zenvivex.ynyn.module.user.adapter.UserLevelAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserLevelActivity extends AbstractMvpActivity<UserLevelActivityConstants.MvpView, UserLevelActivityConstants.MvpPresenter> implements UserLevelActivityConstants.MvpView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private UserBean userBean;
    private UserLevelAdapter adapter;
    /**
     * Same instance the adapter holds; changes made here show up only after notifyDataSetChanged.
     */
    private List<UserLevel> list;

    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, UserLevelActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_level;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

    @Override
    public void initComponent() {
        // Sets mPresenter, which initData needs before it can request the levels.
        DaggerUserLevelActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .userLevelActivityModule(new UserLevelActivityModule(this)).build().inject(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataLoad(List<UserLevel> initDatas, boolean isLoadMore) {
        // initDatas must be non-null; an empty list leaves the screen unchanged and shows a toast
        // instead.
        if (initDatas.size() > 0) {
            list.addAll(initDatas);
            // Appends an empty UserLevel after the server items, so the adapter gets one more row
            // than levels received; for example, 3 levels give 4 rows.
            list.add(new UserLevel());
            adapter.notifyDataSetChanged();
            // The user's level_type is used directly as an adapter position, so level 0 scrolls to
            // the first row and level 1 to the second.
            recyclerView.scrollToPosition(SharedPreferenceUtil.getLoginUser().getLevel_type());
        }else {
            Log.i("ynyn_video","未获取到等级列表数据");
            RxToast.info("未获取到等级列表数据");
        }
    }

    @Override
    public void initView() {
        super.initView();
        title.setText("当前等级");
        userBean = SharedPreferenceUtil.getLoginUser();
        tvName.setText(userBean.getNickName());
        // Only level_type 0 and 1 set a label; any other value leaves tvLevel with its layout
        // text.
        switch (userBean.getLevel_type()) {
            case 0:
                tvLevel.setText("当前等级：宝宝");
                break;
            case 1:
                tvLevel.setText("当前等级：游侠");
                break;
        }
        GlideUtil.addImage(this, userBean.getUserAvatar(), img, R.mipmap.user_default);
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // With the horizontal layout above, the snap helper makes a fling settle with one item
        // centered.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);

        adapter = new UserLevelAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        mPresenter.getUserLevelList();
    }

    /**
     * Left empty because this screen shows no loading animation, though the presenter calls it
     * when the request ends.
     */
    @Override
    public void hideLoadingAni() {

    }
}
