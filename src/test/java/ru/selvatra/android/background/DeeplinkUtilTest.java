/*
 * Checks which Screens constant DeeplinkUtil.mapDeepLinkToTypeScreen picks for each URL shape. The
 * shapes covered are product pages ending in a number and ".html", catalogue sections, named
 * catalogue pages, personal orders, cart and quiz links, and addresses that fall back to a
 * default. It runs under Robolectric because Uri.parse is an Android class.
 */
package ru.selvatra.android.background;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.selvatra.android.data.mapper.DeeplinkUtil;
import ru.selvatra.android.data.mapper.DeeplinkUtil.Screens;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkUtilTest {

    /**
     * Parses the string into a Uri and returns the screen constant it maps to.
     */
    private static int screen(String link) {
        return DeeplinkUtil.mapDeepLinkToTypeScreen(Uri.parse(link));
    }

    @Test
    public void catalogueLinksGoToAnItemASectionOrTheListings() {
        // A numeric name before ".html" means one product, while a bare section path ending in "/"
        // means that section.
        assertEquals(Screens.CATALOGUE_SHOP_ITEM, screen("https://www.selvatra.ru/catalog/dresses/1001.html"));
        assertEquals(Screens.CATALOGUE_BY_ID, screen("https://www.selvatra.ru/catalog/dresses/"));
        // "new.html" means novelties both under a section and directly under the catalogue root.
        assertEquals(Screens.CATALOGUE_NOVELTIES, screen("https://www.selvatra.ru/catalog/women/new.html"));
        assertEquals(Screens.CATALOGUE_NOVELTIES, screen("https://www.selvatra.ru/catalog/new.html"));
        assertEquals(Screens.CATALOGUE_DISCOUNTS, screen("https://www.selvatra.ru/catalog/sale.html"));
        assertEquals(Screens.CATALOGUE_STATIC_SIZE, screen("https://www.selvatra.ru/catalog/women/size.html"));
        assertEquals(Screens.CATALOGUE, screen("https://www.selvatra.ru/catalog/"));
    }

    @Test
    public void personalAndSpecialLinks() {
        // A number after "order/" selects one order's details, and without it the order list.
        assertEquals(Screens.PERSONAL_ORDER_DETAIL, screen("https://www.selvatra.ru/personal/order/100200/"));
        assertEquals(Screens.PERSONAL_ORDER, screen("https://www.selvatra.ru/personal/order/"));
        assertEquals(Screens.CART, screen(DeeplinkUtil.TO_CART));
        // The cart and quiz links are built with DeeplinkUtil's own constant and parseQuizId, so
        // these checks follow any change in those formats.
        assertEquals(Screens.QUIZ, DeeplinkUtil.mapDeepLinkToTypeScreen(DeeplinkUtil.parseQuizId("7")));
    }

    @Test
    public void incompleteOrUnknownLinks() {
        // "/personal" without its trailing slash still opens the personal section.
        assertEquals(Screens.PERSONAL, screen("https://www.selvatra.ru/personal"));
        assertEquals(Screens.MAIN, screen("https://www.selvatra.ru/"));
        // The root and an unknown top-level path both fall back to the main screen.
        assertEquals(Screens.MAIN, screen("https://www.selvatra.ru/shop"));
        // Pages match with ".html" only; anything else may be a catalogue section.
        assertEquals(Screens.CONTACTS, screen("https://www.selvatra.ru/contacts.html"));
        assertEquals(Screens.CATALOGUE_MAYBE, screen("https://www.selvatra.ru/contacts"));
    }
}
