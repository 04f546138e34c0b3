package stubs.device;

import android.animation.AnimationHandler;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.shop.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device and its host for a scripted run of the app (issue 3). Started as a test:
 * -Ddevice.script=FILE plays FILE, without it nothing runs. The shop stand-in is started on port
 * 443 before the application object is made, then the manifest's launcher activity is started and
 * the script's steps are played, one per line:
 *
 *   tap id:NAME | tap text:TEXT     touch the view as a finger does (stubs.device.Finger)
 *   type id:NAME TEXT               tap the field, clear it and type TEXT
 *   back                            the back key
 *   scroll id:NAME [POSITION]       a list or pager to item POSITION, else one page on
 *   wait [MS]                       let MS of time pass, then wait for quiet
 *   screenshot FILE.png             the screen as a PNG (relative to -Ddevice.dir)
 *   expect text:TEXT                fail unless a text on screen (or the latest toast) holds TEXT
 *
 * After each step the screen is checked as a person sees it (stubs.device.ScreenCheck; off with
 * -Ddevice.check=false), then the foreground activity, the texts on screen, the dialog on top and the latest
 * toast are printed. The device plays the host's part only: it builds each activity that the app
 * starts, pauses and stops the one below, hands results back when an activity finishes, and shows
 * permission requests as the system's dialog ("Allow" / "Don't allow").
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h780dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Device {

    private static final long TIMEOUT_MS = Long.getLong("device.timeout", 30000);
    /** -Ddevice.check=false leaves out the screen check after each step (stubs.device.ScreenCheck). */
    private static final boolean CHECK = !"false".equals(System.getProperty("device.check"));
    private static final long QUIET_MS = 500;
    private static final String[] WORKER_THREADS = {"Rx", "OkHttp", "glide-", "Picasso-", "arch_disk_io",
            "pool-", "WM.task-", "AsyncTask"};
    private static final String ALLOW = "Allow";
    private static final String DENY = "Don't allow";

    /** One activity on the back stack: who asked for it and with what request code. */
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

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> mStack = new ArrayList<>();
    private Application mApp;
    /** The system's permission dialog while it is up: the request, and the activity that asked. */
    private ShadowActivity.IntentForResult mPermission;
    private Activity mPermissionActivity;
    private int mToastCount;
    private File mDir;

    @Test
    public void play() throws Exception {
        String script = System.getProperty("device.script", "");
        Assume.assumeFalse("no -Ddevice.script: nothing to play", script.isEmpty());
        mDir = new File(System.getProperty("device.dir", System.getProperty("user.dir")));
        File file = new File(script).isAbsolute() ? new File(script) : new File(mDir, script);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);

        ShopServer server = ShopServer.start(443);
        try {
            mApp = RuntimeEnvironment.getApplication();
            launch();
            settle(0);
            if (CHECK && !mStack.isEmpty()) {
                try {
                    ScreenCheck.check(windows());
                } catch (AssertionError e) {
                    print("start");
                    throw e;
                }
            }
            print("start");
            int n = 0;
            for (String line : lines) {
                n++;
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                try {
                    step(line);
                } catch (StepFailed e) {
                    print(n + ": " + line);
                    throw new AssertionError("line " + n + ": " + line + ": " + e.getMessage());
                } catch (RuntimeException e) {
                    out("--- " + n + ": " + line + ": the app crashed");
                    throw e;
                }
                print(n + ": " + line);
            }
            out("--- done");
        } finally {
            server.stop();
        }
    }

    private static final class StepFailed extends Exception {
        StepFailed(String message) {
            super(message);
        }
    }

    // ---- steps ------------------------------------------------------------------------------- //

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String verb = words[0];
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (verb) {
            case "tap":
                tap(rest);
                break;
            case "type": {
                String[] parts = rest.split("\\s+", 2);
                View field = await(parts[0]);
                if (!(field instanceof EditText)) throw new StepFailed(parts[0] + " is not a text field");
                person(() -> Finger.type((EditText) field, parts.length > 1 ? parts[1] : ""));
                break;
            }
            case "back":
                back();
                break;
            case "scroll": {
                String[] parts = rest.split("\\s+");
                scroll(await(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : -1);
                break;
            }
            case "wait":
                settle(rest.isEmpty() ? 0 : Long.parseLong(rest));
                return;
            case "screenshot":
                screenshot(new File(rest).isAbsolute() ? new File(rest) : new File(mDir, rest));
                return;
            case "expect":
                if (!rest.startsWith("text:")) throw new StepFailed("expect takes text:...");
                expect(rest.substring(5));
                return;
            default:
                throw new StepFailed("unknown step " + verb);
        }
        settle(0);
        if (CHECK && !mStack.isEmpty()) person(() -> ScreenCheck.check(windows()));
    }

    /** Runs a finger's act or the screen check; what a person could not do fails the step. */
    private static void person(Runnable act) throws StepFailed {
        try {
            act.run();
        } catch (AssertionError e) {
            throw new StepFailed(e.getMessage());
        }
    }

    private void tap(String target) throws Exception {
        View view = await(target);
        if (view == null) {
            answerPermission(target.equals("text:" + ALLOW));
            return;
        }
        person(() -> Finger.tap(view));
    }

    private void back() {
        if (mPermission != null) {
            answerPermission(false);
            return;
        }
        Dialog dialog = topDialog();
        if (dialog != null) dialog.onBackPressed();
        else if (!mStack.isEmpty()) top().activity().onBackPressed();
    }

    private void scroll(View view, int position) throws StepFailed {
        if (view instanceof RecyclerView) {
            if (position >= 0) ((RecyclerView) view).scrollToPosition(position);
            else if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() * 4 / 5);
            else view.scrollBy(view.getWidth() * 4 / 5, 0);
        } else if (view instanceof AbsListView) {
            if (position >= 0) ((AbsListView) view).setSelection(position);
            else ((AbsListView) view).scrollListBy(view.getHeight() * 4 / 5);
        } else if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            pager.setCurrentItem(position >= 0 ? position : pager.getCurrentItem() + 1);
        } else if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            pager.setCurrentItem(position >= 0 ? position : pager.getCurrentItem() + 1);
        } else if (position >= 0 && view instanceof ViewGroup && ((ViewGroup) view).getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildCount() > position) {
            view.scrollTo(0, ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(position).getTop());
        } else if (position < 0) {
            if (view.canScrollVertically(1)) view.scrollBy(0, view.getHeight() * 4 / 5);
            else view.scrollBy(view.getWidth() * 4 / 5, 0);
        } else {
            throw new StepFailed("no item " + position + " in " + name(view));
        }
    }

    private void expect(String text) throws Exception {
        long end = System.nanoTime() + TIMEOUT_MS * 1_000_000;
        while (true) {
            settle(0);
            for (String shown : texts()) if (shown.contains(text)) return;
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast.contains(text)) return;
            if (System.nanoTime() > end) throw new StepFailed("\"" + text + "\" is not on screen");
        }
    }

    /**
     * The view that the target names on the window on top, waiting for it while the app works;
     * null for a button of the permission dialog.
     */
    private View await(String target) throws Exception {
        long end = System.nanoTime() + TIMEOUT_MS * 1_000_000;
        while (true) {
            if (mPermission != null) {
                if (target.equals("text:" + ALLOW) || target.equals("text:" + DENY)) return null;
                throw new StepFailed("the permission dialog is on top: tap text:" + ALLOW + " or text:" + DENY);
            }
            View view = find(target);
            if (view != null) return view;
            if (System.nanoTime() > end) throw new StepFailed("no " + target + " on screen");
            settle(0);
        }
    }

    private View find(String target) throws StepFailed {
        View root = topWindow();
        if (root == null) throw new StepFailed("the app is closed");
        List<View> views = shown(root);
        if (target.startsWith("id:")) {
            String name = target.substring(3);
            int id = mApp.getResources().getIdentifier(name, "id", mApp.getPackageName());
            if (id == 0) id = mApp.getResources().getIdentifier(name, "id", "android");
            if (id == 0) throw new StepFailed("no id named " + name);
            for (View v : views) if (v.getId() == id) return v;
            return null;
        }
        if (target.startsWith("text:")) {
            String text = target.substring(5).trim();
            for (View v : views) if (label(v).trim().equals(text)) return v;
            for (View v : views) if (v.getContentDescription() != null && v.getContentDescription().toString().trim().equals(text)) return v;
            for (View v : views) if (label(v).contains(text)) return v;
            return null;
        }
        throw new StepFailed("a target is id:NAME or text:TEXT, not " + target);
    }

    /** The text a user can tap by: a label's or a button's, not what was typed into a field. */
    private static String label(View v) {
        return v instanceof TextView && !(v instanceof EditText) ? ((TextView) v).getText().toString() : "";
    }

    // ---- the host ---------------------------------------------------------------------------- //

    private void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mApp.getPackageName());
        List<ResolveInfo> found = mApp.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new AssertionError("the manifest has no launcher activity");
        ActivityInfo info = found.get(0).activityInfo;
        open(new Intent(main).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, -1);
    }

    private Screen top() {
        return mStack.get(mStack.size() - 1);
    }

    private void open(Intent intent, Activity requester, int requestCode) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        out("  > start " + type.getSimpleName());
        Screen below = mStack.isEmpty() ? null : top();
        if (below != null && below.resumed) {
            below.controller.pause();
            below.resumed = false;
        }
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), requester, requestCode);
        mStack.add(screen);
        // The window is attached before onResume, so an answer that arrives during it finds the screen shown.
        screen.controller.create().start().postCreate(null).visible().resume();
        if (below != null && !below.activity().isFinishing()) below.controller.saveInstanceState(new Bundle()).stop();
    }

    /** Builds what the app started, closes what it finished, and notes new permission requests. */
    private boolean host() throws Exception {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!mStack.isEmpty() && (started = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = started.intent;
            ResolveInfo resolved = mApp.getPackageManager().resolveActivity(intent, 0);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                mPermission = started;
                mPermissionActivity = top().activity();
                boolean granted = true;
                for (String p : permissions()) granted &= mApp.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
                if (granted) answerPermission(true);
            } else if (resolved != null && mApp.getPackageName().equals(resolved.activityInfo.packageName)) {
                Intent explicit = new Intent(intent).setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
                open(explicit, top().activity(), started.requestCode);
            } else {
                out("  > outside the app: " + intent);
                if (started.requestCode >= 0) {
                    shadowOf(top().activity()).internalCallDispatchActivityResult(null, started.requestCode, Activity.RESULT_CANCELED, null);
                }
            }
        }
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Screen screen = mStack.get(i);
            if (!screen.activity().isFinishing()) continue;
            changed = true;
            boolean wasTop = i == mStack.size() - 1;
            mStack.remove(i);
            out("  > finish " + screen.activity().getClass().getSimpleName());
            if (screen.resumed) screen.controller.pause();
            if (wasTop && !mStack.isEmpty()) {
                Screen below = top();
                below.controller.restart();
                if (screen.requestCode >= 0 && screen.requester == below.activity()) {
                    ShadowActivity finished = shadowOf(screen.activity());
                    shadowOf(below.activity()).internalCallDispatchActivityResult(null, screen.requestCode,
                            finished.getResultCode(), finished.getResultIntent());
                }
                below.controller.resume();
                below.resumed = true;
            }
            screen.controller.stop().destroy();
            if (mStack.isEmpty()) out("  > the app is closed");
        }
        return changed;
    }

    private String[] permissions() {
        return mPermission.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    /** The answer goes back the way the system sends it: a result for the "requestPermissions" caller. */
    private void answerPermission(boolean allow) {
        String[] permissions = permissions();
        int[] results = new int[permissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) shadowOf(mApp).grantPermissions(permissions);
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Activity activity = mPermissionActivity;
        int code = mPermission.requestCode;
        mPermission = null;
        mPermissionActivity = null;
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", code, Activity.RESULT_OK, data);
    }

    // ---- waiting ----------------------------------------------------------------------------- //

    /**
     * Lets at least minMs pass, then runs the main looper (its clock kept with real time) and the
     * host until no worker thread runs, no finite animation is on and the screen has not changed
     * for QUIET_MS, or until the time-out.
     */
    private void settle(long minMs) throws Exception {
        long start = System.nanoTime();
        long last = start;
        long quietSince = start;
        String before = null;
        while (true) {
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Math.max(1, (now - last) / 1_000_000), java.util.concurrent.TimeUnit.MILLISECONDS);
            last = now;
            boolean busy = host();
            String state = describe(false);
            String worker = busyWorker();
            if (busy || worker != null || animating() || !state.equals(before)) quietSince = now;
            before = state;
            long sinceStart = (now - start) / 1_000_000;
            if (sinceStart >= minMs && (now - quietSince) / 1_000_000 >= QUIET_MS) return;
            if (sinceStart >= minMs + TIMEOUT_MS) {
                out("  > not quiet after " + TIMEOUT_MS + " ms" + (worker != null ? ": " + worker + " works" : ""));
                return;
            }
            Thread.sleep(10);
        }
    }

    private static String busyWorker() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() != Thread.State.RUNNABLE && t.getState() != Thread.State.BLOCKED) continue;
            for (String prefix : WORKER_THREADS) if (t.getName().startsWith(prefix)) return t.getName();
        }
        return null;
    }

    private static boolean animating() {
        List<?> callbacks = ReflectionHelpers.getField(AnimationHandler.getInstance(), "mAnimationCallbacks");
        for (Object callback : callbacks) {
            if (callback == null) continue;
            if (callback instanceof ValueAnimator && ((ValueAnimator) callback).getRepeatCount() == ValueAnimator.INFINITE) continue;
            return true;
        }
        return false;
    }

    // ---- what is on screen ------------------------------------------------------------------- //

    private void print(String title) {
        out("--- " + title);
        out(describe(true));
    }

    private static void out(String line) {
        System.out.println(line);
        System.out.flush();
    }

    private String describe(boolean withToast) {
        StringBuilder sb = new StringBuilder();
        if (mStack.isEmpty()) {
            sb.append("activity: none (the app is closed)\n");
        } else {
            Activity activity = top().activity();
            sb.append("activity: ").append(activity.getClass().getName()).append('\n');
            lines(sb, activity.getWindow().getDecorView());
            for (Dialog dialog : dialogs()) {
                sb.append("dialog: ").append(dialogName(dialog)).append('\n');
                lines(sb, dialog.getWindow().getDecorView());
            }
        }
        if (mPermission != null) {
            sb.append("dialog: permission request ").append(mPermission.requestCode).append(':');
            for (String p : permissions()) sb.append(' ').append(p.replace("android.permission.", ""));
            sb.append("\n  [button] ").append(ALLOW).append("\n  [button] ").append(DENY).append('\n');
        }
        if (withToast) {
            int count = shadowOf(mApp).getShownToasts().size();
            if (count > mToastCount) sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            mToastCount = count;
        }
        return sb.toString().trim();
    }

    private void lines(StringBuilder sb, View root) {
        for (View v : shown(root)) {
            if (!(v instanceof TextView)) continue;
            TextView tv = (TextView) v;
            String text = tv.getText().toString().trim().replace('\n', ' ');
            boolean hint = text.isEmpty() && v instanceof EditText && tv.getHint() != null;
            if (hint) text = tv.getHint().toString().trim();
            if (text.isEmpty() && !(v instanceof EditText) && !(v instanceof Button)) continue;
            String kind = v instanceof EditText ? (hint ? "[field, hint] " : "[field] ")
                    : v instanceof Button ? "[button] " : "";
            sb.append("  ").append(kind).append(text);
            if (v.getId() != View.NO_ID) sb.append("  (").append(name(v)).append(')');
            sb.append('\n');
        }
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        View root = topWindow();
        if (root == null) return out;
        for (View v : shown(root)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }

    private String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return String.valueOf(v.getId());
        }
    }

    /** Views that are shown and at least partly inside their window, top to bottom, left to right. */
    private static List<View> shown(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        List<int[]> places = new ArrayList<>();
        for (View v : out) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            places.add(xy);
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < out.size(); i++) order.add(i);
        order.sort(Comparator.<Integer>comparingInt(i -> places.get(i)[1]).thenComparingInt(i -> places.get(i)[0]));
        List<View> sorted = new ArrayList<>();
        for (int i : order) sorted.add(out.get(i));
        return sorted;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Showing dialogs of the foreground activity, the top one last. */
    private List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        if (mStack.isEmpty()) return out;
        Activity activity = top().activity();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == activity) out.add(dialog);
        }
        return out;
    }

    private Dialog topDialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The foreground activity's window and the windows over it (dialogs, pop-ups), bottom first. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews"));
        for (int i = 0; i < mStack.size() - 1; i++) roots.remove(mStack.get(i).activity().getWindow().getDecorView());
        return roots;
    }

    private View topWindow() {
        Dialog dialog = topDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return mStack.isEmpty() ? null : top().activity().getWindow().getDecorView();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private String dialogName(Dialog dialog) {
        Activity activity = top().activity();
        if (activity instanceof FragmentActivity) {
            String name = dialogFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), dialog);
            if (name != null) return name;
        }
        return dialog.getClass().getName();
    }

    private static String dialogFragment(List<Fragment> fragments, Dialog dialog) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog) return f.getClass().getName();
            String inner = dialogFragment(f.getChildFragmentManager().getFragments(), dialog);
            if (inner != null) return inner;
        }
        return null;
    }

    private void screenshot(File file) throws Exception {
        if (mStack.isEmpty()) throw new StepFailed("the app is closed");
        View decor = top().activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View window = dialog.getWindow().getDecorView();
            if ((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (dialog.getWindow().getAttributes().dimAmount * 255) << 24);
            }
            Rect place = new Rect();
            Gravity.apply(dialog.getWindow().getAttributes().gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), place);
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out("  > saved " + file);
    }
}
