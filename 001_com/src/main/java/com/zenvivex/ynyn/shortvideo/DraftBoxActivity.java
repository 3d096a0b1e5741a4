/*
 * Lists the logged-in user's saved video drafts, lets the user delete one, and opens a draft for
 * playback. Draft records saved in shared preferences are matched against the video files actually
 * present in the user's draft folder, and only records with a matching file are shown. The list is
 * rebuilt in onResume, so returning from playback reflects any change. The data list is shared by
 * reference with the adapter: deletions edit it and notify, and the same list is written back to
 * preferences.
 */
package com.zenvivex.ynyn.shortvideo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.DarfBoxVideo;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.shortvideo.adapter.DraftBoxAdapter;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.ToastUtils;
import com.vondear.rxtool.RxFileTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DraftBoxActivity extends AppCompatActivity implements DraftBoxAdapter.CallBack, OnItemListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.draft_list)
    RecyclerView mListView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.tv_draft_tishi)
    TextView tvDraftTishi;
    private DraftBoxAdapter mAdapter;
    private List<File> mDrafts;
    /**
     * data holds only the records being shown; darfBoxVideoList holds everything read from
     * preferences.
     */
    private List<DarfBoxVideo> data, darfBoxVideoList;
    private List<Topic> topics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_box);
        ButterKnife.bind(this);
        title.setText(getResources().getString(R.string.draft));
        data = new ArrayList<>();
        // Optional. When present, it is forwarded to playback along with the chosen draft.
        topics = (List<Topic>) getIntent().getSerializableExtra("topic");
        if (null != topics)
            MyLog.i("ynyn_video", "接收到传过来的话题数组：" + topics.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the list and notifies the previous adapter first so no stale rows show while the
        // list is rebuilt.
        data.clear();
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
        // 1.读取本地保存的列表（实体和路径要一样）
        darfBoxVideoList = SharedPreferenceUtil.getDarftBoxVideo();
        // 2. 读取本地视频文件列表
        mDrafts = RxFileTool.listFilesInDir(Constants.DRAFTPATH + "/" + SharedPreferenceUtil.getLoginUser().getId());
        // 如果草稿箱中有缓存
        if (null != darfBoxVideoList && darfBoxVideoList.size() > 0) {
            // 3.如果有视频，保存本地视频文件的列表
            if (null != mDrafts && mDrafts.size() > 0) {
                // A record is kept only when its path equals a file in the folder, and records are
                // added in folder order. Example: files a and b with records b and c give data
                // containing only b.
                for (int i = 0; i < mDrafts.size(); i++) {
                    for (int j = 0; j < darfBoxVideoList.size(); j++) {
                        // 本地文件夹包含缓存的草稿箱路径时，保存
                        if (mDrafts.get(i).getPath().equals(darfBoxVideoList.get(j).getPath())) {
                            data.add(darfBoxVideoList.get(j));
                        }
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mListView.setLayoutManager(layoutManager);
                // A new adapter is created on every resume, over the same data list.
                mAdapter = new DraftBoxAdapter(this, data);
                mListView.setAdapter(mAdapter);
                mAdapter.setCallBack(this);
                mAdapter.setOnItemListener(this);
                boolean none = data.isEmpty();
                empty.setVisibility(none ? View.VISIBLE : View.GONE);
                mListView.setVisibility(none ? View.GONE : View.VISIBLE);
                tvDraftTishi.setVisibility(none ? View.GONE : View.VISIBLE);
            }else {
                // 没草稿箱的情况下也要更新一下
                empty.setVisibility(View.VISIBLE);
                tvDraftTishi.setVisibility(View.GONE);
            }
        } else {
            // 没有草稿箱缓存时显示空视图
            empty.setVisibility(View.VISIBLE);
            tvDraftTishi.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void deleteVideo(int position) {
        // 删除文件夹
        File file = new File(data.get(position).getPath());
        RxFileTool.deleteFile(file);
        // File equality compares paths, so this removes the matching entry from the cached file
        // list.
        mDrafts.remove(file);
        // 删除本地记录
        data.remove(position);
        // Saves the shown list, replacing the stored one, so records with no file on disk are no
        // longer kept either.
        SharedPreferenceUtil.setDarftVideoLists(data);
        // data.remove has already run, so the notified position matches the adapter's new
        // contents.
        mAdapter.notifyItemRemoved(position);
        if (data.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            tvDraftTishi.setVisibility(View.GONE);
        }
        ToastUtils.l(this, "删除成功");

    }

    @Override
    public void onItemClickListener(View v, int position) {
        // Topics travel with the draft only when the launch intent supplied them.
        if (null != topics){
            // 草稿视频携带话题进行跳转
            PlaybackActivity.start(this, data.get(position), topics);
        }else{
            // 草稿视频直接跳转
            PlaybackActivity.start(this, data.get(position));
        }
    }
}
