/*
 * Sends app analytics events to per-service helpers: each public method forwards to FirebaseUtil,
 * FacebookUtil, a YandexUtil it creates itself, or some mix of them, and many events reach only
 * one helper. The first getInstance call builds the single instance, and its constructor asks the
 * application component to inject the two helper fields. A cart stored through setCart is the only
 * state kept between calls, and only clickOnPay reads it. The methods that also report to
 * YandexUtil check their argument for null and send nothing at all when it is null.
 */
package ru.selvatra.android.presentation.utils.analytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

@Singleton
public class AnalyticsUtil {

    /**
     * Set by getInstance on its first call and returned unchanged after that.
     */
    private static AnalyticsUtil sInstance = null;
    /**
     * Built directly by the field initializer rather than injected, so it already exists when the
     * constructor asks for injection.
     */
    private final YandexUtil yandexUtil = new YandexUtil();
    @Inject
    FirebaseUtil mFirebaseUtil;
    @Inject
    FacebookUtil mFacebookUtil;
    /**
     * Null until setCart is called; clickOnPay passes it on as it is, so a payment event sent
     * before setCart carries a null cart.
     */
    private Cart mCart;

    private AnalyticsUtil() {
        // Fills mFirebaseUtil and mFacebookUtil; without this, every forwarding method would throw
        // a NullPointerException on its helper call.
        BoscoApp.getApplicationComponent().inject(this);
    }

    public static AnalyticsUtil getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyticsUtil();
        }
        return sInstance;
    }

    public void setCart(Cart cart) {
        this.mCart = cart;
    }

    public void clickOnCall() {
        mFacebookUtil.clickOnCall();
    }

    /**
     * Pairs the checkout with the cart last given to setCart, not with a cart taken from the
     * checkout.
     */
    public void clickOnPay(Checkout checkout) {
        mFirebaseUtil.clickOnPay(mCart, checkout);
    }

    public void clickOnCheckoutInCart(String totalPriceWithCurrency) {
        mFirebaseUtil.clickOnCheckoutInCart(totalPriceWithCurrency);
    }

    public void sendCheckoutProgress(Integer step, String option) {
        mFirebaseUtil.sendCheckoutProgress(step, option);
    }

    /**
     * Only FacebookUtil records this, while the cart-button event in clickOnCheckoutInCart reaches
     * only FirebaseUtil.
     */
    public void beginCheckout(Cart cart) {
        mFacebookUtil.beginCheckout(cart);
    }

    public void selectReceiver() {
        mFirebaseUtil.selectReceiver();
    }

    public void selectCityInCheckout(SearchCity city) {
        mFirebaseUtil.selectCityInCheckout(city);
    }

    public void selectDeliveryType(DeliveryType deliveryType) {
        mFirebaseUtil.selectDeliveryType(deliveryType);
    }

    public void selectPaymentType(PaymentType paymentType) {
        mFirebaseUtil.selectPaymentType(paymentType);
    }

    /**
     * A null seller sends nothing; otherwise FacebookUtil and YandexUtil both record the purchase,
     * and FirebaseUtil does not.
     */
    public void ecommercePurchase(Checkout.Seller seller) {
        if (seller != null) {
            mFacebookUtil.ecommercePurchase(seller);
            yandexUtil.ecommercePurchase(seller);
        }
    }

    /**
     * Reaches only FirebaseUtil and has no null check, unlike openShopItem, which reaches
     * FacebookUtil and YandexUtil.
     */
    public void shopItemViewOpened(ShopItem item) {
        mFirebaseUtil.shopItemViewOpened(item);
    }

    /**
     * Free-text queries go to FirebaseUtil, while searched sends an id and type to FacebookUtil,
     * which drops the event when the id is empty.
     */
    public void searchedQuery(String q) {
        mFirebaseUtil.searched(q);
    }

    public void searched(String id, String type) {
        mFacebookUtil.searched(id, type);
    }

    public void openShopItem(ShopItem item) {
        if (item != null) {
            mFacebookUtil.viewItem(item);
            yandexUtil.openShopItem(item);
        }
    }

    public void registration() {
        mFacebookUtil.registration();
    }

    public void findLocation() {
        mFacebookUtil.findLocation();
    }

    public void addedToFavorites(ShortShopItem item) {
        if (item != null) {
            mFirebaseUtil.addedToFavorites(item);
            mFacebookUtil.addedToFavorites(item);
            yandexUtil.addedToFavorites(item);
        }
    }

    /**
     * FirebaseUtil gets the full item, while the other two helpers get its toShort form, so they
     * report the same thing as the ShortShopItem overload.
     */
    public void addedToFavorites(ShopItem item) {
        if (item != null) {
            mFirebaseUtil.addedToFavorites(item);
            mFacebookUtil.addedToFavorites(item.toShort());
            yandexUtil.addedToFavorites(item.toShort());
        }
    }

    /**
     * The size reaches FirebaseUtil and FacebookUtil only; YandexUtil is given just the item.
     */
    public void addedToCart(ShortShopItem item, ShopItemFilter.Size size) {
        if (item != null) {
            mFirebaseUtil.addedToCart(item, size);
            mFacebookUtil.addedToCart(item, size);
            yandexUtil.addedToCart(item);
        }

    }

    /**
     * Converts the item with toShort for FacebookUtil and YandexUtil, as the favourites overload
     * does.
     */
    public void addedToCart(ShopItem item, ShopItemFilter.Size size) {
        if (item != null) {
            mFirebaseUtil.addedToCart(item, size);
            mFacebookUtil.addedToCart(item.toShort(), size);
            yandexUtil.addedToCart(item.toShort());
        }
    }

    public void removedFromCart(CartItem cartItem) {
        mFirebaseUtil.removedFromCart(cartItem);
    }

    public void viewBrand(String searchBrand) {
        mFirebaseUtil.viewBrand(searchBrand);
    }

    public void viewItemList(CatalogueList catalogueList) {
        mFirebaseUtil.viewItemList(catalogueList);
    }

    public void login() {
        mFirebaseUtil.login();
    }

    public void signUp() {
        mFirebaseUtil.signUp();
    }

    public void addPaymentCard() {
        mFirebaseUtil.addPaymentCard();
    }

    public void appOpen() {
        mFirebaseUtil.appOpen();
    }

    public void itemShare(ShopItem item) {
        mFirebaseUtil.itemShare(item);
    }

    public void appInstalled() {
        mFirebaseUtil.appInstalled();
    }

    /**
     * The gender choice is sent to FirebaseUtil and FacebookUtil, and not to YandexUtil.
     */
    public void chooseFemale() {
        mFirebaseUtil.chooseFemale();
        mFacebookUtil.chooseFemale();
    }

    public void chooseMale() {
        mFirebaseUtil.chooseMale();
        mFacebookUtil.chooseMale();
    }

    public void chooseRegion(UserLocation userLocation) {
        mFirebaseUtil.chooseRegion(userLocation);
    }

    public void scanBarcode(String barcode) {
        mFirebaseUtil.scanBarcode(barcode);
    }
}
