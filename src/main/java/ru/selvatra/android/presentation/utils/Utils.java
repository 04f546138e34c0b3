/*
 * Static helpers for the presentation layer: Android version and permission checks, keyboard and
 * view-visibility toggles, share and alert dialogs, map marker bitmaps, number, price and colour
 * formatting, and Russian-locale date text. The class has no fields and a private constructor, so
 * it is used only through its static methods. The notification-time helpers work as a set:
 * getReceptionNotificationTime writes "dd.MM.yyyy HH:mm:ss" stamps, mapDifferenceTime turns such a
 * stamp into an elapsed-time label, and isDayOld tests whether it is under a day old. getFullDay
 * relies on isToday and isTomorrow, and isTomorrow moves the calendar it is given forward, so the
 * order of those two calls matters.
 */
package ru.selvatra.android.presentation.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;

@SuppressWarnings("unused")
public final class Utils {

    private Utils() {}

    public static boolean isBosco() {
        return true;
    }

    public static boolean isOutlet() {
        return false;
    }

    /**
     * True on API 21 (Lollipop) and newer; fullScreenImmersive applies its flags only when this is
     * true.
     */
    public static boolean isPostKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Runtime permission requests apply from API 23 (M), so this is true on those versions and
     * false below.
     */
    public static boolean isNeedCheckPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPostOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * Wraps checkSelfPermission; only PERMISSION_GRANTED gives true, so a denied permission
     * returns false.
     */
    public static boolean isPermissionGranted(Context context, @NonNull String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDebug() {
        return false;
    }

    public static boolean isDevOrPre() {
        return false;
    }

    public static boolean isValidEmail(String target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Null views are ignored and any exception from the input service is swallowed, so the caller
     * never sees a failure; flag 0 adds no HIDE_IMPLICIT_ONLY restriction.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Same guards as hideKeyboard: a null view is ignored and exceptions are swallowed.
     */
    public static void showKeyboard(View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * The list itself must not be null; an empty list returns null, which the caller cannot tell
     * apart from a null last element.
     */
    @Nullable
    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /**
     * The list must not be null; an empty list and a null first element both give null.
     */
    @Nullable
    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the varargs array, so add or remove on the
     * result throws UnsupportedOperationException.
     */
    public static <T> List<T> arrayListOf(@Nullable T... elements) {
        return Arrays.asList(elements);
    }

    /**
     * A null array counts as empty, while a call with no arguments returns false because the loop
     * has nothing to check; ("a", "") returns true at the second value.
     */
    public static boolean isAtLeastOneEmpty(String... values) {
        if (values == null) {
            return true;
        }
        for (String value : values) {
            if (value == null || TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exactly 0 in either axis counts as empty, so a real point on the equator or on the prime
     * meridian is treated as missing.
     */
    public static boolean isEmptyCoordinate(@Nullable LatLng point) {
        return point == null || point.latitude == 0 || point.longitude == 0;
    }

    /**
     * Null and already-disposed values are skipped, so two calls on the same Disposable dispose it
     * once.
     */
    public static void disposeIfCan(@Nullable Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @SuppressWarnings("checked")
    public static void dummyDisposable(@NonNull Disposable disposable) {
        // intentionally does nothing
    }

    /**
     * A null item returns before any analytics event; otherwise the share event is logged first,
     * then the text is built as "brand - description", a newline and the item URL.
     */
    public static void showShareDialog(Context context, ShopItem shopItem) {
        if (shopItem == null) {
            return;
        }
        AnalyticsUtil.getInstance().itemShare(shopItem);
        showShareDialog(context,
                shopItem.getBrandTitle().getName() + " - " + shopItem.getDescription() + "\n" + shopItem.getUrl());
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity; the
     * chooser title comes from R.string.send_to.
     */
    public static void showShareDialog(Context context, String shareingValue) {
        Intent share = new Intent();
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setAction(android.content.Intent.ACTION_SEND);
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareingValue);
        share.setType("text/plain");
        context.startActivity(Intent.createChooser(share, context.getText(R.string.send_to)));
    }

    /**
     * The drawable is rendered at its intrinsic size into an ARGB_8888 bitmap; the resource must
     * resolve to a drawable with positive intrinsic width and height, since a null drawable or a
     * zero size makes these calls throw.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Draws the icon exactly as the overload above, then writes quantity as white text centred on
     * it.
     */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId, int quantity) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);

        Paint paint = new Paint();
        paint.setARGB(255, 255, 255, 255);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.font_light));
        // Text size is 12 scaled by screen density, so 36 px on a density of 3.0.
        paint.setTextSize(context.getResources().getDisplayMetrics().density * 12.0F);

        int xPos = canvas.getWidth() / 2;
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred; height 96, ascent -33 and descent 9 give 48 + 12 = 60.
        int yPos = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2)) ;
        canvas.drawText(String.valueOf(quantity), xPos, yPos, paint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static void visible(@Nullable View view) {
        changeViewVisibility(view, View.VISIBLE);
    }

    public static void gone(@Nullable View view) {
        changeViewVisibility(view, View.GONE);
    }

    public static void invisible(@Nullable View view) {
        changeViewVisibility(view, View.INVISIBLE);
    }

    /**
     * A null view is ignored, and setVisibility is called only when the view's current value
     * differs from the target.
     */
    private static void changeViewVisibility(@Nullable View view, int visibility) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void makeVisibleOrGone(@Nullable View view, boolean isVisible) {
        if (isVisible) {
            visible(view);
        } else {
            gone(view);
        }
    }

    /**
     * The supplier is evaluated once, at this call, not when the view is later shown.
     */
    public static void makeVisibleOrGone(@Nullable View view, @NonNull BooleanSupplier predicate) {
        makeVisibleOrGone(view, predicate.getAsBoolean());
    }

    public static void makeVisibleOrInvisible(@Nullable View view, boolean isVisible) {
        if (isVisible) {
            visible(view);
        } else {
            invisible(view);
        }
    }

    public static void makeVisibleOrInvisible(@Nullable View view, @NonNull BooleanSupplier predicate) {
        makeVisibleOrInvisible(view, predicate.getAsBoolean());
    }

    /**
     * setCancelable(false) stops the back key and outside taps from closing the dialog, so only OK
     * dismisses it; a null listener makes OK just close it.
     */
    public static void showSingleActionDialog(@Nullable DialogInterface.OnClickListener okListener, @NonNull Context context, @NonNull String title, @NonNull String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, okListener)
                .show();
    }

    /**
     * Null or empty text returns ""; otherwise the text is parsed as a double, so non-numeric
     * input throws NumberFormatException. The separator replaces the grouping symbol every three
     * digits: formatSumText("1234567") gives "1 234 567".
     */
    public static String formatText(String textPattern, char sympol,String textsample) {
        if (!TextUtils.isEmpty(textsample)) {
            if (Double.valueOf(textsample) == null) {
                return "0";
            } else {
                String pattern = textPattern;
                Locale locale = new Locale("en", "UK");
                DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
                symbols.setGroupingSeparator(sympol);
                DecimalFormat myFormatter = new DecimalFormat(pattern, symbols);
                myFormatter.setGroupingSize(3);
                // DecimalFormat rounds HALF_EVEN to the pattern's digits; with "#,###" the value
                // 1234.5 becomes "1 234" and 1235.5 becomes "1 236".
                return myFormatter.format(Double.valueOf(textsample));
            }
        } else {
            return "";
        }
    }

    public static String formatSumText(String price) {
        return formatText("#,###", ' ',price);
    }

    /**
     * Text must be non-empty, as charAt(0) throws on ""; only the first character changes, so
     * "пятница, " becomes "Пятница, ".
     */
    public static String toCapitalizedText(String text) {
        return String.valueOf(text.charAt(0)).toUpperCase() + text.subSequence(1, text.length());
    }

    /**
     * Unlike toCapitalizedText, the rest is lowercased: "hELLO" becomes "Hello". The same
     * non-empty rule applies.
     */
    public static String toCapitalizedFirstText(String text) {
        return String.valueOf(text.charAt(0)).toUpperCase() +  text.substring(1).toLowerCase();
    }

    /**
     * Null or empty input returns (0.0, "руб"). Otherwise the text is split at its last space: "1
     * 234 руб." gives "1 234", with spaces removed, as 1234.0, and currency "руб" with dots
     * removed. Input with no space makes substring(0, -1) throw, and a non-numeric price throws
     * NumberFormatException.
     */
    @Nullable
    public static Pair<Double, String> totalPriceWithCurrencyToParse(@Nullable String priceWithCurrency) {
        if (TextUtils.isEmpty(priceWithCurrency)) {
            return new Pair<>(0.0,"руб");
        }
        Double price = Double.valueOf(priceWithCurrency.substring(0, priceWithCurrency.lastIndexOf(' ')).replaceAll(" ",""));
        String currency = priceWithCurrency.substring(priceWithCurrency.lastIndexOf(' ') + 1).replace(".","");
        return new Pair<>(price, currency);
    }

    /**
     * Bounds are in screen coordinates and use the view's current width and height, so a view not
     * yet laid out gives a zero-size rect at its position; a null view or a NullPointerException
     * from getLocationOnScreen gives null.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null)
            return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }


    public static String getReceptionNotificationTime() {
        Locale locale =  new Locale("ru", "RU");
        // "HH" prints hours 0 to 23, so midnight comes out as 00. The output has the same layout
        // that mapDifferenceTime and isDayOld accept.
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss",locale);
        Date date = new Date();

        return dateFormat.format(date);
    }

    /**
     * Output is the day without a leading zero followed by the full month name in the Russian
     * locale.
     */
    public static String parseNewsDateToFormat(Date date) {
        Locale locale =  new Locale("ru", "RU");
        DateFormat dateFormat = new SimpleDateFormat("d MMMM",locale);

        Calendar weekCalendar = new GregorianCalendar();
        weekCalendar.setTime(date);

        return dateFormat.format(date);
    }

    /**
     * The prefix is "Сегодня, " for today's date, "Завтра, " for tomorrow's, else the weekday name
     * from DateFormatSymbols plus a comma, with its first letter capitalised; the "d MMMM" date
     * follows. Days are compared in the device's default time zone.
     */
    public static String getFullDay(Date date) {
        Locale locale =  new Locale("ru", "RU");
        DateFormat dateFormat = new SimpleDateFormat("d MMMM",locale);

        Calendar weekCalendar = new GregorianCalendar();
        Calendar dateCalendar = new GregorianCalendar();
        weekCalendar.setTime(date);
        dateCalendar.setTime(new Date());

        String weekday = "";
        // isToday must run before isTomorrow, because isTomorrow moves dateCalendar forward a day
        // in place; swapped, the today test would compare against tomorrow.
        if (isToday(dateCalendar, weekCalendar)) {
            weekday = "сегодня, ";
        } else if (isTomorrow(dateCalendar, weekCalendar)) {
            weekday = "завтра, ";
        } else {
            // getWeekdays is indexed by DAY_OF_WEEK, where Sunday is 1, so the value maps straight
            // to its name.
            weekday = new DateFormatSymbols(locale).getWeekdays()[weekCalendar.get(Calendar.DAY_OF_WEEK)] + ", ";
        }

        if (!TextUtils.isEmpty(weekday)) {
            weekday = Utils.toCapitalizedText(weekday);
        }

        return weekday.concat(dateFormat.format(date));
    }

    /**
     * Only day, month and year are compared, so 00:01 and 23:59 on the same date match.
     */
    private static boolean isToday(Calendar calendar, Calendar weekCalendar) {
        if (calendar.get(Calendar.DAY_OF_MONTH) == weekCalendar.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.MONTH) == weekCalendar.get(Calendar.MONTH) &&
                calendar.get(Calendar.YEAR) == weekCalendar.get(Calendar.YEAR)) {
            return true;
        }
        return false;

    }

