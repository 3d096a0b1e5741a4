/*
 * Publishing screen for a recorded short video: it shows a thumbnail, lets the user edit a title
 * and pick a nearby place, tags, topics and an attached goods item, then saves all of it as a
 * local draft or uploads it. Input comes in Intent extras from the start helpers, either a file
 * path with optional music and topics, or a saved draft whose fields are restored. Upload takes
 * two steps: the upload button builds an UpLoadVideoBean with a storage key and sends it through
 * UploadPresentImpl, and the token that reaches uploadResult starts the file transfer, whose
 * progress and outcome arrive on the uploader listeners. The draft and upload paths both read the
 * location and tag fields (lat, lng, checkPosition, tagData), and mIsClick and mIsUpload guard the
 * flow against repeated taps.
 */
package com.zenvivex.ynyn.shortvideo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.DarfBoxVideo;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.LabelBean;
import com.zenvivex.ynyn.bean.LocationPoi;
import com.zenvivex.ynyn.bean.Topic;
import com.zenvivex.ynyn.bean.UpLoadVideoBean;
import com.zenvivex.ynyn.event.PoiEvent;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.impl.UploadPresentImpl;
import com.zenvivex.ynyn.http.iview.UpLoadView;
import com.zenvivex.ynyn.module.goods.GoodsActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.shortvideo.adapter.LocationAdapter;
import com.zenvivex.ynyn.shortvideo.adapter.TagTextAdapter;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.ToastUtils;
import com.zenvivex.ynyn.view.popView.VideoReleasePermissionPopupWindow;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for several sources: the short-video uploader (progress and result), the
 * presenter's UpLoadView callbacks, the POI search, the location list adapter and the tag grid
 * adapter. Its own methods are wired in as each of them is created in initView and initData.
 */
public class PlaybackActivity extends BaseActivity implements PLUploadResultListener, PLUploadProgressListener, UpLoadView, PoiSearch.OnPoiSearchListener, LocationAdapter.CallBack, TagTextAdapter.OnCheckItemListener {
    private static final String TAG = "PlaybackActivity";
    /**
     * Intent extra keys shared by the start helpers and initView; a key written by one side must
     * match the key the other reads.
     */
    private static final String PREVIOUS_ORIENTATION = "PREVIOUS_ORIENTATION";

