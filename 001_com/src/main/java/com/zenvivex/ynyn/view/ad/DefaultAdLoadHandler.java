/*
 * Handler for ad type 0, the annotation default. It returns a plain white TextView with fixed
 * placeholder text instead of loading an ad.
 */
package com.zenvivex.ynyn.view.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

@AdType
public class DefaultAdLoadHandler implements AdLoadHandler {

    @Override
    public View loadAdView(Context context, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText("我是默认的广告类型我还没有实现");
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}