    /**
     * Adds one day to calendar itself before comparing; Calendar.add carries over, so 31 December
     * becomes 1 January of the next year.
     */
    private static boolean isTomorrow(Calendar calendar, Calendar weekCalendar) {
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return isToday(calendar,weekCalendar);
    }

    /**
     * Null and "" both become "".
     */
    public static String nullToEmptyString(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }

    /**
     * Only text matching the digit pattern "d.M.y H:m:s" is parsed; null, empty or any other form
     * returns null. Fields are read in the device's default time zone.
     */
    public static String mapDifferenceTime(String time) {
        String regex = "\\d+\\.\\d+\\.\\d+ \\d+:\\d+:\\d+";

        if (TextUtils.isEmpty(time) || !time.matches(regex)) {
            return null;
        }

        String date = time.split(" ")[0];
        String hourTime = time.split(" ")[1];
        String[] dateArray = date.split("\\.");
        String[] hourTimeArray = hourTime.split(":");


        int day = Integer.valueOf(dateArray[0]);
        int mounth = Integer.valueOf(dateArray[1]);
        int year = Integer.valueOf(dateArray[2]);
        int hour = Integer.valueOf(hourTimeArray[0]);
        int minutes = Integer.valueOf(hourTimeArray[1]);
        int seconds = Integer.valueOf(hourTimeArray[2]);

        // The calendar starts at the current instant and only the six parsed fields are
        // overwritten, so its milliseconds keep the current value.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // Calendar.MONTH is zero-based, so month 3 from the text is stored as 2.
        calendar.set(Calendar.MONTH, mounth - 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        Date notificationDate = calendar.getTime();

        Calendar currentCalendar= new GregorianCalendar();
        Calendar notificationCalendar = new GregorianCalendar();
        notificationCalendar.setTime(notificationDate);
        currentCalendar.setTime(new Date());

        StringBuilder builder = new StringBuilder();
        // Each unit is truncated by integer division: 59 minutes ago gives "59 мин.", 90 minutes
        // gives 1 hour and "1 ч.", 3 days 5 hours gives "3 д.". A stamp in the future gives a
        // negative minute count with " мин.".
        long differDate = currentCalendar.getTime().getTime() - notificationCalendar.getTime().getTime();
        long differDateToSeconds = differDate / 1000;
        long differDateToMins = differDateToSeconds / 60;
        long differDateToHours = differDateToMins / 60;
        long differDateDays = differDateToHours / 24;

        if (differDateToMins < 60) {
            builder.append(differDateToMins).append(" мин.");
        } else if (differDateToHours < 24) {
            builder.append(differDateToHours).append(" ч.");
        } else {
            builder.append(differDateDays).append(" д.");
        }

        return builder.toString();
    }

    /**
     * Parses like mapDifferenceTime; malformed, null or empty input returns false.
     */
    public static boolean isDayOld(String time) {
        String regex = "\\d+\\.\\d+\\.\\d+ \\d+:\\d+:\\d+";

        if (TextUtils.isEmpty(time) || !time.matches(regex)) {
            return false;
        }

        String date = time.split(" ")[0];
        String hourTime = time.split(" ")[1];
        String[] dateArray = date.split("\\.");
        String[] hourTimeArray = hourTime.split(":");


        int day = Integer.valueOf(dateArray[0]);
        int mounth = Integer.valueOf(dateArray[1]);
        int year = Integer.valueOf(dateArray[2]);
        int hour = Integer.valueOf(hourTimeArray[0]);
        int minutes = Integer.valueOf(hourTimeArray[1]);
        int seconds = Integer.valueOf(hourTimeArray[2]);

        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, mounth - 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, seconds);
        Date notificationDate = calendar.getTime();

        Calendar currentCalendar= new GregorianCalendar();
        Calendar notificationCalendar = new GregorianCalendar();
        notificationCalendar.setTime(notificationDate);
        currentCalendar.setTime(new Date());

        long differDate = currentCalendar.getTime().getTime() - notificationCalendar.getTime().getTime();
        long differDateToSeconds = differDate / 1000;
        long differDateToMins = differDateToSeconds / 60;
        long differDateToHours = differDateToMins / 60;

        // Whole hours are truncated, so 23 h 59 min counts as 23 and returns true, while exactly
        // 24 h returns false; a future stamp gives a negative difference and also returns true.
        if (differDateToHours <= 23) {
            return true;
        }

        return false;
    }

