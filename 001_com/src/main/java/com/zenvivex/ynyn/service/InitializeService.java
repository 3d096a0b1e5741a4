/*
 * Creates the draft and downloaded-music folders away from the main thread. start sends an intent,
 * and the IntentService worker thread runs onHandleIntent, which makes each folder along with any
 * missing parents.
 */
package com.zenvivex.ynyn.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.zenvivex.ynyn.app.Constants;

import java.io.File;

/**
 * Work that waits until an activity is showing: makes the app's folders.
 */
public class InitializeService extends IntentService {

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, InitializeService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // mkdirs just returns false when the folder already exists, so calling start more than
        // once does no harm.
        new File(Constants.DRAFTPATH).mkdirs();
        new File(Constants.DOWNMUSIC).mkdirs();
    }
}
