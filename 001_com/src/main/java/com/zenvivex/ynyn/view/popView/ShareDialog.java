/*
 * Builds a bottom-anchored share sheet for one video and shows it as soon as the object is
 * constructed. The top row sends a prebuilt share link through the Umeng share SDK to one of five
 * platforms, and the bottom row offers copy, save, report, delete and shield actions. Which of
 * those actions appear depends on the login state, the owner of the video, the user type and the
 * caller's flag. The host receives results through the optional Callback, which is called only
 * from click, share-start and report-selection handlers. The Context passed in must be an
 * Activity, because it is cast to one throughout.
 */
package com.zenvivex.ynyn.view.popView;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ShareIconBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.listener.MusicDownListener;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.module.home.adapter.ShareIconAdapter;
import com.zenvivex.ynyn.utils.CacheListUtil;
import com.zenvivex.ynyn.utils.CheckAppUtil;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.view.DownVideoProgressDialog;
import com.zenvivex.ynyn.widget.ReportDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the share row and as the report dialog's listener, so both
 * kinds of event come back to the same video and callback.
 */
public class ShareDialog implements OnItemListener, ReportDialog.OnReportClickListener {

    private Context context;
    private VideoBean videoBean;
    private AlertDialog shareDialog;
    private RecyclerView recyclerViewShare, recyclerViewOption;
    private List<ShareIconBean> listShare, listOption;
    private ShareIconAdapter adapterShare, adapterOption;
    private TextView tvCancel;
    private UMVideo umVideo;
    private boolean isShowDelete;//是否显示删除图标
    /**
     * The value passed to the constructor always replaces this default, and it is used only as the
     * type parameter of the share URL.
     */
    private int type = 1;
    private DownVideoProgressDialog downVideoProgressDialog;
    /**
     * Stays null until setCallback is called, so every use is null-checked and those events are
     * then dropped.
     */
    private Callback callback;

