/*
 * Turns shop events into Facebook App Events. Each event method fills a Bundle with the standard
 * content id, content type, currency and value parameters and passes it to one of two private
 * senders. When Utils.isDebug() is true, those senders only write the event to the debug log;
 * otherwise they call the AppEventsLogger given to the constructor, so debug runs report nothing.
 * Amounts are formatted by Mappers.mapCost, and every priced event is tagged with the currency
 * code of the ru-RU locale. Purchases go through logPurchase, with the amount parsed back from
 * that formatted string.
 */
package ru.selvatra.android.presentation.utils.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

import javax.inject.Singleton;

import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.worker.Mappers;

@Singleton
public class FacebookUtil {

    /**
     * Content-type values for EVENT_PARAM_CONTENT_TYPE; viewItem uses TYPE_ITEM and beginCheckout
     * uses TYPE_CHECKOUT.
     */
    public static final String TYPE_CHECKOUT = "checkout";
    public static final String TYPE_BRAND = "brand";
    public static final String TYPE_ITEM = "item";
    private final AppEventsLogger mFacebookEventLogger;
    /**
     * Resolved once per instance; for the ru-RU locale this gives RUB.
     */
    private final String currencyCode = Currency.getInstance(new Locale("ru", "RU")).getCurrencyCode();

    public FacebookUtil(AppEventsLogger facebookEventLogger) {
        mFacebookEventLogger = facebookEventLogger;
    }

    /**
     * Used for events without parameters, which still send an empty bundle.
     */
    private void sendFacebookEvent(String name) {
        sendFacebookEvent(name, new Bundle());
    }

    /**
     * In debug the bundle is only formatted into a log line and never reaches the logger; outside
     * debug it is logged as a normal event.
     */
    private void sendFacebookEvent(String name, Bundle bundle) {
        if (Utils.isDebug()) {
            LogUtil.debug(String.format("Facebook Analytic event name %s,\nbundle: %s", name, bundle.toString()));
        } else {
            mFacebookEventLogger.logEvent(name, bundle);
        }
    }

    /**
     * Kept apart from sendFacebookEvent because logPurchase takes the amount and currency as
     * arguments in addition to the bundle.
     */
    private void sendFacebookPurchaseEvent(BigDecimal purchaseAmount, Currency currency, Bundle bundle) {
        if (Utils.isDebug()) {
            LogUtil.debug(String.format("Facebook Analytic event name logPurchase, purchaseAmount %s, currency %s\nbundle: %s",
                                        purchaseAmount.toString(), currency.getCurrencyCode(), bundle.toString()));
        } else {
            mFacebookEventLogger.logPurchase(purchaseAmount, currency, bundle);
        }
    }

    void clickOnCall() {
        sendFacebookEvent("Contact");
    }

    /**
     * A null or empty id drops the event entirely, and type is stored without any check, even when
     * it is null.
     */
    void searched(String id, String type) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(id)) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, id);
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, type);
            sendFacebookEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle);
        }
    }

    void registration() {
        sendFacebookEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);
    }

    /**
     * Takes its value from item.getPrice() and stores the item id exactly as returned, without
     * converting it.
     */
    void viewItem(ShopItem item) {
        Bundle bundle = new Bundle();
        if (item != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, item.getId());
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, TYPE_ITEM);
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);
            bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Mappers.mapCost(item.getPrice()));
            sendFacebookEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, bundle);
        }
    }

    /**
     * The content id is the size id, not the item id, and the content type holds the item
     * description; size must not be null, because getSizeId is called on it.
     */
    void addedToCart(ShortShopItem item, ShopItemFilter.Size size) {
        Bundle bundle = new Bundle();
        if (item != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(size.getSizeId()));
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, item.getDescription());
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);
            bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Mappers.mapCost(item.getCost()));
            sendFacebookEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, bundle);
        }
    }

    /**
     * Here the content id is the item id itself, turned into a string by String.valueOf.
     */
    void addedToFavorites(ShortShopItem item) {
        Bundle bundle = new Bundle();
        if (item != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(item.getId()));
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, item.getDescription());
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);
            bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Mappers.mapCost(item.getCost()));
            sendFacebookEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, bundle);
        }
    }

    /**
     * chooseFemale and chooseMale send the same customize-product event, with no parameters.
     */
    public void chooseFemale() {
        sendFacebookEvent(AppEventsConstants.EVENT_NAME_CUSTOMIZE_PRODUCT);
    }

    public void chooseMale() {
        sendFacebookEvent(AppEventsConstants.EVENT_NAME_CUSTOMIZE_PRODUCT);
    }

    /**
     * A custom event name that is not taken from AppEventsConstants.
     */
    void findLocation() {
        String EVENT_NAME_FIND_LOCATION = "FindLocation";
        sendFacebookEvent(EVENT_NAME_FIND_LOCATION);
    }

    /**
     * The content id comes from the cart id and the value from the cart's total price.
     */
    void beginCheckout(Cart cart) {
        Bundle bundle = new Bundle();
        if (cart != null) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(cart.getCartId()));
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, TYPE_CHECKOUT);
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);
            bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, Mappers.mapCost(cart.getTotalCartPrice()));
            sendFacebookEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, bundle);
        }
    }

    /**
     * The formatted price is computed once and used both as the bundle value and, once parsed, as
     * the purchase amount; getOrderInfo and getDeliveryInfo are used without checks, so both must
     * return non-null.
     */
    void ecommercePurchase(Checkout.Seller seller) {
        Bundle bundle = new Bundle();
        if (seller != null) {
            String fullPrice = Mappers.mapCost(seller.getOrderInfo().getFullPrice());
            // The same currency as currencyCode, taken as a Currency object because logPurchase
            // needs one.
            Currency currency = Currency.getInstance(new Locale("ru", "RU"));

            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, String.valueOf(seller.getOrderId()));
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, seller.getDeliveryInfo().getName());
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode);
            bundle.putString(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, fullPrice);
            sendFacebookPurchaseEvent(mapCostToBigDecimal(fullPrice), currency, bundle);
        }
    }

    /**
     * Only a plain whole-number string parses: "1500" gives 1500, while "1500.50", "1 500" or null
     * throw inside the try and leave the result at 0.
     */
    private BigDecimal mapCostToBigDecimal(String price) {
        BigDecimal bigDecimal = BigDecimal.valueOf(0);
        try {
            bigDecimal = BigDecimal.valueOf(Long.parseLong(price));
        } catch (Exception ex) {
            // an unparsable price is reported as zero
        }
        return bigDecimal;
    }

}
