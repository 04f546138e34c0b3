/*
 * Shows one query's search results and sends every user action to SearchListPresenter, which calls
 * back through ISearchListView to fill the grid, tabs, counts and titles. onCreate passes the
 * query from the arguments to the presenter. onPostViewCreated builds the views and the sort
 * popup, and the presenter sees this view only while the fragment is resumed. Scrolling feeds
 * paging numbers to the presenter, and filter results return from FiltersActivity. Sort choices
 * come back from SortPopupView through setSortType and dismiss. Product, request, video and search
 * screens replace this fragment, while auth and subscribe go to the host activity.
 */
package ru.selvatra.android.presentation.ui.search.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.databinding.FragmentSearchListBinding;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.search.SearchProduct;
import ru.selvatra.android.domain.models.search.SearchValue;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.search.SearchFilters;
import ru.selvatra.android.presentation.mvp.search.filter.BaseFilter;
import ru.selvatra.android.presentation.mvp.search.list.ISearchListView;
import ru.selvatra.android.presentation.mvp.search.list.SearchListPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.FiltersActivity;
import ru.selvatra.android.presentation.ui.search.list.sort.SortPopupView;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Search results for one query: a grid of products paged from SearchListPresenter, category tabs,
 * the hit count, and the filter and sort controls. Filters are edited in FiltersActivity and come
 * back through onActivityResult; sort is picked in a popup. The presenter is bound between
 * onResume and onPause.
 */
