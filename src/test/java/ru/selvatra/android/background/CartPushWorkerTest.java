/*
 * Runs the cart reminder worker directly, created by SampleWorkerFactory, twice in a row: first
 * with no reminder kept, so the title comes from the server, then after a reminder is saved in
 * preferences, so the saved title is shown. Each run must succeed, and its result is read as the
 * last notification in the shadow NotificationManager.
 */
package ru.selvatra.android.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker;
import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;
import stubs.shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CartPushWorkerTest {

    private ShopServer mServer;

    @Before
    public void startShop() throws Exception {
        mServer = ShopServer.start(443);
    }

    @After
    public void stopShop() {
        mServer.stop();
    }

    /** The reminder's text: the one kept from the last global info, else the server's. */
    @Test
    public void workerShowsTheStoredReminderElseTheServersOne() {
        Context app = RuntimeEnvironment.getApplication();

        // Nothing has been saved yet, so this run has to fetch the reminder from the server.
        assertEquals(ListenableWorker.Result.success(), runWorker(app));
        assertEquals("Вы кое-что забыли", lastTitle(app));

        // A PushResponse is built from JSON with a title and message and saved; blockingAwait
        // makes sure it is stored before the second run reads it.
        BoscoApp.getApplicationComponent().preferencesRepository().saveBasketPush(new Gson().fromJson(
                "{\"title\":\"Корзина ждёт\",\"message\":\"Два товара\"}", PushResponse.class)).blockingAwait();
        assertEquals(ListenableWorker.Result.success(), runWorker(app));
        assertEquals("Корзина ждёт", lastTitle(app));
    }

    private static ListenableWorker.Result runWorker(Context app) {
        // A random id and no tags are enough here because the worker is not taken from
        // WorkManager's queue; Runnable::run keeps its work on this thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        CartPushWorker worker = (CartPushWorker) new SampleWorkerFactory()
                .createWorker(app, CartPushWorker.class.getName(), params);
        // blockingGet waits for the worker's Single, so its notification is posted before the
        // caller checks it.
        return worker.createWork().blockingGet();
    }

    private static String lastTitle(Context app) {
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // The last entry is the notification from the latest run; with none shown, the index is -1
        // and the call throws.
        return shown.get(shown.size() - 1).extras.getString(Notification.EXTRA_TITLE);
    }
}
