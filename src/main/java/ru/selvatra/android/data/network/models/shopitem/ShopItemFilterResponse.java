/*
 * Lists the size and color options of a product as Gson parses them from the size and color JSON
 * arrays. Both short item response classes reuse Size for their own size lists.
 */
package ru.selvatra.android.data.network.models.shopitem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class ShopItemFilterResponse {

    @Getter
    @SerializedName("size")
    private List<Size> sizes;

    @Getter
    @SerializedName("color")
    private List<Color> colors;

    public static class Size {
        /**
         * Expected availability values. The field is kept as a raw string, so an unknown value
         * passes through unchanged.
         */
        public static final String A_LOT_OF_AVAILABLE = "many";
        public static final String NOT_AVAILABLE = "not_available";
        public static final String LAST_AVAILABLE = "last";
        public static final String RESERVED = "reserved";

        @Getter
        @SerializedName("name")
        private String name;

        @Getter
        @SerializedName("origin_name")
        private String originName;

        @Getter
        @SerializedName("size_id")
        private int sizeId;

        @Getter
        @SerializedName("availability")
        private String availability;

        /**
         * rest and the two subscription flags keep whatever the JSON sends, and fall back to 0 and
         * false when a key is missing.
         */
        @Getter
        @SerializedName("rest")
        private int rest;

        @Getter
        @SerializedName("can_subscription")
        private boolean canSubscribe;

        @Getter
        @SerializedName("is_subscribe")
        private boolean isSubscribe;
    }

    /**
     * One color option with a numeric id; name, color and image are kept as the raw strings Gson
     * reads.
     */
    public static class Color {
        @Getter
        @SerializedName("color_id")
        private int colorId;

        @Getter
        @SerializedName("name")
        private String name;

        @Getter
        @SerializedName("color")
        private String color;

        @Getter
        @SerializedName("image")
        private String image;
    }
}
