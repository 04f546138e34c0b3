/*
 * Gson model of a collection page: id, name, description, image, a list of categories and a list
 * of content blocks. Each Block has a block_type string and may carry banner, catalogue and
 * total-look data; any key missing from the JSON leaves its field null. Fields without
 * @SerializedName are matched by their Java names, so renaming one changes which JSON key it
 * reads.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.catalogue.FilterResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class CollectionApiResponse {


    private String             id;
    private String             name;
    private String             description;
    private String             image;
    private List<Category>     categories;
    private List<Block>        content;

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

    public List<Category> getCategories() {
        return categories;
    }

    public List<Block> getContent() {
        return content;
    }

    /**
     * block_type stays a raw string, and choosing which payload to read based on it is left to
     * callers.
     */
    public static class Block {

        @SerializedName("block_type")
        private String              type;
        private Banner              banner;
        /**
         * The JSON key is plural but fills a single Catalogue object, not a list.
         */
        @SerializedName("catalogues")
        private Catalogue           catalogue;
        @SerializedName("total_look")
        private List<TotalLookWrapper> totalLook;

        public String getType() {
            return type;
        }

        public Banner getBanner() {
            return banner;
        }

        public Catalogue getCatalogue() {
            return catalogue;
        }

        public List<TotalLookWrapper> getTotalLook() {
            return totalLook;
        }

    }

    /**
     * A named group of looks taken from each total_look entry.
     */
    public class TotalLookWrapper {

        @SerializedName("name")
        private String name;
        @SerializedName("items")
        private List<TotalLook> items;

        public String getName() {
            return name;
        }

        public List<TotalLook> getItems() {
            return items;
        }

    }

    /**
     * One look with an image and its short item list. Here items is read as a string, while the
     * same key in TotalLookWrapper is a list.
     */
    public class TotalLook {

        @SerializedName("image")
        private String image;
        @SerializedName("short_shop_items")
        private List<ShortShopItemResponse> shortShopItems;
        /**
         * A boxed Boolean, so a missing first key gives null rather than false.
         */
        @SerializedName("first")
        private Boolean                     first;
        @SerializedName("items")
        private String                      items;

        public String getImage() {
            return image;
        }

        public List<ShortShopItemResponse> getShortShopItems() {
            return shortShopItems;
        }

        public Boolean getFirst() {
            return first;
        }

        public String getItems() {
            return items;
        }

    }

    /**
     * Banner data: a name, an image, the category id read from category_id, and a list of filters.
     */
    public static class Banner {

        private String             name;
        private String             image;
        @SerializedName("category_id")
        private String             categoryId;
        private List<FilterResponse> filters;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public List<FilterResponse> getFilters() {
            return filters;
        }

    }

    public static class Catalogue {

        private String                     name;
        /**
         * total_count arrives as a string while count is a boxed Integer; both stay null when
         * their keys are missing.
         */
        @SerializedName("total_count")
        private String                     totalCount;
        /**
         * Items come from short_shop_item and use ShortShopItemResponse2, not the
         * ShortShopItemResponse type that TotalLook uses.
         */
        @SerializedName("short_shop_item")
        private List<ShortShopItemResponse2> items;
        private List<FilterResponse>         filters;
        private Integer count;

        public String getName() {
            return name;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public List<ShortShopItemResponse2> getItems() {
            return items;
        }

        public List<FilterResponse> getFilters() {
            return filters;
        }

        public Integer getCount() {
            return count;
        }

    }

    /**
     * A category entry whose id is read from category_id; the other fields match keys of their own
     * names.
     */
    public static class Category {

        @SerializedName("category_id")
        private String             id;
        private String             name;
        private String             image;
        private List<FilterResponse> filters;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public List<FilterResponse> getFilters() {
            return filters;
        }

    }

}
