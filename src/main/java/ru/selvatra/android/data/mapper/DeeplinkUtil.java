/*
 * Turns an incoming deep link Uri into an integer screen code from Screens, and that code into a
 * short type label. mapDeepLinkToTypeScreen checks two fixed forms first: the exact cart link, and
 * a quiz prefix that parseQuizId builds. Otherwise it splits the link's path into segments and
 * picks the screen from the first segment. Catalogue links get finer checks on how the link ends
 * and on its query. All state is static constants, so the methods can be called in any order.
 */
package ru.selvatra.android.data.mapper;

import android.net.Uri;
import android.text.TextUtils;

public class DeeplinkUtil {

    /**
     * First path segments matched by the switch in mapDeepLinkToTypeScreen; CATALOG_NOVELTIES,
     * CATALOG_SALE and CATALOG_GIFTS are instead compared against the end of a link under catalog,
     * and SIZE and CATALOG_BOSCOCAFE are also searched anywhere in a catalog path.
     */
    private static final String CATALOG = "catalog";
    private static final String CATALOG_BOSCOCAFE = "boscocafe";
    private static final String CATALOG_NOVELTIES = "new.html";
    private static final String CATALOG_SALE = "sale.html";
    private static final String CATALOG_GIFTS = "ONLY_GIFTS=Y";
    private static final String SHOP = "shop";
    private static final String SIZE = "size.html";
    private static final String EVENING_OUTSFITS = "evening_outsfits";
    private static final String STARS = "stars";
    private static final String SET = "set";
    private static final String BRANDS = "brands";
    private static final String PERSONAL = "personal";
    private static final String PERSONAL_ORDER = "order";
    private static final String PERSONAL_FAVORITES = "favorites";
    private static final String ABOUT_US = "aboutus.html";
    private static final String CONTACTS = "contacts.html";
    private static final String OBMEN_I_VOZVRAT = "obmen-i-vozvrat.html";
    private static final String DELIVERY = "delivery.html";
    private static final String PAYMENT = "payment.html";
    private static final String MAGIC_CARDS = "magic-cards.html";

    /**
     * Compared with the whole link string, so only a link that is exactly this text maps to
     * Screens.CART.
     */
    public static final String TO_CART = "to_cart";

    /**
     * Prefix shared by parseQuizId and mapDeepLinkToTypeScreen, so a Uri built by parseQuizId
     * always maps back to Screens.QUIZ.
     */
    public static final String QUIZ_BY_ID = "quiz_";

    private static final String MART_8 = "8marta";
    private static final String VESNA_2020 = "vesna2020";
    private static final String FEBRARY_23 = "23fevralya";

    /**
     * Screen codes returned by mapDeepLinkToTypeScreen and read by mapDeeplinkType, grouped in
     * ranges: 0–5 main tab, 10–20 catalogue, 40 brands, 50–53 personal area, 60–66 info pages,
     * 100–101 cart and quiz.
     */
    public static class Screens {
        public static final int MAIN = 0;
        public static final int MAIN_SHOP = 1;
        public static final int MAIN_COLLECTIONS = 2;
        public static final int MAIN_STARS = 3;
        public static final int MAIN_STARS_DETAIL = 4;
        public static final int MAIN_SET = 5;

        public static final int CATALOGUE = 10;
        public static final int CATALOGUE_STATIC_SIZE = 11;
        public static final int CATALOGUE_BY_ID = 12;
        public static final int CATALOGUE_BOSCOCAFE = 13;
        public static final int CATALOGUE_NOVELTIES = 14;
        public static final int CATALOGUE_DISCOUNTS = 15;
        public static final int CATALOGUE_GIFTS = 16;
        public static final int CATALOGUE_SHOP_ITEM = 17;
        public static final int CATALOGUE_ANOTHER = 18;
        public static final int CATALOGUE_MAYBE = 20;
        public static final int BRANDS = 40;

        public static final int PERSONAL = 50;
        public static final int PERSONAL_FAVORITES = 51;
        public static final int PERSONAL_ORDER = 52;
        public static final int PERSONAL_ORDER_DETAIL = 53;

