/*
 * A list row that holds a collection's name and description; getType returns
 * COLLECTION_DESCRIPTION so the list can pick this row's layout. The constructor is
 * package-private, so only this package creates these rows.
 */
package ru.selvatra.android.presentation.mvp.main.collection;

import ru.selvatra.android.domain.models.BaseItem;

/**
 * First row of the collection list: the collection's name and description.
 */
public class CollectionDescriptionItem extends BaseItem {

    private String name;
    private String description;

    CollectionDescriptionItem(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getType() {
        return COLLECTION_DESCRIPTION;
    }
}
