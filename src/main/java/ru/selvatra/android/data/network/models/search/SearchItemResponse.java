/*
 * Gson model of a named group of search results holding a list of items, each with an id, a name
 * and a type string.
 */
package ru.selvatra.android.data.network.models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchItemResponse {

    @SerializedName("name")
    private String name;
    @SerializedName("items")
    private List<Item> items;

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * Kept as a string, unlike the int returned by SearchBase.getType(), and the two are not
         * converted into each other here.
         */
        @SerializedName("type")
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
