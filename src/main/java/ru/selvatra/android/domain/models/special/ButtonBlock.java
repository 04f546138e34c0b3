/*
 * Holds a button's formatted label together with a category id and a catalogue filter, as given to
 * the constructor, with read-only getters.
 */
package ru.selvatra.android.domain.models.special;

import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;

public class ButtonBlock {

    private Text name;
    private String categoryId;
    private CatalogueFilter filters;

    public ButtonBlock(Text name, String categoryId, CatalogueFilter filters) {
        this.name = name;
        this.categoryId = categoryId;
        this.filters = filters;
    }

    public Text getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public CatalogueFilter getFilters() {
        return filters;
    }
}
