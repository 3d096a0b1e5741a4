/*
 * Follows entries of the profile tab from a logged-in main screen into the level screen, the
 * personal card and its scanner, and the team screen. Each test first calls openMineTab, which
 * logs in and stores the main screen and its mine tab view in the fields the test then taps
 * through. The card test builds its own QR picture and feeds it back as a gallery pick result, so
 * the scanner's decoding runs without a camera.
 */
package com.zenvivex.ynyn.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.scan.ScanQRActivity;
import com.zenvivex.ynyn.module.team.teamaty.TeamActivity;
import com.zenvivex.ynyn.module.user.level.UserLevelActivity;
import com.zenvivex.ynyn.module.user.mycard.MyCardActivity;
import com.zenvivex.ynyn.utils.QRCodeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The profile's entries: level, my card and scanning a card, team. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class ProfileEntriesTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    /**
     * Set only by openMineTab and null until a test calls it.
     */
    private MainBottomActivity main;
    private View mine;

    private void openMineTab() throws Exception {
        login("13800000001", "test1234");
        main = start(MainBottomActivity.class);
        mine = mineTab(main);
    }

    @Test
    public void levelsComeFromTheBackend() throws Exception {
        openMineTab();
        // The nickname on the profile header is the way into the level screen.
        tap(mine.findViewById(R.id.fragment_mine_nick_name));
        UserLevelActivity level = follow(main, UserLevelActivity.class);
        assertEquals("小明", text(level, R.id.tv_name));
        RecyclerView levels = level.findViewById(R.id.recyclerView);
        // the backend's levels plus the "to come" card
        await("levels", () -> levels.getAdapter().getItemCount() > 1);
    }

    @Test
    public void myCardIsAQrCodeThatScanningOpensMyPage() throws Exception {
        openMineTab();
        // The more button comes first, because the card entry sits in the menu it shows.
        tap(mine.findViewById(R.id.fragment_mine_more));
        tap(mine.findViewById(R.id.slide_user_card));
        ActivityController<MyCardActivity> cardScreen = open(main, MyCardActivity.class);
        MyCardActivity card = cardScreen.get();
        ImageView qr = card.findViewById(R.id.img_qr);
        await("card QR", () -> qr.getDrawable() instanceof BitmapDrawable);

        tap(card.findViewById(R.id.tv_scan));
        ScanQRActivity scan = follow(card, ScanQRActivity.class);
        tap(scan.findViewById(R.id.tv_pic));
        // The scanner's picture button starts an activity for a result, so the pending request is
        // taken from the shadow in order to answer it.
        Intent pick = Shadows.shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the picked picture is a card of user 1
        File picture = new File(scan.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The QR code encodes a card address for user id 1, which is why the author screen
            // below expects the USERID extra "1".
            QRCodeUtil.createQRCode("https://web.card.example/webMy?user_id=1").compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The scanner finishing after the result is what is awaited before the intent it started
        // is checked.
        await("scan result", () -> scan.isFinishing());
        Intent author = lastStartedIntent(scan);
        assertEquals(AuthorInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals("1", author.getExtras().getString(AuthorInfoActivity.USERID));
    }

    @Test
    public void teamShowsWhomIInvited() throws Exception {
        openMineTab();
        tap(mine.findViewById(R.id.tv_team));
        TeamActivity team = follow(main, TeamActivity.class);
        await("team", () -> "1".equals(text(team, R.id.tv_team_pushNum)));
        RecyclerView rows = team.findViewById(R.id.rv_team);
        // the column titles and 小红, whom user 1 invited
        await("team rows", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(text(team, R.id.tv_team_idNumber).startsWith("ID:"));
    }
}
