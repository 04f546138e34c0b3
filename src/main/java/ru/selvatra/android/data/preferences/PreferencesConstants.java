/*
 * Holds the SharedPreferences key names and their fallback values used by PreferencesUtil in the
 * same package. Each key in Entry is paired by constant name with a value in Defaults, which a
 * getter returns when nothing is stored. Entry.BASKET_PUSH has no Defaults partner, so its reader
 * supplies an empty string itself.
 */
package ru.selvatra.android.data.preferences;

public abstract class PreferencesConstants {

    /**
     * Package-private, so only classes in this package, such as PreferencesUtil, read these
     * fallbacks. Readers that test with TextUtils.isEmpty take an empty string as "nothing stored"
     * and then return null or build a placeholder.
     */
    abstract static class Defaults {
        static final boolean AUTHORIZED_USER = false;
        static final String USER = "";
        static final String SELECTED_COUNTRY = "";
        static final String SELECTED_CITY = "";
        static final String SELECTED_DISTRICT = "";
        static final String FCM_TOKEN = "";
        static final long LAST_SHOW_CART_NOTIFICATION_TIME = 0;

        static final String CART_ID = "";
        static final Integer BASKET_COUNT = 0;

        static final boolean USE_TEST_HOST = false;
        static final boolean FIRST_START = true;
        static final boolean IS_NEED_SHOW_ONBOARD = true;

        /**
         * Returned by getDefaultCategoryIndex until saveDefaultCategory stores another id.
         */
        static final int DEFAULT_CATEGORY = 521;
        static final String USER_LOCATION = "";
        static final boolean IS_ACTIVE_NOTIFICATION = true;

        static final String PROFILE_SETTINGS = "";

        static final String LOCATION_NAME = "";
        /**
         * Kept as a string because location ids are written with putString; loadLocationId returns
         * it until saveUserLocation or saveLocationId writes one.
         */
        static final String LOCATION_ID = "-1";

        static final boolean IS_NEED_SHOW_NOTIFICATION_QUICK_VIEW = true;
        /**
         * Each counter starts at 3 and drops by one per true answer, so a hint is reported at most
         * three times (3→2, 2→1, 1→0), and after that the check returns false.
         */
        static final int NOTIFICATION_QUICK_VIEW_COUNT = 3;
        static final boolean IS_NEED_SHOW_NOTIFICATION_SWIPE_IMAGES = true;
        static final int NOTIFICATION_SWIPE_IMAGES_COUNT = 3;
        static final boolean IS_NEED_SHOW_NOTIFICATION_PATCH_CART_VIEW = true;
        static final int NOTIFICATION_PATCH_CART_VIEW = 3;

        static final String ACTIVE_SEASON = "";
    }

    /**
     * These strings are the stored keys: changing one leaves old values under the former key
     * unread, and the getter falls back to its default. Only CART_ID is visible outside the
     * package.
     */
    public abstract static class Entry {
        static final String AUTHORIZED_USER = "authorized_user_pref";
        static final String USER = "user";
        static final String SELECTED_COUNTRY = "selected_country";
        static final String SELECTED_CITY = "selected_city";
        static final String SELECTED_DISTRICT = "selected_district";
        static final String FCM_TOKEN = "fcm_tokem";
        static final String LAST_SHOW_CART_NOTIFICATION_TIME = "last_show_cart_notification_timestamp";
        public static final String CART_ID = "cart_id";

        static final String BASKET_COUNT = "basket_count";

        static final String USE_TEST_HOST = "use_test_host";
        static final String FIRST_START = "first_start";
        static final String IS_NEED_SHOW_ONBOARD = "is_need_show_onboard";

        static final String DEFAULT_CATEGORY = "default_category";
        static final String USER_LOCATION = "user_location";
        static final String IS_ACTIVE_NOTIFICATION = "is_active_notification";

        static final String PROFILE_SETTINGS = "profile_settings";

        static final String LOCATION_NAME = "location_name";
        static final String LOCATION_ID = "location_id";

        static final String IS_NEED_SHOW_NOTIFICATION_QUICK_VIEW = "is_need_show_notification_quick_view";
        static final String NOTIFICATION_QUICK_VIEW_COUNT = "is_need_show_notification_quick_view_count";
        static final String IS_NEED_SHOW_NOTIFICATION_SWIPE_IMAGES = "is_need_show_notification_swipe_images";
        static final String NOTIFICATION_SWIPE_IMAGES_COUNT = "notification_swipe_images_count";
        static final String IS_NEED_SHOW_NOTIFICATION_PATCH_CART_VIEW = "is_need_show_notification_patch_cart_view";
        static final String NOTIFICATION_PATCH_CART_VIEW = "notification_patch_cart_view";

        static final String BASKET_PUSH = "basket_push";

        static final String ACTIVE_SEASON = "active_season";
    }

}
