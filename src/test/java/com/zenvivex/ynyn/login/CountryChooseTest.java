/*
 * Opens the country picker from the login screen and jumps to the letter Y with the side bar. It
 * then scrolls to Japan and taps it. The login screen's password and code layouts then both show
 * +81 instead of the default +86.
 */
package com.zenvivex.ynyn.login;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.CountryAdapter;
import com.zenvivex.ynyn.bean.Country;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.widget.SideBar;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choose the country code from the letter-grouped list; login shows it as "+cc". */
public class CountryChooseTest extends LoginTestSupport {

    @Test
    public void chooseCountryCode() {
        LoginActivity login = openLogin();
        assertEquals("+86", text(login, R.id.tv_country));
        tap(login, R.id.tv_country);
        CountryChooseActivity choose = open(login, CountryChooseActivity.class);
        RecyclerView list = choose.findViewById(R.id.country_list);

        // The side bar's letter scrolls to that letter's first country.
        SideBar sideBar = choose.findViewById(R.id.sideBar);
        // The touch lands in the middle of Y's slot, the bar's height being split evenly over
        // LETTERS; e.g. with a 500 px bar, 10 letters and Y at index 8, y = 500 × 8.5 / 10 = 425.
        int letter = Arrays.asList(SideBar.LETTERS).indexOf("Y");
        float y = sideBar.getHeight() * (letter + 0.5f) / SideBar.LETTERS.length;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        idleFor(0.1);
        // The first visible row carrying the tag Y shows the list jumped to the start of that
        // letter group.
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(text(list.findViewHolderForAdapterPosition(first).itemView, R.id.tag).equals("Y"));

        CountryAdapter adapter = (CountryAdapter) list.getAdapter();
        // Japan's position is found by name, so the test does not depend on the list's order.
        int japanAt = 0;
        while (!((Country) adapter.getItem(japanAt)).getName().equals("日本")) {
            japanAt++;
        }
        // Scrolling first lays the row out, so that findViewHolderForAdapterPosition returns its
        // holder.
        list.scrollToPosition(japanAt);
        idleFor(0.1);
        View japan = list.findViewHolderForAdapterPosition(japanAt).itemView;
        assertEquals("日本  +81", text(japan, R.id.name));
        japan.performClick();
        idleFor(0.05);
        assertTrue(choose.isFinishing());
        // Both country fields of the login screen take the chosen code.
        assertEquals("+81", text(login, R.id.tv_country));
        assertEquals("+81", text(login, R.id.tv_code_country));
    }
}
