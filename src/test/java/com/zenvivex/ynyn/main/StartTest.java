/*
 * Covers app start: the splash advert and its countdown leading to the main screen, the protocol
 * dialog that comes back until agreed, the tabs that send a guest to login, and the teenager-mode
 * offer shown to a kept login. Screens are launched through AppTestSupport helpers and dialogs are
 * inspected through Robolectric's ShadowDialog. teenagerDialog picks the offer out of the dialogs
 * shown so far.
 */
package com.zenvivex.ynyn.main;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.shop.ShoppingFragment;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.module.welcome.WelcomeActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestSupport {

    @Test
    public void splashShowsOwnAdvertCountsDownAndOpensTheMainScreen() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        // The advert layout is awaited first and then the finish. The countdown has to reach " 0S"
        // by the time the splash closes.
        waitUntil(() -> welcome.findViewById(R.id.layout_php_advert).getVisibility() == View.VISIBLE, 10);
        waitUntil(welcome::isFinishing, 10);
        assertEquals(" 0S", ((TextView) welcome.findViewById(R.id.tv_wel_time)).getText().toString());
        MainBottomActivity main = follow(welcome, MainBottomActivity.class);
        assertTrue(main.findViewById(R.id.home_btn).isShown());
    }

    @Test
    public void protocolDialogCancelAsksAgainAndAgreeIsRemembered() {
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sprotocal_user_agreement).performClick();
        // The user-agreement link opens the web screen with the agreement's rule key in its type
        // extra.
        assertEquals("rule?key=UserAgreement", follow(main, WebViewActivity.class).getIntent().getStringExtra("type"));
        dialog.findViewById(R.id.tv_cancel).performClick();
        // Cancel must both close the dialog and leave the agreement unrecorded; if either fails,
        // the assertion fails.
        assertFalse(dialog.isShowing() || SharedPreferenceUtil.getAragreeProtocol());

        launch(MainBottomActivity.class, null);
        Dialog again = ShadowDialog.getLatestDialog();
        // A second launch builds a new dialog rather than reusing the first one.
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.tv_sure).performClick();
        assertTrue(SharedPreferenceUtil.getAragreeProtocol());
        launch(MainBottomActivity.class, null);
        // This is an identity check: with the agreement stored, a third launch creates no dialog,
        // so the latest dialog is still the one answered above.
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void tabsThatNeedAnAccountOpenTheLoginScreen() {
        SharedPreferenceUtil.setAragreeProtocol(true);
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        main.findViewById(R.id.mine_btn).performClick();
        follow(main, LoginActivity.class);
        main.findViewById(R.id.message_btn).performClick();
        follow(main, LoginActivity.class);
        main.findViewById(R.id.shop_btn).performClick();
        // Fragment commits run later, so they are executed now to let the shop fragment be found
        // in the layout container.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof ShoppingFragment);
    }

    /** A start with the login kept offers teenager mode until "sure" quiets it; "set" opens its screen. */
    @Test
    public void aStartWithALoginKeptOffersTeenagerMode() throws Exception {
        loginAs("13800000001", "test1234");
        SharedPreferenceUtil.setAragreeProtocol(true);
        MainBottomActivity main = launch(MainBottomActivity.class, null);
        teenagerDialog().findViewById(R.id.tv_teenager_set).performClick();
        follow(main, TeenagersActivity.class);
        // Tapping set closes the offer as well as opening the teenager screen.
        assertNull(teenagerDialog());

        launch(MainBottomActivity.class, null);
        teenagerDialog().findViewById(R.id.tv_sure).performClick();
        launch(MainBottomActivity.class, null);
        // After sure, a further start shows no offer, whereas set alone let the offer come back on
        // the second launch.
        assertNull(teenagerDialog());
    }

    /**
     * Finds the offer by its set button among the dialogs shown during the test. That list keeps
     * dismissed dialogs, so only dialogs still showing count; null means none is up.
     */
    private static Dialog teenagerDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_teenager_set) != null) {
                return dialog;
            }
        }
        return null;
    }
}
