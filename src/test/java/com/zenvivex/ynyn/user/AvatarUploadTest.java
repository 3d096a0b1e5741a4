/*
 * Changes user 1's avatar from the profile editor and checks what the backend stored. openEditor
 * logs in, opens the editor from the profile tab and keeps both screens in fields that choose and
 * saveOnBack use. choose answers the picture dialog and returns the intent the editor started; the
 * test then feeds back a gallery or camera result. Saving on back uploads the picture, and the
 * stored avatar is read back through the login user or the profile API and fetched over HTTP to
 * compare it with what was supplied.
 */
package com.zenvivex.ynyn.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.impl.AppPresent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivity;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My avatar: a picked or taken picture goes up through the upload token and the storage upload, then shows on the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class AvatarUploadTest extends AppTestSupport {

    @After
    public void close() {
        // Closes every screen the test opened so the next test starts with none.
        closeAll();
    }

    private MainBottomActivity main;
    private EditUserInfoActivity editor;

    private void openEditor() throws Exception {
        login("13800000001", "test1234");
        main = start(MainBottomActivity.class);
        tap(mineTab(main).findViewById(R.id.fragment_mine_edit_data));
        editor = open(main, EditUserInfoActivity.class).get();
        // Waiting for the nickname means the editor has loaded the profile before any tap is made
        // on it.
        await("edit info", () -> "小明".equals(text(editor, R.id.tv_nick_name)));
    }

    /** Taps the avatar row and then the given choice of the picture dialog; answers the request the screen made. */
    private ShadowActivity.IntentForResult choose(int choice) {
        tap(editor.findViewById(R.id.layout_head));
        tap(dialogWith(choice).findViewById(choice));
        // Returns null when the dialog choice started nothing for a result.
        return shadowOf(editor).getNextStartedActivityForResult();
    }

    /** Back offers to save the changed avatar; yes uploads it and saves the profile. */
    private void saveOnBack() {
        editor.onBackPressed();
        tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        // The upload and save are asynchronous, so await polls until the editor finishes instead
        // of expecting it to finish at once.
        await("saved", editor::isFinishing);
        assertEquals("修改成功", toast());
    }

    private static byte[] fetch(String url) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, r.code());
            return r.body().bytes();
        }
    }

    @Test
    public void pickedPictureBecomesMyAvatarOnTheProfile() throws Exception {
        openEditor();
        File picture = new File(editor.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a 40x40 PNG into the cache dir; the gallery result below points at this file
            // through a file Uri.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult pick = choose(R.id.tv_pic);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        saveOnBack();

        // the profile reads the new avatar back: the uploaded picture, stored under my folder for today
        comeBackTo(main);
        await("new avatar", () -> SharedPreferenceUtil.getLoginUser().getUserAvatar().endsWith("/head/me.png"));
        String avatar = SharedPreferenceUtil.getLoginUser().getUserAvatar();
        // The URL begins with the test server's base address followed by user 1's folder,
        // "media/1/".
        assertTrue(avatar, avatar.startsWith(System.getProperty("ynyn.server") + "media/1/"));
        // Equal bytes show the picked file was uploaded unchanged, not re-encoded.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(avatar));
    }

    @Test
    public void photoTakenWithTheCameraIsUploadedOnceTheCameraIsAllowed() throws Exception {
        openEditor();
        // the first try asks for the camera; the user allows it and tries again
        assertEquals(100, choose(R.id.tv_camera).requestCode);
        // Before any permission is granted, the camera choice asks for permissions instead of
        // opening the camera, and CAMERA is among those requested.
        assertTrue(Arrays.asList(shadowOf(editor).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the permissions granted, the same choice now starts the capture intent.
        ShadowActivity.IntentForResult camera = choose(R.id.tv_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera result carries its photo as a 32x24 bitmap in the "data" extra, not as a
        // file.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        saveOnBack();

        // Reads the profile straight from the backend rather than from the cached login user.
        UserBean me = GsonUtil.praseJsonToModel(AppPresent.getInstance().getUserInfo().execute().body().string(), UserBean.class);
        assertTrue(me.getUserAvatar(), me.getUserAvatar().endsWith(".jpg"));
        byte[] stored = fetch(me.getUserAvatar());
        Bitmap back = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The stored JPEG keeps the 32x24 size, so the photo was not scaled on the way up.
        assertEquals(32, back.getWidth());
        assertEquals(24, back.getHeight());
    }
}
