/*
 * Keeps the cart badge of the catalogue root screen up to date. Each bindView subscribes to the
 * cart interactor's item-count stream on the I/O-to-UI transformer and forwards every emitted
 * value to onUpdateBadge.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/***
 * Контроллер экрана каталога
 */
public class CatalogueRootPresenter extends BasePresenter<ICatalogueRootActivityView> {

    private ICartInteractor mCartInteractor;

    /***
     * Конструктор с зависимостями
     * @param rxSchedulersAbs - управление потоками
     * @param cartInteractor - бизнес-логика корзины
     */
    @Inject
    public CatalogueRootPresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    @Override
    public void bindView(ICatalogueRootActivityView view) {
        super.bindView(view);
        // A new subscription is added on every bindView. Errors from the count stream go to the
        // shared onError handler.
        mCompositeDisposable.add(mCartInteractor.getCartItems()
                .compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
                .subscribe(integer -> viewCall(() -> getView().onUpdateBadge(integer)), this::onError));
    }

}
