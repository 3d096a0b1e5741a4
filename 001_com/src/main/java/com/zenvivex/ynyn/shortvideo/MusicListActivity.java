/*
 * Shows a paged, searchable list of online music under a row of tag chips. It previews one track
 * at a time in a MediaPlayer, downloads tracks into Constants.DOWNMUSIC, and hands a chosen track
 * back through EventBus before closing. Requests go to MusicPresentImpl with page, page size and
 * key, and results come back in getMusicList(List), which appends them, marks rows already on disk
 * and advances page. Search, tag taps and refresh clear the list and restart at page 1, while
 * load-more asks for the next page. The row adapter calls playMusic, pauseMusic, downLoadMusic and
 * useMusic with positions into the shared musicBeanList.
 */
package com.zenvivex.ynyn.shortvideo;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.MusicTagBean;
import com.zenvivex.ynyn.bean.NetMusicBean;
import com.zenvivex.ynyn.event.MusicEvent;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.impl.MusicPresentImpl;
import com.zenvivex.ynyn.http.iview.MusicView;
import com.zenvivex.ynyn.listener.MusicDownListener;
import com.zenvivex.ynyn.listener.OnItemCheckListener;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.shortvideo.adapter.MusicTagAdapter;
import com.zenvivex.ynyn.shortvideo.adapter.NetMusicListAdapter;
import com.zenvivex.ynyn.utils.FileUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MusicListActivity extends BaseActivity implements MusicView, OnItemCheckListener, OnItemListener, NetMusicListAdapter.Callback {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tag_list)
    RecyclerView tagList;
    @BindView(R.id.music_list)
    RecyclerView musicList;
    @BindView(R.id.tv_down_notice)
    TextView tvDownNotice;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<NetMusicBean> musicBeanList = new ArrayList<>();
    private List<MusicTagBean> tags;

    @Inject
    RetrofitHelper retrofitHelper;
    private NetMusicListAdapter musicListAdapter;
    private MusicTagAdapter tagAdapter;
    private MusicPresentImpl present;
    /**
     * Next page to request, starting at 1; refresh and search set it back to 1.
     */
    private int page = 1;
    private int number = 10;
    /**
     * Query sent with every request; it is replaced by the text typed in the search box or by the
     * name of a tapped tag.
     */
    private String key = "";
    /**
     * The single preview player; play releases the previous one before making a new one, so at
     * most one track sounds.
     */
    private MediaPlayer player;
    /**
     * True from onPause until onResume; it tells the prepare callback to hold the track paused
     * instead of starting it.
     */
    private boolean pause = false;
    /**
     * Whether the preview was playing, or became ready, when the screen last paused.
     */
    private boolean resumePlay = false;
    /**
     * Read again before each request, so files downloaded since are matched as well.
     */
    private List<File> localMusic;
    private int downPosition;
    private String downUrl;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        initRefreshView(refresh);

        // Taken here and again before each request, so matching in getMusicList sees files
        // downloaded since the screen opened.
        localMusic = RxFileTool.listFilesInDir(Constants.DOWNMUSIC);

        present = new MusicPresentImpl(this, retrofitHelper, this);


        // Only editor action 3 starts a search, taking the box text as the new key; returning
        // false leaves the action to the editor's default handling.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (3 == i) {
                key = etSearch.getText().toString();
                search();
            }
            return false;
        });
        onRefresh();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Clear the list and reset the page before fetching, so a refresh replaces the list
        // instead of appending to it. The first refresh comes from initView, before the adapter.
        musicBeanList.clear();
        if (musicListAdapter != null) {
            musicListAdapter.notifyDataSetChanged();
        }
        page = 1;
        getMusicList();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // page is not reset here, so this requests the page after the last one received.
        getMusicList();
    }

    private void getMusicList() {
        localMusic = RxFileTool.listFilesInDir(Constants.DOWNMUSIC);
        present.getMusicList(String.valueOf(page), String.valueOf(number), key);
    }

    /**
     * Hides the keyboard, empties the list and restarts at page 1 so results for the new key
     * replace the old ones; the adapter must already exist.
     */
    private void search() {
        hideKeyboard(this);
        musicBeanList.clear();
        musicListAdapter.notifyDataSetChanged();
        page = 1;
        getMusicList();
    }

    @Override
    protected void initData() {
        tags = new ArrayList<>();
        // The first tag starts selected; onItemCheckedListener uses these flags to tell a new
        // choice from a repeat tap.
        tags.add(new MusicTagBean("热门", true));
        tags.add(new MusicTagBean("流行", false));
        tags.add(new MusicTagBean("新歌", false));
        tags.add(new MusicTagBean("搞怪", false));
        tags.add(new MusicTagBean("摇滚", false));
        tags.add(new MusicTagBean("嘻哈", false));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagList.setLayoutManager(manager);
        tagAdapter = new MusicTagAdapter(this, tags);
        tagList.setAdapter(tagAdapter);
        tagAdapter.setOnItemCheckListener(this);


        // The adapter is built on this list instance, and every later add and clear goes through
        // the same instance, so it must not be replaced after this point.
        musicBeanList = new ArrayList<>();
        musicListAdapter = new NetMusicListAdapter(this, musicBeanList);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        musicList.setLayoutManager(manager1);
        musicList.setAdapter(musicListAdapter);
        ((DefaultItemAnimator)musicList.getItemAnimator()).setSupportsChangeAnimations(false);
        musicListAdapter.setOnItemListener(this);
        musicListAdapter.setCallback(this);
    }

    @Override
    public void getMusicList(List<NetMusicBean> musicBeans) {
        musicBeanList.addAll(musicBeans);

        // 根据文件名标记已下载到本地的音乐
        for (int i = 0; i < musicBeanList.size(); i++){
            if (localMusic != null) {
                for (int j = 0; j < localMusic.size(); j++){
                    if (musicBeanList.get(i).getUrl().
                            substring(musicBeanList.get(i).getUrl().lastIndexOf("/") + 1).
                            equals(localMusic.get(j).getName())){
                        musicBeanList.get(i).setDown(true);
                        musicBeanList.get(i).setLocalPath(localMusic.get(j).getPath());
                    }
                }
            }
        }

        // Advanced only when a page arrives, so after a failed request load-more asks for the same
        // page again.
        page++;
        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {
        RxToast.info(msg);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemCheckedListener(int position, boolean ischecked) {
        // A tap on the tag already selected does not search again; any other tag's name becomes
        // the key and the list restarts from page 1.
        if (!tags.get(position).isChecked()) {
            key = tags.get(position).getName();
            search();
        }

        for (int i = 0; i < tags.size(); i++) {
            if (i == position) {
                tags.get(i).setChecked(true);
            } else {
                tags.get(i).setChecked(false);
            }
        }

        tagAdapter.notifyDataSetChanged();
    }

    /**
     * 播放音乐
     *
     * @param bean 音乐
     */
    private void play(NetMusicBean bean) {
        try {
            // Any earlier player is stopped and released first, so switching rows never leaves two
            // tracks playing.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = new MediaPlayer();

            player.setDataSource(bean.getUrl());
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setLooping(false);
            // Preparation is asynchronous; the callback starts the track, or only marks it ready
            // while the screen is paused so onResume can start it.
            player.prepareAsync();
            player.setOnPreparedListener(mediaPlayer -> {
                Log.i("ynyn_video", "音乐准备");
                resumePlay = true;
                if (pause)
                    mediaPlayer.pause();
                else
                    mediaPlayer.start();
            });
        } catch (IOException e) {
            MyLog.i("ynyn_video", "播放音乐异常信息：" + e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // pause is cleared even when nothing starts now, so a preparation that finishes later
            // starts the track.
            pause = false;
            if (resumePlay)
                player.start();
        }
    }


    @Override
    public void downLoadMusic(int position) {
        tvDownNotice.setVisibility(View.VISIBLE);
        // Completion marks the rows whose URL matches this track when the download finishes.
        downPosition = position;
        downUrl = musicBeanList.get(position).getUrl();
        try {
            FileUtil.getFileFromServer(this, musicBeanList.get(position).getUrl(), musicDownListener);
        } catch (Exception e) {
            MyLog.i("ynyn_video", "下载音乐文件异常信息:" + e.toString());
            tvDownNotice.setVisibility(View.GONE);
        }
    }

    MusicDownListener musicDownListener = new MusicDownListener() {

        @Override
        public void onMusicCompleteListener(File file) {
            Log.i("ynyn_video", "下载网络音乐完成");

            // Posted to the UI thread so the views and the adapter are touched there, whatever
            // thread reports completion; tvDownNotice is checked because unbinding sets it to
            // null.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tvDownNotice != null)   tvDownNotice.setVisibility(View.GONE);
                    for (int i = 0; i < musicBeanList.size(); i++) {
                        if (downUrl.equals(musicBeanList.get(i).getUrl())) {
                            musicBeanList.get(i).setDown(true);
                            musicBeanList.get(i).setLocalPath(file.getPath());
                            musicListAdapter.notifyItemChanged(i);
                        }
                    }
                }
            });
        }

        @Override
        public void onMusicProgressListener(int progress) {
            Log.i("ynyn_video", "正在下载网络音乐：" + progress);
        }

        @Override
        public void onMusicFailListener(Exception e) {
            runOnUiThread(() -> {
                if (tvDownNotice != null) tvDownNotice.setVisibility(View.GONE);
                RxToast.info("下载音乐失败");
            });
        }
    };

    @Override
    public void useMusic(int position) {
        // The whole bean goes to subscribers, including the local path when the track was
        // downloaded, and the screen then closes.
        MusicEvent event = new MusicEvent();
        event.setMusicBean(musicBeanList.get(position));
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onItemClickListener(View view, int position) {

    }

    @Override
    public void playMusic(int position) {

        // Only the tapped row is flagged as playing; the whole list is redrawn afterwards because
        // the previously playing row may be anywhere.
        for (int i = 0; i < musicBeanList.size(); i++) {
            if (i == position) {
                musicBeanList.get(i).setPlay(true);
            } else {
                musicBeanList.get(i).setPlay(false);
            }
        }

        play(musicBeanList.get(position));

        musicListAdapter.notifyDataSetChanged();
    }

    @Override
    public void pauseMusic(int position) {
        // Every flag is cleared but only this row is redrawn, since playMusic flags one row at a
        // time.
        for (int i = 0; i < musicBeanList.size(); i++) {
            musicBeanList.get(i).setPlay(false);
        }

        // The player is paused, not released, and onResume leaves it paused.
        if (player != null)    player.pause();

        musicListAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // Records whether the track was actually playing, so onResume restarts only what the
            // pause interrupted.
            resumePlay = player.isPlaying();
            pause = true;
            player.pause();
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity mActivity) {
        // The focused view supplies the window token; with nothing focused the keyboard is left as
        // it is.
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = ((InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // The prepare callback is detached before release so a preparation still pending
            // cannot start the player.
            player.setOnPreparedListener(null);
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_list;
    }


}
