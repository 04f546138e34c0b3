/*
 * Turns app actions such as viewing items, cart changes, checkout steps, payment, search, sharing,
 * onboarding choices and barcode scans into named Firebase Analytics events with Bundle
 * parameters. Each public or package-private method builds a Bundle from domain models or strings
 * and hands it to sendFirebaseEvent. That method is the single exit point: it either logs the
 * event or sends it to FirebaseAnalytics. Prices arrive as text and are turned into doubles
 * through Utils.totalPriceWithCurrencyToParse. Several events reuse the same parameter key
 * strings, such as "item_id", "item_brand" and "price".
 */
package ru.selvatra.android.presentation.utils.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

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
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;

public class FirebaseUtil {


    /**
     * Logger supplied from outside; it is only used in release builds, because debug builds log
     * events locally and never call it.
     */
    private final FirebaseAnalytics mFirebaseEventLogger;

    /**
     * Takes the analytics instance as given, so one FirebaseAnalytics can be shared by callers and
     * this helper.
     */
    public FirebaseUtil(FirebaseAnalytics firebaseEventLogger) {
        this.mFirebaseEventLogger = firebaseEventLogger;
    }

    /**
     * Every event goes through here, so switching the debug check changes whether any event
     * reaches Firebase at all.
     */
    private void sendFirebaseEvent(String name, Bundle bundle) {
        // In debug builds the event name and bundle are only written to the log, so nothing is
        // recorded in Firebase during development.
        if (Utils.isDebug()){
            LogUtil.debug(String.format("Firebase Analytic event name %s,\nbundle: %s", name, bundle.toString()));
        } else {
            mFirebaseEventLogger.logEvent(name, bundle);
        }
    }

    /**
     * Builds one purchase event covering every seller in the checkout, summing the per-seller
     * amounts. Example: sellers with parsed full prices 1500 and 2500 and delivery prices 300 and
     * 0 give value 4000 and shipping 300.
     */
    void clickOnPay(Cart cart, Checkout checkout) {
        Double totalPrice = 0D;
        Double totalShipping = 0D;
        StringBuilder transactionId = new StringBuilder();
        int productsNumber = 0;
        // Per seller, the loop adds the order price, delivery price and item count to the totals
        // and appends the order id plus a space to the transaction id.
        for (Checkout.Seller seller : checkout
                .getSellers()) {
            // Only the first component of the parse result is used as the numeric amount; the
            // currency is fixed as "rub" below.
            Double sellerPrice = Utils.totalPriceWithCurrencyToParse(seller.getOrderInfo().getFullPrice()).first;
            totalPrice += sellerPrice;
            transactionId.append(seller.getOrderId()).append(" ");
            Double sellerDelivery = Utils.totalPriceWithCurrencyToParse(seller.getDeliveryInfo().getPrice()).first;
            totalShipping += sellerDelivery;
            // Counts entries in each seller's item list, not the quantities inside those entries.
            productsNumber += seller.getItems().size();

        }
        // Shipping and payment names come from the first seller only, even when several sellers
        // have different delivery or payment choices.
        String shippingType = Utils.first(checkout.getSellers()).getDeliveryInfo().getName();
        String paymentType = Utils.first(checkout.getSellers()).getPaySystemInfo().getName();
        Bundle bundle = new Bundle();
        bundle.putDouble(ECOMMERCE_PURCHASE_VALUE, totalPrice);
        bundle.putString(ECOMMERCE_PURCHASE_CURRENCY, "rub");
        // Trimming drops the trailing space left by the loop, so order ids "A" and "B" become "A
        // B".
        bundle.putString(ECOMMERCE_PURCHASE_TRANSACTION_ID, transactionId.toString().trim());
        bundle.putDouble(ECOMMERCE_PURCHASE_SHIPPING, totalShipping);
        bundle.putString(ECOMMERCE_PURCHASE_SHIPPING_TYPE, shippingType);
        bundle.putString(ECOMMERCE_PURCHASE_PAYMENT_TYPE, paymentType);
        // With no cart, the coupon and card type are put as null and the bonus as 0.
        bundle.putString(ECOMMERCE_PURCHASE_COUPON, cart != null ? cart.getActivePromoCode(): null);
        bundle.putInt(ECOMMERCE_PURCHASE_PRODUCTS_NUMBER, productsNumber);
        bundle.putString(ECOMMERCE_PURCHASE_CARD_TYPE, cart != null ? cart.getFamilyCardName() : null);
        bundle.putDouble(ECOMMERCE_PURCHASE_BONUS, cart != null ? cart.getTotalBonuses(): 0D);
        sendFirebaseEvent(EVENT_ECOMMERCE_PURCHASE, bundle);
    }



