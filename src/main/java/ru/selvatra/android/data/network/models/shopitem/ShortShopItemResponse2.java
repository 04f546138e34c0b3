/*
 * Same compact product entry as ShortShopItemResponse, field for field, except that image_url is
 * parsed as a list of URL strings rather than one string. Use this type only where the JSON sends
 * an array under that key, because Gson throws JsonSyntaxException when the JSON shape does not
 * match the field type.
 */
package ru.selvatra.android.data.network.models.shopitem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class ShortShopItemResponse2 {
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
     * Gson expects a JSON array here; getImages() returns null when the key is absent.
     */
    @Getter
    @SerializedName("image_url")
    private List<String> images;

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
     * Defaults to true when the key is missing, because Gson keeps the value the initializer set
     * in the implicit constructor.
     */
    @Getter
    @SerializedName("should_hide_single_size")
    private boolean isShouldHideSingleSize = true;
}
