/*
 * Lists what the catalogue main screen must do for CataloguePresenter: show the tab bar and the
 * tab items, and open the screen chosen for a tapped item or a deep link.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

/**
 * Главный экран каталога
 */
public interface ICatalogueView extends BaseBasketView {

    /**
     * Receives categories whose selected flags are already set for the current tab.
     */
    void setupTabs(List<MainCategory> categories);

    void setItems(List<CatalogueMainItem> catalogueMainItems);

    void openCatalogueScreen(CatalogueMainItem catalogueMainItem);

    void openViewCatalogueScreen(CatalogueMainItem catalogueMainItem);

    void openSpecialProjectScreen(CatalogueMainItem catalogueMainItem);

    void openCatalogueNoveltiesScreen(CatalogueMainItem catalogueMainItem);

    void openCatalogueDiscountsScreen(CatalogueMainItem catalogueMainItem);

    void openBrandsScreen(CatalogueMainItem catalogueMainItem);

    void openViewItemScreen(long shopItemCode);

    void openCatalogueFromDeeplink();
}