    /**
     * Sends the cart total shown to the user, parsed from its text form, as the begin_checkout
     * value in rubles.
     */
    void clickOnCheckoutInCart(String totalCartPriceStr) {
        Double totalPrice = Utils.totalPriceWithCurrencyToParse(totalCartPriceStr).first;
        Bundle bundle = new Bundle();
        bundle.putDouble(BEGIN_CHECKOUT_VALUE, totalPrice);
        bundle.putString(BEGIN_CHECKOUT_CURRENCY, "rub");
        sendFirebaseEvent(EVENT_BEGIN_CHECKOUT, bundle);
    }

    /**
     * Shared by the four checkout-step methods below; the step number orders the stages in the
     * checkout funnel.
     */
    void sendCheckoutProgress(Integer step, String msg) {
        Bundle bundle = new Bundle();
        bundle.putInt(CHECKOUT_PROGRESS_CHECKOUT_STEP, step);
        bundle.putString(CHECKOUT_PROGRESS_CHECKOUT_OPTION, msg);
        sendFirebaseEvent(EVENT_CHECKOUT_PROGRESS, bundle);
    }

    /**
     * Steps 1 to 4 carry fixed Russian labels: receiver, delivery city, delivery method and
     * payment method.
     */
    void selectReceiver() {
        sendCheckoutProgress(1, "получатель");
    }

    void selectCityInCheckout(SearchCity selectedCity) {
        sendCheckoutProgress(2, "город доставки");
    }

    void selectDeliveryType(DeliveryType deliveryType) {
        sendCheckoutProgress(3, "способ доставки");
    }

    void selectPaymentType(PaymentType paymentType) {
        sendCheckoutProgress(4, "способ оплаты");
    }


