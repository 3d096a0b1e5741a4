/*
 * Logs in with a password, opens the bind page from the profile's side menu after confirming a
 * dialog, and drives the page's "Android" bridge. The bridge acts only while the WebView is on the
 * bind URL the app loaded. A forged token sent while another host is loaded leaves the stored JWT
 * and the screen unchanged. Back on the bind page, an error code shows a failure toast and keeps
 * the screen open, while a token shows success and finishes it.
 */
package com.zenvivex.ynyn.login;

import android.webkit.WebView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxui.view.dialog.RxDialogSure;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind a TaiMuGu account from the profile's side menu; the bind page hands back the token. */
public class BindTmgTest extends LoginTestSupport {

    @Test
    public void bindTaiMuGuAccount() {
        // Password login; the login screen finishing is the sign that it succeeded.
        LoginActivity login = openLogin();
        type(login, R.id.activity_login_phone_num, account("13922220007", "pass1234"));
        type(login, R.id.activity_login_phone_password, "pass1234");
        tap(login, R.id.activity_login_btn);
        waitUntil(login::isFinishing, 10);

        MainBottomActivity main = launch(MainBottomActivity.class, null);
        tap(main, R.id.mine_btn);
        waitUntil(() -> main.findViewById(R.id.fragment_mine_more) != null, 10);
        tap(main, R.id.fragment_mine_more);
        // Gives the side menu a second to slide open before its bind item is clicked.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.slide_user_bind_taimugu_account).performClick();
        // The bind item asks for confirmation first; its sure button leads to BindTMGActivity.
        RxDialogSure dialog = (RxDialogSure) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        BindTMGActivity bind = open(main, BindTMGActivity.class);

        // The bind page the backend named starts loading; only that page may hand back the token.
        WebView web = bind.findViewById(R.id.webView);
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/tmg/bind"));
        String token = SharedPreferenceUtil.getJWT();
        // Reporting that another host's page started makes getJwtAndJump ignore its token.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/page", null);
        page(web).getJwtAndJump("forged");
        assertEquals(token, SharedPreferenceUtil.getJWT());
        assertFalse(bind.isFinishing());
        // Starting the recorded bind URL again makes the bridge accept calls again.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        BindTMGActivity.JsInterface page = page(web);

        // An error code brings the failure toast; the short idle lets the posted toast appear.
        page.showErrorInfo("1001");
        idleFor(0.05);
        assertEquals("绑定失败", toast());
        assertFalse(bind.isFinishing());

        // Handing back the stored token shows the success toast and finishes the bind screen.
        page.getJwtAndJump(token);
        idleFor(0.05);
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing());
    }

    /**
     * The bridge registered under "Android", cast to the page's interface type so that tests call
     * it directly on the test thread.
     */
    private static BindTMGActivity.JsInterface page(WebView web) {
        return (BindTMGActivity.JsInterface) shadowOf(web).getJavascriptInterface("Android");
    }
}
