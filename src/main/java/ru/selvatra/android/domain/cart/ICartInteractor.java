/*
 * Declares the cart, checkout and search operations used by the presentation layer. Asynchronous
 * work returns RxJava Single, Completable or Observable values. Checkout choices such as delivery
 * address, type and date, payment type, contact data, pickup point and the call flag are set and
 * read synchronously. createOrder takes no arguments, so any order details it sends must come from
 * state the implementation keeps, such as values stored through those setters.
 */
package ru.selvatra.android.domain.cart;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface ICartInteractor {

    void clearCart();

    /**
     * Unlike the Single methods, an Observable may emit several counts over time, so subscribers
     * should expect repeated values.
     */
    Observable<Integer> getCartItems();

    Single<Cart> getCart();

    Single<Cart> getCachedCart();

    Single<Cart> getCheckCart();

    /**
     * Each of these cart mutations resolves to a Cart, so callers can redraw from the returned
     * state instead of reloading.
     */
    Single<Cart> applyPromoCode(final String promoCode);

    Single<Cart> removePromoCode();

    Single<Cart> applyFamilyCard(final String cardNumber);

    /**
     * Takes the card number, whereas removePromoCode takes no code, so the implementation has to
     * know which promo code to drop.
     */
    Single<Cart> removeFamilyCard(final String cardNumber);

    Single<Cart> removeItemFromCart(final CartItem item);

    Single<Cart> getSelectedCart();

    /**
     * Completable results signal only success or an error and carry no value.
     */
    Completable setCart(final Cart cart);
    
    Completable setApplyBonuses(boolean applyBonuses);

    /**
     * The plain getters and setters below run synchronously and return values directly rather than
     * through Rx types.
     */
    Address getAddressForDelivery();

    long getCityLocationId();
    long getLocationId();

    void saveCityForDelivery(Address address);
    void saveDeliveryAddress(DeliveryAddress deliveryAddress);

    DeliveryAddress getDeliveryAddress();
    DeliveryType getDeliveryType();

    void setPaymentType(PaymentType paymentType);

    void setContactData(ContactData contactData);
    Completable validateContactData(ContactData contactData);

    Single<ShopItem> loadShopItem(ShortShopItem item);

    Completable addToWishList(ShortShopItem item);

    Single<List<PickupPoint>> loadPickupPoints(final DeliveryType deliveryType);

    /**
     * Overload that picks pickup points by city id instead of by delivery type.
     */
    Single<List<PickupPoint>> loadPickupPoints(final int cityId);

    Single<Deliveries> loadDeliveryTypes();

    Single<List<DeliveryTime.Item>> loadDeliveryTimesBySelectedDate(DeliveryTime.Item item);

    /**
     * Stores the delivery window as two items; the next overload takes them packed in a
     * NotFinalPair, the type getDeliveryDate returns.
     */
    void saveDeliveryDate(DeliveryTime.Item from, DeliveryTime.Item to);

    void saveDeliveryDate(NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> deliveryDate);

    NotFinalPair<DeliveryTime.Item, DeliveryTime.Item> getDeliveryDate();

    Single<PaymentInfo> loadPaymentInfo();

    Single<LastOrderLocation> loadLastOrderLocation();

    Single<List<SearchCountry>> searchCountry(final String query);

    Single<List<SearchCity>> searchCity(final long countryId, final String query);

    Single<List<SearchDistrict>> searchDistrict(final String query);

    Single<List<SearchStreet>> searchStreet(final long cityId, final String query);

    Single<Checkout> createOrder();

    /**
     * Sets the subscribe state for one item and size to the given flag and resolves to a Cart.
     */
    Single<Cart> changeSubscribeState(final ShortShopItem item, final ShopItemFilter.Size size, boolean state);

    Single<Checkout.Seller> loadOrderInfo(final String orderShortId);

    Single<SuccessResponse> cancelOrder(final String orderId);

    void setPickupPoint(PickupPoint pickupPoint);

    void setNeedCall(boolean isNeedCall);
    boolean isNeedCall();

    Single<TrackOrderInfo> loadTrackOrderInfo(String deliveryTrackId);

    Completable addToCart(ShopItemFilter.Size size, int quantity);

    /**
     * Overload without a quantity; the quantity it adds is left to the implementation.
     */
    Completable addToCart(ShopItemFilter.Size size);

    /**
     * Receives the Google Pay order as a JSON string together with the order short id.
     */
    Completable confirmGooglePay(final String googleOrderJson, final String orderShortId);
}
