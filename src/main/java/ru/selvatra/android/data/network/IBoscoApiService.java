/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method pairs an HTTP verb and
 * a path, relative to the client's base URL, with annotated query, form or multipart parameters.
 * Retrofit generates an implementation that builds the request, runs it through the RxJava 2
 * adapter, and converts the body into the declared model. Most calls yield a Single of a Base
 * envelope around the payload. A few return Completable when only success matters, Result when
 * paging code must read HTTP failures as values, or a raw ResponseBody. Overloads that share a
 * path differ only in which fields are sent.
 */
package ru.selvatra.android.data.network;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.CheckVersionResponse;
import ru.selvatra.android.data.network.models.CheckoutResponse;
import ru.selvatra.android.data.network.models.CollectionApiResponse;
import ru.selvatra.android.data.network.models.GeofenceResponse;
import ru.selvatra.android.data.network.models.GlobalInfoResponse;
import ru.selvatra.android.data.network.models.GooglePaySuccessResponse;
import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.SplashScreenResponse;
import ru.selvatra.android.data.network.models.StaticPageInfo;
import ru.selvatra.android.data.network.models.SuccessResponse;
import ru.selvatra.android.data.network.models.TrackOrderInfoResponse;
import ru.selvatra.android.data.network.models.cart.CartResponse;
import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.data.network.models.catalogue.CatalogueListResponse;
import ru.selvatra.android.data.network.models.catalogue.CatalogueListResponse2;
import ru.selvatra.android.data.network.models.catalogue.CategoryResponse;
import ru.selvatra.android.data.network.models.catalogue.FilterResponse;
import ru.selvatra.android.data.network.models.catalogue.MainCategoryResponse;
import ru.selvatra.android.data.network.models.checkout.DeliveryTimeResponse;
import ru.selvatra.android.data.network.models.checkout.DeliveryTypesResponse;
import ru.selvatra.android.data.network.models.checkout.LastOrderLocationResponse;
import ru.selvatra.android.data.network.models.gallery.GalleryResponse;
import ru.selvatra.android.data.network.models.main.BoscoContactsResponse;
import ru.selvatra.android.data.network.models.main.BoutiqueListResponse;
import ru.selvatra.android.data.network.models.main.CalculateDeliveriesResponse;
import ru.selvatra.android.data.network.models.main.CapitalDetailsResponse;
import ru.selvatra.android.data.network.models.main.DeeplinkInfoResponse;
import ru.selvatra.android.data.network.models.main.FeedBack;
import ru.selvatra.android.data.network.models.main.FeedbackComplete;
import ru.selvatra.android.data.network.models.main.MainScreenResponse;
import ru.selvatra.android.data.network.models.main.NewResponse;
import ru.selvatra.android.data.network.models.main.NewsResponse;
import ru.selvatra.android.data.network.models.main.OurBrandsResponse;
import ru.selvatra.android.data.network.models.main.Quiz;
import ru.selvatra.android.data.network.models.main.ShopsResponse;
import ru.selvatra.android.data.network.models.main.StarDetailsResponse;
import ru.selvatra.android.data.network.models.main.StylistResponse;
import ru.selvatra.android.data.network.models.main.delivery.DeliveryDataResponse;
import ru.selvatra.android.data.network.models.main.special.SpecialBlockResponse;
import ru.selvatra.android.data.network.models.onboard.OnboardResponse;
import ru.selvatra.android.data.network.models.onboard.UserLocationResponse;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.data.network.models.profile.BrandNotificationItemResponse;
import ru.selvatra.android.data.network.models.profile.CheckUserResponse;
import ru.selvatra.android.data.network.models.profile.CreateReturnResponse;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.data.network.models.profile.DeliveryAddressResponse;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.data.network.models.profile.ForgotPasswordResponse;
import ru.selvatra.android.data.network.models.profile.NotificationItemResponse;
import ru.selvatra.android.data.network.models.profile.NotificationListItemResponse;
import ru.selvatra.android.data.network.models.profile.OrderHistoryShortItemResponse;
import ru.selvatra.android.data.network.models.profile.ProfileNotificationsResponse;
import ru.selvatra.android.data.network.models.profile.ProfileViewFormResponse;
import ru.selvatra.android.data.network.models.profile.SendCodeResponse;
import ru.selvatra.android.data.network.models.profile.SubscriptionsResponse;
import ru.selvatra.android.data.network.models.profile.UserProfileResponse2;
import ru.selvatra.android.data.network.models.profile.chat.MessageResponse;
import ru.selvatra.android.data.network.models.profile.chat.ServiceChatResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.data.network.models.search.SearchItemResponse;
import ru.selvatra.android.data.network.models.search.SearchLocation;
import ru.selvatra.android.data.network.models.shopitem.ShopItemResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;
import ru.selvatra.android.data.network.models.subscribe.SubscribeItemResponse;
import ru.selvatra.android.domain.models.cart.checkout.PaymentInfo;
import ru.selvatra.android.domain.models.profile.ProfileSettings;

