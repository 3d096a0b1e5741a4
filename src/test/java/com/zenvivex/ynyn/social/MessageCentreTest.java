/*
 * Drives the message tab of the main screen against the backend. Each test logs in a seed user,
 * opens the tab through openMessages and waits with await for the asynchronous loads. It then
 * checks the category labels, the notice rows, the banner and the red dots. started taps one
 * category and reads which screen that tap launched, draining earlier starts first so the answer
 * belongs to this tap alone. The dot test changes follow state at the backend and unfollows at its
 * end, so later tests see the seed data again.
 */
package com.zenvivex.ynyn.social;

import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.message.aite.AiteMeActivity;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivity;
import com.zenvivex.ynyn.module.message.fansList.FansListActivity;
import com.zenvivex.ynyn.module.message.point.MessageZanActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The message tab's centre (categories, notices, banner) and the unread dot on the main screen. */
public class MessageCentreTest extends SocialTestSupport {

    /** Taps a category (after the previous tap's debounce has passed) and names the screen it starts. */
    private static String started(MainBottomActivity main, int tab) {
        // Advancing the clock by 0.1 s lets the previous tap's click debounce expire; without it a
        // second category tap in a row would be ignored.
        idleFor(0.1);
        // Empties the queue of started intents so the intent read after the click is the one this
        // tap made; if the tap starts nothing, that read returns null and getComponent throws.
        while (nextStarted(main) != null) {
            // earlier starts
        }
        main.findViewById(tab).performClick();
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void centreListsNoticesAndOpensEachCategory() throws Exception {
        login("13800000001");
        MainBottomActivity main = openMessages();
        View page = main.getWindow().getDecorView();
        await(() -> rows(main, R.id.recycler_view) > 0);
        assertEquals("@我的", text(page, R.id.tv_mine));
        assertEquals("系统消息", text(row(main.findViewById(R.id.recycler_view), 0), R.id.tv_name));
        await(() -> main.findViewById(R.id.bn_message_advert).getVisibility() == View.VISIBLE);

        assertEquals(MessageCommentActivity.class.getName(), started(main, R.id.tv_comment));
        assertEquals(MessageZanActivity.class.getName(), started(main, R.id.tv_zan));
        assertEquals(AiteMeActivity.class.getName(), started(main, R.id.tv_mine));
        assertEquals(FansListActivity.class.getName(), started(main, R.id.tv_fans));
    }

    @Test
    public void aNewFanLightsTheDotsAndReadingClearsThem() throws Exception {
        login("13800000001");
        // Reads user 1's notices (type "0", first page, up to 100) through a signed request before
        // the new follow, so only that follow is unread when the centre opens.
        Map<String, Object> all = new HashMap<>();
        all.put("type", "0");
        all.put("last_id", "");
        all.put("page_size", "100");
        AbstractPresenter.staticSignParam(all);
        HttpUtil.create(MessageApi.class).setMessageList("https://papi.app.example/v1/message/lists",
                AbstractPresenter.staticCreateHeader(), all).blockingFirst();
        login("13800000003");
        follow(1, 1);
        login("13800000001");

        MainBottomActivity main = openMessages();
        await(() -> main.findViewById(R.id.img_fans).getVisibility() == View.VISIBLE
                && main.findViewById(R.id.img_massage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.img_comment).getVisibility());

        assertEquals(FansListActivity.class.getName(), started(main, R.id.tv_fans));
        await(() -> main.findViewById(R.id.img_fans).getVisibility() == View.GONE
                && main.findViewById(R.id.img_massage).getVisibility() == View.GONE);

        login("13800000003");
        follow(1, 0);
    }

    @Test
    public void teenModeShowsNoMessages() throws Exception {
        login("13800000004");
        MainBottomActivity main = openMessages();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_teenager).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_message).getVisibility());
    }
}
