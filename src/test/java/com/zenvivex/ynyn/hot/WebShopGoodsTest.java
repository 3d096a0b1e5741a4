/*
 * Drives the in-app web pages through their "Android" JavaScript bridge, the own-advert pages
 * opened from the splash screen or the feed, and the goods picker of the video publish screen.
 * Each test checks which screens, toasts, stored values and server counters result. The js helper
 * finds a bridge method by name and argument count and runs it on its own thread. It then idles
 * the main looper so that posted UI work lands before the assertions. Each action's started intent
 * is read back with nextStarted or started, and the server's activity status is reset after every
 * test.
 */
package com.zenvivex.ynyn.hot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.goods.GoodsActivity;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.module.welcome.WelcomeActivity;
import com.zenvivex.ynyn.shortvideo.PlaybackActivity;
import com.zenvivex.ynyn.shortvideo.VideoRecordActivity;
import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages and their JS bridge, own adverts, the shop tab, goods for a video and the
 * live tab.
 */
public class WebShopGoodsTest extends HotTestBase {

    /**
     * Puts the server's activity status back to 1, "1" after every test, so each test starts from
     * that same state whatever the previous one did.
     */
    @After
    public void runningAgain() {
        server().state().activityStatus(1, "1");
    }

    /**
     * Shadow of the activity's R.id.web_view; tests read the last loaded URL, the registered
     * WebViewClient and the JavaScript interfaces through it.
     */
    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    /** Calls a method of the page's "Android" object the way the page's script does: off the main thread. */
    private static Object js(Activity activity, String method, Object... args) throws Exception {
        // The object registered under "Android" is the bridge; its methods are found by
        // reflection, so the helper works for both WebViewActivity and AdvertWebActivity without
        // knowing the bridge class.
        Object bridge = web(activity).getJavascriptInterface("Android");
        for (Method m : bridge.getClass().getMethods()) {
            // Matches on name and parameter count only, so the first public method with that name
            // and arity is used, and arguments are passed as given with no conversion.
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                // Wrapping the reflective call in a FutureTask brings its result back to the test
                // thread; an exception from the bridge method surfaces from get as an
                // ExecutionException.
                FutureTask<Object> call = new FutureTask<>(() -> m.invoke(bridge, args));
                // The separate thread mirrors page script calling in off the main thread, so
                // bridge code that posts to the UI thread takes that path here too.
                new Thread(call, "JavaBridge").start();
                Object out = call.get();
                // Lets the main looper run what the bridge posted, such as startActivity or
                // finish, before the caller asserts on it.
                idle();
                return out;
            }
        }
        // No public bridge method has this name and argument count.
        throw new AssertionError("no bridge method " + method);
    }

    /**
     * Opens WebViewActivity with the "type" extra the tests use to choose the page, e.g. "signIn",
     * "invite" or "rule?key=AboutUs".
     */
    private static WebViewActivity page(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("type", type);
        return open(WebViewActivity.class, intent);
    }

    private static String started() {
        Intent next = nextStarted();
        // Class name of the next started activity, or null when nothing was started, so a test can
        // assert that a bridge call led nowhere.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void bridgeMessagesOpenTheScreensTheyName() throws Exception {
        // Logs in first because, as the next test shows, a logged-out user is sent to
        // LoginActivity for some of these messages.
        login("13800000002");
        WebViewActivity screen = page("signIn");
        // The "home" message opens MainBottomActivity with type "home" and also finishes the web
        // page.
        js(screen, "onMessage", "home");
        Intent home = nextStarted();
        assertEquals(MainBottomActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("type"));
        assertTrue(screen.isFinishing());
        js(page("x"), "onMessage", "wallet");
        assertEquals(MyPurseActivity.class.getName(), started());
        js(page("x"), "onMessage", "authentication");
        assertEquals(IdentityCardActivity.class.getName(), started());
        // checkTypeToActivity with "user" opens the author page and passes the second argument as
        // the AuthorInfoActivity.USERID extra.
        js(page("x"), "checkTypeToActivity", "user", "3");
        Intent author = nextStarted();
        assertEquals(AuthorInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("3", author.getStringExtra(AuthorInfoActivity.USERID));
        // changeStatus stores its argument as the young value read back from SharedPreferenceUtil.
        js(page("x"), "changeStatus", "1");
        assertEquals("1", SharedPreferenceUtil.getYoung());
        WebViewActivity back = page("x");
        // "back" closes the page itself.
        js(back, "onMessage", "back");
        assertTrue(back.isFinishing());
    }

    @Test
    public void publishNeedsRealNameAuthAndPassportUsersGoToThePassportPage() throws Exception {
        // Not logged in: both publish and authentication send the user to LoginActivity.
        js(page("x"), "onMessage", "publish");
        assertEquals(LoginActivity.class.getName(), started());
        js(page("x"), "onMessage", "authentication");
        assertEquals(LoginActivity.class.getName(), started());
        // With this account, publish shows a dialog and starts no screen. The account logged in
        // next reaches VideoRecordActivity; the test name ties the difference to real-name auth.
        login("13800000002");
        WebViewActivity screen = page("x");
        js(screen, "onMessage", "publish");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
        login("13800000001");
        js(page("x"), "onMessage", "publish");
        assertEquals(VideoRecordActivity.class.getName(), started());
        // Setting auth_type 2 on the stored login user and saving it sends authentication to
        // PassPortActivity instead of IdentityCardActivity.
        UserBean passport = SharedPreferenceUtil.getLoginUser();
        passport.setAuth_type(2);
        SharedPreferenceUtil.setLoginUser(passport);
        js(page("x"), "onMessage", "authentication");
        assertEquals(PassPortActivity.class.getName(), started());
    }

    @Test
    public void jwtGoesOnlyToTheAppsOwnPages() throws Exception {
        login("13800000001");
        // rule?key=AboutUs is one of the app's own pages, so getJwt returns the stored JWT passed
        // through JwtUtil.getRequest.
        WebViewActivity screen = page("rule?key=AboutUs");
        assertEquals(JwtUtil.getRequest(SharedPreferenceUtil.getJWT()), js(screen, "getJwt"));
        WebView view = screen.findViewById(R.id.web_view);
        // Reporting to the WebViewClient that a page from another host started moves the view off
        // the app's own site; from then on getJwt returns null.
        web(screen).getWebViewClient().onPageStarted(view, "https://other.example/page", null);
        assertNull(js(screen, "getJwt"));
        // On that page changeStatus, onMessage and checkTypeToActivity all have no effect: the
        // young value stays empty and no screen starts.
        js(screen, "changeStatus", "1");
        assertEquals("", SharedPreferenceUtil.getYoung());
        js(screen, "onMessage", "wallet");
        js(screen, "checkTypeToActivity", "user", "3");
        assertNull(started());
    }

    @Test
    public void pageShareSendsTheInviteLink() throws Exception {
        login("13800000001");
        WebViewActivity screen = page("invite");
        js(screen, "toShare");
        // toShare offers the share targets in an AlertDialog that does not appear at once, hence
        // the wait.
        waitFor("share targets", () -> ShadowDialog.getLatestDialog() != null);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first target ends with the share-success toast.
        shadowOf(dialog).clickOnItem(0);
        idle();
        assertEquals("分享成功", toast());
    }

    /**
     * Builds an advert entry with only the fields these tests vary: id, jump_url and landing_page.
     */
    private static AdvertisingBean.ListsBean advert(int id, String jumpUrl, String landingPage) {
        AdvertisingBean.ListsBean lb = new AdvertisingBean.ListsBean();
        lb.setId(id);
        lb.setJump_url(jumpUrl);
        lb.setLanding_page(landingPage);
        return lb;
    }

    /**
     * typePage records where the advert page was opened from; "welcome" and "mainBottom" lead to
     * different back behaviour below.
     */
    private static AdvertWebActivity advertPage(String typePage, AdvertisingBean.ListsBean lb) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertWebActivity.class);
        intent.putExtra("typePage", typePage);
        intent.putExtra("lb", lb);
        return open(AdvertWebActivity.class, intent);
    }

    @Test
    public void advertReportsTheClickAndLoadsItsLandingPage() throws Exception {
        login("13800000001");
        // Clicks of advert "1" are counted before the splash, so the report can be checked as
        // exactly one more.
        int before = server().state().advertCount("1", "click");
        WelcomeActivity splash = open(WelcomeActivity.class, null);
        // The splash shows its own advert layout only after its data arrives, so the click waits
        // for it.
        waitFor("own splash advert", () -> splash.findViewById(R.id.layout_php_advert).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.img_advert).performClick();
        Intent advert = nextStarted();
        assertEquals(AdvertWebActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("welcome", advert.getStringExtra("typePage"));
        AdvertWebActivity screen = open(AdvertWebActivity.class, advert);
        // The splash advert opens the adDetail page with its jump_url as a query parameter.
        assertEquals("https://web.example/adDetail?jump_url=https://web.example/ad1", web(screen).getLastLoadedUrl());
        // The click report reaches the server asynchronously, so the test polls until the counter
        // is before + 1.
        waitFor("click report", () -> server().state().advertCount("1", "click") == before + 1);
        // Opened from the welcome flow, back goes on to the home tab of MainBottomActivity.
        js(screen, "onMessage", "back");
        Intent home = nextStarted();
        assertEquals(MainBottomActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", home.getStringExtra("type"));

        AdvertWebActivity feed = advertPage("mainBottom", advert(2, "https://web.example/ad2", "https://web.example/lp2"));
        assertEquals("https://web.example/ad?landing_page=https://web.example/lp2&jump_url=https://web.example/ad2", web(feed).getLastLoadedUrl());
        // Opened from the feed, back only finishes the page and starts nothing.
        js(feed, "onMessage", "back");
        assertTrue(feed.isFinishing());
        assertNull(started());
    }

    @Test
    public void advertPaysOnlyFromItsOwnHttpsPageAndPaymentIsNeverMade() throws Exception {
        login("13800000001");
        // Empty landing page; the URL loaded here is kept so that a later reload would show as a
        // change.
        AdvertWebActivity screen = advertPage("mainBottom", advert(3, "https://web.example/ad3", ""));
        String landing = web(screen).getLastLoadedUrl();
        WebView view = screen.findViewById(R.id.web_view);
        // On a plain-http page of the same host, toAppPay has no effect and the last loaded URL
        // stays the landing page.
        web(screen).getWebViewClient().onPageStarted(view, "http://web.example/adDetail", null);
        js(screen, "toAppPay", "order=1");
        assertEquals(landing, web(screen).getLastLoadedUrl());
        // Back on the exact URL the advert loaded, toAppPay is answered by loading
        // javascript:pay_fail(), the one outcome the test waits for.
        web(screen).getWebViewClient().onPageStarted(view, landing, null);
        js(screen, "toAppPay", "order=1");
        waitFor("pay answer", () -> "javascript:pay_fail()".equals(web(screen).getLastLoadedUrl()));
    }

    /** The publish screen of a freshly recorded video, where goods are added. */
    private static PlaybackActivity publishScreen() throws Exception {
        // PlaybackActivity.start is given the path of a new, empty temp file as the recording.
        java.io.File video = java.io.File.createTempFile("record", ".mp4");
        // A bare Activity is built only to start PlaybackActivity from; the intent it started is
        // then opened as the publish screen.
        Activity record = Robolectric.buildActivity(Activity.class).setup().get();
        PlaybackActivity.start(record, video.getAbsolutePath());
        return open(PlaybackActivity.class, nextStarted());
    }

    /**
     * Request intent of the last goods screen; receiveResult needs it to hand the result back to
     * the publish screen. It is overwritten by each goodsScreen call.
     */
    private static Intent goodsRequest;

    private static GoodsActivity goodsScreen(Activity publish) {
        publish.findViewById(R.id.iv_add_goods).performClick();
        // The add-goods button starts GoodsActivity for a result, so the request is taken from the
        // for-result queue.
        Intent open = shadowOf(publish).getNextStartedActivityForResult().intent;
        goodsRequest = open;
        assertEquals(GoodsActivity.class.getName(), open.getComponent().getClassName());
        return open(GoodsActivity.class, open);
    }

    /**
     * Types a goods link and taps search; an empty link exercises the input check.
     */
    private static void search(GoodsActivity screen, String url) {
        ((EditText) screen.findViewById(R.id.edt_goods_url)).setText(url);
        screen.findViewById(R.id.tv_search).performClick();
        idle();
    }


    @Test
    public void goodsFromALinkAreChosenAndGoBackToThePublishScreen() throws Exception {
        login("13800000003");
        PlaybackActivity publish = publishScreen();
        GoodsActivity screen = goodsScreen(publish);
        TextView name = screen.findViewById(R.id.tv_goods_name);
        // Link with goods id 1002 and user_id 3; the screen fills the name, price and sold/stock
        // line from the server's answer.
        search(screen, "https://shop.example/goods/1002?user_id=3");
        waitFor("goods", () -> name.getText().length() > 0);
        assertEquals("旅行背包", name.getText().toString());
        assertEquals("￥199.00", ((TextView) screen.findViewById(R.id.tv_goods_price)).getText().toString());
        assertEquals("已售36件  库存14件", ((TextView) screen.findViewById(R.id.tv_goods_number)).getText().toString());
        // A second search replaces the shown goods; the link's user_id, 7 here, becomes the
        // distribution id of the chosen goods.
        search(screen, "https://shop.example/goods/1001?user_id=7");
        waitFor("other goods", () -> "手工蛋糕礼盒".equals(name.getText().toString()));
        screen.findViewById(R.id.tv_goods_add).performClick();
        waitFor("result", screen::isFinishing);
        // The result code is GoodsActivity.REQUEST_CODE, and the chosen goods travel as a
        // Parcelable under GOODS_CONTENT_KEY.
        assertEquals(GoodsActivity.REQUEST_CODE, shadowOf(screen).getResultCode());
        GoodsContent chosen = shadowOf(screen).getResultIntent().getParcelableExtra(GoodsActivity.GOODS_CONTENT_KEY);
        assertEquals("1001", chosen.getGoods_id());
        assertEquals("7", chosen.getDistributionId());
        // Robolectric leaves delivering the result to the caller up to the test; after it, the
        // publish screen shows the goods' name and sold/stock line.
        shadowOf(publish).receiveResult(goodsRequest, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        assertEquals("手工蛋糕礼盒", ((TextView) publish.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("已售128件  库存72件", ((TextView) publish.findViewById(R.id.tv_goods_number)).getText().toString());
    }

    @Test
    public void goodsSearchNamesEmptyAndUnknownLinks() throws Exception {
        login("13800000003");
        GoodsActivity screen = goodsScreen(publishScreen());
        // An empty link is refused before any request, so the toast can be checked without
        // waiting.
        search(screen, "");
        assertEquals("请输入商品链接", toast());
        // Goods id 999 is not known to the server: a not-found toast appears and the goods card
        // cl_goods stays hidden.
        search(screen, "https://shop.example/goods/999?user_id=3");
        waitFor("not found", () -> "没有查询到您输入的商品".equals(toast()));
        assertEquals(View.GONE, screen.findViewById(R.id.cl_goods).getVisibility());
    }

}
