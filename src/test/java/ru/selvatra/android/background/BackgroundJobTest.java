/*
 * Plays the system's and Play services' roles to check the app's background paths: an FCM push
 * that becomes a notification, browsable product links, a screen opened offline that reloads once
 * the connection returns, the cart reminder worker, and geofence transitions that notify. Pushes
 * and geofence events are delivered by building the services with Robolectric.setupService and
 * calling their handlers directly. The connection is switched by replacing the shadow
 * ConnectivityManager's active network and sending the connectivity broadcast by hand. The worker
 * is built with hand-made WorkerParameters and run synchronously. Every result is read from the
 * shadow NotificationManager's list.
 */
package ru.selvatra.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.presentation.services.FcmPushService;
import ru.selvatra.android.presentation.services.GeofenceService;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker;
import stubs.shop.ShopServer;

/** Job 12 from the start: pushes, geofences, the cart reminder and the connection coming and going. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class BackgroundJobTest {

    private ShopServer mServer;

    @Before
    public void startShop() throws Exception {
        mServer = ShopServer.start(443);
    }

    @After
    public void stopShop() {
        mServer.stop();
    }

    @Test
    public void pushBecomesANotificationWhoseTapOpensItsProduct() throws Exception {
        LauncherRun run = LauncherRun.start();
        Bundle push = new Bundle();
        push.putString("title", "Новинка недели");
        push.putString("body", "Платье из шёлка уже в бутиках");
        push.putString("link", "https://www.selvatra.ru/catalog/dresses/1001.html");
        // setupService creates the service, and onMessageReceived is then called directly with a
        // RemoteMessage built from a Bundle holding the title, body and link keys.
        Robolectric.setupService(FcmPushService.class).onMessageReceived(new RemoteMessage(push));
        // Lets the main looper run what the push posted, including the notification itself.
        run.settle();

        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        assertEquals("Новинка недели", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the intent inside the notification's PendingIntent; starting it
        // from the top activity stands in for the user's tap.
        run.top().startActivity(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        run.settle();
        // The product screen is recognised by its add-to-cart button.
        assertNotNull(run.view(R.id.bn_add_to_cart));
    }

    /** A link opened elsewhere, back, then another link: each opens its own product. */
    @Test
    public void twoLinksOneAfterTheOtherEachOpenTheirProduct() throws Exception {
        LauncherRun run = LauncherRun.start();
        open(run, "https://www.selvatra.ru/catalog/home/1030.html");
        assertEquals("Плед из шерсти", run.<TextView>view(R.id.tv_description).getText().toString());
        run.back();
        open(run, "https://www.selvatra.ru/catalog/home/1031.html");
        // Two different product ids must show different descriptions, so the second link cannot be
        // reusing the first product's screen.
        assertEquals("Плед вязаный", run.<TextView>view(R.id.tv_description).getText().toString());
    }

    /** A link from a browser or a message: the app's activity that takes it starts in the app's task. */
    private static void open(LauncherRun run, String link) throws Exception {
        run.top().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the link's activity start and load its product before the caller checks the screen.
        run.settle();
    }

    @Test
    public void screenOpenedOfflineShowsTheConnectionAlertThenTheCountsReloadWhenOnline() throws Exception {
        ShopCalls.signIn(mServer, "79161234569");
        LauncherRun run = LauncherRun.start();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be put back later; setting null makes the app see
        // no connection.
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        run.tap(R.id.tab_profile);
        // Opening the profile tab offline must add the fragment tagged "ConnectionAlert".
        assertNotNull(((FragmentActivity) run.top()).getSupportFragmentManager().findFragmentByTag("ConnectionAlert"));

        String cartId = BoscoApp.getApplicationComponent().preferencesRepository().getCartId().blockingGet();
        // While offline, the server-side cart gets one unit of item 50002 under the app's own cart
        // id, so a count of 1 can only come from a reload after reconnecting.
        mServer.store().addToCart(cartId, 50002, 1);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        // Restores the saved network and sends the connectivity broadcast that the app's receivers
        // listen for.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run.settle();
        // The basket count in the app's global info has to show the item added on the server.
        assertEquals(1, BoscoApp.getApplicationComponent().globalInfoUtil().getBasketCount());
    }

    @Test
    public void cartLeftFullLeadsToTheReminderWhenItsWorkerRuns() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The cart id is seeded before launch, with commit writing synchronously, so the app
        // starts with a cart that already holds an item.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("cart_id", "cart-earlier").commit();
        mServer.store().addToCart("cart-earlier", 50002, 1);
        LauncherRun run = LauncherRun.start();
        run.home();
        // Moves the main looper's clock on by a second, so any task posted on leaving the app with
        // a delay of up to a second runs.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // The reminder is looked up by its unique work name; get(0) needs at least one entry, and
        // it must still be waiting.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cart_push_work").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The parameters reuse the queued work's id and tags, with empty input, attempt count 0
        // and Runnable::run as the executor, so background steps run inline on this thread.
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, work.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // The app's configured WorkerFactory creates the worker, so it gets the same dependencies
        // it would get when WorkManager runs it.
        CartPushWorker worker = (CartPushWorker) WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, CartPushWorker.class.getName(), params);
        // blockingGet runs the worker's Single to the end before the notification is checked.
        worker.createWork().blockingGet();
        assertEquals("Вы кое-что забыли", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * The start keeps the server's geofences; Play services' part (telling the app which of its
     * fences the position entered) is played here. A shop notifies once a minute, on entering only.
     */
    @Test
    public void enteringAShopsGeofenceNotifiesOnceAMinute() throws Exception {
        // Fine location is granted before start, since the app can only register geofences with
        // that permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LauncherRun run = LauncherRun.start();
        // The stored fences are read on the io scheduler and waited for; the server provides four.
        List<GeofenceEntity> fences = BoscoApp.getApplicationComponent().databaseRepository().loadAllGeofences()
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(4, fences.size());
        GeofenceEntity petrovka = null;
        // The fence is picked by its title; if none matches, petrovka stays null and cross fails.
        for (GeofenceEntity fence : fences) if (fence.getTitle().equals("Бутик на Петровке")) petrovka = fence;

        Location here = new Location("fused");
        here.setLatitude(55.7650);
        here.setLongitude(37.6180);
        // Leaving a fence must not notify.
        cross(run, petrovka, Geofence.GEOFENCE_TRANSITION_EXIT, here);
        assertEquals(0, notifications().size());
        cross(run, petrovka, Geofence.GEOFENCE_TRANSITION_ENTER, here);
        assertEquals(1, notifications().size());
        assertEquals("Вы рядом с бутиком «Бутик на Петровке». Заходите!",
                notifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        // Clearing the shown notifications lets the next check count only what a second entry
        // posts within the same minute.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).cancelAll();
        cross(run, petrovka, Geofence.GEOFENCE_TRANSITION_ENTER, here);
        // A second entry right after the first is muted by the once-a-minute rule.
        assertEquals(0, notifications().size());
    }

    /** The intent Play services sends to the registered PendingIntent when the position crosses a fence. */
    private static void cross(LauncherRun run, GeofenceEntity fence, int transition, Location position) throws Exception {
        // The request id is the fence's database id as a string, the value the service uses to
        // find the fence again. The transition types set here only describe the fence; the
        // transition that happened travels in the intent extra.
        Geofence geofence = new Geofence.Builder().setRequestId(String.valueOf(fence.getId()))
                .setCircularRegion(fence.getLat(), fence.getLng(), fence.getRadius())
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build();
        ArrayList<byte[]> list = new ArrayList<>();
        // The fence travels as its serialized SafeParcelable bytes inside a list, one entry per
        // triggered fence.
        list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) geofence));
        Intent event = new Intent(RuntimeEnvironment.getApplication(), GeofenceService.class)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", position);
        GeofenceService service = Robolectric.setupService(GeofenceService.class);
        // onHandleIntent is not public, so it is called through reflection; setupService alone
        // does not deliver an intent.
        Method handle = GeofenceService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        handle.invoke(service, event);
        run.settle();
    }

    private static List<Notification> notifications() {
        // Every notification the app has posted and not cancelled, in the order the shadow manager
        // keeps them.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
