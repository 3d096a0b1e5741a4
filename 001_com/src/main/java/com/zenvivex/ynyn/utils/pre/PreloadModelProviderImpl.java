/*
 * Feeds Glide's ListPreloader: for a feed position it picks one item from the data, wrapping by
 * modulo, and builds a Glide load of that item's image URL at the current width and height. The
 * size and the optional placeholder resource sit in fields that updateWidthAndHeight and
 * updateResource change, so later preload requests use the new values.
 */
package com.zenvivex.ynyn.utils.pre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;
import java.util.List;

public class PreloadModelProviderImpl<T extends ImageOrVideoSource> implements ListPreloader.PreloadModelProvider<T> {

    private List<T> data;
    private int width;
    private int height;
    private RequestManager manager;
    /**
     * Drawable used as both placeholder and error image; zero, the default, means neither is
     * applied.
     */
    private int resource;

    public PreloadModelProviderImpl(List<T> data, int width, int height, RequestManager manager) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.manager = manager;
    }

    public void updateWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void updateResource(int resourceId) {
        this.resource = resourceId;
    }

    @Override
    @NonNull
    public List<T> getPreloadItems(int position) {
        // Each position returns only the item at that position; the feed's positions wrap around
        // the data.
        if (position < 0 || data.isEmpty()) {
            return Collections.emptyList();
        }
        // With 5 items, position 7 maps to index 7 % 5 = 2.
        return Collections.singletonList(data.get(position % data.size()));
    }

    @Override
    @Nullable
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull T item) {
        String url = item.convertImageUrl(width, height);
        RequestOptions requestOptions = new RequestOptions();
        if (resource > 0) {
            requestOptions = requestOptions.error(resource).placeholder(resource);
        }
        // If either side is zero or negative, no override is set and Glide sizes the load itself;
        // for example, width 0 and height 300 loads with no override.
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
        }
        return manager.load(url).apply(requestOptions);
    }
}
