// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManager): creates ad loaders; the
// stand-in asks for no permissions.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}
