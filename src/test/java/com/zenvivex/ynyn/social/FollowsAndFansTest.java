package com.zenvivex.ynyn.social;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.FansAttention.Concern.ConcernFragment;
import com.zenvivex.ynyn.module.FansAttention.Fans.FansFragment;
import com.zenvivex.ynyn.module.FansAttention.FansOrAttention.FansOrAttentionActivity;
import com.zenvivex.ynyn.utils.GsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Issue 8: the follows and fans lists opened from a profile's counts. */
public class FollowsAndFansTest extends SocialTestSupport {

    /** Opens the lists as the profile's counts do: own profile is type 0. */
    private static FansOrAttentionActivity open(UserBean user, int page, int type) {
        Intent intent = new Intent();
        intent.putExtra("page", page);
        intent.putExtra("type", type);
        intent.putExtra("userBean", user);
        return launch(FansOrAttentionActivity.class, intent);
    }

    private static RecyclerView list(FansOrAttentionActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String tab(FansOrAttentionActivity a, int i) {
        return ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(i).getText().toString();
    }

    @Test
    public void unfollowingAndFollowingAgainMovesTheFollowsCount() throws Exception {
        UserBean me = login("13800000001");
        FansOrAttentionActivity a = open(me, 0, 0);
        assertEquals("小明", text(a.getWindow().getDecorView(), R.id.tv_title));
        await(() -> count(list(a, ConcernFragment.class)) == 2);
        assertEquals("关注2", tab(a, 0));
        View row = row(list(a, ConcernFragment.class), 1);
        assertEquals("旅行者阿强", text(row, R.id.tv_name));
        assertEquals("已关注", text(row, R.id.btn_concern));

        row.findViewById(R.id.btn_concern).performClick();
        await(() -> "关注1".equals(tab(a, 0)));
        assertEquals("关注", text(row, R.id.btn_concern));
        assertEquals("已取消关注", toast());

        row.findViewById(R.id.btn_concern).performClick();
        await(() -> "关注2".equals(tab(a, 0)));
        assertEquals("已关注", text(row, R.id.btn_concern));
    }

    @Test
    public void removingAFanDropsTheRowAndTheCount() throws Exception {
        UserBean me = login("13800000002");
        FansOrAttentionActivity a = open(me, 1, 0);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        await(() -> count(list(a, FansFragment.class)) == 2);
        assertEquals("粉丝2", tab(a, 1));
        View row = row(list(a, FansFragment.class), 1);
        assertEquals("旅行者阿强", text(row, R.id.tv_name));

        row.findViewById(R.id.btn_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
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
    public void anAuthorsListsHaveNoSearchAndNoRemove() throws Exception {
        login("13800000001");
        UserBean author = GsonUtil.praseJsonToModel("{\"id\":\"3\",\"nick_name\":\"旅行者阿强\",\"concern_number\":1,\"fans_number\":1}", UserBean.class);
        FansOrAttentionActivity a = open(author, 1, 1);
        await(() -> count(list(a, FansFragment.class)) == 1);
        View row = row(list(a, FansFragment.class), 0);
        assertEquals("小明", text(row, R.id.tv_name));
        assertEquals(View.GONE, row.findViewById(R.id.btn_more).getVisibility());
        // my own row has no follow button
        assertEquals(View.GONE, row.findViewById(R.id.btn_concern).getVisibility());
    }
}
