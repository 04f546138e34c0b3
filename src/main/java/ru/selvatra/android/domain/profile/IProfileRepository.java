/*
 * Declares the profile data operations at the raw-value level: ids, name-to-value maps, and
 * okhttp3 multipart parts for order returns. Every method returns an RxJava Single or Completable.
 * Sign-in and profile calls, namely confirmCode, confirmRegistration, registerUser,
 * updateUserProfile, loadUserProfile and recoverPassword, yield UserProfile2. Edits to addresses,
 * cards, the wish list and main notifications yield the whole resulting list rather than only the
 * changed element.
 */
package ru.selvatra.android.domain.profile;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.domain.models.profile.CheckUser;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.ProfileViewForm;
import ru.selvatra.android.domain.models.profile.UserProfile2;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface IProfileRepository {


    Single<ProfileViewForm> loadViewForm();

    Single<List<BackReason>> loadBackReasons();

    Completable setProfileSettings(String name, String email, boolean isSubscribed);

    Single<Integer> sendPhone(String phone);

    /**
     * Needs the email alongside the code (parameter code_app), as confirmRegistration does.
     */
    Single<UserProfile2> confirmCode(String email, String code_app);

    Single<UserProfile2> confirmRegistration(String email, String code);

    Single<UserProfile2> registerUser(String email, String password);

    /**
     * Changed profile fields go in as a map of names to values; editAddress and createAddress take
     * addresses in the same map form.
     */
    Single<UserProfile2> updateUserProfile(Map<String, Object> fields);

    Single<Integer> requestSms(String smstype);

    Single<CheckUser> checkPhone(String phone);

    Single<UserProfile2> loadUserProfile();

    Single<GlobalInfo> loadGlobalInfo();

    /**
     * Token data travels as a string-to-string map.
     */
    Completable sendFcmToken(Map<String, String> tokenData);

    Single<Boolean> sendMessage(String message);

    Single<List<ChatMessage>> loadChatMessages(long lastPage);

    Single<ProfileSettings> getProfileSettings();

    Single<Boolean> createChat(String phone, String name);

    /**
     * Each result pairs an Integer with the orders; loadLastOrder does the same for a single
     * order.
     */
    Single<Pair<Integer, List<OrderHistoryItem>>> loadOrdersHistory(int page);

    Single<Pair<Integer, OrderHistoryItem>> loadLastOrder();

    Single<List<ShortShopItem>> loadFavorites();

    Single<List<ShortShopItem>> addToWishList(String id);

    Single<List<ShortShopItem>> deleteFromWishList(String id);

    Single<List<DeliveryAddress>> loadDeliveryAddresses();

    Single<List<DeliveryAddress>> editAddress(Map<String, Object> fields);

    Single<List<DeliveryAddress>> deleteAddress(String addressId);

    Single<List<CreditCard>> loadCards();

    Single<List<CreditCard>> deletePaymentCard(String id);

    Single<List<DeliveryAddress>> createAddress(Map<String, Object> fields);

    /**
     * Text fields are RequestBody values keyed by name plus a list of image parts, the shape
     * okhttp3 uses for a multipart upload; the result is a String.
     */
    Single<String> createOrderReturn(Map<String, RequestBody> fields, List<MultipartBody.Part> images);

    Single<UserProfile2> recoverPassword(String code, String email, String password);

    Single<List<NotificationItem>> loadMainNotificationItems();

    /**
     * Switch states are sent as a map of names to booleans, and the full updated notification list
     * comes back.
     */
    Single<List<NotificationItem>> updateMainNotification(Map<String, Boolean> fields);

    Single<List<BrandNotificationItem>> loadBrandsNotifications(String query);

    Single<List<BrandNotificationItem>> loadStylesNotifications();

    /**
     * Brand and style updates take an id and the subscribed flag and return only the updated item.
     */
    Single<BrandNotificationItem> updateBrandNotificationItem(String id, boolean isSubscribed);

    Single<BrandNotificationItem> updateStyleNotificationItem(String id, boolean isSubscribed);

    Single<DiscountCards> loadFamilyCard();
}
