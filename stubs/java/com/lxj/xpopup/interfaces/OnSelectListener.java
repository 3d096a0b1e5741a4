// Stand-in for the XPopup library: the choice callback of XPopup.Builder.asCenterList.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
