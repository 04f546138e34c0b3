/*
 * Covers the order screens reached from the profile. Each test signs in a user and places orders
 * on the shop server through ShopCalls before launch, and ordersHistory opens the history from the
 * profile tab. One test opens, tracks and cancels an order, then opens the return screen for a
 * received order and sends a request with one picked picture. Another checks that scrolling to the
 * end loads the next page, and the third answers the rating quiz of a received order and checks
 * the saved result. Order status is set directly in the server store and read back there after
 * actions.
 */
package ru.selvatra.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.bottomtabs.ProfileBottomTabFragment;
import ru.selvatra.android.presentation.ui.orderview.OrderViewActivity;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment;
import stubs.device.Finger;
import stubs.shop.ShopServer;

/** Job 11, orders: history and its pages, an order, its tracking, cancelling, a return, the quiz after an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class OrdersJobTest {

    /**
     * One server for all tests in the class, started before the first and stopped after the last.
     */
    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    /** From the start to the orders history: profile tab, then the last order's block. */
    private static LauncherRun ordersHistory() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.tap(R.id.tab_profile);
        // A tap on the block (not on its order card) opens the history.
        View block = run.view(R.id.tv_order_number);
        while (!(block.getParent() instanceof RecyclerView)) block = (View) block.getParent();
        // The walk up from the order number stops at the view whose parent is a RecyclerView, the
        // profile list's row that holds it.
        run.tap(block);
        // Both the list and an order number must be present before the history counts as open.
        run.view(R.id.rv_orders_history);
        run.view(R.id.tv_order_number);
        return run;
    }

    @Test
    public void placedOrderIsListedOpenedTrackedCancelledAndAReturnIsSent() throws Exception {
        String token = ShopCalls.signIn(sServer, "79161234567");
        // Two orders: one left as placed, to be cancelled, and one marked done, to be reopened and
        // returned.
        String orderId = ShopCalls.placeOrder(sServer, token, 50002);
        String received = ShopCalls.placeOrder(sServer, token, 50003);
        sServer.store().setOrderStatus(received, "done");
        LauncherRun run = ordersHistory();

        run.tapText("Заказ № " + orderId);
        assertTrue(run.texts().contains("Способ доставки: Курьерская доставка"));
        // Tracking must show the delivery service; back returns to the order.
        run.tap(R.id.btn_track_order);
        assertTrue(run.texts().contains("Служба доставки: Курьерская служба"));
        run.back();
        // On a placed order btn_return offers cancelling; confirming must set the server status to
        // "canceled" and show the cancelled label.
        run.tap(R.id.btn_return);
        assertTrue(run.texts().contains("Отменить заказ № " + orderId));
        run.tap(R.id.bn_positive);
        assertEquals("canceled", sServer.store().order(orderId).status);
        assertTrue(run.texts().contains("Отменён"));
        // Back in the history, another order opens too.
        run.back();
        run.tapText("Заказ № " + received);
        assertEquals("Заказ № " + received, run.<TextView>view(R.id.tv_order_id).getText().toString());

        // Nothing in the app opens the return screen, so it opens here the way
        // OrderViewFragment.onRequestMoneyBackClick would, in the activity that hosts it.
        Checkout.Seller seller = BoscoApp.getApplicationComponent().cartInteractor().loadOrderInfo(received).blockingGet();
        // Position 0 goes to buildIntent; the fragment is then placed in fl_body with commitNow so
        // its views exist before the taps.
        run.top().startActivity(OrderViewActivity.buildIntent(run.top(), seller, 0));
        run.settle();
        ((FragmentActivity) run.top()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_body, MoneybackFragment.newInstance(seller.getItems().get(0), received)).commitNow();
        run.settle();

        // Without a reason, the request must show the reason error and not reach the server.
        run.tap(R.id.bn_request_money_back);
        assertTrue(run.texts().contains(run.top().getString(R.string.error_back_reason_not_selected)));
        run.tapText(run.top().getString(R.string.alert_ok));
        assertFalse(sServer.store().order(received).returnRequested);

        run.tap(R.id.back_reason_container);
        run.tapText("Брак");
        assertEquals("Брак", run.<TextView>view(R.id.tv_back_reason).getText().toString());

        // The gallery is another app: it is offered for picking and hands back one picture.
        File picture = new File(run.top().getCacheDir(), "gallery.png");
        // An 800×600 PNG in the cache dir serves as the picture to pick.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        // Registering a resolver for ACTION_PICK on image content makes the gallery intent
        // resolvable.
        shadowOf(run.top().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        // Grants the permission request and sets the picture's file URI as the result to hand
        // back.
        run.answerPermissions(true);
        run.handBack(new Intent().setData(Uri.fromFile(picture)));
        RecyclerView photos = run.view(R.id.rv_money_back_photos);
        // Tapping the first cell starts picking, answered by the permission and result set up
        // above; the adapter must then count two cells.
        run.tap(photos.getChildAt(0));
        assertEquals(2, photos.getAdapter().getItemCount());

        run.tap(R.id.bn_request_money_back);
        // Now the request must reach the server with exactly one photo.
        assertTrue(sServer.store().order(received).returnRequested);
        assertEquals(1, sServer.store().order(received).returnPhotos);
        // The main screen opens on the profile tab.
        run.tap(R.id.bn_to_profile);
        MainActivity main = (MainActivity) run.top();
        assertEquals(R.id.tab_profile, main.getSelectedTabId());
        boolean profileShown = false;
        // The profile tab fragment must also be visible, not only selected in the bar.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            profileShown |= tab instanceof ProfileBottomTabFragment && tab.isVisible();
        }
        assertTrue(profileShown);
    }

    @Test
    public void historyLoadsTheNextPageAtTheEndOfTheList() throws Exception {
        String token = ShopCalls.signIn(sServer, "79161234569");
        // Eleven orders, the first one placed being the oldest.
        long[] sizes = {50005, 50006, 50007, 50009, 50010, 50011, 50013, 50014, 50015, 50017, 50018};
        String oldest = null;
        for (long size : sizes) {
            String id = ShopCalls.placeOrder(sServer, token, size);
            if (oldest == null) oldest = id;
        }
        LauncherRun run = ordersHistory();
        RecyclerView list = run.view(R.id.rv_orders_history);

        // The first scroll to the end loads the next page and the second reaches its new end; the
        // count must then equal all eleven and the oldest must be on screen.
        run.scroll(R.id.rv_orders_history, list.getAdapter().getItemCount() - 1);
        run.scroll(R.id.rv_orders_history, list.getAdapter().getItemCount() - 1);
        assertEquals(sizes.length, list.getAdapter().getItemCount());
        assertTrue(run.texts().contains("Заказ № " + oldest));
    }

    @Test
    public void quizOfAReceivedOrderIsAnsweredFromTheHistoryAndSaved() throws Exception {
        String token = ShopCalls.signIn(sServer, "79161234570");
        String orderId = ShopCalls.placeOrder(sServer, token, 50001);
        sServer.store().setOrderStatus(orderId, "done");
        LauncherRun run = ordersHistory();

        // The rate button on the received order's row opens the quiz.
        run.tap(R.id.container_rate_button);
        assertTrue(run.texts().contains("Оцените доставку"));
        View rating = run.view(R.id.questionRating);
        // The row places its icons when it is drawn, as it is on a screen before a finger lands.
        rating.draw(new Canvas(Bitmap.createBitmap(rating.getWidth(), Math.max(1, rating.getHeight()), Bitmap.Config.ARGB_8888)));
        // The last pixel of the row answers the first question, saved as 5; the middle answers the
        // second, saved as 3.
        touch(rating, rating.getWidth() - 1);
        assertTrue(run.texts().contains("Оцените качество товаров"));
        touch(rating, rating.getWidth() / 2f);
        assertTrue(run.texts().contains("Порекомендуете нас друзьям?"));
        // A quick double tap on the last answer: the second tap lands before the screen moves on.
        Finger.tap(run.view(R.id.agreeButton));
        // Despite the two taps, the third question must be saved once, as true, and the thank-you
        // screen reached.
        run.tap(R.id.agreeButton);
        assertTrue(run.texts().contains("Спасибо за оценку!"));
        run.type(R.id.finalCommentEditText, "Всё хорошо");
        run.tap(R.id.sendToButton);

        List<Map<String, String>> saved = sServer.store().quizResults;
        // The last saved entry's "result" string must hold the order id, the comment and the three
        // answers in order.
        String result = saved.get(saved.size() - 1).get("result");
        assertTrue(result, result.contains("\"order_id\":\"" + orderId + "\"") && result.contains("\"comment\":\"Всё хорошо\""));
        assertTrue(result, result.contains("{\"id\":\"1\",\"answer\":\"5\"},{\"id\":\"2\",\"answer\":\"3\"},{\"id\":\"3\",\"answer\":\"true\"}"));
        // Sending returns to the history list.
        run.view(R.id.rv_orders_history);
    }

    /** A finger on the rating row at x: the row answers on lifting it. */
    private static void touch(View view, float x) {
        // Both events share one down time; UP follows 50 ms later at the same x, with y at 1
        // inside the row.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1, 0));
    }
}