    private static final String MP4_PATH = "MP4_PATH";
    private static final String MUSIC_NAME = "MUSIC_NAME";
    private static final String TOPIC = "topic";
    private static final String DARFTBOX = "DARFTBOX";
    /**
     * Only logs each info code and always returns true, so the event counts as handled and
     * playback state is not changed.
     */
    private MediaPlayer.OnInfoListener mOnInfoListener = (mp, what, extra) -> {
        Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                Log.i(TAG, "onInfo: MediaPlayer.MEDIA_INFO_BUFFERING_START");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                Log.i(TAG, "onInfo: MEDIA_INFO_BUFFERING_END");
                break;
            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                Log.i(TAG, "onInfo: MEDIA_INFO_BAD_INTERLEAVING");
                break;
            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                Log.i(TAG, "onInfo: MEDIA_INFO_NOT_SEEKABLE");
                break;
            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                Log.i(TAG, "onInfo: MediaPlayer.MEDIA_INFO_METADATA_UPDATE");
                break;
            case MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE:
                Log.i(TAG, "onInfo: MediaPlayer.MEDIA_INFO_UNSUPPORTED_SUBTITLE");
                break;
            case MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT:
                Log.i(TAG, "onInfo: MediaPlayer.MEDIA_INFO_SUBTITLE_TIMED_OUT ");
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                Log.i(TAG, "video rendering start, ts = " + extra);
                break;
            default:
                break;
        }
        return true;
    };
    /**
     * Clears mIsClick so the upload button works again. An IO error is only logged, and returning
     * false leaves it to the player's default handling; any other code shows a toast on the UI
     * thread and closes the screen.
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = (mediaPlayer, what, errorCode) -> {
        Log.e(TAG, "Error happened, errorCode = " + errorCode);
        mIsClick = false;
        String errorInfo;
        switch (errorCode) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                errorInfo = "Unsupported bitstream!";
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                errorInfo = "Malformed bitstream!";
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
                Log.e(TAG, "IO Error!");
                return false;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                errorInfo = "Timeout!";
                break;
            default:
                errorInfo = "unknown error !";
        }
        runOnUiThread(() -> ToastUtils.s(PlaybackActivity.this, errorInfo));
        finish();
        return true;
    };
    /**
     * Shows a completion toast and closes the screen.
     */
    private MediaPlayer.OnCompletionListener mOnCompletionListener = mediaPlayer -> {
        Log.i(TAG, "Play Completed !");
        runOnUiThread(() -> ToastUtils.s(PlaybackActivity.this, "Play Completed !"));
        finish();
    };
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener = (mediaPlayer, percent) -> Log.i(TAG, "onBufferingUpdate: " + percent);
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener = (mediaPlayer, width, height) -> {
        Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
    };

    /**
     * Created once in initView with default PLUploadSetting. Its progress and result callbacks are
     * this activity, so onUploadProgress and onUploadVideoSuccess/Failed depend on that wiring.
     */
    private PLShortVideoUploader mVideoUploadManager;
    private AlertDialog dialog;
    /**
     * Assigned only when showUpLoadVideoDialog runs, so onUploadProgress relies on the dialog
     * having been shown before the first progress callback arrives.
     */
    private TextView tvProgress;
    private LinearLayout mUploadBtn;
    /**
     * Set true once a token has started a transfer. While it is true, a later uploadResult call
     * cancels the transfer instead of starting one; the failure paths reset it.
     */
    private boolean mIsUpload = false;
    /**
     * Blocks a second tap while a request is in flight. It is cleared on every error path
     * (presenter error, empty token, failed transfer, player error), so the user can try again.
     */
    private boolean mIsClick = false;
    private int mSeekingPosition = 0;
    private int mPreviousOrientation;
    private String mVideoPath;
    /**
     * Bound to the cb_save_local checkbox through onChecked; when true, the upload click first
     * copies the video into a new path and asks the media scanner to index it.
     */
    private boolean isLocalSave = true;//默认保存本地
    @BindView(R.id.img_thumb)
    ImageView imgThumb;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.location_recycle)
    RecyclerView locationRecycle;
    @BindView(R.id.tag_recycle)
    RecyclerView tagRecycle;
    private List<LocationPoi> poiItemList;
    private LocationAdapter locatioAdapter;
    /**
     * Coordinates of the chosen place. A value of 0 means no place is chosen, and is what
     * onCheckItem writes when a selection is cleared; they go into the upload as text, e.g. "0.0".
     */
    private double lat = 0D;
    private double lng = 0.0D;
    /**
     * Passed unchanged as the visibility field of both new drafts and uploads; no code here
     * changes it.
     */
    private String area = "2";//发布的视频可见范围
    /**
     * Storage object key built on each upload click and used later by uploadResult when the
     * transfer starts, so it must be set before the token arrives.
     */
    private String key;
    private UploadPresentImpl present;
    @Inject
    RetrofitHelper retrofitHelper;
    /**
     * Name of the chosen place. It is written by onCheckItem and onEvent, and from tvLocation when
     * an existing draft is saved, and it is sent as the position of the upload.
     */
    private String checkPosition = "";//选中的位置
    /**
     * 话题列表
     */
    private List<Topic> topicList;
    /**
     * 传输的话题
     */
    private String topic = "";
    /**
     * Only disposed in onDestroy, and only when it has been assigned and is still active.
     */
    private Disposable subscribe;
    private int width;
    private int height;
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 本地视频音乐
     */
    private String musicName = "";

    /**
     * Always an empty list in this screen, because the friend button only shows a notice, but it
     * is still copied into drafts and uploads.
     */
    private List<String> friends;
    private List<Integer> tags;
    private String title;
    private List<String> conversationIds;
    private DarfBoxVideo darfBoxVideo;
    /**
     * tagList backs the tag grid on screen, while tagData holds the labels the user has selected;
     * the two are kept apart so that deselecting a cell does not remove it from the grid.
     */
    private List<LabelBean> tagList;
    private TagTextAdapter tagAdapter;
    private List<LabelBean> tagData;

    /**
     * Request code that onActivityResult matches to take the label list returned by
     * AddTagActivity.
     */
    private final int TAG_CODE = 1001;//标签的请求code
    private final int FRIEND_CODE = 1002;//好友的请求code
    private VideoReleasePermissionPopupWindow permissionPopupWindow;

    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.group_add)
    View groupAdd;
    @BindView(R.id.group_goods)
    View groupGoods;

    /**
     * 为了方便跳转商品自定义类的传值
     */
    private GoodsContent goodsContent;

    /**
     * Minimal launch with only a video path; no music, topics or orientation, so finish keeps the
     * current orientation.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        activity.startActivity(intent);
    }

    /**
     * The topic list is put in as Serializable, so the List passed in must serialize; initView
     * reads it back with getSerializableExtra.
     */
    public static void start(Activity activity, String path, String musicName, List<Topic> topicList) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(MUSIC_NAME, musicName);
        intent.putExtra(TOPIC, (Serializable) topicList);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, String path, String musicName) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(MUSIC_NAME, musicName);
        activity.startActivity(intent);
    }

    /**
     * Opens an existing draft; initView restores the path, music, title, position and, if no
     * topics were passed, the draft's topics.
     */
    public static void start(Activity activity, DarfBoxVideo darfBoxVideo) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(DARFTBOX, darfBoxVideo);
        activity.startActivity(intent);
    }

    public static void start(Activity activity, DarfBoxVideo darfBoxVideo, List<Topic> topicList) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(DARFTBOX, darfBoxVideo);
        intent.putExtra(TOPIC, (Serializable) topicList);
        activity.startActivity(intent);
    }

    /**
     * Also stores the orientation of the caller so that finish can switch back to landscape when
     * the caller was in landscape.
     */
    public static void start(Activity activity, String path, String musicName, List<Topic> topicList, int previousOrientation) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(TOPIC, (Serializable) topicList);
        intent.putExtra(MUSIC_NAME, musicName);
        intent.putExtra(PREVIOUS_ORIENTATION, previousOrientation);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_playback;
    }

    /**
     * Receives place choices posted on EventBus while the activity is registered (from initView
     * until onDestroy). It updates the same location fields as onCheckItem.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PoiEvent event) {
        if (event != null) {
            runOnUiThread(() -> {
                checkPosition = event.getPoiItem().getTitle();
                lat = event.getPoiItem().getLatLonPoint().getLatitude();
                lng = event.getPoiItem().getLatLonPoint().getLongitude();
                tvLocation.setText(checkPosition);
                //选中位置
                for (LocationPoi locationPoi : poiItemList) {
                    // An item is marked checked only when its PoiItem's toString equals the
                    // event's title; every other item is unchecked, which keeps at most one place
                    // selected.
                    if (checkPosition.equals(locationPoi.getPoiItem().toString())) {
                        locationPoi.setChecked(true);
                    } else {
                        locationPoi.setChecked(false);
                    }
                }
                locatioAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Runs the setup in a set order: the intent is read first so that mVideoPath and musicName
     * exist before the thumbnail, span and uploader need them. The POI search runs last because
     * its result callback fills the location list.
     */
    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy, which makes onEvent live only for the
        // lifetime of this screen.
        EventBus.getDefault().register(this);

        darfBoxVideo = (DarfBoxVideo) getIntent().getSerializableExtra(DARFTBOX);
        topicList = (List<Topic>) getIntent().getSerializableExtra(TOPIC);
        // Topic texts are joined with nothing in between, e.g. contents "#a" and "#b" become
        // "#a#b"; the topic view is shown only when a list exists.
        if (topicList != null) {
            tvTopic.setVisibility(View.VISIBLE);
            for (int i = 0; i < topicList.size(); i++) {
                topic = topic + (topicList.get(i).getContent());
            }
        }
        if (darfBoxVideo != null) {
            mVideoPath = darfBoxVideo.getPath();
            musicName = darfBoxVideo.getMusic_name();
            etTitle.setText(darfBoxVideo.getTitle());//设置草稿箱的标题
            etTitle.setSelection(etTitle.getText().toString().length());//将光标移至文字末尾
            // A draft's position replaces the default label only when it is non-empty; calling
            // equals on it means the draft must hold a non-null position.
            if (!darfBoxVideo.getPosition().equals("")) {
                tvLocation.setText(darfBoxVideo.getPosition());//设置草稿箱的位置
            }
            // Topics passed in the intent take priority over those stored in the draft; the
            // draft's topics are used only when none were passed and the draft has at least one.
            if (topicList == null) {
                if (darfBoxVideo.getConversation_ids() != null && darfBoxVideo.getConversation_ids().size() > 0) {
                    tvTopic.setVisibility(View.VISIBLE);
                    topicList = darfBoxVideo.getConversation_ids();
                    MyLog.i("ynyn_video", "草稿传过来的话题列表：" + topicList.toString());
                    for (int i = 0; i < topicList.size(); i++) {
                        topic = topic + (topicList.get(i).getContent());
                    }
                }
            }
            //草稿箱恢复草稿中值
        } else {
            mVideoPath = getIntent().getStringExtra(MP4_PATH);//视频文件的路径
            musicName = getIntent().getStringExtra(MUSIC_NAME);
        }
        MyLog.i("ynyn_video", "将要上传的视频路径：" + mVideoPath);
        // The whole topic string is one clickable span. When there are no topics the string is ""
        // and the span covers length 0, so nothing can be clicked.
        SpannableString spanableInfo = new SpannableString(topic);
        MyClickText myClickText = new MyClickText(this);
        spanableInfo.setSpan(myClickText, 0, topic.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTopic.setText(spanableInfo);
        tvTopic.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tvTopic.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        // Makes musicName non-null, because the draft and upload beans store it directly.
        if (musicName == null) {
            musicName = "";
        }
        // Returns true, consuming the event, only for a real Enter key event, so Enter does not
        // act on the title field. IME actions come with a null event and fall through to the
        // default handling.
        etTitle.setOnEditorActionListener((v, actionId, event) -> {

            //如果发现发送键，则屏蔽掉
            return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        });
        mUploadBtn = findViewById(R.id.layout_upload);//上传按钮
        GlideUtil.setLocalFileImage(this, mVideoPath, imgThumb);


        // Listeners must be set before any upload starts; uploadResult calls startUpload on this
        // instance later.
        PLUploadSetting setting = new PLUploadSetting();
        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);

        mUploadBtn.setOnClickListener(new UploadOnClickListener());
        // Defaults to portrait when the caller gave no orientation, so finish then does not force
        // landscape.
        mPreviousOrientation = getIntent().getIntExtra(PREVIOUS_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        search();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * The requested orientation is set to landscape before the activity finishes whenever the
     * caller came from landscape, so the previous screen comes back as it was.
     */
    @Override
    public void finish() {
        // Recover the orientation.
        if (mPreviousOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.finish();
    }

    /**
     * Undoes what initView set up: the EventBus registration, the pending subscription, and a
     * permission popup if one is showing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (permissionPopupWindow != null && permissionPopupWindow.isShowing()) {
            permissionPopupWindow.dismiss();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    /**
     * Creates the lists and the presenter before the adapters are built, because both adapters
     * hold references to poiItemList and tagList and only see later changes through
     * notifyDataSetChanged.
     */
    @Override
    protected void initData() {
        // Runtime permission request for location and storage, with request code 0, made only on
        // Android 6.0 and later, where runtime permissions apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkReadPermissions(permissions, 0);
        }
        conversationIds = new ArrayList<>();
        tagData = new ArrayList<>();
        present = new UploadPresentImpl(this, retrofitHelper, this);
        friends = new ArrayList<>();
        tags = new ArrayList<>();


        poiItemList = new ArrayList<>();
        //横向
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        locationRecycle.setLayoutManager(manager);
        locatioAdapter = new LocationAdapter(this, poiItemList);
        locationRecycle.setAdapter(locatioAdapter);
        locatioAdapter.setCallBack(this);

        tagList = new ArrayList<>();

        // Tags are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        tagRecycle.setLayoutManager(gridLayoutManager);
        tagAdapter = new TagTextAdapter(this, tagList);
        tagRecycle.setAdapter(tagAdapter);
        tagAdapter.setListener(this);
        // Asynchronous request; its answer arrives in getTagList, which fills the grid.
        present.getUserTagList();

        MyLog.i("ynyn_video", "当前的位置信息：" + Constants.CITYCODE + "经纬度：" + Constants.LAT + "-" + Constants.LNG);


    }

    /**
     * A single handler for the buttons bound by ButterKnife; each case either navigates or changes
     * the goods state.
     */
    @OnClick({R.id.back, R.id.layout_draft, R.id.layout_friend, R.id.layout_tag, R.id.layout_location, R.id.cl_goods, R.id.iv_close, R.id.iv_add_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            // Reads the title here and again inside saveDraftBox; the draft always takes the
            // current text of the field.
            case R.id.layout_draft:
                //点击将视频保存至草稿箱
                title = etTitle.getText().toString();
                saveDraftBox();
                break;
            case R.id.layout_friend:
                RxToast.info("该功能暂未开放");
                break;
            // Place picking can also come back as a PoiEvent, which onEvent handles.
            case R.id.layout_location:
                //跳转选择位置页面
                RxActivityTool.skipActivity(mContext,AddLocationActivity.class);
                break;
            // Hands the currently selected labels to the picker for preselection; the result comes
            // back to onActivityResult under TAG_CODE.
            case R.id.layout_tag:
                //跳转选标签页面
                Bundle bundle = new Bundle();
                bundle.putSerializable(AddTagActivity.DATA, (Serializable) tagData);
                RxActivityTool.skipActivityForResult(mContext, AddTagActivity.class, bundle, TAG_CODE);
                break;
            case R.id.cl_goods:
                //跳转商品详情页
                Log.i(TAG, "跳转商品详情页还没有实现");
                break;
            // Clearing goodsContent and then refreshing turns the goods card back into the add
            // button.
            case R.id.iv_close:
                //关闭商品挂件
                goodsContent = null;
                handlerGoodsContentChange();
                break;
            case R.id.iv_add_goods:
                //添加已有的商品
                GoodsActivity.jumpForResult(this);
                break;
        }
    }

    /**
     * 保存草稿箱
     */
    private void saveDraftBox() {
        // Rebuilds the tag id list from tagData so that both save paths see the current selection,
        // e.g. labels with ids 3 and 7 give tags [3, 7].
        Log.i(TAG, "待处理的视频" + mVideoPath);
        title = etTitle.getText().toString();
        tags.clear();
        if (tagData.size() > 0) {
            for (int i = 0; i < tagData.size(); i++) {
                tags.add(tagData.get(i).getId());
            }
        }


        // An existing draft keeps its file, music, duration and size; only the title, friends,
        // labels and the position taken from tvLocation are refreshed.
        if (darfBoxVideo != null) {//已有草稿，重新赋值
            checkPosition = tvLocation.getText().toString();

            darfBoxVideo.setTitle(title);//标题
            darfBoxVideo.setFriend_list(friends);//@好友
            darfBoxVideo.setLabel_list(tagData);//标签
            darfBoxVideo.setPosition(checkPosition);//位置
        } else {//这种情况是创建新的草稿
            //保存到草稿箱中
            String path = FileUtil.saveDraftBox(mVideoPath);

            darfBoxVideo = new DarfBoxVideo();
            darfBoxVideo.setPath(path);//视频文件的路径
            darfBoxVideo.setMusic_name(musicName);//音乐名称
            darfBoxVideo.setCity_id(Constants.CITYCODE);//城市编号
            darfBoxVideo.setTitle(title);//标题
            darfBoxVideo.setArea(area);//可见范围
            if (topicList != null) {
                darfBoxVideo.setConversation_ids(topicList);//话题列表
            }
            darfBoxVideo.setPlaytime(getVideoDuration(path));//视频时长
            darfBoxVideo.setFriend_list(friends);//@好友
            darfBoxVideo.setLabel_list(tagData);//标签
            darfBoxVideo.setPosition(checkPosition);//位置
            darfBoxVideo.setFsize(RxFileTool.getFileSize(new File(path)));//文件大小
        }

        //保存草稿
        SharedPreferenceUtil.setDarftVideoList(darfBoxVideo);


        RxActivityTool.skipActivity(this, MainBottomActivity.class);
        finish();
    }


    /**
     * Keeps isLocalSave in step with the checkbox; it is read only when the upload button is
     * tapped.
     */
    @OnCheckedChanged(R.id.cb_save_local)
    public void onChecked(boolean checked) {
        if (checked) {
            isLocalSave = true;
            Log.i(TAG, "保存到本地相册");
        } else {
            isLocalSave = false;
            Log.i(TAG, "取消保存本地相册");
        }
    }

    /**
     * 话题文字样式
     */
    class MyClickText extends ClickableSpan {
        /**
         * The click handler does nothing; the span exists so that updateDrawState can color the
         * topic text without an underline.
         */
        private Context context;

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {


        }

        /**
         * 设置话题文字颜色并去掉下划线
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Uses the activity's resources because getResources resolves on the enclosing
            // PlaybackActivity, not on the context field.
            ds.setColor(getResources().getColor(R.color.release_save_text_focus));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void uploadResult(String token) {
        MyLog.i("ynyn_video", "uploadVideo result is:" + token);

        if (!mIsUpload) {
            if (!token.isEmpty()) {
                mIsUpload = true;
                MyLog.i("ynyn_video", "上传视频的路径为：" + mVideoPath);
                mVideoUploadManager.startUpload(mVideoPath, key, token);
                showUpLoadVideoDialog();
            } else {
                ToastUtils.l(this, "未获取到上传视频的token");
                mIsUpload = false;
                mIsClick = false;
            }
        } else {
            mVideoUploadManager.cancelUpload();
            mIsUpload = false;
            mIsClick = false;
        }
    }

    @Override
    public void getTagList(List<LabelBean> list) {
        MyLog.i("ynyn_video", "服务端返回的常用个人标签：" + list.toString());
        //判断视频予草稿箱的时候
        if (darfBoxVideo != null) {
            tagList.addAll(darfBoxVideo.getLabel_list());
            tagData.addAll(darfBoxVideo.getLabel_list());
        } else {
            tagList.addAll(list);
        }
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMsg) {
        mIsClick = false;
        MyLog.i("ynyn_video", "错误信息：" + errorMsg);
        MineToast.error(errorMsg);
    }

    /**
     * 周边商场检索
     */
    private void search() {
        // Asynchronous search for the keyword "商场" in the city Constants.CITYCODE, near
        // Constants.LAT/LNG; page 1 with 5 per page caps the result at five places, delivered to
        // onPoiSearched.
        MyLog.i("ynyn_video", "经纬度：" + Constants.LAT + "-" + Constants.LNG);
        PoiSearch.Query query = new PoiSearch.Query("商场", "", Constants.CITYCODE);
        query.setLocation(new LatLonPoint(Constants.LAT, Constants.LNG));

        //keyWord表示搜索字符串,
        //第二个参数表示POI搜索类型，二者选填其一,
        //cityCode表示POI搜索区域
        query.setPageSize(5);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * 周边商场检索结果
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Results are appended unchecked, and the list is made visible only when at least one
        // place comes back; an empty result leaves it as it was.
        MyLog.i("ynyn_video", "根据经纬度搜索出来的周边商场数：" + poiResult.getPois().size());

        if (poiResult.getPois().size() > 0) {
            locationRecycle.setVisibility(View.VISIBLE);
            for (int position = 0; position < poiResult.getPois().size(); position++) {
                LocationPoi locationPoi = new LocationPoi();
                locationPoi.setPoiItem(poiResult.getPois().get(position));
                locationPoi.setChecked(false);
                poiItemList.add(locationPoi);
            }
            locatioAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.i("search", "search  poiItem result is :" + poiItem.toString());
    }

    @Override
    public void onCheckItem(int position, boolean isChecked) {
        if (isChecked) {
            lat = poiItemList.get(position).getPoiItem().getLatLonPoint().getLatitude();
            lng = poiItemList.get(position).getPoiItem().getLatLonPoint().getLongitude();
            checkPosition = poiItemList.get(position).getPoiItem().toString();
            tvLocation.setText(checkPosition);
        } else {
            checkPosition = "添加位置";
            lat = 0;
            lng = 0;
            tvLocation.setText(checkPosition);
        }
        //同步修改其他位置的选中状态
        for (int i = 0; i < poiItemList.size(); i++) {
            if (i == position) {
                poiItemList.get(i).setChecked(isChecked);
            } else {
                poiItemList.get(i).setChecked(false);
            }
        }
        locatioAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckItemListener(LabelBean name, boolean isChecked) {
        if (isChecked) {
            tagData.add(name);
        } else {
            tagData.remove(name);
        }
        Log.i("ynyn_video",  "选中的标签：" + tagData.toString());
    }

    /**
     * Returns the duration metadata in milliseconds, or 0 if the key is missing. Exceptions from
     * setDataSource or parseInt are not caught and reach the caller; only a failing release is
     * caught and printed.
     */
    private long getVideoDuration(String path) {
        long videoDuration = 0;
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            metadataRetriever.setDataSource(path);
            String duration = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                videoDuration = Integer.parseInt(duration);
            }
        } finally {
            try {
                metadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videoDuration;
    }

    /**
     * 上传弹窗
     */
    private void showUpLoadVideoDialog() {
        // The window attributes are applied after show and the layout is set after show, so the
        // custom progress layout replaces the dialog's default content. The width is half the
        // display width, e.g. 1080 px gives 540 px. The dialog cannot be dismissed by the user.
        dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        dialog.show();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.5);
        window.setAttributes(lp);
        dialog.setContentView(R.layout.dialog_upload_progress);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Stored so that onUploadProgress can write the percentage into it.
        tvProgress = dialog.findViewById(R.id.tv_progress);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker returning no data leaves the tags and goods untouched.
        if (data == null) return;
        switch (requestCode) {
            case TAG_CODE:
                // The grid is cleared even when the returned list is empty; in that case tagData
                // keeps its old selection, and only a non-empty result replaces it and marks every
                // label checked.
                tagList.clear();
                List<LabelBean> labelList = (List<LabelBean>) data.getSerializableExtra("data");
                if (labelList != null && labelList.size() > 0) {
                    tagList.addAll(labelList);
                    for (LabelBean labelBean : tagList) {
                        labelBean.setChecked(true);
                    }
                    tagAdapter.notifyDataSetChanged();
                    //保存草稿箱选中的标签类型
                    tagData.clear();
                    tagData.addAll(labelList);
                }
                tagAdapter.notifyDataSetChanged();
                break;
            // Request code for the goods picker, which returns a GoodsContent parcelable under
            // "goods_content".
            case 1000:
                //获取选中的商品属性
                goodsContent = data.getParcelableExtra("goods_content");
                handlerGoodsContentChange();
                break;
        }
    }

    /**
     * Shows either the goods card, filled with image, title, sold/stock counts and price, or the
     * add button; the two groups are never visible together.
     */
    private void handlerGoodsContentChange() {
        if (goodsContent != null) {
            groupGoods.setVisibility(View.VISIBLE);
            groupAdd.setVisibility(View.GONE);
            Glide.with(this)
                    .load(goodsContent.getImages())
                    .into(ivGoods);
            tvGoodsName.setText(goodsContent.getTitle());
            tvGoodsNumber.setText(String.format("已售%s件  库存%s件", goodsContent.getSold(), goodsContent.getStock()));
            tvGoodsPrice.setText(String.format("￥%s", goodsContent.getPrice()));
        } else
        {
            groupGoods.setVisibility(View.GONE);
            groupAdd.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 上传按钮点击回调
     */
    public class UploadOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Stops a repeated tap while a request is in flight; every failure path clears the
            // flag.
            if (mIsClick) {
                return;
            }
            mIsClick = true;


            title = etTitle.getText().toString();
            tags.clear();
            if (tagData.size() > 0) {
                for (int i = 0; i < tagData.size(); i++) {
                    tags.add(tagData.get(i).getId());
                }
            }
            Log.i("标签id", tags.toString());


            // 获取上传视频名称的key(规则如下：用户id/年/月/日/文件名)
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式

            String time_ymd = sdf.format(new Date());
            String[] videoTimes = time_ymd.split("-");

            String imgName = SharedPreferenceUtil.getLoginUser().getId() + "/" + videoTimes[0] + "/" + videoTimes[1] + "/" + videoTimes[2];
            SimpleDateFormat keyTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            key = imgName + "/" + "android_short_video_" + keyTimeFormat.format(new Date()) + ".mp4";

            //判断是否开启保存本地
            if (isLocalSave) {

                String newvideopath = FileUtil.createVideoPath();
                //复制文件
                RxFileTool.copyFile(mVideoPath, newvideopath);

                Uri uri = Uri.fromFile(new File(newvideopath));
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);

            }
            UpLoadVideoBean upLoadVideoBean = new UpLoadVideoBean();
            upLoadVideoBean.setTitle(title);//视频描述
            upLoadVideoBean.setArea(area);//视频可见范围
            upLoadVideoBean.setPlay_time(getVideoDuration(mVideoPath));//视频时长
            upLoadVideoBean.setCity_id(Constants.CITYCODE);//当前城市ID
            upLoadVideoBean.setFriend_list(friends);//@的好友

            upLoadVideoBean.setLabel_list(tags);//标签
            // Cleared before the refill, so a repeated tap after an error does not duplicate topic
            // ids.
            conversationIds.clear();
            if (topicList != null) {
                for (int i = 0; i < topicList.size(); i++) {
                    conversationIds.add(topicList.get(i).getConversation_id());
                }
            }

            upLoadVideoBean.setConversation_ids(conversationIds);//话题ids
            upLoadVideoBean.setMusic_name(musicName);//视频音乐
            upLoadVideoBean.setPosition(checkPosition);//所处位置信息
            upLoadVideoBean.setFsize(RxFileTool.getFileSize(new File(mVideoPath)));//视频文件大小
            upLoadVideoBean.setLatitude(String.valueOf(lat));
            upLoadVideoBean.setLongitude(String.valueOf(lng));
            upLoadVideoBean.setKey(key);

            //这里需要对商品相关属性进行赋值
            upLoadVideoBean.setGoodsId(goodsContent!=null&&goodsContent.getGoods_id()!=null&&!"".equals(goodsContent.getGoods_id()) ? goodsContent.getGoods_id() : "null");
            upLoadVideoBean.setDistributionId(goodsContent!=null&&goodsContent.getDistributionId()!=null&&!"".equals(goodsContent.getDistributionId()) ? goodsContent.getDistributionId() : "null");


            MyLog.i("ynyn_video", "要上传视频的数据：" + upLoadVideoBean.toString());

            // Sends the metadata; the upload token comes back through uploadResult, and the file
            // transfer starts there.
            present.uploadVideo(upLoadVideoBean);
        }
    }


    @Override
    public void onUploadProgress(String key, double percent) {
        MyLog.i(TAG, "上传视频进度：" + percent);

        // percent is a fraction, e.g. 0.456 becomes (int) 45.6 = 45 and is shown as "45%".
        tvProgress.setText((int) (percent * 100) + "%");
    }

    @Override
    public void onUploadVideoSuccess(JSONObject result) {
        // Closes the dialog, then on the UI thread deletes the local video file and goes back to
        // the main screen. If the result has no "key", JSONException is only printed, after the
        // dialog is already closed.
        MyLog.i("ynyn_video", "upload success is :" + result.toString());
        try {
            dialog.dismiss();
            String path = "http://video-bucket.example/" + result.getString("key");

            Log.i("ynyn_video", "video result is :" + path);
            runOnUiThread(() -> {
                RxToast.info("上传成功");
                RxFileTool.deleteFile(new File(mVideoPath));//删除视频文件

                startActivity(new Intent(this, MainBottomActivity.class));
                finish();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoFailed(int statusCode, String respInfo) {
        // Closes the dialog, resets both flags so that a new tap can retry, and shows the failure
        // text on the UI thread.
        dialog.dismiss();
        mIsUpload = false;
        mIsClick = false;
        MyLog.e("ynyn_video", "upload fail code is:" + statusCode + ",error is:" + respInfo);
        runOnUiThread(() -> ToastUtils.l(this,
                getResources().getString(R.string.upload_video_fail)));
    }


}
