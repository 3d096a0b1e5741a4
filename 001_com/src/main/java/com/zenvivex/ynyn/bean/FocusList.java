/*
 * Wraps the list of followed users; getFocusList returns null when the list is absent.
 */
package com.zenvivex.ynyn.bean;

import java.util.List;

/**
 * 关注列表
 */
public class FocusList {
    private List<ConcernOrFansBean> focusList;

    public List<ConcernOrFansBean> getFocusList() {
        return focusList;
    }
}
