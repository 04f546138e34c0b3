/*
 * Wraps a preferences store in RxJava types so callers read and write onboarding flags, auth
 * tokens, cart id, push data, location, profile settings and search selections as Single or
 * Completable values. Most reads and writes run inside fromCallable or fromAction, so the store is
 * touched only when a subscriber subscribes, on whatever scheduler it picks. The access and
 * refresh tokens are also cached in memory: they are filled by authorization, saving or a first
 * read, and cleared by logout. The repository registers itself as the store's change listener, and
 * a change to the cart id key is pushed to getCartIdChanges subscribers.
 */
package ru.selvatra.android.data.repositoies;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.UserProfile;

@SuppressWarnings("ConstantConditions")
public class PreferencesRepository implements IPreferencesRepository,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private PreferencesUtil mPreferencesUtil;
    /**
     * Token cache. A null value means "not loaded yet", so the getters fall back to storage. It is
     * set eagerly by userAuthorized and saveUser and reset by logout.
     */
    private String accessToken = null;
    private String refreshToken = null;

    /**
     * A PublishSubject does not replay. A subscriber sees only cart id changes made after it
     * subscribed, so it should read the current value through getCartId first.
     */
    private PublishSubject<String> mCartIdPublisher;

    public PreferencesRepository(PreferencesUtil preferencesUtil) {
        mPreferencesUtil = preferencesUtil;
        mCartIdPublisher = PublishSubject.create();
        // Registering here lets onSharedPreferenceChanged receive store changes from construction
        // onward.
        mPreferencesUtil.setListener(this);
    }

    @Override
    public Single<Boolean> isFirstStart() {
        return Single.fromCallable(() -> mPreferencesUtil.isFirstStart());
    }

    @Override
    public Single<Boolean> isNeedShowOnboard() {
        return Single.fromCallable(() -> mPreferencesUtil.isNeedShowOnboard());
    }

    @Override
    public Single<Boolean> isUserAuthorized() {
        return Single.fromCallable(() -> mPreferencesUtil.isUserAuthorized());
    }

    @Override
    public Completable userAuthorized(UserProfile userProfile) {
        // The tokens are cached when this method is called, not when the Completable is
        // subscribed. getAccessToken therefore sees the new token even if the returned Completable
        // is never subscribed, while persistence happens only on subscription.
        accessToken = userProfile.getAccessToken();
        refreshToken = userProfile.getRefreshToken();
        return Completable.create(emitter -> {
            mPreferencesUtil.setUserAuthorized(userProfile);
            emitter.onComplete();
        });
    }

    @Override
    public void saveUser(UserProfile userProfile) {
        accessToken = userProfile.getAccessToken();
        refreshToken = userProfile.getRefreshToken();
        mPreferencesUtil.setUserAuthorized(userProfile);
    }

    @Override
    public Single<String> getCartId() {
        return Single.fromCallable(() -> mPreferencesUtil.getCartId());
    }

    @Override
    public Completable saveCartId(String cartId) {
        return Completable.create(emitter -> {
            mPreferencesUtil.saveCartId(cartId);
            emitter.onComplete();
        });
    }

    @Override
    public void logout() {
        // The in-memory tokens must be cleared too. Otherwise getAccessToken and getRefreshToken
        // would keep returning the old session's values from the cache.
        mPreferencesUtil.resetData();
        accessToken = null;
        refreshToken = null;
    }

    @Override
    public Single<UserProfile> getProfile() {
        // If no profile is stored, requireNonNull throws and the Single ends with a
        // NullPointerException instead of emitting.
        return Single.fromCallable(() -> Objects.requireNonNull(mPreferencesUtil.getUserProfile()));
    }

    @Override
    public Single<String> getAccessToken() {
        // The branch is chosen when getAccessToken is called, but the field is read when the
        // Single is subscribed. A logout in between makes the cached branch emit null, which
        // RxJava reports as a NullPointerException error.
        if (accessToken != null) {
            return Single.fromCallable(() -> accessToken);
        } else {
            return Single.fromCallable(() -> {
                // On a cache miss the stored token is read once and cached, so later calls take
                // the first branch. If storage has no token, the callable returns null and the
                // Single fails.
                accessToken = mPreferencesUtil.getAccessToken();
                return accessToken;
            });
        }
    }

    @Override
    public Single<String> getRefreshToken() {
        // This is the same lazy-cache scheme as getAccessToken, applied to the refresh token.
        if (refreshToken != null) {
            return Single.fromCallable(() -> refreshToken);
        } else {
            return Single.fromCallable(() -> {
                refreshToken = mPreferencesUtil.getRefreshToken();
                return refreshToken;
            });
        }
    }

    @Override
    public Observable<String> getCartIdChanges() {
        // The subject is returned as a plain Observable, so callers can subscribe but cannot push
        // values into it.
        return mCartIdPublisher;
    }

    @Override
    public Completable saveFcmToken(String token) {
        return Completable.fromAction(() -> mPreferencesUtil.saveFcmToken(token));
    }

    @Override
    public Single<String> getFcmToken() {
        return Single.fromCallable(() -> mPreferencesUtil.getFcmToken());
    }

    @Override
    public Single<Long> getLastShowCartNotificationTimestamp() {
        return Single.fromCallable(() -> mPreferencesUtil.getLastShowCartNotificationTimestamp());
    }

    @Override
    public Completable saveLastShowCartNotificationTimestamp(long timestamp) {
        return Completable.fromAction(() -> mPreferencesUtil.saveLastShowCartNotificationTimestamp(timestamp));
    }

    @Override
    public Completable saveBasketPush(PushResponse basketPush) {
        return Completable.fromAction(() -> mPreferencesUtil.savePushForBasket(basketPush));
    }

    @Override
    public Single<PushResponse> getBasketPush() {
        return Single.fromCallable(() -> {
                    PushResponse pushResponse = mPreferencesUtil.getPushForBasket();
                    if (pushResponse == null) {
                        // A missing basket push is reported as an error signal rather than an
                        // empty value. Subscribers must handle onError to cover the "nothing
                        // saved" case.
                        throw new IllegalArgumentException("Push for basket don't loaded");
                    } else {
                        return pushResponse;
                    }
                }
        );
    }

    @Override
    public Completable saveActiveSeason(String activeSeason) {
        return Completable.fromAction(() -> mPreferencesUtil.saveActiveSeason(activeSeason));
    }

    @Override
    public Single<String> getActiveSeason() {
        return Single.fromCallable(mPreferencesUtil::getActiveSeason);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the cart id key is forwarded. The value emitted is re-read from the store, so it
        // reflects what was written.
        if (key.equals("cart_id")) {
            mCartIdPublisher.onNext(mPreferencesUtil.getCartId());
        }
    }

    @Override
    public Single<UserLocation> getUserLocation() {
        return Single.fromCallable(() -> mPreferencesUtil.getUserLocation());
    }

    @Override
    public Single<UserLocation> saveUserLocation(UserLocation location) {
        return Single.fromCallable(() -> {
            // The location is stored as a whole, and its city id and name are also written
            // separately. This keeps loadLocationId and loadLocationName consistent with it. The
            // same location object is emitted back.
            mPreferencesUtil.saveUserLocation(location);
            mPreferencesUtil.saveLocationId(location.getCityId());
            mPreferencesUtil.saveLocationName(location.getCityName());
            return location;
        });
    }

    @Override
    public Single<Integer> saveDefaultCategory(int categoryIndex) {
        return Single.fromCallable(() -> {
            // Emits the saved index back, for example 3 → 3, so the caller can chain on the stored
            // value.
            mPreferencesUtil.saveDefaultCategory(categoryIndex);
            return categoryIndex;
        });
    }

    @Override
    public Single<Integer> getDefaultCategoryIndex() {
        return Single.fromCallable(() -> mPreferencesUtil.getDefaultCategoryIndex());
    }

    @Override
    public Completable saveIsActiveNotification(boolean isActive) {
        return Completable.fromAction(() -> mPreferencesUtil.setIsActiveNotification(isActive));
    }

    @Override
    public Single<Boolean> getIsActiveNotification() {
        return Single.fromCallable(() -> mPreferencesUtil.getIsActiveNotification());
    }

    @Override
    public Completable saveLocationName(String locationName) {
        return Completable.fromAction(() -> mPreferencesUtil.saveLocationName(locationName));
    }

    @Override
    public Single<String> loadLocationName() {
        return Single.fromCallable(() -> mPreferencesUtil.loadLocationName());
    }

    @Override
    public Single<String> loadLocationId() {
        return Single.fromCallable(() -> mPreferencesUtil.loadLocationId());
    }

    @Override
    public Single<ProfileSettings> loadProfileSettings() {
        // All four reads run on the calling thread at call time, not on subscription, and
        // Single.just wraps the result. The category index becomes a string, so index 2 yields
        // categoryId "2".
        String categoryId = String.valueOf(mPreferencesUtil.getDefaultCategoryIndex());
        String locationId = mPreferencesUtil.loadLocationId();
        String locationName = mPreferencesUtil.loadLocationName();
        boolean activeNotifications = mPreferencesUtil.getIsActiveNotification();

        return Single.just(new ProfileSettings(categoryId, locationId, locationName, activeNotifications));
    }

    @Override
    public Completable saveProfileSettings(ProfileSettings settings) {
        return Completable.fromAction(() -> {
            mPreferencesUtil.saveProfileSettings(settings);
            // The category id is converted back to the int index that getDefaultCategoryIndex
            // returns, so "2" → 2. A non-numeric id throws NumberFormatException, which fails the
            // Completable after saveProfileSettings has already run.
            mPreferencesUtil.saveDefaultCategory(Integer.parseInt(settings.getCategoryId()));
            mPreferencesUtil.setIsActiveNotification(settings.isNotifications());
            // Writing these individual keys keeps loadProfileSettings, which reads only the
            // separate category, location id, name and notification keys, in step with the saved
            // object.
            mPreferencesUtil.saveLocationName(settings.getLocationName());
        });
    }

    @Override
    public Completable saveSelectedCountry(SearchCountry country) {
        // Search selections (country, city, district) are each stored and loaded independently.
        // Saving one does not change the others.
        return Completable.fromAction(() -> mPreferencesUtil.saveSelectedCountry(country));
    }

    @Override
    public Single<SearchCountry> loadSelectedCountry() {
        return Single.fromCallable(() -> mPreferencesUtil.loadSelectedCountry());
    }

    @Override
    public Completable saveSelectedCity(SearchCity city) {
        return Completable.fromAction(() -> mPreferencesUtil.saveSelectedCity(city));
    }

    @Override
    public Single<SearchCity> loadSelectedCity() {
        return Single.fromCallable(() -> mPreferencesUtil.loadSelectedCity());
    }

    @Override
    public Completable saveSelectedDistrict(SearchDistrict district) {
        return Completable.fromAction(() -> mPreferencesUtil.saveSelectedDistrict(district));
    }

    @Override
    public Single<SearchDistrict> loadSelectedDistrict() {
        return Single.fromCallable(() -> mPreferencesUtil.loadSelectedDistrict());
    }

    @Override
    public Single<Boolean> isNeedShowNotificationAboutQuickView() {
        return Single.fromCallable(() -> mPreferencesUtil.isNeedShowNotificationAboutQuickView());
    }

    /**
     * These setters take no argument. Each marks its one-time hint as handled, and the matching
     * isNeed… getter reports that state.
     */
    @Override
    public Completable saveNeedShowNotificationAboutQuickView() {
        return Completable.fromAction(() -> mPreferencesUtil.setNeedShowNotificationAboutQuickView());
    }

    @Override
    public Single<Boolean> isNeedShowNotificationAboutSwipeImages() {
        return Single.fromCallable(() -> mPreferencesUtil.isNeedShowNotificationAboutSwipeImages());
    }

    @Override
    public Completable saveNeedShowNotificationAboutSwipeImages() {
        return Completable.fromAction(() -> mPreferencesUtil.setNeedShowNotificationAboutSwipeImages());
    }

    @Override
    public Single<Boolean> isNeedShowNotificationPatchCartView() {
        return Single.fromCallable(() -> mPreferencesUtil.isNeedShowNotificationPatchCartView());
    }

    @Override
    public Completable saveNeedShowNotificationPatchCartViews() {
        return Completable.fromAction(() -> mPreferencesUtil.setNeedShowNotificationPatchCartViews());
    }
}
