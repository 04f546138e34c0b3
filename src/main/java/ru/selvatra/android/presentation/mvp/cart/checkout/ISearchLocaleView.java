/*
 * View contract for a searchable list screen: showing or hiding results, the empty placeholder,
 * the title, a selection button, clearing text and opening voice search.
 */
package ru.selvatra.android.presentation.mvp.cart.checkout;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISearchLocaleView extends BaseView {

    void showList(List<SearchBase> data);

    void hideList();

    void hideEmptyPlaceholder();

    void showEmptyPlaceholder();

    void showTitle(String name);

    void removeSearchText();

    void openVoiceSearchScreen();

    void showSelectedButton();

    void hideSelectedButton();

    /**
     * This no-argument overload reveals the list without supplying new data.
     */
    void showList();
}
