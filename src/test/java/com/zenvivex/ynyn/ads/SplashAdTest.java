/*
 * Covers the welcome screen when the backend has no splash advert of its own. With the permissions
 * granted, the SDK's splash ad shows, and after its 3-second timer the main screen opens. Without
 * them the screen asks first, then shows the ad if they are granted or goes straight on if they
 * are refused. Leaving during the ad means nothing is opened afterwards. The adverts stored under
 * key "1" are withdrawn before each test and put back after it, so the class's shared server
 * returns to its seed state between tests.
 */
package com.zenvivex.ynyn.ads;

import android.Manifest;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.welcome.WelcomeActivity;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.zenvivex.ynyn.view.ad.SpreadVideoAdLoadHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** With no own splash advert on the backend, the splash shows the ad SDK's splash ad, then the main screen. */
public class SplashAdTest extends AdsTestSupport {

    /**
     * The order matters: permissionsAsked compares this array in order with the request, and
     * answers sizes its result array from its length (four).
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private List<JsonObject> ownSplashAdverts;

    @Before
    public void noOwnSplashAdvert() {
        ownSplashAdverts = server.state().withdrawAdverts("1");
    }

    @After
    public void ownSplashAdvertBack() {
        server.state().putAdverts(ownSplashAdverts);
    }

    @Test
    public void splashAdShownThenMainScreen() throws Exception {
        login("13800000002");
        // loginPastFirstStart does not grant READ_EXTERNAL_STORAGE, so this grant is needed,
        // otherwise the splash would stop and ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        CustomAdView adView = welcome.findViewById(R.id.ad_view);
        waitUntil(() -> ads(adView).size() == 1, 10);
        assertEquals(1, events("load_ad").size());
        assertTrue(events("load_ad").get(0).contains("ad_type=SpreadVideoAdLoadHandler"));
        // The ad is shown but the welcome screen stays until the ad's timer ends.
        assertFalse(welcome.isFinishing());

        // The 3-second clock run lets the splash ad's timer fire, which finishes the welcome
        // screen and starts the main screen.
        runClock(3);
        assertTrue(welcome.isFinishing());
        assertEquals(MainBottomActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionsTheSplashAsksAndShowsTheAdOnceGranted() {
        // Nothing is logged in or granted in this test, so the splash ad has to request the
        // permissions.
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        CustomAdView adView = welcome.findViewById(R.id.ad_view);
        ShadowActivity.PermissionsRequest request = permissionsAsked(welcome);
        // No ad block appears until the request has been answered.
        assertEquals(0, ads(adView).size());

        // Granting on the application as well as passing the results keeps any later permission
        // check in line with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        welcome.onRequestPermissionsResult(request.requestCode, PERMISSIONS, answers(PackageManager.PERMISSION_GRANTED));
        waitUntil(() -> ads(adView).size() == 1, 10);
        runClock(3);
        assertEquals(MainBottomActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionsRefusedTheSplashGoesOnWithoutAd() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        CustomAdView adView = welcome.findViewById(R.id.ad_view);
        ShadowActivity.PermissionsRequest request = permissionsAsked(welcome);

        // On a refusal the screen finishes at once and opens the main screen with no clock run and
        // no ad.
        welcome.onRequestPermissionsResult(request.requestCode, PERMISSIONS, answers(PackageManager.PERMISSION_DENIED));
        assertTrue(welcome.isFinishing());
        assertEquals(MainBottomActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ads(adView).size());
    }

    @Test
    public void leavingTheSplashDuringTheAdOpensNothingAfterwards() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Builds the controller here instead of calling launch, so the test can later pause, stop
        // and destroy the activity.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        CustomAdView adView = welcome.findViewById(R.id.ad_view);
        waitUntil(() -> ads(adView).size() == 1, 10);
        // Goes back and then destroys the activity during the ad. The 3-second timer that follows
        // must start nothing, so the next started activity is null.
        welcome.onBackPressed();
        controller.pause().stop().destroy();
        runClock(3);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    /** The splash ad's permission request, as the system's permission dialog receives it. */
    private static ShadowActivity.PermissionsRequest permissionsAsked(WelcomeActivity welcome) {
        ShadowActivity shadow = shadowOf(welcome);
        // The request is recorded from a background path, so this polls until it appears.
        waitUntil(() -> shadow.getLastRequestedPermission() != null, 10);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The request code must equal the handler's constant; otherwise onRequestPermissionsResult
        // in the tests would not be routed to the splash ad.
        assertEquals(SpreadVideoAdLoadHandler.REQUEST_PERMISSION_CODE, request.requestCode);
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        // the permission dialog is another app's screen
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        return request;
    }

    private static int[] answers(int answer) {
        // Builds one answer per permission, for example four PERMISSION_DENIED values for a
        // refusal.
        int[] out = new int[PERMISSIONS.length];
        Arrays.fill(out, answer);
        return out;
    }
}