/**
 * Calling a method only builds a cold Single or Completable. The HTTP request runs on each
 * subscription, so subscribing twice sends the request twice.
 */
public interface IBoscoApiService {

    String PAGE = "page";
    String NAME = "name";

    /* Start Onboard */
    @GET("splashscreen")
    Single<Base<SplashScreenResponse>> loadSplashScreenInfo(@Query("width") int width, @Query("height") int height);

    @GET("onboarding")
    Single<Base<List<OnboardResponse>>> loadOnboardInfo(@Query("width") int width, @Query("height") int height);
    /* End Onboard */

    /* Start User Location */
    @GET("location/?popular=Y")
    Single<Base<List<SearchLocation>>> loadPopularCity();

    /**
     * Sends no coordinates. The overload below calls the same path and adds lat and lng.
     */
    @GET("location/user-location")
    Single<Base<UserLocationResponse>> loadUserLocation();

    /**
     * Doubles are rendered with Double.toString. 55.75 goes out as lat=55.75, but a value below
     * 0.001 in magnitude, such as 0.00001, goes out in exponent form as 1.0E-5.
     */
    @GET("location/user-location")
    Single<Base<UserLocationResponse>> loadUserLocation(@Query("lat") double latitude, @Query("lng") double longitude);

    /**
     * The static query text in the path is kept and q is appended after it. searchLocation("abc")
     * requests location/?location&q=abc.
     */
    @GET("location/?location")
    Single<Base<List<SearchLocation>>> searchLocation(@Query("q") String query);
    /* End User Location */

    /* Start Common */
    @GET("service/info")
    Single<Base<GlobalInfoResponse>> loadGlobalInfo();

    /**
     * Both payment overloads carry the fixed os=android parameter from the path, with the dynamic
     * values appended after it. A null deliveryId is left out of the query rather than sent empty.
     */
    @GET("payment/?os=android")
    Single<Base<PaymentInfo>> loadPaymentInfo(@Query("locationId") long locationId, @Query("deliveryId") String deliveryId);

    /**
     * Adds products and the int bonus flag to the same path. The four dynamic values follow
     * os=android in parameter declaration order.
     */
    @GET("payment/?os=android")
    Single<Base<PaymentInfo>> loadPaymentInfo(@Query("locationId") long locationId, @Query("deliveryId") String deliveryId, @Query("products") String products, @Query("bonus") int useBonus);

    @GET("payment/bindings")
    Single<Base<List<CreditCard>>> loadPaymentCards();

    /**
     * Deletion is a GET keyed by bindingId. It answers with the same card-list type as
     * loadPaymentCards, so callers can update the list from the response.
     */
    @GET("payment/delete-binding")
    Single<Base<List<CreditCard>>> deletePaymentCard(@Query("bindingId") String bindingId);

    @GET("discount-card")
    Single<Base<DiscountCards>> loadDiscountCard();

    @GET("static-page")
    Single<Base<List<StaticPageInfo>>> loadStaticPages();

    /**
     * Both os and appVersion are Strings. A null value for either is dropped from the query
     * instead of being sent as an empty value.
     */
    @GET("version/check")
    Single<Base<CheckVersionResponse>> checkVersion(@Query("os") String os, @Query("appVersion") String version);

