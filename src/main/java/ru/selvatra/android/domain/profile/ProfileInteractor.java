/*
 * Serves the user profile screens by wrapping calls to the profile, preferences, database, data
 * store, subscription and notification-list repositories in RxJava Singles, Completables and
 * Observables, and keeps session state between those calls. Login runs in two steps: sendPhone or
 * registerUser stores the phone pair, which confirmCode, confirmRegistration and resendCode later
 * read. A confirmed code stores the user, sends the push token, refreshes the global counters and
 * uploads settings. Delivery addresses, wish list, brand list, user profile, chosen return reason
 * and last chat id are cached in fields, and logout or the reset methods clear some of them. Chat
 * polling is a long-lived subscription held in a disposable, which loadChatMessages replaces and
 * stopReceiveChatMessages disposes.
 */
package ru.selvatra.android.domain.profile;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.selvatra.android.R;
import ru.selvatra.android.data.database.entity.ChatMessageEntity;
import ru.selvatra.android.data.models.ArgumentException;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.domain.global.IDataStoreRepository;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.cart.checkout.DeliveryAddress;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.profile.ChatMessage;
import ru.selvatra.android.domain.models.profile.CheckUser;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.ProfileViewForm;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.subscribe.SubscriptionsList;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;
import ru.selvatra.android.presentation.utils.BoscoHelperUtilsKt;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulers;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ProfileInteractor implements IProfileInteractor
{
    /**
     * Marks mResendCodeSeconds as not yet received; sendPhone overwrites it with the value the
     * server returns.
     */
    private static final int NOT_SET = -1;
    private IProfileRepository mProfileRepository;
    private GlobalInfoUtil mGlobalInfoUtil;
    private List<ProfileMenuItem> mAboutMenuItems;
    private List<ProfileMenuItem> mMenuItems;
    private List<ProfileMenuItem> mServiceMenuItems;
    private IPreferencesRepository mPreferencesRepository;
    private IDataStoreRepository mDataStoreRepository;
    private IDatabaseRepository mDatabaseRepository;
    private ISubscribeItemRepository mSubscribeItemRepository;
    private INotificationListRepository mNotificationListRepository;
    /**
     * Holds the grouped, header-annotated list from the last loadBrandsNotifications call;
     * searchBrands filters this local copy instead of asking the server again.
     */
    private List<BrandNotificationItem> mAllNotificationsBrands = new ArrayList<>();
    private BackReason mSelectedBackReason;
    /**
     * Stays null until checkPhone succeeds, so until then isActiveUser answers true.
     */
    private CheckUser mCheckUser = null;
    private List<ShortShopItem> mWishList;
    /**
     * first is the raw phone sent to the server and second is the display form; registerUser
     * stores null as second.
     */
    private Pair<String, String> mPhonesPair;
    /**
     * Null before first use and after logout; an empty list is treated as "not loaded", so
     * getDeliveryAddresses hits the network again whenever it is empty.
     */
    private List<DeliveryAddress> mCachedDeliveryAddresses;
    /**
     * 1-based page counter: needLoadNextPageOrdersHistory and increaseOrdersHistoryPage advance
     * it, and resetOrdersHistoryPage sets it back to 1.
     */
    private int mOrdersHistoryCurrentPage = 1;
    /**
     * Written by loadLastOrder from the first value of the pair the repository returns.
     */
    private int mOrdersHistoryTotalItemsCount;
    /**
     * Written by loadOrdersHistory and compared with the current page to decide whether another
     * page exists.
     */
    private int mOrdersHistoryTotalPagesCount;
    private UserProfile mUserProfile;
    private int mResendCodeSeconds = NOT_SET;
    /**
     * Subscription of the chat polling loop; replaced on each loadChatMessages call and disposed
     * by stopReceiveChatMessages.
     */
    private Disposable mReadMessagesDisposable;
    /**
     * Id of the newest chat message received so far, passed to every poll as its starting point;
     * clearLastUniqueChatId puts it back to 0.
     */
    private long mLastUniqueChatMessageId = 0;

    /**
     * These three fields carry values between the steps of sentSettings, because each flatMap
     * there discards the previous step's value.
     */
    private String mLocationId;
    private String mCategoryId;
    private Boolean mIsActiveNotification;
    private boolean isProfileSettingsUpdate = false;


    /**
     * Provides the io-to-UI transformers used by the chat polling and saving chains.
     */
    private RxSchedulersAbs rxSchedulersAbs = new RxSchedulers();


    /**
     * mMenuItems and mWishList start as empty lists so prepareMenuItems and updateWishList can
     * clear them right away; the service and about menu lists are created on first use.
     */
    public ProfileInteractor(GlobalInfoUtil globalInfoUtil, IProfileRepository profileRepository, IPreferencesRepository preferencesRepository,
                             IDataStoreRepository dataStoreRepository, IDatabaseRepository databaseRepository, ISubscribeItemRepository subscribeItemRepository,
                             INotificationListRepository notificationListRepository)
    {
        mProfileRepository = profileRepository;
        mGlobalInfoUtil = globalInfoUtil;
        mMenuItems = new ArrayList<>();
        mPreferencesRepository = preferencesRepository;
        mDataStoreRepository = dataStoreRepository;
        mDatabaseRepository = databaseRepository;
        mSubscribeItemRepository = subscribeItemRepository;
        mNotificationListRepository = notificationListRepository;
        mWishList = new ArrayList<>();
    }

    @Override
    public boolean isActiveUser() {
        // A user counts as active until a phone check has run and reported otherwise.
        return mCheckUser != null ? mCheckUser.isActiveUser() : true;
    }

    @Override
    public Single<List<DeliveryAddress>> getDeliveryAddresses() {
        // The list is created here so updateDeliveryAddresses, called on success, has an existing
        // list to clear and refill.
        if(mCachedDeliveryAddresses == null)
            mCachedDeliveryAddresses = new ArrayList<>();
        // A non-empty cache is returned as the same list instance without a request; for example,
        // after one load of two addresses, later calls return those two until logout or a failed
        // reload.
        if(!mCachedDeliveryAddresses.isEmpty())
            return Single.just(mCachedDeliveryAddresses);
        else
            return mProfileRepository.loadDeliveryAddresses()
                    .doOnSuccess(this::updateDeliveryAddresses)
                    .doOnError(e -> {
                        // Emptying the cache on failure makes the next call retry the network.
                        if(mCachedDeliveryAddresses != null)
                            mCachedDeliveryAddresses.clear();
                    });
    }

    @Override
    public Single<CheckUser> checkPhone(String phone) {
        // The result is kept so isActiveUser can report on it later.
        return mProfileRepository.checkPhone(phone)
                .doOnSuccess(checkUser -> mCheckUser =  checkUser);
    }

    @Override
    public Single<Integer> sendPhone(String phone, String formattedPhone) {
        // The pair is stored when this method is called, before the request, so resendCode and
        // confirmCode reuse this phone even if the request fails.
        mPhonesPair = Pair.create(phone, formattedPhone);
        // On success the number returned by the server is kept in mResendCodeSeconds.
        return mProfileRepository.sendPhone(phone)
                .doOnSuccess(integer -> mResendCodeSeconds = integer);
    }

    @Override
    public Single<Integer> requestSms(String phone, String formattedPhone) {
        // Unlike sendPhone, this neither stores the phone pair nor keeps the returned number.
        return mProfileRepository.requestSms(phone);
    }

    @Override
    public Single<Integer> resendCode() {
        // Replays sendPhone with the stored pair; before any phone was stored both values are
        // empty strings.
        return sendPhone(getPhone(), getFormattedPhone());
    }

    @Override
    public Completable confirmCode(String code) {
        // The steps run strictly in sequence, and a failure in any step skips the rest. For
        // example, if global info fails to load, the push token and settings are not sent,
        // although the user is already stored as authorized.
        return mProfileRepository.confirmCode(getPhone(), code)
                .flatMapCompletable(profile -> {
                    this.mUserProfile = profile.getUser();
                    return mPreferencesRepository.userAuthorized(profile.getUser());
                })
                .andThen(updateGlobalInfo())
                .andThen(sendFcmToken())
                .andThen(sentSettings());
    }

    @Override
    public Completable confirmRegistration(String code) {
        // Same chain as confirmCode, but the push token is sent before global info is refreshed.
        return mProfileRepository.confirmRegistration(getPhone(), code)
                .flatMapCompletable(profile -> {
                    this.mUserProfile = profile.getUser();
                    return mPreferencesRepository.userAuthorized(profile.getUser());
                })
                .andThen(sendFcmToken())
                .andThen(updateGlobalInfo())
                .andThen(sentSettings());
    }

    /**
     * Collects the stored notification flag, the stored location id and the default category id
     * into fields, then uploads them only if the user is authorized; guests complete with no
     * request.
     */
    private Completable sentSettings(){
        return mPreferencesRepository.getIsActiveNotification()
                .doOnSuccess(this::handleActiveNotification)
                .flatMap(s -> mPreferencesRepository.loadLocationId())
                .doOnSuccess(this::handleUserLocation)
                .flatMap(s -> Single.just(mGlobalInfoUtil.getDefaultCategory().getId()))
                .doOnSuccess(this::handleCategory)
                .map(s -> mGlobalInfoUtil.isUserAuthorized() )
                .flatMapCompletable(isAuth -> {
                    if (isAuth) {
                        boolean isNotification = false;
                        // mIsActiveNotification is a Boolean filled two steps earlier; its value
                        // is copied into a primitive before the upload.
                        if(mIsActiveNotification) isNotification = true;
                        // An empty location or category is sent as an empty string;
                        // setProfileSettings additionally turns a location of "-1" into "".
                        return setProfileSettings(!TextUtils.isEmpty(mLocationId) ? mLocationId : "",
                                                    !TextUtils.isEmpty(mCategoryId) ? mCategoryId : "", isNotification);
                    }
                    return Completable.complete();
                });
    }

    private void handleUserLocation(String s) {
        mLocationId =  s;
    }

    private void handleCategory(String s) {
        mCategoryId = s;
    }

    private void handleActiveNotification(Boolean aBoolean) {
        mIsActiveNotification = aBoolean;
    }

    /**
     * Sends the stored push token with push_service "fcm"; an empty token completes without any
     * request.
     */
    private Completable sendFcmToken() {
        return mPreferencesRepository.getFcmToken()
                .flatMapCompletable(token -> {
                    if(!token.isEmpty()) {
                        Map<String, String> tokenMap = new HashMap<>();
                        tokenMap.put("push_token", token);
                        tokenMap.put("push_service", "fcm");
                        return mProfileRepository.sendFcmToken(tokenMap);
                    }
                    return Completable.fromAction(() -> {}) ;
                });
    }

    @Override
    public String getFormattedPhone() {
        // Returns an empty string when no phone has been stored, and null after registerUser,
        // which stores no formatted phone.
        return mPhonesPair != null ? mPhonesPair.second : "";
    }

    @Override
    public String getPhone() {
        // Returns an empty string when no phone has been stored, which confirmCode would then send
        // as the phone.
        return mPhonesPair != null ? mPhonesPair.first : "";
    }

    @Override
    public Single<List<ProfileMenuItem>> getMenuItems() {
        // prepareMenuItems runs at call time, not at subscription, and returns the shared
        // mMenuItems list, which the zip function below then edits in place.
        return Single.just(prepareMenuItems())
                .flatMap(menuItems -> Single.just(menuItems)
                        .zipWith(loadViewForm(), (menuItemsSource, viewForm) -> {
                            // When the view form has a card, the static cards entry (id 30) is
                            // replaced by an entry built from the form, placed first.
                            if (viewForm.getCards() != null && viewForm.getCards().getCard() != null) {
                                menuItemsSource.removeIf(item -> item.getId() == 30);
                                menuItemsSource.add(0, new ProfileMenuItem(viewForm.getCards()));
                            }
                            // Orders are handled after cards and are also inserted at index 0.
                            // When both are present, the order is orders, then cards, then the
                            // static items.
                            if (viewForm.getOrders() != null && viewForm.getOrders().getOrder() != null) {
                                menuItemsSource.removeIf(item -> item.getId() == 20);
                                menuItemsSource.add(0, new ProfileMenuItem(viewForm.getOrders()));
                            }
                            // Badge counts come from the view form: id 34 gets the notifications
                            // count and id 33 the subscriptions count. Other ids keep no badge.
                            for (ProfileMenuItem item : menuItemsSource) {
                                switch (item.getId()) {
                                    case 34:
                                        item.setNotifications(viewForm.getNotificationsCount());
                                        break;
                                    case 33:
                                        item.setNotifications(viewForm.getSubscribesCount());
                                        break;
                                }
                            }
                            return menuItemsSource;
                        }));
    }

    @Override
    public Single<ProfileViewForm> loadViewForm() {
        // Hops to the Android main thread only to update the shared notification counter, then
        // moves back to the io scheduler, so subscribers receive the form on an io thread.
        return mProfileRepository.loadViewForm()
                .compose(profileViewFormSingle ->
                        profileViewFormSingle.observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(viewForm -> mGlobalInfoUtil.setNotificationCount(viewForm.getNotificationsTotalCount()))
                                .observeOn(Schedulers.io()));
    }

    @Override
    public Single<GlobalInfo> loadGlobalInfo() {
        // Updates basket, favorites and notification counters and the active season on the main
        // thread, then continues on io, like loadViewForm.
        return mProfileRepository.loadGlobalInfo()
                .compose(globalInfoSingle ->
                        globalInfoSingle            .observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(globalInfo -> {
                                    mGlobalInfoUtil.setBasketCount(globalInfo.getBasketCount());
                                    mGlobalInfoUtil.setFavoritesCount(globalInfo.getFavoritesCount());
                                    mGlobalInfoUtil.setNotificationCount(globalInfo.getNotificationCount());
                                    mGlobalInfoUtil.setActiveSeason(globalInfo.getActiveSeason());
                                })
                                .observeOn(Schedulers.io()));
    }

    /**
     * Counts unread notifications by mapping each item to its inverted read flag and keeping only
     * the true values; any error yields 0 instead of failing.
     */
    private Single<Integer> loadNotificationsItemCount() {
        return mNotificationListRepository.loadNotificationList()
                .flatMapObservable(Observable::fromIterable)
                .map(NotificationListItem::isRead)
                .map(isRead -> !isRead)
                .filter(isNotReadNotification -> isNotReadNotification)
                .toList()
                .map(List::size)
                .onErrorReturnItem(0);
    }

    private Single<Integer> loadSubscribeItemsCount() {
        // Any error becomes a count of 0 rather than an error signal.
        return mSubscribeItemRepository.loadSubscriptions(1, 100)
                .map(SubscriptionsList::getItemsCount)
                .onErrorResumeNext(throwable -> Single.just(0));

    }

    @Override
    public Single<List<ProfileMenuItem>> getServiceMenuItems() {
        // The service list is rebuilt from fixed entries on every call and returned as the shared
        // field instance.
        return Single.just(prepareServiceMenuItems());
    }

    @Override
    public Single<List<ProfileMenuItem>> getAboutMenuItems() {
        return Single.just(prepareAboutMenuItems());
    }

    @Override
    public Completable logout() {
        // These fields are cleared at call time, before the returned Completable is subscribed;
        // the address cache becomes null and is recreated by the next getDeliveryAddresses call.
        mCachedDeliveryAddresses = null;
        mLocationId = null;
        mCategoryId = null;
        mIsActiveNotification = null;
        isProfileSettingsUpdate = false;
        // Preferences are cleared first, then stored chat messages are deleted, then sendFcmToken
        // runs against the cleared preferences; the notification badge is reset to 0 on the main
        // thread once all of that completes.
        return Completable.create(emitter -> {
            mPreferencesRepository.logout();
            emitter.onComplete();
        })
                .andThen(mDatabaseRepository.deleteAllMessages())
                .andThen(sendFcmToken())
                .compose(completableSingle ->
                        completableSingle           .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> mGlobalInfoUtil.setNotificationCount(0))
                                .observeOn(Schedulers.io()));
    }

    @Override
    public Single<Boolean> validateEmail(String newEmail) {
        // checkEmail throws on bad input, and fromCallable turns that into an error signal; on
        // success the value is always true.
        return Single.fromCallable(() -> {
            checkEmail(newEmail);
            return true;
        });
    }

    @Override
    public Single<UserProfile> getUserProfile() {
        // A cached user is returned without touching the repositories.
        if(mUserProfile != null) {
            return Single.just(mUserProfile);
        } else {
            // The remote and local profiles are zipped; a failing local read becomes an empty
            // UserProfile, so only a remote failure fails the result.
            return Single.zip(mProfileRepository.loadUserProfile(),
                    mPreferencesRepository.getProfile()
                            .onErrorResumeNext(throwable -> Single.just(new UserProfile())),
                    (profile, profileLocal) -> {
                        // Tokens missing from the remote profile are taken from the stored one.
                        // For example, remote access token "" with local "abc" yields "abc", while
                        // a non-empty remote token is kept.
                        if (profileLocal.isEmpty()) {
                            return profile;
                        }
                        if (TextUtils.isEmpty(profile.getAccessToken())) {
                            profile.setAccessToken(profileLocal.getAccessToken());
                        }
                        if (TextUtils.isEmpty(profile.getRefreshToken())) {
                            profile.setRefreshToken(profileLocal.getRefreshToken());
                        }
                        return profile;
                    })
                    .map(profile ->  { this. mUserProfile = profile.getUser(); return mUserProfile; });
        }
    }

    @Override
    public Completable registerUser(String newEmail, String newPhone) {
        // Stores the phone with no formatted form, so the following confirmRegistration sends this
        // phone.
        mPhonesPair = Pair.create(newPhone, null);
        return mProfileRepository.registerUser(newEmail, newPhone).toCompletable();
    }

    @Override
    public Completable updateUserProfile(ContactData contactData) {
        // If no user is cached, the profile is loaded with blockingGet inside the callable, so it
        // blocks the subscribing thread. A copy with the new name and surname is then diffed
        // against the cache by the overload below.
        return Single.fromCallable(() -> {
            if(mUserProfile == null)
                mUserProfile = getUserProfile().blockingGet();
            UserProfile newUserProfile = new UserProfile(mUserProfile);
            newUserProfile.setName(contactData.getName());
            newUserProfile.setSurname(contactData.getSurname());
            return newUserProfile;
        }).flatMapCompletable(this::updateUserProfile);
    }

    @Override
    public Completable updateUserProfile(UserProfile newUserProfile) {
        // Builds a request containing only changed fields, compared against mUserProfile. For
        // example, changing only the surname sends just {"last_name": newSurname}.
        return  Single.fromCallable(() -> {
            Map<String, Object> params = new HashMap<>();
            // The email is validated before any comparison, so an empty or malformed email fails
            // the call even if nothing else changed.
            checkEmail(newUserProfile.getEmail());
            if (!newUserProfile.getEmail().equals(mUserProfile.getEmail()))
                params.put("email", newUserProfile.getEmail());

            if (!newUserProfile.getPhone().equals(mUserProfile.getPhone()))
                params.put("phone", newUserProfile.getPhone());

            if (!newUserProfile.getName().equals(mUserProfile.getName()))
                params.put("first_name", newUserProfile.getName());

            if (!newUserProfile.getSurname().equals(mUserProfile.getSurname()))
                params.put("last_name", newUserProfile.getSurname());

            // A non-empty confirmation code always sends the phone along with it, even when the
            // phone itself is unchanged.
            if (!TextUtils.isEmpty(newUserProfile.getCode())) {
                params.put("code", newUserProfile.getCode());
                params.put("phone", newUserProfile.getPhone());
            }
            return params;
        }).flatMapCompletable(params -> {
            // With nothing changed, no request is made and the Completable simply completes.
            if(params.isEmpty()) {
                return Completable.fromAction(() -> {});
            } else {
                return mProfileRepository.updateUserProfile(params)
                        .flatMapCompletable(newUser -> {
                            // The server's copy of the user is written back into the cached
                            // profile field by field and then saved to preferences as the
                            // authorized user.
                            mUserProfile.setName(newUser.getName());
                            mUserProfile.setId(newUser.getId());
                            mUserProfile.setBirthDate(newUser.getBirthDate());
                            mUserProfile.setPatronymic(newUser.getPatronymic());
                            mUserProfile.setSurname(newUser.getSurname());
                            mUserProfile.setSex(newUser.getSex());
                            mUserProfile.setPhone(newUser.getPhone());
                            mUserProfile.setEmail(newUser.getEmail());
                            return mPreferencesRepository.userAuthorized(mUserProfile);
                        });
            }
        });

    }

    @Override
    public Single<OrderHistoryItem> loadLastOrder() {
        // The pair's first value is kept as the total order count and only the order itself is
        // emitted.
        return mProfileRepository.loadLastOrder()
                .map(orderHistoryItemPair -> {
                    mOrdersHistoryTotalItemsCount = orderHistoryItemPair.first;
                    return orderHistoryItemPair.second;
                });
    }

    @Override
    public Single<List<OrderHistoryItem>> loadOrdersHistory(int page) {
        // The pair's first value is kept as the total page count used by
        // needLoadNextPageOrdersHistory.
        return mProfileRepository.loadOrdersHistory(page)
                .map(ordersPair -> {
                    mOrdersHistoryTotalPagesCount = ordersPair.first;
                    return ordersPair.second;
                });
    }

    @Override
    public Maybe<Boolean> needLoadNextPageOrdersHistory() {
        // For example, with 3 total pages and current page 1, this moves to page 2 and emits true;
        // at page 3 it emits false. Before any loadOrdersHistory call the total is 0, so it emits
        // false. The onComplete after onSuccess has no effect on a Maybe.
        return Maybe.create(emitter -> {
            if(mOrdersHistoryTotalPagesCount > mOrdersHistoryCurrentPage) {
                increaseOrdersHistoryPage();
                emitter.onSuccess(true);
            } else
                emitter.onSuccess(false);
            emitter.onComplete();
        });
    }

    @Override
    public void increaseOrdersHistoryPage() {
        mOrdersHistoryCurrentPage++;
    }

    @Override
    public void resetOrdersHistoryPage() {
        mOrdersHistoryCurrentPage = 1;
    }

    @Override
    public Single<List<CreditCard>> loadCards() {
        return mProfileRepository.loadCards();
    }

    @Override
    public Single<List<CreditCard>> deleteCard(CreditCard creditCard) {
         // Deletion is by the card's binding id, and the list the repository returns is passed
         // straight through.
         return mProfileRepository.deletePaymentCard(creditCard.getBindingId());
    }

    @Override
    public Single<PhotoItem> addPhoto(Bitmap bitmap) {
        return mDataStoreRepository.saveBitmapToExternalCache(bitmap)
                .map(imageFilePath -> new PhotoItem("file://" + imageFilePath, null, imageFilePath));
    }

    @Override
    public Single<List<DeliveryAddress>> createAddress(DeliveryAddress deliveryAddress) {
        // Parameters are built at subscription time, and the address list returned by the server
        // replaces the cached one.
        return Single.fromCallable(() -> createAddressParams(deliveryAddress))
                .flatMap(mProfileRepository::createAddress)
                .doOnSuccess(this::updateDeliveryAddresses);
    }

    private Map<String, Object> createAddressParams(DeliveryAddress deliveryAddress) {
        Map<String, Object> params = new HashMap<>();
        params.put("street", deliveryAddress.getStreet());
        params.put("house", deliveryAddress.getHouse());
        params.put("housing", deliveryAddress.getHousing());
        params.put("apartment", deliveryAddress.getApartment());
        String locationId = deliveryAddress.getLocationId();
        // A location id of "-1" leaves the key out of the request; setProfileSettings treats the
        // same value as an empty location.
        if (!"-1".equals(locationId))
            params.put("locationId", locationId);
        return params;
    }

    @Override
    public Single<List<DeliveryAddress>> editAddress(DeliveryAddress deliveryAddress) {
        return Single.fromCallable(() -> createAddressParams(deliveryAddress))
                .map(params -> {
                    // Editing reuses the create parameters and adds the address id.
                    params.put("id", deliveryAddress.getId());
                    return params;
                })
                .flatMap(mProfileRepository::editAddress)
                .doOnSuccess(this::updateDeliveryAddresses);
    }

    @Override
    public Completable deleteAddress(DeliveryAddress deliveryAddress) {
        // Removal from the cache uses DeliveryAddress.equals and happens when this method is
        // called, before the returned Completable is subscribed.
        mCachedDeliveryAddresses.remove(deliveryAddress);
        return mProfileRepository.deleteAddress(deliveryAddress.getId()).toCompletable();
    }

    @Override
    public Single<List<BackReason>> loadBackReasons() {
        return mProfileRepository.loadBackReasons();
    }

    @Override
    public void saveBackReason(BackReason backReason) {
        // Kept until replaced; createOrderReturn reads its id as the return reason.
        mSelectedBackReason = backReason;
    }

    @Override
    public BackReason getSelectedBackReason() {
        return mSelectedBackReason;
    }

    @Override
    public Single<List<ShortShopItem>> loadWishList() {
        // A copy of the server list is kept, so later changes to the emitted list do not touch
        // mWishList.
        return mProfileRepository.loadFavorites()
                .doOnSuccess(favorites -> mWishList = new ArrayList<>(favorites));
    }

    @Override
    public Single<List<ShortShopItem>> addToWishList(ShortShopItem productItem) {
        // ShortShopItem has a numeric id that is turned into a string here; the ShopItem overload
        // passes its id as is. Each success adds one to the favorites counter, replaces the cached
        // list and reports the item to analytics.
        return mProfileRepository.addToWishList(String.valueOf(productItem.getId()))
                .doOnSuccess(favorites -> {
                    mGlobalInfoUtil.increaseFavoritesCount();
                    mWishList = new ArrayList<>(favorites);
                    AnalyticsUtil.getInstance().addedToFavorites(productItem);
                });
    }

    @Override
    public Single<List<ShortShopItem>> addToWishList(ShopItem productItem) {
        return mProfileRepository.addToWishList(productItem.getId())
                .doOnSuccess(favorites -> {
                    mGlobalInfoUtil.increaseFavoritesCount();
                    mWishList = new ArrayList<>(favorites);
                    AnalyticsUtil.getInstance().addedToFavorites(productItem);
                });
    }

    @Override
    public Single<List<ShortShopItem>> deleteFromWishList(ShortShopItem productItem) {
        // Each success subtracts one from the favorites counter and replaces the cached list;
        // unlike adding, removal sends no analytics event.
        return mProfileRepository.deleteFromWishList(String.valueOf(productItem.getId()))
                .doOnSuccess(favorites -> {
                    mGlobalInfoUtil.decreaseFavoritesCount();
                    mWishList = new ArrayList<>(favorites);
                });
    }

    @Override
    public Single<List<ShortShopItem>> deleteFromWishList(ShopItem productItem) {
        return mProfileRepository.deleteFromWishList(productItem.getId())
                .doOnSuccess(favorites -> {
                    mGlobalInfoUtil.decreaseFavoritesCount();
                    mWishList = new ArrayList<>(favorites);
                });
    }

    @Override
    public Single<List<ShortShopItem>> updateWishList() {
        // The cached list is emptied at call time, so it stays empty if the reload then fails.
        mWishList.clear();
        return loadWishList();
    }

    @Override
    public Single<DiscountCards> loadFamilyCard() {
        // A failed load yields an empty DiscountCards instead of an error.
        return mProfileRepository.loadFamilyCard().onErrorReturnItem(new DiscountCards());
    }

    @Override
    public Single<List<NotificationItem>> loadMainNotifications() {
        return mProfileRepository.loadMainNotificationItems();
    }

    @Override
    public Completable switchMainNotification(NotificationItem notificationItem) {
        // Sends a one-entry map of notification id to enabled flag. The call succeeds only if the
        // returned list contains an item equal to the one sent, otherwise it fails with
        // IllegalArgumentException.
        return Single.fromCallable(() -> {
            Map<String, Boolean> params = new HashMap<>();
            params.put(notificationItem.getId(), notificationItem.isEnabled());
            return params;
        })
        .flatMap(mProfileRepository::updateMainNotification)
        .flatMapCompletable(notifications -> Completable.create(emitter -> {
            if(notifications.contains(notificationItem))
                emitter.onComplete();
            else
                emitter.onError(new IllegalArgumentException());
        }));
    }

    @Override
    public Single<List<BrandNotificationItem>> loadBrandsNotifications(String searchText) {
        // The sorted result, with its letter header items, is both emitted and cached for
        // searchBrands.
        return mProfileRepository.loadBrandsNotifications(searchText)
                .map(items -> mAllNotificationsBrands = sortBrands(items));
    }

    @Override
    public Completable updateBrandsNotifications(String brandId, boolean isNeedPushing) {
        return mProfileRepository.updateBrandNotificationItem(brandId, isNeedPushing).toCompletable();
    }

    @Override
    public Observable<List<BrandNotificationItem>> searchBrands(String searchPattern) {
        // Filters the cached list case-insensitively with the trimmed pattern and skips items of
        // type 0. For example, "  NO " becomes "no" and matches "Nova". An empty pattern keeps
        // every item whose type is not 0. The result is regrouped, so fresh headers are added.
        return Observable.fromCallable(() -> {
            List<BrandNotificationItem> filteredList = new ArrayList<>();
            for(BrandNotificationItem item : mAllNotificationsBrands) {
                if(item.getType() != 0) {
                    if(item.getName().toLowerCase().contains(searchPattern.toLowerCase().trim()))
                        filteredList.add(item);
                }
            }
            return sortBrands(filteredList);
        });
    }

    @Override
    public Single<List<BrandNotificationItem>> loadStylesNotifications() {
        return mProfileRepository.loadStylesNotifications();
    }

    @Override
    public Single<NotFinalPair<Integer, BrandNotificationItem>> updateStyleNotification(NotFinalPair<Integer, BrandNotificationItem> notificationItemPair) {
        // A null item fails at once. The pair's first value is carried through unchanged so the
        // caller gets it back alongside the item returned by the server.
        if(notificationItemPair.second == null) {
            return Single.error(new ArgumentException("Brand item must not be null!"));
        } else {
            return Single.just(notificationItemPair.second)
                    .flatMap(notification -> mProfileRepository.updateStyleNotificationItem(notification.getId(), notification.isEnabled()))
                    .map(notification -> NotFinalPair.create(notificationItemPair.first, notification));
        }
    }

    @Override
    public Single<String> createOrderReturn(CartItem cartItem, String orderId, String comment, List<PhotoItem> photoItems) {
        // Builds the multipart request at subscription time. The reason comes from saveBackReason,
        // so that must be called first, and the comment part is added only when non-empty.
        return Single.fromCallable(() -> {
            Map<String, RequestBody> textParts = new HashMap<>();
            List<MultipartBody.Part> photo = new ArrayList<>();
            textParts.put("order_id", createTextPlainBody(orderId));
            textParts.put("cart_item_id", createTextPlainBody(String.valueOf(cartItem.getId())));
            textParts.put("reason", createTextPlainBody(mSelectedBackReason.getId()));
            if(!TextUtils.isEmpty(comment))
                textParts.put("comment", createTextPlainBody(comment));
            if(photoItems != null) {
                for (PhotoItem photoItem : photoItems) {
                    // Only photo items of type 0 are uploaded as file parts; a null list sends no
                    // photos.
                    if (photoItem.getType() == 0)
                        photo.add(preparePhotoPart(photoItem));
                }
            }
            return Pair.create(textParts, photo);
        })
        .flatMap(dataPair -> mProfileRepository.createOrderReturn(dataPair.first, dataPair.second));
    }

    @Override
    public Single<Boolean> isUserAuth() {
        return mPreferencesRepository.isUserAuthorized();
    }

    @Override
    public Completable validateCodeEmailNewPasswordAndRestorePassword(String code, String newPassword, String email) {
        // Checks run in this order: email (error code 7 when empty, 1 when malformed), then code
        // (5), then new password (6). Only then is the recovery request sent.
        return validateEmail(email).flatMap(isValid -> {
            if(TextUtils.isEmpty(code)) {
                throw new PersonalDataValidateException(5);
            } else if(TextUtils.isEmpty(newPassword)) {
                throw new PersonalDataValidateException(6);
            } else {
                return mProfileRepository.recoverPassword(code, newPassword, email);
            }
        })
        .flatMapCompletable(profile -> {
            // A successful recovery logs the user in like confirmCode, but no settings upload
            // follows.
            this.mUserProfile = profile.getUser();
            return mPreferencesRepository.userAuthorized(profile.getUser());
        })
                .andThen(sendFcmToken())
                .andThen(updateGlobalInfo());
    }

    @Override
    public Single<ProfileSettings> getProfileSettings() {
        return mProfileRepository.getProfileSettings();
    }

    @Override
    public Completable setProfileSettings(String locationId, String category, boolean isActiveNotification) {
        // For example, "-1" or an empty id is sent as "", and "42" is sent unchanged.
        String userLocationId = TextUtils.isEmpty(locationId) || "-1".equals(locationId) ? "" : locationId;
        return mProfileRepository.setProfileSettings(userLocationId, category, isActiveNotification);
    }

    @Override
    public Completable createChat(NotFinalPair<String, String> nameEmailPair) {
        // A false result from the server becomes an IllegalStateException error.
        return mProfileRepository.createChat(nameEmailPair.first, nameEmailPair.second)
                .map(isCreated -> {
                    if(!isCreated) {
                        throw new IllegalStateException("Chat is not created");
                    } else {
                        return true;
                    }
                }).toCompletable();
    }

    @Override
    public void loadChatMessages() {
        // Any previous polling loop is disposed first, so at most one loop runs at a time.
        Utils.disposeIfCan(mReadMessagesDisposable);
        // Polls at once and then every 5 seconds from the last known id, and moves that id to the
        // last message of each non-empty batch.
        Observable<List<ChatMessage>> messagesSourceObservable =
                Observable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap(tick -> mProfileRepository.loadChatMessages(mLastUniqueChatMessageId)
                        .doOnSuccess(chatMessages -> {
                            ChatMessage chatMessage = Utils.last(chatMessages);
                            if(chatMessage != null)
                                mLastUniqueChatMessageId = chatMessage.getId();
                        })
                        .toObservable());

        // Each polled message is saved to the database before being passed on, so screens reading
        // loadSavedChatMessages see it through the database stream.
        mReadMessagesDisposable = messagesSourceObservable.flatMap(messages -> Observable.fromIterable(messages))
                .flatMap(chatMessage ->
                        mDatabaseRepository
                                .saveChatMessage(new ChatMessageEntity(chatMessage))
                                .andThen(Observable.just(chatMessage)))
                .toList().toObservable()
                .onErrorResumeNext(throwable -> {
                    // 400 means the chat does not exist yet: create it and poll again
                    if (throwable instanceof NetworkException && ((NetworkException) throwable).getCode() == 400) {
                        // The name and email come from getUserProfile, and a 500 ms delay precedes
                        // creation. The resumed source emits raw per-tick lists, which reach
                        // saveMessages below.
                        return getUserProfile()
                                .delay(500, TimeUnit.MILLISECONDS)
                                .flatMapCompletable(userProfile ->
                                                createChat(NotFinalPair.create(userProfile.getName(), userProfile.getEmail())))
                                .andThen(messagesSourceObservable);
                    } else {
                        // Any other error is wrapped and rethrown, which ends the polling; it is
                        // logged by the subscriber's error handler.
                        throw new RuntimeException(throwable);
                    }
                })
                .compose(rxSchedulersAbs.getIoToUiObservableTransformer()).subscribe(this::saveMessages, LogUtil::exception);
    }

    /**
     * Saves every message in the list one after another; completion needs no action and errors are
     * only logged.
     */
    private void saveMessages(List<ChatMessage> messages) {
        Observable.fromIterable(messages)
                .flatMapCompletable(chatMessage -> mDatabaseRepository
                        .saveChatMessage(new ChatMessageEntity(chatMessage)))
                .compose(rxSchedulersAbs.getIoToUiCompletableTransformer())
                .subscribe(() -> {

                }, LogUtil::exception);
    }

    @Override
    public Observable<List<ChatMessage>> loadSavedChatMessages() {
        // Every emission from the database stream is converted into a fresh list of ChatMessage.
        return mDatabaseRepository.loadMessagesAsFlowable()
                .map(chatMessageEntityList -> {
                    List<ChatMessage> chatMessages = new ArrayList<>();
                    for(ChatMessageEntity messageEntity : chatMessageEntityList) {
                        chatMessages.add(new ChatMessage(messageEntity.getId(),
                                        messageEntity.getType(),
                                        messageEntity.getMessage(),
                                        messageEntity.getTimestamp()));
                    }
                    return chatMessages;
                } ).toObservable();
    }

    @Override
    public void clearLastUniqueChatId() {
        // The next poll then starts from id 0.
        mLastUniqueChatMessageId = 0;
    }

    @Override
    public Completable sendChatMessage(String message) {
        Single<Boolean> sendMessageSingle = mProfileRepository.sendMessage(message);
        return sendMessageSingle
                .map(aBoolean -> {
                    // A false result becomes an IllegalStateException. It is not a
                    // NetworkException, so the handler below wraps it in a RuntimeException.
                    if (!aBoolean) {
                        throw new IllegalStateException("Message " + message + " is not sent");
                    } else {
                        return true;
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // 400 means the chat does not exist yet: create it and send again
                    if (throwable instanceof NetworkException && ((NetworkException) throwable).getCode() == 400) {
                        // After creating the chat from the user's name and email, the same
                        // sendMessageSingle is subscribed again.
                        return getUserProfile()
                                .delay(500, TimeUnit.MILLISECONDS)
                                .flatMapCompletable(userProfile ->
                                        createChat(NotFinalPair.create(userProfile.getName(), userProfile.getEmail())))
                                .andThen(sendMessageSingle);
                    } else {
                        throw new RuntimeException(throwable);
                    }
                })
                .toCompletable();

    }

    @Override
    public void stopReceiveChatMessages() {
        Utils.disposeIfCan(mReadMessagesDisposable);
    }

    private RequestBody createTextPlainBody(String string) {
        // Wraps plain strings as text/plain multipart bodies.
        return RequestBody.create(MediaType.parse("text/plain"), string);
    }

    private MultipartBody.Part preparePhotoPart(PhotoItem photoItem) {
        File file = new File(photoItem.getSimplePath());
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("photos[]", file.getName(), requestFile);
    }

    @Override
    public void clearAllBrands() {
        // Clears the list in place, keeping the same instance that loadBrandsNotifications
        // assigned.
        if(mAllNotificationsBrands != null)
            mAllNotificationsBrands.clear();
    }

    @Override
    public Single<NotFinalPair<Integer, BrandNotificationItem>> updateBrandNotification(NotFinalPair<Integer, BrandNotificationItem> notificationItemPair) {
        if(notificationItemPair.second == null) {
            return Single.error(new ArgumentException("Brand item must not be null!"));
        } else {
            return Single.just(notificationItemPair.second)
                    .flatMap(notification -> mProfileRepository.updateBrandNotificationItem(notification.getId(), notification.isEnabled()))
                    .map(notification -> NotFinalPair.create(notificationItemPair.first, notification));
        }
    }

    private Completable updateGlobalInfo() {
        // Unlike loadGlobalInfo, the counters here are updated on whatever thread the repository
        // emits on, with no hop to the main thread. The basket push value and active season are
        // then saved to preferences.
        return mProfileRepository.loadGlobalInfo()
                .flatMapCompletable(globalInfo -> {
                    mGlobalInfoUtil.setFavoritesCount(globalInfo.getFavoritesCount());
                    mGlobalInfoUtil.setBasketCount(globalInfo.getBasketCount());
                    mGlobalInfoUtil.setNotificationCount(globalInfo.getNotificationCount());
                    mGlobalInfoUtil.setActiveSeason(globalInfo.getActiveSeason());
                    return mPreferencesRepository.saveBasketPush(globalInfo.getBasketPush())
                            .andThen(mPreferencesRepository.saveBasketPush(globalInfo.getBasketPush()))
                            .andThen(mPreferencesRepository.saveActiveSeason(globalInfo.getActiveSeason()));
                });
    }

    /**
     * Groups brands by the upper-cased first character of the name into a TreeMap, so groups come
     * out in String order. Each new group starts with a header item built from its key.
     */
    private List<BrandNotificationItem> sortBrands(List<BrandNotificationItem> notificationItems) {
        // brands starting with a digit or a symbol share one "0-9" group
        Pattern symbolsPattern = Pattern.compile("'|\\d|\\W", Pattern.MULTILINE);
        SortedMap<String, List<BrandNotificationItem>> brandNotificationsMap = new TreeMap<>();
        for(BrandNotificationItem item : notificationItems) {
            String firstLetter = item.getName().substring(0, 1).toUpperCase();
            Matcher symbolsMatcher = symbolsPattern.matcher(firstLetter);
            // Names starting with an apostrophe, a digit or a non-word character go to "0-9". That
            // key sorts before "A" because '0' precedes 'A', so for "beta", "alpha", "3x" the
            // groups are "0-9", "A", "B".
            if(symbolsMatcher.matches())
                firstLetter = "0-9";
            if(!brandNotificationsMap.containsKey(firstLetter)) {
                brandNotificationsMap.put(firstLetter, new ArrayList<>());
                brandNotificationsMap.get(firstLetter).add(new BrandNotificationItem(firstLetter));
            }
            brandNotificationsMap.get(firstLetter).add(item);
        }
        List<BrandNotificationItem> sortedList = new ArrayList<>();
        for(List<BrandNotificationItem> itemList : brandNotificationsMap.values()) {
            // The header is sorted together with its brands, so its position within the group
            // depends on BrandNotificationItem's compareTo.
            Collections.sort(itemList);
            sortedList.addAll(itemList);
        }
        return sortedList;
    }

    /**
     * Error code 7 means an empty email and 1 means it fails Android's EMAIL_ADDRESS pattern.
     */
    private void checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            throw new PersonalDataValidateException(7);
        } else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new PersonalDataValidateException(1);
        }
    }

    /**
     * Reuses the one mMenuItems list, clearing it each time, so a list returned earlier changes
     * too.
     */
    private List<ProfileMenuItem> prepareMenuItems() {
        if (mMenuItems == null) {
            mMenuItems = new ArrayList<>();
        } else {
            mMenuItems.clear();
        }


        // For an authorized user this reads mUserProfile, so a profile must already be cached by
        // getUserProfile, a confirm step or password recovery.
        if(mGlobalInfoUtil.isUserAuthorized()) {
            String name = mUserProfile.getName();
            String surname = mUserProfile.getSurname();

            // The personal data entry (id 10) appears only while the name or the surname is
            // missing.
            if(TextUtils.isEmpty(name) || TextUtils.isEmpty(surname))
                mMenuItems.add(new ProfileMenuItem(10, R.drawable.ic_my_ptofile, R.string.profile_menu_personal_title));
            mMenuItems.add(new ProfileMenuItem(20, R.drawable.ic_orders, R.string.orders_history));
            mMenuItems.add(new ProfileMenuItem(30, R.drawable.ic_cards, R.string.profile_menu_cards));
            mMenuItems.add(new ProfileMenuItem(35, R.drawable.ic_conditions_of_purchase, R.string.profile_menu_confitions_of_purchase));
            mMenuItems.add(new ProfileMenuItem(31, R.drawable.ic_adress, R.string.profile_menu_addresses));
            mMenuItems.add(new ProfileMenuItem(32, R.drawable.ic_pay, R.string.profile_menu_payment_types));
            // The helper appends its entries at this point, between payment types and
            // notifications.
            BoscoHelperUtilsKt.addSubscribe(mMenuItems);
            mMenuItems.add(new ProfileMenuItem(34, R.drawable.ic_notifications, R.string.profile_menu_notifications));
        } else {
            // Guests get a separate cards entry (id 301) and the notifications entry; the service,
            // questions, contacts and about entries below are shared by both cases.
            mMenuItems.add(new ProfileMenuItem(301, R.drawable.ic_cards, R.string.profile_menu_cards));
            mMenuItems.add(new ProfileMenuItem(34, R.drawable.ic_notifications, R.string.profile_menu_notifications));
        }
        mMenuItems.add(new ProfileMenuItem(40, R.drawable.ic_help, R.string.profile_menu_service_title));
        mMenuItems.add(new ProfileMenuItem(50, R.drawable.ic_quastions, R.string.profile_menu_quastions));
        mMenuItems.add(new ProfileMenuItem(603, R.drawable.ic_call, R.string.profile_menu_contacts));
        mMenuItems.add(new ProfileMenuItem(60, R.drawable.ic_bosco, R.string.profile_menu_about_title));
        return  mMenuItems;
    }

    private List<ProfileMenuItem> prepareServiceMenuItems() {
        // The five service entries (ids 401 to 405) are fixed and rebuilt into the reused list on
        // every call.
        if (mServiceMenuItems == null) {
            mServiceMenuItems = new ArrayList<>();
        } else {
            mServiceMenuItems.clear();
        }
        mServiceMenuItems.add(new ProfileMenuItem(401, R.drawable.ic_return, R.string.profile_menu_baybacks));
        mServiceMenuItems.add(new ProfileMenuItem(402, R.drawable.ic_payment, R.string.profile_menu_payment));
        mServiceMenuItems.add(new ProfileMenuItem(403, R.drawable.ic_delivery, R.string.profile_menu_delivery));
        mServiceMenuItems.add(new ProfileMenuItem(404, R.drawable.ic_sizes, R.string.profile_menu_size_table));
        mServiceMenuItems.add(new ProfileMenuItem(405, R.drawable.ic_offer, R.string.profile_menu_offer));

        return mServiceMenuItems;
    }

    private List<ProfileMenuItem> prepareAboutMenuItems() {
        // The two about entries (ids 601 and 602) are rebuilt into the reused list on every call.
        if (mAboutMenuItems == null) {
            mAboutMenuItems = new ArrayList<>();
        } else {
            mAboutMenuItems.clear();
        }
        mAboutMenuItems.add(new ProfileMenuItem(601, R.drawable.ic_infos, R.string.profile_menu_about));
        mAboutMenuItems.add(new ProfileMenuItem(602, R.drawable.ic_family_cards, R.string.profile_menu_family_cards));
        return mAboutMenuItems;
    }

    /**
     * Replaces the cache contents while keeping the same list instance, which getDeliveryAddresses
     * may already have handed out. The list is created in getDeliveryAddresses.
     */
    private void updateDeliveryAddresses(List<DeliveryAddress> addresses) {
        mCachedDeliveryAddresses.clear();
        mCachedDeliveryAddresses.addAll(addresses);
    }

    /**
     * Exposes the same stored token that sendFcmToken sends to the server.
     */
    @Override
    public Single<String> getFcmToken() { return mPreferencesRepository.getFcmToken(); }

}
