/*
 * Wraps a list of MainCategory entries as a main-tab item of type TYPE_CATEGORIES.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

public class Categories implements MainTabItem {

    private List<MainCategory> categories;

    public Categories(List<MainCategory> categories) {
        this.categories = categories;
    }

    public List<MainCategory> getCategories() {
        return categories;
    }

    /**
     * Returns 0 as the title value for every instance.
     */
    @Override
    public int getTitle() {
        return 0;
    }

    @Override
    public int getType() {
        return MainTabItem.TYPE_CATEGORIES;
    }
}
