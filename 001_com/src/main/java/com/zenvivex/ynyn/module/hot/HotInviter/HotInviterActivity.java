/*
 * Shows the invite screen and shares a fetched link to social platforms. initComponent injects the
 * presenter and RetrofitHelper, initView asks the presenter to load the link, and the presenter
 * later calls setUmWeb with the finished share object. A share button click hands that object and
 * the presenter's listener to a ShareAction for the chosen platform. Until the object arrives,
 * share clicks request it again instead of sharing.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.CheckAppUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.view.RxToast;

import javax.inject.Inject;

public class HotInviterActivity extends AbstractMvpActivity<HotInviterConstants.HotInviterView,
        HotInviterConstants.HotInviterPresenter> implements HotInviterConstants.HotInviterView {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_hot_inviter_image)
    ImageView ivHotInviterImage;
    /**
     * Stays null until the presenter's request succeeds; every share branch relies on the null
     * check at the top of onViewClicked to never pass null to withMedia.
     */
    private UMWeb umWeb;
    @Inject
    RetrofitHelper retrofitHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds title, the image view and the click handlers; setTitle writes to title, so binding
        // must happen before the presenter sets the title.
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        // Builds a fresh component on each call, so the presenter, its CompositeDisposable and the
        // view reference belong to this activity alone.
        DaggerHotInviterComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .hotInviterModule(new HotInviterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the link request and sets the title through setTitle; mPresenter must already be
        // injected and title bound when this runs.
        mPresenter.initData();
    }

    @OnClick({R.id.back, R.id.ib_hot_inviter_wx, R.id.ib_hot_inviter_wxqyp,
            R.id.ib_hot_inviter_qq,R.id.ib_hot_inviter_qqpyq, R.id.ib_hot_inviter_wb})
    public void onViewClicked(View view) {
        // Back always works. Any share button pressed before the link arrives restarts the request
        // and shows a toast, so repeated taps can start several requests.
        if (view.getId() != R.id.back && umWeb == null) {
            // 分享链接尚未获取到，重新请求
            mPresenter.initData();
            RxToast.info("分享链接获取中，请稍后再试");
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ib_hot_inviter_wx:
                // 微信
                if (!CheckAppUtil.isWeixinAvilible(getApplicationContext())) {
                    RxToast.info("请安装微信客户端");
                    return;
                }
                 new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(mPresenter.umListener())
                        .share();
                break;
            case R.id.ib_hot_inviter_wxqyp:
                // 微信朋友圈
                if (!CheckAppUtil.isWeixinAvilible(getApplicationContext())) {
                    RxToast.info("请安装微信客户端");
                    return;
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(mPresenter.umListener())
                        .share();
                break;
            case R.id.ib_hot_inviter_qq:
                // qq
                if (!CheckAppUtil.isQQClientAvailable(getApplicationContext())) {
                    RxToast.info("请安装QQ客户端");
                    return;
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb)
                        .setCallback(mPresenter.umListener())
                        .share();
                break;
            case R.id.ib_hot_inviter_qqpyq:
                // qq空间
                if (!CheckAppUtil.isQQClientAvailable(getApplicationContext())) {
                    RxToast.info("请安装QQ客户端");
                    return;
                }
                new ShareAction(this).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(umWeb)
                        .setCallback(mPresenter.umListener())
                        .share();
                break;
            case R.id.ib_hot_inviter_wb:
                // 微博
                new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(umWeb)
                        .setCallback(mPresenter.umListener())
                        .share();
                break;
        }
    }

    @Override
    public void setUmWeb(UMWeb umWeb) {
        this.umWeb = umWeb;
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_inviter;

    }

    @Override
    protected boolean isShowTitle() {
        return true;
    }


}
