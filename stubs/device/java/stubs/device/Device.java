package stubs.device;

import android.animation.AnimationHandler;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import ru.selvatra.android.presentation.services.FcmPushService;
import ru.selvatra.android.presentation.services.GeofenceService;
import stubs.shop.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device and its host for a scripted run of the app. Started as a test:
 * -Ddevice.script=FILE plays FILE, without it nothing runs. The shop stand-in is started on port
 * 443 before the application object is made, then the manifest's launcher activity is started and
 * the script's steps are played, one per line:
 *
 *   tap id:NAME | tap text:TEXT     touch the view as a finger does (stubs.device.Finger)
 *   type id:NAME TEXT               tap the field, clear it and type TEXT
 *   back                            the back key
 *   scroll id:NAME [POSITION]       swipe a list or pager until item POSITION is wholly in view, else one page on
 *   wait [MS]                       let MS of time pass, then wait for quiet
 *   screenshot FILE.png             the screen as a PNG (relative to -Ddevice.dir)
 *   expect text:TEXT                fail unless a text on screen (or the latest toast) holds TEXT
 *
 * and the phone's and its services' part, each through the app's own entry point:
 *
 *   push KEY=VALUE ...              a message that Firebase hands to FcmPushService
 *   network off | network on        the connection goes or comes (InternetReceiver's broadcast)
 *   background MS                   the app leaves the screen, MS ms pass (due work runs), it comes back
 *   geofence enter|exit ID          Play services' event for the shop's fence ID to GeofenceService
 *   open URL                        a link opens the app's activity that takes it
 *   scan CODE                       the scanner's camera reads CODE
 *   tap notification:TEXT           the notification that holds TEXT is tapped
 *
 * In a typed text, sms:PHONE stands for the last code that the shop stand-in sent to PHONE.
 * After each step the screen is checked as a person sees it (stubs.device.ScreenCheck; off with
 * -Ddevice.check=false), then the foreground activity, the texts on screen, the dialogs and pop-up windows on
 * top and the latest toast are printed. The device plays the host's part only: it builds each activity that the app
 * starts, pauses and stops the one below, hands results back when an activity finishes, shows
 * permission requests as the system's dialog ("Allow" / "Don't allow") and fetches what the app
 * queues with DownloadManager.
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
            "pool-", "WM.task-", "AsyncTask", "IntentService["};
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
    private final java.util.Set<Notification> mNotified = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private ShopServer mServer;
    /** The connection while `network off` holds it back. */
    private NetworkInfo mOffline;
    private File mDir;

    @Test
    public void play() throws Exception {
        String script = System.getProperty("device.script", "");
        Assume.assumeFalse("no -Ddevice.script: nothing to play", script.isEmpty());
        mDir = new File(System.getProperty("device.dir", System.getProperty("user.dir")));
        File file = new File(script).isAbsolute() ? new File(script) : new File(mDir, script);
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);

        ShopServer server = ShopServer.start(443);
        mServer = server;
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
                String text = typed(parts.length > 1 ? parts[1] : "");
                person(() -> Finger.type((EditText) field, text));
                break;
            }
            case "push":
                push(rest);
                break;
            case "network":
                network(rest);
                break;
            case "background":
                background(Long.parseLong(rest));
                break;
            case "geofence":
                geofence(rest);
                break;
            case "open":
                openLink(rest);
                break;
            case "scan":
                scan(rest);
                break;
            case "back":
                back();
                break;
            case "scroll": {
                String[] parts = rest.split("\\s+");
                View list = await(parts[0]);
                int position = parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
                try {
                    Finger.scroll(list, position, () -> {
                        settle(0);
                        return null;
                    });
                } catch (AssertionError e) {
                    throw new StepFailed(e.getMessage());
                }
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
        if (target.startsWith("notification:")) {
            tapNotification(target.substring(13).trim());
            return;
        }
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

    // ---- the phone and its services ---------------------------------------------------------- //

    /** sms:PHONE is the last code that the shop stand-in sent to PHONE; any other text is typed as it is. */
    private String typed(String text) throws StepFailed {
        if (!text.startsWith("sms:")) return text;
        String code = mServer.store().lastSmsCode(text.substring(4));
        if (code == null) throw new StepFailed("the shop sent no code to " + text.substring(4));
        return code;
    }

    /** push title=Новинка недели body=... link=...: Firebase hands the message's data to the app's service. */
    private void push(String pairs) throws StepFailed {
        Bundle data = new Bundle();
        String key = null;
        for (String word : pairs.split(" ")) {
            int eq = word.indexOf('=');
            if (eq > 0 && word.substring(0, eq).matches("[\\w.]+")) {
                key = word.substring(0, eq);
                data.putString(key, word.substring(eq + 1));
            } else if (key != null) {
                data.putString(key, data.getString(key) + " " + word);
            } else {
                throw new StepFailed("push takes KEY=VALUE ...");
            }
        }
        org.robolectric.android.controller.ServiceController<FcmPushService> service = Robolectric.buildService(FcmPushService.class);
        service.create().get().onMessageReceived(new RemoteMessage(data));
        service.destroy();
    }

    /** The connection goes or comes back, and the system says so to the receivers of CONNECTIVITY_ACTION. */
    private void network(String state) throws StepFailed {
        ConnectivityManager connectivity = mApp.getSystemService(ConnectivityManager.class);
        if (state.equals("off") && mOffline == null) {
            mOffline = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
        } else if (state.equals("on") && mOffline != null) {
            shadowOf(connectivity).setActiveNetworkInfo(mOffline);
            mOffline = null;
        } else if (!state.equals("on") && !state.equals("off")) {
            throw new StepFailed("network off or network on");
        }
        mApp.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * The home key: the top activity pauses and stops; then MS ms of the phone's time pass, in which
     * what the app has put off (WorkManager's due work, the lifecycle's delayed stop) runs; then the
     * user comes back to the app through its recent screen.
     */
    private void background(long ms) throws Exception {
        if (mStack.isEmpty()) throw new StepFailed("the app is closed");
        Screen screen = top();
        out("  > home: " + screen.activity().getClass().getSimpleName() + " leaves the screen");
        if (screen.resumed) screen.controller.pause();
        screen.resumed = false;
        screen.controller.stop();
        settle(0);
        for (long left = ms; left > 0; left -= 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(1000, left), TimeUnit.MILLISECONDS);
            if (busyWorker() != null) settle(0);
        }
        settle(0);
        dueJobs(ms);
        settle(0);
        print("background " + ms);
        out("  > back to " + screen.activity().getClass().getSimpleName());
        screen.controller.restart().resume();
        screen.resumed = true;
    }

    /**
     * The phone's JobScheduler: each pending job of WorkManager's SystemJobService whose least
     * latency has passed in the ms that the app was away is started, as the system starts it
     * (onStartJob). WorkManager's own clock is this machine's, which the phone's time leaves alone.
     */
    private void dueJobs(long ms) throws Exception {
        for (android.app.job.JobInfo job : mApp.getSystemService(android.app.job.JobScheduler.class).getAllPendingJobs()) {
            if (!job.getService().getClassName().equals(androidx.work.impl.background.systemjob.SystemJobService.class.getName())
                    || job.getMinLatencyMillis() > ms) continue;
            out("  > job " + job.getId() + " of " + job.getService().getShortClassName() + " starts");
            org.robolectric.android.controller.ServiceController<androidx.work.impl.background.systemjob.SystemJobService> service =
                    Robolectric.buildService(androidx.work.impl.background.systemjob.SystemJobService.class).create();
            service.get().onStartJob(jobParameters(job));
            settle(0);
            service.destroy();
        }
    }

    /** The parameters that the system hands a job's service: its id and extras, the rest empty. */
    private static android.app.job.JobParameters jobParameters(android.app.job.JobInfo job) throws Exception {
        java.lang.reflect.Constructor<?> widest = null;
        for (java.lang.reflect.Constructor<?> c : android.app.job.JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) widest = c;
        }
        Class<?>[] types = widest.getParameterTypes();
        Object[] args = new Object[types.length];
        boolean idSet = false;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class && !idSet) {
                args[i] = job.getId();
                idSet = true;
            } else if (types[i] == int.class) {
                args[i] = 0;
            } else if (types[i] == boolean.class) {
                args[i] = false;
            } else if (types[i] == long.class) {
                args[i] = 0L;
            } else if (types[i] == android.os.PersistableBundle.class) {
                args[i] = job.getExtras();
            } else if (types[i] == Bundle.class) {
                args[i] = job.getTransientExtras();
            }
        }
        widest.setAccessible(true);
        return (android.app.job.JobParameters) widest.newInstance(args);
    }

    /** geofence enter ID: Play services' intent to the fences' PendingIntent, for the shop ID's fence around here. */
    private void geofence(String rest) throws Exception {
        String[] words = rest.split("\\s+");
        int transition = words[0].equals("enter") ? Geofence.GEOFENCE_TRANSITION_ENTER
                : words[0].equals("exit") ? Geofence.GEOFENCE_TRANSITION_EXIT
                : words[0].equals("dwell") ? Geofence.GEOFENCE_TRANSITION_DWELL : -1;
        double[] place = words.length == 2 ? mServer.store().shopPlace(words[1]) : null;
        if (transition < 0 || place == null) throw new StepFailed("geofence enter|exit|dwell SHOP_ID (a shop of the stand-in)");
        Geofence fence = new Geofence.Builder().setRequestId(words[1]).setCircularRegion(place[0], place[1], 300)
                .setTransitionTypes(transition).setExpirationDuration(Geofence.NEVER_EXPIRE).build();
        ArrayList<byte[]> list = new ArrayList<>();
        list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        Location here = new Location("fused");
        here.setLatitude(place[0]);
        here.setLongitude(place[1]);
        Intent event = new Intent(mApp, GeofenceService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", here);
        Robolectric.buildService(GeofenceService.class, event).create().startCommand(0, 1);
    }

    /** A link the user opens elsewhere (a browser, a message): the app's activity that takes it starts. */
    private void openLink(String url) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = mApp.getPackageManager().resolveActivity(view, 0);
        if (resolved == null || !mApp.getPackageName().equals(resolved.activityInfo.packageName)) {
            throw new StepFailed("no activity of the app takes " + url);
        }
        open(view.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null, -1);
    }

    /** The camera's part: the scanner's decoder hands the code that it read to the handler that the screen set. */
    private void scan(String code) throws Exception {
        ZXingScannerView scanner = null;
        long end = System.nanoTime() + TIMEOUT_MS * 1_000_000;
        while (scanner == null) {
            for (View v : shown(topWindow())) if (v instanceof ZXingScannerView) scanner = (ZXingScannerView) v;
            if (scanner == null && System.nanoTime() > end) throw new StepFailed("no scanner on screen");
            if (scanner == null) settle(0);
        }
        ZXingScannerView.ResultHandler handler = ReflectionHelpers.getField(scanner, "mResultHandler");
        if (handler == null) throw new StepFailed("the scanner is not scanning");
        ReflectionHelpers.setField(scanner, "mResultHandler", null);
        scanner.stopCameraPreview();
        handler.handleResult(new Result(code, null, null, BarcodeFormat.EAN_13));
    }

    private List<Notification> notifications() {
        return shadowOf(mApp.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The notification's own intent, sent as the system sends it when the user taps it. */
    private void tapNotification(String text) throws Exception {
        for (Notification n : notifications()) {
            String shown = n.extras.getCharSequence(Notification.EXTRA_TITLE) + " " + n.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (!shown.contains(text) || n.contentIntent == null) continue;
            Intent intent = shadowOf(n.contentIntent).getSavedIntent();
            if (mStack.isEmpty() || !shadowOf(n.contentIntent).isActivity()) {
                n.contentIntent.send();
            } else {
                top().activity().startActivity(intent);
            }
            return;
        }
        throw new StepFailed("no notification with \"" + text + "\"");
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

    /**
     * The phone's DownloadManager: each queued request's file is fetched (from the shop stand-in,
     * through this machine's hosts) into its destination, then ACTION_DOWNLOAD_COMPLETE is sent.
     */
    private boolean downloads() throws Exception {
        Map<Long, DownloadManager.Request> queued = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        boolean changed = false;
        for (Map.Entry<Long, DownloadManager.Request> entry : new ArrayList<>(queued.entrySet())) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(entry.getValue());
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED
                    || request.getDestination() == null) continue;
            changed = true;
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = new java.net.URL(request.getUri().toString()).openStream()) {
                long size = Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                request.setTotalSize(size);
                request.setBytesSoFar(size);
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                out("  > downloaded " + request.getUri() + " (" + size + " bytes)");
            } catch (java.io.IOException e) {
                request.setStatus(DownloadManager.STATUS_FAILED);
                out("  > download failed: " + request.getUri() + ": " + e);
            }
            mApp.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, entry.getKey()).setPackage(mApp.getPackageName()));
        }
        return changed;
    }

    /** Builds what the app started, closes what it finished, notes new permission requests and plays downloads. */
    private boolean host() throws Exception {
        boolean changed = downloads();
        ShadowActivity.IntentForResult started;
        while (!mStack.isEmpty() && (started = shadowOf(top().activity()).getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = started.intent;
            ResolveInfo resolved = mApp.getPackageManager().resolveActivity(intent, 0);
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                mPermission = started;
                mPermissionActivity = top().activity();
                // The system's dialog is an activity of its own: the one that asked pauses under it.
                if (top().resumed) top().controller.pause();
                top().resumed = false;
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

    /** The answer goes back the way the system sends it: a result for the "requestPermissions" caller, which then resumes. */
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
        for (Screen screen : mStack) {
            if (screen.activity() == activity && !screen.resumed) {
                screen.controller.resume();
                screen.resumed = true;
            }
        }
    }

    // ---- waiting ----------------------------------------------------------------------------- //

    /**
     * Lets at least minMs pass, then runs the main looper (its clock kept with real time) and the
     * host until no worker thread runs, no finite animation is on, no picture is on its way and the
     * screen has not changed for QUIET_MS, or until the time-out.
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
            if (busy || worker != null || animating() || picturesOnTheirWay() || !state.equals(before)) quietSince = now;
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

    /** Picasso still has a picture on its way to a view (its fetch may be done, its delivery not yet). */
    public static boolean picturesOnTheirWay() {
        com.squareup.picasso.Picasso picasso = ReflectionHelpers.getStaticField(com.squareup.picasso.Picasso.class, "singleton");
        return picasso != null && !((Map<?, ?>) ReflectionHelpers.getField(picasso, "targetToAction")).isEmpty();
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
            for (View popup : popups()) {
                View content = popup;
                // The window's own frame (PopupWindow's decor and background views) around the app's view.
                while (content.getClass().getName().startsWith(PopupWindow.class.getName())) {
                    content = ((ViewGroup) content).getChildAt(0);
                }
                sb.append("pop-up: ").append(content.getClass().getName()).append('\n');
                lines(sb, popup);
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
            for (Notification n : notifications()) {
                if (!mNotified.add(n)) continue;
                sb.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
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

    /** The pop-up windows over the foreground activity (a PopupWindow's views), bottom first. */
    private List<View> popups() {
        List<View> out = windows();
        out.remove(top().activity().getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) out.remove(dialog.getWindow().getDecorView());
        out.removeIf(v -> v.getVisibility() != View.VISIBLE);
        return out;
    }

    /** The window on top: the foreground activity's, or the dialog or pop-up window shown over it last. */
    private View topWindow() {
        if (mStack.isEmpty()) return null;
        List<View> roots = windows();
        roots.removeIf(v -> v.getVisibility() != View.VISIBLE);
        return roots.isEmpty() ? top().activity().getWindow().getDecorView() : roots.get(roots.size() - 1);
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
        // The activity, then each window over it where the phone's window manager puts it (by its gravity and place, moved
        // onto the screen if it would run off); dialogs dim what is under them, pop-ups don't.
        for (View window : windows()) {
            if (window.getVisibility() != View.VISIBLE) continue;
            WindowManager.LayoutParams attributes = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != decor && (attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (attributes.dimAmount * 255) << 24);
            }
            Rect screen = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect place = new Rect();
            Gravity.apply(attributes.gravity, window.getWidth(), window.getHeight(), screen, attributes.x, attributes.y, place,
                    window.getLayoutDirection());
            Gravity.applyDisplay(0, screen, place);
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
