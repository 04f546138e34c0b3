/*
 * Converts network responses for the cart, delivery options, checkout orders, pickup points, the
 * last order location and order tracking into domain models. Converting shop items, short shop
 * items and sizes is delegated to the ShopItemMapper passed to the constructor, and delivery types
 * and the pickup point list share one pickup point conversion. Null handling differs by entry
 * point: some return empty or null results for a null response, while mapCartNetworkToDomain and
 * mapSellerNetworkToDomain dereference nested objects without checks. The lists in the results are
 * built fresh rather than passed through from the response.
 */
package ru.selvatra.android.data.mapper;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.selvatra.android.data.network.models.CheckoutResponse;
import ru.selvatra.android.data.network.models.TrackOrderInfoResponse;
import ru.selvatra.android.data.network.models.cart.CartItemResponse;
import ru.selvatra.android.data.network.models.cart.CartItemResponse2;
import ru.selvatra.android.data.network.models.cart.CartResponse;
import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.data.network.models.checkout.DeliveryBannerResponse;
import ru.selvatra.android.data.network.models.checkout.DeliveryTypeResponse;
import ru.selvatra.android.data.network.models.checkout.DeliveryTypesResponse;
import ru.selvatra.android.data.network.models.checkout.LastOrderLocationResponse;
import ru.selvatra.android.data.network.models.shopitem.ShopItemFilterResponse;
import ru.selvatra.android.data.network.models.shopitem.ShopItemResponse;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.DeliveryInfo;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryBanner;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.OrderInfo;
import ru.selvatra.android.domain.models.cart.checkout.PaySystemInfo;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.cart.checkout.StatusInfo;
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo;
import ru.selvatra.android.domain.models.cart.checkout.UserInfo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.Utils;

public class CartMapper {

    /**
     * Used by every item and size conversion below; the mapper holds no other state, so one
     * instance can map responses one after another.
     */
    private ShopItemMapper mShopItemMapper;


    public CartMapper(ShopItemMapper shopItemMapper) {
        mShopItemMapper = shopItemMapper;
    }

    public ShopItem mapShopItem(ShopItemResponse shopItemResponse) {
        return mShopItemMapper.mapNetworkToDomain(shopItemResponse);
    }

    /**
     * Builds one DeliveryType for each response entry. Each entry's dates are wrapped as
     * DeliveryTime.Item, and its shop is converted by mapPointNetworkToDomain, which yields null
     * when the entry has no shop. A null response yields no types, a blank banner and no
     * limitations, the same defaults used when those parts of a response are missing.
     */
    public Deliveries mapTypesNetworkToDomain(DeliveryTypesResponse response) {
        if (response == null) return new Deliveries(new ArrayList(), new DeliveryBanner("", ""), new ArrayList());
        List<DeliveryType> types = new ArrayList<>();
        if (response.getDeliveryTypes() != null)
            for (DeliveryTypeResponse entity : response.getDeliveryTypes()) {
                List<DeliveryTime.Item> dates = new ArrayList<>();
                // Unlike the pickup point dates in mapPointNetworkToDomain, these items are not
                // given a type through setType.
                if (entity.getDates() != null)
                    for (String date : entity.getDates()) dates.add(new DeliveryTime.Item(date));
                DeliveryType type = new DeliveryType(entity.getId(), entity.getDeliveryName(), entity.getDeliveryType(),
                        entity.getNote(), mapPointNetworkToDomain(entity.getShop()), entity.isFittingAvailable(),
                        entity.getMinimalPrice(), entity.getStorageCondition(), entity.getInformation(),
                        dates, entity.isNeedCall(), entity.isRequireDate(), entity.isRequireTime());
                types.add(type);
            }

        // The blank banner is the fallback, so the result always carries a banner object even when
        // the server sends none.
        DeliveryBanner banner = new DeliveryBanner("", "");
        DeliveryBannerResponse bannerResponse = response.getBanner();
        if (bannerResponse != null)
            banner = new DeliveryBanner(bannerResponse.getImage(), bannerResponse.getPageCode());
        return new Deliveries(types, banner, mapLimitations(response.getLimitations()));
    }