    /**
     * city_id is a String here, while the delivery and pickup calls below take a long locationId.
     */
    @GET("delivery/calculate")
    Single<Base<CalculateDeliveriesResponse>> calculateDelivery(@Query("city_id") String cityId);
    /* End Common */

    /* Start Main Screen Catalogue */
    @GET("catalogue/categories")
    Single<Base<List<MainCategoryResponse>>> loadMainCategories();

    /**
     * categoryId is a primitive int, so it is always sent. Zero goes out as categoryId=0.
     */
    @GET("catalogue/category")
    Single<Base<List<CategoryResponse>>> loadCategories(@Query("categoryId") int categoryId);

    @GET("catalogue/typelist")
    Single<Base<List<FilterResponse.Item>>> loadTypelistByCategory(@Query("categoryId") int categoryId);
    /* End Catalogue Main screen */

    /* Start Main Screen News */
    @GET("events/dates")
    Single<Base<List<String>>> loadEventDates();

    @GET("events/list")
    Single<Base<NewsResponse>> loadEventList();

    /**
     * Same path as loadEventList. A non-null date narrows the list, while a null date is dropped
     * and makes this call identical to the unfiltered one.
     */
    @GET("events/list")
    Single<Base<NewsResponse>> loadEventListByDate(@Query("date") String date);

    @GET("events/by-id")
    Single<Base<NewResponse>> loadEventById(@Query("id") String newsId);
    /* End Main Screen News */

    /* Start Delivery */
    @GET("delivery/delivery-info")
    Single<Base<DeliveryDataResponse>> loadDeliveryInfo();
    /* End Delivery */

    /* Start Main */
    @GET("main-screen")
    Single<Base<MainScreenResponse>> loadMainScreenContent();

    /**
     * Same path as loadMainScreenContent. A null categoryId is omitted, which reduces the request
     * to the plain main-screen call.
     */
    @GET("main-screen")
    Single<Base<MainScreenResponse>> loadMainScreenContentByCategory(@Query("category_id") String categoryId);

    @GET("evening-outfits")
    Single<Base<CollectionApiResponse>> loadCollection(@Query("collection_id") String collectionId);

    @GET("catalogue/list")
    Single<Result<Base<CatalogueListResponse2>>> loadCatalogueList(@QueryMap Map<String, String> params, @Query("page") int page, @Query("count") int count, @QueryMap Map<String, Object> query);

    /**
     * categoryId comes first in the query string. For example, categoryId=5 is followed by the
     * params entries, then page and count, then the query entries.
     */
    @GET("catalogue/list")
    Single<Result<Base<CatalogueListResponse2>>> loadCatalogueListByCategoryId(@Query("categoryId") int categoryId, @QueryMap Map<String, String> params, @Query("page") int page, @Query("count") int count, @QueryMap Map<String, Object> query);

    /**
     * filter is a second String map placed between params and page, so filter keys follow the
     * params keys in the URL. A key present in both maps is sent twice.
     */
    @GET("catalogue/list")
    Single<Result<Base<CatalogueListResponse2>>> loadCatalogueListWithFilter(@QueryMap Map<String, String> params, @QueryMap Map<String, String> filter, @Query("page") int page, @Query("count") int count, @QueryMap Map<String, Object> query);

    /**
     * Combines the category and filter variants. The query order is categoryId, params, filter,
     * page, count, then query.
     */
    @GET("catalogue/list")
    Single<Result<Base<CatalogueListResponse2>>> loadCatalogueListByCategoryIdWithFilter(@Query("categoryId") int categoryId, @QueryMap Map<String, String> params, @QueryMap Map<String, String> filter, @Query("page") int page, @Query("count") int count, @QueryMap Map<String, Object> query);

    /**
     * The id, code and barcode lookups below all decode into the same ShopItemResponse, so callers
     * can treat them alike once the item is found.
     */
    @GET("catalogue/item")
    Single<Base<ShopItemResponse>> loadShopItemById(@Query("id") String itemId);

