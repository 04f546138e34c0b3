/*
 * Shows the subcategories of one catalogue item. bindView loads them through the catalogue
 * interactor and sets the screen title from the item's name. isDataLoaded limits loading to one
 * successful fetch per view lifetime, and destroyView clears it so a new view fetches again.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import javax.inject.Inject;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Презентер на экране подкатегорий выбранного каталога
 */
public class ViewCataloguePresenter extends BaseBasketPresenter<IViewCatalogueView> {

    private CatalogueMainItem mCatalogueMainItem;
    private boolean isDataLoaded = false;
    private ICatalogueInteractor mCatalogueInteractor;

    @Inject
    public ViewCataloguePresenter(RxSchedulersAbs rxSchedulersAbs,
                                  ICatalogueInteractor catalogueInteractor,
                                  GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mCatalogueInteractor = catalogueInteractor;
        mGlobalInfoUtil = globalInfoUtil;
    }

    /**
     * bindView reads this item for both the load and the title, so it has to be set before the
     * view is bound.
     */
    public void setCatalogueMainItem(CatalogueMainItem catalogueMainItem) {
        mCatalogueMainItem = catalogueMainItem;
    }

    @Override
    public void bindView(IViewCatalogueView view) {
        super.bindView(view);
        loadInfo();
        viewCall(() -> getView().setTitle(mCatalogueMainItem.getName()));
    }

    @Override
    public void loadInfo() {
        loadItems();
    }

    /***
     * Загружаем список подкатегорий
     */
    private void loadItems() {
        if (isDataLoaded) {
            return;
        }
        mCompositeDisposable.add(mCatalogueInteractor.getCatalogueItems(mCatalogueMainItem)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list -> {
                    viewCall(() -> getView().setItems(list));
                    // Set only after a successful load, so a failed fetch is tried again on the
                    // next bindView.
                    isDataLoaded = true;
                }, this::onError));
    }

    @Override
    public void destroyView() {
        super.destroyView();
        isDataLoaded = false;
    }
}
