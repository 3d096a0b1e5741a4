/*
 * Drives the follows and fans screen through Robolectric as seed users would. A user logs in,
 * opens a profile and taps the follows or fans count. Each test then waits for that tab's list to
 * load before it reads rows, tab titles and toasts. The helpers find a tab's RecyclerView by
 * fragment class among the activity's fragments, so every check reads the live adapter count. The
 * fan-removal test ends by having the removed fan follow again and logging user 2 back in, which
 * undoes the change it made to the seed data.
 */
package com.zenvivex.ynyn.social;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.FansAttention.Concern.ConcernFragment;
import com.zenvivex.ynyn.module.FansAttention.Fans.FansFragment;
import com.zenvivex.ynyn.module.FansAttention.FansOrAttention.FansOrAttentionActivity;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The follows and fans lists opened from a profile's counts. */
public class FollowsAndFansTest extends SocialTestSupport {

    /**
     * Returns the recycler view of the first fragment of the given class that already has a view.
     * It returns null while none has one, and count turns that into 0, so a wait keeps polling
     * instead of failing.
     */
    private static RecyclerView list(FansOrAttentionActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    /**
     * Gives zero for a missing list or a list with no adapter yet, so a wait such as count(...) ==
     * 2 simply stays false until the page has loaded.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Tab titles carry the count, for example 关注2 for two follows. getTabAt returns null when
     * there is no tab at i, so a bad index fails here with a NullPointerException.
     */
    private static String tab(FansOrAttentionActivity a, int i) {
        return ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(i).getText().toString();
    }

    /** User 1's follows list, opened from the profile's count, with its two rows loaded. */
    private FansOrAttentionActivity openMyFollows() throws Exception {
        login("13800000001");
        MainBottomActivity main = openProfile();
        main.findViewById(R.id.layout_attention).performClick();
        FansOrAttentionActivity a = follow(main, FansOrAttentionActivity.class);
        // Waiting for exactly two rows makes sure both seed follows have arrived before any test
        // reads row 1.
        await(() -> count(list(a, ConcernFragment.class)) == 2);
        return a;
    }

    @Test
    public void fromMyProfileUnfollowingAndFollowingAgainMovesTheFollowsCount() throws Exception {
        FansOrAttentionActivity a = openMyFollows();
        assertEquals("小明", text(a.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(0, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals("关注2", tab(a, 0));
        View row = row(list(a, ConcernFragment.class), 1);
        assertEquals("旅行者阿强", text(row, R.id.tv_name));
        assertEquals("已关注", text(row, R.id.btn_concern));

        // Tapping the button of an already followed row unfollows. The tab title drops to 关注1
        // while the row stays in place with its button relabelled, and a second tap brings back
        // 关注2.
        row.findViewById(R.id.btn_concern).performClick();
        await(() -> "关注1".equals(tab(a, 0)));
        assertEquals("关注", text(row, R.id.btn_concern));
        assertEquals("已取消关注", toast());

        row.findViewById(R.id.btn_concern).performClick();
        await(() -> "关注2".equals(tab(a, 0)));
        assertEquals("已关注", text(row, R.id.btn_concern));
    }

    @Test
    public void searchingMyFollowsByNameWithTheKeyboardsSearchKey() throws Exception {
        FansOrAttentionActivity a = openMyFollows();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("阿强");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key; the
        // list then narrows from two rows to the one matching name.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(list(a, ConcernFragment.class)) == 1);
        assertEquals("旅行者阿强", text(row(list(a, ConcernFragment.class), 0), R.id.tv_name));
    }

    @Test
    public void fromMyProfileRemovingAFanDropsTheRowAndTheCount() throws Exception {
        login("13800000002");
        MainBottomActivity main = openProfile();
        main.findViewById(R.id.layout_fans).performClick();
        FansOrAttentionActivity a = follow(main, FansOrAttentionActivity.class);
        // Opening from the fans count lands on pager page 1, while the follows count opens page 0.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        await(() -> count(list(a, FansFragment.class)) == 2);
        assertEquals("粉丝2", tab(a, 1));
        View row = row(list(a, FansFragment.class), 1);
        assertEquals("旅行者阿强", text(row, R.id.tv_name));

        row.findViewById(R.id.btn_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The more button opens a dialog menu, and its remove option is found by its text inside
        // the dialog's window.
        findByText(menu.getWindow().getDecorView(), "移除粉丝").performClick();
        await(() -> count(list(a, FansFragment.class)) == 1);
        assertEquals("粉丝1", tab(a, 1));
        // the pager keeps its two tabs, the fans one retitled
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("粉丝1", pager.getAdapter().getPageTitle(1).toString());
        assertEquals("移除粉丝成功", toast());

        // the removed fan follows again, as that user would
        login("13800000003");
        assertEquals("1", follow(2, 1));
        login("13800000002");
    }

    @Test
    public void fromAnAuthorsPageTheFansHaveNoRemove() throws Exception {
        login("13800000001");
        Intent intent = new Intent();
        intent.putExtra(AuthorInfoActivity.USERID, "3");
        AuthorInfoActivity author = launch(AuthorInfoActivity.class, intent);
        await(() -> "旅行者阿强".equals(text(author.getWindow().getDecorView(), R.id.fragment_mine_nick_name)));
        // A brief idle after the nickname shows lets the author page settle before the fans count
        // is tapped.
        idleFor(0.1);
        author.findViewById(R.id.layout_fans).performClick();
        FansOrAttentionActivity a = follow(author, FansOrAttentionActivity.class);
        await(() -> count(list(a, FansFragment.class)) == 1);
        assertEquals("粉丝1", tab(a, 1));
        View row = row(list(a, FansFragment.class), 0);
        assertEquals("小明", text(row, R.id.tv_name));
        // On another author's fans list the remove menu is hidden. The only fan here is the
        // logged-in user, so that row's follow button is hidden too.
        assertEquals(View.GONE, row.findViewById(R.id.btn_more).getVisibility());
        // my own row has no follow button
        assertEquals(View.GONE, row.findViewById(R.id.btn_concern).getVisibility());
    }
}