public class SearchListFragment extends BaseBasketFragment implements ISearchListView,
        SortPopupView.Listener, ItemFastLookWindow.Listener {

    /**
     * Bundle key under which newInstance stores the query that onCreate hands to the presenter.
     */
    private static final String QUERY_ARG = "query_arg";
    /**
     * Extra key read in onActivityResult; the result intent must carry the applied filter list
     * under this key, or the result is ignored.
     */
    private static final String FILTERS_RESULT_EXTRA = "filters_arg";

    /**
     * Injected in onAttach through the search component; it outlives each view and is released in
     * onDestroy.
     */
    @Inject
    SearchListPresenter searchListPresenter;
    @Inject
    Picasso picasso;

    /**
     * Set in onPostViewCreated and cleared in onDestroyView; presenter callbacks that touch views
     * rely on it being set, which binding the presenter only while resumed provides.
     */
    private FragmentSearchListBinding mBinding;
    private ProductsAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Both are built once per view: the PopupWindow wraps this sort view, openSortScreen shows it,
     * and dismiss or onDestroyView closes it.
     */
    private SortPopupView mSortPopupView;
    private PopupWindow mPopupWindow;
    private Listener mListener;

    /**
     * Kept in a field so setCategories can detach and reattach this same instance around
     * rebuilding the tabs.
     */
    private final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each tab's tag holds its SearchValue, set in setCategories, so the cast recovers the
            // category that was picked.
            searchListPresenter.onTabClick((SearchValue) tab.getTag());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * The query travels in the arguments, which the framework restores when it re-creates the
     * fragment.
     */
    public static SearchListFragment newInstance(String query) {
        Bundle arguments = new Bundle();
        arguments.putString(QUERY_ARG, query);
        SearchListFragment fragment = new SearchListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection comes before onCreate, which already calls the presenter.
        BoscoApp.getSearchComponent().inject(this);
        // The host activity must implement Listener; otherwise this cast throws
        // ClassCastException.
        mListener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing query argument falls back to the empty string.
        searchListPresenter.setQuery(requireArguments().getString(QUERY_ARG, ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void onPostViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        mBinding = FragmentSearchListBinding.bind(view);

        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back_red);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The title starts as the query; updateTitle may replace it later.
        mBinding.tvTitle.setText(searchListPresenter.getQuery());
        mBinding.bnSearch.setOnClickListener(v -> replaceFragment(SearchFragment.newInstance()));

        // The presenter is also the adapter's callback target, so taps in product cells reach it
        // directly.
        mAdapter = new ProductsAdapter(requireContext(), searchListPresenter, picasso);
        // The column count comes from resources, so it can differ between screen configurations.
        mLayoutManager = new GridLayoutManager(requireContext(),
                getResources().getInteger(R.integer.shop_items_grid_count));
        mBinding.rvShopItems.setLayoutManager(mLayoutManager);
        mBinding.rvShopItems.setAdapter(mAdapter);
        mBinding.rvShopItems.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Sends the visible child count, total item count and first visible position on
                // every scroll event, however small; the presenter decides whether to load more.
                // For example, 6 visible of 20 starting at 14 means the last item is on screen.
                searchListPresenter.onReachEndList(mLayoutManager.getChildCount(),
                        mLayoutManager.getItemCount(),
                        mLayoutManager.findFirstVisibleItemPosition());
            }
        });

        mBinding.tabsMain.addOnTabSelectedListener(mTabSelectedListener);
        mBinding.vgFilter.setOnClickListener(v -> searchListPresenter.onFilterClick());
        mBinding.vgSort.setOnClickListener(v -> searchListPresenter.onSortClick());

        // init runs before the listener is added and before the popup wraps the view.
        mSortPopupView = new SortPopupView(requireContext());
        mSortPopupView.init();
        mSortPopupView.addListener(this);
        mPopupWindow = new PopupWindow(mSortPopupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause keep presenter callbacks to the resumed state,
        // when mBinding is set.
        searchListPresenter.bindView(this);
        updateBasketCount(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        searchListPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        // The popup and its listener are torn down before the binding goes, so no sort callback
        // outlives this view.
        mPopupWindow.dismiss();
        mSortPopupView.removeListener();
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released only when the fragment itself is destroyed, not with each
        // view.
        searchListPresenter.destroyView();
    }

    /**
     * Applied filters replace the presenter's and the list starts again from the first page when
     * the presenter is bound in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: the filters request code, RESULT_OK and a non-null intent; a
        // cancelled filter screen leaves the current filters unchanged.
        if (requestCode == FiltersActivity.FILTERS_APPLY_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<BaseFilter> applied = data.getParcelableArrayListExtra(FILTERS_RESULT_EXTRA);
            // A missing extra is ignored rather than clearing the filters.
            if (applied != null) {
                SearchFilters filters = new SearchFilters();
                filters.addAll(applied);
                // setFilters comes before reset, so whatever reset starts already sees the new
                // filters.
                searchListPresenter.setFilters(filters);
                searchListPresenter.reset();
            }
        }
    }

    @Override
    public void showShopItems(@NonNull List<SearchProduct> items) {
        // Replaces the adapter's contents; an empty list swaps the grid for the empty-search
        // container, and a non-empty one swaps back.
        mAdapter.setItems(items);
        if (items.isEmpty()) {
            Utils.visible(mBinding.containerEmptySearch);
            Utils.gone(mBinding.rvShopItems);
        } else {
            Utils.gone(mBinding.containerEmptySearch);
            Utils.visible(mBinding.rvShopItems);
        }
    }

    @Override
    public void addShopItems(@NonNull List<SearchProduct> items) {
        // The adapter receives its own copy, not the caller's list object.
        mAdapter.addItems(new ArrayList<>(items));
    }

    @Override
    public void scrollToStartList() {
        // Jumps without animation to the first cell.
        mBinding.rvShopItems.scrollToPosition(0);
    }

    /**
     * The tab listener is off while the tabs are rebuilt, so only a user's tap reaches the
     * presenter.
     */
    @Override
    public void setCategories(@NonNull ArrayList<SearchValue> categories, @Nullable SearchValue selectedTab) {
        TabLayout tabs = mBinding.tabsMain;
        tabs.removeOnTabSelectedListener(mTabSelectedListener);
        tabs.removeAllTabs();
        for (SearchValue value : categories) {
            // Only the value equal to selectedTab is created selected; a null selectedTab equals
            // no value, so no tab is marked here.
            tabs.addTab(tabs.newTab().setText(value.getName()).setTag(value), value.equals(selectedTab));
        }
        tabs.addOnTabSelectedListener(mTabSelectedListener);
    }

    @Override
    public void showCategories() {
        Utils.visible(mBinding.tabsMain);
    }

    @Override
    public void hideCategories() {
        Utils.gone(mBinding.tabsMain);
    }

    @Override
    public void showItemsCount() {
        Utils.visible(mBinding.tvShopItemsCount);
    }

    @Override
    public void hideItemsCount() {
        Utils.gone(mBinding.tvShopItemsCount);
    }

    @Override
    public void updateItemsCount(@NonNull String count) {
        // count must be a decimal integer string: "1" picks the singular plural form with 1 filled
        // in, "12" the form for 12 with 12 filled in.
        int itemsCount = Integer.parseInt(count);
        mBinding.tvShopItemsCount.setText(getResources()
                .getQuantityString(R.plurals.shop_items, itemsCount, itemsCount));
    }

    @Override
    public void updateTitle(@NonNull String title) {
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void openFilterScreen(@NonNull String query, @NonNull SearchFilters filters,
                                 @NonNull SearchFilters originalFilters) {
        // The same request code is matched in onActivityResult; the presenter supplies both the
        // current filters and the original ones.
        startActivityForResult(FiltersActivity.buildIntent(requireContext(), query, filters, originalFilters),
                FiltersActivity.FILTERS_APPLY_RESULT);
    }

    @Override
    public void showFiltersCount(int filtersCount) {
        // Zero or a negative count shows the plain title; 3 shows the count mask filled with 3.
        if (filtersCount > 0) {
            mBinding.tvFilterTitle.setText(getString(R.string.filters_count_mask, filtersCount));
        } else {
            mBinding.tvFilterTitle.setText(R.string.filters);
        }
    }

    @Override
    public void showSortTitle(@NonNull String name) {
        mBinding.tvSortTitle.setText(name);
    }

    @Override
    public void openSortScreen(@NonNull List<? extends SortItem> sortItems) {
        // Marks the selected type in the popup. If several items are selected, the last one wins,
        // and if none is, the popup keeps its previous mark.
        for (SortItem item : sortItems) {
            if (item.isSelected()) {
                mSortPopupView.setSortItem(item.getType());
            }
        }
        // Drops down from the sort control with the popup's end edge aligned to the control's end
        // edge.
        mPopupWindow.showAsDropDown(mBinding.vgSort, 0, 0, Gravity.TOP | Gravity.END);
    }

    @Override
    public void setSortType(int sortType) {
        // Callback from SortPopupView; it only forwards the picked type to the presenter.
        searchListPresenter.setSortItemType(sortType);
    }

    @Override
    public void dismiss() {
        // Callback from SortPopupView that closes the popup window.
        mPopupWindow.dismiss();
    }

    @Override
    public void showFirstLook(@NonNull ShopItem shopItem) {
        // This fragment is passed as the window's Listener, so the listener callbacks below answer
        // it.
        new ItemFastLookWindow().show(getChildFragmentManager(), this, shopItem);
    }

    @Override
    public void openProductScreen(@NonNull ShopItem item) {
        replaceFragment(ViewShopItemRootFragment.newInstance(item));
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        super.showFinishAddToCartSnack(size);
    }

    @Override
    public void showRequestItemScreen(ShortShopItem item) {
        replaceFragment(RequestItemFragment.newInstance(item));
    }

    @Override
    public void onPlayVideoClick(String videoUrl) {
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl));
    }

    @Override
    public void onCloseFastLook() {
        // Refreshes the basket count once the fast-look window closes.
        updateBasketCount();
    }

    @Override
    public void openAuthScreen() {
        // Auth and subscription screens are left to the host activity through Listener.
        mListener.openAuthScreen();
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size size) {
        mListener.openSubscribeScreen(item, size);
    }

    /**
     * Implemented by the host activity.
     */
    public interface Listener {
        void openAuthScreen();

        void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size selectedSize);
    }
}
