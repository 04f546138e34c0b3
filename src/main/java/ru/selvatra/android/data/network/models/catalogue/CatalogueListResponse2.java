/*
 * Holds the same catalogue page as CatalogueListResponse, with identical keys, except that the
 * short shop items are read into ShortShopItemResponse2. Gson fills every field; getters expose
 * them, and no setters exist, so an instance stays as parsed.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.main.TextBlockResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class CatalogueListResponse2 {

    @SerializedName("type")
    private String type;
    @SerializedName("catalogue_chain")
    private List<ChainResponse> catalogueChains;
    /**
     * The only difference from CatalogueListResponse: short_shop_items becomes a list of
     * ShortShopItemResponse2, letting the same JSON feed the other item model.
     */
    @SerializedName("short_shop_items")
    private List<ShortShopItemResponse2> shopItems;
    @SerializedName("banners")
    private List<String> banners;
    @SerializedName("title")
    private String title;
    /**
     * Offered filters and applied filters share FilterResponse, just as filter_price and
     * installed_filter_price share PriceFilterResponse.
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
    @SerializedName("filter_price")
    private PriceFilterResponse priceFilter;
    @SerializedName("installed_filter_price")
    private PriceFilterResponse installedPriceFilter;
    @SerializedName("installed_sort")
    private SortResponse installedSort;
    /**
     * Like every list here, this has no initializer and is null when its key is absent.
     */
    @SerializedName("fast_filter_price")
    private List<FastPriceFilterResponse> fastFilterPrice;

    public List<ChainResponse> getCatalogueChains() {
        return catalogueChains;
    }

    public List<ShortShopItemResponse2> getShopItems() {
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
