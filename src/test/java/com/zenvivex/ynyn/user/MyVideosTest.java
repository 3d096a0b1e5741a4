package com.zenvivex.ynyn.user;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.module.user.mymovie.MyMovieFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;

/** My videos on the profile: the list from the backend; a video that failed review is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class MyVideosTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void failedVideoIsDeletedFromMyVideos() throws Exception {
        login("13800000001", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        mineTab(main);
        // the draft box first, then my two videos (newest first)
        await("my videos", () -> list(main) != null && list(main).getAdapter().getItemCount() == 3);
        await("rows laid out", () -> list(main).findViewHolderForAdapterPosition(2) != null);
        // a playable video opens the player; the one that failed review asks to be deleted
        Dialog dialog = null;
        for (int i = 1; i < 3 && dialog == null; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            clearStarted(main);
            tap(list(main).findViewHolderForAdapterPosition(i).itemView);
            Dialog after = ShadowDialog.getLatestDialog();
            if (after != null && after != before) {
                dialog = after;
            } else {
                assertEquals(PlayerActivity.class.getName(), lastStarted(main));
            }
        }
        assertEquals("视频失效", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        tap(dialog.findViewById(R.id.tv_delete));
        await("row removed", () -> list(main).getAdapter().getItemCount() == 2);
        assertEquals("删除视频成功", toast());
    }

    /** My videos' list (the likes tab uses the same layout, so it is looked up in its own page). */
    private static RecyclerView list(MainBottomActivity main) {
        View page = minePage(main, MyMovieFragment.class);
        return page == null ? null : page.findViewById(R.id.fragment_mine_recycler);
    }
}
