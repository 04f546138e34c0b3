/*
 * Contract for the main activity: deep-link handling from its parent, tab selection by position,
 * one show method per section, and opening orders, static pages, fast orders and a pickup point on
 * the map.
 */
package ru.selvatra.android.presentation.mvp.main;

import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.presentation.mvp.base.IDeepLinkView;

public interface IMainActivityView extends IDeepLinkView {

    /**
     * String tags naming each main section: main, catalogue, brands, wish list, novelties,
     * discounts and profile.
     */
    String MAIN_TAB_TAG = "main";
    String CATALOGUE_TAB_TAG = "catalogue";
    String BRANDS_TAB_TAG = "brands";
    String WISH_LIST_TAB_TAG = "wish_list";
    String NOVELTIES_TAB_TAG = "novelties";
    String DISCOUNTS_TAB_TAG = "discounts";
    String PROFILE_TAB_TAG = "profile";

    void reSelectTab(int position);

    void selectTab(int position);

    void showMain();

    void showCatalogue();

    void showDiscountsCatalogue();

    void showNoveltiesCatalogue();

    void showBrands();

    void showWishList();

    void showProfile(int position);

    void showOrdersHistory();

    /**
     * The overload with shop narrows the history to that shop; the one-argument fast-orders form
     * differs the same way.
     */
    void showOrdersHistory(String shop);

    void showStaticPage(int pageId);

    void actionShopOnMap(PickupPoint pickupPoint);

    void showFastOrdersHistory(boolean isSelf);
    void showFastOrdersHistory(boolean isSelf, String shop);
}
