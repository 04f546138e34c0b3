/*
 * Search entry marked by type -1 that adds no fields of its own.
 */
package ru.selvatra.android.data.network.models.search;

public class SearchTitle extends SearchBase {
    @Override public int getType() {
        return -1;
    }
}
