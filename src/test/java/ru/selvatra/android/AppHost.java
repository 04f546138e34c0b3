package ru.selvatra.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part in a test that runs the app from its launcher activity: builds each activity
 * that the app starts (the one below is paused), closes finished ones, and lets the main looper
 * run in step with real time while the app's worker threads talk to the shop stand-in.
 */
public class AppHost {

    private static final long TIMEOUT_MS = 30000;
    private static final long QUIET_MS = 300;
    private static final String[] WORKERS = {"Rx", "OkHttp", "pool-", "arch_disk_io"};

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();

    /** Marks the onboarding as seen, as after an earlier start, then opens the launcher activity. */
    public static AppHost launchReturningUser() throws Exception {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .edit().putBoolean("is_need_show_onboard", false).commit();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return launch(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    public static AppHost launch(Intent intent) throws Exception {
        AppHost host = new AppHost();
        host.open(intent);
        host.settle();
        return host;
    }

    public Activity top() {
        return mStack.get(mStack.size() - 1).get();
    }

    /** Waits for the shown view with that id name and clicks it (or its nearest clickable parent). */
    public void tap(String idName) throws Exception {
        View view = await(idName);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    public void tapText(String text) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        View found;
        while ((found = findText(text)) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no \"" + text + "\" on screen");
            settle();
        }
        while (!found.isClickable()) found = (View) found.getParent();
        found.performClick();
        settle();
    }

    public View await(String idName) throws Exception {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            for (View v : shown(top().getWindow().getDecorView())) if (v.getId() == id) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + idName + " on screen");
            settle();
        }
    }

    /** A label that is the text itself, else the first that holds it. */
    private View findText(String text) {
        for (View v : shown(top().getWindow().getDecorView())) {
            if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        for (View v : shown(top().getWindow().getDecorView())) {
            if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(text)) {
                return v;
            }
        }
        return null;
    }

    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!mStack.isEmpty()) mStack.get(mStack.size() - 1).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        mStack.add(controller);
        controller.setup();
    }

    private boolean host() throws Exception {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!mStack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            ResolveInfo resolved = top().getPackageManager().resolveActivity(started.intent, 0);
            if (resolved != null && top().getPackageName().equals(resolved.activityInfo.packageName)) {
                open(new Intent(started.intent).setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name));
                changed = true;
            }
        }
        for (int i = mStack.size() - 1; i >= 0; i--) {
            if (!mStack.get(i).get().isFinishing()) continue;
            ActivityController<? extends Activity> done = mStack.remove(i);
            if (i == mStack.size() && !mStack.isEmpty()) mStack.get(i - 1).resume();
            done.pause().stop().destroy();
            changed = true;
        }
        return changed;
    }

    /** Runs the looper and the host until no worker runs and nothing changed for QUIET_MS. */
    public void settle() throws Exception {
        long last = System.currentTimeMillis();
        long quietSince = last;
        long end = last + TIMEOUT_MS;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Math.max(1, now - last), TimeUnit.MILLISECONDS);
            last = now;
            if (host() || busy()) quietSince = now;
            if (now - quietSince >= QUIET_MS || now > end) return;
            Thread.sleep(10);
        }
    }

    private static boolean busy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() != Thread.State.RUNNABLE) continue;
            for (String prefix : WORKERS) if (t.getName().startsWith(prefix)) return true;
        }
        return false;
    }
}
