package com.zenvivex.ynyn.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.home.adapter.VideoViewAdapter;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The task centre's watch-videos task: its button goes to the home feed, and a video watched
 * there for a full round of the reward ring counts towards the task; ten of them complete it and its reward is claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class WatchVideosTaskTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void watchingOnTheHomeFeedCountsForTheTask() throws Exception {
        login("13800000003", "test1234");
        EveryDayTaskActivity tasks = start(EveryDayTaskActivity.class);
        View task = firstTask(tasks);
        assertEquals("观看视频", text(task, R.id.tv_title));
        assertEquals("0", text(task, R.id.tv_num));
        assertEquals("/10", text(task, R.id.tv_total));
        assertEquals("去浏览", text(task, R.id.finish_task));

        tap(task.findViewById(R.id.finish_task));
        MainBottomActivity main = open(tasks, MainBottomActivity.class).get();
        assertEquals("home", main.getIntent().getStringExtra("type"));
        ViewPager2 feed = main.findViewById(R.id.vp_main);
        await("feed", () -> feed.getAdapter() != null && ((VideoViewAdapter) feed.getAdapter()).size() > 0);
        // a seed video (they play), watched for a full round of the ring (30 s)
        int index = 0;
        while (((VideoViewAdapter) feed.getAdapter()).getData(index).getId() >= 1000) {
            index++;
        }
        feed.setCurrentItem(index, false);
        TextView rounds = main.findViewById(R.id.tv_num);
        await("ring", () -> "0/8".equals(rounds.getText().toString()));
        // ten rounds of the ring (30 s each): the home reports each one and shows the new count
        String last = "0/8";
        for (int earned = 0, s = 0; earned < 10; s++) {
            assertTrue("10 rounds in 600 s", s < 600);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
            if (!last.equals(rounds.getText().toString())) {
                last = rounds.getText().toString();
                earned++;
            }
        }

        // the task centre, opened again, counts the watched videos; its button claims the task's reward
        EveryDayTaskActivity again = start(EveryDayTaskActivity.class);
        task = firstTask(again);
        assertEquals("10", text(task, R.id.tv_num));
        int before = Integer.parseInt(text(again, R.id.tv_number));
        tap(task.findViewById(R.id.finish_task));
        await("claimed", () -> "已完成".equals(text(firstTask(again), R.id.finish_task)));
        assertEquals(before + 10, Integer.parseInt(text(again, R.id.tv_number)));
    }

    private static View firstTask(EveryDayTaskActivity tasks) {
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        await("tasks", () -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