    /**
     * Building the link and showing the dialog happen inside the constructor, so a callback set
     * afterwards only sees later clicks.
     */
    public ShareDialog(Context context, VideoBean videoBean, boolean isShowDelete, int type) {
        this.context = context;
        this.videoBean = videoBean;
        this.isShowDelete = isShowDelete;
        this.type = type;
        initData();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void initData() {
        // 获取用户ID
        String userId = SharedPreferenceUtil.getLoginUser().getId();

        // The share link carries the current user id, the video id and the type, and it is also
        // fetched through getLoginUser without a null check here.
        String url = "https://share.example/webVideo?user_id=" + userId + "&video_id=" + videoBean.getId() + "&type=" + type;
        UMImage image = new UMImage(context, R.mipmap.ic_launcher);

        String title = "";
        String music = "";

        // Any activeState other than null, empty or "0" switches to campaign wording, and the
        // title then starts with the user's nickname.
        if (Constants.activeState != null && !Constants.activeState.equals("") && !Constants.activeState.equals("0")) {
            title = SharedPreferenceUtil.getLoginUser().getNickName() + videoBean.getTitle();
            music = "有男有女#就耀你红#最红达人挑战赛邀你来参加，下一个最红达人就是你！";
        } else {
            title = videoBean.getTitle();
            music = "有男有女，有世界有你";
        }
        // An empty title falls back to "[nickname]分享的视频", and "用户昵称" takes the nickname's place
        // when there is no user or the nickname is empty.
        if (StringUtil.isEmpty(title)) {
            UserBean user = SharedPreferenceUtil.getLoginUser();
            title = String.format("[%s]分享的视频", user == null || StringUtil.isEmpty(user.getNickName()) ? "用户昵称" : user.getNickName());
        }
        // This one UMVideo is built once and reused for every platform.
        umVideo = new UMVideo(url);
        umVideo.setTitle(title);
        umVideo.setDescription(music);
        umVideo.setThumb(image);

        downVideoProgressDialog = new DownVideoProgressDialog(context);
        show();
    }

    private void show() {
        shareDialog = new AlertDialog.Builder(context).create();
        Window window = shareDialog.getWindow();
        WindowManager manager = ((Activity) context).getWindowManager();

        manager.getDefaultDisplay();
        window.setBackgroundDrawableResource(android.R.color.transparent);//背景透明
        window.setGravity(Gravity.BOTTOM);//底部对齐
        // AlertDialog sets up its own content when first shown, so the custom layout is set after
        // show(), and the views below can only be found after that.
        shareDialog.show();
        shareDialog.setContentView(R.layout.activity_dialog_share);
        WindowManager.LayoutParams params = window.getAttributes();
        // Widens the dialog to the full screen width so the bottom sheet spans the screen.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        recyclerViewShare = shareDialog.findViewById(R.id.recycler_share);
        recyclerViewOption = shareDialog.findViewById(R.id.recycler_option);
        tvCancel = shareDialog.findViewById(R.id.share_cancel);


        // The order of this list must match the case numbers in onItemClickListener, where
        // position 0 is Moments and position 4 is Weibo.
        listShare = new ArrayList<>();
        listShare.add(new ShareIconBean(R.mipmap.pengyouquan, "朋友圈"));
        listShare.add(new ShareIconBean(R.mipmap.wechat, "微信好友"));
        listShare.add(new ShareIconBean(R.mipmap.qqhaoyou, "QQ好友"));
        listShare.add(new ShareIconBean(R.mipmap.qqkongjian, "QQ空间"));
        listShare.add(new ShareIconBean(R.mipmap.weibo, "新浪"));

        adapterShare = new ShareIconAdapter(context, listShare);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewShare.setLayoutManager(linearLayoutManager);
        recyclerViewShare.setAdapter(adapterShare);
        adapterShare.setOnItemListener(this);


        // Only positions 0 and 1 are fixed, because the later entries are optional and their
        // positions shift.
        listOption = new ArrayList<>();
        listOption.add(new ShareIconBean(R.mipmap.icon_copy_url, "复制链接"));
        listOption.add(new ShareIconBean(R.mipmap.icon_down_video, "保存本地"));
        // 已登录且不是自己的视频时才显示举报
        if (SharedPreferenceUtil.getLogin() && !SharedPreferenceUtil.getLoginUser().getId().equals(String.valueOf(videoBean.getUser_id()))) {
            listOption.add(new ShareIconBean(R.mipmap.home_share_report, "举报"));
        }
        if (isShowDelete) {
            listOption.add(new ShareIconBean(R.mipmap.my_share_delete, "删除"));
        }
        // 已登录且用户类型为1时显示屏蔽
        if (SharedPreferenceUtil.getLogin() && SharedPreferenceUtil.getLoginUser().getUser_type() == 1) {
            listOption.add(new ShareIconBean(R.mipmap.ping_bi, "屏蔽"));
        }

        adapterOption = new ShareIconAdapter(context, listOption);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewOption.setLayoutManager(linearLayoutManager1);
        recyclerViewOption.setAdapter(adapterOption);
        // Option clicks use a separate listener because that row is handled partly by position and
        // partly by name.
        adapterOption.setOnItemListener(optionListener);

        tvCancel.setOnClickListener(v -> {
            shareDialog.dismiss();
        });
    }


    /**
     * Each case first checks that the client app is installed, if needed, then shares umVideo
     * through umListener. Positions outside 0 to 4 do nothing.
     */
    @Override
    public void onItemClickListener(View view, int postion) {
        switch (postion) {
            case 0:
                if (!CheckAppUtil.isWeixinAvilible(context)) {
                    MineToast.info("请安装微信客户端");
                    return;
                }
                new ShareAction(((Activity) context)).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umVideo)
                        .setCallback(umListener)
                        .share();
                break;

            case 1:
                if (!CheckAppUtil.isWeixinAvilible(context)) {
                    MineToast.info("请安装微信客户端");
                    return;
                }
                new ShareAction(((Activity) context)).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umVideo)
                        .setCallback(umListener)
                        .share();
                break;

            case 2:
                if (!CheckAppUtil.isQQClientAvailable(context)) {
                    MineToast.info("请安装QQ客户端");
                    return;
                }
                new ShareAction(((Activity) context)).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umVideo)
                        .setCallback(umListener)
                        .share();
                break;

