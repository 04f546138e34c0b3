package ru.selvatra.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import ru.selvatra.android.AppHost;
import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.ShopCalls;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.presentation.ui.orderview.OrderViewActivity;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment;
import stubs.shop.ShopServer;

/**
 * Job 11, money back: a return for a received order's item, refused without a reason, then sent
 * with a reason and one photo from the gallery (a stand-in app that hands back a picture).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneybackTest {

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
    public void returnNeedsAReasonThenIsSentWithAPhoto() throws Exception {
        String token = ShopCalls.signIn(mServer, "79161234568");
        String orderId = ShopCalls.placeOrder(mServer, token, 50003);
        mServer.store().setOrderStatus(orderId, "done");
        AppHost host = AppHost.launchReturningUser();
        Checkout.Seller seller = BoscoApp.getApplicationComponent().cartInteractor().loadOrderInfo(orderId).blockingGet();
        host.top().startActivity(new Intent(host.top(), OrderViewActivity.class).putExtra("checkout_extra", seller));
        host.settle();
        FragmentActivity screen = (FragmentActivity) host.top();
        // What OrderViewFragment.onRequestMoneyBackClick does for the item.
        MoneybackFragment moneyback = MoneybackFragment.newInstance(seller.getItems().get(0), orderId);
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.fl_body, moneyback).commitNow();
        host.settle();

        host.tap("bn_request_money_back");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(OrdersJobTest.find(alert.getWindow().getDecorView(), screen.getString(R.string.error_back_reason_not_selected)));
        alert.dismiss();
        assertFalse(mServer.store().order(orderId).returnRequested);

        host.tap("back_reason_container");
        host.tapText("Брак");
        assertNotNull(OrdersJobTest.find(host.await("tv_back_reason"), "Брак"));

        File picture = new File(screen.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);

        RecyclerView photos = (RecyclerView) host.await("rv_money_back_photos");
        photos.getChildAt(0).performClick();
        // The system's permission dialog: the screen pauses, the user allows, the screen resumes.
        List<ActivityController<?>> screens = ReflectionHelpers.getField(host, "mStack");
        ActivityController<?> system = screens.get(screens.size() - 1);
        system.pause();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        system.resume();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        host.settle();
        assertEquals(2, photos.getAdapter().getItemCount());

        host.tap("bn_request_money_back");
        assertTrue(mServer.store().order(orderId).returnRequested);
        host.await("bn_to_profile");
    }
}
