/*
 * Lets the user choose up to five video tags. It loads tag groups from the server, shows them with
 * check boxes, and keeps the current picks in a separate three-column grid where tapping a pick
 * removes it. The picks arrive in the launch intent under DATA and leave with RESULT_OK under the
 * same extra name whenever the screen is left by back. Checked flags on the server list are
 * matched to chooseData by label name, and refreshAdapter rebuilds them after every check change.
 * Both adapters hold the list objects they were built with, so updates only need notify calls.
 */
package com.zenvivex.ynyn.shortvideo;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.LabelBean;
import com.zenvivex.ynyn.bean.VideoTagBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.impl.VideoTagPresentImpl;
import com.zenvivex.ynyn.http.iview.VideoTagView;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.shortvideo.adapter.TagChooseAdapter;
import com.zenvivex.ynyn.shortvideo.adapter.TagListAdapter;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddTagActivity extends BaseActivity implements VideoTagView, OnItemListener, TagListAdapter.OnItemChildCheckListener {
    /**
     * Intent extra key for the incoming list of selected LabelBean objects; onBackPressed returns
     * the picks under the same literal name.
     */
    public static String DATA = "data";
    @Inject
    RetrofitHelper retrofitHelper;
    private VideoTagPresentImpl present;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.choose_list)
    RecyclerView chooseList;
    private TagChooseAdapter tagChooseAdapter;
    private TagListAdapter adapter;
    private List<VideoTagBean> list;
    private List<LabelBean> chooseData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        chooseData = new ArrayList<>();
        adapter = new TagListAdapter(list, this);

        LinearLayoutManager LayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(LayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildCheckListener(this);
    }

    @Override
    protected void initData() {
        chooseData = new ArrayList<>();
        // The extra must hold a List of LabelBean. The grid adapter below is built on this copy,
        // so chooseData must not be reassigned after this point.
        chooseData.addAll((List<LabelBean>) getIntent().getSerializableExtra(DATA));
        if (chooseData.size() > 0) {
            chooseList.setVisibility(View.VISIBLE);
        } else {
            chooseList.setVisibility(View.GONE);
        }
        tagChooseAdapter = new TagChooseAdapter(chooseData, this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        chooseList.setLayoutManager(manager);
        chooseList.setAdapter(tagChooseAdapter);
        tagChooseAdapter.setOnItemListener(this);
        present = new VideoTagPresentImpl(this, retrofitHelper, this);
        // Results come back through getTagList on success or onError on failure.
        present.getVideoTagList();
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // chooseData is always an ArrayList, so the cast to Serializable holds.
        intent.putExtra("data", (Serializable) chooseData);
        setResult(RESULT_OK, intent);
        // The result is set before super finishes the activity, so both the on-screen back button
        // and system back deliver the picks.
        super.onBackPressed();
    }

    @Override
    public void getTagList(List<VideoTagBean> result) {
        Log.i("ynyn_video", "video tag is :" + result.toString());
        // Appends rather than replaces, so each call adds more groups. Example: if a pick is named
        // Travel and a group has the labels Food and Travel, only the Travel label gets flagged as
        // checked.
        list.addAll(result);
        if (chooseData.size() > 0) {
            // 页面刷新时需要进行标签选中
            for (int i = 0; i < chooseData.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < list.get(j).getLabel_list().size(); k++) {
                        if (chooseData.get(i).getName().equals(list.get(j).getLabel_list().get(k).getName())) {
                            list.get(j).getLabel_list().get(k).setChecked(true);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorString) {
        RxToast.info(errorString);
    }

    @Override
    public void onItemClickListener(View v, int position) {
        // 删除已选中的
        // 先从数据源删除
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getLabel_list().size(); j++) {
                // The pick's name is read here before the removal below; removing it first would
                // shift the index onto a different pick or past the end.
                if (chooseData.get(position).getName().equals(list.get(i).getLabel_list().get(j).getName())) {
                    list.get(i).getLabel_list().get(j).setChecked(false);
                }
            }
        }
        // 在从选中的删除
        chooseData.remove(position);
        tagChooseAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        if (chooseData.size() > 0) {
            chooseList.setVisibility(View.VISIBLE);
        } else {
            chooseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildCheckedListener(LabelBean labelBean, boolean isCheck) {
        if (isCheck) {
            // 当前数量小于 5 进行增加
            if (chooseData.size() < 5) {
                chooseData.add(labelBean);
            } else {
                RxToast.info(getResources().getString(R.string.tag_number_error));
            }
        } else {
            // 删除一个
            for (int i = 0; i < chooseData.size(); i++) {
                // Removal matches by name rather than by object, because server labels and
                // incoming picks can be different instances.
                if (labelBean.getName().equals(chooseData.get(i).getName())) {
                    chooseData.remove(chooseData.get(i));
                }
            }
        }
        refreshAdapter();
        if (chooseData.size() > 0) {
            chooseList.setVisibility(View.VISIBLE);
            // The grid is refreshed only while it is visible; once picks exist again, this call
            // brings it up to date.
            tagChooseAdapter.notifyDataSetChanged();
        } else {
            chooseList.setVisibility(View.GONE);
        }
    }

    // 刷新是否选中的状态
    private void refreshAdapter() {
        // 刷新数据源是否选中
        for (int i = 0; i < list.size(); i++) {
            // Every flag is cleared first so labels dropped from chooseData lose their check, then
            // the picks are reapplied by name at a cost of picks × groups × labels comparisons.
            for (int j = 0; j < list.get(i).getLabel_list().size(); j++) {
                list.get(i).getLabel_list().get(j).setChecked(false);
            }
        }
        // 添加选中状态
        if (chooseData.size() > 0) {
            // 页面刷新时需要进行标签选中
            for (int i = 0; i < chooseData.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    for (int k = 0; k < list.get(j).getLabel_list().size(); k++) {
                        if (chooseData.get(i).getName().equals(list.get(j).getLabel_list().get(k).getName())) {
                            list.get(j).getLabel_list().get(k).setChecked(true);
                        }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
