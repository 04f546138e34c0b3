/*
 * Shows the stores screen, with horizontal rows of cities, malls and filter brands above a
 * vertical list of brand shops, all inside a collapsing app bar. Each show method called by the
 * presenter either hides a row or loads its adapter. Cities, malls and shops go through DiffUtil,
 * so those adapters get item-level change notices. Taps go back to the presenter, except search,
 * adding a brand and opening a shop, which replace this fragment with the search, brand filter or
 * map screen. The presenter is bound from onResume to onPause and is told in onDestroyView when
 * the view is destroyed.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.domain.models.markets.City;
import ru.selvatra.android.domain.models.markets.Mall;
import ru.selvatra.android.presentation.mvp.markets.IMarketsView;
import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.diff.BrandShopsDiffUtilsCallback;
import ru.selvatra.android.presentation.utils.diff.CitiesDiffUtilsCallback;
import ru.selvatra.android.presentation.utils.diff.MallsDiffUtilsCallback;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class MarketsFragment extends BaseFragment implements IMarketsView, CitiesAdapter.Listener, MallsAdapter.Listener,
        FilterBrandsAdapter.Listener, OnItemClickListener<BrandShop> {

    /**
     * Both injected fields are package-private so the members injector can assign them. Picasso
     * must be set before onAttach builds the malls adapter.
     */
    @Inject
    MarketsPresenter mMarketsPresenter;

    @Inject
    Picasso mPicasso;

    private RecyclerView mCitiesRecyclerView;
    private RecyclerView mMallsRecyclerView;
    private RecyclerView mFilterBrandsRecyclerView;
    private RecyclerView mShopsRecyclerView;

    private ViewGroup mLoadingContainer;
    private ViewGroup mContentContainer;

    private CitiesAdapter mCitiesAdapter;
    private MallsAdapter mMallsAdapter;
    private FilterBrandsAdapter mFilterBrandsAdapter;
    private ShopsAdapter mShopsAdapter;

    public static MarketsFragment newInstance() {
        Bundle args = new Bundle();
        MarketsFragment fragment = new MarketsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before the adapters are built, because MallsAdapter is given
        // mPicasso, which would otherwise still be null.
        BoscoApp.getMarketsComponent().inject(this);
        mCitiesAdapter = new CitiesAdapter(context, this);
        mMallsAdapter = new MallsAdapter(context, this, mPicasso);
        mFilterBrandsAdapter = new FilterBrandsAdapter(context, this);
        mShopsAdapter = new ShopsAdapter(context, this);
        // Calls free() on the presenter each time the fragment attaches, before any view is
        // created or bound.
        mMarketsPresenter.free();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_markets;
    }

    @Override
    public void onPostViewCreated(View v, Bundle savedInstanceState) {
        ImageButton searchImageView = (ImageButton) findViewById(R.id.iv_search);
        mLoadingContainer = (ViewGroup) findViewById(R.id.container_loading);
        mContentContainer = (ViewGroup) findViewById(R.id.container);
        mCitiesRecyclerView = (RecyclerView) findViewById(R.id.rv_cities);
        mCitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mCitiesRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 10));
        mCitiesRecyclerView.setAdapter(mCitiesAdapter);
        // Nested scrolling is turned off on the horizontal rows so they do not send nested scroll
        // events to their scrolling parents. They also cannot take focus in touch mode.
        mCitiesRecyclerView.setNestedScrollingEnabled(false);
        mCitiesRecyclerView.setFocusableInTouchMode(false);
        mMallsRecyclerView = (RecyclerView) findViewById(R.id.rv_malls);
        mMallsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The malls row gets spacing arguments 14 and 8, while the cities and brands rows use 16
        // and 10.
        mMallsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 14, 8));
        mMallsRecyclerView.setAdapter(mMallsAdapter);
        mMallsRecyclerView.setNestedScrollingEnabled(false);
        mMallsRecyclerView.setFocusableInTouchMode(false);
        mFilterBrandsRecyclerView = (RecyclerView) findViewById(R.id.rv_brands);
        mFilterBrandsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFilterBrandsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 10));
        mFilterBrandsRecyclerView.setAdapter(mFilterBrandsAdapter);
        mShopsRecyclerView = (RecyclerView) findViewById(R.id.rv_shops);
        mShopsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mShopsRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getContext()));
        mShopsRecyclerView.setAdapter(mShopsAdapter);

        searchImageView.setOnClickListener(aView -> {
            replaceFragment(MarketsSearchFragment.newInstance());
        });

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> Log.d("tag_scroll", "recycler_view current offset: " + verticalOffset));

        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar2);
        // Pushes the collapsing toolbar below the status bar. A top inset of 24 px sets topMargin
        // to 24, while a zero inset leaves the existing margin as it was. The insets are returned
        // unchanged.
        toolbarLayout.setOnApplyWindowInsetsListener((v1, insets) -> {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) v1.getLayoutParams();
            if (insets.getSystemWindowInsetTop() != 0) {
                layoutParams.topMargin = insets.getSystemWindowInsetTop();
            }
            v1.setLayoutParams(layoutParams);
            return insets;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mMarketsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMarketsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMarketsPresenter.destroyView();
    }

    @Override
    public void showLoading() {
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        Utils.gone(mLoadingContainer);
    }

    @Override
    public void showContentContainer() {
        Utils.visible(mContentContainer);
    }

    @Override
    public void showCities(List<City> cities) {
        // A list of fewer than two cities hides the row, so a single city shows no selector.
        // Otherwise the first city is marked selected before the list is applied, so for [A, B]
        // city A is highlighted.
        if (cities.isEmpty() || cities.size() == 1) {
            Utils.gone(mCitiesRecyclerView);
        } else {
            mCitiesAdapter.setSelectedCity(cities.get(0));
            // The diff has to be computed against the adapter's old items before setItems replaces
            // them. Dispatching it afterwards tells the adapter which positions were inserted,
            // removed, moved or changed.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CitiesDiffUtilsCallback(mCitiesAdapter.getItems(), cities));
            mCitiesAdapter.setItems(cities);
            result.dispatchUpdatesTo(mCitiesAdapter);
            Utils.visible(mCitiesRecyclerView);
        }
    }

    @Override
    public void showMalls(List<Mall> malls) {
        // An empty list hides the row but leaves the adapter's old items in place, so the next
        // diff starts from those items.
        if (malls.isEmpty()) {
            Utils.gone(mMallsRecyclerView);
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MallsDiffUtilsCallback(mMallsAdapter.getItems(), malls));
            mMallsAdapter.setItems(malls);
            result.dispatchUpdatesTo(mMallsAdapter);
            Utils.visible(mMallsRecyclerView);
        }
    }

    @Override
    public void showFilterBrands(List<Brand> brands) {
        if (brands.isEmpty()) {
            Utils.gone(mFilterBrandsRecyclerView);
        } else {
            // Brands are set with plain setItems and no diff, unlike the other three lists.
            mFilterBrandsAdapter.setItems(brands);
            Utils.visible(mFilterBrandsRecyclerView);
        }
    }

    @Override
    public void showBrandShops(List<BrandShop> shops) {
        // An empty shop list calls Utils.invisible rather than Utils.gone as the other rows do,
        // and the old items stay in the adapter.
        if (shops.isEmpty()) {
            Utils.invisible(mShopsRecyclerView);
        } else {
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BrandShopsDiffUtilsCallback(mShopsAdapter.getItems(), shops));
            mShopsAdapter.setItems(shops);
            result.dispatchUpdatesTo(mShopsAdapter);
            Utils.visible(mShopsRecyclerView);
        }
    }

    @Override
    public void changeSelectedCity(City city) {
        // Every row is redrawn because the highlight on the previously selected city has to be
        // cleared as well.
        mCitiesAdapter.setSelectedCity(city);
        mCitiesAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeSelectedMall(Mall mall) {
        // As with cities, a full redraw clears the old mall highlight along with drawing the new
        // one.
        mMallsAdapter.setSelectedMall(mall);
        mMallsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCityClick(City city) {
        mMarketsPresenter.selectCity(city);
    }

    @Override
    public void onMallClick(Mall mall) {
        mMarketsPresenter.selectMall(mall);
    }

    @Override
    public void onAddBrandClick() {
        replaceFragment(MarketsBrandsFilterFragment.newInstance());
    }

    @Override
    public void onBrandClick(Brand brandItem, int adapterPosition) {
        // Tapping a filter chip asks the presenter to remove that brand, passing both the brand
        // and its adapter position.
        mMarketsPresenter.removeFilterBrand(brandItem, adapterPosition);
    }

    @Override
    public void onItemClick(BrandShop item) {
        // Opening a shop hands the tapped BrandShop to the map screen's factory.
        replaceFragment(MarketsMapFragment.newInstance(item));
    }
}
