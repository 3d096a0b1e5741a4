/*
 * Starts a rewarded-video ad request through the ad SDK as soon as it is constructed, using a
 * fixed position ID and orientation setting. The caller supplies a listener subclass that receives
 * the SDK callbacks. The listener is given the context first, so its show and click handlers can
 * log analytics events. The reward reaches the caller only through onReward, which runs when the
 * SDK reports a verified reward.
 */
package com.zenvivex.ynyn.view.ad;

import android.content.Context;

import com.obvadex.b.main.ObvaDexAdNative;
import com.obvadex.b.main.info.ObvaDexAD;
import com.obvadex.b.start.ObvaDexAdManagerHolder;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告
 */
@AdType(adType = CustomAdView.REWARD_VIDEO)
public class RewardVideoAdLoadHandler {
    public static final String TAG = "RewardVideoAdLoadHandler";

    public RewardVideoAdLoadHandler(Context context, CustomRewardVideoADListener rewardVideoADListener) {
        initAdData(context, rewardVideoADListener);
    }

    private void initAdData(Context context, CustomRewardVideoADListener listener) {
        ObvaDexAD obvaDexAD = new ObvaDexAD.Builder()
                .setPositionid(getPosId())
                .setRewardOrientation(1)  // 设置广告的横竖屏
                .build();
        ObvaDexAdNative obvaDexAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative();
        // This must come before the request, because the show and click callbacks skip analytics
        // while the context is null.
        listener.setContext(context);
        obvaDexAd.onCreateRewardAd(context, obvaDexAD, listener);
    }


    /**
     * 广告id
     */
    private String getPosId() {
        return "5060";
    }

    public abstract static class CustomRewardVideoADListener implements ObvaDexAdNative.RewardVideoAdListener {
        private Context context;

        public void setContext(Context context) {
            this.context = context;
        }


        @Override
        public void onError(int postition, String message) {
            MyLog.i(TAG,  message);
            hideLoading();
        }

        @Override
        public void onVideoComplete() {
        }

        /**
         * 跳过视频时候的回调
         */
        @Override
        public void onSkippedVideo() {
        }

        /**
         * 关闭广告时候的回调
         */
        @Override
        public void onAdClose() {

        }

        @Override
        public void onAdShow() {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>(6);
            // getClass() gives the caller's concrete listener subclass, not this handler, so the
            // reported ad type is that subclass's name.
            map.put("ad_type", getClass().getSimpleName());
            map.put("page_name", context.getClass().getSimpleName());
            // The load event is recorded only for a logged-in user, with that user's ID added;
            // without a stored user nothing is sent.
            UserBean userBean = SharedPreferenceUtil.getLoginUser();
            if (userBean != null) {
                map.put("user_id", userBean.getId());
                MobclickAgent.onEventObject(context, "load_ad", map);
            }
        }

        /**
         * 点击查看详情
         */
        @Override
        public void onAdVideoBarClick() {
            if (context == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>(6);
            map.put("ad_type", getClass().getSimpleName());
            map.put("page_name", context.getClass().getSimpleName());
            MobclickAgent.onEventObject(context, "click_ad", map);
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            // A false verification is ignored, so onReward runs only on a positive result.
            if (rewardVerify) {
                onReward();
            }
        }

        protected void hideLoading() {

        }

        /**
         * 完成任务
         */
        protected abstract void onReward();
    }
}
