/*
 * Loads an account binding page in a WebView and receives a JWT back from it. initData asks
 * RetrofitHelper for the page URL, records that URL's origin in bindOrigin and loads it. The
 * WebViewClient keeps every navigation inside the WebView and records each page's origin in
 * pageOrigin. Page scripts call the JsInterface: getJwtAndJump saves the token only while
 * pageOrigin equals bindOrigin, and showErrorInfo shows a toast.
 */
package com.zenvivex.ynyn.module.user.bindTmg;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindTMGActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @Inject
    RetrofitHelper retrofitHelper;

    /**
     * Origin of the URL the server returned. It stays null until a 200 response arrives, or when
     * that URL has no scheme or authority. JavaScript bridge methods run off the UI thread, so
     * volatile makes writes here visible to them.
     */
    private volatile String bindOrigin;
    /**
     * Origin of the page now loading, replaced at every page start.
     */
    private volatile String pageOrigin;

    /**
     * Reduces a URL to its lower-cased scheme, "://" and lower-cased authority, dropping path,
     * query and fragment. The port stays because it is part of the authority, so one host on two
     * ports gives two origins. Null input, or a URL lacking a scheme or authority such as a
     * relative path, gives null, and a null origin never matches.
     */
    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://" + uri.getAuthority().toLowerCase(Locale.ROOT);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_tmg;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        JsInterface jsInterface = new JsInterface();
        webView.addJavascriptInterface(jsInterface, "Android");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Redirects and followed links replace this value, so the bridge check judges the
                // page now shown rather than the one first loaded.
                pageOrigin = originOf(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this WebView itself, and returning true tells the WebView
                // the navigation is handled.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected void initData() {
        retrofitHelper.bindTmg().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only status 200 counts as success, and the body is then read as plain text
                    // holding the URL. A null body throws and falls into the catch.
                    if (response.code() == 200) {
                        String bindUrl = response.body().string();
                        // Set before loading so the reference origin exists by the time the page
                        // can call getJwtAndJump.
                        bindOrigin = originOf(bindUrl);
                        webView.loadUrl(bindUrl);
                    } else {
                        // Error bodies are read as JSON with a "message" field. A missing body or
                        // a parse failure lands in the catch, which shows a toast.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        RxToast.info(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    RxToast.info("打开链接失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                RxToast.info("打开链接失败");
            }
        });

    }


    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }

    // Exposed to the page's JavaScript as "Android"
    public class JsInterface {

        @JavascriptInterface
        public void showErrorInfo(String error_code) {
            String error = "";
            // Only two codes have a message. Any other code matches no case, but the toast below
            // still runs.
            switch (error_code){
                case "1001":
                    error = "绑定失败";
                    break;
                case "1002":
                    error = "泰木谷账号已与其他有男有女账号绑定，请重新输入";
                    break;
            }
            RxToast.info(error);
        }

        @JavascriptInterface
        public void getJwtAndJump(String jwt) {
            // Copied into a local so the null check and the comparison see one value. The token is
            // dropped silently when no bind origin is known or when the current page differs in
            // scheme, host or port.
            String expected = bindOrigin;
            if (expected == null || !expected.equals(pageOrigin)) {
                return;
            }
            SharedPreferenceUtil.setJWT(jwt);
            RxToast.info("绑定成功");
            finish();
        }
    }
}
