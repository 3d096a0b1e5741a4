/*
 * Attaches Glide list preloading to a RecyclerView scroll listener. Each public constructor takes
 * a Glide RequestManager from an Activity, a Fragment or a View. The private constructor builds a
 * ListPreloader from that manager, the model provider, the size provider and maxPreload, and wraps
 * it in a RecyclerToListViewScrollListener. Each onScrolled event is forwarded to that wrapper, so
 * preloading only moves forward once this listener is added to a RecyclerView and the list
 * scrolls.
 */
package com.zenvivex.ynyn.utils.pre;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 *  RecyclerView显示图片预加载
 */
public final class RecyclerViewPreLoader<T extends ImageOrVideoSource> extends RecyclerView.OnScrollListener {

    private final RecyclerToListViewScrollListener recyclerScrollListener;

    public RecyclerViewPreLoader(@NonNull Activity activity, @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        // Glide.with(activity) ties the preload requests to the activity's lifecycle, and likewise
        // for a fragment or view below.
        this(Glide.with(activity), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreLoader(@NonNull Fragment fragment, @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        this(Glide.with(fragment), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    public RecyclerViewPreLoader(@NonNull View view, @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                 @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        this(Glide.with(view), preloadModelProvider, preloadDimensionProvider, maxPreload);
    }

    private RecyclerViewPreLoader(@NonNull RequestManager requestManager, @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                  @NonNull ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider, int maxPreload) {
        // maxPreload bounds how many items ahead the ListPreloader requests.
        ListPreloader<T> listPreloader = new ListPreloader<T>(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload);
        this.recyclerScrollListener = new RecyclerToListViewScrollListener(listPreloader);
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        this.recyclerScrollListener.onScrolled(rv, dx, dy);
    }
}
