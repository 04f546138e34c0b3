/*
 * Declares the profile operations callers use: phone and email sign-in with codes, profile and
 * settings edits, chat, paged order history, wish list, delivery addresses, saved cards, order
 * returns and notification subscriptions. Most calls return an RxJava Single, Completable, Maybe
 * or Observable. A few plain getters and void methods act directly, covering the back reason,
 * phone, chat and order-page controls, and brand clearing. Methods take domain objects such as
 * DeliveryAddress, CartItem or ShopItem, where IProfileRepository takes ids, field maps and
 * multipart parts.
 */
package ru.selvatra.android.domain.profile;

import android.graphics.Bitmap;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.domain.models.profile.CheckUser;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.ProfileViewForm;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.NotFinalPair;

public interface IProfileInteractor {

    /**
     * Synchronous pair with saveBackReason; unlike loadBackReasons, neither goes through an RxJava
     * type.
     */
    BackReason getSelectedBackReason();

    void saveBackReason(BackReason backReason);

    String getFormattedPhone();

    String getPhone();

    Single<List<ShortShopItem>> updateWishList();

    Single<List<ProfileMenuItem>> getMenuItems();

    Single<List<ProfileMenuItem>> getServiceMenuItems();

    Single<List<ProfileMenuItem>> getAboutMenuItems();

    Single<ProfileViewForm> loadViewForm();

    Completable setProfileSettings(String name, String email, boolean isSubscribed);

    /**
     * Takes a push token besides the phone, while IProfileRepository.sendPhone takes only the
     * phone. The repository's requestSms likewise takes a single sms type instead of a phone and a
     * token.
     */
    Single<Integer> sendPhone(String phone, String pushToken);

    Completable confirmCode(String code);

    Single<Integer> resendCode();

    Completable registerUser(String email, String password);

    Completable updateUserProfile(UserProfile userProfile);

    Single<Integer> requestSms(String phone, String pushToken);

    Single<Boolean> validateEmail(String email);

    /**
     * Returns nothing. Of the chat methods, only loadSavedChatMessages exposes messages, as an
     * Observable that can emit more than once.
     */
    void loadChatMessages();

    Observable<List<ChatMessage>> loadSavedChatMessages();

    void stopReceiveChatMessages();

    Completable sendChatMessage(String message);

    void clearLastUniqueChatId();

    boolean isActiveUser();

    /**
     * Order-history paging controls. loadOrdersHistory still takes the page number as an argument,
     * so callers pass it themselves.
     */
    Maybe<Boolean> needLoadNextPageOrdersHistory();

    void increaseOrdersHistoryPage();

    void resetOrdersHistoryPage();

    /**
     * The repository's loadOrdersHistory and loadLastOrder pair an Integer with their orders,
     * while these signatures return only the orders.
     */
    Single<List<OrderHistoryItem>> loadOrdersHistory(int page);

    Single<OrderHistoryItem> loadLastOrder();

    Single<List<ShortShopItem>> loadWishList();

    Single<List<BackReason>> loadBackReasons();

    Completable logout();

    Single<UserProfile> getUserProfile();

    Single<List<DeliveryAddress>> getDeliveryAddresses();

    Single<List<DeliveryAddress>> editAddress(DeliveryAddress deliveryAddress);

    Completable deleteAddress(DeliveryAddress deliveryAddress);

    Single<List<CreditCard>> loadCards();

    Single<List<CreditCard>> deleteCard(CreditCard creditCard);

    /**
     * Overloaded for ShortShopItem and ShopItem. Each form, and both deleteFromWishList forms,
     * returns the resulting wish list, while the repository versions take a plain String id.
     */
    Single<List<ShortShopItem>> addToWishList(ShortShopItem shortShopItem);

    Single<List<ShortShopItem>> addToWishList(ShopItem shopItem);

    Single<List<ShortShopItem>> deleteFromWishList(ShortShopItem shortShopItem);

    Single<List<ShortShopItem>> deleteFromWishList(ShopItem shopItem);

    Single<Boolean> isUserAuth();

    /**
     * The repository's createChat takes a phone and a name and returns a Boolean, whereas this
     * form takes a NotFinalPair of two strings and returns a Completable.
     */
    Completable createChat(NotFinalPair<String, String> pair);

    Single<PhotoItem> addPhoto(Bitmap bitmap);

    /**
     * PhotoItem is also what addPhoto returns for a Bitmap. The repository form takes okhttp3
     * RequestBody fields and MultipartBody image parts instead of these domain objects.
     */
    Single<String> createOrderReturn(CartItem cartItem, String orderReturnType, String reason, List<PhotoItem> photos);

    Completable validateCodeEmailNewPasswordAndRestorePassword(String password, String email, String code);

    Single<GlobalInfo> loadGlobalInfo();

    Single<List<DeliveryAddress>> createAddress(DeliveryAddress deliveryAddress);

    Completable confirmRegistration(String code);

    Single<CheckUser> checkPhone(String phone);

    Single<List<NotificationItem>> loadMainNotifications();

    Completable switchMainNotification(NotificationItem mainNotificationItem);

    Single<List<BrandNotificationItem>> loadBrandsNotifications(String query);

    Single<List<BrandNotificationItem>> loadStylesNotifications();

    Completable updateBrandsNotifications(String brandId, boolean isChecked);

    Observable<List<BrandNotificationItem>> searchBrands(String query);

    /**
     * Second updateUserProfile overload, for checkout ContactData. Both overloads face a
     * repository method that takes a field map.
     */
    Completable updateUserProfile(ContactData contactData);

    /**
     * Input and result share the type NotFinalPair<Integer, BrandNotificationItem>.
     * updateStyleNotification has the same shape, while the repository methods take an id and a
     * flag and return the bare item.
     */
    Single<NotFinalPair<Integer, BrandNotificationItem>> updateBrandNotification(NotFinalPair<Integer, BrandNotificationItem> brandNotificationItem);

    Single<NotFinalPair<Integer, BrandNotificationItem>> updateStyleNotification(NotFinalPair<Integer, BrandNotificationItem> styleNotificationItem);

    Single<ProfileSettings> getProfileSettings();

    void clearAllBrands();

    Single<String> getFcmToken();

    Single<DiscountCards> loadFamilyCard();
}
