/*
 * Models a collection screen with basic fields, a list of categories and a list of content blocks.
 * Each content Block wraps one payload, a Banner, a Catalogue or a TotalLooks, chosen by the
 * constructor that builds it. The setters let a block made from only a type string receive its
 * payload later. Category, Banner and TotalLooks extend BaseItem and report 0, 1 and 2 from
 * getType, which tells them apart in a mixed list; Catalogue does not extend BaseItem.
 */
package ru.selvatra.android.domain.models.collection;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.shop_item.TotalLook;

public class Collection {

    private String id;
    private String name;
    private String image;
    private String description;
    private List<Category> categories;
    private List<Block> content;

    /**
     * Fills placeholder text for name and description and empty strings for id and image;
     * categories and content stay null.
     */
    public Collection() {
        this.id = "";
        this.name = "Name";
        this.image = "";
        this.description = "description";
    }

    /**
     * Leaves categories and content null, so getCategories and getContent return null for
     * collections built this way.
     */
    public Collection(String id, String name, String description, String image) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
    }

    public Collection(String id, String name, String description, String image, List<Category> categories, List<Block> content) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.categories = categories;
        this.content = content;
    }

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
     * A category with its own image and CatalogueFilter, reported as kind 0.
     */
    public static class Category extends BaseItem {

        private String id;
        private String name;
        private String image;
        private CatalogueFilter filters;

        public Category(String id, String name, String image, CatalogueFilter filters) {
            this.id = id;
            this.name = name;
            this.image = image;
            this.filters = filters;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public CatalogueFilter getFilters() {
            return filters;
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /**
     * Each payload constructor sets one payload. Only the String constructor sets type and the
     * payload constructors leave it null, so callers reading getType must allow null.
     */
    public static class Block extends AbstractBlock {

        private String type;

        private Banner banner;
        private Catalogue catalogue;
        private TotalLooks totalLook;

        /**
         * Creates a block with no payload; setBanner, setCatalogue or setTotalLook attach one
         * afterwards, and nothing here stops more than one from being set.
         */
        public Block(String type) {
            this.type = type;
        }

        public Block(Catalogue catalogue) {
            this.catalogue = catalogue;
        }

        public Block(TotalLooks totalLook) {
            this.totalLook = totalLook;
        }

        public Block(Banner banner) {
            this.banner = banner;
        }

        public String getType() {
            return type;
        }

        public Banner getBanner() {
            return banner;
        }

        public void setBanner(Banner banner) {
            this.banner = banner;
        }

        public Catalogue getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(Catalogue catalogue) {
            this.catalogue = catalogue;
        }

        public TotalLooks getTotalLook() {
            return totalLook;
        }

        public void setTotalLook(TotalLooks totalLook) {
            this.totalLook = totalLook;
        }
    }

    public static class Banner extends BaseItem {

        private String name;
        private String image;
        private String categoryId;
        private CatalogueFilter filters;

        public Banner(String name, String image, String categoryId, CatalogueFilter filters) {
            this.name = name;
            this.image = image;
            this.categoryId = categoryId;
            this.filters = filters;
        }

        /**
         * Image-only banner; name, categoryId and filters stay null.
         */
        public Banner(String image) {
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public CatalogueFilter getFilters() {
            return filters;
        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * totalCount is held as a String as given, while count is a boxed Integer and may be null.
     */
    public static class Catalogue {

        private String name;
        private String totalCount;
        private List<ShortShopItem> items;
        private CatalogueFilter filters;
        private Integer count;

        public Catalogue(String name, String totalCount, List<ShortShopItem> items, CatalogueFilter filters, Integer count) {
            this.name = name;
            this.totalCount = totalCount;
            this.items = items;
            this.filters = filters;
            this.count = count;
        }

        public String getName() {
            return name;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public List<ShortShopItem> getItems() {
            return items;
        }

        public CatalogueFilter getFilters() {
            return filters;
        }

    }

    /**
     * Wraps a list of TotalLook so the whole list can sit in a BaseItem list as one entry of kind
     * 2.
     */
    public static class TotalLooks extends BaseItem {

        private List<TotalLook> totalLook;

        public TotalLooks(List<TotalLook> totalLook) {
            this.totalLook = totalLook;
        }

        public List<TotalLook> getTotalLook() {
            return totalLook;
        }

        @Override
        public int getType() {
            return 2;
        }
    }
}
