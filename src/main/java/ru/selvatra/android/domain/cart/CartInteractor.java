/*
 * Keeps the state of one checkout session in memory and turns it into cart repository calls with
 * RxJava. Each cart returned by the repository replaces the cached cart. updateCartData then
 * copies the locally held contact data, delivery city, pickup point, payment type, delivery
 * address and bonus amount onto it and publishes its size as the basket count. A separately set
 * "selected" cart records which items the user ticked. Its selected ids become the products
 * parameter for cart, delivery-type, payment and order requests. A cart id change reported by
 * preferences, or a successful order, resets the session through clearCart. createOrder only reads
 * what the earlier setters stored, so those steps must run first.
 */
package ru.selvatra.android.domain.cart;

import android.location.Location;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observables.ConnectableObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.selvatra.android.data.models.ArgumentException;
import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.Address;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.ContactValidateException;
import ru.selvatra.android.domain.models.cart.checkout.Deliveries;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryTime.Item;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryType;
import ru.selvatra.android.domain.models.cart.checkout.LastOrderLocation;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.cart.checkout.PaymentType;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.cart.checkout.TrackOrderInfo;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

/**
 * Single mutable checkout session. The constructor starts listening for cart id changes, so an
 * instance reacts to them from creation on.
 */
public class CartInteractor implements ICartInteractor {

    /**
     * Used both as the bonus amount sent when bonuses are off and as the marker that the cached
     * cart has no available bonuses.
     */
    private static final int NO_APPLY_BONUSES_VALUE = 0;

    private GlobalInfoUtil mGlobalInfoUtil;

    private ICartRepository mCartRepository;

    private ILocationRepository mLocationRepository;

    private IPreferencesRepository mPreferencesRepository;

    /**
     * Last cart returned by the repository. getCart drops it before fetching, getCachedCart reuses
     * it, and getCartSource reads its available bonuses.
     */
    private Cart mCachedCart;
    /**
     * Cart whose selected items form the products parameter. Set only through setCart;
     * getSelectedCart falls back to the cached cart while this is null.
     */
    private Cart mSelectedCart;
    private boolean mIsApplyBonuses = false;

    private ContactData mContactData;
    private List<SearchCountry> mCachedCountries;
    private Address mAddressForDelivery;
    private PickupPoint mPickupPoint;
    private PaymentType mPaymentType;
    /**
     * First is the delivery date, second the time. The constructor starts it as an empty pair but
     * clearCart sets it to null, so readers such as createOrder check for null.
     */
    private NotFinalPair<Item, Item> mDeliveryDate;
    private PaymentInfo mCachedPaymentInfo;
    private DeliveryAddress mDeliveryAddress;
    /**
     * Bonus amount copied onto every refreshed cart by updateCartData; set by setApplyBonuses.
     */
    private int mBonusesForSpent;
    /**
     * Written only by loadDeliveryTypes; stays 0 until that has run, and getDeliveryAddress copies
     * it into a newly created address.
     */
    private long mLocationId;
    /**
     * Starts true and is sent as call_in_a_hour for delivery types 1 and 2; clearCart does not
     * reset it.
     */
    private boolean isNeedCall;

    public CartInteractor(GlobalInfoUtil globalInfoUtil, ICartRepository cartRepository,
                          ILocationRepository locationRepository, IPreferencesRepository preferencesRepository) {
        mDeliveryDate = new NotFinalPair<>(null, null);
        isNeedCall = true;
        mGlobalInfoUtil = globalInfoUtil;
        mCartRepository = cartRepository;
        mLocationRepository = locationRepository;
        mPreferencesRepository = preferencesRepository;

        observeCartIdChanges();
    }

    private void observeCartIdChanges() {
        // Every emission of a cart id change wipes the session; errors are only logged, and after
        // an error no further changes arrive.
        Utils.dummyDisposable(mPreferencesRepository.getCartIdChanges()
            .subscribe(s -> clearCart(), LogUtil::exception));
    }

