/*
 * Turns cart, checkout, delivery, wish-list and address-search operations into calls on
 * IBoscoApiService, unwrapping each Base envelope with getData and, where a domain type differs
 * from the network one, converting it through CartMapper. Every method only assembles a lazy
 * RxJava Single or Completable, so no request is made until a caller subscribes. All operations
 * that return a Cart go through mapCartTransformer, so they share one unwrap-and-map path. The two
 * wish-list calls also adjust the favorites counter held by GlobalInfoUtil once the server
 * answers.
 */
package ru.selvatra.android.data.repositoies;

import android.content.Context;
import android.content.Intent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.GooglePaySuccessResponse;
import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.data.network.models.cart.CartResponse;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.domain.cart.ICartRepository;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.services.CartNotificationService;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class CartRepository implements ICartRepository {

    private boolean isServiceRunning;
    private CartMapper mCartMapper;
    private IBoscoApiService mApiService;
    private GlobalInfoUtil mGlobalInfoUtil;
    private Context mContext;
    private Intent mCartNotificationService;
    private UUID uuidCartNotification;

    /**
     * Stores the collaborators and builds an explicit Intent addressed to CartNotificationService
     * for this context.
     */
    public CartRepository(IBoscoApiService apiService, GlobalInfoUtil globalInfoUtil, CartMapper cartMapper, Context context) {
        mApiService = apiService;
        mGlobalInfoUtil = globalInfoUtil;
        mCartMapper = cartMapper;
        mContext = context;
        mCartNotificationService = new Intent(context, CartNotificationService.class);
    }

    @Override
    public Completable addToWishList(String goodsId) {
        // The counter changes only when the request emits a value: on a network error, or when
        // getData returns null (RxJava 2 map then signals a NullPointerException), this step is
        // skipped and the count stays as it was. The result is passed through only so the chain
        // stays a Single until toCompletable drops it.
        return mApiService.addToWishList(goodsId).map(Base::getData).map(result -> {
            mGlobalInfoUtil.increaseFavoritesCount();
            return result;
        }).toCompletable();
    }

    @Override
    public Completable deleteFromWishList(String goodsId) {
        // Same flow as addToWishList, but the favorites counter is decreased after a successful
        // delete.
        return mApiService.deleteFromWishList(goodsId).map(Base::getData).map(result -> {
            mGlobalInfoUtil.decreaseFavoritesCount();
            return result;
        }).toCompletable();
    }

    @Override
    public Single<Deliveries> loadDeliveryTypes(long locationId) {
        // The two loadDeliveryTypes overloads differ only in whether a request body is sent with
        // the location id; both map the data the same way.
        return mApiService.loadDeliveryTypes(locationId).map(Base::getData).map(response -> mCartMapper.mapTypesNetworkToDomain(response));
    }

    @Override
    public Single<Deliveries> loadDeliveryTypes(long locationId, String body) {
        return mApiService.loadDeliveryTypes(locationId, body).map(Base::getData).map(response -> mCartMapper.mapTypesNetworkToDomain(response));
    }

    @Override
    public Single<Cart> getCart() {
        // The four getCart overloads pick the API variant by whether a cart type and/or a post
        // body are given, then share mapCartTransformer.
        return mApiService.loadCart().compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> getCart(String postBody) {
        return mApiService.loadCart(postBody).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> getCart(int type) {
        return mApiService.loadCart(type).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> getCart(int type, String postBody) {
        return mApiService.loadCart(type, postBody).compose(mapCartTransformer());
    }

    @Override
    public Single<List<PickupPoint>> getPickupPoints() {
        // The pickup, self-delivery, pick-point and product-shop lookups below use different
        // endpoints but one mapper, mapPickupPointsNetworkToDomain, so all of them yield
        // PickupPoint lists.
        return mApiService.loadPickupPoints().map(Base::getData).map(items -> mCartMapper.mapPickupPointsNetworkToDomain(items));
    }

    @Override
    public Single<List<PickupPoint>> getSelfDeliveryAddresses(long locationId) {
        return mApiService.loadSelfDeliveryAddresses(locationId).map(Base::getData).map(items -> mCartMapper.mapPickupPointsNetworkToDomain(items));
    }

    @Override
    public Single<List<PickupPoint>> getPickPoints(long locationId) {
        return mApiService.loadPickPointsList(locationId).map(Base::getData).map(items -> mCartMapper.mapPickupPointsNetworkToDomain(items));
    }

    @Override
    public Single<List<PickupPoint>> getProductShops(int shopItemSizeId) {
        return mApiService.loadProductShopsByShopItem(shopItemSizeId).map(Base::getData).map(items -> mCartMapper.mapPickupPointsNetworkToDomain(items));
    }

    @Override
    public Single<Cart> addToCart(long id) {
        // Adding, removing and promo or family-card changes all answer with the whole updated
        // cart, which is mapped the same way as getCart.
        return mApiService.addItemToCart(id).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> addToCart(long id, int amount) {
        return mApiService.addItemToCart(id, amount).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> removeItem(long cartItemId) {
        return mApiService.removeItemFromCart(cartItemId).compose(mapCartTransformer());
    }

    @Override
    public Single<PaymentInfo> getPaymentInfo(long locationId, String deliveryType) {
        // No mapper step here: the envelope's data is returned unchanged as the PaymentInfo
        // result.
        return mApiService.loadPaymentInfo(locationId, deliveryType).map(Base::getData);
    }

    @Override
    public Single<PaymentInfo> getPaymentInfo(long locationId, String deliveryType, String postBody, int applyBonus) {
        return mApiService.loadPaymentInfo(locationId, deliveryType, postBody, applyBonus).map(Base::getData);
    }

    @Override
    public Single<Cart> applyFamilyCard(String familyCard) {
        return mApiService.applyFamilyCard(familyCard).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> addPromoCode(String promoCode) {
        return mApiService.addPromoCode(promoCode).compose(mapCartTransformer());
    }

    @Override
    public Single<Cart> removePromoCode(String promoCode) {
        return mApiService.deletePromoCode(promoCode).compose(mapCartTransformer());
    }

    @Override
    public Single<LastOrderLocation> loadLastOrderLocation() {
        return mApiService.loadLastOrderLocation().map(Base::getData).map(lastOrderLocationResponse -> mCartMapper.mapLastOrderLocationToDomain(lastOrderLocationResponse));
    }

    @Override
    public Single<List<? extends SearchBase>> searchCountry(String country) {
        // The search methods return the envelope data unchanged, without a mapper.
        return mApiService.searchCountry(country).map(Base::getData);
    }

    @Override
    public Single<List<? extends SearchBase>> searchCity(long countryId, String city) {
        // The API takes the city text before the country id, so the arguments are passed in
        // reverse order.
        return mApiService.searchCity(city, countryId).map(Base::getData);
    }

    @Override
    public Single<List<? extends SearchBase>> searchDistrict(String city) {
        return mApiService.searchDistrict(city).map(Base::getData);
    }

    @Override
    public Single<List<SearchStreet>> searchAddresses(long cityId, String address) {
        return mApiService.searchAddresses(cityId, address).map(Base::getData);
    }

    @Override
    public Single<List<String>> loadDeliveryTimesBySelectedDate(String date, long shopId, String zoneTitle) {
        return mApiService.loadDeliveryTimesByDate(date, shopId, zoneTitle).map(Base::getData);
    }

    @Override
    public Single<Checkout> createOrder(Map<String, Object> params) {
        // params goes to the checkout endpoint unchanged, and the returned order data is mapped to
        // a Checkout.
        return mApiService.checkout(params).map(Base::getData).map(checkoutResponse -> mCartMapper.mapCheckoutNetworkToDomain(checkoutResponse));
    }

    @Override
    public Single<Checkout.Seller> loadOrderInfo(String id) {
        return mApiService.loadCheckoutByOrderId(id).map(Base::getData).map(checkoutSellerResponse -> mCartMapper.mapSellerNetworkToDomain(checkoutSellerResponse));
    }

    @Override
    public Single<SuccessResponse> cancelOrder(String id) {
        return mApiService.cancelOrderById(id).map(Base::getData);
    }

    @Override
    public Single<TrackOrderInfo> loadTrackOrderInfo(String id) {
        return mApiService.loadTrackOrderInfoById(id).map(Base::getData).map(response -> mCartMapper.mapTrackOrderInfoNetworkToDomain(response));
    }

    @Override
    public Single<ShopItem> loadShopItem(String id) {
        return mApiService.loadShopItemById(id).map(Base::getData).map(shopItemResponse -> mCartMapper.mapShopItem(shopItemResponse));
    }

    @Override
    public Single<Boolean> confirmGooglePay(String orderId, String token) {
        // Collapses the response to its success flag; a failed request still arrives as an error,
        // not as false.
        return mApiService.confirmGooglePay(orderId, token).map(Base::getData).map(GooglePaySuccessResponse::isSuccess);
    }

    /**
     * Builds a fresh transformer on each call; it unwraps the Base envelope and maps the
     * CartResponse with the shared mCartMapper.
     */
    private SingleTransformer<Base<CartResponse>, Cart> mapCartTransformer() {
        return upstream -> upstream.map(Base::getData).map(cartResponse -> mCartMapper.mapCartNetworkToDomain(cartResponse));
    }
}
