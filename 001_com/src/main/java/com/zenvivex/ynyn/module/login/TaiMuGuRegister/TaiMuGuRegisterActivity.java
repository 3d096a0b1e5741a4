/*
 * Loads a registration page whose address the server supplies. Once injection fills
 * retrofitHelper, initData asks tmgReg for the link and, on a 200 reply, loads the body text as a
 * URL in the WebView that initView set up. Error replies and failed calls end in a toast, and the
 * page stays blank.
 */
package com.zenvivex.ynyn.module.login.TaiMuGuRegister;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.vondear.rxtool.view.RxToast;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 泰木谷账号注册/登录页：打开服务器返回的链接
 */
public class TaiMuGuRegisterActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @Inject
    RetrofitHelper retrofitHelper;

    @Override
    protected void initInject() {
        // Fills retrofitHelper; initData dereferences it, so this must have run first.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tai_mu_gu_register;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // With a WebViewClient set, links tapped in the page open inside this WebView instead of
        // being handed to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        retrofitHelper.tmgReg().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        // The whole body text is taken as the URL, so it must be a bare address; a
                        // null body throws and ends in the catch below.
                        webView.loadUrl(response.body().string());
                    } else {
                        // A non-200 reply must carry JSON with a message field; anything else
                        // throws and shows the generic toast.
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
}
