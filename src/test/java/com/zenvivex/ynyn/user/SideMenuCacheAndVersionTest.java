/*
 * Both tests log in and open the side menu through openMenu, which answers the mine tab's view
 * where the menu's entries live. The cache test writes three 1 KB files into the app's cache,
 * external cache and files folders, taps the clear entry and checks that they are gone while the
 * login stays; the version test rewrites the installed package's version before the main screen
 * starts and checks that the menu reports this build as the latest.
 */
package com.zenvivex.ynyn.user;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile's side menu: clearing the cache, and the version check when this build is the latest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class SideMenuCacheAndVersionTest extends AppTestSupport {

    @After
    public void close() {
        // Runs after each test, whether it passed or failed.
        closeAll();
    }

    /**
     * Answers the mine tab's view rather than the activity, since the side menu's entries are
     * looked up inside it.
     */
    private View openMenu() throws Exception {
        login("13800000001", "test1234");
        View mine = mineTab(start(MainBottomActivity.class));
        tap(mine.findViewById(R.id.fragment_mine_more));
        return mine;
    }

    @Test
    public void clearCacheEmptiesTheCacheAndFileFolders() throws Exception {
        // the phone has its shared storage mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        File[] cached = {new File(app.getCacheDir(), "img/a.jpg"), new File(app.getExternalCacheDir(), "b.tmp"), new File(app.getFilesDir(), "c.mp4")};
        for (File f : cached) {
            // mkdirs creates img/ and any missing folder above it; without it Files.write fails on
            // a missing parent.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[1024]);
        }
        View mine = openMenu();
        tap(mine.findViewById(R.id.slide_user_clear));
        for (File f : cached) {
            // The path is the assertion message, so a failure names the file left behind.
            assertFalse(f.getPath(), f.exists());
        }
        assertEquals("缓存已清理", toast());
        // Clearing the cache leaves the login in place.
        assertTrue(SharedPreferenceUtil.getLogin());
    }

    @Test
    public void versionRowSaysLatestWhenTheBackendNamesThisBuild() throws Exception {
        // this build is 1.0.1, the version the backend names (with a higher number)
        Application app = RuntimeEnvironment.getApplication();
        // Changed before openMenu starts the main screen, whose version check reads this package
        // info.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0.1";
        info.versionCode = 1;
        View mine = openMenu();
        View tag = mine.findViewById(R.id.layout_version).findViewById(R.id.img_tag);
        // The backend's answer arrives asynchronously; the tag turning INVISIBLE means no newer
        // version is marked.
        await("version answer", () -> tag.getVisibility() == View.INVISIBLE);
        tap(mine.findViewById(R.id.layout_version));
        assertEquals("你已经是最新版了", toast());
    }
}
