/*
 * Callback reporting a click on a list item, with its view and position.
 */
package com.zenvivex.ynyn.listener;

import android.view.View;

/**
 * Description：点击条目
 */
public interface OnItemListener {
    void onItemClickListener(View view, int position);
}
