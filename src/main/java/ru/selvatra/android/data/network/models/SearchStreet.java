/*
 * A street search entry whose name goes into the name field inherited from SearchBase; getType
 * always returns 4.
 */
package ru.selvatra.android.data.network.models;

import ru.selvatra.android.data.network.models.search.SearchBase;

public class SearchStreet extends SearchBase {

    public SearchStreet(String name) {
        super();
        this.name = name;
    }

    @Override
    public int getType() {
        return 4;
    }

}
