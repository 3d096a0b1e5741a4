/*
 * Hosts a web page built from a fixed base URL inside a WebView and shows or hides an ad banner.
 * It also exposes a JavaScript bridge named "Android" through which the page can close the screen,
 * open native screens, start a share, store a mode flag and fetch a token. initView configures the
 * WebView and loads the page, while initData fetches the share link and builds the share content
 * that toShare later uses. pageUrl is shared between the WebView client, which updates it on each
 * page start, and the bridge methods that check the host, which act only while it matches the base
 * URL's scheme and host.
 */
package com.zenvivex.ynyn.module.webview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.module.user.mycard.MyCardActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SystemUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.zenvivex.ynyn.widget.RealAuthDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * WebView跳转处理
 */
public class WebViewActivity extends BaseActivity implements RxHelper {

    /**
     * Intent extra key read as a boolean in initView; when it is true the banner image and the ad
     * view are shown, otherwise both are gone.
     */
    public static String AD = "ad";

    /**
     * Prefix of the page this screen loads and the reference scheme and host that isWebHost
     * compares against.
     */
    private static final String WEB_BASE_URL = "https://web.app.example/";

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.layout)
    CustomAdView customAdView;
    @BindView(R.id.img_banner)
    ImageView imgBanner;

    /**
     * Read from preferences in initView and read again on each getJwt call, so a token saved after
     * the screen opened is still what the page receives.
     */
    private String jwt;

    @Inject
    RetrofitHelper retrofitHelper;

    private String type;
    private boolean isAd;
    /**
     * Built in initData's network callback and null until that response arrives; toShare hands it
     * to the share panel.
     */
    private UMWeb umWeb;
    /**
     * Volatile because bridge methods run on a WebView background thread while onPageStarted
     * writes this on the main thread, and the host checks must see the latest page.
     */
    private volatile String pageUrl;

    @Override
    protected void initInject() {
        // Fills retrofitHelper through the activity component so initData can use it.
        getActivityComponent().inject(this);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void initView() {
        // The type extra becomes the path appended after the base URL's trailing slash, e.g.
        // "task" loads the base URL followed by "task".
        type = getIntent().getStringExtra("type");
        isAd = getIntent().getBooleanExtra(AD,false);
        if (isAd) {
            imgBanner.setVisibility(View.VISIBLE);
            customAdView.setVisibility(View.VISIBLE);
        } else {
            imgBanner.setVisibility(View.GONE);
            customAdView.setVisibility(View.GONE);
        }

        jwt = SharedPreferenceUtil.getJWT();

        // JavaScript and DOM storage are enabled so the page and its bridge calls work; zoom and
        // both scroll bars are turned off.
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        //添加JS接口
        webView.addJavascriptInterface(new JsInterface(), "Android");

        String url = WEB_BASE_URL + type;
        // Seeded before the load so bridge calls have a URL to check even before the first
        // onPageStarted.
        pageUrl = url;
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated on each page start, so once the WebView moves to another host the bridge
                // methods that check the host stop acting.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView is made visible only when the network is connected; otherwise a long
                // toast reports no network and the visibility is left as it was.
                if (SystemUtil.isNetworkConnected(getApplicationContext())) {
                    if (null != webView) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the ad view, matched by onPause and onDestroy.
        customAdView.onResume();
    }

    @Override
    protected void initData() {
        // The request is asynchronous, so umWeb stays null until the callback runs.
        retrofitHelper.getShareUrl()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String url;
                            // For a logged-in user the link is the response body plus an id_number
                            // query parameter carrying the AES-encrypted ID number; otherwise the
                            // link is left empty.
                            if (SharedPreferenceUtil.getLogin()) {
                                url = response.body().string() + "?" + "id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number());
                            } else {
                                url = "";
                            }

                            // The share card uses the app icon as its thumbnail, with a fixed
                            // title and description.
                            UMImage image = new UMImage(WebViewActivity.this, R.mipmap.ic_launcher);
                            umWeb = new UMWeb(url);
                            umWeb.setThumb(image);  //缩略图
                            umWeb.setTitle("我用有男有女看视频");
                            umWeb.setDescription("快速注册，赢取奖励，发现真实有趣的世界");


                            webView.setBackgroundColor(Color.TRANSPARENT);

                            Log.i("ynyn_video", "分享链接：" + response.body().string());
                        } catch (Exception e) {
                            MyLog.i("ynyn_video", "获取邀请好友链接异常信息：" + e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity's own teardown.
        customAdView.onRelease();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    /**
     * Returns true only when url has the same scheme and host as the base URL, ignoring case; path
     * and port are not compared. Example: the base host with an "HTTPS" scheme and any path gives
     * true, the same host over http gives false, and null gives false.
     */
    private boolean isWebHost(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(WEB_BASE_URL);
        return base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    /**
     * 供web端调用的JS接口
     */
    public class JsInterface {

        /**
         * Every action runs only while the current page is on the base host, and strings that
         * match no case have no effect. Most navigating actions also finish this screen.
         */
        @JavascriptInterface
        public void onMessage(final String data) {
            if (!isWebHost(pageUrl)) {
                return;
            }
            switch (data) {
                // Closes this screen and returns to whatever is below it.
                case "back":
                    finish();
                    break;
                //积分收益
                case "reward_starshin":

                    break;
                //踩点收益
                case "reward_starmove":

                    break;
                //幸运碰撞奖励
                case "reward_lucky":

                    break;
                //跳转个人中心
                case "home":
                    // Opens the main screen with type "home" and closes this one.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "home");
                    RxActivityTool.skipActivity(WebViewActivity.this, MainBottomActivity.class, bundle);
                    finish();
                    break;
                //我的名片
                case "myCard":
                    MyCardActivity.jumpTo(WebViewActivity.this);
                    finish();
                    break;
                //我的钱包
                case "wallet":
                    MyPurseActivity.jumpTo(WebViewActivity.this);
                    finish();
                    break;
                //绑定TMG号
                case "bindingTmg":
                    RxActivityTool.skipActivity(WebViewActivity.this, BindTMGActivity.class);
                    finish();
                    break;
                //发布作品
                case "publish":
                    //实名认证或二类实名认证跳转到视频录制，否则弹出实名认证对话框；未登录时先登录
                    if (SharedPreferenceUtil.getLoginUser() == null) {
                        // Without a stored user, login opens and this screen stays; auth types 1
                        // and 2 open recording and close this screen; any other type shows the
                        // real-name dialog.
                        RxActivityTool.skipActivity(WebViewActivity.this, LoginActivity.class);
                    } else if (1 == (SharedPreferenceUtil.getLoginUser().getAuth_type()) || 2 == (SharedPreferenceUtil.getLoginUser().getAuth_type())) {
                        RxActivityTool.skipActivity(WebViewActivity.this, VideoRecordActivity.class);
                        finish();
                    } else {
                        // The dialog is posted to the main thread because bridge methods run on
                        // the WebView's background thread.
                        runOnUiThread(() -> RealAuthDialog.getInstance(WebViewActivity.this).show());
                    }
                    break;
                //个人认证
                case "authentication":
                    // Without a stored user login opens, auth type 0 or 1 goes to identity-card
                    // verification, and any other type goes to passport verification; this screen
                    // finishes in every branch.
                    if (SharedPreferenceUtil.getLoginUser() == null) {
                        RxActivityTool.skipActivity(WebViewActivity.this, LoginActivity.class);
                    } else if (SharedPreferenceUtil.getLoginUser().getAuth_type() == 0 || 1 == SharedPreferenceUtil.getLoginUser().getAuth_type()) {
                        IdentityCardActivity.jumpTo(WebViewActivity.this);
                    } else {
                        RxActivityTool.skipActivity(WebViewActivity.this, PassPortActivity.class);
                    }
                    finish();
                    break;
                //每日任务
                case "signIn":
                    EveryDayTaskActivity.jumpTo(WebViewActivity.this);
                    finish();
                    break;
            }
        }

        /**
         * 分享功能
         */
        @JavascriptInterface
        public void toShare() {
            // Writes share start to the log and reports success, failure or cancel with a toast.
            UMShareListener umShareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    //分享开始的回调
                    Log.i("ynyn_video", "分享开始");
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    RxToast.info("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    RxToast.info("分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    RxToast.info("分享取消");
                }
            };

            // The panel opens on the main thread with the umWeb from initData and five platform
            // targets.
            runOnUiThread(() -> new ShareAction(WebViewActivity.this).withMedia(umWeb)
                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ
                            , SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener).open());
        }


        //跳转至作者详情页面
        @JavascriptInterface
        public void checkTypeToActivity(String type,String key) {
            // Opens the author page only for type "user" on the base host, passing key as the user
            // id; this screen stays open.
            if("user".equals(type) && isWebHost(pageUrl)){
                Bundle bundle = new Bundle();
                bundle.putString(AuthorInfoActivity.USERID,key);
                AuthorInfoActivity.jumpTo(WebViewActivity.this,bundle);
            }
        }


        //测试接收信息
        @JavascriptInterface
        public void logInfo(String data) {
            // Logs any string from the page, with no host check.
            Log.i("ynyn_video", "web传过来的信息：" + data);
        }

        //保存青少年模式状态
        @JavascriptInterface
        public void changeStatus(String data) {
            // Stores the page's string as-is through setYoung, but only when the current page is
            // on the base host.
            if (isWebHost(pageUrl)) {
                SharedPreferenceUtil.setYoung(data);
            }
        }

        //向web端返回jwt
        @JavascriptInterface
        public String getJwt() {
            // Returns null off the base host; otherwise it rereads the token, so a login after
            // this screen opened is reflected, and returns the value JwtUtil.getRequest derives
            // from it.
            if (!isWebHost(pageUrl)) {
                return null;
            }
            jwt = SharedPreferenceUtil.getJWT();
            Log.i("jwt", "返回给web端");
            return JwtUtil.getRequest(jwt);
        }
    }
}