    /**
     * Each field comes from getStringExtra under a fixed key, so a missing extra passes null; the
     * argument order must match the NotificationListItem constructor.
     */
    public static NotificationListItem mapNotfication(Intent intentBoscoNotfication) {
        NotificationListItem item = new NotificationListItem(
                intentBoscoNotfication.getStringExtra("id"),
                intentBoscoNotfication.getStringExtra("type"),
                intentBoscoNotfication.getStringExtra("title"),
                intentBoscoNotfication.getStringExtra("text"),
                intentBoscoNotfication.getStringExtra("image"),
                intentBoscoNotfication.getStringExtra("link"),
                intentBoscoNotfication.getStringExtra("active_to"),
                intentBoscoNotfication.getStringExtra("date")
        );

        return item;
    }

    /**
     * Null or empty lists are returned as they are, null staying null; only non-empty lists reach
     * the Kotlin helper.
     */
    public static List<ShopItemFilter.Size> filterSizesByFlavor(List<ShopItemFilter.Size> sizeList) {
        if (Utils.isEmpty(sizeList)) {
            return sizeList;
        }
        return BoscoHelperUtilsKt.filterSizesByFlavor(sizeList);
    }


    /**
     * Adds "#" when missing, expands a three-digit short form by doubling each digit ("abc"
     * becomes "#aabbcc"), returns six-digit forms unchanged, and returns null for empty input or
     * any other length ("12345" becomes "#12345", then null). The characters are not checked as
     * hex.
     */
    public static String checkColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }

        if (!color.contains("#")) {
            color = "#" + color;
        }

        if (!TextUtils.isEmpty(color) && color.length() == 4) {
            StringBuilder sb = new StringBuilder("#");

            // Each of the three characters after "#" is appended twice.
            for (int i = 1; i < 4; i++) {
                for (int j = 0; j < 2; j++) {
                    sb.append(color.substring(i, i + 1));
                }
            }
            color = sb.toString();
        } else if (color.length() == 7) {
            return color;
        } else {
            return null;
        }
        return color;
    }

    public static void fullScreenImmersive(@Nullable Window window) {
        if (window !=  null) {
            fullScreenImmersive(window.getDecorView());
        }
    }

    /**
     * ORs LAYOUT_STABLE and LAYOUT_FULLSCREEN into the flags already set, so content lays out
     * under the status bar without hiding the bars; nothing changes below API 21.
     */
    public static void fullScreenImmersive(@NonNull View decorView) {
        if (Utils.isPostKitKat()) {
            int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Returns false for an empty list or when every size is special: ["One Size"] gives false,
     * ["One Size", "M"] gives true. The list and each name must be non-null.
     */
    public static boolean isNeedShowSizes(List<ShopItemFilter.Size> sizes) {
        if (sizes.isEmpty()) {
            return false;
        }

        int specialCount = 0;
        for (ShopItemFilter.Size size : sizes) {
            if (checkSizeIsSpecial(size.getName())) {
                specialCount++;
            }
        }

        return specialCount != sizes.size();
    }

    public static boolean checkSizeIsSpecial(ShopItemFilter.Size size) {
        return checkSizeIsSpecial(size.getName());
    }

    /**
     * Case-insensitive exact match against five names, so "ONE SIZE" matches but "one-size" does
     * not; lowercasing uses the default locale.
     */
    public static boolean checkSizeIsSpecial(String sizeName) {
        return Arrays.asList("one size", "uni", "os", "0", "u").contains(sizeName.toLowerCase());
    }

    /**
     * Each digit becomes "9" and other characters are kept, so "00-00" becomes "99-99"; null or
     * empty gives "". Character.isDigit also accepts non-ASCII Unicode digits.
     */
    public static String mapMask(String bda_mask) {
        if (TextUtils.isEmpty(bda_mask)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < bda_mask.length(); i++) {
            char m = bda_mask.charAt(i);
            if (Character.isDigit(m)) {
                stringBuilder.append("9");
            } else {
                stringBuilder.append(m);
            }
        }
        return stringBuilder.toString();
    }
}
