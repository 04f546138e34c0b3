/*
 * Models one main-screen block built from parsed content. Each static factory fills exactly one
 * payload (banners, catalogues, texts, socials or brands) and leaves the rest null. A factory
 * returns null instead of a block when its payload is missing, so a caller can drop absent blocks
 * before adding them to a list. getSubType maps the subType string to an int code from
 * AbstractBlock, while type is returned as the raw string.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

import ru.selvatra.android.presentation.utils.Utils;

public class Block extends AbstractBlock {

    protected String type;
    private String subType;
    private List<BannerBlock> banners;
    private CatalogueBlock catalogues;
    private List<TextBlock> texts;
    private SocialsBlock socials;
    private List<BrandBlock> brands;

    /**
     * Returns null when Utils.isEmpty reports the banner list empty; the texts and brands
     * factories follow the same rule.
     */
    public static Block blockByBanners(String type, String subType, List<BannerBlock> banners) {
        if (Utils.isEmpty(banners)) return null;
        return new Block(type, subType, banners, null, null, null, null);
    }

    public static Block blockByCatalogue(String type, String subType, CatalogueBlock catalogues) {
        // Object payloads are checked only for null, so an empty CatalogueBlock or SocialsBlock
        // still yields a block.
        if (catalogues == null) return null;
        return new Block(type, subType, null, catalogues, null, null, null);
    }

    public static Block blockByTexts(String type, String subType, List<TextBlock> texts) {
        if (Utils.isEmpty(texts)) return null;
        return new Block(type, subType, null, null, texts, null, null);
    }

    public static Block blockBySocials(String type, String subType, SocialsBlock socials) {
        if (socials == null) return null;
        return new Block(type, subType, null, null, null, socials, null);
    }

    public static Block blockByBrands(String type, String subType, List<BrandBlock> brands) {
        if (Utils.isEmpty(brands)) return null;
        return new Block(type, subType, null, null, null, null, brands);
    }

    /**
     * Protected so subclasses can build blocks directly. It does no checks, so payloads passed
     * here may be null or empty.
     */
    protected Block(String type, String subType, List<BannerBlock> banners, CatalogueBlock catalogues, List<TextBlock> texts, SocialsBlock socials, List<BrandBlock> brands) {
        this.type = type;
        this.subType = subType;
        this.banners = banners;
        this.catalogues = catalogues;
        this.texts = texts;
        this.socials = socials;
        this.brands = brands;
    }

    /**
     * Maps subType to its AbstractBlock code by exact, case-sensitive string match; for example,
     * horizontal_pager gives C_HORIZONTAL_PAGER, which is 24. subType must not be null, since a
     * Java switch on a null String throws NullPointerException.
     */
    public int getSubType() {
        switch (subType) {
            case Block.SUB_TYPE_CHIPS:
                return B_CHIPS;
            case Block.SUB_TYPE_BANNER:
                return B_BANNER;
            case Block.SUB_TYPE_CATALOGUE:
                return C_CATALOGUE;
            case Block.SUB_TYPE_DESIGNERS:
                return C_DESIGNERS;
            case Block.SUB_TYPE_SHOP_GALLERY:
                return T_SHOP_GALLERY;
            case Block.SUB_TYPE_SHOP_CITY:
                return T_SHOP_CITY;
            case Block.SUB_TYPE_FAMILY_CARD:
                return T_FAMILY_CARD;
            case Block.SUB_TYPE_STYLIST:
                return T_STYLIST;
            case Block.SUB_TYPE_STYLIST_CHOICE:
                return T_STYLIST_CHOICE;
            case Block.SUB_TYPE_STAR:
                return T_STAR;
            case Block.SUB_TYPE_FASHIONABLE_CAPITALS:
                return T_FASHIONABLE_CAPITALS;
            case Block.SUB_TYPE_GIFTS:
                return T_GIFTS;
            case Block.SUB_TYPE_NETWORK:
                return N_NETWORK;
            case Block.SUB_TYPE_SPECPROJECT:
                return T_SPECPROJECT;
            case Block.SUB_TYPE_CHECK_VERSION:
                return T_CHECK_VERSION;
            case Block.SUB_TYPE_VERTICAL_CATALOGUE:
                return C_VERTICAL_CATALOGUE;
            case Block.SUB_TYPE_HORIZONTAL_CATALOGUE:
                return C_HORIZONTAL_CATALOGUE;
            case Block.SUB_TYPE_HORIZONTAL_PAGER:
                return C_HORIZONTAL_PAGER;
            case Block.SUB_TYPE_COLLECTION:
                return T_COLLECTION;
            case Block.SUB_TYPE_HORIZONTAL_CATEGORIES:
                return B_HORIZONTAL_CATEGORIES;
            case Block.SUB_TYPE_VERTICAL_CATEGORIES:
                return B_VERTICAL_CATEGORIES;
            case Block.SUB_TYPE_BRAND:
                return BR_BRAND;
            case Block.SUB_TYPE_HORIZONTAL_BUTTON_:
                return BT_HORIZONTAL_BUTTON;
            case Block.SUB_TYPE_TITLE:
                return T_TITLE;
            case Block.SUB_TYPE_NEWS:
                return T_NEWS;
            case Block.SUB_TYPE_FEEDBACK:
                return T_FEEDBACK;
            case Block.SUB_TYPE_RATING:
                return T_RATING;
            case Block.SUB_TYPE_TEXT:
                return T_TEXT;
            case Block.SUB_TYPE_SPACE:
                return S_SPACE;
            // -1 lies outside every code AbstractBlock defines, so callers can tell an unknown
            // sub-type apart from all known ones.
            default:
                return -1;
        }
    }

    public String getType() {
        return type;
    }

    public List<BannerBlock> getBanners() {
        return banners;
    }

    public CatalogueBlock getCatalogues() {
        return catalogues;
    }

    public List<TextBlock> getTexts() {
        return texts;
    }

    public SocialsBlock getSocials() {
        return socials;
    }

    public List<BrandBlock> getBrands() {
        return brands;
    }
}