    /**
     * Returns without sending anything when no item is given. Otherwise the description is used as
     * the item name and the category chain string as the category.
     */
    void shopItemViewOpened(ShopItem shopItem) {
        if (shopItem == null) return;
        Double price = Utils.totalPriceWithCurrencyToParse(shopItem.getPrice()).first;
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_ITEM_ITEM_ID, shopItem.getId());
        bundle.putString(VIEW_ITEM_ITEM_NAME, shopItem.getDescription());
        bundle.putString(VIEW_ITEM_ITEM_CATEGORY, shopItem.getChainsToString());
        // The brand is read through getBrandTitle(), so a missing brand title object would stop
        // the event before it is sent.
        bundle.putString(VIEW_ITEM_ITEM_BRAND, shopItem.getBrandTitle().getName());
        bundle.putDouble(VIEW_ITEM_PRICE, price);
        sendFirebaseEvent(EVENT_VIEW_ITEM, bundle);
    }

    /**
     * The query is put as given, so a null or empty query is still sent as a search event.
     */
    void searched(String searchQuery) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_SEARCH_TERM, searchQuery);
        sendFirebaseEvent(EVENT_SEARCH, bundle);
    }

    /**
     * Wishlist event for the short item model, where the brand is taken from getName() and the
     * price from getCost().
     */
    void addedToFavorites(ShortShopItem shopItem) {
        Double price = Utils.totalPriceWithCurrencyToParse(shopItem.getCost()).first;
        Bundle bundle = new Bundle();
        // Here the id is stored as a long, while the ShopItem overload stores the same key as a
        // string.
        bundle.putLong(ADD_TO_WISHLIST_ITEM_ID, shopItem.getId());
        bundle.putString(ADD_TO_WISHLIST_ITEM_NAME, shopItem.getDescription());
        bundle.putString(ADD_TO_WISHLIST_ITEM_CATEGORY, shopItem.getChainsToString());
        bundle.putString(ADD_TO_WISHLIST_ITEM_BRAND, shopItem.getName());
        bundle.putDouble(ADD_TO_WISHLIST_PRICE, price);
        sendFirebaseEvent(EVENT_ADD_TO_WISHLIST, bundle);
    }

    /**
     * Same wishlist event for the full item model, with the brand from the brand title and the
     * price from getPrice().
     */
    void addedToFavorites(ShopItem shopItem) {
        Double price = Utils.totalPriceWithCurrencyToParse(shopItem.getPrice()).first;
        Bundle bundle = new Bundle();
        bundle.putString(ADD_TO_WISHLIST_ITEM_ID, shopItem.getId());
        bundle.putString(ADD_TO_WISHLIST_ITEM_NAME, shopItem.getDescription());
        bundle.putString(ADD_TO_WISHLIST_ITEM_CATEGORY, shopItem.getChainsToString());
        bundle.putString(ADD_TO_WISHLIST_ITEM_BRAND, shopItem.getBrandTitle().getName());
        bundle.putDouble(ADD_TO_WISHLIST_PRICE, price);
        sendFirebaseEvent(EVENT_ADD_TO_WISHLIST, bundle);
    }

    /**
     * Add-to-cart from the short item model, tagged with location "wishlist". The id is turned
     * into a string so the key type matches the full-item overload.
     */
    void addedToCart(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
        Double price = Utils.totalPriceWithCurrencyToParse(shortShopItem.getCost()).first;
        Bundle bundle = new Bundle();
        bundle.putString(ADD_TO_CART_ITEM_ID, String.valueOf(shortShopItem.getId()));
        bundle.putString(ADD_TO_CART_ITEM_NAME, shortShopItem.getDescription());
        bundle.putString(ADD_TO_CART_ITEM_CATEGORY, shortShopItem.getChainsToString());
        bundle.putString(ADD_TO_CART_ITEM_BRAND, shortShopItem.getName());
        bundle.putDouble(ADD_TO_CART_PRICE, price);
        bundle.putString(ADD_TO_CART_LOCATION, "wishlist");
        // The chosen size must be non-null, because its name is read directly.
        bundle.putString(ADD_TO_CART_ITEM_SIZE, size.getName());
        sendFirebaseEvent(EVENT_ADD_TO_CART, bundle);
    }

    /**
     * Add-to-cart from the full item model, tagged with location "productscreen" so the two entry
     * points can be told apart in reports.
     */
    void addedToCart(ShopItem shopItem, ShopItemFilter.Size size) {
        Double price = Utils.totalPriceWithCurrencyToParse(shopItem.getPrice()).first;
        Bundle bundle = new Bundle();
        bundle.putString(ADD_TO_CART_ITEM_ID, shopItem.getId());
        bundle.putString(ADD_TO_CART_ITEM_NAME, shopItem.getDescription());
        bundle.putString(ADD_TO_CART_ITEM_CATEGORY, shopItem.getChainsToString());
        bundle.putString(ADD_TO_CART_ITEM_BRAND, shopItem.getBrandTitle().getName());
        bundle.putDouble(ADD_TO_CART_PRICE, price);
        bundle.putString(ADD_TO_CART_LOCATION, "productscreen");
        bundle.putString(ADD_TO_CART_ITEM_SIZE, size.getName());
        sendFirebaseEvent(EVENT_ADD_TO_CART, bundle);
    }

    /**
     * Reads the item data from the cart entry's short item and the size from the entry's selected
     * size. The keys mirror add_to_cart except location.
     */
    void removedFromCart(CartItem cartItem) {
        ShortShopItem shortShopItem = cartItem.getShortItem();
        Double price = Utils.totalPriceWithCurrencyToParse(shortShopItem.getCost()).first;
        Bundle bundle = new Bundle();
        bundle.putString(REMOVE_FROM_CART_ITEM_ID, String.valueOf(shortShopItem.getId()));
        bundle.putString(REMOVE_FROM_CART_ITEM_NAME, shortShopItem.getDescription());
        bundle.putString(REMOVE_FROM_CART_ITEM_CATEGORY, shortShopItem.getChainsToString());
        bundle.putString(REMOVE_FROM_CART_ITEM_BRAND, shortShopItem.getName());
        bundle.putDouble(REMOVE_FROM_CART_PRICE, price);
        bundle.putString(REMOVE_FROM_CART_ITEM_SIZE, cartItem.getSelectedSize().getName());
        sendFirebaseEvent(EVENT_REMOVE_FROM_CART, bundle);
    }

    /**
     * A null brand sends nothing; an empty string is still sent.
     */
    void viewBrand(String brand) {
        if (brand == null) return;
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_ITEM_BRAND_ITEM_BRAND, brand);
        sendFirebaseEvent(EVENT_VIEW_ITEM_BRAND, bundle);
    }

    /**
     * Only the category chain of the list is sent, with no item details.
     */
    void viewItemList(CatalogueList catalogueList) {
        Bundle bundle = new Bundle();
        bundle.putString(VIEW_ITEM_LIST_ITEM_CATEGORY, catalogueList.getChainsToString());
        sendFirebaseEvent(EVENT_VIEW_ITEM_LIST, bundle);
    }

    /**
     * Login, sign-up, payment-card and app-open events carry an empty bundle, so only the event
     * name is recorded.
     */
    void login() {
        sendFirebaseEvent(EVENT_LOGIN, new Bundle());
    }

    void signUp() {
        sendFirebaseEvent(EVENT_SIGN_UP, new Bundle());
    }

    void addPaymentCard() {
        sendFirebaseEvent(EVENT_ADD_PAYMENT_INFO, new Bundle());
    }

    void appOpen() {
        sendFirebaseEvent(EVENT_APP_OPEN, new Bundle());
    }


    /**
     * Parameter keys for the purchase event; value and currency reuse the same strings as
     * begin_checkout.
     */
    private final static String ECOMMERCE_PURCHASE_VALUE = "value";
    private final static String ECOMMERCE_PURCHASE_CURRENCY = "currency";
    private final static String ECOMMERCE_PURCHASE_TRANSACTION_ID = "transaction_id";
    private final static String ECOMMERCE_PURCHASE_SHIPPING = "shipping";
    private final static String ECOMMERCE_PURCHASE_SHIPPING_TYPE = "shipping_type";
    private final static String ECOMMERCE_PURCHASE_PAYMENT_TYPE = "payment_type";
    private final static String ECOMMERCE_PURCHASE_COUPON = "coupon";
    private final static String ECOMMERCE_PURCHASE_PRODUCTS_NUMBER = "products_number";
    private final static String ECOMMERCE_PURCHASE_CARD_TYPE = "card_type";
    private final static String ECOMMERCE_PURCHASE_BONUS = "bonus";

    private final static String EVENT_BEGIN_CHECKOUT = "begin_checkout";
    private final static String EVENT_ECOMMERCE_PURCHASE = "ecommerce_purchase";


    /**
     * Step and option keys used by every checkout_progress event.
     */
    private final static String CHECKOUT_PROGRESS_CHECKOUT_STEP = "checkout_step";
    private final static String CHECKOUT_PROGRESS_CHECKOUT_OPTION = "checkout_option";
    private static final String BEGIN_CHECKOUT_VALUE = "value";
    private static final String BEGIN_CHECKOUT_CURRENCY = "currency";

    private final static String EVENT_CHECKOUT_PROGRESS = "checkout_progress";
    private final static String EVENT_VIEW_ITEM = "view_item";

    /**
     * View, wishlist, cart and share keys hold identical strings, so these events can be compared
     * on the same parameters.
     */
    private static final String VIEW_ITEM_ITEM_ID = "item_id";
    private static final String VIEW_ITEM_ITEM_NAME = "item_name";
    private static final String VIEW_ITEM_ITEM_CATEGORY = "item_category";
    private static final String VIEW_ITEM_ITEM_BRAND = "item_brand";
    private static final String VIEW_ITEM_PRICE = "price";
    private static final String VIEW_ITEM_BRAND_ITEM_BRAND = "item_brand";
    private static final String VIEW_ITEM_LIST_ITEM_CATEGORY = "item_category";

    private final static String EVENT_SEARCH = "search";
    private final static String SEARCH_SEARCH_TERM = "search_term";

    private final static String EVENT_ADD_TO_WISHLIST = "add_to_wishlist";

    private static final String ADD_TO_WISHLIST_ITEM_ID = "item_id";
    private static final String ADD_TO_WISHLIST_ITEM_NAME = "item_name";
    private static final String ADD_TO_WISHLIST_ITEM_CATEGORY = "item_category";
    private static final String ADD_TO_WISHLIST_ITEM_BRAND = "item_brand";
    private static final String ADD_TO_WISHLIST_PRICE = "price";

    private final static String EVENT_ADD_TO_CART = "add_to_cart";
    private final static String EVENT_REMOVE_FROM_CART = "remove_from_cart";

    private static final String ADD_TO_CART_ITEM_ID = "item_id";
    private static final String ADD_TO_CART_ITEM_NAME = "item_name";
    private static final String ADD_TO_CART_ITEM_CATEGORY = "item_category";
    private static final String ADD_TO_CART_ITEM_BRAND = "item_brand";
    private static final String ADD_TO_CART_PRICE = "price";
    private static final String ADD_TO_CART_LOCATION = "location";
    private static final String ADD_TO_CART_ITEM_SIZE = "item_size";

    private static final String REMOVE_FROM_CART_ITEM_ID = "item_id";
    private static final String REMOVE_FROM_CART_ITEM_NAME = "item_name";
    private static final String REMOVE_FROM_CART_ITEM_CATEGORY = "item_category";
    private static final String REMOVE_FROM_CART_ITEM_BRAND = "item_brand";
    private static final String REMOVE_FROM_CART_PRICE = "price";
    private static final String REMOVE_FROM_CART_ITEM_SIZE = "item_size";

    /**
     * Sent by appInstalled; unlike the other event names it is upper case.
     */
    private final static String EVENT_ONLINE_INSTALLED = "OUTLET_INSTALLED";
    private final static String EVENT_VIEW_ITEM_BRAND = "view_item_brand";
    private final static String EVENT_VIEW_ITEM_LIST = "view_item_list";
    private final static String EVENT_LOGIN = "login";
    private final static String EVENT_SIGN_UP = "sign_up";
    private final static String EVENT_ADD_PAYMENT_INFO = "add_payment_info";
    private final static String EVENT_APP_OPEN = "app_open";
    private final static String EVENT_SHARE = "share";
    private final static String EVENT_FEMALE = "female";
    private final static String EVENT_MALE = "male";
    private final static String EVENT_REGION = "region";
    private final static String EVENT_SCAN_BARCODES = "scan_barcodes";

    /**
     * Parameter keys for the share, region and barcode events.
     */
    private final static String SHARE_ITEM_ID = "item_id";
    private final static String SHARE_ITEM_CATEGORY = "item_category";
    private final static String SHARE_ITEM_BRAND = "item_brand";

    private final static String REGION_COUNTRY = "country";
    private final static String REGION_CITY = "city";
    private final static String SCAN_BARCODE_VALUE = "barcode_value";

    /**
     * Share event with item id, category chain and brand; the price and name are not included.
     */
    void itemShare(ShopItem shopItem) {
        Bundle bundle = new Bundle();
        bundle.putString(SHARE_ITEM_ID, shopItem.getId());
        bundle.putString(SHARE_ITEM_CATEGORY, shopItem.getChainsToString());
        bundle.putString(SHARE_ITEM_BRAND, shopItem.getBrandTitle().getName());
        sendFirebaseEvent(EVENT_SHARE, bundle);
    }

    /**
     * Uses an empty bundle, so only the event name is recorded.
     */
    void appInstalled() {
        sendFirebaseEvent(EVENT_ONLINE_INSTALLED, new Bundle());
    }

    /**
     * Gender choices are separate event names rather than one event with a parameter.
     */
    void chooseFemale() {
        sendFirebaseEvent(EVENT_FEMALE, new Bundle());
    }

    void chooseMale() {
        sendFirebaseEvent(EVENT_MALE, new Bundle());
    }

    /**
     * The country key is left out when the region name is null or empty. The city key is always
     * present, holding the city name or a Russian "not set" placeholder.
     */
    void chooseRegion(UserLocation region) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(region.getName())) {
            bundle.putString(REGION_COUNTRY, region.getName());
        }
        // A null city object and an empty city name both lead to the placeholder.
        if (region.getCity() != null && !TextUtils.isEmpty(region.getCity().getName())) {
            bundle.putString(REGION_CITY, region.getCity().getName());
        } else {
            bundle.putString(REGION_CITY, "не установлено");
        }
        sendFirebaseEvent(EVENT_REGION, bundle);
    }

    /**
     * Public, unlike most event methods here; the raw barcode text is sent as is.
     */
    public void scanBarcode(String barcode) {
        Bundle bundle = new Bundle();
        bundle.putString(SCAN_BARCODE_VALUE, barcode);
        sendFirebaseEvent(EVENT_SCAN_BARCODES, bundle);
    }

}
