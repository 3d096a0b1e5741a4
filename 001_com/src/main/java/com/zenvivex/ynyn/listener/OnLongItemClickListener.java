/*
 * Callback reporting a long press on the list item at a position.
 */
package com.zenvivex.ynyn.listener;

/**
 * Description：长按条目
 */
public interface OnLongItemClickListener {
    void onLongItemClickListener(int position);
}
