/*
 * Drives two flows end to end against the backend: a freshly registered account gets a
 * registration prize dialog on the main screen, and an existing account signs in from the task
 * centre, declines to share and then books the ad sign-in by watching the reward video.
 * Registration goes straight through UserApi with signed requests, while the sign-in flow is
 * driven by taps, by await for answers from the server, and by clock() for timed steps such as the
 * dialog closing itself and the video ending, which run without real waiting.
 */
package com.zenvivex.ynyn.user;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.RegisterBean;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;
import com.zenvivex.ynyn.utils.MD5Util;
import com.zenvivex.ynyn.utils.SignUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's prize popup for a reward message, and the task centre's own sign-in up to the reward video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class RewardsAndTasksTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void newAccountSeesItsRegistrationPrize() throws Exception {
        // The account has to exist before login; register reads the SMS code the server recorded,
        // so no input is needed.
        register("13911112222");
        login("13911112222", "test1234");
        start(MainBottomActivity.class);
        // dialogWith answers the newest showing dialog that holds tv_number, so the prize dialog
        // is found without any reference to it.
        await("prize", () -> dialogWith(R.id.tv_number) != null);
        Dialog prize = dialogWith(R.id.tv_number);
        assertEquals("注册奖励", text(prize.getWindow().getDecorView(), R.id.tv_content));
        assertEquals("+20 点贡献度", text(prize.getWindow().getDecorView(), R.id.tv_number));
        tap(prize.findViewById(R.id.tv_sure));
        assertFalse(prize.isShowing());
    }

    @Test
    public void taskCentreSignInLeadsToTheRewardVideo() throws Exception {
        login("13800000003", "test1234");
        EveryDayTaskActivity tasks = start(EveryDayTaskActivity.class);
        tap(tasks.findViewById(R.id.img_sign));
        await("sign dialog", () -> dialogWith(R.id.check4) != null);
        Dialog sign = dialogWith(R.id.check4);
        // Ticks the four checks in order; the count view is only looked at after all four.
        for (int id : new int[]{R.id.check1, R.id.check2, R.id.check3, R.id.check4}) {
            tap(sign.findViewById(id));
        }
        // The count view becoming shown is the sign the sign-in answer came back.
        await("signed", () -> sign.findViewById(R.id.tv_num).isShown());
        assertEquals("5", text(sign.getWindow().getDecorView(), R.id.tv_num));
        // the dialog closes itself, then the share step opens; back from it without sharing
        clock(3);
        assertFalse(sign.isShowing());
        // The share step is started for a result, so it is taken from the for-result list.
        Intent share = shadowOf(tasks).getNextStartedActivityForResult().intent;
        assertEquals(SingShareActivity.class.getName(), share.getComponent().getClassName());
        // Result code 0 with no data answers "not shared"; SignShareTest shows that sharing
        // answers 1, and only this refusal leads to the video offer checked next.
        shadowOf(tasks).receiveResult(share, 0, null);
        Dialog offer = dialogWith(R.id.tv_real_auth);
        assertEquals(tasks.getString(R.string.sing_look_advertising), text(offer.getWindow().getDecorView(), R.id.tv_message));

        // watching the reward video to its end books the ad sign-in
        tap(offer.findViewById(R.id.tv_real_auth));
        // The reward video opens in a new dialog; it counts only once the newest dialog is not the
        // offer and shows a visible TextView reading Ad.
        await("reward video", () -> ShadowDialog.getLatestDialog() != offer && hasAd(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Three more seconds on the clock let the video reach its end, which books the ad sign-in.
        clock(3);
        await("booked", () -> dialogWith(R.id.tv_content) != null);
        assertEquals(tasks.getString(R.string.sing_success), text(dialogWith(R.id.tv_content).getWindow().getDecorView(), R.id.tv_content));
    }

    /**
     * Moves the main looper's clock forward and runs whatever falls due, with no real waiting,
     * unlike await.
     */
    private static void clock(int seconds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The ad stand-in's placeholder ("Ad") shows inside the view. */
    private static boolean hasAd(View v) {
        // Depth-first over the view tree: true for the first shown TextView whose text is exactly
        // Ad; contentEquals compares the CharSequence without converting it.
        if (v instanceof TextView && "Ad".contentEquals(((TextView) v).getText()) && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasAd(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Signs a mobile up as the registration screens do: the SMS code, then user/register. */
    private static void register(String mobile) {
        UserApi api = HttpUtil.create(UserApi.class);
        // Seconds since the epoch: the same value goes into the signed map as a number and into
        // the call as a string.
        long time = System.currentTimeMillis() / 1000;
        Map<String, Object> query = new HashMap<>();
        // The map holds the same values as the call's arguments and is what
        // SignUtil.getSignGetString signs.
        query.put("mobile", mobile);
        query.put("international_code", "86");
        query.put("type", "1");
        query.put("validate", "");
        query.put("sign_timestamp", time);
        query.put("sign_guid", "0123456789abcdef");
        // blockingFirst waits for the code request's answer, so the server has recorded the code
        // before lastCode reads it a few lines on.
        api.getCode("v1", mobile, "86", "1", String.valueOf(time), "0123456789abcdef", SignUtil.getSignGetString(query), "").blockingFirst();
        RegisterBean bean = new RegisterBean();
        bean.setMobile(mobile);
        bean.setInternational_code("86");
        bean.setType("1");
        // The code the server recorded for this mobile and type 1.
        bean.setCode(server.state().lastCode(mobile, "1"));
        // The password is sent as a lowercase MD5 digest of test1234 with a fixed suffix; the test
        // then logs in with test1234.
        bean.setPassword(MD5Util.getMD5Str("test1234ynynlogin").toLowerCase());
        // The body is the bean's fields turned into a map by SignUtil.objectToMap, copied into a
        // HashMap, then blocked on like the code request.
        api.register("v1", AbstractPresenter.staticCreateRequestBody(new HashMap<>(SignUtil.objectToMap(bean)))).blockingFirst();
    }
}
