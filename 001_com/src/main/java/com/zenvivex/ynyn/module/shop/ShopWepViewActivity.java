/*
 * Shows the shop page in a WebView with JavaScript on, plus a bridge object named "Android" that
 * page scripts can call. initView sets up the settings, registers the bridge and then calls
 * initData. initData loads the fixed URL and attaches a client that shows a loading dialog when a
 * page starts and dismisses it when the page finishes. Payment runs through the bridge's toAppPay:
 * PayUtil works on the io scheduler, the result comes back on the main thread, and its status
 * picks which page function is called. compositeDisposable and dialog are created in initView and
 * released in onDestroy.
 */
package com.zenvivex.ynyn.module.shop;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.utils.PayUtil;
import com.zenvivex.ynyn.utils.SystemUtil;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.vondear.rxtool.RxActivityTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ShopWepViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;

    private String url="http://shop.example?origin=app";

    private CompositeDisposable compositeDisposable;
    private LoadingDialog dialog;

    public static void jumpTo(Context context){
        // A null context is ignored, so callers may pass getActivity() without checking it.
        if (context!=null)
            RxActivityTool.skipActivity(context,ShopWepViewActivity.class);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs; closing is left
        // to the page's "back" message.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void initView() {
        compositeDisposable=new CompositeDisposable();
        dialog=new LoadingDialog(this);
        WebSettings webSetting = webView.getSettings();
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        // The bridge is registered before initData loads the URL, so the page's scripts find the
        // Android object from the first load.
        webView.addJavascriptInterface(new JsInterface(), "Android");
        initData();
    }

    @Override
    protected void initData() {
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every navigation inside the WebView starts a page, so the dialog reappears for
                // each one and depends on onPageFinished to close it.
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Connectivity is checked only when a page finishes. With no network the WebView
                // keeps the visibility set by the layout and a long toast is shown.
                if (SystemUtil.isNetworkConnected(getApplicationContext())) {
                    //网络已连接
                    if(webView!=null){
                        webView.setVisibility(View.VISIBLE);
                    }
                }else{
                    //没有网络
                    Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes any pending payment subscription, so its result no longer reaches the
        // WebView after the activity is destroyed.
        compositeDisposable.clear();
        if (dialog!=null)
        dialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_wep_view;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    private static final int SDK_PAY_FLAG = 1;

    public class JsInterface {

        @JavascriptInterface
        public void onMessage(String msg){
            // Only "back" has an effect; any other message is ignored.
            switch (msg){
                case "back":
                    finish();
                    break;
                default:
                    break;
            }
        }

        @JavascriptInterface
        public void toAppPay(String orderInfo) {
            MyLog.d("zhifu","开始调用");
            PayUtil.toAppPay(orderInfo,ShopWepViewActivity.this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Map<String, String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(Map<String, String> map) {
                    MyLog.d("zhifu","支付结果");
                    PayResult payResult = new PayResult(map);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        webView.loadUrl("javascript:pay_success()");
                    } else {
                        webView.loadUrl("javascript:pay_fail()");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

        }
    }
}
