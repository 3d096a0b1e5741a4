/*
 * Checks two entries of a video's share sheet against the counters the test server keeps for video
 * 102. Reporting goes through a list of reasons and must raise the "reports" counter by exactly
 * one. Shielding, done under a different account, must raise the counter keyed "hidden:2" to one.
 * Both tests finish by waiting for the app's toast. The server state is shared with later tests,
 * so the shield test hands it back in a finally step.
 */
package com.zenvivex.ynyn.home;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job: report or shield a video from the share sheet. */
public class ReportAndShieldTest extends HomeTestBase {

    @Test
    public void reportStoresTheChosenReason() throws Exception {
        login(USER1);
        MainBottomActivity home = startHome();
        Dialog sheet = ShareSheetTest.openShare(home, 102);
        int before = server.state().videoCount(102, "reports");
        // For USER1 on this video the sheet has no "屏蔽" entry, while the next test finds one under
        // another account, so which entries the sheet shows depends on who is logged in.
        assertNull(ShareSheetTest.entry(sheet, "屏蔽"));

        ShareSheetTest.entry(sheet, "举报").performClick();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the fourth reason: position 3, whose row view and id are both passed as 3.
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(3), 3, 3);
        // Compares with the count read before the click, so reports left by earlier tests do not
        // matter.
        waitUntil(() -> server.state().videoCount(102, "reports") == before + 1, 10);
        waitUntil(() -> "举报成功".equals(lastToast()), 5);
    }

    @Test
    public void shieldHidesTheVideoForThatUser() throws Exception {
        try {
            login("13800000002");
            MainBottomActivity home = startHome();
            Dialog sheet = ShareSheetTest.openShare(home, 102);
            ShareSheetTest.entry(sheet, "屏蔽").performClick();
            waitUntil(() -> server.state().videoCount(102, "hidden:2") == 1, 10);
            waitUntil(() -> "视频已屏蔽".equals(lastToast()), 5);
        } finally {
            // Runs even when a wait times out, so video 102's state is put back whatever the
            // outcome.
            server.state().restoreVideo(102, 2);
        }
    }
}
