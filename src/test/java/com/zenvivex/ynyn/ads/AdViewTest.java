/*
 * Checks that screens holding a CustomAdView fill it with placeholder "Ad" blocks and log load and
 * click events under the analytics tag. Each test logs in a different seed user, or none, then
 * launches a screen and polls until the expected number of blocks appears. It then counts the
 * logged events by id. Events are matched by substring, so each assertion checks one key=value
 * pair of the logged map.
 */
package com.zenvivex.ynyn.ads;

import android.view.View;
import android.view.ViewGroup;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.message.aite.AiteMeActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A CustomAdView asks the ad SDK for the ad of its XML type, shows it and reports it to analytics. */
public class AdViewTest extends AdsTestSupport {

    @Test
    public void mentionsScreenShowsStreamAdsAndReportsThem() throws Exception {
        // Logging in past the first start grants the feed ads' permissions, so no permission
        // request comes between launch and the ads.
        login("13800000001");
        AiteMeActivity aite = launch(AiteMeActivity.class, null);
        CustomAdView adView = aite.findViewById(R.id.layout);
        // Polls for up to ten seconds; any count other than exactly three blocks makes the wait
        // time out.
        waitUntil(() -> ads(adView).size() == 3, 10);
        // the loading overlay is gone once the ads arrived
        ViewGroup content = (ViewGroup) ((ViewGroup) aite.findViewById(android.R.id.content)).getChildAt(0);
        // Takes the second child of the activity's root layout as the loading overlay, so this
        // depends on the layout's child order.
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
        // One load_ad event is logged per shown block, which gives three here.
        assertEquals(3, events("load_ad").size());
        assertTrue(events("load_ad").get(0).contains("ad_type=StreamVideoAdLoadHandler"));
        assertTrue(events("load_ad").get(0).contains("page_name=AiteMeActivity"));

        // Clicking one of the blocks logs exactly one click_ad event.
        ads(adView).get(0).performClick();
        assertEquals(1, events("click_ad").size());
    }

    @Test
    public void taskCentreShowsBannerAdAndReportsIt() throws Exception {
        login("13800000002");
        EveryDayTaskActivity task = launch(EveryDayTaskActivity.class, null);
        CustomAdView banner = task.findViewById(R.id.bottom);
        waitUntil(() -> ads(banner).size() == 1, 10);
        assertEquals(1, events("load_ad").size());
        assertTrue(events("load_ad").get(0).contains("ad_type=BannerAdLoadHandler"));
        assertTrue(events("load_ad").get(0).contains("page_name=EveryDayTaskActivity"));

        ads(banner).get(0).performClick();
        assertEquals(1, events("click_ad").size());
    }

    @Test
    public void streamAdsShownToAGuestAreNotReported() {
        // no one logged in
        AiteMeActivity aite = launch(AiteMeActivity.class, null);
        CustomAdView adView = aite.findViewById(R.id.layout);
        waitUntil(() -> ads(adView).size() == 3, 10);
        ads(adView).get(0).performClick();
        // The guest still sees all three ads, but neither loads nor clicks are logged, so
        // reporting depends on a logged-in user.
        assertEquals(0, events("load_ad").size());
        assertEquals(0, events("click_ad").size());
    }
}
