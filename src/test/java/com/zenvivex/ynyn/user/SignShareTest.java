package com.zenvivex.ynyn.user;

import android.content.Intent;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;

/**
 * The sign-in share step, opened as the main screen and the task centre open it after signing in:
 * sharing the day's picture is booked at the backend and answers "shared" (result 1) to the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class SignShareTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void sharingTheDaysPictureAnswersShared() throws Exception {
        login("13800000001", "test1234");
        SingShareActivity share = start(SingShareActivity.class, new Intent().putExtra("img_address", ""));
        tap(share.findViewById(R.id.tv_share));
        // the share sheet: pick a target
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        await("shared", share::isFinishing);
        assertEquals(1, Shadows.shadowOf(share).getResultCode());
    }
}
