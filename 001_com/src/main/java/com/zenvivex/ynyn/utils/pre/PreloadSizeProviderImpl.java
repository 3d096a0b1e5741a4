/*
 * Reports one fixed width and height for every item to Glide's ListPreloader, ignoring the item
 * and both positions.
 */
package com.zenvivex.ynyn.utils.pre;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

public class PreloadSizeProviderImpl<T extends ImageOrVideoSource>
        implements ListPreloader.PreloadSizeProvider<T> {
    private final int[] size;

    public PreloadSizeProviderImpl(int width, int height) {
        size = new int[]{width, height};
    }

    @Override
    @Nullable
    public int[] getPreloadSize(@NonNull T item, int adapterPosition, int perItemPosition) {
        // The same array is returned on each call, not a copy.
        return size;
    }
}
