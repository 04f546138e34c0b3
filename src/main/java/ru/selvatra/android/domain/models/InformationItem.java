/*
 * Holds a single name string, set once in the constructor.
 */
package ru.selvatra.android.domain.models;

public class InformationItem {
    private String name;

    public InformationItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
