/*
 * Wraps a list of SpecialBlock entries as a main-tab item that reports type 1 and title 0. The
 * list is stored and returned as given.
 */
package ru.selvatra.android.domain.models.special;

import java.util.List;

import ru.selvatra.android.domain.models.main.MainTabItem;

public class SpecialBlocks implements MainTabItem {

    private List<SpecialBlock> items;

    public SpecialBlocks(List<SpecialBlock> items) {
        this.items = items;
    }

    public List<SpecialBlock> getItems() {
        return items;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getTitle() {
        return 0;
    }
}
