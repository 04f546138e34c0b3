/*
 * Models a top category and its direct children as read from JSON. Each Item carries its own id,
 * its parent's id and a specproject id, plus a header image, name, type, and whether it contains
 * subcategories. Item has no child list of its own; containsSubcategories only signals that more
 * exist.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainCategoryResponse {

    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("name")
    private String name;
    /**
     * The key childs is read into items with no default, so items is null when the key is absent.
     */
    @SerializedName("childs")
    private List<Item> items;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("parent_id")
        private int parentId;
        /**
         * Integer ids fall back to 0 when missing, so a 0 in parentId or specprojectId can mean
         * either an absent key or a real zero.
         */
        @SerializedName("specproject_id")
        private int specprojectId;
        @SerializedName("header_image")
        private String headerImage;
        @SerializedName("name")
        private String name;
        @SerializedName("type")
        private String type;
        @SerializedName("contains_subcategories")
        private boolean containsSubcategories;

        public int getParentId() {
            return parentId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getSpecprojectId() {
            return specprojectId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getHeaderImage() {
            return headerImage;
        }

        public boolean isContainsSubcategories() {
            return containsSubcategories;
        }
    }
}
