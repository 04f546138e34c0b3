/*
 * Models a category tree: a top category with an id, a name and SubItem children, each of which
 * can hold more SubItems under the same "childs" key, so the depth follows whatever the JSON
 * nests.
 */
package ru.selvatra.android.data.network.models.catalogue;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryResponse {

    @SerializedName("category_id")
    private int itemId;
    @SerializedName("name")
    private String name;
    /**
     * Top-level children default to an empty list when absent, but SubItem.childs has no default,
     * so getChilds() can return null at the leaves.
     */
    @SerializedName("childs")
    private List<SubItem> subitems = new ArrayList<>();

    public List<SubItem> getSubitems() {
        return subitems;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public static class SubItem {
        @SerializedName("category_id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("childs")
        private List<SubItem> childs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubItem> getChilds() {
            return childs;
        }
    }
}
