/*
 * Carries one catalogue page from the server: type and title, the breadcrumb chain, short shop
 * items, banners, the offered filters and those already applied, price ranges, sort, brand and
 * gift blocks, and quick price presets. Gson fills the fields and there are no setters, so the
 * object is read-only after parsing.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.main.TextBlockResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;

public class CatalogueListResponse {

    @SerializedName("type")
    private String type;
    /**
     * The singular key catalogue_chain holds an array, read as a list of ChainResponse.
     */
    @SerializedName("catalogue_chain")
    private List<ChainResponse> catalogueChains;
    /**
     * No list in this class has an initializer, so each is null when its key is missing from the
     * JSON.
     */
    @SerializedName("short_shop_items")
    private List<ShortShopItemResponse> shopItems;
    @SerializedName("banners")
    private List<String> banners;
    @SerializedName("title")
    private String title;
    /**
     * filters lists what can be chosen and installed_filter what is already in effect; both use
     * FilterResponse, so one model serves both offered and applied choices.
     */
    @SerializedName("filters")
    private List<FilterResponse> filters;
    @SerializedName("installed_filter")
    private List<FilterResponse> installedFilter;
    @SerializedName("brand_properties")
    private BrandPropertiesResponse brandProperties;
    @SerializedName("gifts")
    private List<TextBlockResponse> gifts;
    @SerializedName("gift_properties")
    private TextBlockResponse giftProperties;
    /**
     * filter_price and installed_filter_price share PriceFilterResponse: the first holds the
     * offered range, the second the range currently applied.
     */
    @SerializedName("filter_price")
    private PriceFilterResponse priceFilter;
    @SerializedName("installed_filter_price")
    private PriceFilterResponse installedPriceFilter;
    @SerializedName("installed_sort")
    private SortResponse installedSort;
    @SerializedName("fast_filter_price")
    private List<FastPriceFilterResponse> fastFilterPrice;

    public List<ChainResponse> getCatalogueChains() {
        return catalogueChains;
    }

    public List<ShortShopItemResponse> getShopItems() {
        return shopItems;
    }

    public List<String> getBanners() {
        return banners;
    }

    public List<FilterResponse> getFilters() {
        return filters;
    }

    public PriceFilterResponse getPriceFilter() {
        return priceFilter;
    }

    public BrandPropertiesResponse getBrandProperties() {
        return brandProperties;
    }

    public List<TextBlockResponse> getGifts() {
        return gifts;
    }

    public TextBlockResponse getGiftProperties() {
        return giftProperties;
    }

    public List<FilterResponse> getInstalledFilter() {
        return installedFilter;
    }

    public PriceFilterResponse getInstalledPriceFilter() {
        return installedPriceFilter;
    }

    public SortResponse getInstalledSort() {
        return installedSort;
    }

    public List<FastPriceFilterResponse> getFastFilterPrice() {
        return fastFilterPrice;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
