/*
 * Tests reached from the main screen: the protocol dialog's rule links, the shop tab and its web
 * page, the hot tab tapped too early, and the login gate of the live tab. web wraps the screen's
 * web_view in its Robolectric shadow, so tests can read the last loaded URL and the web client. js
 * calls a method of the page's "Android" JavaScript bridge by reflection, as the page itself
 * would. The shop test sets activity status "0", and the @After step sets it back to "1".
 */
package com.zenvivex.ynyn.hot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.live.LiveFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.shop.ShopWepViewActivity;
import com.zenvivex.ynyn.module.shop.ShoppingFragment;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the main screen: the protocol links, the shop tab and the live tab.
 */
public class MainTabsTest extends HotTestBase {

    @After
    public void runningAgain() {
        // Puts activity 1 back to status "1" after every test, because the shop test sets it to
        // "0".
        server().state().activityStatus(1, "1");
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    private static void js(Activity activity, String method, Object... args) throws Exception {
        // The bridge object is the one the screen registered under the name "Android".
        Object bridge = web(activity).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getMethods()) {
            // Methods are matched by name and argument count only, and the first public match is
            // invoked.
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.invoke(bridge, args);
                // Idles after the call so work the bridge posts to the main thread has run.
                idle();
                return;
            }
        }
        // No public method matched the name and argument count.
        throw new AssertionError("no bridge method " + method);
    }

    private static String started() {
        Intent next = nextStarted();
        // Null when no activity was started, so a test can compare the result without a null
        // check.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void protocolLinksOpenTheRulePages() throws Exception {
        // With the protocol not yet agreed, opening the main screen shows the protocol dialog,
        // which is the latest dialog here.
        SharedPreferenceUtil.setAragreeProtocol(false);
        MainBottomActivity main = open(MainBottomActivity.class, null);
        android.app.Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(R.id.sprotocal_user_agreement).performClick();
        Intent rules = nextStarted();
        assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
        // The user-agreement link loads the rule page with key UserAgreement into the web view.
        assertEquals("https://web.app.example/rule?key=UserAgreement", web(open(WebViewActivity.class, rules)).getLastLoadedUrl());
        protocol.findViewById(R.id.protocal_user_secret).performClick();
        assertEquals("https://web.app.example/rule?key=yinsi", web(open(WebViewActivity.class, nextStarted())).getLastLoadedUrl());
    }

    @Test
    public void shopTabOpensTheShopWhosePaymentFails() throws Exception {
        // Status "0" makes the main screen show the shop tab and hide the hot tab.
        server().state().activityStatus(1, "0");
        login("13800000001");
        MainBottomActivity main = open(MainBottomActivity.class, null);
        View tab = main.findViewById(R.id.shop_btn);
        // Waits for both tabs, since their visibility changes only after the state answer arrives.
        waitFor("shop tab", () -> tab.getVisibility() == View.VISIBLE && main.findViewById(R.id.hot_video_btn).getVisibility() == View.GONE);
        tab.performClick();
        idle();
        Fragment shop = main.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(shop instanceof ShoppingFragment);
        assertEquals("商城", ((TextView) shop.getView().findViewById(R.id.title)).getText().toString());
        shop.getView().findViewById(R.id.bt_shop).performClick();
        Intent open = nextStarted();
        assertEquals(ShopWepViewActivity.class.getName(), open.getComponent().getClassName());
        ShopWepViewActivity screen = open(ShopWepViewActivity.class, open);
        assertEquals("http://shop.example?origin=app", web(screen).getLastLoadedUrl());
        // the page loads: its loading dialog closes
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        WebView page = screen.findViewById(R.id.web_view);
        // The shadow web view fires no page callbacks itself, so the test calls them, and the
        // finish callback must close the loading dialog.
        web(screen).getWebViewClient().onPageStarted(page, web(screen).getLastLoadedUrl(), null);
        web(screen).getWebViewClient().onPageFinished(page, web(screen).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Sends a payment order string through the bridge as the page would.
        js(screen, "toAppPay", "app_id=1&biz_content=order");
        // The app reports the failed payment back to the page by loading "javascript:pay_fail()".
        waitFor("pay answer", () -> "javascript:pay_fail()".equals(web(screen).getLastLoadedUrl()));
        // The "back" message from the page must finish the screen.
        js(screen, "onMessage", "back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hotTabTappedBeforeTheActivityStateHasComeSaysThereIsNone() {
        // tapped at once: the main looper has not run yet, so the state request's answer has not come
        MainBottomActivity main = Robolectric.buildActivity(MainBottomActivity.class).create().start().resume().get();
        // Tapped before the state answer is processed, the hot tab shows the "暂无活动" toast.
        main.findViewById(R.id.hot_video_btn).performClick();
        assertEquals("暂无活动", toast());
    }

    @Test
    public void liveTabShowsItsPageAfterLogin() throws Exception {
        SharedPreferenceUtil.setLogin(false);
        MainBottomActivity guest = open(MainBottomActivity.class, null);
        guest.findViewById(R.id.live_btn).performClick();
        // A guest tapping the live tab is sent to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started());

        login("13800000001");
        // A fresh main screen is opened after login, so it reads the new login state.
        MainBottomActivity main = open(MainBottomActivity.class, null);
        main.findViewById(R.id.live_btn).performClick();
        idle();
        Fragment live = main.getSupportFragmentManager().findFragmentById(R.id.layout);
        assertTrue(live instanceof LiveFragment);
        // After login the live tab puts a visible LiveFragment into R.id.layout.
        assertTrue(live.isVisible());
    }
}
