/*
 * Contract for a screen that lists brand shops found by text search, with an empty placeholder,
 * show and hide for the list, and clear or voice controls that swap with the text state.
 */
package ru.selvatra.android.presentation.mvp.markets;

import java.util.List;

import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMarketsSearchView extends BaseView {
    void setMarketsItems(List<BrandShop> mallList);
    void removeSearchText();

    void showEmptyPlaceholder();
    void hideEmptyPlaceholder();

    void hideMarkets();
    void showMarkets();

    void showClear();
    void hideClear();
    void hideVoice();
    void showVoice();
    void openVoiceSearchScreen();
}
