// Stand-in for the Tencent GDT ad SDK (com.qq.e.ads.banner2.UnifiedBannerView): the app only names the
// type (its banner handler returns null of it), so this is an empty view.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {

    public UnifiedBannerView(Context context) {
        super(context);
    }
}
