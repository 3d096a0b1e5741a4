/*
 * These tests open the attention tab of the home screen and load the followed-users feed. They
 * check it as a signed-in user, as a guest and as user 4, who follows nobody. The last test also
 * covers location permission: ads appear in the empty feed only after the asked permissions are
 * granted.
 */
package com.zenvivex.ynyn.home;

import android.Manifest;
import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.home.subject.SubjectFragment;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the followed-users feed (the home tab's first page). */
public class FollowedFeedTest extends HomeTestBase {

    @Test
    public void showsOnlyVideosOfFollowedUsers() throws Exception {
        login(USER3);
        MainBottomActivity activity = startHome();
        // Switches the home tab to the followed feed before its fragment is looked up.
        activity.findViewById(R.id.btn_attention).performClick();
        SubjectFragment page = child(activity, SubjectFragment.class);
        View item = waitForItem(page, R.id.vp_main);
        // user 3 follows user 2 (小红), and maybe others followed by other tests
        for (int i = 0; i < feed(page.getView(), R.id.vp_main).size(); i++) {
            VideoBean v = feed(page.getView(), R.id.vp_main).getData(i);
            assertTrue(server.state().follows(3, v.getUser_id()));
        }
        // The current item shows the name of the video's author.
        assertEquals(shownVideo(page.getView(), R.id.vp_main).getUser_name(), text(item, R.id.video_user_name));
    }

    @Test
    public void guestIsAskedToLogIn() {
        // No login, so the page shows its not-logged-in layout, and its button starts
        // LoginActivity.
        MainBottomActivity activity = startHome();
        activity.findViewById(R.id.btn_attention).performClick();
        SubjectFragment page = child(activity, SubjectFragment.class);
        waitUntil(() -> page.getView() != null && page.getView().findViewById(R.id.layout_no_login).getVisibility() == View.VISIBLE, 10);
        page.getView().findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userFollowingNobodyGetsNoVideos() throws Exception {
        // Seed user 4 follows nobody.
        login("13800000004");
        MainBottomActivity activity = startHome();
        activity.findViewById(R.id.btn_attention).performClick();
        SubjectFragment page = child(activity, SubjectFragment.class);
        waitUntil(() -> page.getView() != null, 10);
        // Idles 3 s so any late load has landed before the empty feed is asserted; the refresh
        // layout stays visible even with no items.
        idleFor(3);
        assertEquals(0, feed(page.getView(), R.id.vp_main).size());
        assertTrue(page.getView().findViewById(R.id.refresh_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void followingNobodyShowsAdsOnceTheAdsPermissionsAreAllowed() throws Exception {
        // a phone that has not yet allowed the location
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        login("13800000004");
        MainBottomActivity activity = startHome();
        activity.findViewById(R.id.btn_attention).performClick();
        SubjectFragment page = child(activity, SubjectFragment.class);
        // the ad asks the system for its permissions; the user allows them
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null && Manifest.permission.ACCESS_COARSE_LOCATION
                .equals(shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]), 10);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Until the grant, the feed adapter holds no items at all.
        assertEquals(0, feed(page.getView(), R.id.vp_main).getItemCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // After the grant, items appear and the pager binds a current one.
        waitUntil(() -> feed(page.getView(), R.id.vp_main).getItemCount() > 0 && currentItem(page.getView(), R.id.vp_main) != null, 10);
    }
}
