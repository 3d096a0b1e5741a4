package com.zenvivex.ynyn.ads;

import android.view.View;
import android.view.ViewGroup;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.message.aite.AiteMeActivity;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 16, job 1: a CustomAdView of the stream type fills its screen with ads from the ad SDK. */
public class StreamAdTest extends AdsTestSupport {

    @Test
    public void mentionsScreenShowsStreamAdsAndReportsThem() throws Exception {
        login("13800000001");
        AiteMeActivity aite = launch(AiteMeActivity.class, null);
        CustomAdView adView = aite.findViewById(R.id.layout);
        waitUntil(() -> ads(adView).size() == 3, 10);
        // the loading overlay is gone once the ads arrived
        ViewGroup content = (ViewGroup) ((ViewGroup) aite.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        assertEquals(3, events("load_ad").size());
        assertTrue(events("load_ad").get(0).contains("ad_type=StreamVideoAdLoadHandler"));
        assertTrue(events("load_ad").get(0).contains("page_name=AiteMeActivity"));

        ads(adView).get(0).performClick();
        assertEquals(1, events("click_ad").size());
    }
}
