// Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction): a share completes at once on the main
// looper (onStart, then onResult) without leaving the machine; open() first lets the user pick a target
// from the display list.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * open lists the display targets by enum name in a dialog, and a pick calls setPlatform and then
 * share. share reads the platform before posting. onError and onCancel are never called here,
 * while the SDK can report them.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARE_MEDIA target = platform;
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.d("ShareAction", "share to " + target + ": " + media);
            if (listener != null) {
                listener.onStart(target);
                listener.onResult(target);
            }
        });
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> setPlatform(displayList[which]).share()).show();
    }
}
