/*
 * Wraps a collection's category list as one list entry; CollectionPresenter adds it only for a
 * non-null, non-empty list.
 */
package ru.selvatra.android.presentation.mvp.main.collection;

import java.util.List;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.collection.Collection;

public class CategoriesItem extends BaseItem {

    private List<Collection.Category> categories;

    CategoriesItem(List<Collection.Category> categories) {
        this.categories = categories;
    }

    public List<Collection.Category> getCategories() {
        return categories;
    }

    @Override
    public int getType() {
        // Fixed type code for every instance.
        return 4;
    }
}
