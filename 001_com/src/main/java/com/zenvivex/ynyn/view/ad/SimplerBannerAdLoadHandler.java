/*
 * Handler registered for the simple banner type. It returns a white TextView with fixed
 * placeholder text and loads no real ad.
 */
package com.zenvivex.ynyn.view.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

@AdType(adType = CustomAdView.SIMPLE_BANNER)
public class SimplerBannerAdLoadHandler implements AdLoadHandler {
    @Override
    public View loadAdView(Context context, ViewGroup parent) {
        TextView textView = new TextView(context);
        textView.setText("我是simple banner的广告类型我还没有实现");
        textView.setTextColor(Color.WHITE);
        return textView;
    }
}
