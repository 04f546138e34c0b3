package ru.selvatra.android.domain.models.catalogue.filter;

/**
 * One selectable option of a filter, shown by the filter item adapters. getType tells the
 * adapters which kind of row to use: 0 for a text item, 1 for a colour item.
 */
public interface FilterItem {

    String getId();

    String getName();

    boolean isSelected();

    int getType();
}
