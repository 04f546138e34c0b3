/*
 * Calls IBoscoApiService for profile, address, order-history, wish-list, notification, chat and
 * settings data, and turns each answer into the result a caller needs. Most methods unwrap
 * Base.getData() and map the payload through ProfileMapper or the injected ShopItemMapper. The
 * shared unwrap-and-map chains are private SingleTransformer builders applied with compose. The
 * only mutable state is the pair of order-history totals. loadOrdersHistoryByPage writes them when
 * a page loads successfully, and loadLastOrder and loadOrdersHistory read them in the same chain,
 * so each value comes from the latest successful load.
 */
package ru.selvatra.android.data.repositoies;

import android.text.TextUtils;
import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.selvatra.android.data.database.entity.GeofenceEntity;
import ru.selvatra.android.data.database.entity.PickupPointEntity;
import ru.selvatra.android.data.mapper.ProfileMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.ResponseUtils;
import ru.selvatra.android.data.network.models.Base;
import ru.selvatra.android.data.network.models.Coordinates;
import ru.selvatra.android.data.network.models.GeofenceResponse;
import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.data.network.models.profile.BrandNotificationItemResponse;
import ru.selvatra.android.data.network.models.profile.CreateReturnResponse;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.data.network.models.profile.SendCodeResponse;
import ru.selvatra.android.data.network.models.profile.UserProfileResponse2;
import ru.selvatra.android.data.network.models.profile.chat.MessageResponse;
import ru.selvatra.android.data.network.models.profile.chat.ServiceChatResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;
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
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

public class ProfileRepository implements IProfileRepository {

    private IBoscoApiService mApiService;
    private ShopItemMapper mShopItemMapper;
    private ProfileMapper mProfileMapper;

    /**
     * Total order count from the latest successful order-history response. It stays 0 until a load
     * succeeds, and loadLastOrder returns it.
     */
    private int mOrdersHistoryItemsCount;
    /**
     * Total page count from the latest order-history load. After any load that reaches doOnSuccess
     * it is at least 1, because a 0 is raised to 1 there. loadOrdersHistory returns it with the
     * page.
     */
    private int mOrdersHistoryPagesCount;

    public ProfileRepository(IBoscoApiService apiService, ShopItemMapper shopItemMapper){
        this.mApiService = apiService;
        this.mShopItemMapper = shopItemMapper;
        // ProfileMapper is created here instead of being passed in, so each repository has its own
        // instance. ShopItemMapper comes from the caller and is used only for the wish-list calls.
        this.mProfileMapper = new ProfileMapper();
    }

    @Override
    public Single<List<DeliveryAddress>> loadDeliveryAddresses() {
        // Splits the response list into single addresses, maps each one through ProfileMapper and
        // collects them again. The order is kept, and an empty list gives an empty list.
        return mApiService.loadDeliveryAddresses()
                          .map(base -> base.getData())
                          .flatMapObservable(responses -> Observable.fromIterable(responses))
                          .map(response -> mProfileMapper.mapNetworkToDomain(response))
                          .toList();
    }

    /**
     * checks user by phone number
     */
    @Override
    public Single<CheckUser> checkPhone(String phoneNumber) {
        return mApiService.checkPhone(phoneNumber)
                          .map(base -> base.getData())
                          .map(response -> mProfileMapper.mapCheckUserToDomain(response));
    }

    /**
     * sends phone number for verification
     */
    @Override
    public Single<Integer> sendPhone(String phoneNumber) {
        // Only the seconds value of SendCodeResponse reaches the caller; the rest of the response
        // is dropped.
        return mApiService.requestSmsCode(phoneNumber)
                          .map(base -> base.getData())
                          .map(SendCodeResponse::getSeconds);
    }

