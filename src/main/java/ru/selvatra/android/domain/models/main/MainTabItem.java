/*
 * Contract for main-tab entries, each of which reports a title value and one of the type
 * constants.
 */
package ru.selvatra.android.domain.models.main;

public interface MainTabItem {

    int TYPE_CATEGORIES = 0;
    int TYPE_BLOCKS = 1;

    int getTitle();

    int getType();
}