    /**
     * Sellers are mapped first and then combined with the cart totals; cartResponse and its seller
     * list are dereferenced without checks, so both must be non-null.
     */
    public Cart mapCartNetworkToDomain(CartResponse cartResponse) {
        List<Cart.Seller> sellers = mapSellersNetworkToDomain(cartResponse.getSellers());

        // The decimal part of the total arrives as a string: null or empty gives 0, "50" gives 50,
        // and any non-numeric text makes Integer.parseInt throw NumberFormatException.
        int tinyDecimalPrice = 0;
        if (!TextUtils.isEmpty(cartResponse.getDecimalTotalPrice())) {
            tinyDecimalPrice = Integer.parseInt(cartResponse.getDecimalTotalPrice());
        }

        return new Cart(
                cartResponse.getCartId(),
                cartResponse.getTotalPrice(),
                cartResponse.getTotalPriceWithoutDiscount(),
                cartResponse.getPromoDiscount(),
                cartResponse.getFamilyCardName(),
                cartResponse.getFamilyCardImage(),
                cartResponse.getFamilyCardPercent(),
                cartResponse.getFamilyCardDiscount(),
                cartResponse.getActiveFamilyCard(),
                cartResponse.getActivePromoCode(),
                cartResponse.getTotalBonus(),
                cartResponse.getAvailableBonus(),
                cartResponse.getCanGetBonus(),
                tinyDecimalPrice,
                sellers,
                mapLimitations(cartResponse.getLimitations())
        );
    }

    /**
     * Returns a new list in both branches, so the domain model never shares the response's list.
     * The result is an empty list when Utils.isEmpty reports the input empty, and otherwise a copy
     * with the same elements in the same order.
     */
    private List<String> mapLimitations(List<String> inputLimits) {
        if (Utils.isEmpty(inputLimits)) return new ArrayList<>();
        return new ArrayList<>(inputLimits);
    }

    /**
     * Keeps the server's seller order. mapCartItemNetworkToDomain splits each seller's items into
     * full cart items and the short shop items they carry, and these fill the two list arguments
     * of Cart.Seller.
     */
    private List<Cart.Seller> mapSellersNetworkToDomain(List<CartResponse.SellerResponse> sellers) {
        List<Cart.Seller> sellersDomain = new ArrayList<>();
        for (CartResponse.SellerResponse entitySeller : sellers) {
            Pair<List<CartItem>, List<ShortShopItem>> pair = mapCartItemNetworkToDomain(entitySeller.getCartItems());
            sellersDomain.add(new Cart.Seller(
                    entitySeller.getOldPrice(),
                    entitySeller.getPrice(),
                    entitySeller.getSeller(),
                    pair.first,
                    pair.second));
        }
        return sellersDomain;
    }


