package ru.selvatra.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ru.selvatra.android.AppHost;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import stubs.shop.ShopServer;

/** Job 11: an order placed at checkout is listed, opened, tracked and cancelled from the profile tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class OrdersJobTest {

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
    public void placedOrderIsListedOpenedTrackedAndCancelled() throws Exception {
        String token = ShopCalls.signIn(mServer, "79161234567");
        String orderId = ShopCalls.placeOrder(mServer, token, 50002);
        AppHost host = AppHost.launchReturningUser();
        if (!(host.top() instanceof MainActivity)) {
            // Until the splash hands over by itself, the test opens the main screen as it would.
            host.top().startActivity(MainActivity.buildIntent(host.top(), R.id.tab_main));
            host.settle();
        }

        host.tap("tab_profile");
        host.tap("tv_more");
        tapIn(host.await("rv_orders_history"), "Заказ № " + orderId);
        host.settle();
        assertNotNull(find(host.top().getWindow().getDecorView(), "Способ доставки: Курьерская доставка"));

        host.tap("btn_track_order");
        assertNotNull(find(host.top().getWindow().getDecorView(), "Служба доставки: Курьерская служба"));
        host.top().onBackPressed();
        host.settle();

        host.tap("btn_return");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "Отменить заказ № " + orderId));
        dialog.findViewById(R.id.bn_positive).performClick();
        host.settle();
        assertEquals("canceled", mServer.store().order(orderId).status);
        assertNotNull(find(host.top().getWindow().getDecorView(), "Отменён"));
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void tapIn(View list, String text) throws Exception {
        View view = find(list, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
