/*
 * Binds the activity's webView field to the R.id.web_view view and sets it back to null on unbind.
 */
package com.zenvivex.ynyn.module.advertweb;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class AdvertWebActivity_ViewBinding implements Unbinder {
    private AdvertWebActivity target;

    public AdvertWebActivity_ViewBinding(AdvertWebActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertWebActivity_ViewBinding(AdvertWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        AdvertWebActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
