package ru.selvatra.android.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import ru.selvatra.android.AppHost;
import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.presentation.services.FcmPushService;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import stubs.shop.ShopServer;

/** Job 12 from the start: pushes, the cart reminder and the connection coming and going. */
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
        AppHost host = AppHost.launchReturningUser();
        Bundle push = new Bundle();
        push.putString("title", "Новинка недели");
        push.putString("body", "Платье из шёлка уже в бутиках");
        push.putString("link", "https://www.selvatra.ru/catalog/dresses/1001.html");
        FcmPushService service = Robolectric.setupService(FcmPushService.class);
        service.onMessageReceived(new RemoteMessage(push));
        host.settle();

        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Новинка недели", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        host.top().startActivity(tap);
        host.settle();
        assertNotNull(host.await("bn_add_to_cart"));
    }

    @Test
    public void screenOpenedOfflineShowsTheConnectionAlertThenTheCountsReloadWhenOnline() throws Exception {
        ShopCalls.signIn(mServer, "79161234569");
        AppHost host = AppHost.launchReturningUser();
        if (!(host.top() instanceof MainActivity)) {
            // Until the splash hands over by itself, the test opens the main screen as it would.
            host.top().startActivity(MainActivity.buildIntent(host.top(), R.id.tab_main));
            host.settle();
        }
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        host.tap("tab_profile");
        FragmentManager fragments = ((FragmentActivity) host.top()).getSupportFragmentManager();
        assertNotNull(fragments.findFragmentByTag("ConnectionAlert"));

        String cartId = BoscoApp.getApplicationComponent().preferencesRepository().getCartId().blockingGet();
        mServer.store().addToCart(cartId, 50002, 1);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.settle();
        assertEquals(1, BoscoApp.getApplicationComponent().globalInfoUtil().getBasketCount());
    }
}
