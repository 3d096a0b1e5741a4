/*
 * Callback interface with two results: a SignBean from getSign and a SignResult from addSign.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.SignResult;

public interface SignView extends BaseView {
    void getSign(SignBean signBean);

    void addSign(SignResult signResult);
}
