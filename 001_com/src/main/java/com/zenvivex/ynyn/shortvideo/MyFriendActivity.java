/*
 * Shows CityBean entries read from a JSON text and sorted with PinyinComparator, with a SideBar
 * that jumps to the first entry under a touched letter. initView sets the title and the side-bar
 * listener. initData loads, sorts and binds the list, then asks FriendPresentImpl for the friend
 * list. The side-bar listener depends on the adapter and layout manager that initData creates.
 */
package com.zenvivex.ynyn.shortvideo;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.SortAdapter;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.CityBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.impl.FriendPresentImpl;
import com.zenvivex.ynyn.http.iview.FriendView;
import com.zenvivex.ynyn.utils.AssetsUtil;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.PinyinComparator;
import com.zenvivex.ynyn.widget.SideBar;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MyFriendActivity extends BaseActivity implements FriendView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.friend_list)
    RecyclerView friendList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    private List<CityBean> list;
    private SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager manager;
    private FriendPresentImpl present;

    @Inject
    RetrofitHelper retrofitHelper;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }

    @Override
    protected void initView() {
        // The title is the friends string prefixed with '@'.
        tvTitle.setText("@" + getResources().getString(R.string.friends_title));


        pinyinComparator = new PinyinComparator();
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            // -1 means no entry starts with that letter, so the list does not move; otherwise that
            // entry is scrolled to the very top with zero offset.
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list = GsonUtil.praseJsonToList(AssetsUtil.readTextFromSDcard(this), CityBean.class);
        // The list is sorted before the adapter receives it, so the side bar's positions refer to
        // the sorted order.
        Collections.sort(list, pinyinComparator);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        friendList.setLayoutManager(manager);
        adapter = new SortAdapter(this, list);
        friendList.setAdapter(adapter);

        present = new FriendPresentImpl(this, retrofitHelper, this);
        present.getFriendList();
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        // Back goes through onBackPressed rather than finish, so the normal back handling applies.
        onBackPressed();
    }

    @Override
    public void onError(String msg) {
        RxToast.info(msg);
    }

    @Override
    public void getFriendList(List<?> friends) {

    }
}
