/*
 * Opens the task centre, once through the profile's task entry and once directly, waits for the
 * five task rows from the backend, and checks row titles, button texts and where row buttons lead.
 * Rows are read by adapter position through row(), which only works once the list has laid that
 * row out, so each test awaits the last row first.
 */
package com.zenvivex.ynyn.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.plus.morecombo.MoreComboActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;

/** The task centre: the day's tasks from the backend, each task's button where the code sends it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class TasksTest extends AppTestSupport {

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        closeAll();
    }

    @Test
    public void tasksFromTheProfileLeadToTheirScreens() throws Exception {
        login("13800000003", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        // The mine tab's task entry starts the task centre, which open then builds from that
        // intent.
        tap(mine.findViewById(R.id.tv_task));
        EveryDayTaskActivity tasks = open(main, EveryDayTaskActivity.class).get();
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        // Five items are not enough: position 4 has no view holder until the list has laid it out.
        await("tasks", () -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(4) != null);
        assertEquals("观看视频", text(row(list, 0), R.id.tv_title));

        // real-name authentication, not done yet: the identity card screen
        tap(row(list, 2).findViewById(R.id.finish_task));
        assertEquals(IdentityCardActivity.class.getName(), lastStarted(tasks));
        // PLUS upgrade: the packages screen
        tap(row(list, 4).findViewById(R.id.finish_task));
        assertEquals(MoreComboActivity.class.getName(), lastStarted(tasks));
    }

    @Test
    public void tasksWithoutATotalShowWhatTheUserDid() throws Exception {
        login("13800000001", "test1234");
        RecyclerView list = start(EveryDayTaskActivity.class).findViewById(R.id.recyclerView);
        await("tasks", () -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(4) != null);
        // user 1 is real-name verified and was invited by no one
        assertEquals("已认证", text(row(list, 2), R.id.finish_task));
        // Position 3 is the invitation binding row.
        assertEquals("去绑定", text(row(list, 3), R.id.finish_task));
    }

    /**
     * Throws on a row not laid out yet; callers await the row first.
     */
    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
