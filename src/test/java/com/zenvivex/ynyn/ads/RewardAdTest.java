/*
 * Drives the main screen's daily sign-in dialog through the share screen to the watch-ad offer,
 * then checks the backend's ad flag. The flag is set when the reward video runs its timed length
 * and stays unset when the video is closed early. rewardVideoAfterTheDailySignIn walks the whole
 * path and returns the video dialog. signState reads the flag straight from the backend with the
 * app's own headers, so the final assertions do not rely on the UI.
 */
package com.zenvivex.ynyn.ads;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reward video offered after the daily sign-in, played to its end, earns the ad reward. */
public class RewardAdTest extends AdsTestSupport {

    @Test
    public void rewardVideoWatchedToTheEndEarnsTheAdSignIn() throws Exception {
        Dialog ad = rewardVideoAfterTheDailySignIn("13800000003");
        // Of the events logged from the main screen, exactly one load_ad carries an ad_type.
        assertEquals(1, events("load_ad").stream().filter(e -> e.contains("ad_type=")
                && e.contains("page_name=MainBottomActivity")).count());

        // Moving the clock on 3 seconds runs the SDK's timed end of the video. The app then
        // replaces the ad with a new dialog holding tv_content, which is what the wait looks for.
        runClock(3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != ad && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null, 10);
        assertFalse(ad.isShowing());
        assertTrue(signState().isAd_status());
    }

    @Test
    public void rewardVideoClosedBeforeItsEndEarnsNothing() throws Exception {
        Dialog ad = rewardVideoAfterTheDailySignIn("13800000004");
        // Closes the video before its timer runs out. The later clock run must bring no new
        // dialog, so the latest dialog is still the ad.
        ad.onBackPressed();
        runClock(3);
        idleFor(0.5);
        assertFalse(ad.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == ad);
        assertFalse(signState().isAd_status());
    }

    /**
     * The main screen's daily sign-in (the four boxes), back from the share screen without
     * sharing, then "watch" on the offer: the reward video shows.
     */
    private static Dialog rewardVideoAfterTheDailySignIn(String mobile) throws Exception {
        login(mobile);
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.check4) != null, 10);
        Dialog sign = ShadowDialog.getLatestDialog();
        // Ticks all four boxes before the sign-in goes through.
        for (int id : new int[]{R.id.check1, R.id.check2, R.id.check3, R.id.check4}) {
            sign.findViewById(id).performClick();
        }
        // tv_num showing marks the sign-in answer. The 3-second clock run that follows closes the
        // dialog and starts the share screen for a result.
        waitUntil(() -> sign.findViewById(R.id.tv_num).isShown(), 10);
        runClock(3);
        assertFalse(sign.isShowing());
        assertEquals(SingShareActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Result code 0 (RESULT_CANCELED) stands for coming back without sharing, and it is this
        // that makes the main screen show the watch-ad offer.
        shadowOf(main).receiveResult(new Intent(main, SingShareActivity.class), 0, null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.sing_look_advertising),
                ((TextView) offer.findViewById(R.id.tv_message)).getText().toString());
        offer.findViewById(R.id.tv_real_auth).performClick();
        // Waits for a dialog other than the offer whose window holds at least one "Ad" block.
        waitUntil(() -> ShadowDialog.getLatestDialog() != offer && !ads(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty(), 10);
        return ShadowDialog.getLatestDialog();
    }

    /** The sign-in state as the backend has it now. */
    private static SignBean signState() {
        // blockingFirst runs the request on the test thread and returns the first answer.
        return HttpUtil.create(UserApi.class).getSignState("v1", AbstractPresenter.staticCreateHeader(),
                AbstractPresenter.staticCreateRequestBody(new HashMap<>())).blockingFirst();
    }
}