        public static final int ABOUT_US = 60;
        public static final int CONTACTS = 61;
        public static final int SIZE = 62;
        public static final int OBMEN_I_VOZVRAT = 63;
        public static final int DELIVERY = 64;
        public static final int PAYMENT = 65;
        public static final int MAGIC_CARDS = 66;

        public static final int CART = 100;
        public static final int QUIZ = 101;

        public static final int VESNA_2020 = 900;
    }

    /**
     * For quizId "42" this gives the scheme-less Uri quiz_42, which mapDeepLinkToTypeScreen
     * recognises only by its prefix.
     */
    public static Uri parseQuizId(String quizId) {
        return Uri.parse(QUIZ_BY_ID + quizId);
    }

    /**
     * The cart and quiz checks use the full link text and run before any path parsing; every other
     * link starts from MAIN and is refined by its first path segment, with an empty path or any
     * exception during classification giving MAIN.
     */
    public static int mapDeepLinkToTypeScreen(Uri data) {
        if (TO_CART.equals(data.toString())) {
            return Screens.CART;
        } else if (data.toString().startsWith(QUIZ_BY_ID)) {
            return Screens.QUIZ;
        } else {
            int result = Screens.MAIN;
            // dataString keeps the query, so the ends-with checks below also see text such as
            // ?ONLY_GIFTS=Y; dropping every slash makes catalog/shoes/ and catalog/shoes compare
            // the same.
            String dataString = data.toString().replace("https://www.selvatra.ru/", "/");
            String dataStringNoSlashes = dataString.replace("/", "");
            // Slashes become spaces and trim drops the outer ones, so /personal/order/123/ splits
            // into [personal, order, 123].
            String path = data.getPath().replace("https://www.selvatra.ru/", "").replace("/", " ").trim();
            String[] pathSegments = path.split(" ");
            if (path.length() > 0) {
                // Any runtime failure while classifying falls back to MAIN instead of reaching the
                // caller.
                try {
                    switch (pathSegments[0]) {
                        case PERSONAL:
                            // A missing second segment becomes "", so /personal/ reaches default
                            // and gives PERSONAL.
                            switch (pathSegments.length > 1 ? pathSegments[1] : "") {
                                case PERSONAL_FAVORITES:
                                    result = Screens.PERSONAL_FAVORITES;
                                    break;
                                case PERSONAL_ORDER:
                                    // A third segment, such as an order number in
                                    // /personal/order/123/, selects the order detail screen.
                                    if (pathSegments.length > 2) {
                                        result = Screens.PERSONAL_ORDER_DETAIL;
                                    } else {
                                        result = Screens.PERSONAL_ORDER;
                                    }
                                    break;
                                default:
                                    result = Screens.PERSONAL;
                            }
                            break;
                        case SHOP:
                            // /shop/ alone stays on MAIN; any deeper shop path opens MAIN_SHOP.
                            if (pathSegments.length < 2) {
                                result = Screens.MAIN;
                            } else {
                                result = Screens.MAIN_SHOP;
                            }
                            break;
                        case STARS:
                            // Exactly two segments give the stars list and exactly three the
                            // detail; /stars/ alone or four or more segments leave result at MAIN.
                            if (pathSegments.length == 2) {
                                result = Screens.MAIN_STARS;
                            } else {
                                if (pathSegments.length == 3) {
                                    result = Screens.MAIN_STARS_DETAIL;
                                }
                            }
                            break;
                        case CATALOG: {
                            if (pathSegments.length < 2) {
                                result = Screens.CATALOGUE;
                            } else {
                                String catalogId = pathSegments[1];
                                // These substring checks scan the whole path, so size.html or
                                // boscocafe at any depth under catalog wins over every later
                                // check.
                                if (data.getPath().contains(SIZE)) {
                                    result = Screens.CATALOGUE_STATIC_SIZE;
                                } else if (data.getPath().contains(CATALOG_BOSCOCAFE)) {
                                    result = Screens.CATALOGUE_BOSCOCAFE;
                                } else {
                                    // For /catalog/shoes/ the slashless string is catalogshoes,
                                    // which ends with the id shoes, so the result is
                                    // CATALOGUE_BY_ID; new.html and sale.html are excluded here so
                                    // they reach their own checks.
                                    if (!catalogId.equals(CATALOG_NOVELTIES) && !catalogId.equals(CATALOG_SALE)
                                            && dataStringNoSlashes.lastIndexOf(catalogId) == (dataStringNoSlashes.length() - catalogId.length())) {
                                        result = Screens.CATALOGUE_BY_ID;
                                    } else {
                                        // /catalog/new.html gives catalognew.html, which ends with
                                        // new.html, so the result is CATALOGUE_NOVELTIES.
                                        if (dataStringNoSlashes.lastIndexOf(CATALOG_NOVELTIES) == (dataStringNoSlashes.length() - CATALOG_NOVELTIES.length())) {
                                            result = Screens.CATALOGUE_NOVELTIES;
                                        } else {
                                            if (dataStringNoSlashes.lastIndexOf(CATALOG_SALE) == (dataStringNoSlashes.length() - CATALOG_SALE.length())) {
                                                result = Screens.CATALOGUE_DISCOUNTS;
                                            } else {
                                                // /catalog/shoes/?ONLY_GIFTS=Y is not BY_ID because
                                                // the string now ends with the query; the query is
                                                // non-empty and ends with ONLY_GIFTS=Y, so the
                                                // result is CATALOGUE_GIFTS.
                                                if (!TextUtils.isEmpty(data.getQuery())
                                                        && dataStringNoSlashes.lastIndexOf(CATALOG_GIFTS) == (dataStringNoSlashes.length() - CATALOG_GIFTS.length())) {
                                                    result = Screens.CATALOGUE_GIFTS;
                                                } else {
                                                    // String.matches needs the whole string to fit, so
                                                    // /catalog/shoes/item123.html becomes
                                                    // CATALOGUE_SHOP_ITEM, while
                                                    // /catalog/shoes/about.html has no digits and
                                                    // becomes CATALOGUE_ANOTHER.
                                                    if (dataString.matches(".+?(\\d+).html")) {
                                                        result = Screens.CATALOGUE_SHOP_ITEM;
                                                    } else {
                                                        result = Screens.CATALOGUE_ANOTHER;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        break;
                        case ABOUT_US:
                            result = Screens.ABOUT_US;
                            break;
                        case CONTACTS:
                            result = Screens.CONTACTS;
                            break;
                        // As a first segment size.html gives SIZE, whereas under catalog it gave
                        // CATALOGUE_STATIC_SIZE.
                        case SIZE:
                            result = Screens.SIZE;
                            break;
                        case OBMEN_I_VOZVRAT:
                            result = Screens.OBMEN_I_VOZVRAT;
                            break;
                        case DELIVERY:
                            result = Screens.DELIVERY;
                            break;
                        case PAYMENT:
                            result = Screens.PAYMENT;
                            break;
                        case EVENING_OUTSFITS:
                            result = Screens.MAIN_COLLECTIONS;
                            break;
                        case SET:
                            result = Screens.MAIN_SET;
                            break;
                        case BRANDS:
                            result = Screens.BRANDS;
                            break;
                        case MAGIC_CARDS:
                            result = Screens.MAGIC_CARDS;
                            break;
                        // An unrecognised first segment is treated as a possible catalogue section
                        // rather than as the main screen.
                        default:
                            result = Screens.CATALOGUE_MAYBE;
                    }
                } catch (Exception e) {
                    result = Screens.MAIN;
                }
            } else {
                result = Screens.MAIN;
            }
            return result;
        }
    }

    /**
     * Five screen codes get their own label; every other code, including ones not in Screens, gets
     * "bosco".
     */
    public static String mapDeeplinkType(int result) {
        switch (result) {
            case Screens.PERSONAL_FAVORITES:
                return "favorites";
            case Screens.CATALOGUE_NOVELTIES:
                return "new";
            case Screens.CATALOGUE_DISCOUNTS:
                return "sale";
            case Screens.MAGIC_CARDS:
                return "cards";
            case Screens.CART:
                return "cart";
        }
        return "bosco";
    }
}