    @GET("catalogue/find-by-code")
    Single<Base<ShopItemResponse>> loadShopItemByCode(@Query("code") String itemCode);

    @GET("catalogue/find-by-barcode")
    Single<Base<ShopItemResponse>> searchItemByScan(@Query("barcode") String scanCode);

    /**
     * The form encoding sends orderId and paymentData as an application/x-www-form-urlencoded
     * body, with the paymentData text percent-encoded.
     */
    @FormUrlEncoded
    @POST("payment/android-pay")
    Single<Base<GooglePaySuccessResponse>> confirmGooglePay(@Field("orderId") String orderId, @Field("paymentData") String paymentData);

    @GET("fashionable-capitals/by-id")
    Single<Base<CapitalDetailsResponse>> loadCapitalDetails(@Query("id") String id);

    @GET("star/by-id")
    Single<Base<StarDetailsResponse>> loadStarDetails(@Query("id") String id);

    @GET("stylist/by-id")
    Single<Base<StylistResponse>> loadStylistById(@Query("id") String id);

    @GET("brands")
    Single<Base<OurBrandsResponse>> loadOurBrands();

    @GET("brands")
    Single<Base<OurBrandsResponse>> loadOurBrands(@Query("category_id") String categoryId);

    @GET("shop/gallery")
    Single<Base<GalleryResponse>> loadGallery();

    /**
     * Decodes only the nested CheckoutResponse.Seller type for the order, not a whole
     * CheckoutResponse as checkout does.
     */
    @GET("order/by-id")
    Single<Base<CheckoutResponse.Seller>> loadCheckoutByOrderId(@Query("orderId") String orderId);
    /* End Main */

    /* Start Auth */
    @FormUrlEncoded
    @POST("auth/login")
    Single<Base<UserProfileResponse2>> login(@Field("email") String login, @Field("password") String password);

    /**
     * The phone number travels as a query parameter on a GET. The answer is a SendCodeResponse
     * rather than a profile.
     */
    @GET("auth/send-sms")
    Single<Base<SendCodeResponse>> requestSmsCode(@Query("phone") String phoneNumber);

    /**
     * This GET overload sends email and phone as query parameters with no password. The POST
     * overload below sends a password as a form field, so choosing a Java overload also chooses
     * the HTTP method.
     */
    @GET("auth/registration")
    Single<Base<UserProfileResponse2>> registerUser(@Query("email") String email, @Query("phone") String phone);

    @FormUrlEncoded
    @POST("auth/registration")
    Single<Base<UserProfileResponse2>> registerUser(@Field("email") String email,
                                              @Field("password") String password,
                                              @Field("phone") String phone);

    /**
     * Takes the same phone and code pair as confirmSmsCode but posts to a different path. Both
     * return a UserProfileResponse2.
     */
    @FormUrlEncoded
    @POST("auth/confirm-registration")
    Single<Base<UserProfileResponse2>> confirmRegistration(@Field("phone") String phoneNumber, @Field("code") String code);

    @FormUrlEncoded
    @POST("auth/login-by-phone")
    Single<Base<UserProfileResponse2>> confirmSmsCode(@Field("phone") String phoneNumber, @Field("code") String code);

    /**
     * The parameter named nick is sent under the email key.
     */
    @GET("auth/check-email")
    Single<Base<CheckUserResponse>> checkEmail(@Query("email") String nick);

    @GET("auth/check-phone")
    Single<Base<CheckUserResponse>> checkPhone(@Query("phone") String phone);

    /**
     * Sends the old token as a query parameter and returns a full UserProfileResponse2, the same
     * type that login returns.
     */
    @GET("auth/refresh-token")
    Single<Base<UserProfileResponse2>> refreshToken(@Query("refreshToken") String oldToken);
    /* End Auth */

    /* Start Profile */
    @FormUrlEncoded
    @POST("address/create")
    Single<Base<List<DeliveryAddressResponse>>> createAddress(@FieldMap Map<String, Object> body);

