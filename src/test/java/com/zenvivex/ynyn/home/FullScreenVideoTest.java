/*
 * Opens the goods screen's video in the full-screen player. It checks that the same media plays
 * there and that going back returns a result carrying a playback position.
 */
package com.zenvivex.ynyn.home;

import android.content.Intent;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.full.FullScreenVideoActivity;
import com.zenvivex.ynyn.module.goods.GoodsActivity;
import com.zenvivex.ynyn.view.CustomPlayerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the full-screen player, opened from the goods screen's video. */
public class FullScreenVideoTest extends HomeTestBase {

    @Test
    public void playsTheVideoFullScreenAndHandsBackThePosition() throws Exception {
        login(USER1);
        GoodsActivity goods = open(GoodsActivity.class, new Intent());
        CustomPlayerView small = goods.findViewById(R.id.video_view);
        // Waits until the small player has a media item, whose URI the full-screen player must
        // reuse.
        waitUntil(() -> small.getPlayer() != null && small.getPlayer().getCurrentMediaItem() != null, 10);
        String url = small.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString();

        goods.findViewById(R.id.iv_full_screen).performClick();
        FullScreenVideoActivity full = next(goods, FullScreenVideoActivity.class);
        CustomPlayerView view = full.findViewById(R.id.video_view);
        assertEquals(url, view.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        waitUntil(() -> {
            // Each poll advances the main looper by 100 ms so the player can run. The wait ends
            // once it plays past 500 ms.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return view.getPlayer().isPlaying() && view.getPlayer().getCurrentPosition() > 500;
        }, 10);

        // Back finishes the activity with REQUEST_CODE as its result code, and POSITION_KEY holds
        // a position above zero.
        full.onBackPressed();
        assertTrue(full.isFinishing());
        assertEquals(FullScreenVideoActivity.REQUEST_CODE, shadowOf(full).getResultCode());
        assertTrue(shadowOf(full).getResultIntent().getLongExtra(FullScreenVideoActivity.POSITION_KEY, 0) > 0);
    }
}
