/*
 * Gson target for one block of the main screen, tagged by block_type and block_sub_type. It
 * carries slots for banners, a catalogue, texts, social links and brands; any slot absent in the
 * JSON stays null, so a reader should check whichever slot it uses for null.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlockResponse {

    @SerializedName("block_type")
    private String type;

    @SerializedName("block_sub_type")
    private String subType;

    @SerializedName("banners")
    private List<BannerBlockResponse> banners;

    @SerializedName("catalogues")
    private CatalogueBlockResponse catalogues;

    @SerializedName("texts")
    private List<TextBlockResponse> texts;

    /**
     * A single object, not a list, unlike the banner, text and brand slots.
     */
    @SerializedName("socials")
    private SocialBrockResponse socials;

    @SerializedName("brands")
    private List<BrandBlockResponse> brands;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public List<BannerBlockResponse> getBanners() {
        return banners;
    }

    public CatalogueBlockResponse getCatalogues() {
        return catalogues;
    }

    public List<TextBlockResponse> getTexts() {
        return texts;
    }

    public SocialBrockResponse getSocials() {
        return socials;
    }

    public List<BrandBlockResponse> getBrands() {
        return brands;
    }
}
