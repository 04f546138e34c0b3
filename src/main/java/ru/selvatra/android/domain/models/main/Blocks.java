/*
 * Wraps the main-screen block list as one tab item, reporting type 1 and title 0 through
 * MainTabItem.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

public class Blocks implements MainTabItem {

    private List<Block> items;

    public Blocks(List<Block> items) {
        this.items = items;
    }

    public List<Block> getItems() {
        return items;
    }

    @Override
    public int getTitle() {
        return 0;
    }

    @Override
    public int getType() {
        return 1;
    }
}