    @Override
    public void clearCart() {
        // Delivery city, delivery address, location id and the call flag are not touched here, so
        // they carry over into the next cart.
        mCachedCart = null;
        mSelectedCart = null;
        mIsApplyBonuses = false;

        mContactData = null;
        mCachedCountries = null;
        mPickupPoint = null;
        mPaymentType = null;
        mDeliveryDate = null;
        mCachedPaymentInfo = null;
        mBonusesForSpent = 0;

        // Basket count drops to 0 at once; the next updateCartData sets it again from a fetched
        // cart.
        mGlobalInfoUtil.setBasketCount(0);
    }

    @Override
    public Completable addToWishList(ShortShopItem item) {
        String itemId = String.valueOf(item.getId());

        // When the item is already in the wish list, the flag is cleared on the item and on every
        // equal item of the cached cart before any request runs. Then delete and add run in
        // sequence.
        if (item.isInWishList()) {
            // Rewrite the cached wish list state, then add the item to the wish list again
            if (mCachedCart != null) {
                for (Cart.Seller seller : mCachedCart.getSellers()) {
                    for (CartItem cartItem : seller.getCartItems()) {
                        ShortShopItem shortShopItem = cartItem.getShortItem();
                        if (shortShopItem.equals(item)) {
                            shortShopItem.setInWishList(false);
                        }
                    }
                }
            }
            item.setInWishList(false);
            return mCartRepository.deleteFromWishList(itemId)
                .andThen(mCartRepository.addToWishList(itemId));
        } else {
            return mCartRepository.addToWishList(itemId);
        }
    }

    @Override
    public void setContactData(ContactData contactData) {
        mContactData = contactData;
    }

