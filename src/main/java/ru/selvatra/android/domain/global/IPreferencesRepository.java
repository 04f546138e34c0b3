/*
 * Preferences contract for the signed-in user, tokens, chosen country, city and district,
 * notification and onboarding flags, cart id, active season, push data and default category. Most
 * reads return Single and most writes return Completable, while saveUser and logout are
 * synchronous and getCartIdChanges is a stream of cart id updates.
 */
package ru.selvatra.android.domain.global;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.UserProfile;

public interface IPreferencesRepository {

    Single<Boolean> isUserAuthorized();

    Single<String> getAccessToken();

    Single<String> getRefreshToken();

    void saveUser(UserProfile userProfile);

    Completable userAuthorized(UserProfile user);

    void logout();

    Single<Boolean> isFirstStart();

    Completable saveSelectedCity(SearchCity city);

    Single<SearchCity> loadSelectedCity();

    Completable saveSelectedCountry(SearchCountry country);

    Single<SearchCountry> loadSelectedCountry();

    Completable saveSelectedDistrict(SearchDistrict district);

    Single<SearchDistrict> loadSelectedDistrict();

    /**
     * Unlike most setters, this one returns the location as a Single instead of a Completable.
     */
    Single<UserLocation> saveUserLocation(final UserLocation userLocation);

    Single<UserLocation> getUserLocation();

    Completable saveLocationName(String locationName);

    Single<String> loadLocationName();

    Single<String> loadLocationId();

    Completable saveIsActiveNotification(boolean isActive);

    Single<Boolean> getIsActiveNotification();

    Completable saveFcmToken(String fcmToken);

    Single<String> getFcmToken();

    Completable saveProfileSettings(ProfileSettings profileSettings);

    Single<ProfileSettings> loadProfileSettings();

    Completable saveCartId(String cartId);

    Observable<String> getCartIdChanges();

    Single<String> getCartId();

    Single<Boolean> isNeedShowOnboard();

    /**
     * Each isNeedShow flag is paired with a save method that takes no argument, so a save records
     * one fixed state rather than a value chosen by the caller.
     */
    Single<Boolean> isNeedShowNotificationPatchCartView();

    Completable saveNeedShowNotificationPatchCartViews();

    Single<Boolean> isNeedShowNotificationAboutSwipeImages();

    Completable saveNeedShowNotificationAboutSwipeImages();

    Single<Boolean> isNeedShowNotificationAboutQuickView();

    Completable saveNeedShowNotificationAboutQuickView();

    Single<String> getActiveSeason();

    Completable saveActiveSeason(String activeSeason);

    Single<Long> getLastShowCartNotificationTimestamp();

    Completable saveLastShowCartNotificationTimestamp(long currentTimestampMillis);

    Completable saveBasketPush(PushResponse pushInfo);

    Single<PushResponse> getBasketPush();

    Single<UserProfile> getProfile();

    /**
     * Unlike most setters, this returns a Single<Integer>, so callers receive a value once the
     * index is saved.
     */
    Single<Integer> saveDefaultCategory(int index);

    Single<Integer> getDefaultCategoryIndex();
}
