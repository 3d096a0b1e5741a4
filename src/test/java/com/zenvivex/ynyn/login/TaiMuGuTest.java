/*
 * Opens the TaiMuGu sign-up screen from the login screen and waits until its web view has loaded a
 * page. It checks that the address ends in the TaiMuGu login path, then closes the screen with its
 * back button.
 */
package com.zenvivex.ynyn.login;

import android.webkit.WebView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.login.TaiMuGuRegister.TaiMuGuRegisterActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TaiMuGu sign-up page opens the address the backend gives. */
public class TaiMuGuTest extends LoginTestSupport {

    @Test
    public void taiMuGuSignUpPageLoads() {
        LoginActivity login = openLogin();
        tap(login, R.id.activity_login_use_taimugu);
        TaiMuGuRegisterActivity tmg = open(login, TaiMuGuRegisterActivity.class);
        WebView web = tmg.findViewById(R.id.webView);
        // The address comes from the backend, so the test polls Robolectric's record of the last
        // loaded URL until one is set.
        waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().endsWith("/tmg/login"));
        tap(tmg, R.id.layout_back);
        assertTrue(tmg.isFinishing());
    }
}
