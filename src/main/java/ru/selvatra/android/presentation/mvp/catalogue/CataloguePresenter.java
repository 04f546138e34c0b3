/*
 * Runs the catalogue main screen: it builds the category tab bar, loads and caches the items of
 * the selected tab, and routes item taps to a screen chosen by item type. The selected tab id,
 * pending deep-link requests and isDataLoaded are held by the presenter across view bindings.
 * firstBindView acts on deep-link requests once, and destroyView clears isDataLoaded so the next
 * view fetches the tabs again.
 */
package ru.selvatra.android.presentation.mvp.catalogue;

import android.text.TextUtils;

import java.util.List;

import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Презентер на главном экране каталога
 */
public class CataloguePresenter extends BaseBasketPresenter<ICatalogueView> {

    private ICatalogueInteractor mCatalogueInteractor;
    private List<CatalogueMainItem> mCachedCatalogueMainItems;

    /**
     * Category id of the selected tab, not a list index. A value of 0 means no tab has been chosen
     * yet, and first binding replaces it with the default category.
     */
    private int mSelectedTab = 0;
    private long mShopItemCode = -1;
    private boolean isDataLoaded;
    private boolean mIsNeedShowCatalogue;

    public CataloguePresenter(RxSchedulersAbs rxSchedulersAbs,
                              ICatalogueInteractor catalogueInteractor,
                              GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mCatalogueInteractor = catalogueInteractor;
        isDataLoaded = false;
    }

    @Override
    public void bindView(ICatalogueView view) {
        super.bindView(view);
    }

    @Override
    public void loadInfo() {
        loadTabs();
    }

    @Override
    protected void firstBindView(ICatalogueView view) {
        loadInfo();
        // Example: with no earlier setCategoryId call, the tab becomes the default category id
        // parsed as an integer. A non-numeric id would throw NumberFormatException.
        if (mSelectedTab == 0) {
            mSelectedTab = Integer.valueOf(mGlobalInfoUtil.getDefaultCategory().getId());
        }
        // Each deep-link request is acted on once and then reset.
        if (mShopItemCode != -1) {
            viewCall(() -> getView().openViewItemScreen(mShopItemCode));
            mShopItemCode = -1;
        }
        if (mIsNeedShowCatalogue) {
            viewCall(() -> getView().openCatalogueFromDeeplink());
            mIsNeedShowCatalogue = false;
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        isDataLoaded = false;
    }

    public void refreshData() {
        // Pushes the cached tab items again without a network call, and does nothing when
        // Utils.isEmpty reports the cache empty.
        if (Utils.isEmpty(mCachedCatalogueMainItems)) {
            return;
        }
        viewCall(() -> getView().setItems(mCachedCatalogueMainItems));
    }

    /**
     * Загружаем с сервера список категорий в шапке
     */
    private void loadTabs() {
        if (isDataLoaded) {
            return;
        }
        mCompositeDisposable.add(mCatalogueInteractor.getItems()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list -> {
                            // The emitted list is not used here. The tabs are rebuilt from
                            // mGlobalInfoUtil categories, and then the current tab is loaded.
                            refreshTabBar();
                            selectTab(mSelectedTab);
                        },
                        this::onError));
    }

    /**
     * Обновляем состояние шапки
     */
    private void refreshTabBar() {
        // Marks each shared category as selected exactly when its parsed id equals mSelectedTab;
        // for example, ids 3 and 7 with tab 7 select only the second. When categories are null,
        // nothing is shown and isDataLoaded stays false.
        if (mGlobalInfoUtil.getCategories() != null) {
            List<MainCategory> mainCategories = mGlobalInfoUtil.getCategories();
            for (int i = 0; i < mainCategories.size(); i++) {
                boolean selected = Integer.parseInt(mainCategories.get(i).getId()) == mSelectedTab;
                mainCategories.get(i).setSelected(selected);
            }
            viewCall(() -> {
                getView().setupTabs(mainCategories);
                // Set inside the same lambda as setupTabs, so the flag is raised only when that
                // view call actually runs.
                isDataLoaded = true;
            });
        }
    }

    /**
     * Загружаем содержимое выбранной категории
     *
     * @param tabId - идентификатор выбранной категории
     */
    public void selectTab(int tabId) {
        mSelectedTab = tabId;
        mGlobalInfoUtil.setSelectedCategoryId(tabId);
        mCompositeDisposable.add(mCatalogueInteractor.getTabItems(tabId)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(mCachedCatalogueMainItems -> {
                    // The lambda parameter has the same name as the field, so this. is what
                    // updates the cache that refreshData reads.
                    this.mCachedCatalogueMainItems = mCachedCatalogueMainItems;
                    viewCall(() -> getView().setItems(mCachedCatalogueMainItems));
                }, this::onError));
    }

    /**
     * Обрабатываем выбор элемента в каталоге
     *
     * @param catalogueMainItem - выбранный объект
     */
    public void selectCatalogue(CatalogueMainItem catalogueMainItem) {
        // Type codes other than the five handled here are ignored. Type 0 picks between two
        // screens depending on whether the item has subcategories.
        switch (catalogueMainItem.getType()) {
            case 0:
                if (catalogueMainItem.isContainsSubcategories()) {
                    viewCall(() -> getView().openViewCatalogueScreen(catalogueMainItem));
                } else {
                    viewCall(() -> getView().openCatalogueScreen(catalogueMainItem));
                }
                break;
            case 4:
                viewCall(() -> getView().openSpecialProjectScreen(catalogueMainItem));
                break;
            case 1:
                viewCall(() -> getView().openCatalogueNoveltiesScreen(catalogueMainItem));
                break;
            case 3:
                viewCall(() -> getView().openBrandsScreen(catalogueMainItem));
                break;
            case 2:
                viewCall(() -> getView().openCatalogueDiscountsScreen(catalogueMainItem));
                break;
        }
    }

    public void setCategoryId(String categoryId) {
        if (!TextUtils.isEmpty(categoryId)) {
            // Clearing isDataLoaded makes the next loadTabs fetch again and select this tab. An
            // empty or null id is ignored.
            mSelectedTab = Integer.valueOf(categoryId);
            isDataLoaded = false;
        }
    }

    public void setDeeplinkShopItemCode(long shopItemCode) {
        mShopItemCode = shopItemCode;
    }

    public void setDeeplinkIsNeedShowCatalogue(boolean isNeed) {
        mIsNeedShowCatalogue = isNeed;
    }
}
