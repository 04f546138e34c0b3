/*
 * Splits a mixed list of search items into brand, item and history groups. Each group is wrapped
 * in a titled SearchHeader subclass, and the object reports itself as the recently-searched header
 * type.
 */
package ru.selvatra.android.domain.models.search;

import java.util.ArrayList;
import java.util.List;

public class RecentlySearchHeader extends BaseSearchItem {
    private BrandsSearchHeader mBrandsSearchHeader;
    private ItemsSearchHeader mItemsSearchHeader;
    private QuerySearchHeader mQuerySearchHeader;

    /**
     * Input order is kept within each group, and items of any other type are dropped. For example,
     * [brand A, item B, header C, brand D] gives a brands header with A and D, an items header
     * with B, and no history header.
     */
    public RecentlySearchHeader(List<? extends BaseSearchItem> baseSearchItems) {
        List<BaseSearchItem> brands = new ArrayList<>();
        List<BaseSearchItem> items = new ArrayList<>();
        List<BaseSearchItem> queries = new ArrayList<>();

        for (BaseSearchItem item : baseSearchItems) {
            switch (item.getItemType()) {
                case TYPE_BRAND: brands.add(item); break;
                case TYPE_ITEM: items.add(item); break;
                case TYPE_HISTORY: queries.add(item); break;
            }
        }

        // A header is made only for a non-empty group, so each getter below returns null when no
        // entries of that kind were given.
        if (!brands.isEmpty())
            mBrandsSearchHeader = new BrandsSearchHeader(brands);
        if (!items.isEmpty())
            mItemsSearchHeader = new ItemsSearchHeader(items);
        if (!queries.isEmpty())
            mQuerySearchHeader = new QuerySearchHeader(queries);
    }

    public BrandsSearchHeader getBrandsHeader() {
        return mBrandsSearchHeader;
    }

    public ItemsSearchHeader getItemsHeader() {
        return mItemsSearchHeader;
    }

    public QuerySearchHeader getQuerySearchHeader() {
        return mQuerySearchHeader;
    }

    @Override
    public int getItemType() {
        return TYPE_RECENTLY_SEARCH_HEADER;
    }

    /**
     * These are inner classes, not static ones, so each needs an enclosing RecentlySearchHeader
     * instance in order to be created.
     */
    public class BrandsSearchHeader extends SearchHeader {
        BrandsSearchHeader(List<BaseSearchItem> brands) {
            super("Бренды", brands);
        }
    }

    public class ItemsSearchHeader extends SearchHeader {
        ItemsSearchHeader(List<BaseSearchItem> items) {
            super("Товары", items);
        }
    }

    public class QuerySearchHeader extends SearchHeader {
        public QuerySearchHeader(List<BaseSearchItem> queries) {
            super("История", queries);
        }
    }
}
