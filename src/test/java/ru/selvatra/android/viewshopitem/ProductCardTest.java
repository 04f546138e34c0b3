package ru.selvatra.android.viewshopitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import ru.selvatra.android.LauncherRun;
import ru.selvatra.android.R;
import stubs.shop.ShopServer;

/** The product card from the start: opened from the home tab's list, into the cart and the wish list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-port-xxhdpi")
public class ProductCardTest {

    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    private static int cartLines() {
        String cartId = RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), 0)
                .getString("cart_id", "");
        return sServer.store().cart(cartId).lines.size();
    }

    @Test
    public void aSizeGoesIntoTheCartAndTheItemInAndOutOfTheWishList() throws Exception {
        LauncherRun run = LauncherRun.start();
        run.view(R.id.rv_main_items);
        run.tapText("Lumea");
        run.view(R.id.bn_add_to_cart);
        // Its picture shows: Picasso has put the stand-in's 150x200 photo into the gallery.
        ImageView picture = run.view(R.id.iv_poster);
        for (int i = 0; i < 100 && !(picture.getDrawable() instanceof BitmapDrawable); i++) run.settle();
        assertEquals(150, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        // No size chosen: the card asks for one and nothing is sent.
        run.tap(R.id.bn_add_to_cart);
        assertEquals(0, cartLines());

        run.tapText("S");
        run.tap(R.id.bn_add_to_cart);
        assertEquals(1, cartLines());

        run.tap(R.id.iv_in_wish);
        assertTrue(run.view(R.id.iv_in_wish).isSelected());
        run.tap(R.id.iv_in_wish);
        assertFalse(run.view(R.id.iv_in_wish).isSelected());
    }
}