    /**
     * FieldMap values are Objects and are turned into text through their string form. A null key
     * or value fails the request with IllegalArgumentException. Create, update, delete and list
     * all return the address-list type.
     */
    @FormUrlEncoded
    @POST("address/update")
    Single<Base<List<DeliveryAddressResponse>>> editAddress(@FieldMap Map<String, Object> body);

    @GET("address/delete")
    Single<Base<List<DeliveryAddressResponse>>> deleteAddress(@Query("id") String addressId);

    @GET("address")
    Single<Base<List<DeliveryAddressResponse>>> loadDeliveryAddresses();

    /**
     * Completable ignores the body. It completes on any 2xx status and signals an HttpException
     * for any other status.
     */
    @GET("mainscreen/hide-order-block")
    Completable hideOrderBlock(@Query("id") String orderBlockId);

    @GET("user/view")
    Single<Base<UserProfileResponse2>> loadUserProfile();

    @GET("user/view-form")
    Single<Base<ProfileViewFormResponse>> loadViewForm();

    /**
     * The path fixes the page size at 10, so only page varies. The Result wrapper delivers HTTP
     * failures as values.
     */
    @GET("order?count=10")
    Single<Result<Base<List<OrderHistoryShortItemResponse>>>> ordersHistory(@Query("page") int page);

    @GET("quiz/by-order-id")
    Single<Base<Quiz>> loadQuizByOrderId(@Query("order_id") String orderId);

    /**
     * The quiz answer is sent as a single result query string on a GET. A Completable reports only
     * success or failure.
     */
    @GET("quiz/save")
    Completable saveRatingForQuiz(@Query("result") String result);

    /**
     * sizeId is an int here, while the cart and subscription calls pass size ids as long or
     * String.
     */
    @GET("shop/get-product-shops")
    Single<Base<List<PickupPointData>>> loadProductShopsByShopItem(@Query("size_id") int sizeId);

    @GET("user/forgot-password")
    Single<Base<ForgotPasswordResponse>> requestRestorePasswordByEmail(@Query("email") String email);

    /**
     * A single urlencoded body carries code, password and email. The call returns the same profile
     * type as login.
     */
    @FormUrlEncoded
    @POST("user/recover-password")
    Single<Base<UserProfileResponse2>> recoverPassword(@Field("code") String code, @Field("password") String password, @Field("email") String email);

    @GET("settings/get")
    Single<Base<ProfileSettings>> getProfileSettings();

    /**
     * Each setting is a nullable String, and a null argument is omitted from the query. Java
     * parameter names differ from the keys: locationName goes under location and push goes under
     * notifications.
     */
    @GET("settings/set")
    Completable setProfileSettings(@Query("location") String locationName, @Query("category_id") String categoryName, @Query("notifications") String push);

    @GET("user-notification/brands")
    Single<Base<List<BrandNotificationItemResponse>>> loadBrandsForNotification(@Query("brand_name") String brandName);

    @GET("user-notification/styles")
    Single<Base<List<BrandNotificationItemResponse>>> loadStylesForNotification();

    /**
     * The boolean value goes out as the form text true or false. The styles-update call below
     * follows the same rule.
     */
    @FormUrlEncoded
    @POST("user-notification/brands-update")
    Single<Base<BrandNotificationItemResponse>> updateBrandNotification(@Field("id") String id, @Field("value") boolean value);

    @FormUrlEncoded
    @POST("user-notification/styles-update")
    Single<Base<BrandNotificationItemResponse>> updateStyleNotification(@Field("id") String id, @Field("value") boolean value);

    /**
     * The declared LinkedHashMap type keeps its entries in insertion order, keyed by the String
     * names returned by the server.
     */
    @GET("user-notification/main")
    Single<Base<LinkedHashMap<String, NotificationItemResponse>>> loadMainNotifications();

    /**
     * Each Map<String, Boolean> entry becomes a key=true or key=false form field. The response has
     * the same keyed-map type as loadMainNotifications.
     */
    @FormUrlEncoded
    @POST("user-notification/update")
    Single<Base<LinkedHashMap<String, NotificationItemResponse>>> updateMainNotification(@FieldMap Map<String, Boolean> body);

