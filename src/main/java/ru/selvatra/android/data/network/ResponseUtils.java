/*
 * Reads pagination totals from Retrofit response headers. A missing or non-numeric header falls
 * back to 1 page or 0 items.
 */
package ru.selvatra.android.data.network;

import android.text.TextUtils;

import retrofit2.Response;

public class ResponseUtils {

    private static final String HEADER_PAGES = "Nav-Total-Page-Count";
    private static final String HEADER_ITEMS = "Nav-Total-Items-Count";

    public static int getTotalPagesCount(Response response) {
        String pagesString = response.headers().get(HEADER_PAGES);
        // For example, a missing header or "-5" (the minus is not a digit) gives 1, and "12" gives
        // 12. An all-digit value too large for int makes parseInt throw.
        if (TextUtils.isEmpty(pagesString) || !TextUtils.isDigitsOnly(pagesString)) return 1;

        return Integer.parseInt(pagesString);
    }

    public static int getTotalItemsCount(Response response) {
        String itemsString = response.headers().get(HEADER_ITEMS);
        if (TextUtils.isEmpty(itemsString) || !TextUtils.isDigitsOnly(itemsString)) return 0;

        return Integer.parseInt(itemsString);
    }
}
