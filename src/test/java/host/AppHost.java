/*
 * Runs the app under Robolectric as a console-driven phone: run() starts StubServer, publishes its
 * base URL as the ynyn.server property, sets up location, the media store and media playback,
 * launches WelcomeActivity, then reads one command per line from standard input and after each one
 * settles the looper and prints the visible view tree. Activities are kept on its own stack of
 * Entry records; follow() turns each start the top activity asks for into a pushed entry, or into
 * a camera, gallery, picker or permission answer, and pops finishing activities, handing their
 * results back. roots() lists the windows on screen with the one in front last, and find, tap,
 * swipe, back, print and shot all work from that list.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvivex.ynyn.module.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone for the start command: starts the backend stand-in, launches the app from its
 * launcher activity under Robolectric and takes touch-screen commands on standard input
 * (screen, tap, dtap, hold, type, enter, back, swipe, wait, shot, restart, quit), printing the screen after each.
 * It starts the activities the app asks for and hands results back; it adds no behaviour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {com.zenvivex.ynyn.shortvideo.ShadowStandInMediaRetriever.class, AppHost.AppProcess.class})
public class AppHost {

    static {
        // Retrofit calls enqueue callbacks back on the main thread when it sees Android's VM name, as on the phone
        System.setProperty("java.vm.name", "Dalvik");
    }

    // One stack frame: the activity's controller, the request code it was started with (-1 for the
    // launcher start and for a plain startActivity, which records -1), and the intent the parent's
    // result is matched against when finishTop hands it back.
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.intent = intent;
        }
    }

    /** The app's process, named after its package (its /proc/<pid>/cmdline) as a phone starts it; it ends with the phone. */
    @org.robolectric.annotation.Implements(android.os.Process.class)
    public static class AppProcess extends org.robolectric.shadows.ShadowProcess {
        /**
         * Started on the first myPid call and kept for the rest of the run, so every later call
         * answers the same pid.
         */
        private static java.lang.Process process;

        @org.robolectric.annotation.Implementation
        protected static synchronized int myPid() {
            if (process == null) {
                try {
                    // exec -a gives cat the package name as its argument zero; cat then blocks
                    // reading its standard input, so the process stays alive and its pid stays
                    // valid.
                    process = new ProcessBuilder("bash", "-c", "exec -a " + com.zenvivex.ynyn.R.class.getPackage().getName() + " cat").start();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            // pid() is a long; the int cast keeps its value for any Linux pid.
            return (int) process.pid();
        }
    }

    // Activities from bottom to top; the last entry is the resumed one that top() answers and that
    // receives commands.
    private final List<Entry> stack = new ArrayList<>();
    /** The page each web view last reported loaded. */
    private final java.util.Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();
    // How many pictures picture() has made; it varies each photo's colour and names the fallback
    // gallery file IMG_<n>.png.
    private int pictures;
    // ShadowToast's count at the last print, so print reports a toast only once, when the count
    // has grown since.
    private int toasts;

    // Runs run() through JUnitCore so the Robolectric runner builds the Android environment first;
    // prints each failure's trace and exits with 0 on success, 1 otherwise.
    public static void main(String[] args) {
        org.junit.runner.Result result = new JUnitCore().run(AppHost.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        // ynyn.server is the property UserTestSupport checks and media() downloads seed files
        // from.
        System.setProperty("ynyn.server", server.baseUrl());
        System.out.println("backend stand-in at " + server.baseUrl());
        // the phone's position fix (Shenzhen)
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        // GPS is enabled first; simulateLocation then makes the fix the provider's last known
        // position and reports it to listeners.
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // the phone's media player plays whatever it is given: a clip of 15 s
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(15000, 100));
        // -1 marks the launcher start: nobody waits on it, and finishTop hands no result back for
        // it.
        push(Robolectric.buildActivity(WelcomeActivity.class).setup(), -1, null);
        // Half a second of looper and wall clock lets the welcome screen's first work run before
        // the first print.
        settle(0.5);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        // Reads until standard input closes; quit instead stops the server and returns at once,
        // with no final settle or print.
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // A limit of three keeps everything after the second word together: "type et_name two
            // words" types "two words".
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "screen":
                        break;
                    case "tap":
                        // The target is the rest of the line, so a text target may hold spaces;
                        // substring(4) drops "tap" and trim drops the space.
                        tap(line.substring(4).trim());
                        break;
                    case "dtap":
                        doubleTap(line.substring(5).trim());
                        break;
                    case "type":
                        // A type command with no text empties the field.
                        type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "enter":
                        enter(parts[1]);
                        break;
                    case "restart":
                        restart();
                        break;
                    case "back":
                        back();
                        break;
                    case "swipe":
                        swipe(parts[1]);
                        break;
                    case "hold":
                        // A hold with no seconds given presses for 1 s.
                        hold(parts[1], parts.length > 2 ? Double.parseDouble(parts[2]) : 1);
                        break;
                    case "wait":
                        settle(Double.parseDouble(parts[1]));
                        break;
                    case "shot":
                        shot(parts[1]);
                        break;
                    default:
                        System.out.println("commands: screen, tap <id|text>, dtap <id|text>, hold <id|text> <s>, type <id> <text>, enter <id>, back, "
                                + "swipe up|down|left|right, wait <s>, shot <file.png>, restart, quit");
                }
            } catch (RuntimeException e) {
                // A bad command, such as a missing argument, a number that does not parse or a
                // view not found, prints "! " with the exception, and the loop still settles and
                // prints.
                System.out.println("! " + e);
            }
            // Every command, even screen or an unknown one, is followed by 0.3 s of settling and a
            // fresh print.
            settle(0.3);
            print();
        }
        server.stop();
    }

    // null once the last activity has finished and the stack is empty; print reports that as a
    // closed app.
    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void push(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
        stack.add(new Entry(controller, requestCode, intent));
    }

    /** Runs the looper for a while and follows the activities started and finished meanwhile. */
    private void settle(double seconds) {
        // The loop runs on wall time: each pass advances the looper's clock by 20 ms and then
        // sleeps 20 ms, so settle(0.3) makes up to about 15 passes and the clock moves by at most
        // the real time passed, while server answers from other threads arrive. The do-while makes
        // at least one pass even for 0 seconds.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            // the phone's clock runs on with the wall clock, so delayed tasks and animations run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            // Each pass walks every window once for scrolling and web page loads, then follow()
            // picks up activities started or finished by what just ran.
            for (View root : roots()) {
                frame(root);
                load(root);
            }
            follow();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle runs everything due at the current clock, and follow() catches what that
        // started or finished.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** The phone draws a frame: views that slide by a scroller (a drawer opening) move on, as drawing asks them to. */
    private static void frame(View view) {
        // computeScroll moves a Scroller-driven view one step; walked over the whole tree on each
        // settle pass.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The phone's browser engine: a page asked for with loadUrl loads, and the web view's client hears it start and finish. */
    private void load(View view) {
        if (view instanceof android.webkit.WebView) {
            android.webkit.WebView web = (android.webkit.WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // pages.put runs only after the other checks pass and answers the URL last recorded,
            // so the callbacks fire once per new URL; a URL loaded while no client was set is not
            // recorded and fires once a client appears. javascript: loads run script and are never
            // reported as pages.
            if (url != null && !url.startsWith("javascript:") && shadowOf(web).getWebViewClient() != null && !url.equals(pages.put(web, url))) {
                // Reported in a browser's order: started, progress at 100, finished.
                shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
                if (shadowOf(web).getWebChromeClient() != null) {
                    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                }
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                load(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the services the app started, as the system would. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        Intent intent;
        // Drains every service start the application recorded; only IntentService subclasses run,
        // created and handed the intent synchronously on this thread, and any other service is
        // dropped without running.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                if (android.app.IntentService.class.isAssignableFrom(cls)) {
                    Robolectric.buildIntentService((Class<? extends android.app.IntentService>) cls, intent).create().handleIntent();
                }
            } catch (ClassNotFoundException e) {
                // A service intent naming a class not on the classpath ends the command with this
                // exception.
                throw new IllegalStateException(e);
            }
        }
    }

    // Loops until a pass changes nothing. Each pass handles at most one of the top's pending
    // starts, else the top's own finish, then destroys finishing activities below the top without
    // any result; a newly pushed top is looked at on the next pass. runServices goes first, before
    // any screen moves.
    private void follow() {
        runServices();
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            Activity top = top();
            // Plain startActivity calls are recorded here too, with request code -1, so every
            // screen start passes through this call.
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                start(top, next.intent, next.requestCode);
                changed = true;
            } else if (top.isFinishing()) {
                finishTop();
                changed = true;
            }
            // Walks downwards from just below the top, so removing an entry does not shift the
            // ones still to visit.
            for (int i = stack.size() - 2; i >= 0; i--) {
                Activity below = stack.get(i).controller.get();
                if (below.isFinishing()) {
                    stack.remove(i).controller.destroy();
                    changed = true;
                }
            }
        }
    }

    // Answers one start the top activity asked for: a permission request is granted, a camera or
    // picker request gets a result straight away, an intent outside the app is only printed, and
    // an own activity is pushed or, for single launch modes, brought back from lower on the stack.
    @SuppressWarnings("unchecked")
    private void start(Activity from, Intent request, int requestCode) {
        // a chooser offers one app on this phone: the one that takes the intent it wraps
        Intent intent = Intent.ACTION_CHOOSER.equals(request.getAction()) ? request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
        // null for an implicit intent; such an intent ends in the another-app branch unless one of
        // the system answers below takes it.
        ComponentName component = intent.getComponent();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the system's permission screen: the user allows
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported granted.
            int[] results = new int[names.length];
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("(system: the user allows " + String.join(", ", names) + ")");
            // the request is answered: the activity may ask again
            org.robolectric.util.ReflectionHelpers.setField(Activity.class, from, "mHasCurrentPermissionsRequest", false);
            // Called directly with the request code the activity asked with.
            from.onRequestPermissionsResult(requestCode, names, results);
            return;
        }
        String type = String.valueOf(intent.getType()) + intent.getData();
        boolean pick = Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction())
                || Intent.ACTION_OPEN_DOCUMENT.equals(intent.getAction());
        // && binds tighter than ||, so a camera capture matches with any type, while a pick needs
        // an image type or the images collection as data.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) || pick && (type.startsWith("image/")
                || type.endsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))) {
            // the phone's camera and gallery: a plain photo (the gallery hands a picture file)
            shadowOf(from).receiveResult(request, Activity.RESULT_OK, picture(from, intent));
            return;
        }
        if (pick && (type.startsWith("video/") || type.endsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()))) {
            // A video pick gets a row from media(): the newest .mp4 the app keeps, else the
            // server's seed clip.
            shadowOf(from).receiveResult(request, Activity.RESULT_OK, media(".mp4", "media/v101.mp4", MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
            return;
        }
        // Audio is matched by type only; a pick naming the audio collection as data with no type
        // falls through and ends as an intent for another app.
        if (pick && type.startsWith("audio/")) {
            shadowOf(from).receiveResult(request, Activity.RESULT_OK, media(".mp3", "media/m1.mp3", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI));
            return;
        }
        // Anything not aimed at one of this app's own activities gets no result at all.
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("(intent for another app: " + intent + ")");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityInfo info = from.getPackageManager().getActivityInfo(component, 0);
            // singleTask, singleTop and FLAG_ACTIVITY_CLEAR_TOP are handled alike: the nearest
            // instance of the class on the stack is reused.
            boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            // the started activity gets its own copy of the intent, as it crosses the system in a parcel
            android.os.Parcel parcel = android.os.Parcel.obtain();
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            // Extras of the copy unparcel with the activity class's loader, so the app's own
            // Parcelable extras can be read back.
            copy.setExtrasClassLoader(cls.getClassLoader());
            // Searches from the top and never runs when single is false. For stack Main, Tasks,
            // Detail and a CLEAR_TOP start of Main from Detail, Detail and Tasks are destroyed
            // without results and Main gets the copy through onNewIntent, then restart and resume.
            for (int i = stack.size() - 1; single && i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == cls) {
                    while (stack.size() - 1 > i) {
                        stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                    }
                    stack.get(i).controller.newIntent(copy).restart().resume();
                    return;
                }
            }
            // The current top is paused and stopped before the new activity is set up; the new
            // entry keeps the unwrapped intent and the request code for finishTop.
            stack.get(stack.size() - 1).controller.pause().stop();
            push(Robolectric.buildActivity(cls, copy).setup(), requestCode, intent);
        } catch (Exception e) {
            // Also covers a class that cannot be loaded or has no manifest entry, since
            // getActivityInfo throws for that.
            throw new IllegalStateException("cannot start " + component.getClassName(), e);
        }
    }

    /**
     * From the camera a new plain photo, a different colour each time, as the result's "data" bitmap; from the gallery the
     * newest picture the app saved on the phone, else a new plain picture, as a media store row.
     */
    private Intent picture(Activity from, Intent request) {
        pictures++;
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // & binds tighter than |, so the counter times the constant is cut to 24 colour bits and
        // alpha is forced opaque: picture 1 gives 0xff3f6b9d, picture 2 gives 0xff7ed73a.
        photo.eraseColor(0xff000000 | (pictures * 0x3f6b9d) & 0xffffff);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            System.out.println("(system: the camera takes a photo)");
            // Camera results carry the bitmap itself in the data extra; no file is written.
            return new Intent().putExtra("data", photo);
        }
        // The gallery prefers a picture the app itself saved; only when none exists is the new
        // photo written as a PNG to the cache folder.
        File file = newest(".png", ".jpg");
        if (file == null) {
            file = new File(from.getCacheDir(), "IMG_" + pictures + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.out.println("(system: the gallery hands " + file.getName() + ")");
        // Gallery.add gives the file its row id, which is appended to the images collection URI.
        return new Intent().setData(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Gallery.add(file)));
    }

    /**
     * From the gallery (or the document picker) the newest video or audio file the app keeps on the phone, else one the
     * phone got from the backend stand-in (the 3 s seed clip, a seed track).
     */
    private Intent media(String ending, String seed, android.net.Uri collection) {
        File file = newest(ending);
        if (file == null) {
            // The seed path's last segment names the cached copy: media/v101.mp4 becomes
            // seed_v101.mp4 in the cache folder, and REPLACE_EXISTING below lets a later fetch
            // overwrite it.
            file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "seed_" + seed.substring(seed.lastIndexOf('/') + 1));
            // The seed path is appended to the server's base URL and fetched over HTTP.
            try (java.io.InputStream in = new java.net.URL(System.getProperty("ynyn.server") + seed).openStream()) {
                java.nio.file.Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            if (ending.equals(".mp4")) {
                // The metadata retriever reports 3000 ms as this path's duration; only fetched
                // clips get it, not files found by newest.
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getPath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
            }
        }
        System.out.println("(system: the gallery hands " + file.getName() + ")");
        return new Intent().setData(android.content.ContentUris.withAppendedId(collection, Gallery.add(file)));
    }

    /** The newest file with one of these endings that the app keeps on the phone (its files and external files folders). */
    private static File newest(String... endings) {
        // Walks both folders depth first with an explicit list; a folder whose listFiles is null
        // is skipped, and of files with the same lastModified the first one met wins.
        File newest = null;
        List<File> folders = new ArrayList<>();
        folders.add(RuntimeEnvironment.getApplication().getFilesDir());
        folders.add(RuntimeEnvironment.getApplication().getExternalFilesDir(null));
        while (!folders.isEmpty()) {
            File[] files = folders.remove(folders.size() - 1).listFiles();
            for (File file : files == null ? new File[0] : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                }
                for (String ending : endings) {
                    if (file.getName().endsWith(ending) && (newest == null || file.lastModified() > newest.lastModified())) {
                        newest = file;
                    }
                }
            }
        }
        return newest;
    }

    /** The phone's media store for the gallery's pictures, videos and audio files: content://media/external/…/media/<n>, its file in the data column. */
    public static final class Gallery extends android.content.ContentProvider {
        /**
         * Static, so every provider instance shares it and it lasts for the whole run, restart
         * included; a file's row id is its position plus one.
         */
        private static final List<File> files = new ArrayList<>();

        /**
         * Answers the new size as the row id: the first file added gets 1, and the same file added
         * twice gets two ids.
         */
        static long add(File file) {
            files.add(file);
            return files.size();
        }

        static File file(long id) {
            // An id never handed out throws IndexOutOfBoundsException.
            return files.get((int) id - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored: any row URI answers a one-row cursor
            // whose data column holds the file path.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(android.content.ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            // Always opened read-only, whatever mode is asked.
            return android.os.ParcelFileDescriptor.open(file(android.content.ContentUris.parseId(uri)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            if (!uri.getLastPathSegment().matches("\\d+")) {
                // a whole collection, as a pick names it
                return uri.getPath().contains("/video/") ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/image";
            }
            String name = file(android.content.ContentUris.parseId(uri)).getName();
            return name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg" : "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // insert answers null, and delete and update change nothing.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void finishTop() {
        // The entry leaves the stack first, so top() below names the parent; result code and data
        // are read before destroy.
        Entry entry = stack.remove(stack.size() - 1);
        Activity finished = entry.controller.get();
        int resultCode = shadowOf(finished).getResultCode();
        Intent data = shadowOf(finished).getResultIntent();
        entry.controller.pause().stop().destroy();
        // The last activity finished: there is no parent to answer, and print then reports the app
        // as closed.
        if (stack.isEmpty()) {
            return;
        }
        Activity parent = top();
        // Only entries started with a request code of zero or more hand back their result; -1
        // entries (plain starts, the launcher) do not.
        if (entry.requestCode >= 0) {
            shadowOf(parent).receiveResult(entry.intent, resultCode, data);
        }
        // A parent that is itself finishing is not resumed; follow()'s next pass pops it and hands
        // its own result further down.
        if (!parent.isFinishing()) {
            stack.get(stack.size() - 1).controller.restart().resume();
        }
    }

    private List<View> roots() {
        // The order matters: the top activity's window first, then shown dialogs in the order they
        // were shown, then its popup windows; callers treat the last root as the window in front.
        List<View> roots = new ArrayList<>();
        if (top() == null) {
            return roots;
        }
        roots.add(top().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // a dialog shown twice stands twice in the list
            if (dialog.isShowing() && dialog.getWindow() != null && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        // the top activity's popup windows, over its dialogs
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(top().getWindowManager());
        for (View window : windows.getViews()) {
            // Only popups whose context unwraps to the top activity count, so a popup left by an
            // activity lower on the stack is not listed.
            if (isPopup(window) && window.isShown() && activity(window.getContext()) == top()) {
                roots.add(window);
            }
        }
        return roots;
    }

    private static boolean isPopup(View window) {
        // A class name prefix also covers PopupWindow's nested decor view class.
        return window.getClass().getName().startsWith(android.widget.PopupWindow.class.getName());
    }

    private static Activity activity(android.content.Context context) {
        // Unwraps ContextWrapper layers until an Activity or a plain context is reached; answers
        // null for a context not backed by an activity.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void print() {
        if (top() == null) {
            System.out.println("(the app is closed)");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The first line names the top activity; each further window is headed by -- popup or --
        // dialog, with its views indented under it.
        sb.append("== ").append(top().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                sb.append(isPopup(roots.get(i)) ? "-- popup\n" : "-- dialog\n");
            }
            tree(roots.get(i), 1, sb);
        }
        int count = ShadowToast.shownToastCount();
        // A toast shown since the last print is reported once, only the latest if several came; a
        // toast with a custom view and no plain text is read out by joining its views' texts.
        if (count > toasts) {
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && ShadowToast.getLatestToast().getView() != null) {
                StringBuilder view = new StringBuilder();
                texts(ShadowToast.getLatestToast().getView(), view);
                text = view.toString();
            }
            sb.append("-- toast: ").append(text).append('\n');
        }
        toasts = count;
        System.out.print(sb);
        System.out.flush();
    }

    // Hidden views and all their children are left out. A view gets a line only if it has an app
    // resource id, a text or a hint, or is Checkable; children of a view without a line keep its
    // depth, so plain layout wrappers vanish from the print.
    private void tree(View view, int depth, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Text wins over hint: an empty field with a hint prints hint "…", and one with
            // neither has no text part.
            text = tv.getText().length() > 0 ? "\"" + tv.getText() + "\"" : tv.getHint() != null ? "hint \"" + tv.getHint() + "\"" : null;
        }
        boolean show = id != null || text != null || view instanceof Checkable;
        if (show) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            // A line reads like: CheckBox #check1 "Agree" [checked] (disabled).
            sb.append(view.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null) {
                sb.append(' ').append(text.replace('\n', ' '));
            }
            if (view instanceof Checkable) {
                sb.append(((Checkable) view).isChecked() ? " [checked]" : " [ ]");
            }
            if (!view.isEnabled()) {
                sb.append(" (disabled)");
            }
            if (view.isActivated()) {
                sb.append(" (activated)");
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), show ? depth + 1 : depth, sb);
            }
        }
    }

    private static String idName(View view) {
        // Only ids in the app's own resource package (0x7f and up) get a name; View.NO_ID,
        // framework and generated ids print none, and an id with no entry name also answers null.
        if (view.getId() == View.NO_ID || view.getId() < 0x7f000000) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View find(String target) {
        // a shown dialog takes the touches; the screen below it gets none
        List<View> roots = roots();
        // Only the window in front is searched, so a view under a dialog cannot be reached by
        // name.
        View root = roots.get(roots.size() - 1);
        // what is on the screen first (not a pager's page beside it), the exact text before a part of one
        View view = null;
        // Four tries, strictest first: exact text on screen, part of a text on screen, exact text
        // anywhere shown, part of a text anywhere shown; an id name always has to match exactly.
        for (int i = 0; i < 4 && view == null; i++) {
            view = find(root, target, i % 2 == 0, i < 2);
        }
        if (view == null) {
            throw new IllegalArgumentException("no shown view " + target);
        }
        return view;
    }

    private static void texts(View view, StringBuilder sb) {
        // Non-empty texts in tree order, joined with single spaces; print uses it for toasts that
        // carry only a custom view.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static View find(View view, String target, boolean exact, boolean onScreen) {
        // A hidden view, or with onScreen one that has no visible rectangle (a pager's page beside
        // the screen), prunes its whole subtree; the first match in child order wins, with the id
        // checked before the text.
        if (!view.isShown() || onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        if (target.equals(idName(view))) {
            return view;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (exact ? text.equals(target) : text.contains(target)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, exact, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tap(String target) {
        View view = find(target);
        View clickable = view;
        // Climbs from the found view to the nearest ancestor with a click listener or that is
        // Checkable, so a tap on a label inside a clickable row clicks the row. A RecyclerView row
        // stops the climb and is clicked itself even with no listener; a child of an AdapterView
        // is handed to the list's item click instead.
        while (clickable != null && !clickable.hasOnClickListeners() && !(clickable instanceof Checkable)
                && clickable.getParent() instanceof View) {
            if (clickable.getParent() instanceof RecyclerView) {
                break;
            }
            if (clickable.getParent() instanceof AdapterView) {
                // a row of a list (a dialog's choices): the list takes the touch
                AdapterView<?> list = (AdapterView<?>) clickable.getParent();
                int position = list.getPositionForView(clickable);
                // Position and row id come from the list, as a real touch on that row would report
                // them.
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                return;
            }
            clickable = (View) clickable.getParent();
        }
        // A disabled target is reported and not clicked; performClick runs the listener at once,
        // before the settle that follows the command.
        if (enabled(clickable == null ? view : clickable)) {
            (clickable == null ? view : clickable).performClick();
        }
    }

    /** A finger on a disabled view clicks nothing: the phone says so. */
    private static boolean enabled(View view) {
        // Answers whether the view is enabled; a disabled one is named by its id, or by its class
        // when it has none.
        if (!view.isEnabled()) {
            System.out.println("(" + (idName(view) != null ? idName(view) : view.getClass().getSimpleName()) + " is disabled: nothing happens)");
        }
        return view.isEnabled();
    }

    /** Two taps in quick succession where the view is shown, as a finger gives them to the window. */
    private void doubleTap(String target) {
        View view = find(target);
        if (!enabled(view)) {
            return;
        }
        // Events go to the root view in window coordinates of the view's centre, so the window
        // dispatches them as a touch, through any parent that intercepts.
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Two down/up pairs, at t and t+150 ms, each up 50 ms after its down; the loop stops once
        // down reaches t+300.
        for (long down = t; down <= t + 150; down += 150) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /**
     * Presses a view for a while (touch down, the clock runs, touch up); a view that takes no long press passes the press
     * to its nearest ancestor that does, as a finger on a list row presses the row.
     */
    private void hold(String target, double seconds) {
        View view = find(target);
        // The loop stops as soon as view is long-clickable, while up keeps climbing past ancestors
        // that are not, so the nearest long-clickable ancestor wins; with none the found view
        // itself is pressed.
        for (View up = view; !view.isLongClickable() && up.getParent() instanceof View; ) {
            up = (View) up.getParent();
            if (up.isLongClickable()) {
                view = up;
            }
        }
        if (!enabled(view)) {
            return;
        }
        long down = android.os.SystemClock.uptimeMillis();
        // The view's centre in its own coordinates, since the event goes to the view directly
        // rather than through the window.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        // settle runs the clock for the hold time while the finger is down, so the long-press
        // timeout can fire before the up.
        settle(seconds);
        long up = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is not a text field");
        }
        // Focus first, then setText: the field's text watchers run, but no key events are sent.
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    /** The keyboard's action key (send, search, done) in a text field; on a field with no action key, the enter key. */
    private void enter(String target) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is not a text field");
        }
        view.requestFocus();
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        // onCreateInputConnection fills imeOptions as a keyboard would read them.
        view.onCreateInputConnection(info);
        // With IME_FLAG_NO_ENTER_ACTION a keyboard shows a plain enter, sent as key down and up;
        // otherwise the action part, such as IME_ACTION_SEARCH (3), goes to onEditorAction, which
        // calls the field's editor action listener.
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        } else {
            ((EditText) view).onEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        }
    }

    /** The user closes the app and opens it again from its launcher: its activities end, what it stored stays. */
    private void restart() {
        // Popups get the back key and dialogs are dismissed before the activities go, so no window
        // outlives its activity.
        for (View root : roots()) {
            if (isPopup(root)) {
                back(root);
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        while (!stack.isEmpty()) {
            Entry entry = stack.remove(stack.size() - 1);
            // finish() first, so each activity sees itself finishing while it is paused, stopped
            // and destroyed; they go from the top down.
            entry.controller.get().finish();
            entry.controller.pause().stop().destroy();
        }
        // The settle runs what the teardown posted before the new launch; Gallery's rows and files
        // on disk are kept.
        settle(0.3);
        push(Robolectric.buildActivity(WelcomeActivity.class).setup(), -1, null);
    }

    /** The back key to a window. */
    private static void back(View window) {
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    private void back() {
        List<View> roots = roots();
        // The back key goes to the popup in front only; otherwise the first dialog in shown order
        // that is still showing gets onBackPressed, and only with neither does the top activity.
        if (isPopup(roots.get(roots.size() - 1))) {
            back(roots.get(roots.size() - 1));
            return;
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.onBackPressed();
                return;
            }
        }
        top().onBackPressed();
    }

    private void swipe(String direction) {
        boolean vertical = direction.equals("up") || direction.equals("down");
        // up and left move forward (+1), down and right backward (-1): a swipe up on a vertical
        // feed goes to the next item, a swipe right on a pager to the previous page.
        int sign = direction.equals("up") || direction.equals("left") ? 1 : -1;
        // The target is looked for in the window in front only.
        View root = roots().get(roots().size() - 1);
        View target = scrollable(root, vertical, direction);
        if (target == null) {
            throw new IllegalArgumentException("nothing to swipe " + direction);
        }
        if (target instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) target;
            // On closed drawers, left opens the END drawer and right the START one; while either
            // is open, any horizontal swipe closes all drawers.
            int gravity = direction.equals("left") ? android.view.Gravity.END : android.view.Gravity.START;
            if (drawer.isDrawerOpen(android.view.Gravity.START) || drawer.isDrawerOpen(android.view.Gravity.END)) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(gravity);
            }
        } else if (target instanceof ViewPager) {
            ViewPager pager = (ViewPager) target;
            pager.setCurrentItem(pager.getCurrentItem() + sign);
        } else if (target instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) target;
            pager.setCurrentItem(pager.getCurrentItem() + sign);
        } else if (target instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
            // pulled down at the top: it shows its spinner and tells its listener
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) target;
            refresh.setRefreshing(true);
            // The listener is read from the private mListener field, since the layout has no
            // getter for it and setRefreshing alone does not call it.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener listener = org.robolectric.util.ReflectionHelpers.getField(refresh, "mListener");
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (target instanceof SmartRefreshLayout) {
            SmartRefreshLayout refresh = (SmartRefreshLayout) target;
            // A swipe down pulls to refresh, a swipe up loads more.
            if (sign < 0) {
                refresh.autoRefresh();
            } else {
                refresh.autoLoadMore();
            }
        } else {
            // Anything else scrolls by half its size: a swipe up on a 1600 px tall list scrolls
            // its content 800 px towards the end.
            target.scrollBy(vertical ? 0 : sign * target.getWidth() / 2, vertical ? sign * target.getHeight() / 2 : 0);
        }
    }

    private static View scrollable(View view, boolean vertical, String direction) {
        // Hidden or off-screen views and everything under them never qualify.
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        // A view is checked before its children, so the outermost match wins: a SmartRefreshLayout
        // around a RecyclerView takes every vertical swipe. RecyclerView and ScrollView qualify
        // only while they can still scroll that way (up checks +1, towards the end), a
        // SwipeRefreshLayout only for down with its child at the top.
        if (view instanceof DrawerLayout && !vertical
                || view instanceof ViewPager && !vertical
                || view instanceof ViewPager2 && (((ViewPager2) view).getOrientation() == ViewPager2.ORIENTATION_VERTICAL) == vertical
                || view instanceof SmartRefreshLayout && vertical
                || view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout && direction.equals("down")
                && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view).canChildScrollUp()
                || (view instanceof RecyclerView || view instanceof ScrollView)
                && (vertical ? view.canScrollVertically(direction.equals("up") ? 1 : -1) : view.canScrollHorizontally(direction.equals("left") ? 1 : -1))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i), vertical, direction);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void shot(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        // Math.max(1, …) keeps the size valid for a window not laid out yet, since createBitmap
        // rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : roots()) {
            if (root != decor) {
                canvas.save();
                // Other windows are drawn centred over the screen wherever they really sit, so a
                // popup or a dialog at the bottom appears in the middle of the picture.
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        }
        // A relative file name resolves against the host's working directory.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot written to " + file + ")");
    }

    private static void sleep(long millis) {
        try {
            // An interrupt ends the wait as an unchecked IllegalStateException instead of being
            // swallowed.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
