/*
 * Runs real-name authentication end to end and then checks the server's stored record and the form
 * shown again as locked. The form is reached from the publish button or the side menu, its fields
 * are filled, and photos come through faked camera or gallery results before submitting. The photo
 * helper answers the request the screen started for a result, so the screen's own result handling
 * loads the picture. The submit helper confirms the dialog and waits for the screen to finish.
 * Failure paths check the ID error toast, the agreement link, removing a photo, and leaving the
 * passport form unsent.
 */
package com.zenvivex.ynyn.user;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication: an identity card or a passport, photos uploaded, submitted, then shown locked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class RealNameSubmitTest extends AppTestSupport {

    /** The user allowed the camera before. */
    @Before
    public void cameraAllowed() {
        // The camera and storage permissions are granted up front, so tapping a photo slot does
        // not hinge on a permission request being answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        closeAll();
    }

    private MainBottomActivity main;

    private <T extends Activity> T fromSideMenu(Class<T> screen) {
        View mine = mineTab(main);
        tap(mine.findViewById(R.id.fragment_mine_more));
        tap(mine.findViewById(R.id.slide_user_check));
        return open(main, screen).get();
    }

    /** Taps a photo slot and answers the gallery with a picture file, or the camera with a photo. */
    private static void photo(Activity screen, int slot, boolean camera) throws Exception {
        tap(screen.findViewById(slot));
        // The chooser dialog offers camera and gallery, and both the dialog and the view to tap in
        // it are found by the same id.
        int choice = camera ? R.id.tv_camera : R.id.tv_pic;
        tap(dialogWith(choice).findViewById(choice));
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A small blank bitmap is enough. The camera answer carries it as the "data" extra, the
        // usual thumbnail of an image capture result, while the gallery answer writes it to a PNG
        // file and returns that file's Uri.
        Bitmap picture = Bitmap.createBitmap(48, 30, Bitmap.Config.ARGB_8888);
        Intent answer = new Intent();
        if (camera) {
            answer.putExtra("data", picture);
        } else {
            // The file name includes the slot id, so two gallery picks on one screen write
            // separate files.
            File file = new File(screen.getCacheDir(), "card" + slot + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            answer.setData(Uri.fromFile(file));
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, answer);
        // Idling lets the screen finish loading the picture before the next step looks at the
        // button state.
        idle();
    }

    /** The enabled submit button, then "go ahead" in the confirmation. */
    private static void submit(Activity screen) {
        assertTrue(screen.findViewById(R.id.btn_auth).isEnabled());
        tap(screen.findViewById(R.id.btn_auth));
        tap(dialogWith(R.id.tv_delete).findViewById(R.id.tv_delete));
        // The screen finishing is the sign that the submission went through, and the success toast
        // is checked after it.
        await("submitted", screen::isFinishing);
        assertEquals(screen.getString(R.string.real_auth_notice_success), toast());
    }

    @Test
    public void identityCardFromThePublishButtonThenPublishingIsAllowed() throws Exception {
        login("13800000003", "test1234");
        main = start(MainBottomActivity.class);
        clearStarted(main);
        tap(main.findViewById(R.id.add_video));
        // Before authentication, the publish button shows a dialog whose real-name entry opens the
        // identity card form.
        tap(dialogWith(R.id.tv_real_auth).findViewById(R.id.tv_real_auth));
        IdentityCardActivity card = open(main, IdentityCardActivity.class).get();
        ((EditText) card.findViewById(R.id.et_name)).setText("李阿强");
        ((EditText) card.findViewById(R.id.et_id_card)).setText("510107199001011234");
        photo(card, R.id.img_1, false);
        photo(card, R.id.img_2, true);
        submit(card);
        // The expected record joins a leading 1 with the name and number typed above, then
        // true|true after both photo slots were filled; the passport test expects true|false after
        // one.
        assertEquals("1|李阿强|510107199001011234|true|true", server.state().realName(3));

        clearStarted(main);
        tap(main.findViewById(R.id.add_video));
        // After submission, the same publish button starts the video recorder directly.
        assertEquals(VideoRecordActivity.class.getName(), lastStarted(main));

        // coming back to it shows what was saved, locked
        IdentityCardActivity again = fromSideMenu(IdentityCardActivity.class);
        await("saved state", () -> "李阿强".equals(text(again, R.id.et_name)));
        assertFalse(again.findViewById(R.id.et_id_card).isEnabled());
    }

    /** An invalid ID number gets the code's message; the agreement link, removing a photo, and the passport's way back. */
    @Test
    public void identityCardFormRules() throws Exception {
        // A newly added account is used, so it has no real-name record yet, which the final 0|
        // prefix check relies on.
        server.state().addAccount("13800000009", "test1234");
        login("13800000009", "test1234");
        main = start(MainBottomActivity.class);
        IdentityCardActivity card = fromSideMenu(IdentityCardActivity.class);
        ((EditText) card.findViewById(R.id.et_name)).setText("张三");
        ((EditText) card.findViewById(R.id.et_id_card)).setText("5101071990");
        photo(card, R.id.img_1, true);
        photo(card, R.id.img_2, true);
        tap(card.findViewById(R.id.btn_auth));
        assertEquals(card.getString(R.string.real_auth_id_error), toast());
        assertNull(dialogWith(R.id.tv_delete));
        // the agreement link opens the user agreement page
        tap(card.findViewById(R.id.tv_agreement));
        Intent agreement = lastStartedIntent(card);
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("rule?key=UserAgreement", agreement.getStringExtra("type"));
        // a removed photo takes the button away again
        tap(card.findViewById(R.id.img_del1));
        assertFalse(card.findViewById(R.id.btn_auth).isEnabled());

        // the passport form, left unsent, goes back to the identity card
        tap(card.findViewById(R.id.tv_right));
        PassPortActivity passport = open(card, PassPortActivity.class).get();
        passport.onBackPressed();
        assertTrue(passport.isFinishing());
        // Going back from an unsent passport form finishes it and starts the identity card form
        // again.
        assertEquals(IdentityCardActivity.class.getName(), lastStarted(passport));
        assertTrue(server.state().realName(Integer.parseInt(SharedPreferenceUtil.getLoginUser().getId())).startsWith("0|"));
    }

    @Test
    public void passportIsSubmittedAndShownLocked() throws Exception {
        login("13800000002", "test1234");
        main = start(MainBottomActivity.class);
        IdentityCardActivity card = fromSideMenu(IdentityCardActivity.class);
        tap(card.findViewById(R.id.tv_right));
        PassPortActivity passport = open(card, PassPortActivity.class).get();
        ((EditText) passport.findViewById(R.id.et_xing)).setText("LI");
        ((EditText) passport.findViewById(R.id.et_name)).setText("HONG");
        ((EditText) passport.findViewById(R.id.et_number)).setText("E12345678");
        tap(passport.findViewById(R.id.et_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 shows as 6 and the field reads 2031-6-1.
        date.updateDate(2031, 5, 1);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2031-6-1", text(passport, R.id.et_date));
        photo(passport, R.id.img_1, false);
        submit(passport);
        assertEquals("2|LIHONG|E12345678|true|false", server.state().realName(2));

        // the side menu now leads to the passport, shown as saved and locked
        PassPortActivity again = fromSideMenu(PassPortActivity.class);
        await("saved state", () -> "HONG".equals(text(again, R.id.et_name)));
        assertEquals("LI", text(again, R.id.et_xing));
        assertEquals("2031-6-1", text(again, R.id.et_date));
        assertFalse(again.findViewById(R.id.et_number).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.layout_auth).getVisibility());
    }
}