            case 3:
                if (!CheckAppUtil.isQQClientAvailable(context)) {
                    MineToast.info("请安装QQ客户端");
                    return;
                }
                new ShareAction(((Activity) context)).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umVideo)
                        .setCallback(umListener)
                        .share();
                break;

            // Weibo is the only platform shared without an install check.
            case 4:
                new ShareAction(((Activity) context)).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(umVideo)
                        .setCallback(umListener)
                        .share();
                break;

        }
    }


    /**
     * Positions 0 and 1 are handled by index. Every position is also checked by label, because the
     * later entries move around. For example, for your own video with delete shown, the list is
     * [copy, save, 删除], so position 2 reaches the delete branch.
     */
    private OnItemListener optionListener = new OnItemListener() {
        @Override
        public void onItemClickListener(View view, int postion) {
            switch (postion) {
                case 0:
                    //设置系统剪切板  也就是复制内容到系统剪切板
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the video's mp4 address, not the share page URL built in initData.
                    ClipData clip = ClipData.newPlainText("Label", videoBean.getSrc_mp4_adress());
                    if (clipboard != null) clipboard.setPrimaryClip(clip);

                    // The success toast is shown even when no clipboard service was returned.
                    MineToast.info("复制链接成功");
                    break;

                case 1:
                    try {
                        // The progress dialog opens before the download starts. The catch only
                        // covers exceptions thrown while starting it, and later failures arrive
                        // through onMusicFailListener.
                        downVideoProgressDialog.show();
                        FileUtil.getVideoFileFromServer((Activity) context, videoBean.getSrc_mp4_adress(), musicDownListener);
                    } catch (Exception e) {
                        MyLog.i("ynyn_video", "下载音乐文件异常信息:" + e.toString());
                        downVideoProgressDialog.dismiss();
                        MineToast.info("下载视频失败");
                    }
                    break;

                // Position 2 does nothing by index; whatever entry sits there is handled by the
                // name checks below.
                case 2:
                    break;
            }

            if (listOption.get(postion).getName().equals("删除")) {
                // The sheet closes before the host is asked to delete the video.
                shareDialog.dismiss();
                if (callback != null) {
                    callback.deleteVideo(String.valueOf(videoBean.getId()));
                }
            }

            if (listOption.get(postion).getName().equals("举报")) {
                shareDialog.dismiss();
                showReportDialog();
            }

            // Unlike delete and report, shielding leaves the sheet open.
            if (listOption.get(postion).getName().equals("屏蔽")) {
                if (callback != null) {
                    callback.shieldVideo(String.valueOf(videoBean.getId()));
                }
            }
        }
    };


    /**
     * Each callback moves its dialog and toast updates onto the UI thread, while progress values
     * are also logged as they arrive.
     */
    private MusicDownListener musicDownListener = new MusicDownListener() {
        @Override
        public void onMusicProgressListener(int progress) {
            Log.i("ynyn_video", "正在下载视频：" + progress);
            ((Activity) context).runOnUiThread(() -> {
                downVideoProgressDialog.setProgress(progress);
            });
        }

        @Override
        public void onMusicCompleteListener(File file) {
            Log.i("ynyn_video", "下载网络视频完成");
            ((Activity) context).runOnUiThread(() -> {
                downVideoProgressDialog.dismiss();
                MineToast.info("已保存至相册");
            });
        }

        @Override
        public void onMusicFailListener(Exception e) {
            ((Activity) context).runOnUiThread(() -> {
                downVideoProgressDialog.dismiss();
                MineToast.info("下载视频失败");
            });
        }
    };

    /**
     * Only onStart changes any state; the other three callbacks just log.
     */
    private UMShareListener umListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("ynyn_video", "分享开始");
            // The share count is raised and cached when sharing starts, so a share that is later
            // cancelled or fails is still counted.
            videoBean.setShare_number(videoBean.getShare_number() + 1);
            CacheListUtil.addVideo(videoBean, "分享");

            // 数据埋点，分享视频
            if (callback != null) {
                callback.shareVideo(String.valueOf(videoBean.getId()));
            }
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("ynyn_video", "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("ynyn_video", "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("ynyn_video", "分享取消");
        }
    };


    // 显示举报弹框
    private void showReportDialog() {
        // The report dialog is shown first and then given this object as its listener, so the
        // chosen type comes back through onReportClickListener.
        ReportDialog reportDialog = ReportDialog.getInstance((Activity) context);
        reportDialog.show();
        reportDialog.setOnReportClickListener(ShareDialog.this);
    }

    /**
     * 选择某项举报类型
     */
    @Override
    public void onReportClickListener(String type) {
        // Forwards the chosen report type to the host together with this video's id.
        if (callback != null) {
            callback.reportInfo(String.valueOf(videoBean.getId()), type);
        }
    }


    /**
     * 回调
     */
    public interface Callback {

        /**
         * 删除视频
         */
        void deleteVideo(String videoId);

        /**
         * 分享视频
         */
        void shareVideo(String videoId);

        /**
         * 屏蔽视频
         */
        void shieldVideo(String videoId);

        /**
         * 举报视频
         */
        void reportInfo(String videoId, String reportType);
    }
}
