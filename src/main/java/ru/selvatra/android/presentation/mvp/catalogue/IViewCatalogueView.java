/*
 * Shows the subcategory list of one catalogue and its title, both pushed by ViewCataloguePresenter
 * when the view binds.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

/**
 * Экран подкатегорий выбранного каталога
 */
public interface IViewCatalogueView extends BaseBasketView {
    void setItems(List<CatalogueItem> catalogueItems);

    void setTitle(String title);
}
