/*
 * Checks the two pages of the friends screen: the list of friends, who are mutual follows, and the
 * find-friends page with its invite icons, search by ID and follow toggle. Each test logs in as
 * seed user 1 and opens the screen, either from the profile button or by launching it directly. It
 * then finds a page's root view by fragment class and reads its recycler views' adapter counts.
 * The invite test checks the shared link through the ShareAction log tag rather than through the
 * UI.
 */
package com.zenvivex.ynyn.social;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.friends.findFriends.FindFriendsFragment;
import com.zenvivex.ynyn.module.friends.friendsList.FriendsListFragment;
import com.zenvivex.ynyn.module.friends.friendsmain.FriendsMainActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;

import com.zenvivex.ynyn.utils.AESUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Friends (mutual follows) and finding friends. */
public class FriendsTest extends SocialTestSupport {

    /**
     * Returns the root view of the first fragment of the given class, or null if no such fragment
     * is attached. Unlike the follows helper, it does not skip fragments that have no view yet.
     */
    private static View page(FriendsMainActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Counts the rows of the list with this id on a page. A list without an adapter counts as 0,
     * but the page and the list must both exist.
     */
    private static int count(View page, int id) {
        RecyclerView list = page.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void fromMyProfileTheFriendsListShowsMutualFollows() throws Exception {
        login("13800000001");
        MainBottomActivity main = openProfile();
        main.findViewById(R.id.fragment_mine_add_user).performClick();
        FriendsMainActivity a = follow(main, FriendsMainActivity.class);
        // Opening from the profile's add-user button lands on page 1, the friends list, not on
        // page 0.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.mine_viewpager)).getCurrentItem());
        View friends = page(a, FriendsListFragment.class);
        await(() -> count(friends, R.id.recycler_view) == 1);
        assertEquals("小红", text(row(friends.findViewById(R.id.recycler_view), 0), R.id.tv_name));
        assertEquals("ID:100002", text(row(friends.findViewById(R.id.recycler_view), 0), R.id.tv_fans_id));
    }

    @Test
    public void findingAFriendByIdAndFollowingThem() throws Exception {
        login("13800000001");
        FriendsMainActivity a = launch(FriendsMainActivity.class);
        View find = page(a, FindFriendsFragment.class);
        // Read without waiting, so the five invite icons are expected to be in place as soon as
        // the activity launches.
        assertEquals(5, count(find, R.id.rv_find_request));
        // Tapping the search label brings up the search field. Once results show, the invite row
        // (ly_find_request) is expected to be gone.
        find.findViewById(R.id.tv_find_search).performClick();
        EditText search = find.findViewById(R.id.et_search);
        search.setText("100004");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> count(find, R.id.rv_find_list) == 1);
        View row = row(find.findViewById(R.id.rv_find_list), 0);
        assertEquals("新用户", text(row, R.id.tv_name));
        assertEquals(View.GONE, find.findViewById(R.id.ly_find_request).getVisibility());

        CheckBox follow = row.findViewById(R.id.btn_concern);
        follow.performClick();
        // The follow button is a CheckBox whose text flips between 关注 and 已关注 as each tap's
        // request completes. contentEquals compares with the CharSequence directly, without
        // turning it into a String.
        await(() -> "已关注".contentEquals(follow.getText()));
        follow.performClick();
        await(() -> "关注".contentEquals(follow.getText()));
    }

    @Test
    public void invitingSharesTheRegisterPageWithMyCodedId() throws Exception {
        login("13800000001");
        FriendsMainActivity a = launch(FriendsMainActivity.class);
        View find = page(a, FindFriendsFragment.class);
        RecyclerView icons = find.findViewById(R.id.rv_find_request);
        // A short idle before the icon rows are clicked.
        idleFor(0.2);
        row(icons, 0).performClick();
        // Icon 0 needs the WeChat client, and none is installed in the test environment, so the
        // app shows this toast instead of sharing.
        assertEquals("请安装微信客户端", toast());
        row(icons, 4).performClick();
        await(() -> "分享成功".equals(toast()));
        // The link is read from the first ShareAction log entry. It must end with the register
        // path carrying user 1's ID 100001 encrypted by AESUtil. The next check makes sure that
        // encrypted value is not empty, so the suffix match can't pass on the bare path alone.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.endsWith("share/register?id_number=" + AESUtil.encrypt("100001")));
        assertTrue(AESUtil.encrypt("100001").length() > 0);
    }

    @Test
    public void searchingForNoOneSaysNoFriendWasFound() throws Exception {
        login("13800000001");
        FriendsMainActivity a = launch(FriendsMainActivity.class);
        View find = page(a, FindFriendsFragment.class);
        find.findViewById(R.id.tv_find_search).performClick();
        EditText search = find.findViewById(R.id.et_search);
        // Input of only two spaces finds nobody: the toast appears and the result list stays
        // empty.
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "没有找到好友".equals(toast()));
        assertEquals(0, count(find, R.id.rv_find_list));
    }
}
