/*
 * Filters a category's own brands by a typed query. Binding loads the raw brand list once through
 * loadBrands and shows it; onSearchClick then filters that cached list by name, ignoring case. A
 * query that arrives before the list has loaded is held in mPendingQuery and replayed by
 * handleBrands. An empty query restores the voice control and reloads only if nothing has loaded
 * yet.
 */
package ru.selvatra.android.presentation.mvp.main.brands;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.OurBrandItems;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SearchBrandPresenter extends BasePresenter<ISearchBrandView> {
	private IMainTabInteractor mMainTabInteractor;

	private String mCategoryId;
	private boolean isDataLoaded = false;
	/**
	 * Null until the first load succeeds; search reads null as not yet loaded and parks the query.
	 */
	private List<BrandBlock> brands;
	private String mPendingQuery;


	@Inject
	public SearchBrandPresenter(RxSchedulersAbs rxSchedulersAbs, IMainTabInteractor mainTabInteractor) {
		super(rxSchedulersAbs);
		this.mMainTabInteractor = mainTabInteractor;
	}

	@Override
	public void bindView(ISearchBrandView view) {
		super.bindView(view);
		loadBrands();
	}

	private void loadBrands() {
		if (isDataLoaded) return;
		mCompositeDisposable.add(mMainTabInteractor.loadOurBrands(mCategoryId)
				.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
				.compose(loadingSingleCompose())
				.subscribe(this::handleBrands, this::onError));
	}

	private void handleBrands(OurBrandItems ourBrandItems) {
		brands = ourBrandItems.getRawOurBrand();

		if (ourBrandItems.getRawOurBrand().isEmpty()) {
			viewCall(() -> getView().hideBrands());
		} else {
			viewCall(() -> getView().showBrands());
			viewCall(() -> getView().setBrandsItems(brands));
		}

		isDataLoaded = true;

		// The pending query is cleared before search runs, so it is replayed only once; brands was
		// just set, so the search runs at once.
		if (mPendingQuery != null) {
			String pendingQuery = mPendingQuery;
			mPendingQuery = null;
			search(pendingQuery);
		}
	}

	public void onVoiceSearchClick() {
		viewCall(() -> getView().openVoiceSearchScreen());
	}

	public void removeSearchText() {
		viewCall(() -> getView().removeSearchText());
	}

	public void onSearchClick(String query) {
		if (TextUtils.isEmpty(query)) {
			viewCall(() -> getView().hideClear());
			viewCall(() -> getView().showVoice());
			mPendingQuery = null;
			loadBrands();
			return;
		}

		AnalyticsUtil.getInstance().searchedQuery(query);

		viewCall(() -> getView().hideVoice());
		viewCall(() -> getView().showClear());

		search(query);
	}

	/**
	 * Example: query "Ab" becomes "ab" and matches brands named "Abc" and "Cab", since contains
	 * checks every position.
	 */
	private void search(String query) {
		if (brands == null) {
			mPendingQuery = query;
			return;
		}
		// Disposes every subscription held here, including an earlier search still running, so
		// only the latest query's result reaches the view.
		mCompositeDisposable.clear();
		mCompositeDisposable.add(
				Observable.just(query)
						.map(CharSequence::toString)
						.map(String::toLowerCase)
						.debounce(50, TimeUnit.MILLISECONDS)
						.distinctUntilChanged()
						.flatMap(q -> Single.just(brands)
								.flatMap(brandedProductItems ->
										Observable.fromIterable(brandedProductItems)
												.filter(item -> item.getName().toLowerCase().contains(q))
												.toList()
								)
								.toObservable()
						)
						.compose(mRxSchedulersAbs.getIoToUiObservableTransformer())
						.subscribe(result -> {
							// The placeholder toggles first, then the list is replaced; an empty
							// result still sets an empty list.
							if (result.isEmpty()) {
								viewCall(() -> getView().showEmptyPlaceholder());
							} else {
								viewCall(() -> getView().hideEmptyPlaceholder());
							}
							viewCall(() -> getView().setBrandsItems(result));
						}, this::onError)
		);
	}

	public void setSelectedCategory(String categoryId) {
		mCategoryId = categoryId;
	}

	public String getCategoryId() {
		return mCategoryId;
	}

	public void onBrandItemClick(BrandBlock brandItem) {
		viewCall(() -> getView().openBrandInCatalogue(brandItem, mCategoryId));
	}
}
