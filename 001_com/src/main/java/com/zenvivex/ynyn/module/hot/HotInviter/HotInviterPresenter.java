/*
 * Loads the share URL for the invite screen and turns it into a share object for the view.
 * initData sets the title and sends a signed request through VideoApi. On success it appends the
 * logged-in user's encrypted id_number to the returned URL and hands a UMWeb with thumbnail, title
 * and description to setUmWeb. Failures are only logged, so the view's share object stays as it
 * was. The single umListener instance reports share results with toasts for success and failure.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import javax.inject.Inject;

public class HotInviterPresenter extends AbstractPresenterImpl<HotInviterConstants.HotInviterView>
        implements HotInviterConstants.HotInviterPresenter {
    private VideoApi videoApi;

    @Inject
    public HotInviterPresenter(CompositeDisposable compositeDisposable, HotInviterConstants.HotInviterView mView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mView);
        // VideoApi is taken once here; the HttpServiceManager itself is not kept.
        this.videoApi = httpServiceManager.getVideoApi();
    }

    @Override
    public void initData() {
        mView.setTitle("邀请好友");
        HashMap<String, Object> map = new HashMap<>();
        // The map starts empty and goes through signParam before it is sent with "v1" and the
        // headers from createHeader().
        signParam(map);
        videoApi.getShareUrl("v1",createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // bindRxCycleLife receives the subscription as soon as it starts, before
                        // any data arrives.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String data) {
                        try {
                            MyLog.i("ynyn_video", "分享链接：" + data);
                            // Example: data "S" and encrypted id "E" give "S?id_number=E". The
                            // parameter is joined with '?', so data is expected to carry no query
                            // of its own, and the encrypted value is appended as is.
                            String url = data + "?id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number());
                            UMImage image = new UMImage(mView.getContext(), R.mipmap.ic_launcher);
                            UMWeb umWeb = new UMWeb(url);
                            umWeb.setThumb(image);  //缩略图
                            umWeb.setTitle("我正在参加#就耀你红#最红达人挑战赛");
                            umWeb.setDescription("赶快下载参与，刷视频赢贡献度，百万流量享不停！");

                            mView.setUmWeb(umWeb);
                        } catch (Exception e) {
                            MyLog.d("ynyn_video", e.toString());
                        }
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Request errors are only logged; the user learns nothing until tapping a
                        // share button again.
                        MyLog.d("ynyn_video", errorResult.getMsg());
                    }
                });
    }

    /**
     * One listener is shared by every share; success and error show toasts, while start and cancel
     * only write to the log.
     */
    UMShareListener umListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("ynyn_video", "分享开始");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            RxToast.info("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            RxToast.info("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("ynyn_video", "分享取消");
        }
    };

    @Override
    public UMShareListener umListener() {
        return umListener;
    }
}
