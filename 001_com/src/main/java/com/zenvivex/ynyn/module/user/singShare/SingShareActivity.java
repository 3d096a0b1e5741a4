/*
 * Screen that shows a sign image with a QR code and lets the user share or save a capture of that
 * layout. initData loads the image named by the img_address extra and asks the presenter for a
 * share URL. shareUrl then renders a QR code from that URL plus the encrypted id of the logged-in
 * user. Sharing or saving draws rlImg into a bitmap and writes it through FileUtil. A started
 * share calls getShareSign, and a successful onShareSign sets shareStatus to 1 and closes the
 * screen. Back and close both exit through finishActivity, which sets shareStatus as the activity
 * result.
 */
package com.zenvivex.ynyn.module.user.singShare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.QRCodeUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.vondear.rxtool.view.RxToast;

import java.io.File;

/**
 * 签到分享页
 */
public class SingShareActivity extends AbstractMvpActivity<MvpView, MvpPresenter> implements MvpView {

    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.img_qr)
    ImageView imgQr;
    @BindView(R.id.img_sign)
    ImageView imgSign;
    private String imgAddress;
    /**
     * Stays 0 until onShareSign reports success, then becomes 1; it serves as both the result code
     * and the onResume toast flag.
     */
    private int shareStatus= 0;
    /**
     * Starts the screen without an img_address extra, so imgAddress is null in initData.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, SingShareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initComponent() {
        // Injection sets mPresenter, which initData and the share listener call.
        DaggerSingShareActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .singShareActivityModule(new SingShareActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_share;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toast shows on resume only after onShareSign has set the flag.
        if(1 == shareStatus){
            MyLog.i("ynyn_video","分享成功");
            RxToast.info("分享成功");
        }
    }

    @Override
    public void initView() {
        super.initView();
        MyLog.e("SingShareActivity",System.currentTimeMillis());
    }

    @Override
    public void initData() {
        imgAddress = getIntent().getStringExtra("img_address");
        GlideUtil.addImage(this, imgAddress, imgSign, R.mipmap.icon_sign_default);
        // This only requests the URL; the QR image is set later, when shareUrl is called back.
        mPresenter.getShareUrl();
    }

    @OnClick({R.id.layout_close, R.id.tv_share, R.id.tv_download})
    public void onViewClicked(View viewClicked) {
        switch (viewClicked.getId()) {
            case R.id.layout_close:
                finishActivity();
                break;
            case R.id.tv_share:
                // Share saves the capture with the last argument false and hands the returned file
                // to the share panel; download saves the same capture with true.
                toShare(FileUtil.savePictureToLocal(this,  createBitmap(rlImg), "signImage", false));
                break;
            case R.id.tv_download:
                FileUtil.savePictureToLocal(this, createBitmap(rlImg), "signImage", true);
                mPresenter.getImageDownload();
                // The toast follows the save call directly and does not wait for the presenter's
                // download response.
                RxToast.info(getResources().getString(R.string.save_success));
                break;
        }
    }

    @Override
    public void shareUrl(String url) {
        // Requires a logged-in user. Example: for URL u the encoded text is u, then ?id_number=,
        // then the encrypted id_number. This works only if u has no query string of its own.
        Bitmap qr = QRCodeUtil.createQRCode(url + "?id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number()));
        imgQr.setImageBitmap(qr);
    }

    @Override
    public void onDataLoad(String data) {

    }

    @Override
    public void onImageDownload(StatusBean status) {
        MyLog.i("ynyn_video","日签图片下载成功");
    }

    @Override
    public void onShareSign(StatusBean status) {
        // A null status or a false flag leaves shareStatus at 0 and the screen open.
        if(null != status && status.isStatus()){
            shareStatus = 1;
            finishActivity();
        }
    }

    /**
     * Uses the view's drawing cache, so the bitmap shows rlImg as currently drawn, including the
     * QR image once shareUrl has run.
     */
    private Bitmap createBitmap(View view){
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    public void toShare(File file) {
        UMImage umimage = new UMImage(this, file);
        // Opens a share panel limited to five targets; its callbacks go to umShareListener.
        new ShareAction(this)
                .withMedia(umimage)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)//回调监听器
                .open();
    }
    /**
     * Close and back both end here, so the caller receives 0 when not shared and 1 when shared.
     */
    public void finishActivity(){
        setResult(shareStatus);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is intercepted so it also reports shareStatus instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            MyLog.i("ynyn_video", "分享开始");
            // getShareSign is called when sharing starts, not in onResult, so shareStatus can
            // become 1 before the share completes.
            mPresenter.getShareSign();
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyLog.i("ynyn_video","分享失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyLog.i("ynyn_video","分享取消");
        }
    };

}
