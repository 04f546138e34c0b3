/*
 * Base type for each row of the search list. Every subclass returns one of these integer constants
 * from getItemType, so a list can choose how to show each row.
 */
package ru.selvatra.android.domain.models.search;

public abstract class BaseSearchItem {
    public static final int TYPE_SPACE = -1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_BRAND = 2;
    public static final int TYPE_RECENTLY_SEARCH_HEADER = 3;
    public static final int TYPE_HISTORY = 4;
    public static final int TYPE_ST = 5;
    public static final int TYPE_TAP = 6;
    public static final int FILTERS = 100;

    public abstract int getItemType();
}
