/*
 * Presents grouped brands for one category alongside category tabs. Each bind runs loadInfo, which
 * pushes the tabs with the current category marked, requests brands unless they are already
 * loaded, and sets nav icon visibility from isTabBrands. selectTab stores the new category both
 * globally and locally, clears isDataLoaded and reruns loadInfo so the new category is fetched.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import android.text.TextUtils;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.OurBrandItems;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class OurBrandsPresenter extends BaseBasketPresenter<IOurBrandsView> {
	private IMainTabInteractor mMainTabInteractor;
	private String mCategoryId;
	/**
	 * Set by handleBrands and cleared by selectTab; while true, loadBrands skips the request, so
	 * rebinding the view does not refetch.
	 */
	private boolean isDataLoaded = false;
	private boolean isTabBrands = false;
	private boolean mIsNeedShowNav = false;

	@Inject
	public OurBrandsPresenter(RxSchedulersAbs rxSchedulersAbs, GlobalInfoUtil globalInfoUtil, IMainTabInteractor mainTabInteractor) {
		super(rxSchedulersAbs, globalInfoUtil);
		this.mMainTabInteractor = mainTabInteractor;
	}

	@Override
	public void bindView(IOurBrandsView view) {
		super.bindView(view);
		loadInfo();
	}

	@Override
	public void unbindView() {
		super.unbindView();
		// Reset on unbind so the next bind shows the nav icon unless setIsTabBrands is called
		// again first.
		isTabBrands = false;
	}

	@Override
	protected void loadInfo() {
		loadTabs();
		loadBrands();
		checkIsTabBrands();
	}

	private void checkIsTabBrands() {
		if (isTabBrands) {
			viewCall(() -> getView().hideNavIcon());
		} else {
			viewCall(() -> getView().showNavIcon());
		}
	}

	private void loadTabs() {
		List<MainCategory> categories = getCategories(mCategoryId);
		viewCall(() -> getView().setupTabs(categories));
	}

	/**
	 * Marks each category whose id equals categoryId as selected and clears the rest, in place on
	 * the list held by mGlobalInfoUtil, then returns that list; a null categoryId selects none.
	 */
	private List<MainCategory> getCategories(String categoryId) {
		List<MainCategory> categories;
		if (mGlobalInfoUtil.getCategories() != null) {
			categories = mGlobalInfoUtil.getCategories();
		} else {
			return new ArrayList<>();
		}
		for (int i = 0; i < categories.size(); i++) {
			boolean isSelected = categories.get(i).getId().equals(categoryId);
			categories.get(i).setSelected(isSelected);
		}
		return categories;
	}

	private void loadBrands() {
		if (isDataLoaded) return;
		// Captured at request time; a result is dropped if selectTab changed mCategoryId
		// meanwhile, so an older response cannot overwrite the newer tab's brands.
		final String requestedCategoryId = mCategoryId;
		mCompositeDisposable.add(mMainTabInteractor.loadOurBrands(requestedCategoryId)
				.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
				.compose(loadingSingleCompose())
				.subscribe(items -> {
					if (TextUtils.equals(requestedCategoryId, mCategoryId)) {
						handleBrands(items);
					}
				}, this::onError));
	}

	/**
	 * Best-brand group goes first, then own-brand group; null groups are skipped, so the view gets
	 * zero, one or two pairs.
	 */
	private void handleBrands(OurBrandItems ourBrandItems) {
		List<Pair<Integer, List<BrandBlock>>> result = new ArrayList<>();

		if (ourBrandItems.getBestBrand() != null) {
			result.add(ourBrandItems.getBestBrand());
		}
		if (ourBrandItems.getOurBrand() != null) {
			result.add(ourBrandItems.getOurBrand());
		}

		viewCall(() -> getView().setBrands(result));

		isDataLoaded = true;
	}

	public void setSelectedCategory(String categoryId) {
		// A null or empty id falls back to the first category known to mGlobalInfoUtil.
		if (TextUtils.isEmpty(categoryId)) {
			mCategoryId = Utils.first(mGlobalInfoUtil.getCategories()).getId();
		} else {
			mCategoryId = categoryId;
		}
	}

	public void setIsTabBrands(boolean isTabBrands) {
		this.isTabBrands = isTabBrands;
	}

	public String getCategoryId() {
		return mCategoryId;
	}

	public void onBrandItemClick(BrandBlock brandItem) {
		viewCall(() -> getView().openBrandInCatalogue(brandItem, mCategoryId));
	}

	public void openSearchBrandScreen() {
		viewCall(() -> getView().openSearchBrandScreen(mCategoryId));
	}

	public void selectTab(int tabId) {
		mGlobalInfoUtil.setSelectedCategoryId(tabId);
		mCategoryId = String.valueOf(tabId);
		isDataLoaded = false;

		loadInfo();
	}


}
