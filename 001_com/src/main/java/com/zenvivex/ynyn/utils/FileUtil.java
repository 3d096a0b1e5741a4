package com.zenvivex.ynyn.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.listener.MusicDownListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Files of the app: pictures, videos, drafts and downloads.
 */
public class FileUtil {

    private static File dir(String name) {
        File dir = new File(Constants.PATH, name);
        dir.mkdirs();
        return dir;
    }

    /**
     * A new path for a video made on this device.
     */
    public static String createVideoPath() {
        return new File(dir("video"), System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    public static void deleteFilePath(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }

    /**
     * Saves a bitmap as a JPEG in the app's picture folder and returns its path.
     */
    public static String saveBitmapToLocal(Context context, Bitmap bitmap) {
        File file = new File(dir("picture"), System.currentTimeMillis() + ".jpg");
        writeBitmap(bitmap, file);
        return file.getAbsolutePath();
    }

    /**
     * Saves a bitmap as name.png in the app's folder, when toAlbum also into the phone's pictures
     * collection that the gallery lists, and returns the file.
     */
    public static File savePictureToLocal(Context context, Bitmap bitmap, String name, boolean toAlbum) {
        File folder = toAlbum ? context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : dir("picture");
        if (folder == null) {
            folder = dir("picture");
        }
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        writeBitmap(bitmap, file);
        if (toAlbum) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        }
        return file;
    }

    private static void writeBitmap(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Copies a recorded video into the user's draft folder under a new name and returns the copy's path.
     */
    public static String saveDraftBox(String videoPath) {
        File folder = new File(Constants.DRAFTPATH + "/" + SharedPreferenceUtil.getLoginUser().getId());
        folder.mkdirs();
        File target = new File(folder, System.currentTimeMillis() + ".mp4");
        try (InputStream in = new FileInputStream(videoPath); OutputStream out = new FileOutputStream(target)) {
            copy(in, out, -1, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return target.getAbsolutePath();
    }

    /**
     * Downloads a music file into the music folder; the listener hears progress and the file.
     */
    public static void getFileFromServer(Activity activity, String url, MusicDownListener listener) {
        download(url, new File(Constants.DOWNMUSIC), listener);
    }

    /**
     * Downloads a video into the public movies folder; the listener hears progress and the file.
     */
    public static void getVideoFileFromServer(Activity activity, String url, MusicDownListener listener) {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        download(url, folder == null ? dir("video") : folder, listener);
    }

    private static void download(String url, File folder, MusicDownListener listener) {
        File file = new File(folder, url.substring(url.lastIndexOf('/') + 1).replaceAll("[?&=]", "_"));
        Request request = new Request.Builder().url(url).build();
        new Thread(() -> {
            folder.mkdirs();
            try (Response response = HttpUtil.initOkHttpClient().newCall(request).execute();
                 OutputStream out = new FileOutputStream(file)) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                copy(body.byteStream(), out, body.contentLength(), listener);
                listener.onMusicCompleteListener(file);
            } catch (IOException e) {
                file.delete();
                MyLog.e("FileUtil", "download failed: " + url + " " + e);
                listener.onMusicFailListener(e);
            }
        }).start();
    }

    private static void copy(InputStream in, OutputStream out, long total, MusicDownListener listener) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            done += n;
            if (listener != null && total > 0) {
                listener.onMusicProgressListener((int) (done * 100 / total));
            }
        }
    }
}
