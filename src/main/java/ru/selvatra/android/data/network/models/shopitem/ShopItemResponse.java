/*
 * Full product card parsed by Gson from one JSON object, with nested types for detail rows,
 * category chain links, composition groups, a related items list, a collection block and total
 * look sets. Sizes and colors come through ShopItemFilterResponse, and the related lists reuse
 * ShortShopItemResponse. Prices stay strings, so any numeric handling happens in the callers.
 */
package ru.selvatra.android.data.network.models.shopitem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import ru.selvatra.android.data.network.models.main.BrandBlockResponse;

public class ShopItemResponse {
    /**
     * Expected parent_category values; parentCategory is kept as a raw string and is not checked
     * against them.
     */
    public static final String MEN_CATEGORY = "men";
    public static final String WOMAN_CATEGORY = "woman";
    public static final String CHILDREN_CATEGORY = "children";
    public static final String HOUSE_CATEGORY = "house";

    @Getter
    @SerializedName("shop_card_id")
    private String shopCardId;

    @Getter
    @SerializedName("brand")
    private BrandBlockResponse brand;

    /**
     * The JSON name key is mapped to description, so getDescription() returns the product name.
     */
    @Getter
    @SerializedName("name")
    private String description;

    /**
     * Prices are kept as strings as sent, with no numeric parsing; when absent, oldPrice is null
     * and discount is 0.
     */
    @Getter
    @SerializedName("price")
    private String price;

    @Getter
    @SerializedName("old_price")
    private String oldPrice;

    @Getter
    @SerializedName("discount")
    private int discount;

    @Getter
    @SerializedName("in_wish_list")
    private boolean inWishList;

    @Getter
    @SerializedName("images")
    private List<String> images;

    /**
     * details, onModelDetails and parameters share the Detail row type, and each row carries its
     * own type string alongside its value.
     */
    @Getter
    @SerializedName("details")
    private List<ShopItemResponse.Detail> details;

    @Getter
    @SerializedName("on_model_details")
    private List<ShopItemResponse.Detail> onModelDetails;

    @Getter
    @SerializedName("parameters")
    private List<ShopItemResponse.Detail> parameters;

    @Getter
    @SerializedName("stylish_comment")
    private String stylishComment;

    @Getter
    @SerializedName("is_new")
    private boolean isNew;

    /**
     * extras is parsed as a list of short items, not as the Extra type declared below.
     */
    @Getter
    @SerializedName("extras")
    private List<ShortShopItemResponse> extras;

    @Getter
    @SerializedName("url")
    private String url;

    @Getter
    @SerializedName("filter")
    private ShopItemFilterResponse filter;

    @Getter
    @SerializedName("parent_category")
    private String parentCategory;

    @Getter
    @SerializedName("video")
    private String video;

    @Getter
    @SerializedName("video_poster")
    private String videoPoster;

    @Getter
    @SerializedName("composition_and_care")
    private List<Composition> compositionsAndCare;

    @Getter
    @SerializedName("category_chain")
    private List<ChainResponse> categoryChains;

    @Getter
    @SerializedName("items_list")
    private ItemsList itemsList;

    @Getter
    @SerializedName("hide_add_basket")
    private boolean isHideAddBasket;

    @Getter
    @SerializedName("show_request_btn")
    private boolean isShowRequestButton;

    @Getter
    @SerializedName("total_look")
    private List<TotalLook> totalLook;

    @Getter
    @SerializedName("collection")
    private Collection collection;

    /**
     * Defaults to true. Gson builds the object through the implicit no-arg constructor, so the
     * initializer stands when the JSON omits should_hide_single_size.
     */
    @Getter
    @SerializedName("should_hide_single_size")
    private boolean isShouldHideSingleSize = true;

    /**
     * type is the only field with a setter, so it can be changed after parsing.
     */
    public static class Detail {
        @Getter
        @Setter
        @SerializedName("type")
        private String type;

        @Getter
        @SerializedName("name")
        private String name;

        /**
         * Declared as Object, so Gson picks the Java type from the JSON: a number such as 42
         * arrives as the Double 42.0, text as a String and an array as a List.
         */
        @Getter
        @SerializedName("value")
        private Object value;

        public static final String TYPE_NUMERIC = "numeric";
        public static final String TYPE_TEXT = "text";
    }

    /**
     * One link of a category path, given as a numeric id and a name; the short item responses use
     * it too.
     */
    public static class ChainResponse {
        @Getter
        @SerializedName("id")
        private int id;

        @Getter
        @SerializedName("name")
        private String name;
    }

    /**
     * Named group of composition or care lines: a name with a list of value strings.
     */
    public static class Composition {
        @Getter
        @SerializedName("name")
        private String name;

        @Getter
        @SerializedName("values")
        private List<String> values;
    }

    /**
     * Named list of related short items.
     */
    public static class ItemsList {
        @Getter
        @SerializedName("name")
        private String name;

        @Getter
        @SerializedName("short_shop_items")
        private List<ShortShopItemResponse> shortShopItems;
    }

    /**
     * Collection block holding a type, a parameter name, a display name and its items.
     */
    public static class Collection {
        private static final String TYPE_TEXT = "text";

        @Getter
        @SerializedName("type")
        private String type;

        @Getter
        @SerializedName("parameter_name")
        private String paramName;

        @Getter
        @SerializedName("name")
        private String name;

        @Getter
        @SerializedName("items")
        private List<CollectionItem> items;
    }

    /**
     * Collection entry with a string id and a name.
     */
    public static class CollectionItem {
        @Getter
        @SerializedName("id")
        private String id;

        @Getter
        @SerializedName("name")
        private String name;
    }

    /**
     * Titled group of short items tied to a numeric category; the elements key maps to
     * shortShopItems.
     */
    public static class Extra {
        @Getter
        @SerializedName("title")
        private String title;

        @Getter
        @SerializedName("category_id")
        private int categoryId;

        @Getter
        @SerializedName("elements")
        private List<ShortShopItemResponse> shortShopItems;
    }

    /**
     * Total look set: an image paired with a list of short items.
     */
    public static class TotalLook {
        @Getter
        @SerializedName("image")
        private String image;

        @Getter
        @SerializedName("short_shop_items")
        private List<ShortShopItemResponse> shortShopItems;
    }

    /**
     * The same item list as TotalLook but without the image, read from an elements key.
     */
    public static class TotalLookElements {
        @Getter
        @SerializedName("elements")
        private List<ShortShopItemResponse> shortShopItems;
    }
}
