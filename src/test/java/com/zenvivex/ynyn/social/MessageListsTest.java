/*
 * Checks the lists the message centre leads to, each logged in as a seed user and filled from the
 * backend. It covers the comment list (rows, paging, refresh, empty state and click-through), the
 * likes list and the mentions title. The first test enters through the centre and follow; the
 * others launch the screen directly. comment posts a comment through the app's own API, so the
 * paging test has more rows than one page holds.
 */
package com.zenvivex.ynyn.social;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.message.aite.AiteMeActivity;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivity;
import com.zenvivex.ynyn.module.message.point.MessageZanActivity;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.zenvivex.ynyn.utils.HttpUtil;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The @me, comment and like screens the message centre opens. */
public class MessageListsTest extends SocialTestSupport {

    @Test
    public void commentsListTheCommentsOnMyVideosAndOpenTheCommenter() throws Exception {
        login("13800000001");
        MainBottomActivity main = openMessages();
        main.findViewById(R.id.tv_comment).performClick();
        // follow relaunches the started screen from a parcelled copy of its intent, so extras
        // arrive as the system would deliver them.
        MessageCommentActivity a = follow(main, MessageCommentActivity.class);
        await(() -> rows(a, R.id.recycler) > 0);
        assertEquals("评论", text(a.getWindow().getDecorView(), R.id.title));
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals("小红", text(row(list, 0), R.id.tv_name));
        row(list, 0).performClick();
        Intent next = nextStarted(a);
        assertEquals(AuthorInfoActivity.class.getName(), next.getComponent().getClassName());
        // The commenter's id arrives as a string extra; row 0 is user 2's comment, so the id is
        // "2".
        assertEquals("2", next.getStringExtra(AuthorInfoActivity.USERID));
    }

    @Test
    public void likesListWhoLikedMyVideos() throws Exception {
        login("13800000001");
        MessageZanActivity a = launch(MessageZanActivity.class);
        await(() -> rows(a, R.id.recycler) > 0);
        assertEquals("赞", text(a.getWindow().getDecorView(), R.id.title));
        assertEquals("赞了你的作品", text(row(a.findViewById(R.id.recycler), 0), R.id.tv_content));
    }

    @Test
    public void mentionsScreenIsTitled() throws Exception {
        login("13800000001");
        AiteMeActivity a = launch(AiteMeActivity.class);
        assertEquals("@ 我的", text(a.getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void commentsComeTenAPageAndLoadMoreBringsTheRest() throws Exception {
        login("13800000002");
        for (int i = 1; i <= 11; i++) {
            comment("第" + i + "条");
        }
        login("13800000001");
        MessageCommentActivity a = launch(MessageCommentActivity.class);
        // There are eleven comments but a page holds ten, newest first, so the first page runs
        // from "第11条" down to the second comment.
        await(() -> rows(a, R.id.recycler) == 10);
        assertEquals("第11条", text(row(a.findViewById(R.id.recycler), 0), R.id.tv_content));
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        refresh.autoLoadMore();
        await(() -> rows(a, R.id.recycler) > 10);
        // Load more appends the remaining one, so position 10 holds the oldest comment, "第1条".
        assertEquals("第1条", text(row(a.findViewById(R.id.recycler), 10), R.id.tv_content));
        refresh.autoRefresh();
        // Refresh reloads only the first page, so the count falls back from 11 to 10.
        await(() -> rows(a, R.id.recycler) == 10);
    }

    @Test
    public void noCommentsShowsTheEmptyNotice() throws Exception {
        login("13800000003");
        MessageCommentActivity a = launch(MessageCommentActivity.class);
        // Waits for the empty title to get text, since it is filled only after the empty response
        // has been handled.
        await(() -> text(a.getWindow().getDecorView(), R.id.tv_empty_title).length() > 0);
        assertEquals("你还没有收到任何评论", text(a.getWindow().getDecorView(), R.id.tv_empty_title));
        assertEquals(0, rows(a, R.id.recycler));
    }

    /** User 2 comments on one of user 1's videos (103 and 107 in the seed; other tests may delete one). */
    private static void comment(String content) {
        // Tries 107 first and falls back to 103. blockingFirst rethrows a failed request as a
        // RuntimeException, which moves on to the next id, and the first success returns at once,
        // so each call adds exactly one comment.
        for (String vid : new String[]{"107", "103"}) {
            Map<String, Object> body = new HashMap<>();
            body.put("vid", vid);
            body.put("content", content);
            try {
                HttpUtil.create(HomeApi.class).addComment("v1", AbstractPresenter.staticCreateHeader(),
                        AbstractPresenter.staticCreateRequestBody(body)).blockingFirst();
                return;
            } catch (RuntimeException gone) {
                // that video was deleted: try the other
            }
        }
        throw new IllegalStateException("user 1 has no video left");
    }
}
