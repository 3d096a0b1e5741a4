package com.zenvivex.ynyn.main;

import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.welcome.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestSupport {

    @Test
    public void splashShowsOwnAdvertCountsDownAndOpensTheMainScreen() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        waitUntil(() -> welcome.findViewById(R.id.layout_php_advert).getVisibility() == View.VISIBLE, 10);
        waitUntil(welcome::isFinishing, 10);
        assertEquals(" 0S", ((android.widget.TextView) welcome.findViewById(R.id.tv_wel_time)).getText().toString());
        MainBottomActivity main = follow(welcome, MainBottomActivity.class);
        assertTrue(main.findViewById(R.id.home_btn).isShown());
    }
}
