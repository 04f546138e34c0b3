/*
 * Shared keys and limits for API calls: sort values, header names, query parameter names and
 * filter flags. RefreshTokenAuthenticator sends CART_ID_HEADER and MARKET_ID as headers and caps
 * its attempts with MAX_RETRY_COUNT.
 */
package ru.selvatra.android.data.network;

public interface NetworkConstants {

    String DESC = "desc";
    String ASC = "asc";
    String NEW_SORT = "new";
    String PRICE_SORT = "price";

    String APP_VERSION = "app-version";
    String APP_OS = "os";
    String TOKEN_HEADER = "access-token";
    String CART_ID_HEADER = "f-user-id";
    String AUTHORIZATION = "Authorization";

    int TIMEOUT = 1000;
    /**
     * The authenticator reads its counter and then increments it, so values 0, 1 and 2 pass and 3
     * stops it: three refresh attempts per chain.
     */
    int MAX_RETRY_COUNT = 3;

    String MARKET_ID = "category-id";
    int ITEMS_COUNT = 100;

    String SORT_BY = "sortBy";
    String SORT_ORDER = "sortOrder";

    String MAX_PRICE = "BoscoSaleMax";
    String MIN_PRICE = "BoscoSaleMin";

    String GIFT_ITEM = "gifts_group";
    String NOVELTIES = "only_new";
    String POPULAR = "only_popular";
    String RUSSIAN_DESIGNERS = "only_russian_designers";
    String DISCOUNTS = "sale";
    String FROM_CATALOGUE = "from_catalogue";
    String GIFTS = "only_gifts";
}
