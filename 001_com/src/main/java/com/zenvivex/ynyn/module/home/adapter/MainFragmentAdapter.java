/*
 * Pager adapter that serves a caller-supplied list of fragments by position, so page indices map
 * directly to list indices and the page count is the list size.
 */
package com.zenvivex.ynyn.module.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页关注/推荐两页的适配器；只有当前页处于 resumed，其它页停在 started
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> list;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is held by reference, so changing it later changes what getItem and getCount
        // return.
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
