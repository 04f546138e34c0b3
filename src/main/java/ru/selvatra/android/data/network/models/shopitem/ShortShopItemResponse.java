/*
 * Compact product entry parsed by Gson and used in extras, items lists and total looks. It carries
 * an id, code, prices, one image URL, sizes, a category chain, a season, an availability date and
 * display flags. Sizes reuse ShopItemFilterResponse.Size, and the chain reuses
 * ShopItemResponse.ChainResponse.
 */
package ru.selvatra.android.data.network.models.shopitem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class ShortShopItemResponse {
    @Getter
    @SerializedName("shop_item_id")
    private String id;

    @Getter
    @SerializedName("code")
    private String code;

    @Getter
    @SerializedName("name")
    private String name;

    @Getter
    @SerializedName("description")
    private String description;

    @Getter
    @SerializedName("price")
    private String price;

    @Getter
    @SerializedName("old_price")
    private String oldPrice;

    @Getter
    @SerializedName("in_wish_list")
    private boolean inWishList;

    @Getter
    @SerializedName("discount")
    private int discount;

    /**
     * A single image URL string; ShortShopItemResponse2 reads the same key as a list.
     */
    @Getter
    @SerializedName("image_url")
    private String imageUrl;

    @Getter
    @SerializedName("is_new")
    private boolean isNew;

    @Getter
    @SerializedName("status")
    private String status;

    @Getter
    @SerializedName("size")
    private List<ShopItemFilterResponse.Size> sizes;

    @Getter
    @SerializedName("category_chain")
    private List<ShopItemResponse.ChainResponse> categoryChains;

    @Getter
    @SerializedName("season")
    private String season;

    @Getter
    @SerializedName("available_date")
    private String availableDate;

    @Getter
    @SerializedName("hide_add_basket")
    private boolean isHideAddBasket;

    @Getter
    @SerializedName("show_request_btn")
    private boolean isShowRequestButton;

    /**
     * Stays true unless the JSON says otherwise, because Gson uses the implicit constructor and so
     * the field initializer runs.
     */
    @Getter
    @SerializedName("should_hide_single_size")
    private boolean isShouldHideSingleSize = true;
}
