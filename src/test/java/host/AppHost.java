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
 * (screen, tap, type, back, swipe, wait, shot, quit), printing the screen after each.
 * It starts the activities the app asks for and hands results back; it adds no behaviour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = com.zenvivex.ynyn.shortvideo.ShadowStandInMediaRetriever.class)
public class AppHost {

    static {
        // Retrofit calls enqueue callbacks back on the main thread when it sees Android's VM name, as on the phone
        System.setProperty("java.vm.name", "Dalvik");
    }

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

    private final List<Entry> stack = new ArrayList<>();
    private int pictures;
    private int toasts;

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
        System.setProperty("ynyn.server", server.baseUrl());
        System.out.println("backend stand-in at " + server.baseUrl());
        // the phone's position fix (Shenzhen)
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5431);
        fix.setLongitude(114.0579);
        android.location.LocationManager locations = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(fix);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        push(Robolectric.buildActivity(WelcomeActivity.class).setup(), -1, null);
        settle(0.5);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            String[] parts = line.split("\\s+", 3);
            try {
                switch (parts[0]) {
                    case "quit":
                        server.stop();
                        return;
                    case "screen":
                        break;
                    case "tap":
                        tap(line.substring(4).trim());
                        break;
                    case "type":
                        type(parts[1], parts.length > 2 ? parts[2] : "");
                        break;
                    case "back":
                        back();
                        break;
                    case "swipe":
                        swipe(parts[1]);
                        break;
                    case "hold":
                        hold(parts[1], parts.length > 2 ? Double.parseDouble(parts[2]) : 1);
                        break;
                    case "wait":
                        settle(Double.parseDouble(parts[1]));
                        break;
                    case "shot":
                        shot(parts[1]);
                        break;
                    default:
                        System.out.println("commands: screen, tap <id|text>, hold <id|text> <s>, type <id> <text>, back, swipe up|down|left|right, wait <s>, shot <file.png>, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle(0.3);
            print();
        }
        server.stop();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void push(ActivityController<? extends Activity> controller, int requestCode, Intent intent) {
        stack.add(new Entry(controller, requestCode, intent));
    }

    /** Runs the looper for a while and follows the activities started and finished meanwhile. */
    private void settle(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            // the phone's clock runs on with the wall clock, so delayed tasks and animations run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (View root : roots()) {
                frame(root);
            }
            follow();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** The phone draws a frame: views that slide by a scroller (a drawer opening) move on, as drawing asks them to. */
    private static void frame(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the services the app started, as the system would. */
    @SuppressWarnings("unchecked")
    private void runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                if (android.app.IntentService.class.isAssignableFrom(cls)) {
                    Robolectric.buildIntentService((Class<? extends android.app.IntentService>) cls, intent).create().handleIntent();
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void follow() {
        runServices();
        boolean changed = true;
        while (changed && !stack.isEmpty()) {
            changed = false;
            Activity top = top();
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                start(top, next.intent, next.requestCode);
                changed = true;
            } else if (top.isFinishing()) {
                finishTop();
                changed = true;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                Activity below = stack.get(i).controller.get();
                if (below.isFinishing()) {
                    stack.remove(i).controller.destroy();
                    changed = true;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Activity from, Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // the system's permission screen: the user allows
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            System.out.println("(system: the user allows " + String.join(", ", names) + ")");
            from.onRequestPermissionsResult(requestCode, names, results);
            return;
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) || (Intent.ACTION_PICK.equals(intent.getAction())
                && String.valueOf(intent.getType()).startsWith("image/"))) {
            // the phone's camera and gallery: a plain photo (the gallery hands a picture file)
            shadowOf(from).receiveResult(intent, Activity.RESULT_OK, picture(from, intent));
            return;
        }
        if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("(intent for another app: " + intent + ")");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityInfo info = from.getPackageManager().getActivityInfo(component, 0);
            boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            for (int i = stack.size() - 1; single && i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == cls) {
                    while (stack.size() - 1 > i) {
                        stack.remove(stack.size() - 1).controller.pause().stop().destroy();
                    }
                    stack.get(i).controller.newIntent(intent).restart().resume();
                    return;
                }
            }
            stack.get(stack.size() - 1).controller.pause().stop();
            push(Robolectric.buildActivity(cls, intent).setup(), requestCode, intent);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + component.getClassName(), e);
        }
    }

    /** A new plain picture, a different colour each time: from the camera as the result's "data" bitmap, from the gallery as a file. */
    private Intent picture(Activity from, Intent request) {
        pictures++;
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff000000 | (pictures * 0x3f6b9d) & 0xffffff);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            System.out.println("(system: the camera takes a photo)");
            return new Intent().putExtra("data", photo);
        }
        try (OutputStream out = new FileOutputStream(Gallery.file(pictures))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("(system: the gallery hands " + Gallery.file(pictures).getName() + ")");
        return new Intent().setData(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pictures));
    }

    /** The phone's media store for the gallery's pictures: content://media/external/images/media/<n>, its file in the data column. */
    public static final class Gallery extends android.content.ContentProvider {
        static File file(long id) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_" + id + ".png");
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(android.content.ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file(android.content.ContentUris.parseId(uri)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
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
        Entry entry = stack.remove(stack.size() - 1);
        Activity finished = entry.controller.get();
        int resultCode = shadowOf(finished).getResultCode();
        Intent data = shadowOf(finished).getResultIntent();
        entry.controller.pause().stop().destroy();
        if (stack.isEmpty()) {
            return;
        }
        Activity parent = top();
        if (entry.requestCode >= 0) {
            shadowOf(parent).receiveResult(entry.intent, resultCode, data);
        }
        if (!parent.isFinishing()) {
            stack.get(stack.size() - 1).controller.restart().resume();
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // a dialog shown twice stands twice in the list
            if (dialog.isShowing() && dialog.getWindow() != null && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private void print() {
        if (top() == null) {
            System.out.println("(the app is closed)");
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(top().getClass().getSimpleName()).append('\n');
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                sb.append("-- dialog\n");
            }
            tree(roots.get(i), 1, sb);
        }
        int count = ShadowToast.shownToastCount();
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

    private void tree(View view, int depth, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            text = tv.getText().length() > 0 ? "\"" + tv.getText() + "\"" : tv.getHint() != null ? "hint \"" + tv.getHint() + "\"" : null;
        }
        boolean show = id != null || text != null || view instanceof Checkable;
        if (show) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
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
        View root = roots.get(roots.size() - 1);
        View view = find(root, target, true);
        if (view == null) {
            view = find(root, target, false);
        }
        if (view == null) {
            throw new IllegalArgumentException("no shown view " + target);
        }
        return view;
    }

    private static void texts(View view, StringBuilder sb) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static View find(View view, String target, boolean exact) {
        if (!view.isShown()) {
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
                View found = find(group.getChildAt(i), target, exact);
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
        while (clickable != null && !clickable.hasOnClickListeners() && !(clickable instanceof Checkable)
                && clickable.getParent() instanceof View) {
            if (clickable.getParent() instanceof RecyclerView) {
                break;
            }
            if (clickable.getParent() instanceof AdapterView) {
                // a row of a list (a dialog's choices): the list takes the touch
                AdapterView<?> list = (AdapterView<?>) clickable.getParent();
                int position = list.getPositionForView(clickable);
                list.performItemClick(clickable, position, list.getItemIdAtPosition(position));
                return;
            }
            clickable = (View) clickable.getParent();
        }
        (clickable == null ? view : clickable).performClick();
    }

    /** Presses a view for a while (touch down, the clock runs, touch up). */
    private void hold(String target, double seconds) {
        View view = find(target);
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        settle(seconds);
        long up = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is not a text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
    }

    private void back() {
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
        int sign = direction.equals("up") || direction.equals("left") ? 1 : -1;
        View root = roots().get(roots().size() - 1);
        View target = scrollable(root, vertical, direction);
        if (target == null) {
            throw new IllegalArgumentException("nothing to swipe " + direction);
        }
        if (target instanceof DrawerLayout) {
            DrawerLayout drawer = (DrawerLayout) target;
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
        } else if (target instanceof SmartRefreshLayout) {
            SmartRefreshLayout refresh = (SmartRefreshLayout) target;
            if (sign < 0) {
                refresh.autoRefresh();
            } else {
                refresh.autoLoadMore();
            }
        } else {
            target.scrollBy(vertical ? 0 : sign * target.getWidth() / 2, vertical ? sign * target.getHeight() / 2 : 0);
        }
    }

    private static View scrollable(View view, boolean vertical, String direction) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof DrawerLayout && !vertical
                || view instanceof ViewPager && !vertical
                || view instanceof ViewPager2 && (((ViewPager2) view).getOrientation() == ViewPager2.ORIENTATION_VERTICAL) == vertical
                || view instanceof SmartRefreshLayout && vertical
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
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View root : roots()) {
            if (root != decor) {
                canvas.save();
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restore();
            }
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot written to " + file + ")");
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
