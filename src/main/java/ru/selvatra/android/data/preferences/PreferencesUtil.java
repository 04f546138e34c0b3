/*
 * Wraps one private SharedPreferences file with typed getters and setters for the session, cart,
 * location, search filters, settings and one-time hints. Objects such as the user profile,
 * location, settings and search selections are kept as Gson JSON strings and parsed on every read,
 * while simple values use the native put/get methods. Writes go through apply(), so later reads in
 * the same process see the new value at once while the disk write runs in the background. Some
 * getters change state as they read: isFirstStart, isNeedShowOnboard and the notification checks
 * consume a flag or counter, and isUserAuthorized copies its answer into GlobalInfoUtil.
 */
package ru.selvatra.android.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import ru.selvatra.android.data.network.models.PushResponse;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.data.preferences.PreferencesConstants.Defaults;
import ru.selvatra.android.data.preferences.PreferencesConstants.Entry;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.models.profile.ProfileSettings;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public class PreferencesUtil {
    private SharedPreferences mSharedPreferences;
    private GlobalInfoUtil mGlobalInfoUtil;
    private Gson mGson;

    public PreferencesUtil(Context context, GlobalInfoUtil globalInfoUtil) {
        // The file is named after the app package and opened in MODE_PRIVATE; every key from
        // PreferencesConstants.Entry lives in this one file.
        mSharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        mGlobalInfoUtil = globalInfoUtil;
        mGson = new Gson();
    }

    public void setListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences keeps registered listeners only weakly, so the caller must hold its
        // own reference or callbacks stop once the listener is garbage collected.
        mSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    // AUTHORIZED USER

    public void setUserAuthorized(UserProfile user) {
        // A null profile is ignored, leaving any earlier login stored.
        if (user == null) {
            return;
        }

        String userJson = mGson.toJson(user);
        // The flag and the JSON go through one editor, so both change together in memory and the
        // flag is never visible without this call's user JSON.
        mSharedPreferences.edit()
                .putBoolean(Entry.AUTHORIZED_USER, true)
                .putString(Entry.USER, userJson)
                .apply();

        // Keeps the in-memory GlobalInfoUtil in step with the stored flag.
        mGlobalInfoUtil.setUserAuthorized(true);
    }

    public boolean isUserAuthorized() {
        boolean isAuthorized = mSharedPreferences.getBoolean(Entry.AUTHORIZED_USER, Defaults.AUTHORIZED_USER);
        // Reading also pushes the stored value into GlobalInfoUtil, which is how that flag gets
        // refreshed after resetData clears the preference.
        mGlobalInfoUtil.setUserAuthorized(isAuthorized);
        return isAuthorized;
    }

    public UserProfile getUserProfile() {
        String jsonUser = getUserJson();
        // No stored JSON means no user; the empty-string default makes this the case after
        // resetData.
        if (TextUtils.isEmpty(jsonUser)) {
            return null;
        }

        UserProfile userProfile = mGson.fromJson(jsonUser, UserProfile.class);
        // A parsed profile that reports itself empty is treated the same as no profile.
        if (userProfile.isEmpty()) {
            return null;
        }
        return userProfile;
    }

    // CART_ID

    public String getCartId() {
        return mSharedPreferences.getString(Entry.CART_ID, Defaults.CART_ID);
    }

    public void saveCartId(String cartId) {
        mSharedPreferences.edit().putString(Entry.CART_ID, cartId).apply();
    }

    /**
     * Clears only the login and cart keys: the auth flag, user JSON, cart id and last cart
     * notification time. The FCM token, location, search selections, settings and hint counters
     * survive, and GlobalInfoUtil is not changed here.
     */
    public void resetData() {
        mSharedPreferences.edit()
                .remove(Entry.AUTHORIZED_USER)
                .remove(Entry.USER)
                .remove(Entry.CART_ID)
                .remove(Entry.LAST_SHOW_CART_NOTIFICATION_TIME)
                .apply();
    }

    public String getAccessToken() {
        // Parses the whole stored profile on each call and returns an empty string when no usable
        // profile exists; getRefreshToken follows the same steps.
        String jsonUser = getUserJson();
        if (TextUtils.isEmpty(jsonUser)) {
            return "";
        }
        UserProfile userProfile = mGson.fromJson(jsonUser, UserProfile.class);
        if (userProfile.isEmpty()) {
            return "";
        }
        return userProfile.getAccessToken();
    }

    public String getRefreshToken() {
        String jsonUser = getUserJson();
        if (TextUtils.isEmpty(jsonUser)) {
            return "";
        }
        UserProfile userProfile = mGson.fromJson(jsonUser, UserProfile.class);
        if (userProfile.isEmpty()) {
            return "";
        }
        return userProfile.getRefreshToken();
    }

    private String getUserJson() {
        return mSharedPreferences.getString(Entry.USER, Defaults.USER);
    }

    // FCM TOKEN

    public void saveFcmToken(String fcmToken) {
        mSharedPreferences.edit().putString(Entry.FCM_TOKEN, fcmToken).apply();
    }

    public String getFcmToken() {
        return mSharedPreferences.getString(Entry.FCM_TOKEN, Defaults.FCM_TOKEN);
    }

    public long getLastShowCartNotificationTimestamp() {
        // Returns 0 if no time was ever saved or after resetData removed it.
        long timestamp =
                mSharedPreferences.getLong(Entry.LAST_SHOW_CART_NOTIFICATION_TIME, Defaults.LAST_SHOW_CART_NOTIFICATION_TIME);
        return timestamp;
    }

    public void saveLastShowCartNotificationTimestamp(long timestamp) {
        mSharedPreferences.edit()
                .putLong(Entry.LAST_SHOW_CART_NOTIFICATION_TIME, timestamp)
                .apply();
    }

    // BASKET PUSH
    public void savePushForBasket(PushResponse pushResponse) {
        // Stored as JSON under a key that resetData leaves in place.
        mSharedPreferences.edit().putString(Entry.BASKET_PUSH, mGson.toJson(pushResponse)).apply();
    }

    public PushResponse getPushForBasket() {
        // This key has no default constant, so an empty string stands for nothing saved, and the
        // method then returns null.
        String json = mSharedPreferences.getString(Entry.BASKET_PUSH, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return mGson.fromJson(json, PushResponse.class);
        }
    }

    public void saveActiveSeason(String activeSeason) {
        mSharedPreferences.edit().putString(Entry.ACTIVE_SEASON, activeSeason).apply();
    }

    public String getActiveSeason() {
        return mSharedPreferences.getString(Entry.ACTIVE_SEASON, Defaults.ACTIVE_SEASON);
    }

    public void saveUseTestHost(boolean use) {
        mSharedPreferences.edit().putBoolean(Entry.USE_TEST_HOST, use).apply();
    }

    public boolean getUseTestHost() {
        return mSharedPreferences.getBoolean(Entry.USE_TEST_HOST, Defaults.USE_TEST_HOST);
    }

    public boolean isFirstStart() {
        // Reading consumes the flag: the first call returns true and writes false, and every later
        // call returns false. Call it once, at the point that needs the answer.
        boolean bool = mSharedPreferences.getBoolean(Entry.FIRST_START, Defaults.FIRST_START);
        if (bool) mSharedPreferences.edit().putBoolean(Entry.FIRST_START, false).apply();
        return bool;
    }

    public boolean isNeedShowOnboard() {
        boolean isNeedShow = mSharedPreferences.getBoolean(Entry.IS_NEED_SHOW_ONBOARD, Defaults.IS_NEED_SHOW_ONBOARD);
        // Same one-shot rule as isFirstStart, under its own key, so onboarding is reported once
        // until the preferences file is cleared.
        if (isNeedShow) mSharedPreferences.edit().putBoolean(Entry.IS_NEED_SHOW_ONBOARD, false).apply();
        return isNeedShow;
    }

    public void saveDefaultCategory(int categoryId) {
        mSharedPreferences.edit().putInt(Entry.DEFAULT_CATEGORY, categoryId).apply();
    }

    public int getDefaultCategoryIndex() {
        return mSharedPreferences.getInt(Entry.DEFAULT_CATEGORY, Defaults.DEFAULT_CATEGORY);
    }

    public void saveUserLocation(UserLocation userLocation) {
        // The location is stored twice: as full JSON, and as separate name and id strings that
        // loadLocationName and loadLocationId read. A null argument is serialized first and then
        // throws NullPointerException at getCityName().
        mSharedPreferences.edit().putString(Entry.USER_LOCATION, mGson.toJson(userLocation)).apply();
        saveLocationName(userLocation.getCityName());
        saveLocationId(userLocation.getCityId());
    }

    public UserLocation getUserLocation() {
        String locationJson = mSharedPreferences.getString(Entry.USER_LOCATION, Defaults.USER_LOCATION);
        if (TextUtils.isEmpty(locationJson)) {
            // Without stored JSON, a placeholder location built from -1, empty strings and null is
            // returned instead of null.
            return new UserLocation(-1, "", "", null);
        } else {
            return mGson.fromJson(locationJson, UserLocation.class);
        }
    }

    public void setIsActiveNotification(boolean isActive) {
        mSharedPreferences.edit().putBoolean(Entry.IS_ACTIVE_NOTIFICATION, isActive).apply();
    }

    public boolean getIsActiveNotification() {
        return mSharedPreferences.getBoolean(Entry.IS_ACTIVE_NOTIFICATION, Defaults.IS_ACTIVE_NOTIFICATION);
    }

    public ProfileSettings loadProfileSettings() {
        String json = mSharedPreferences.getString(Entry.PROFILE_SETTINGS, Defaults.PROFILE_SETTINGS);
        if (TextUtils.isEmpty(json)) {
            // Until saveProfileSettings runs, settings are built from the separate default
            // category, user location and notification preferences. Once they are saved, the
            // stored JSON wins, and later changes to those preferences no longer show up here.
            String defaultCategoryId = Integer.toString(getDefaultCategoryIndex());
            String cityId = getUserLocation().getCityId();
            String cityName = getUserLocation().getName();
            boolean isNotification = getIsActiveNotification();
            return new ProfileSettings(defaultCategoryId, cityId, cityName, isNotification);
        } else {
            return mGson.fromJson(json, ProfileSettings.class);
        }

    }

    public void saveProfileSettings(ProfileSettings profileSettings) {
        mSharedPreferences.edit().putString(Entry.PROFILE_SETTINGS, mGson.toJson(profileSettings)).apply();
    }

    public void saveLocationName(String value) {
        mSharedPreferences.edit().putString(Entry.LOCATION_NAME, value).apply();
    }

    public String loadLocationName() {
        return mSharedPreferences.getString(Entry.LOCATION_NAME, Defaults.LOCATION_NAME);
    }

    public void saveLocationId(String value) {
        mSharedPreferences.edit().putString(Entry.LOCATION_ID, value).apply();
    }

    public String loadLocationId() {
        return mSharedPreferences.getString(Entry.LOCATION_ID, Defaults.LOCATION_ID);
    }

    public void saveSelectedCountry(SearchCountry selectedCountry) {
        // Choosing a country writes null for city and district, which SharedPreferences treats as
        // removing them. loadSelectedCity and loadSelectedDistrict then return null until new
        // choices are saved.
        mSharedPreferences.edit().putString(Entry.SELECTED_COUNTRY, mGson.toJson(selectedCountry)).putString(Entry.SELECTED_CITY, null).putString(Entry.SELECTED_DISTRICT, null).apply();
    }

    public SearchCountry loadSelectedCountry() {
        String countryJson = mSharedPreferences.getString(Entry.SELECTED_COUNTRY, Defaults.SELECTED_COUNTRY);
        // With no stored country, a fixed built-in country JSON is parsed instead, so this falls
        // back to a default country rather than returning null.
        if (TextUtils.isEmpty(countryJson)) {
            countryJson = "{\"image_url\":\"https://static10.shop.example/upload/8d7/8d7c04e38b202836e9d574ee4473b64a.png\",\"id\":\"5\",\"name\":\"Россия\"}";
        }
        return mGson.fromJson(countryJson, SearchCountry.class);
    }

    public void saveSelectedCity(SearchCity selectedCity) {
        // Choosing a city removes the district but keeps the country, the same cascade as in
        // saveSelectedCountry.
        mSharedPreferences.edit().putString(Entry.SELECTED_CITY, mGson.toJson(selectedCity)).putString(Entry.SELECTED_DISTRICT, null).apply();
    }

    public SearchCity loadSelectedCity() {
        String cityJson = mSharedPreferences.getString(Entry.SELECTED_CITY, Defaults.SELECTED_CITY);
        if (TextUtils.isEmpty(cityJson)) {
            return null;
        }
        return mGson.fromJson(cityJson, SearchCity.class);
    }

    public void saveSelectedDistrict(SearchDistrict district) {
        mSharedPreferences.edit().putString(Entry.SELECTED_DISTRICT, mGson.toJson(district)).apply();
    }

    public SearchDistrict loadSelectedDistrict() {
        String districtJson = mSharedPreferences.getString(Entry.SELECTED_DISTRICT, Defaults.SELECTED_DISTRICT);
        if (TextUtils.isEmpty(districtJson)) {
            return null;
        }
        return mGson.fromJson(districtJson, SearchDistrict.class);
    }

    // NOTIFICATION QUICK VIEW

    public boolean isNeedShowNotificationAboutQuickView() {
        // Two gates apply. The flag written by setNeedShowNotificationAboutQuickView turns the
        // hint off for good, and the counter allows at most Defaults.NOTIFICATION_QUICK_VIEW_COUNT
        // true answers.
        boolean isNeedShow = mSharedPreferences.getBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_QUICK_VIEW, Defaults.IS_NEED_SHOW_NOTIFICATION_QUICK_VIEW);
        if (!isNeedShow) {
            return false;
        }

        int count = mSharedPreferences.getInt(Entry.NOTIFICATION_QUICK_VIEW_COUNT, Defaults.NOTIFICATION_QUICK_VIEW_COUNT);
        if (count > 0) {
            // Each true answer spends one: starting at 3, the calls return true, true, true
            // (3→2→1→0) and then false, since 0 fails count > 0.
            count -= 1;
            mSharedPreferences.edit().putInt(Entry.NOTIFICATION_QUICK_VIEW_COUNT, count).apply();
            return true;
        } else {
            return false;
        }
    }

    public void setNeedShowNotificationAboutQuickView() {
        // Writes false to the flag, so every later isNeedShowNotificationAboutQuickView call
        // returns false without touching the counter.
        mSharedPreferences.edit().putBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_QUICK_VIEW, false).apply();
    }

    // NOTIFICATION SWIPE IMAGES

    public boolean isNeedShowNotificationAboutSwipeImages() {
        // Same flag-then-counter scheme as the quick-view hint, with its own keys.
        boolean isNeedShow = mSharedPreferences.getBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_SWIPE_IMAGES, Defaults.IS_NEED_SHOW_NOTIFICATION_SWIPE_IMAGES);
        if (!isNeedShow) {
            return false;
        }

        int count = mSharedPreferences.getInt(Entry.NOTIFICATION_SWIPE_IMAGES_COUNT, Defaults.NOTIFICATION_SWIPE_IMAGES_COUNT);
        if (count > 0) {
            count -= 1;
            mSharedPreferences.edit().putInt(Entry.NOTIFICATION_SWIPE_IMAGES_COUNT, count).apply();
            return true;
        } else {
            return false;
        }
    }

    public void setNeedShowNotificationAboutSwipeImages() {
        // Turns the swipe-images hint off permanently by writing false to its flag.
        mSharedPreferences.edit().putBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_SWIPE_IMAGES, false).apply();
    }

    // NOTIFICATION PATCH CART VIEW

    public boolean isNeedShowNotificationPatchCartView() {
        // The cart hint uses the same scheme, with its counter stored under
        // Entry.NOTIFICATION_PATCH_CART_VIEW.
        boolean isNeedShow = mSharedPreferences.getBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_PATCH_CART_VIEW, Defaults.IS_NEED_SHOW_NOTIFICATION_PATCH_CART_VIEW);
        if (!isNeedShow) {
            return false;
        }

        int count = mSharedPreferences.getInt(Entry.NOTIFICATION_PATCH_CART_VIEW, Defaults.NOTIFICATION_PATCH_CART_VIEW);
        if (count > 0) {
            count -= 1;
            mSharedPreferences.edit().putInt(Entry.NOTIFICATION_PATCH_CART_VIEW, count).apply();
            return true;
        } else {
            return false;
        }
    }

    public void setNeedShowNotificationPatchCartViews() {
        // Writing false stops isNeedShowNotificationPatchCartView from returning true, whatever
        // count remains.
        mSharedPreferences.edit().putBoolean(Entry.IS_NEED_SHOW_NOTIFICATION_PATCH_CART_VIEW, false).apply();
    }

}
