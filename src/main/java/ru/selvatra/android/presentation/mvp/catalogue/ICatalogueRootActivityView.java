/*
 * Receives the cart count that CatalogueRootPresenter emits for the badge.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICatalogueRootActivityView extends BaseView {

    void onUpdateBadge(int cartCount);
}
