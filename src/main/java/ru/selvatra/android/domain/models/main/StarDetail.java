/*
 * Joins a parent StarItem with the StarDetailItem entries shown under it, holding both as given.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

public class StarDetail {

    private StarItem parent;
    private List<StarDetailItem> items;

    public StarDetail(StarItem parent, List<StarDetailItem> items) {
        this.parent = parent;
        this.items = items;
    }

    public StarItem getParent() {
        return parent;
    }

    public List<StarDetailItem> getItems() {
        return items;
    }
}