    @Override
    public Completable validateContactData(ContactData contactData) {
        // The checks run on subscription, in this order. An empty field gives the plain exception
        // even when the email is also malformed, a bad email gives code 2, and a phone of 5 or
        // fewer characters gives code 1. For example, "12345" fails and "123456" passes.
        return Completable.create(emitter -> {
            if (TextUtils.isEmpty(contactData.getName()) || TextUtils.isEmpty(contactData.getSurname())
                || TextUtils.isEmpty(contactData.getPhone()) || TextUtils.isEmpty(contactData.getEmail())) {
                emitter.onError(new ContactValidateException());
            } else if (!Patterns.EMAIL_ADDRESS.matcher(contactData.getEmail()).matches()) {
                // invalid email
                emitter.onError(new ContactValidateException(2));
            } else if (contactData.getPhone()
                .length() <= 5) {
                // phone too short
                emitter.onError(new ContactValidateException(1));
            } else {
                // Only fully valid data is stored and copied onto the cached cart; on failure the
                // previous contact data remains.
                mContactData = contactData;
                if (mCachedCart != null) {
                    mCachedCart.setContactData(contactData);
                }
                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<Deliveries> loadDeliveryTypes() {
        // fromCallable defers the null check and the id parsing to subscription, so a missing
        // address or a non-numeric id arrives as onError.
        return Single.fromCallable(() -> {
            if (mAddressForDelivery == null) {
                throw new IllegalStateException("Address for delivery is null");
            }
            // The district id wins over the city id. For example, district "77" gives 77; with no
            // district, city "12" gives 12. The result is kept in mLocationId for
            // getDeliveryAddress.
            long locationId = mAddressForDelivery.getSearchDistrict() != null
                ? Long.parseLong(mAddressForDelivery.getSearchDistrict().getId())
                : Long.parseLong(mAddressForDelivery.getSearchCity().getId());
            mLocationId = locationId;
            return locationId;
        })
            .flatMap(this::loadDeliveryTypesSource);
    }

    private Single<Deliveries> loadDeliveryTypesSource(long locationId) {
        // With a selected cart, delivery types are requested for its selected products only;
        // otherwise for the location alone.
        if (mSelectedCart != null) {
            return mCartRepository.loadDeliveryTypes(locationId, makeProductsParamValue());
        }
        return mCartRepository.loadDeliveryTypes(locationId);
    }

    @Override
    public Single<Cart> getCart() {
        // Clearing the cache first means getCartSource finds no cached bonuses, so this fetch
        // never requests bonus spending.
        mCachedCart = null;
        return getCartFromRepository();
    }

    @Override
    public Single<Cart> getCheckCart() {
        // Unlike getCart the cache is kept, so bonus spending from the cached cart can apply to
        // the request.
        return getCartFromRepository();
    }

    @Override
    public Single<Cart> getCachedCart() {
        if (mCachedCart == null) {
            return getCartFromRepository();
        }
        // The field is read at subscription time, not when this method is called.
        return Single.fromCallable(() -> mCachedCart);
    }

    @Override
    public Completable setCart(Cart cart) {
        // Only the reference is stored; no request is made until a later call builds the products
        // parameter from it.
        mSelectedCart = cart;
        return Completable.complete();
    }

    @Override
    public Completable setApplyBonuses(boolean isApplyBonuses) {
        mIsApplyBonuses = isApplyBonuses;
        // The amount is a snapshot of the cached cart's available bonuses at call time. With
        // bonuses on but no cached cart it stays 0.
        if (isApplyBonuses && mCachedCart != null) {
            mBonusesForSpent = mCachedCart.getAvailableBonuses();
        } else {
            mBonusesForSpent = NO_APPLY_BONUSES_VALUE;
        }
        return Completable.complete();
    }

    @Override
    public Single<Cart> getSelectedCart() {
        // The selected cart wins over the cached one; both are wrapped as they are.
        if (mSelectedCart == null) {
            return Single.just(mCachedCart);
        } else {
            return Single.just(mSelectedCart);
        }
    }

    @Override
    public void saveCityForDelivery(Address addressForDelivery) {
        mAddressForDelivery = addressForDelivery;
        // Every delivery type of the newly chosen address starts unselected, so a previous choice
        // does not carry over.
        for (DeliveryType type : addressForDelivery.getTypes()) {
            type.setSelected(false);
        }
        if (mCachedCart != null) {
            mCachedCart.setCityForDelivery(addressForDelivery);
        }
    }

    @Override
    public Address getAddressForDelivery() {
        return mAddressForDelivery;
    }

    @Override
    public DeliveryAddress getDeliveryAddress() {
        // Created lazily on first access. Its location id is fixed at creation, so a later
        // loadDeliveryTypes for another location does not change an existing instance.
        if (mDeliveryAddress == null) {
            mDeliveryAddress = new DeliveryAddress();
            mDeliveryAddress.setLocationId(String.valueOf(mLocationId));
        }
        return mDeliveryAddress;
    }

    @Override
    public Single<Cart> removeItemFromCart(CartItem cartItem) {
        // The repository answer replaces the cache and gets the local checkout choices reapplied
        // before it is returned.
        return mCartRepository.removeItem(cartItem.getId())
            .map(cart -> {
                mCachedCart = cart;
                updateCartData();
                return mCachedCart;
            });
    }

    @Override
    public Single<List<PickupPoint>> loadPickupPoints(DeliveryType deliveryType) {
        if (deliveryType == null) {
            return Single.error(new ArgumentException("Delivery type must not be null"));
        }
        Single<List<PickupPoint>> pickupPointsSource;
        // Type 0 needs the address because it queries by location id; type 3 also queries by
        // location id, getting -1 when no address is set; any other type loads a list that takes
        // no location.
        switch (deliveryType.getType()) {
            case 0:
                if (mAddressForDelivery == null) {
                    return Single.error(new ArgumentException("Address for delivery must not be null"));
                }
                pickupPointsSource = mCartRepository.getSelfDeliveryAddresses(getLocationId());
                break;
            case 3:
                pickupPointsSource = mCartRepository.getPickPoints(getLocationId());
                break;
            default:
                pickupPointsSource = mCartRepository.getPickupPoints();
                break;
        }

        // The explicit Function cast fixes the generic types for fromIterable. Each point is then
        // enriched one by one.
        return pickupPointsSource.flatMapObservable((Function<List<PickupPoint>, ObservableSource<PickupPoint>>) Observable::fromIterable)
            .map(pickupPoint -> {
                // The last known location is read again for every point. Without one, the point
                // keeps its distance unset; otherwise the Android Location distance in metres is
                // stored.
                Location myLocation = mLocationRepository.getLastKnownLocation();
                if (myLocation == null) {
                    return pickupPoint;
                }
                Location location = new Location("");
                location.setLatitude(pickupPoint.getCoordinate().latitude);
                location.setLongitude(pickupPoint.getCoordinate().longitude);
                pickupPoint.setDistanceToMyLocation(location.distanceTo(myLocation));
                return pickupPoint;
            })
            .toList();
    }

    @Override
    public Single<List<PickupPoint>> loadPickupPoints(int shopItemSizeId) {
        // Same distance enrichment as above, applied to the shops returned for one size id.
        return mCartRepository.getProductShops(shopItemSizeId)
            .flatMapObservable(Observable::fromIterable)
            .map(pickupPoint -> {
                Location myLocation = mLocationRepository.getLastKnownLocation();
                if (myLocation == null) {
                    return pickupPoint;
                }
                Location location = new Location("");
                location.setLatitude(pickupPoint.getCoordinate().latitude);
                location.setLongitude(pickupPoint.getCoordinate().longitude);
                pickupPoint.setDistanceToMyLocation(location.distanceTo(myLocation));
                return pickupPoint;
            })
            .toList();
    }

    @Override
    public boolean isNeedCall() {
        return isNeedCall;
    }

    @Override
    public void setNeedCall(boolean needCall) {
        this.isNeedCall = needCall;
    }

    @Override
    public void setPickupPoint(PickupPoint pickupPoint) {
        // Stored locally and mirrored onto the cached cart; updateCartData reapplies it after
        // every refresh.
        mPickupPoint = pickupPoint;
        if (mCachedCart != null) {
            mCachedCart.setPickupPoint(pickupPoint);
        }
    }

    @Override
    public void setPaymentType(PaymentType paymentType) {
        mPaymentType = paymentType;
        if (mCachedCart != null) {
            mCachedCart.setPaymentType(paymentType);
        }
    }

    @Override
    public void saveDeliveryAddress(DeliveryAddress deliveryAddress) {
        mDeliveryAddress = deliveryAddress;
        if (mCachedCart != null) {
            mCachedCart.setDeliveryAddress(deliveryAddress);
        }
    }

    @Override
    public DeliveryType getDeliveryType() {
        // No address means no selected type, which makes loadPaymentInfo and loadPickupPoints fail
        // with ArgumentException.
        if (mAddressForDelivery == null) {
            return null;
        }
        return mAddressForDelivery.getSelectedType();
    }

    @Override
    public Single<Cart> applyFamilyCard(String cardCode) {
        // Same refresh pattern as removeItemFromCart: cache, reapply local state, return.
        return mCartRepository.applyFamilyCard(cardCode)
            .map(cart -> {
                mCachedCart = cart;
                updateCartData();
                return mCachedCart;
            });
    }

    @Override
    public Single<Cart> removeFamilyCard(String cardCode) {
        // No repository call is made: the card and discount are cleared on the cached cart object
        // itself, and that object is emitted.
        return Single.just(mCachedCart)
            .map(cart -> {
                cart.setActiveFamilyCard(null);
                cart.setFamilyCardDiscount(null);
                return cart;
            });
    }

    @Override
    public Single<Cart> applyPromoCode(String code) {
        return mCartRepository.addPromoCode(code)
            .map(cart -> {
                mCachedCart = cart;
                updateCartData();
                return mCachedCart;
            });
    }

    @Override
    public Single<Cart> removePromoCode() {
        // The active code is read from the cached cart when this method is called, so a cached
        // cart must exist by then.
        return mCartRepository.removePromoCode(mCachedCart.getActivePromoCode())
            .map(cart -> {
                mCachedCart = cart;
                updateCartData();
                return mCachedCart;
            });
    }

    @Override
    public void saveDeliveryDate(Item date, Item time) {
        // Wraps date and time; either may be null, and createOrder skips a null part.
        mDeliveryDate = new NotFinalPair<>(date, time);
    }

    @Override
    public void saveDeliveryDate(NotFinalPair<Item, Item> deliveryData) {
        mDeliveryDate = deliveryData;
    }

    @Override
    public NotFinalPair<Item, Item> getDeliveryDate() {
        return mDeliveryDate;
    }

    @Override
    public Completable addToCart(ShopItemFilter.Size sizeToAdd) {
        // When the size has availability 1 and is already in the cached cart, nothing is added;
        // the cart is reloaded and cached instead.
        if (mCachedCart != null && sizeToAdd.getAvailability() == 1 && mCachedCart.containsItem(sizeToAdd)) {
            return mCartRepository.getCart()
                .flatMapCompletable(cart -> {
                    return Completable.fromAction(() -> {
                        mCachedCart = cart;
                        updateCartData();
                    });
                });
        }
        // Normal path: add one of the size, then cache the returned cart and reapply local state.
        return mCartRepository.addToCart(sizeToAdd.getSizeId())
            .flatMapCompletable(cart -> {
                return Completable.fromAction(() -> {
                    mCachedCart = cart;
                    updateCartData();
                });
            });
    }

    @Override
    public Completable addToCart(ShopItemFilter.Size sizeToAdd, int amount) {
        // When the requested amount exceeds the remaining stock of a size already in the cart, the
        // cart is only reloaded. For example, rest 2 with amount 3 reloads, while amount 2 adds.
        if (mCachedCart != null && sizeToAdd.getRest() < amount && mCachedCart.containsItem(sizeToAdd)) {
            return mCartRepository.getCart()
                .flatMapCompletable(cart -> {
                    return Completable.fromAction(() -> {
                        mCachedCart = cart;
                        updateCartData();
                    });
                });
        }
        return mCartRepository.addToCart(sizeToAdd.getSizeId(), amount)
            .flatMapCompletable(cart -> {
                return Completable.fromAction(() -> {
                    mCachedCart = cart;
                    updateCartData();
                });
            });
    }

    /**
     * Both subscribeActual and connect do nothing, so subscribers receive no items and no terminal
     * event.
     */
    private final ConnectableObservable<Integer> mIntegerConnectableObservable = new ConnectableObservable<Integer>() {
        @Override
        protected void subscribeActual(Observer<? super Integer> observer) {
        }

        @Override
        public void connect(Consumer<? super Disposable> connection) {
        }
    };

    @Override
    public synchronized Observable<Integer> getCartItems() {
        return mIntegerConnectableObservable;
    }

    @Override
    public Single<PaymentInfo> loadPaymentInfo() {
        // The location id is computed eagerly and is -1 when no address is set. A delivery type is
        // required before any request is built.
        long locationId = getLocationId();
        DeliveryType deliveryType = getDeliveryType();
        if (deliveryType == null) {
            return Single.error(new ArgumentException("Delivery type must not be null"));
        }
        String deliveryTypeId = deliveryType.getId();
        return getPaymentInfoSource(locationId, deliveryTypeId)
            .map(paymentInfo -> {
                // The answer is cached until clearCart.
                mCachedPaymentInfo = paymentInfo;
                return mCachedPaymentInfo;
            });
    }

    private Single<PaymentInfo> getPaymentInfoSource(long locationId, String deliveryTypeId) {
        if (mSelectedCart != null) {
            // Bonuses here come from the selected cart's available bonuses, not from
            // mBonusesForSpent. blockingGet returns at once because getSelectedCart wraps a ready
            // value. Without a selected cart, neither products nor bonuses are sent.
            int bonusesForSpent = mIsApplyBonuses ? getSelectedCart().blockingGet()
                .getAvailableBonuses() : NO_APPLY_BONUSES_VALUE;
            return mCartRepository.getPaymentInfo(locationId, deliveryTypeId, makeProductsParamValue(), bonusesForSpent);
        }
        return mCartRepository.getPaymentInfo(locationId, deliveryTypeId);
    }

    @Override
    public Single<LastOrderLocation> loadLastOrderLocation() {
        return mCartRepository.loadLastOrderLocation();
    }

    @Override
    public Single<List<SearchCountry>> searchCountry(String query) {
        // Once loaded, the first result is returned for every later query, whatever its text,
        // until clearCart drops it.
        if (mCachedCountries != null) {
            return Single.just(mCachedCountries);
        }
        // cast turns each element into SearchCountry and fails the Single if an element is of
        // another type.
        return mCartRepository.searchCountry(query)
            .flatMapObservable(Observable::fromIterable)
            .cast(SearchCountry.class)
            .toList()
            .map(searchCountries -> {
                mCachedCountries = searchCountries;
                return searchCountries;
            });
    }

    @Override
    public Single<List<SearchCity>> searchCity(long id, String query) {
        return mCartRepository.searchCity(id, query)
            .flatMapObservable(Observable::fromIterable)
            .cast(SearchCity.class)
            .toList();
    }

    @Override
    public Single<List<SearchDistrict>> searchDistrict(String query) {
        return mCartRepository.searchDistrict(query)
            .flatMapObservable(Observable::fromIterable)
            .cast(SearchDistrict.class)
            .toList();
    }

    @Override
    public Single<List<SearchStreet>> searchStreet(long id, String query) {
        return mCartRepository.searchAddresses(id, query);
    }

    @Override
    public Single<List<Item>> loadDeliveryTimesBySelectedDate(Item date) {
        // Needs both the delivery city and the delivery address. It uses the city id even when a
        // district is chosen.
        return mCartRepository.loadDeliveryTimesBySelectedDate(date.getName(), Long.parseLong(mAddressForDelivery.getSearchCity()
            .getId()), mDeliveryAddress.getStreet())
            .onErrorReturnItem(new ArrayList<>())
            .map(list -> {
                List<Item> items = new ArrayList<>();
                for (String time : list) {
                    Item item = new Item(time);
                    // Every returned time string becomes an Item of type 1.
                    item.setType(1);
                    items.add(item);
                }
                return items;
            });
    }

    private Single<Cart> getCartFromRepository() {
        // The new cart is cached before the mapping, so updateCartData below works on this same
        // object.
        return getCartSource()
            .doOnSuccess(cart -> mCachedCart = cart)
            .map(cart -> {
                // Ids selected in the previous selected cart are gathered, then matched in the new
                // cart under any seller and marked selected there. For example, with ids 5 and 9
                // selected and only 5 still present, only item 5 is marked. Other items keep the
                // flag the repository sent.
                List<CartItem> cartItems = new ArrayList<>();
                if (mSelectedCart != null) {
                    for (Cart.Seller seller : mSelectedCart.getSellers()) {
                        cartItems.addAll(HelperUtilsKt.filterList(seller.getCartItems(), CartItem::isSelected));
                    }
                }
                for (CartItem selectedCartItem : cartItems) {
                    for (Cart.Seller newSeller : cart.getSellers()) {
                        CartItem newCartItem = HelperUtilsKt.findList(newSeller.getCartItems(), cartItem1 -> cartItem1.getId() == selectedCartItem.getId());
                        if (newCartItem != null) {
                            newCartItem.setSelected(true);
                        }
                    }
                }
                updateCartData();
                return cart;
            });
    }

    /**
     * Picks the repository overload. With a selected cart and bonuses on with a cache, every
     * sub-branch returns: products are sent only if something is selected, and bonuses only if
     * non-zero. For example, available 150 with selected items gives getCart(150, products).
     */
    private Single<Cart> getCartSource() {
        if (mSelectedCart != null) {
            if (mIsApplyBonuses && mCachedCart != null) {
                if (mSelectedCart.hasSelectedItem()) {
                    if (mCachedCart.getAvailableBonuses() == NO_APPLY_BONUSES_VALUE) {
                        return mCartRepository.getCart(makeProductsParamValue());
                    }
                    return mCartRepository.getCart(mCachedCart.getAvailableBonuses(), makeProductsParamValue());
                } else {
                    if (mCachedCart.getAvailableBonuses() == NO_APPLY_BONUSES_VALUE) {
                        return mCartRepository.getCart();
                    } else {
                        return mCartRepository.getCart(mCachedCart.getAvailableBonuses());
                    }
                }
            }
            // Reached with a selected cart only when bonuses are off or no cart is cached; bonuses
            // are then never sent on this path.
            if (mSelectedCart.hasSelectedItem()) {
                return mCartRepository.getCart(makeProductsParamValue());
            }
        }
        // Without selected items, non-zero cached bonuses are still requested when bonuses are on;
        // otherwise the plain cart is fetched.
        if (mIsApplyBonuses && mCachedCart != null && mCachedCart.getAvailableBonuses() != NO_APPLY_BONUSES_VALUE) {
            return mCartRepository.getCart(mCachedCart.getAvailableBonuses());
        }
        return mCartRepository.getCart();
    }

    /**
     * Reapplies every locally held checkout choice to the cart that replaced the cache, so those
     * choices survive a refresh. The basket count is updated from its size.
     */
    private void updateCartData() {
        if (mCachedCart != null) {
            mCachedCart.setBonusesForSpent(mBonusesForSpent);
            mCachedCart.setContactData(mContactData);
            mCachedCart.setCityForDelivery(mAddressForDelivery);
            mCachedCart.setPickupPoint(mPickupPoint);
            mCachedCart.setPaymentType(mPaymentType);
            mCachedCart.setDeliveryAddress(mDeliveryAddress);
            if (mCachedCart != null) {
                mGlobalInfoUtil.setBasketCount(mCachedCart.getCartSize());
            }
        }
    }

    @Override
    public long getLocationId() {
        // -1 marks "no address"; otherwise the district id is preferred over the city id, as in
        // loadDeliveryTypes.
        if (mAddressForDelivery == null) {
            return -1;
        }
        long locationId = mAddressForDelivery.getSearchDistrict() != null
            ? Long.parseLong(mAddressForDelivery.getSearchDistrict().getId())
            : Long.parseLong(mAddressForDelivery.getSearchCity().getId());
        return locationId;
    }

    @Override
    public long getCityLocationId() {
        // Always the city id, ignoring any district.
        return mAddressForDelivery == null ? -1 : Long.parseLong(mAddressForDelivery.getSearchCity().getId());
    }

    @Override
    public Single<Checkout> createOrder() {
        // Params are built on subscription, so an exception here, such as a null pickup point for
        // types 0 or 3 or a null delivery address for types 1 and 2, arrives as onError.
        return Single.fromCallable(() -> {
            Map<String, Object> params = new HashMap<>();
            params.put("locationId", getLocationId());
            DeliveryType selectedDelivery = getDeliveryType();
            if (selectedDelivery != null) {
                params.put("deliveryId", selectedDelivery.getId());
                //put params for needed DeliveryType
                switch (selectedDelivery.getType()) {
                    case 0:
                        params.put("selfDelivery", mPickupPoint.getId());
                        break;
                    case 1:
                    case 2:
                        params.put("street", mDeliveryAddress.getStreet());
                        params.put("house", mDeliveryAddress.getHouse());
                        params.put("metro", mDeliveryAddress.getMetro());
                        params.put("housing", mDeliveryAddress.getHousing());
                        params.put("apartment", mDeliveryAddress.getApartment());
                        if (!TextUtils.isEmpty(mDeliveryAddress.getZip())) {
                            params.put("zip", mDeliveryAddress.getZip());
                        }
                        params.put("call_in_a_hour", isNeedCall);
                        break;
                    case 3:
                        params.put("pickPointId", mPickupPoint.getId());
                        break;
                }
                //if needed put date and time
                if (mDeliveryDate != null) {
                    // Date and time are sent only when the delivery type requires them and the
                    // matching half of the pair is set.
                    if (selectedDelivery.isRequireDate() && mDeliveryDate.first != null) {
                        params.put("deliveryDate", mDeliveryDate.first.getName());
                    }
                    if (selectedDelivery.isRequireTime() && mDeliveryDate.second != null) {
                        params.put("deliveryTime", mDeliveryDate.second.getName());
                    }
                }
            }
            if (mPaymentType != null) {
                params.put("paymentId", mPaymentType.getId());
            }
            if (mContactData != null) {
                params.put("firstName", mContactData.getName());
                params.put("lastName", mContactData.getSurname());
                params.put("phone", mContactData.getPhone());
                params.put("email", mContactData.getEmail());
            }
            // Same bonus rule as getPaymentInfoSource: the selected or cached cart's available
            // bonuses when bonuses are on, else 0.
            params.put("bonus", mIsApplyBonuses ? getSelectedCart().blockingGet().getAvailableBonuses() : NO_APPLY_BONUSES_VALUE);
            params.put("products", makeProductsParamValue());
            return params;
        })
            .flatMap(params -> mCartRepository.createOrder(params))
            .doOnSuccess(checkout -> {
                // Runs only after the repository succeeds; a failed order leaves all checkout
                // state in place.
                AnalyticsUtil.getInstance()
                    .clickOnPay(checkout);
                clearCart();
            });
    }

    private String makeProductsParamValue() {
        List<Long> selectedIds = new ArrayList<>();
        // Blocking is immediate because getSelectedCart wraps a ready value.
        Cart cart = getSelectedCart().blockingGet();
        for (Cart.Seller seller : cart.getSellers()) {
            for (CartItem cartItem : seller.getCartItems()) {
                if (cartItem.isSelected()) {
                    selectedIds.add(cartItem.getId());
                }
            }
        }
        // Ids of selected items, in seller then item order, are joined with a comma separator
        // inside square brackets.
        return HelperUtilsKt.join(selectedIds, ", ", "[", "]");
    }

    @Override
    public Single<Checkout.Seller> loadOrderInfo(String orderId) {
        return mCartRepository.loadOrderInfo(orderId);
    }

    @Override
    public Single<SuccessResponse> cancelOrder(String orderId) {
        return mCartRepository.cancelOrder(orderId);
    }

    @Override
    public Single<TrackOrderInfo> loadTrackOrderInfo(String orderId) {
        return mCartRepository.loadTrackOrderInfo(orderId);
    }

    @Override
    public Single<ShopItem> loadShopItem(ShortShopItem shopItem) {
        return mCartRepository.loadShopItem(String.valueOf(shopItem.getId()));
    }

    @Override
    public Completable confirmGooglePay(String orderId, String inappToken) {
        // The token's UTF-8 bytes are Base64-encoded without line breaks. Inside fromCallable, an
        // encoding exception becomes onError.
        return Single.fromCallable(() -> {
            byte[] encoded = inappToken.getBytes("UTF-8");
            return Base64.encodeToString(encoded, Base64.NO_WRAP);
        })
            .flatMapCompletable(token -> mCartRepository.confirmGooglePay(orderId, token)
                .toCompletable());
    }

    @Override
    public Single<Cart> changeSubscribeState(ShortShopItem cartItem, ShopItemFilter.Size selectedSize, boolean newSubscribeState) {
        // Flags are changed in place on the cached cart, which must exist. For each item with the
        // same id, only the first equal size is updated before break. No request is made.
        for (Cart.Seller seller : mCachedCart.getSellers()) {
            for (CartItem cachedCartItem : seller.getCartItems()) {
                if (cachedCartItem.getShortItem().getId() == cartItem.getId()) {
                    for (ShopItemFilter.Size size : cachedCartItem.getAllSizes()) {
                        if (size.equals(selectedSize)) {
                            size.setSubscribe(newSubscribeState);
                            break;
                        }
                    }
                }
            }
        }
        // Because the cache is non-null here, this emits the same modified cart object.
        return getCachedCart();
    }
}
