package ru.selvatra.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.device.Finger;
import stubs.device.ScreenCheck;

/**
 * The phone's part in a test: starts the launcher activity, builds the activities that the app
 * starts (results go back to the one that asked), closes the finished ones, and waits while the
 * app talks to the shop stand-in.
 */
public final class LauncherRun {

    private static final long TIMEOUT_MS = 20000;
    private static final long QUIET_MS = 300;
    private static final String[] WORKERS = {"Rx", "OkHttp", "pool-", "arch_disk_io", "Picasso-"};

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity requester;
        final int requestCode;
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> controller, Activity requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<Screen> mStack = new ArrayList<>();
    private Boolean mPermissionAnswer;
    private Intent mHandedBack;

    /** A returning user: the onboarding was seen on an earlier start. */
    public static LauncherRun start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("is_need_show_onboard", false).commit();
        return launch();
    }

    /** The launcher activity as it stands: on the first start the onboarding follows the splash. */
    public static LauncherRun launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LauncherRun run = new LauncherRun();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        run.open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name), null, -1);
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        do {
            run.settle();
        } while (run.mStack.size() == 1 && run.mStack.get(0).requestCode == -1 && !run.top().isFinishing()
                && run.top().getComponentName().equals(main.getComponent()) && System.currentTimeMillis() < end);
        if (!run.mStack.isEmpty()) ScreenCheck.check(run.windows());
        return run;
    }

    public Activity top() {
        return mStack.get(mStack.size() - 1).controller.get();
    }

    /** Waits for a shown view with that id in any window (activity, dialog, pop-up), the top window first. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            for (View v : shown()) if (v.getId() == id) return (T) v;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + mApp.getResources().getResourceEntryName(id) + " on "
                        + (mStack.isEmpty() ? "a closed app" : top().getClass().getSimpleName()) + "\n" + texts());
            }
            settle();
        }
    }

    /** Taps the label that is the text itself, else the first that holds it (or its nearest clickable parent). */
    public void tapText(String text) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        View found;
        while ((found = label(text, true)) == null && (found = label(text, false)) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + text + "\" on screen\n" + texts());
            settle();
        }
        tap(found);
    }

    /** Every text on screen, one a line with its view's id, the top window first. */
    public String texts() {
        StringBuilder sb = new StringBuilder();
        for (View v : shown()) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
                sb.append(((TextView) v).getText()).append("  (").append(id).append(")\n");
            }
        }
        return sb.toString();
    }

    private View label(String text, boolean whole) {
        for (View v : shown()) {
            if (v instanceof TextView && !(v instanceof EditText)) {
                String shown = ((TextView) v).getText().toString();
                if (whole ? shown.equals(text) : shown.contains(text)) return v;
            }
        }
        return null;
    }

    public void tap(int id) throws Exception {
        tap(view(id));
    }

    /** Taps the view with a finger (stubs.device.Finger), as a person does. */
    public void tap(View view) throws Exception {
        Finger.tap(view);
        step();
    }

    /** Swipes the list with that id as a finger does (stubs.device.Finger), until item N is wholly in view. */
    public void scroll(int id, int position) throws Exception {
        Finger.scroll(view(id), position, () -> {
            settle();
            return null;
        });
        step();
    }

    public void type(int id, String text) throws Exception {
        Finger.type(view(id), text);
        step();
    }

    /**
     * The end of a user's step: the app settles, then a person must be able to read and reach the
     * screen (stubs.device.ScreenCheck).
     */
    private void step() throws Exception {
        settle();
        if (!mStack.isEmpty()) ScreenCheck.check(windows());
    }

    /** From now on the system's permission dialog comes up when the app asks, and the user answers it so. */
    public void answerPermissions(boolean allow) {
        mPermissionAnswer = allow;
    }

    /** The next screen of another app asked for a result (a gallery, a camera) hands this back. */
    public void handBack(Intent data) {
        mHandedBack = data;
    }

    public void back() throws Exception {
        top().onBackPressed();
        step();
    }

    /** The user leaves for the home screen: the top screen pauses and stops. */
    public void home() throws Exception {
        Screen screen = mStack.get(mStack.size() - 1);
        if (screen.resumed) screen.controller.pause();
        screen.resumed = false;
        screen.controller.stop();
        settle();
    }

    /** The top activity's window and the windows above it, bottom first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        for (int i = 0; i < mStack.size() - 1; i++) roots.remove(mStack.get(i).controller.get().getWindow().getDecorView());
        return roots;
    }

    /** The views of the top activity's window and of the windows above it, top first. */
    private List<View> shown() {
        List<View> roots = windows();
        List<View> out = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void open(Intent intent, Activity requester, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Screen below = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), requester, requestCode);
        mStack.add(screen);
        // The window is added before onResume, so a stand-in answer that comes back at once still finds
        // the screen's views attached (a device's network is never that quick).
        screen.controller.create().start().postCreate(null).visible().resume();
        if (below != null && !below.controller.get().isFinishing()) below.controller.saveInstanceState(new Bundle()).stop();
    }

    /** Runs the main looper with real time until no worker runs, no picture is on its way and the activities stay put. */
    public void settle() throws Exception {
        long start = System.nanoTime();
        long last = start;
        long quietSince = start;
        while (true) {
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Math.max(1, (now - last) / 1_000_000), TimeUnit.MILLISECONDS);
            last = now;
            if (host() || busy()) quietSince = now;
            if ((now - quietSince) / 1_000_000 >= QUIET_MS || (now - start) / 1_000_000 > TIMEOUT_MS) return;
            Thread.sleep(10);
        }
    }

    private static boolean busy() {
        if (stubs.device.Device.picturesOnTheirWay()) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() != Thread.State.RUNNABLE && t.getState() != Thread.State.BLOCKED) continue;
            for (String prefix : WORKERS) if (t.getName().startsWith(prefix)) return true;
        }
        return false;
    }

    /** The system's dialog over the top screen: it pauses, the answer comes back as the system sends it, it resumes. */
    private void permissionDialog(ShadowActivity.IntentForResult asked) {
        Screen screen = mStack.get(mStack.size() - 1);
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, mPermissionAnswer ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        screen.controller.pause();
        shadowOf(screen.controller.get()).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode,
                Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        screen.controller.resume();
    }

    private boolean host() throws Exception {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!mStack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            changed = true;
            ResolveInfo resolved = mApp.getPackageManager().resolveActivity(started.intent, 0);
            if (resolved != null && mApp.getPackageName().equals(resolved.activityInfo.packageName)) {
                open(new Intent(started.intent).setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name),
                        top(), started.requestCode);
            } else if (mPermissionAnswer != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                permissionDialog(started);
            } else if (started.requestCode >= 0) {
                shadowOf(top()).internalCallDispatchActivityResult(null, started.requestCode,
                        mHandedBack == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, mHandedBack);
                mHandedBack = null;
            }
        }
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Screen screen = mStack.get(i);
            if (!screen.controller.get().isFinishing()) continue;
            changed = true;
            boolean wasTop = i == mStack.size() - 1;
            mStack.remove(i);
            if (screen.resumed) screen.controller.pause();
            if (wasTop && !mStack.isEmpty()) {
                Screen below = mStack.get(mStack.size() - 1);
                below.controller.restart();
                if (screen.requestCode >= 0 && screen.requester == below.controller.get()) {
                    ShadowActivity finished = shadowOf(screen.controller.get());
                    shadowOf(below.controller.get()).internalCallDispatchActivityResult(null, screen.requestCode,
                            finished.getResultCode(), finished.getResultIntent());
                }
                below.controller.resume();
                below.resumed = true;
            }
            screen.controller.stop().destroy();
        }
        return changed;
    }
}
