/*
 * Contract a search screen fulfils for SearchPresenter: getSearchType() returns one of the three
 * TYPE_ codes, and results arrive through setItems() or showEmptySearchResult().
 */
package ru.selvatra.android.presentation.mvp.main.delivery;

import java.util.List;

import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISearchView extends BaseView {

    int TYPE_COUNTRY = 0;

    int TYPE_CITY = 1;

    int TYPE_DISTRICT = 2;

    <T extends SearchBase> void setItems(List<T> items);

    void showEmptySearchResult();

    int getSearchType();
}