    @GET("contacts")
    Single<Base<BoscoContactsResponse>> loadBoscoContacts();

    @FormUrlEncoded
    @POST("user/update")
    Single<Base<UserProfileResponse2>> updateProfile(@FieldMap Map<String, Object> body);

    @GET("phone/send-sms")
    Single<Base<SendCodeResponse>> requestSmsCodeForPhoneUpdate(@Query("phone") String phone);

    /**
     * Base has no type argument, so the payload has no declared type. The FieldMap rejects null
     * keys and values.
     */
    @FormUrlEncoded
    @POST("push/create")
    Single<Base> sendPushToken(@FieldMap Map<String, String> fields);

    /**
     * Marking one notification read and marking all read both return a
     * ProfileNotificationsResponse.
     */
    @FormUrlEncoded
    @POST("notification/mark-read")
    Single<Base<ProfileNotificationsResponse>> markReadNotification(@Field("id") String notificationId);

    @GET("notification/read-all")
    Single<Base<ProfileNotificationsResponse>> markReadAllNotifications();

    /**
     * The path fixes count at 30, and the result is a plain Base. The paged overload below takes
     * count from the caller and wraps its result in Result.
     */
    @GET("favorites/index?count=30")
    Single<Base<List<ShortShopItemResponse2>>> loadWishList();

    @GET("favorites/index")
    Single<Result<Base<List<ShortShopItemResponse2>>>> loadWishList(@Query("page") int page, @Query("count") int count);

    /**
     * Adding and deleting both key on shop_item_id and return the same favorites list type as
     * loadWishList.
     */
    @GET("favorites/add")
    Single<Base<List<ShortShopItemResponse2>>> addToWishList(@Query("shop_item_id") String itemId);

    @GET("favorites/delete")
    Single<Base<List<ShortShopItemResponse2>>> deleteFromWishList(@Query("shop_item_id") String itemId);

    @GET("notification/list")
    Single<Base<List<NotificationListItemResponse>>> loadNotificationList();

    @GET("order/track-order")
    Single<Base<TrackOrderInfoResponse>> loadTrackOrderInfoById(@Query("order_id") String orderId);

    @FormUrlEncoded
    @POST("notification/add")
    Single<Base<SuccessResponse>> sendNotification(@Field("type") String type,
                                                   @Field("text") String text,
                                                   @Field("title") String title,
                                                   @Field("image") String image,
                                                   @Field("link") String link,
                                                   @Field("active_to") String activeTo);

    /**
     * Returns the undecoded ResponseBody. The subscriber owns it and must close it or read it
     * fully to release the connection. The long shopItemId goes under the shop_card_id key.
     */
    @GET("request/create")
    Single<ResponseBody> requestItemByItemId(@Query("shop_card_id") long shopItemId, @Query("phone") String phoneNumber);

    /**
     * Paged like the order history, with Result carrying HTTP failures as values instead of
     * errors.
     */
    @GET("subscribe/list")
    Single<Result<Base<SubscriptionsResponse>>> loadSubscriptions(@Query("page") int page, @Query("count") int count);

    @GET("order/reason-return")
    Single<Base<List<BackReason>>> loadBackReasons();

    @FormUrlEncoded
    @POST("catalogue/user-notification/brands")
    Single<Base<SubscribeItemResponse>> addSubscribeBrand(@Field("brand_name") String brand, @Field("email") String email);

    /**
     * Both addSubscribeItem overloads post to the same path. This one includes size_id, and the
     * one below omits it.
     */
    @FormUrlEncoded
    @POST("catalogue/subscribe-product")
    Single<Base<SubscribeItemResponse>> addSubscribeItem(@Field("shop_card_id") long shopCardId, @Field("size_id") int sizeId, @Field("email") String email);

    @FormUrlEncoded
    @POST("catalogue/subscribe-product")
    Single<Base<SubscribeItemResponse>> addSubscribeItem(@Field("shop_card_id") long shopCardId, @Field("email") String email);

