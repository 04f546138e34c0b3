/*
 * Declares the data-level cart, checkout and search operations. Arguments are raw ids, codes and
 * strings rather than domain objects, and results come back as RxJava Single or Completable
 * values. Several calls appear as overloads that add optional inputs such as a promo code or an
 * address id.
 */
package ru.selvatra.android.domain.cart;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;

public interface ICartRepository {

    Single<List<SearchStreet>> searchAddresses(long cityId, String query);
    /**
     * Wildcard lists can be read as SearchBase but not added to, because the element subtype is
     * unknown to callers.
     */
    Single<List<? extends SearchBase>> searchCity(long countryId, String query);
    Single<List<? extends SearchBase>> searchCountry(String query);
    Single<List<? extends SearchBase>> searchDistrict(String query);
    /**
     * The delivery type and the date travel as strings, and the result is a plain list of strings.
     */
    Single<List<String>> loadDeliveryTimesBySelectedDate(String deliveryType,
                                                         final long cityId, final String date);

    /**
     * Order fields go in one untyped map, so keys and value types are not checked at compile time.
     */
    Single<Checkout> createOrder(final Map<String, Object> params);

    Single<List<PickupPoint>> getPickupPoints();

    Single<List<PickupPoint>> getPickPoints(final long cityId);

    Single<List<PickupPoint>> getSelfDeliveryAddresses(final long cityId);

    Single<TrackOrderInfo> loadTrackOrderInfo(String trackOrderId);

    Single<List<PickupPoint>> getProductShops(int productId);

    Single<PaymentInfo> getPaymentInfo(final long cityId, final String deliveryType);

    /**
     * Overload that also takes a promo code and an address id.
     */
    Single<PaymentInfo> getPaymentInfo(final long cityId, final String promocode,
                                       final String deliveryType, final int addressId);

    /**
     * The getCart overloads combine an optional address id and an optional code.
     */
    Single<Cart> getCart();

    Single<Cart> getCart(final String code);

    Single<Cart> getCart(final int addressId);

    Single<Cart> getCart(final int addressId,
                         final String code);

    Single<Deliveries> loadDeliveryTypes(final long cityId, final String code);

    Single<Deliveries> loadDeliveryTypes(final long cityId);

    Single<Cart> applyFamilyCard(final String cardNumber);

    Single<Cart> removePromoCode(final String promoCode);

    Single<Cart> addPromoCode(final String promoCode);

    /**
     * Removes by numeric id, not by CartItem as the interactor method does.
     */
    Single<Cart> removeItem(final long itemId);

    Completable addToWishList(String productId);

    Completable deleteFromWishList(final String productId);

    Single<Checkout.Seller> loadOrderInfo(final String orderShortId);

    Single<LastOrderLocation> loadLastOrderLocation();

    /**
     * Unlike the interactor's Completable addToCart, these resolve to a Cart.
     */
    Single<Cart> addToCart(final long shopCardId);

    Single<Cart> addToCart(final long shopCardId, final int qty);

    Single<SuccessResponse> cancelOrder(final String orderId);

    /**
     * Resolves to a Boolean rather than only completing.
     */
    Single<Boolean> confirmGooglePay(final String googleOrder, final String orderShortId);

    Single<ShopItem> loadShopItem(String id);
}