    /**
     * Builds two parallel lists in one pass, so position i in both refers to the same response
     * entry. Entries without a short shop item are skipped in both lists; for example, three
     * entries whose middle one lacks it give two cart items and two short items. A null input
     * yields a pair of empty lists.
     */
    private Pair<List<CartItem>, List<ShortShopItem>> mapCartItemNetworkToDomain(List<CartItemResponse2> cartItemResponses) {
        if (cartItemResponses == null) {
            return Pair.create(new ArrayList<>(), new ArrayList<>());
        }
        List<CartItem> cartItems = new ArrayList<>();
        List<ShortShopItem> shortShopItems = new ArrayList<>();

        for (CartItemResponse2 cartItemResponse : cartItemResponses) {
            if (cartItemResponse.getShortShopItem() == null) continue;
            ShortShopItem shopItem = mShopItemMapper.mapShortShopItem(cartItemResponse.getShortShopItem());
            List<ShopItemFilter.Size> sizesForFittingDomain = new ArrayList<>();
            List<ShopItemFilter.Size> availableSizesDomain = new ArrayList<>();
            List<ShopItemFilter.Size> allSizesDomain = new ArrayList<>();

            // A size list missing from the response becomes an empty list, never null, before it
            // is passed to CartItem.
            if (cartItemResponse.getSizesForFitting() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getSizesForFitting())
                    sizesForFittingDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));
            if (cartItemResponse.getAvailableSizes() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getAvailableSizes())
                    availableSizesDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));
            if (cartItemResponse.getAllSizes() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getAllSizes())
                    allSizesDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));

            shortShopItems.add(shopItem);
            // The selected size goes through the same size conversion as the lists, with no null
            // check of its own.
            cartItems.add(new CartItem(
                    cartItemResponse.getCartItemId(),
                    shopItem,
                    mShopItemMapper.mapSizeNetworkToDomain(cartItemResponse.getSelectedSize()),
                    cartItemResponse.getQuantity(),
                    sizesForFittingDomain,
                    availableSizesDomain,
                    allSizesDomain,
                    cartItemResponse.isCanReturn(),
                    cartItemResponse.isReturnsCreated(),
                    cartItemResponse.isShouldHideSingleSize(),
                    cartItemResponse.isItemCancelled()
            ));
        }

        return Pair.create(cartItems, shortShopItems);
    }

    /**
     * Converts CartItemResponse entries the same way mapCartItemNetworkToDomain converts its
     * entries, with three differences: it returns only the cart items, it keeps entries whose
     * short shop item is missing, and it iterates the input without a null check. Callers must
     * therefore pass a non-null list, as mapSellerNetworkToDomain does.
     */
    private List<CartItem> mapCartItems(List<CartItemResponse> cartItemResponses) {
        List<CartItem> cartItems = new ArrayList<>();

        for (CartItemResponse cartItemResponse : cartItemResponses) {
            ShortShopItem shopItem = mShopItemMapper.mapShortShopItem(cartItemResponse.getShortShopItem());
            List<ShopItemFilter.Size> sizesForFittingDomain = new ArrayList<>();
            List<ShopItemFilter.Size> availableSizesDomain = new ArrayList<>();
            List<ShopItemFilter.Size> allSizesDomain = new ArrayList<>();

            if (cartItemResponse.getSizesForFitting() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getSizesForFitting())
                    sizesForFittingDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));
            if (cartItemResponse.getAvailableSizes() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getAvailableSizes())
                    availableSizesDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));
            if (cartItemResponse.getAllSizes() != null)
                for (ShopItemFilterResponse.Size entitySize : cartItemResponse.getAllSizes())
                    allSizesDomain.add(mShopItemMapper.mapSizeNetworkToDomain(entitySize));

            cartItems.add(new CartItem(
                    cartItemResponse.getCartItemId(),
                    shopItem,
                    mShopItemMapper.mapSizeNetworkToDomain(cartItemResponse.getSelectedSize()),
                    cartItemResponse.getQuantity(),
                    sizesForFittingDomain,
                    availableSizesDomain,
                    allSizesDomain,
                    cartItemResponse.isCanReturn(),
                    cartItemResponse.isReturnsCreated(),
                    cartItemResponse.isShouldHideSingleSize(),
                    cartItemResponse.isItemCancelled()
            ));
        }

        return cartItems;
    }

    /**
     * A null response or an empty seller list yields a Checkout with no sellers; otherwise
     * mapSellerNetworkToDomain converts each seller in order.
     */
    public Checkout mapCheckoutNetworkToDomain(CheckoutResponse checkoutResponse) {
        List<Checkout.Seller> sellers = new ArrayList<>();

        if (checkoutResponse != null && !Utils.isEmpty(checkoutResponse.getSellers())) {
            for (CheckoutResponse.Seller seller : checkoutResponse.getSellers()) {
                sellers.add(mapSellerNetworkToDomain(seller));
            }
        }

        return new Checkout(sellers);
    }

    /**
     * Only the item list is optional here; user, delivery, payment, order and status info are read
     * without null checks, so each must be present in the response.
     */
    public Checkout.Seller mapSellerNetworkToDomain(CheckoutResponse.Seller sellerResponse) {
        List<CartItem> items = new ArrayList<>();
        if (sellerResponse.getItems() != null) {
            items.addAll(mapCartItems(sellerResponse.getItems()));
        }

        CheckoutResponse.UserInfo userInfoResponse = sellerResponse.getUserInfo();
        UserInfo userInfo = new UserInfo(
                userInfoResponse.getFullName(),
                userInfoResponse.getPhone(),
                userInfoResponse.getEmail()
        );

        CheckoutResponse.DeliveryInfo deliveryInfoResponse = sellerResponse.getDeliveryInfo();
        DeliveryInfo deliveryInfo = new DeliveryInfo(
                deliveryInfoResponse.getName(),
                deliveryInfoResponse.getPrice(),
                deliveryInfoResponse.getAddress(),
                deliveryInfoResponse.getDeliveryType(),
                deliveryInfoResponse.getDeliveryTypeId(),
                deliveryInfoResponse.getDeliveryDate(),
                deliveryInfoResponse.getDeliveryTime()
        );

        PaySystemInfo paySystemInfo = new PaySystemInfo(sellerResponse.getPaySystemInfo().getName());

        CheckoutResponse.OrderInfo orderInfoResponse = sellerResponse.getOrderInfo();
        // A bonus that is null, empty or "0" becomes null, so the domain order holds null rather
        // than a zero bonus; "150" is kept as "150".
        String bonus = orderInfoResponse.getBonus();
        String finalBonus = (TextUtils.isEmpty(bonus) || bonus.equals("0")) ? null : bonus;
        // The order id comes from the seller response, not from the order info block.
        OrderInfo orderInfo = new OrderInfo(
                sellerResponse.getOrderId(),
                orderInfoResponse.getCount(),
                orderInfoResponse.getPrice(),
                orderInfoResponse.getOldPrice(),
                orderInfoResponse.getPromoDiscount(),
                orderInfoResponse.getCardDiscount(),
                orderInfoResponse.getFullPrice(),
                orderInfoResponse.isCanPay(),
                orderInfoResponse.getLinkPay(),
                orderInfoResponse.getCreatedAt(),
                orderInfoResponse.isGooglePay(),
                orderInfoResponse.getDecimalFullPrice(),
                finalBonus
        );

        CheckoutResponse.StatusInfo statusInfoResponse = sellerResponse.getStatusInfo();
        StatusInfo statusInfo = new StatusInfo(statusInfoResponse.getId(), statusInfoResponse.getName());

        return new Checkout.Seller(
                sellerResponse.getSeller(),
                sellerResponse.getOrderId(),
                items,
                userInfo,
                deliveryInfo,
                paySystemInfo,
                orderInfo,
                statusInfo,
                sellerResponse.isCanReturn(),
                sellerResponse.isCanCancel(),
                sellerResponse.isQuizAvailable(),
                sellerResponse.getAlphaBankOrderId()
        );
    }

    /**
     * An empty input gives a new empty list. Otherwise the result is sized to the input and keeps
     * its order, and a null entry maps to a null point.
     */
    public List<PickupPoint> mapPickupPointsNetworkToDomain(List<PickupPointData> pickupPointsNetwork) {
        if (Utils.isEmpty(pickupPointsNetwork)) {
            return new ArrayList<>();
        }

        List<PickupPoint> pickupPointsDomain = new ArrayList<>(pickupPointsNetwork.size());

        for (PickupPointData pickupPointDataNetwork : pickupPointsNetwork) {
            pickupPointsDomain.add(mapPointNetworkToDomain(pickupPointDataNetwork));
        }

        return pickupPointsDomain;
    }

    /**
     * Returns null for a null point, so a delivery type without a shop keeps a null shop. Every
     * date becomes a DeliveryTime.Item with type 0. The coordinates object is read without a
     * check, so it must be present.
     */
    private PickupPoint mapPointNetworkToDomain(PickupPointData pickupPointData) {
        if (pickupPointData == null) return null;
        List<DeliveryTime.Item> dates = new ArrayList<>();
        if (pickupPointData.getDates() != null)
            for (String date : pickupPointData.getDates()) {
                DeliveryTime.Item item = new DeliveryTime.Item(date);
                item.setType(0);
                dates.add(item);
            }
        return new PickupPoint(
                pickupPointData.getId(),
                pickupPointData.getName(),
                pickupPointData.getDescription(),
                pickupPointData.getPhone(),
                pickupPointData.getWebsite(),
                pickupPointData.getWorkTime(),
                pickupPointData.getStorageCondition(),
                pickupPointData.getInformation(),
                new LatLng(
                        pickupPointData.getCoordinates().getLat(),
                        pickupPointData.getCoordinates().getLon()
                ),
                dates
        );
    }

    /**
     * A null response maps to null rather than to an empty location, so callers must check the
     * result.
     */
    public LastOrderLocation mapLastOrderLocationToDomain(LastOrderLocationResponse lastOrderLocationResponse) {
        if (lastOrderLocationResponse == null) {
            return null;
        }
        return new LastOrderLocation(
                lastOrderLocationResponse.getLocationId(),
                lastOrderLocationResponse.getCountry(),
                lastOrderLocationResponse.getCity(),
                lastOrderLocationResponse.getDistrict()
        );
    }

    /**
     * Builds the history in server order and picks the index to scroll to: the last entry whose
     * status equals the current status, or 0 when none matches. For statuses A, B, C, B with
     * current status B the result is 3; a null data object gives null.
     */
    public TrackOrderInfo mapTrackOrderInfoNetworkToDomain(TrackOrderInfoResponse data) {
        if (data == null) return null;
        int scrollToPosition = 0;
        List<TrackOrderInfo.HistoryItem> history = new ArrayList<>();
        if (data.getHistory() != null)
            for (TrackOrderInfoResponse.HistoryItemResponse entity : data.getHistory()) {
                // The server date is taken as seconds and multiplied by 1000 to give the
                // milliseconds Date expects. The L suffix keeps the product in long arithmetic, so
                // a value such as 1700000000 seconds does not overflow an int.
                TrackOrderInfo.HistoryItem item = new TrackOrderInfo.HistoryItem(entity.getStatus(),
                        new Date(entity.getDate() * 1000L));
                history.add(item);
                // The index is overwritten on every match rather than fixed at the first one, so
                // the last matching entry wins.
                if (item.getStatus().equals(data.getCurrentStatus()))
                    scrollToPosition = history.size() - 1;
            }
        return new TrackOrderInfo(data.getCompany(), data.getCurrentStatus(), scrollToPosition,
                data.getTrack(), data.getPhone(), data.getSaveTo(), history);
    }
}
