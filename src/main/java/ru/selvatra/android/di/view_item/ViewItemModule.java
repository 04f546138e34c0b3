/*
 * Dagger module for the view-item subcomponent that builds a SelectSizePresenter from
 * RxSchedulersAbs and IShopItemDetailInteractor.
 */
package ru.selvatra.android.di.view_item;

import dagger.Provides;

import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.viewshopitem.SelectSizePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@dagger.Module
public class ViewItemModule {

    /**
     * Because of ViewItemScope, each ViewItemComponent instance hands out a single presenter to
     * everything it injects.
     */
    @ViewItemScope
    @Provides
    SelectSizePresenter provideSelectSizePresenter(RxSchedulersAbs rxSchedulersAbs, IShopItemDetailInteractor detailInteractor) {
        return new SelectSizePresenter(rxSchedulersAbs, detailInteractor);
    }
}