    /**
     * requests sms code for phone update
     */
    @Override
    public Single<Integer> requestSms(String phoneNumber) {
        // Same unwrap as sendPhone, but it calls the endpoint for changing an existing phone
        // number.
        return mApiService.requestSmsCodeForPhoneUpdate(phoneNumber)
                .map(base -> base.getData())
                .map(SendCodeResponse::getSeconds);
    }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        return mApiService.loadGlobalInfo()
                .map(base -> base.getData())
                .map(response -> {

                    List<GeofenceResponse> responseGeofences = response.getGeofences();

                    // Each geofence carries its own pickup point, so the two lists are filled in
                    // step and sized up front to the geofence count. Index i in both lists comes
                    // from the same geofence, and an empty geofence list gives two empty lists.
                    List<GeofenceEntity> geofences = new ArrayList<>(responseGeofences.size());
                    List<PickupPointEntity> pickupPoints = new ArrayList<>(responseGeofences.size());

                    for(GeofenceResponse geofenceResponse: responseGeofences){
                        PickupPointData pickupPointData = geofenceResponse.getPickupPointData();
                        Coordinates points = geofenceResponse.getCoordinates();
                        GeofenceEntity geofenceEntity = new GeofenceEntity(
                                geofenceResponse.getId(),
                                points.getLat(),
                                points.getLon(),
                                geofenceResponse.getRadius(),
                                geofenceResponse.getText(),
                                pickupPointData.getName(),
                                geofenceResponse.getIdentifier(),
                                0L,
                                geofenceResponse.isPushEnabled()
                        );
                        geofences.add(geofenceEntity);

                        // The second argument is the geofence id, which links each pickup point
                        // back to the geofence entity built just above. Its coordinates come from
                        // the pickup point's own data.
                        PickupPointEntity pickupPointEntity = new PickupPointEntity(
                                pickupPointData.getId(),
                                geofenceResponse.getId(),
                                pickupPointData.getName(),
                                pickupPointData.getDescription(),
                                pickupPointData.getPhone(),
                                pickupPointData.getWebsite(),
                                pickupPointData.getWorkTime(),
                                pickupPointData.getStorageCondition(),
                                pickupPointData.getInformation(),
                                pickupPointData.getCoordinates().getLat(),
                                pickupPointData.getCoordinates().getLon()
                        );
                        pickupPoints.add(pickupPointEntity);
                    }

                    // The pair holds geofences first and pickup points second. The counts, basket
                    // push and active season are copied unchanged from the response.
                    return new GlobalInfo(
                            response.getBasketCount(),
                            response.getFavoritesCount(),
                            response.getNotificationCount(),
                            NotFinalPair.create(geofences, pickupPoints),
                            response.getBasketPush(),
                            response.getActiveSeason());
                });
    }

    /**
     * confirms sms code
     */
    @Override
    public Single<UserProfile2> confirmCode(String phoneNumber, String code) {
        return mApiService.confirmSmsCode(phoneNumber, code)
                .compose(transformProfile());
    }

    /**
     * confirms user registration
     */
    @Override
    public Single<UserProfile2> confirmRegistration(String phoneNumber, String code) {
        // The analytics event fires as soon as the server call succeeds, before transformProfile
        // maps the result. A later mapping failure therefore still leaves the registration logged.
        return mApiService.confirmRegistration(phoneNumber, code)
                .doOnSuccess(emptyResponse -> AnalyticsUtil.getInstance().registration())
                .compose(transformProfile());
    }

    /**
     * registers new user
     */
    @Override
    public Single<UserProfile2> registerUser(String email, String phone) {
        // No analytics event here: confirmRegistration logs the registration once the server
        // confirms it, so a failed registration is not logged and a successful one only once.
        return mApiService.registerUser(email, phone)
                .compose(transformProfile());
    }

    /**
     * updates user info
     */
    @Override
    public Single<UserProfile2> updateUserProfile(Map<String, Object> params) {
        return mApiService.updateProfile(params)
                .compose(transformProfile());
    }

    @Override
    public Single<UserProfile2> loadUserProfile() {
        // Any failure, whether from the network or from mapping, becomes a default-constructed
        // UserProfile2 instead of an error. Subscribers cannot tell a failed load from an empty
        // profile through the error channel.
        return mApiService.loadUserProfile()
                .compose(transformProfile())
                .onErrorReturn(throwable -> new UserProfile2());
    }

    @Override
    public Single<ProfileViewForm> loadViewForm() {
        return mApiService.loadViewForm()
                .map(base -> base.getData())
                .map(response -> mProfileMapper.mapProfileViewForm(response));
    }

    @Override
    public Single<Pair<Integer, OrderHistoryItem>> loadLastOrder() {
        // Loads page 0 and turns every failure into a fallback. A failed load becomes an empty
        // list, and list.get(0) on that list throws IndexOutOfBoundsException inside the inner
        // Single, which resumes with a default OrderHistoryItem. The count is read after the load,
        // so it is fresh on success. On failure it is the value from an earlier successful load,
        // or 0 if there was none.
        return loadOrdersHistoryByPage(0)
                .onErrorResumeNext(Single.just(new ArrayList<>()))
                .flatMap(items -> Single.just(items)
                                        .map(list -> list.get(0))
                                        .onErrorResumeNext(Single.just(new OrderHistoryItem())))
                .map(response -> Pair.create(mOrdersHistoryItemsCount, response));
    }

    @Override
    public Single<Pair<Integer, List<OrderHistoryItem>>> loadOrdersHistory(int page) {
        // The page count is read after loadOrdersHistoryByPage's doOnSuccess has run, so after a
        // successful response it belongs to this page.
        return loadOrdersHistoryByPage(page)
                .map(response -> Pair.create(mOrdersHistoryPagesCount, response));
    }

    private Single<List<OrderHistoryItem>> loadOrdersHistoryByPage(int page){
        // The call yields a wrapper that holds either the raw response or an error. The raw
        // response is kept so its totals can be read before the body is unwrapped.
        return mApiService.ordersHistory(page)
                .map(result -> {
                    // A failed call has no response; its own error (no connection) goes on.
                    if (result.response() == null) throw (Exception) result.error();
                    return result.response();
                })
                .doOnSuccess(response -> {
                    // Totals are taken only from a successful response, so an unsuccessful one
                    // leaves the earlier values in place.
                    if(response != null && response.isSuccessful()){
                        mOrdersHistoryPagesCount = ResponseUtils.getTotalPagesCount(response);
                        mOrdersHistoryItemsCount = ResponseUtils.getTotalItemsCount(response);
                    }
                    // Runs whatever the response status. For example, an empty history that
                    // reports 0 pages is stored as 1 page.
                    if(mOrdersHistoryPagesCount == 0){
                        mOrdersHistoryPagesCount = 1;
                    }
                })
                .map(response -> response.body())
                .map(base -> base.getData())
                .map(responses -> mProfileMapper.mapOrdersHistory(responses));
    }

    @Override
    public Single<List<CreditCard>> loadCards() {
        // The card list is returned as the server sends it, without mapping.
        return mApiService.loadPaymentCards()
                .map(base -> base.getData());
    }

    @Override
    public Single<List<CreditCard>> deletePaymentCard(String card) {
        // The delete call answers with a card list, which is passed on unmapped.
        return mApiService.deletePaymentCard(card)
                .map(base -> base.getData());
    }

    @Override
    public Single<List<DeliveryAddress>> createAddress(Map<String, Object> params) {
        // createAddress, editAddress and deleteAddress all use the same split-map-collect chain as
        // loadDeliveryAddresses on the address list in their response.
        return mApiService.createAddress(params)
                          .map(base -> base.getData())
                          .flatMapObservable(responses -> Observable.fromIterable(responses))
                          .map(response -> mProfileMapper.mapNetworkToDomain(response))
                          .toList();
    }

    @Override
    public Single<List<DeliveryAddress>> editAddress(Map<String, Object> params) {
        return mApiService.editAddress(params)
                          .map(base -> base.getData())
                          .flatMapObservable(responses -> Observable.fromIterable(responses))
                          .map(response -> mProfileMapper.mapNetworkToDomain(response))
                          .toList();
    }

    @Override
    public Single<List<DeliveryAddress>> deleteAddress(String id) {
        return mApiService.deleteAddress(id)
                          .map(base -> base.getData())
                          .flatMapObservable(responses -> Observable.fromIterable(responses))
                          .map(response -> mProfileMapper.mapNetworkToDomain(response))
                          .toList();
    }

    @Override
    public Single<List<BackReason>> loadBackReasons() {
        return mApiService.loadBackReasons()
                          .map(base -> base.getData());
    }

    @Override
    public Single<List<ShortShopItem>> loadFavorites() {
        // The three wish-list calls share transformWishList, so each returns the item list from
        // its own response, mapped by ShopItemMapper.
        return mApiService.loadWishList()
                          .compose(transformWishList());
    }

    @Override
    public Single<List<ShortShopItem>> addToWishList(String id) {
        return mApiService.addToWishList(id)
                          .compose(transformWishList());
    }

    @Override
    public Single<List<ShortShopItem>> deleteFromWishList(String id) {
        return mApiService.deleteFromWishList(id)
                          .compose(transformWishList());
    }

    @Override
    public Single<DiscountCards> loadFamilyCard() {
        return mApiService.loadDiscountCard()
                      .map(base -> base.getData());
    }

    @Override
    public Single<List<NotificationItem>> loadMainNotificationItems() {
        // Load and update both go through mapMainNotifications, so an update also returns the
        // notification list carried in its response.
        return mApiService.loadMainNotifications()
                          .map(base -> base.getData())
                          .map(response -> mProfileMapper.mapMainNotifications(response));
    }

    @Override
    public Single<List<NotificationItem>> updateMainNotification(Map<String, Boolean> params) {
        return mApiService.updateMainNotification(params)
                          .map(base -> base.getData())
                          .map(response -> mProfileMapper.mapMainNotifications(response));
    }

    @Override
    public Single<List<BrandNotificationItem>> loadBrandsNotifications(String brand) {
        // Brand and style lists share transformNotificationItems. The two update methods return
        // one item through transformNotificationItem.
        return mApiService.loadBrandsForNotification(brand)
                          .compose(transformNotificationItems());
    }

    @Override
    public Single<BrandNotificationItem> updateBrandNotificationItem(String id, boolean value) {
        return mApiService.updateBrandNotification(id, value)
                          .compose(transformNotificationItem());
    }

    @Override
    public Single<List<BrandNotificationItem>> loadStylesNotifications() {
        return mApiService.loadStylesForNotification()
                          .compose(transformNotificationItems());
    }

    @Override
    public Single<BrandNotificationItem> updateStyleNotificationItem(String id, boolean value) {
        return mApiService.updateStyleNotification(id, value)
                          .compose(transformNotificationItem());
    }

    @Override
    public Single<String> createOrderReturn(Map<String, RequestBody> params,
                                            List<MultipartBody.Part> photos) {
        // Only the message string of CreateReturnResponse reaches the caller.
        return mApiService.createReturn(params, photos)
                          .map(base -> base.getData())
                          .map(CreateReturnResponse::getMessage);
    }

    @Override
    public Completable sendFcmToken(Map<String, String> params){
        // toCompletable drops the response, so only success or error is reported.
        return mApiService.sendPushToken(params)
                          .toCompletable();
    }

    @Override
    public Single<UserProfile2> recoverPassword(String code, String newPassword, String email) {
        return mApiService.recoverPassword(code, newPassword, email)
                          .compose(transformProfile());
    }

    @Override
    public Single<ProfileSettings> getProfileSettings() {
        return mApiService.getProfileSettings()
                .map(Base::getData);
    }

    @Override
    public Completable setProfileSettings(String locationId, String categoryId, boolean isNotifications) {
        // The boolean is sent as the string "1" or "0", and the API's Completable is returned as
        // is.
        return mApiService.setProfileSettings(locationId, categoryId, isNotifications ? "1" : "0");
    }

    @Override
    public Single<Boolean> createChat(String name, String email) {
        // Only the chat-created flag of the response is emitted.
        return mApiService.createChat(name, email)
                .map(Base::getData)
                .map(ServiceChatResponse::isChatCreated);
    }

    @Override
    public Single<List<ChatMessage>> loadChatMessages(long lastUniqueId) {
        // Two filters act here. The first drops messages with a null or empty type before
        // mapChatMessage can switch on them. The second drops messages mapped to -1. For example,
        // types visitor, empty, bot and operator give two messages, typed 0 and 1, in their
        // original order.
        return mApiService.loadChatMessages(lastUniqueId)
                .map(Base::getData)
                .flatMapObservable(Observable::fromIterable)
                .filter(response -> !TextUtils.isEmpty(response.getType()))
                .map(this::mapChatMessage)
                .filter(message -> message.getType() > -1)
                .toList();
    }

    @Override
    public Single<Boolean> sendMessage(String message) {
        // Only the sent flag of the response is emitted.
        return mApiService.sendMessage(message)
                .map(Base::getData)
                .map(ServiceChatResponse::isSent);
    }

    /**
     * Maps the sender type to 0 for visitor and 1 for operator. A switch on a null String throws
     * NullPointerException, so this relies on loadChatMessages removing empty types first.
     */
    private ChatMessage mapChatMessage(MessageResponse response) {
        int type;
        switch (response.getType()) {
            case "visitor":
                type = 0;
                break;
            case "operator":
                type = 1;
                break;
            default:
                // unknown sender types are filtered out by the caller
                type = -1;
                break;
        }

        return new ChatMessage(response.getUniqueId(), type, response.getMessage(), response.getTimestamp());
    }

    /**
     * Each call builds a new transformer that unwraps the data and maps the list through
     * mapBrandsNotifications.
     */
    private SingleTransformer<Base<List<BrandNotificationItemResponse>>, List<BrandNotificationItem>> transformNotificationItems(){
        return single -> single.map(base -> base.getData())
                               .map(response -> mProfileMapper.mapBrandsNotifications(response));
    }

    private SingleTransformer<Base<BrandNotificationItemResponse>, BrandNotificationItem> transformNotificationItem(){
        return single -> single.map(base -> base.getData())
                               .map(response -> mProfileMapper.mapBrandNotification(response));
    }


    private SingleTransformer<Base<List<ShortShopItemResponse2>>, List<ShortShopItem>> transformWishList(){
        return single -> single.map(base -> base.getData())
                               .map(response -> mShopItemMapper.mapShortShopItems2(response));
    }

    /**
     * Shared by every call that answers with a user profile: confirmCode, confirmRegistration,
     * registerUser, updateUserProfile, loadUserProfile and recoverPassword.
     */
    private SingleTransformer<Base<UserProfileResponse2>, UserProfile2> transformProfile(){
        return single -> single.map(base -> base.getData())
                               .map(response -> mProfileMapper.mapNetworkToDomain(response));
    }
}
