/*
 * Shows an advert's landing page in a WebView and lets that page drive the app through a
 * JavaScript bridge. initComponent uses Dagger to supply the presenter, initView reads the advert
 * bean and entry source from the Intent and enables JavaScript, and initData reports the click,
 * registers the bridge, then loads the URL the presenter builds. The page can close the screen
 * through onMessage or start an in-app payment through toAppPay, and the payment result goes back
 * into the page as a JavaScript call. The last URL seen by onPageStarted is shared with the bridge
 * so that payments are accepted only from the advert host.
 */
package com.zenvivex.ynyn.module.advertweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.shop.PayResult;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.PayUtil;
import com.zenvivex.ynyn.utils.SystemUtil;
import com.vondear.rxtool.RxActivityTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AdvertWebActivity extends AbstractMvpActivity<AdvertWebConstants.AdvertWebView, AdvertWebConstants.AdvertWebPresenter> implements AdvertWebConstants.AdvertWebView {

    @BindView(R.id.web_view)
    WebView webView;

    /**
     * The advert passed in under the "lb" extra; both the click report and the page URL are
     * derived from it.
     */
    private AdvertisingBean.ListsBean lb;
    /**
     * The entry source from the "typePage" extra; getTypePage and the "back" message both branch
     * on it.
     */
    private String typePage;
    /**
     * Written on the UI thread by onPageStarted and read by the bridge methods, which WebView
     * calls on its own background thread, so volatile keeps the latest value visible across
     * threads.
     */
    private volatile String currentPageUrl;

    @Override
    public void initComponent() {
        DaggerAdvertWebComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .advertWebModule(new AdvertWebModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        lb = (AdvertisingBean.ListsBean) getIntent().getSerializableExtra("lb");
        typePage = getIntent().getStringExtra("typePage");
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript must be on for the page to reach the "Android" bridge and for the pay_success
        // and pay_fail calls to run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
    }

    @Override
    public void initData() {
        // Reports the click before anything is loaded; the presenter reads getTypePage back from
        // this activity for that request.
        mPresenter.getAdvertResult(lb);
        // The bridge is added before loadUrl so the first loaded page already sees window.Android.
        webView.addJavascriptInterface(new JsInterface(), "Android");
        webView.loadUrl(mPresenter.getUrl(lb));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records the URL of every navigation, redirects included, so isPageOnAdvertHost
                // judges the page actually showing.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The WebView is made visible only when a network is connected; otherwise a long
                // toast is shown and the visibility is left unchanged.
                if (SystemUtil.isNetworkConnected(getApplicationContext())) {
                    if (webView != null) webView.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert_web;
    }

    @Override
    public int getTypePage() {
        // Maps the entry source to the numeric type sent with the click report: "welcome" gives 1,
        // "mainBottom" gives 4, and any other value gives 0.
        int i_tmp = 0;
        switch (typePage) {
            case "welcome":
                i_tmp = 1;
                break;
            case "mainBottom":
                i_tmp = 4;
                break;
        }
        return i_tmp;
    }

    @Override
    protected void onDestroy() {
        // Rx subscriptions registered with the activity are finished here, before the base class
        // tears down.
        finishAllRxLifeCycle();
        super.onDestroy();
    }

    private boolean isPageOnAdvertHost() {
        String current = currentPageUrl;
        if (current == null) return false;
        String expectedHost = Uri.parse(mPresenter.getUrl(lb)).getHost();
        Uri currentUri = Uri.parse(current);
        return expectedHost != null
                && "https".equalsIgnoreCase(currentUri.getScheme())
                && expectedHost.equalsIgnoreCase(currentUri.getHost());
    }

    public class JsInterface {
        @JavascriptInterface
        public void onMessage(String type) {
            switch (type){
                // "back" is the page's way to leave this screen. When the screen was opened from
                // the welcome screen, it first opens MainBottomActivity with type "home" and then
                // finishes; otherwise it only finishes. Any other message is ignored.
                case "back": {
                    if(typePage.equals("welcome")) {
                        Bundle bun = new Bundle();
                        bun.putString("type", "home");
                        RxActivityTool.skipActivity(AdvertWebActivity.this, MainBottomActivity.class, bun);
                        finish();
                    }else{
                        finish();
                    }
                }
                break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void toAppPay(String aliPayParams) {
            // Payment requests from any page that is not an https page on the advert host are
            // dropped without notice.
            if (!isPageOnAdvertHost()) {
                return;
            }
            MyLog.d("zhifu", "开始调用");

            // The payment call runs on the io scheduler and its result is observed on the main
            // thread, where WebView.loadUrl must be called.
            PayUtil.toAppPay(aliPayParams, AdvertWebActivity.this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Map<String, String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription with the activity's Rx lifecycle
                            // handling.
                            bindRxLifeCycle(d);
                        }

                        @Override
                        public void onNext(Map<String, String> map) {
                            MyLog.d("zhifu", "支付结果");

                            // The result map is wrapped in PayResult and only its status is
                            // checked. "9000" calls pay_success in the page; any other status, a
                            // null one included, calls pay_fail.
                            PayResult payResult = new PayResult(map);
                            payResult.getResult();// 同步返回需要验证的信息
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                webView.loadUrl("javascript:pay_success()");
                            } else {
                                webView.loadUrl("javascript:pay_fail()");
                            }
                        }

                        // Errors from the payment call are dropped, so the page receives neither
                        // callback.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }

    }

    /**
     * 返回键不做处理
     */
    @Override
    public void onBackPressed() {
    }
}
