/*
 * Items supply an image URL for a given size, or a video URL.
 */
package com.zenvivex.ynyn.utils.pre;

/**
 *  图片转换
 */
public interface ImageOrVideoSource {

    String convertImageUrl(int width, int height);

    String convertVideoUrl();
}
