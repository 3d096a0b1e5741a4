/*
 * The owner must call onScrolled from its own RecyclerView scroll callback. The last three values
 * sent are kept so that repeated identical positions are not passed on again.
 */
package com.zenvivex.ynyn.utils.pre;

import android.widget.AbsListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把 RecyclerView 的滚动换算成 AbsListView 的滚动回调（首个可见位置、可见数量、总数），交给列表预加载器
 */
public class RecyclerToListViewScrollListener {

    private final AbsListView.OnScrollListener scrollListener;
    /**
     * Starting every field at -1 makes the first onScrolled always report, because an item count
     * is never negative.
     */
    private int lastFirstVisible = -1;
    private int lastVisibleCount = -1;
    private int lastItemCount = -1;

    public RecyclerToListViewScrollListener(AbsListView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // This is the gap between the first and last visible positions: first 3 and last 7 give 4.
        int visibleCount = Math.abs(firstVisible - layoutManager.findLastVisibleItemPosition());
        int itemCount = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        if (firstVisible != lastFirstVisible || visibleCount != lastVisibleCount || itemCount != lastItemCount) {
            // The AbsListView argument is passed as null.
            scrollListener.onScroll(null, firstVisible, visibleCount, itemCount);
            lastFirstVisible = firstVisible;
            lastVisibleCount = visibleCount;
            lastItemCount = itemCount;
        }
    }
}
