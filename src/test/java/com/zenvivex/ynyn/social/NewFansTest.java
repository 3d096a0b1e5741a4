/*
 * Exercises the new-fans screen, reached through the centre or by direct launch, and the full fans
 * list it opens. It checks the fan rows, the recommended rows and the follow button on each, whose
 * text and toast follow the backend's answer. Each toggle test clicks twice, so the second click
 * undoes the follow made by the first and the seed state holds for later tests.
 */
package com.zenvivex.ynyn.social;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.message.fansList.FansListActivity;
import com.zenvivex.ynyn.module.user.fans.fansList.FansActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** New fans, and FansActivity as the code reaches it. */
public class NewFansTest extends SocialTestSupport {

    @Test
    public void fromTheCentreNewFansAreListedAndFollowedBack() throws Exception {
        login("13800000002");
        MainBottomActivity main = openMessages();
        main.findViewById(R.id.tv_fans).performClick();
        FansListActivity a = follow(main, FansListActivity.class);
        // User 2 has two fans in the seed data; the second row has not been followed back yet, so
        // its button reads "关注".
        await(() -> rows(a, R.id.fans_list) == 2);
        RecyclerView fans = a.findViewById(R.id.fans_list);
        assertEquals("旅行者阿强", text(row(fans, 1), R.id.tv_name));
        CheckBox back = row(fans, 1).findViewById(R.id.btn_concern);
        assertEquals("关注", back.getText().toString());

        back.performClick();
        // Following back a user who already follows you gives the mutual label "互相关注", not the
        // plain "已关注" seen in the next test.
        await(() -> "互相关注".contentEquals(back.getText()));
        assertEquals("关注成功", toast());
        back.performClick();
        await(() -> "关注".contentEquals(back.getText()));
    }

    @Test
    public void followingARecommendedUserTogglesIt() throws Exception {
        login("13800000001");
        FansListActivity a = launch(FansListActivity.class);
        await(() -> rows(a, R.id.fans_list) > 0 && rows(a, R.id.tjfans_list) > 0);
        View fan = row(a.findViewById(R.id.fans_list), 0);
        assertEquals("小红", text(fan, R.id.tv_name));
        assertEquals("互相关注", text(fan, R.id.btn_concern));
        RecyclerView record = a.findViewById(R.id.tjfans_list);
        assertEquals("新用户", text(row(record, 0), R.id.tv_name));
        CheckBox follow = row(record, 0).findViewById(R.id.btn_concern);
        assertEquals("关注", follow.getText().toString());

        follow.performClick();
        // The recommended user is not a fan of user 1, so following gives "已关注" rather than the
        // mutual label.
        await(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("关注成功", toast());
        follow.performClick();
        await(() -> "关注".contentEquals(follow.getText()));
        assertEquals("已取消关注", toast());
    }

    @Test
    public void allFansOpensTheFansList() throws Exception {
        login("13800000002");
        FansListActivity a = launch(FansListActivity.class);
        // Waits for the fans block to become visible before tapping the all-fans entry inside it.
        await(() -> a.findViewById(R.id.layout_fans).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.ll_all).performClick();
        FansActivity all = follow(a, FansActivity.class);
        await(() -> rows(all, R.id.recycler_view) == 2);
        assertEquals("小明", text(row(all.findViewById(R.id.recycler_view), 0), R.id.tv_name));
    }
}
