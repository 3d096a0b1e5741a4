package com.zenvivex.ynyn.ads;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16, job 3: the reward video of the sign-in (task centre, main screen), played to its end, earns the ad reward. */
public class RewardAdTest extends AdsTestSupport {

    @Test
    public void rewardVideoWatchedToTheEndSignsTheAdTask() throws Exception {
        EveryDayTaskActivity task = signedInTodayAtTheTaskCentre("13800000003");
        Dialog ad = openRewardVideo(task);
        assertEquals(1, events("load_ad").stream().filter(e -> e.contains("page_name=EveryDayTaskActivity")
                && !e.contains("ad_type=BannerAdLoadHandler")).count());

        runClock(3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().isShowing(), 10);
        assertFalse(ad.isShowing());
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals(task.getString(R.string.sing_success), content.getText().toString());
        assertTrue(signState().isAd_status());
    }

    @Test
    public void rewardVideoClosedBeforeItsEndEarnsNothing() throws Exception {
        EveryDayTaskActivity task = signedInTodayAtTheTaskCentre("13800000004");
        Dialog ad = openRewardVideo(task);
        ad.onBackPressed();
        runClock(3);
        idleFor(0.5);
        assertFalse(ad.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == ad);
        assertFalse(signState().isAd_status());
    }

    @Test
    public void dailySignInOnTheMainScreenEndsWithTheRewardVideo() throws Exception {
        login("13800000002");
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.check4) != null, 10);
        Dialog sign = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.check1, R.id.check2, R.id.check3, R.id.check4}) {
            sign.findViewById(id).performClick();
        }
        waitUntil(() -> ((TextView) sign.findViewById(R.id.tv_num)).isShown(), 10);
        runClock(3);
        assertFalse(sign.isShowing());
        assertEquals(SingShareActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(main).receiveResult(new Intent(main, SingShareActivity.class), 0, null);
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.tv_real_auth).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != offer && !ads(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty(), 10);
        Dialog ad = ShadowDialog.getLatestDialog();

        runClock(3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null, 10);
        assertTrue(signState().isAd_status());
    }

    /** The user signed in today (through the app's API); the task centre is open. */
    private static EveryDayTaskActivity signedInTodayAtTheTaskCentre(String mobile) throws Exception {
        login(mobile);
        HttpUtil.create(MarketApi.class).addSign("v1", AbstractPresenter.staticCreateHeader(),
                AbstractPresenter.staticCreateRequestBody(new HashMap<>())).execute();
        return launch(EveryDayTaskActivity.class, null);
    }

    /** Sign-in button, back from the share screen without sharing, then "watch" on the offer: the reward video shows. */
    private static Dialog openRewardVideo(EveryDayTaskActivity task) {
        task.findViewById(R.id.img_sign).performClick();
        waitUntil(() -> shadowOf(task).peekNextStartedActivityForResult() != null, 10);
        assertEquals(SingShareActivity.class.getName(),
                shadowOf(task).getNextStartedActivityForResult().intent.getComponent().getClassName());
        shadowOf(task).receiveResult(new Intent(task, SingShareActivity.class), 0, null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(task.getString(R.string.sing_look_advertising),
                ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        offer.findViewById(R.id.tv_real_auth).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != offer && !ads(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty(), 10);
        return ShadowDialog.getLatestDialog();
    }

    /** The sign-in state as the backend has it now. */
    private static SignBean signState() {
        return HttpUtil.create(UserApi.class).getSignState("v1", AbstractPresenter.staticCreateHeader(),
                AbstractPresenter.staticCreateRequestBody(new HashMap<>())).blockingFirst();
    }
}
