/*
 * Titled section row that holds a list of search items and reports TYPE_HEADER.
 */
package ru.selvatra.android.domain.models.search;

import java.util.ArrayList;
import java.util.List;

public class SearchHeader extends BaseSearchItem {
    private String name;
    private List<BaseSearchItem> items;

    public SearchHeader(String name) {
        this.name = name;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show through
     * getItems.
     */
    public SearchHeader(String name, List<BaseSearchItem> items) {
        this.name = name;
        this.items = items;
    }

    public List<BaseSearchItem> getItems() {return items;}

    public String getName() {return name;}

    @Override
    public int getItemType() {return TYPE_HEADER;}
}
