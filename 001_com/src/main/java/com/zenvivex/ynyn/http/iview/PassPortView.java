/*
 * Callback interface with three String-carrying results, for an image token, an update and a
 * state.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;

public interface PassPortView extends BaseView {
    void getImgToken(String s);

    void updatePassPort(String s);

    void realAuthState(String s);
}