    /**
     * A GET on the same path that addSubscribeItem posts to, with all values passed as Strings.
     * Null values are dropped from the query.
     */
    @GET("catalogue/subscribe-product")
    Single<Base> subscribeOnShopItem(@Query("shop_card_id") String shopCardId, @Query("size_id") String sizeId, @Query("email") String email);

    /**
     * Takes the same shop_card_id and size_id pair as the sized subscribe call, as a long and an
     * int.
     */
    @FormUrlEncoded
    @POST("catalogue/unsubscribe-product")
    Single<Base<SubscribeItemResponse>> removeSubscribeItem(@Field("shop_card_id") long shopCardId, @Field("size_id") int sizeId);

    @GET("order/last-order-location")
    Single<Base<LastOrderLocationResponse>> loadLastOrderLocation();

    @GET("delivery/slot")
    Single<Base<List<String>>> loadDeliveryTimesByDate(@Query("date") String date, @Query("locationId") long locationId);

    /**
     * Adds street to the same slot query. A null street is dropped, which makes this call equal to
     * the two-argument overload.
     */
    @GET("delivery/slot")
    Single<Base<List<String>>> loadDeliveryTimesByDate(@Query("date") String date, @Query("locationId") long locationId, @Query("street") String street);

    @GET("delivery")
    Single<Base<DeliveryTypesResponse>> loadDeliveryTypes(@Query("locationId") long locationId);

    /**
     * The products overload sends an extra String to the same delivery path. A null products value
     * collapses it to the locationId-only call.
     */
    @GET("delivery")
    Single<Base<DeliveryTypesResponse>> loadDeliveryTypes(@Query("locationId") long locationId, @Query("products") String products);

    @GET("delivery/self-delivery-addresses")
    Single<Base<List<PickupPointData>>> loadSelfDeliveryAddresses(@Query("locationId") long locationId);

    @GET("pickpoint/list")
    Single<Base<List<PickupPointData>>> loadPickPointsList(@Query("locationId") long locationId);

    @GET("checkout/pickup")
    Single<Base<List<PickupPointData>>> loadPickupPoints();

    @GET("checkout/time")
    Single<Base<DeliveryTimeResponse>> loadDeliveryTime();

    /**
     * The four basket/get overloads send nothing, apply_bonus only, products only, or both. Java
     * chooses the overload by argument types: loadCart(1) sends apply_bonus=1, and loadCart("x")
     * sends products=x.
     */
    @GET("basket/get")
    Single<Base<CartResponse>> loadCart();

    @GET("basket/get")
    Single<Base<CartResponse>> loadCart(@Query("apply_bonus") int bonus);

    @GET("basket/get")
    Single<Base<CartResponse>> loadCart(@Query("products") String products);

    @GET("basket/get")
    Single<Base<CartResponse>> loadCart(@Query("apply_bonus") int bonus, @Query("products") String products);

    @GET("order/cancel")
    Single<Base<SuccessResponse>> cancelOrderById(@Query("orderId") String orderId);

    @Multipart
    @POST("feedback/add")
    Single<Base<FeedbackComplete>> sendFeedback(@PartMap Map<String, RequestBody> values, @Part List<MultipartBody.Part> parts);

    /**
     * Order creation is a GET whose whole parameter set comes from one map, so the caller supplies
     * every key name. Null keys or values in the map fail the request.
     */
    @GET("order/create")
    Single<Base<CheckoutResponse>> checkout(@QueryMap Map<String, Object> query);

    /**
     * The value named chatNumber is sent under the nick key, together with the email.
     */
    @GET("live-chat/create")
    Single<Base<ServiceChatResponse>> createChat(@Query("nick") String chatNumber,
                                                       @Query("email") String email);

    /**
     * last_unique_id is a primitive long, so it is always present in the query. Zero is sent as 0.
     */
    @GET("live-chat/get-message")
    Single<Base<List<MessageResponse>>> loadChatMessages(@Query("last_unique_id") long lastMessageId);

    @FormUrlEncoded
    @POST("live-chat/send-message")
    Single<Base<ServiceChatResponse>> sendMessage(@Field("message") String message);

    @GET("feedback/subject-list")
    Single<Base<FeedBack>> loadFeedBackSubjects();

