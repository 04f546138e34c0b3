/*
 * Defines the codes for main-screen blocks. The public int constants are the codes that
 * Block.getSubType returns, and their tens digit groups the families: 1x for banners and category
 * lists, 2x for catalogues, 3x and 4x for text-like blocks, then 50, 60, 70 and 80 for network,
 * brand, button and space. The String sub-type constants are the raw values that Block.getSubType
 * matches, and each one is paired with exactly one int code.
 */
package ru.selvatra.android.domain.models.main;

public abstract class AbstractBlock {

    /**
     * Every value is distinct, so a switch over getSubType results can tell each block kind apart.
     */
    public static final int S_SPACE = 80;
    public static final int T_TITLE = 42;
    public static final int T_TEXT = 43;
    public static final int T_SHOP_GALLERY = 31;
    public static final int T_SHOP_CITY = 32;
    public static final int T_FAMILY_CARD = 33;
    public static final int T_STYLIST = 34;
    public static final int T_STYLIST_CHOICE = 35;
    public static final int T_STAR = 36;
    public static final int T_FASHIONABLE_CAPITALS = 37;
    public static final int T_GIFTS = 38;
    public static final int T_RATING = 39;
    public static final int T_FEEDBACK = 40;
    public static final int T_NEWS = 41;
    public static final int T_SPECPROJECT = 45;
    public static final int T_CHECK_VERSION = 46;
    public static final int B_BANNER = 10;
    public static final int B_HORIZONTAL_CATEGORIES = 11;
    public static final int B_VERTICAL_CATEGORIES = 12;
    public static final int B_CHIPS = 13;
    public static final int C_CATALOGUE = 20;
    public static final int C_DESIGNERS = 21;
    public static final int C_VERTICAL_CATALOGUE = 22;
    public static final int C_HORIZONTAL_CATALOGUE = 23;
    public static final int C_HORIZONTAL_PAGER = 24;
    public static final int T_COLLECTION = 30;
    public static final int N_NETWORK = 50;
    public static final int BR_BRAND = 60;
    public static final int BT_HORIZONTAL_BUTTON = 70;

    /**
     * Public type strings. Block keeps its type as a raw string and does not convert it to an int
     * as it does subType; NETWORK shares its value with SUB_TYPE_NETWORK.
     */
    public static final String NETWORK = "network";
    public static final String BRAND = "brand_block";
    public static final String CATALOGUE = "catalogue_block";
    public static final String BANNER = "banner_block";
    public static final String TEXT = "text_block";

    /**
     * Package-private, so only classes in this package, such as Block, can refer to this group and
     * the last group.
     */
    static final String SUB_TYPE_CHIPS = "chips";
    static final String SUB_TYPE_BANNER = "banner";
    static final String SUB_TYPE_CATALOGUE = "catalogue";
    static final String SUB_TYPE_DESIGNERS = "designers";
    static final String SUB_TYPE_SHOP_CITY = "shop_city";
    static final String SUB_TYPE_NETWORK = "network";
    static final String SUB_TYPE_VERTICAL_CATALOGUE = "vertical_catalogue";
    static final String SUB_TYPE_HORIZONTAL_CATALOGUE = "horizontal_catalogue";
    static final String SUB_TYPE_HORIZONTAL_PAGER = "horizontal_pager";
    static final String SUB_TYPE_COLLECTION = "collection";
    static final String SUB_TYPE_HORIZONTAL_CATEGORIES = "horizontal_categories";
    static final String SUB_TYPE_VERTICAL_CATEGORIES = "vertical_categories";
    static final String SUB_TYPE_FAMILY_CARD = "family_card";
    static final String SUB_TYPE_BRAND = "brand";
    static final String SUB_TYPE_HORIZONTAL_BUTTON_ = "horizontal_button";

    /**
     * Public sub-type values, which classes in other packages can also use.
     */
    public static final String SUB_TYPE_TITLE = "title";
    public static final String SUB_TYPE_NEWS = "news";
    public static final String SUB_TYPE_TEXT = "text";
    public static final String SUB_TYPE_RATING = "rating";
    public static final String SUB_TYPE_FEEDBACK = "feedback";
    public static final String SUB_TYPE_SPECPROJECT = "specproject";
    public static final String SUB_TYPE_CHECK_VERSION = "check_version";

    static final String SUB_TYPE_SHOP_GALLERY = "shop_gallery";
    static final String SUB_TYPE_SPACE = "space";
    static final String SUB_TYPE_STYLIST = "stylist";
    /**
     * The value is plural, stylists_choice, unlike the constant name, so match on the constant.
     */
    static final String SUB_TYPE_STYLIST_CHOICE = "stylists_choice";
    static final String SUB_TYPE_STAR = "star";
    static final String SUB_TYPE_FASHIONABLE_CAPITALS = "fashionable_capitals";
    static final String SUB_TYPE_GIFTS = "gifts";
}
