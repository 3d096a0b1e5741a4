/*
 * Wraps Glide calls that load a URL or local file into an ImageView, with an optional placeholder,
 * circle crop or fixed size. The first five methods tie the request to the given Context, while
 * the two loadImage overloads tie it to the view itself.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading through Glide.
 */
public class GlideUtil {

    public static void addImage(Context context, String url, ImageView imageView, int placeholder) {
        // The placeholder doubles as the error image, so a failed load keeps showing it.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void addImageAsGif(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).asGif().load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void addImageNoError(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void addheadImageNoError(Context context, String url, ImageView imageView) {
        // Crops the picture to a circle; no placeholder or error image is set.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void setLocalFileImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(new File(path)).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions();
        // -1 means no placeholder and no error image.
        if (placeholder != -1) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholder, int width, int height) {
        RequestOptions options = new RequestOptions();
        if (placeholder != -1) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        // Both sides must be positive for the size to be forced; for example, 200 by 0 leaves
        // Glide to size the image to the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
