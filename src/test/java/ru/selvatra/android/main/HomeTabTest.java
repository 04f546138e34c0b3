package ru.selvatra.android.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.selvatra.android.AppHost;
import stubs.shop.ShopServer;

/** The home tab from the start: its blocks come from the shop and a block opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static ShopServer sServer;

    @BeforeClass
    public static void startShop() throws Exception {
        sServer = ShopServer.start(443);
    }

    @AfterClass
    public static void stopShop() {
        sServer.stop();
    }

    @Test
    public void homeTabShowsTheShopsBlocksAndOpensACollection() throws Exception {
        AppHost host = AppHost.launchReturningUser();
        RecyclerView blocks = (RecyclerView) host.await("rv_main_items");
        blocks.scrollToPosition(4);
        host.settle();
        host.tapText("Вечерние образы");
        TextView description = (TextView) host.await("tv_description");
        assertEquals("Платья и аксессуары для особого вечера", description.getText().toString());
    }
}
