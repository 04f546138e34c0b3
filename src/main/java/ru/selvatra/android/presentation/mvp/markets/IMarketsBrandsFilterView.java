/*
 * Contract the brand-filter presenter drives: the lists of all and selected brands, the shop count
 * for the current filter, an empty-result placeholder, and clear and voice-search controls that
 * swap as search text appears or goes.
 */
package ru.selvatra.android.presentation.mvp.markets;

import java.util.List;

import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMarketsBrandsFilterView extends BaseView {
    void changeBrandsFilters(List<Brand> brands);
    void showAllBrands(List<Brand> brands);
    void showSelectedBrandsFilters(List<Brand> brands);
    void removeSearchText();
    void showCount(int count);

    void showEmptyPlaceholder();
    void hideEmptyPlaceholder();
    void showClear();
    void hideClear();
    void hideVoice();
    void showVoice();
    void openVoiceSearchScreen();
}
