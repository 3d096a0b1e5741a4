/*
 * Shows the logged-in user's card with avatar, nickname and a QR code, plus buttons to go back,
 * save the card as a picture and open the scanner. initComponent builds the Dagger component,
 * which injects mPresenter through the AbstractMvpActivity members injector. initView creates the
 * activity's own CompositeDisposable, and initData reads the login user, loads the avatar and
 * starts a one-second interval that redraws the QR code. initView must have run before that
 * interval begins, because its onBegin adds to the disposable. onDestroy clears the disposable,
 * which stops the interval.
 */
package com.zenvivex.ynyn.module.user.mycard;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.scan.ScanQRActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.QRCodeUtil;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MyCardActivity extends AbstractMvpActivity<MyCardActivityConstants.MvpView, MyCardActivityConstants.MvpPresenter> implements MyCardActivityConstants.MvpView, RxHelper {
    @BindView(R.id.img_qr)
    ImageView imgQr;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_content)
    RelativeLayout layoutContent;
    /**
     * A separate instance from the CompositeDisposable the module gives the presenter. It holds
     * only the QR interval subscription.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Read in initData; its id goes into the QR content, and its avatar and nickname fill the
     * header.
     */
    private UserBean userBean;


    /**
     * 显示我的名片
     */
    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, MyCardActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_card;
    }

    @Override
    public void initComponent() {
        // The module wraps this activity as the MvpView, and the built component injects the
        // presenter into it.
        DaggerMyCardActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .myCardActivityModule(new MyCardActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void initData() {
        //获取登录user
        userBean = SharedPreferenceUtil.getLoginUser();
        //头像、名字
        GlideUtil.addImage(this, userBean.getUserAvatar(), imgHead, R.mipmap.user_default);
        tvName.setText(userBean.getNickName());

        //二维码
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(bindOb())
                .subscribe(new SimpleOb<Long>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onData(Long tick) {
                        //设置二维码
                        String qrContent="https://web.card.example/webMy?user_id="+userBean.getId();
                        // The logo is captured from imgHead's drawing cache on every tick, so each
                        // new code carries whatever image imgHead shows at that moment.
                        Bitmap qrBitmap = QRCodeUtil.createQRCodeWithLogo(qrContent,
                                createBitmap(imgHead));
                        imgQr.setImageBitmap(qrBitmap);
                    }

                    // Errors and completion are ignored, and an interval never completes on its
                    // own.
                    @Override
                    public void onError(ErrorResult error) {

                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }

    @OnClick({R.id.back, R.id.right, R.id.tv_save_pic, R.id.tv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                break;
            case R.id.tv_save_pic:
                /**
                 * 保存图片到相册*/
                Bitmap bitmapCard = createBitmap(layoutContent);
                FileUtil.savePictureToLocal(this, bitmapCard, "cardQr", false);
                RxToast.info("二维码已保存到相册");
                break;
            case R.id.tv_scan:
                /*
                 * 扫一扫*/
                RxActivityTool.skipActivity(this, ScanQRActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy disposes the interval, so no later tick touches imgQr or
        // imgHead.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 绘制位图
     */
    private Bitmap createBitmap(View view) {
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
