package com.zenvivex.ynyn.social;

import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Issue 7: the message tab's centre (categories, unread marks, notices). */
public class MessageCentreTest extends SocialTestSupport {

    @Test
    public void centreShowsCategoriesAndOpensThem() throws Exception {
        login("13800000001");
        MainBottomActivity main = launch(MainBottomActivity.class);
        main.findViewById(R.id.message_btn).performClick();
        await(() -> main.findViewById(R.id.tv_mine) != null && rows(main, R.id.recycler_view) > 0);
        assertEquals("@我的", text(main, R.id.tv_mine));
        main.findViewById(R.id.tv_comment).performClick();
        assertEquals(MessageCommentActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    private static String text(MainBottomActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
