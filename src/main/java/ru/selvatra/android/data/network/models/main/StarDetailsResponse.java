/*
 * Gson model of a two-level response: a parent entry for the whole set and a list of items. Each
 * item has its own name, description and image, plus a list of ShortShopItemResponse2 entries. All
 * fields are set only by parsing, and any list is null when its key is missing.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class StarDetailsResponse {

    @SerializedName("parent")
    private Parent parent;
    @SerializedName("items")
    private List<Item> items;

    public Parent getParent() {
        return parent;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Parent {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        /**
         * The field is named image, but the JSON key is "image_url".
         */
        @SerializedName("image_url")
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * One group within the response. Its items list is separate from the outer one, even though
     * both use the JSON key "items".
     */
    public static class Item {

        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;
        @SerializedName("image_url")
        private String image;
        /**
         * Nested list whose entries are parsed with ShortShopItemResponse2's own field mapping.
         */
        @SerializedName("items")
        private List<ShortShopItemResponse2> items;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public List<ShortShopItemResponse2> getItems() {
            return items;
        }
    }
}
