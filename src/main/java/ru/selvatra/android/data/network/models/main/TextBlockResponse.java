/*
 * Gson model of a text block with ids, an image, name, description, sub-name and a list of items.
 * Each item carries only an image URL and a price. Values are read-only after parsing, and a
 * missing key leaves its field null.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TextBlockResponse {

    @SerializedName("id")
    private String id;
    /**
     * The snake-case JSON key "specproject_id" maps to this camel-case field.
     */
    @SerializedName("specproject_id")
    private String specprojectId;
    @SerializedName("image_url")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("sub_name")
    private String subName;
    @SerializedName("items")
    private List<Item> items;

    public String getId() {
        return id;
    }

    public String getSpecprojectId() {
        return specprojectId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSubName() {
        return subName;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {

        @SerializedName("image_url")
        private String image;
        /**
         * The price arrives as a string, so no number parsing or rounding happens here.
         */
        @SerializedName("price")
        private String price;

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }
    }
}
