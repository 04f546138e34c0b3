/*
 * Describes one block of a special page: a type string, width, height and background color, plus
 * exactly one kind of content. The static factories are the only way to build one. Each factory
 * except blockBySpace returns null when its content is null or empty, so callers must drop null
 * results. Banners, catalogue, texts and brands go to the Block superclass, while categories,
 * button and stylist are kept here. getTypeInt turns the type string into one of the TYPE_ int
 * codes.
 */
package ru.selvatra.android.domain.models.special;

import java.util.List;

import ru.selvatra.android.domain.models.main.BannerBlock;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.CatalogueBlock;
import ru.selvatra.android.domain.models.main.SocialsBlock;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.utils.Utils;

public class SpecialBlock extends Block {

    /**
     * The int codes returned by getTypeInt. They are not in declaration order by name: TYPE_CHIPS
     * is 11 and TYPE_CATEGORIES_HOR is 12.
     */
    public static final int TYPE_SPACE = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CATALOGUE = 2;
    public static final int TYPE_TEXT = 3;
    public static final int TYPE_NETWORK = 4;
    public static final int TYPE_BRAND = 5;
    public static final int TYPE_BUTTON = 6;
    public static final int TYPE_STYLIST = 7;
    public static final int TYPE_ITEMS_VER = 8;
    public static final int TYPE_ITEMS_HOR = 9;
    public static final int TYPE_CATEGORIES_VER = 10;
    public static final int TYPE_CHIPS = 11;
    public static final int TYPE_CATEGORIES_HOR = 12;
    public static final int TYPE_CAROUSEL = 13;

    /**
     * Type strings that have a named constant. Banner, catalogue, text, network and brand types
     * are matched in getTypeInt by literal strings instead.
     */
    public static final String SPACE = "space_block";
    public static final String CAROUSEL = "carousel_block";
    public static final String VERTICAL_ITEMS = "vertical_items";
    public static final String HORIZONTAL_ITEMS = "horizontal_items";
    public static final String VERTICAL_CATEGORIES = "vertical_categories";
    public static final String HORIZONTAL_CATEGORIES = "horizontal_categories";
    public static final String CHIPS = "chips_block";
    public static final String BUTTON = "button_block";
    public static final String STYLIST = "stylist_block";

    private String width;
    private String height;
    private String bgColor;
    private List<CategoryBlock> categories;
    private ButtonBlock button;
    private StylistBlock stylist;

    /**
     * Returns null when Utils.isEmpty reports the banner list as empty. The type is not checked
     * against the content, so the given type string alone decides what getTypeInt reports.
     */
    public static SpecialBlock blockByBanners(String type,
                                              String width,
                                              String height,
                                              String bgColor,
                                              List<BannerBlock> banners) {
        if (Utils.isEmpty(banners)) return null;
        return new SpecialBlock(type, width, height, bgColor, banners, null, null, null, null, null, null, null);
    }

    public static SpecialBlock blockByCategories(String type,
                                                 String width,
                                                 String height,
                                                 String bgColor,
                                                 List<CategoryBlock> categories) {
        if (Utils.isEmpty(categories)) return null;
        return new SpecialBlock(type, width, height, bgColor, null, categories, null, null, null, null, null, null);
    }

    public static SpecialBlock blockByCatalogue(String type,
                                                String width,
                                                String height,
                                                String bgColor,
                                                CatalogueBlock catalogue) {
        if (catalogue == null) return null;
        return new SpecialBlock(type, width, height, bgColor, null, null, catalogue, null, null, null, null, null);
    }

    public static SpecialBlock blockByTexts(String type,
                                            String width,
                                            String height,
                                            String bgColor,
                                            List<TextBlock> texts) {
        if (Utils.isEmpty(texts)) return null;
        return new SpecialBlock(type, width, height, bgColor, null, null, null, texts, null, null, null, null);
    }

    public static SpecialBlock blockByBrands(String type,
                                             String width,
                                             String height,
                                             String bgColor,
                                             List<BrandBlock> brands) {
        if (Utils.isEmpty(brands)) return null;
        return new SpecialBlock(type, width, height, bgColor, null, null, null, null, null, brands, null, null);
    }

    public static SpecialBlock blockByButtons(String type,
                                              String width,
                                              String height,
                                              String bgColor,
                                              ButtonBlock button) {
        if (button == null) return null;
        return new SpecialBlock(type, width, height, bgColor, null, null, null, null, null, null, button, null);
    }

    public static SpecialBlock blockByStylist(String type,
                                              String width,
                                              String height,
                                              String bgColor,
                                              StylistBlock stylist) {
        if (stylist == null) return null;
        return new SpecialBlock(type, width, height, bgColor, null, null, null, null, null, null, null, stylist);
    }

    public static SpecialBlock blockBySpace(String type,
                                            String width,
                                            String height,
                                            String bgColor) {
        // A space block carries no content and is never null. Only type, size and background are
        // set.
        return new SpecialBlock(type, width, height, bgColor, null, null, null, null, null, null, null, null);
    }

    /**
     * Each factory passes null for every content slot except its own. Nothing here builds a
     * SocialsBlock, so socials is always null from these factories.
     */
    private SpecialBlock(String type,
                         String width,
                         String height,
                         String bgColor,
                         List<BannerBlock> banners,
                         List<CategoryBlock> categories,
                         CatalogueBlock catalogue,
                         List<TextBlock> texts,
                         SocialsBlock socials,
                         List<BrandBlock> brands,
                         ButtonBlock button,
                         StylistBlock stylist) {
        // Block's second argument is always null here, and the superclass keeps the content lists
        // that it owns.
        super(type, null, banners, catalogue, texts, socials, brands);
        this.width = width;
        this.height = height;
        this.bgColor = bgColor;
        this.categories = categories;
        this.button = button;
        this.stylist = stylist;
    }

    /**
     * Maps the type string to its int code, and any string not listed gives -1. For example,
     * "horizontal_items" gives 9, and "unknown" gives -1. Switching on a String throws
     * NullPointerException if type is null.
     */
    public int getTypeInt() {
        switch (type) {
            case SPACE:
                return TYPE_SPACE;
            case "banner_block":
                return TYPE_BANNER;
            case "catalogue_block":
                return TYPE_CATALOGUE;
            case "text_block":
                return TYPE_TEXT;
            case "network":
                return TYPE_NETWORK;
            case "brand_block":
                return TYPE_BRAND;
            case BUTTON:
                return TYPE_BUTTON;
            case STYLIST:
                return TYPE_STYLIST;
            case VERTICAL_ITEMS:
                return TYPE_ITEMS_VER;
            case HORIZONTAL_ITEMS:
                return TYPE_ITEMS_HOR;
            case CAROUSEL:
                return TYPE_CAROUSEL;
            case VERTICAL_CATEGORIES:
                return TYPE_CATEGORIES_VER;
            case HORIZONTAL_CATEGORIES:
                return TYPE_CATEGORIES_HOR;
            case CHIPS:
                return TYPE_CHIPS;
            default:
                return -1;
        }
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getBgColor() {
        // The stored value is kept as given and passed through Utils.checkColor on each read.
        return Utils.checkColor(bgColor);
    }

    public List<CategoryBlock> getCategories() {
        return categories;
    }

    public ButtonBlock getButton() {
        return button;
    }

    public StylistBlock getStylist() {
        return stylist;
    }
}
