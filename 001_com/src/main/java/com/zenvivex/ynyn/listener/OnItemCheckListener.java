/*
 * Callback reporting that the item at a position became checked or unchecked.
 */
package com.zenvivex.ynyn.listener;

/**
 * Description：条目选中状态
 */
public interface OnItemCheckListener {
    void onItemCheckedListener(int position, boolean isChecked);
}