    /**
     * Follows the same multipart rules as sendFeedback: named RequestBody fields from the map,
     * then the image parts as built.
     */
    @Multipart
    @POST("order/create-return")
    Single<Base<CreateReturnResponse>> createReturn(@PartMap Map<String, RequestBody> fields,
                                                    @Part List<MultipartBody.Part> images);

    /**
     * The three boutique-list overloads send a single search_phrase, an arbitrary String map, or
     * nothing at all.
     */
    @GET("shop/boutique-list")
    Single<Base<BoutiqueListResponse>> loadBoutiqueList(@Query("search_phrase") String searchPhrase);

    @GET("shop/boutique-list")
    Single<Base<BoutiqueListResponse>> loadBoutiqueList(@QueryMap Map<String, String> params);

    @GET("shop/boutique-list")
    Single<Base<BoutiqueListResponse>> loadBoutiqueList();

    @GET("location/country")
    Single<Base<List<SearchCountry>>> searchCountry(@Query("name") String query);

    /**
     * countryId is a primitive long and is always sent. A null name is dropped, so the request
     * then filters by country alone.
     */
    @GET("location/city")
    Single<Base<List<SearchCity>>> searchCity(@Query("name") String query,
                                              @Query("countryId") long countryId);

    @GET("location/district")
    Single<Base<List<SearchDistrict>>> searchDistrict(@Query("name") String query);

    /**
     * The path keeps its trailing slash, and locationId and street are appended after it.
     */
    @GET("street/")
    Single<Base<List<SearchStreet>>> searchAddresses(@Query("locationId") long locationId,
                                                     @Query("street") String query);

    @GET("shop")
    Single<Base<ShopsResponse>> loadShopsByCityId(@Query("city_id") String cityId);

    @GET("catalogue/search")
    Single<Base<List<SearchItemResponse>>> searchShopItems(@Query("q") String query);

    @GET("basket/add")
    Single<Base<CartResponse>> addItemToCart(@Query("sizeId") long sizeId);

    /**
     * Same path as the single-argument overload. That overload sends no quantity key, while this
     * one always sends the int quantity.
     */
    @GET("basket/add")
    Single<Base<CartResponse>> addItemToCart(@Query("sizeId") long sizeId,
                                             @Query("quantity") int quantity);

    /**
     * Items are removed by the basket item id, not by the sizeId used when adding. The call
     * returns the updated CartResponse type.
     */
    @GET("basket/delete-item")
    Single<Base<CartResponse>> removeItemFromCart(@Query("basketItemId") long basketItemId);

    /**
     * Adding a promo code, deleting one and applying a family card all return the CartResponse
     * type.
     */
    @GET("basket/add-promo-code")
    Single<Base<CartResponse>> addPromoCode(@Query("promoCode") String promoCode);

    @GET("basket/delete-promo-code")
    Single<Base<CartResponse>> deletePromoCode(@Query("promoCode") String promoCode);

    @GET("basket/apply-family-card")
    Single<Base<CartResponse>> applyFamilyCard(@Query("cardNumber") String familyCardNumber);

    @GET("push/geo-push")
    Single<Base<List<GeofenceResponse>>> loadGeofences();

    @GET("special-project/by-id")
    Single<Base<List<SpecialBlockResponse>>> loadSpecialById(@Query("id") String id);

    /**
     * The four deeplink methods request the same path with the same url parameter. Only the
     * declared type the body is decoded into differs, so the caller picks the method that matches
     * the link it holds.
     */
    @GET("deeplink")
    Single<Base<DeeplinkInfoResponse>> getDeeplinkInfo(@Query("url") String deeplink);

    @GET("deeplink")
    Single<Base<CatalogueListResponse>> getDeeplinkCatalogue(@Query("url") String deeplink);

    @GET("deeplink")
    Single<Base<StarDetailsResponse>> getDeeplinkStar(@Query("url") String deeplink);

    @GET("deeplink")
    Single<Base<CapitalDetailsResponse>> getDeeplinkCapitalDetails(@Query("url") String deeplink);
}
