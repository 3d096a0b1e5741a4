/*
 * Callback interface with four String results, including two separate image-token callbacks
 * numbered 1 and 2.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;

public interface RealAuthView extends BaseView {
    void getImgToken1(String s);

    void getImgToken2(String s);

    void updateRealAuth(String s);

    void realAuthState(String s);
}
