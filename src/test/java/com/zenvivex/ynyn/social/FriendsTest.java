package com.zenvivex.ynyn.social;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.friends.findFriends.FindFriendsFragment;
import com.zenvivex.ynyn.module.friends.friendsList.FriendsListFragment;
import com.zenvivex.ynyn.module.friends.friendsmain.FriendsMainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Issue 8: friends (mutual follows) and finding friends. */
public class FriendsTest extends SocialTestSupport {

    private static View page(FriendsMainActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    private static int count(View page, int id) {
        RecyclerView list = page.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void friendsListShowsMutualFollows() throws Exception {
        login("13800000001");
        FriendsMainActivity a = launch(FriendsMainActivity.class);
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
        assertEquals(5, count(find, R.id.rv_find_request));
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
        await(() -> "已关注".contentEquals(follow.getText()));
        follow.performClick();
        await(() -> "关注".contentEquals(follow.getText()));
    }

    @Test
    public void searchingForNoOneSaysNoFriendWasFound() throws Exception {
        login("13800000001");
        FriendsMainActivity a = launch(FriendsMainActivity.class);
        View find = page(a, FindFriendsFragment.class);
        find.findViewById(R.id.tv_find_search).performClick();
        EditText search = find.findViewById(R.id.et_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> "没有找到好友".equals(toast()));
        assertEquals(0, count(find, R.id.rv_find_list));
    }
}
