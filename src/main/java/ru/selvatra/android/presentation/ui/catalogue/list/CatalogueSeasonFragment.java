/*
 * Shows a product catalogue listing as a passive MVP view. In onAttach the fragment reads the
 * launch Bundle built by one of the newInstance factories and passes every value to the injected
 * CatalogueRootPresenter. After that it mostly renders what the presenter pushes back through the
 * ICatalogueRootView methods. Taps on tabs, category strips, fast price filters, the sort popup,
 * the filter button, gifts and product cards go to the presenter, which answers by calling the
 * show, hide and update methods here. The presenter holds this view from bindView in onResume (and
 * when the fragment is un-hidden) until unbindView in onPause. A scroll listener on the product
 * grid reports paging positions to the presenter and also collapses or expands the three
 * horizontal strips above the grid.
 */
package ru.selvatra.android.presentation.ui.catalogue.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.BrandProperties;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.catalogue.list.CatalogueRootPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.list.ICatalogueRootView;
import ru.selvatra.android.presentation.mvp.catalogue.list.NotificationItem;
import ru.selvatra.android.presentation.ui.adapters.GiftsAdapter;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.adapters.SeasonCatalogueItemsAdapter;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterActivity;
import ru.selvatra.android.presentation.ui.custom.CustomToolbarLayout;
import ru.selvatra.android.presentation.ui.dialog.catalogue.AuthForCheckoutDialog;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.TabletUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.CatalogueListItemsDecoration;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle;
import ru.selvatra.android.presentation.utils.targets.AdaptiveTarget;

/**
 * Страница со списком сезонных коллекций
 */
public class CatalogueSeasonFragment extends BaseBasketFragment implements ICatalogueRootView,
    FiltersAdapter.Listener, GiftsAdapter.Listener, TabLayout.OnTabSelectedListener, SortPopupView.Listener,
    SeasonCatalogueItemsAdapter.Listener, OnWishListActionClickListener, CustomToolbarLayout.ExpandedListener,
    ItemFastLookWindow.Listener {

    /**
     * Bundle keys shared by the factories, setupArguments and the filter screen launch; each
     * factory fills only the keys it needs, and any key left unset reads back as null in
     * setupArguments.
     */
    public static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";

    /**
     * Category id is always stored as a String, including when the factories convert an int id
     * with String.valueOf.
     */
    public static final String CATEGORY_ID_ARG = "category_id_arg";
    public static final String CATALOGUE_ITEM_EXTRA = "catalogue_item_extra_arg";
    public static final String TITLE_ARG = "title_arg";
    public static final String BRAND_ITEM_ARG = "brand_item_arg";
    public static final String SEARCH_BRAND_ARG = "search_brand_arg";
    public static final String SEARCH_BRAND_VALUE_ARG = "search_brand_value_arg";
    public static final String SEARCH_BRAND_ID_ARG = "search_brand_id_arg";

    /**
     * Holds a single AbstractFilter that setupArguments passes to the presenter through
     * setSimpleFilter.
     */
    public static final String SEARCH_FILTER_SIMPLE = "search_filter_simple";
    public static final String CATALOGUE_LIST_ARG = "catalogue_list_arg";
    public static final String GIFT_DATA_ARG = "gift_data_arg";
    public static final String CATALOGUE_SELECTED_FILTERS_ARG = "catalogue_selected_filters_arg";
    public static final String CATEGORIES_ARG = "categories_arg";

    /**
     * Extra keys for results coming back from the item screen; the matching result handling runs
     * in the presenter, which receives onActivityResult.
     */
    public static final String POSITION_IN_LIST_EXTRA = "position_in_list_extra";
    public static final String IN_WISH_LIST_STATE_EXTRA = "in_wish_list_state_extra";

    /**
     * Request codes follow on from each other: FILTER is 1111, SORT is 1112 and VIEW_ITEM is 1113,
     * so the presenter can tell the screens apart when results come back.
     */
    public static final int FILTER_REQUEST_CODE = 1111;
    public static final int SORT_REQUEST_CODE = FILTER_REQUEST_CODE + 1;
    public static final int VIEW_ITEM_REQUEST_CODE = SORT_REQUEST_CODE + 1;

    public static final int POSITION_NOT_SELECTED = -1;

    @Inject
    CatalogueRootPresenter mCatalogueRootPresenter;

    @Inject
    Picasso mPicasso;

    @Inject
    ResourcesUtils mResourcesUtils;

    @Inject
    GlobalInfoUtil mGlobalInfoUtil;

    /**
     * Overlay made visible by showLoading and hidden by hideLoading.
     */
    private ViewGroup mLoadingContainer;

    private TextView mTitleTextView;

    /**
     * Filter definitions received through showFilter; while still null, every showFilters overload
     * returns without opening the filter screen.
     */
    private List<AbstractFilter> mFilters;
    private Toolbar mToolbar;
    private ViewGroup mFilterContainer;
    private ViewGroup mSortContainer;
    private TextView mFilterTitleTextView;
    private TextView mSortTitle;
    private RecyclerView mShopItemsRecyclerView;
    private SeasonCatalogueItemsAdapter mShopItemsAdapter;
    private ViewGroup mContainerEmptySearch;
    /**
     * Shows the total product count that the presenter supplies, which can differ from the number
     * of rows already loaded into the adapter.
     */
    private TextView mItemsCountTextView;

    private SortPopupView mSortPopupView;
    private PopupWindow mPopupWindow;

    /**
     * Last total passed to updateItemsCount and returned by getItemsCount; it stays 0 until the
     * presenter reports a total.
     */
    private int mItemsCount = 0;

    /**
     * Панель главных категорий
     */
    private TabLayout mTabLayout;
    /**
     * Opens the search screen when tapped; the handler is set at the end of initViews.
     */
    private ImageView mButtonSearch;

    private AppBarLayout mAppBar;
    private CustomToolbarLayout mCustomToolbarLayout;
    /**
     * Brand name from SEARCH_BRAND_ARG; when it is empty, onAttach passes the catalogue item to
     * the presenter, and a non-empty value makes onHiddenChanged reselect the tab.
     */
    private String mSearchBrand = null;
    /**
     * Parent catalogue item from CATALOGUE_ITEM_EXTRA; back and openCatalogueRootScreen depend on
     * it, and openCatalogueRootScreen reads its children without a null check.
     */
    private CatalogueItem mCatalogueItem;
    /**
     * Sub-catalogue from the arguments; showFilters can replace it, and onTabSelected resets it to
     * the bundle value by calling setupArguments again.
     */
    private SubCatalogueItem mSubCatalogueItem;
    private TextBlock mGiftData;

    /**
     * Rebuilt by updateLayoutManagerOnShopItemList on every configuration change; the scroll
     * listener reads this field on each event, so it always queries the current manager.
     */
    private GridLayoutManager mGridLayoutManager;
    private GiftsAdapter mGiftsAdapter;

    private ViewGroup mBrandInfoContainer;
    private ImageView mBrandInfoImageView;
    private ImageView mBrandInfoLogoInImageContainer;
    private ViewGroup mBrandInfoLogoContainer;
    private ImageView mBrandInfoLogoImageView;
    private ViewGroup mBrandInfoDetailContainer;
    private ExpandableTextView mBrandInfoDetailTextView;
    private TextView mBrandInfoMoreTextView;
    private RecyclerView mGiftsRecyclerView;
    private ViewGroup mGiftContainer;
    private ImageView mGiftImageView;
    private TextView mGiftNameTextView;
    private TextView mGiftDescriptionTextView;

    private ViewGroup mBrandSubscribeContainer;
    private ImageView mBrandSubscribeStatus;
    private TextView mBrandSubscribeTitle;
    private RecyclerView mFastPriceFiltersRecyclerView;
    private FastPriceFiltersAdapter mFastPriceFiltersAdapter;

    private CategoriesAdapter mCategoriesAdapter;
    private RecyclerView mCategoriesRecyclerView;

    private CategoriesAdapter mParentSubsAdapter;
    private RecyclerView mParentSubsRecyclerView;
    /**
     * Shared by the three strip animators and the scroll listener; while true, scroll events start
     * no new strip animation, so the three strips move together.
     */
    private boolean isAnimStart = false;

    /**
     * Host activity cast in onAttach; it receives requests to open the auth and subscribe screens.
     */
    private @Nullable
    Listener mListener;

    /**
     * Base factory that every other overload ends in; the bundle becomes the fragment arguments,
     * which Android keeps across fragment re-creation.
     */
    public static CatalogueSeasonFragment newInstance(Bundle args) {
        CatalogueSeasonFragment fragment = new CatalogueSeasonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a single sub-catalogue with its id as the category id and its name as the title.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID_ARG, String.valueOf(subCatalogueItem.getId()));
        bundle.putString(TITLE_ARG, subCatalogueItem.getName());
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);

        return newInstance(bundle);
    }

    /**
     * Same as the sub-catalogue factory, plus a preselected filter set that reaches the presenter
     * through setSelectedFilters and is passed on to the filter screen.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem, CatalogueFilter selectedFilters) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID_ARG, String.valueOf(subCatalogueItem.getId()));
        bundle.putString(TITLE_ARG, subCatalogueItem.getName());
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putParcelable(CATALOGUE_SELECTED_FILTERS_ARG, selectedFilters);

        return newInstance(bundle);
    }

    /**
     * Used by openGiftScreen; the gift block reaches the presenter through setGiftData.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem, TextBlock gift) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID_ARG, String.valueOf(subCatalogueItem.getId()));
        bundle.putString(TITLE_ARG, subCatalogueItem.getName());
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putParcelable(GIFT_DATA_ARG, gift);

        return newInstance(bundle);
    }

    /**
     * Takes a parent item and a child: the parent is stored converted to a SubCatalogueItem, and
     * the child is stored as the catalogue item the presenter starts with. openCatalogueRootScreen
     * uses this overload when the current parent has children.
     */
    public static CatalogueSeasonFragment newInstance(CatalogueItem catalogueItem, CatalogueItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  catalogueItem.toSubCategoryItem());
        bundle.putParcelable(CATALOGUE_ITEM_EXTRA, item);

        return newInstance(bundle);
    }

    /**
     * Listing restricted to a brand inside a given catalogue list, with a title chosen by the
     * caller rather than taken from the list.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem,
                                                      CatalogueList catalogueList,
                                                      String searchBrand,
                                                      String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  subCatalogueItem);
        bundle.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        bundle.putString(TITLE_ARG, title);
        bundle.putString(SEARCH_BRAND_ARG, searchBrand);

        return newInstance(bundle);
    }

    /**
     * Uses the catalogue list's own title as the screen title and sets no brand.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem, CatalogueList catalogueList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  subCatalogueItem);
        bundle.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        bundle.putString(TITLE_ARG, catalogueList.getTitle());

        return newInstance(bundle);
    }

    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem, CatalogueList catalogueList, String searchBrand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  subCatalogueItem);
        bundle.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        bundle.putString(TITLE_ARG, catalogueList.getTitle());
        bundle.putString(SEARCH_BRAND_ARG, searchBrand);

        return newInstance(bundle);
    }

    /**
     * No sub-catalogue is stored, so mSubCatalogueItem stays null, and initViews shows the back
     * icon because the getFrom check needs a non-null item.
     */
    public static CatalogueSeasonFragment newInstance(CatalogueList catalogueList, String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        bundle.putString(TITLE_ARG, title);

        return newInstance(bundle);
    }

    /**
     * Fills every catalogue-related key at once, including both the sub-catalogue and the
     * catalogue item.
     */
    public static CatalogueSeasonFragment newInstance(SubCatalogueItem subCatalogueItem,
                                                      CatalogueItem catalogueItem,
                                                      CatalogueList catalogueList,
                                                      String searchBrand,
                                                      String title) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putParcelable(CATALOGUE_ITEM_EXTRA, catalogueItem);
        bundle.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        bundle.putString(TITLE_ARG, title);
        bundle.putString(SEARCH_BRAND_ARG, searchBrand);

        return newInstance(bundle);
    }

    /**
     * Brand notification entry: the brand name becomes the search brand, so onAttach skips
     * setCatalogueItem and the title comes from the caller.
     */
    public static CatalogueSeasonFragment newInstance(BrandNotificationItem brandNotificationItem,
                                                      String categoryId,
                                                      String brandTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_ID_ARG, categoryId);
        bundle.putParcelable(BRAND_ITEM_ARG, brandNotificationItem);
        bundle.putString(SEARCH_BRAND_ARG, brandNotificationItem.getName());
        bundle.putString(TITLE_ARG, brandTitle);

        return newInstance(bundle);
    }

    /**
     * Brand listing built from separate strings: the brand title is used both as the search brand
     * and as the screen title, next to the brand filter value and its catalogue id.
     */
    public static CatalogueSeasonFragment newInstance(String brandTitle,
                                                      String brandFilterValue,
                                                      String brandCatalogCategoryId,
                                                      SubCatalogueItem subCatalogueItem) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_BRAND_ARG, brandTitle);
        bundle.putString(SEARCH_BRAND_VALUE_ARG, brandFilterValue);
        bundle.putString(SEARCH_BRAND_ID_ARG, brandCatalogCategoryId);
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  subCatalogueItem);
        bundle.putString(TITLE_ARG, brandTitle);

        return newInstance(bundle);
    }

    /**
     * Listing driven by one filter object plus a title, with no sub-catalogue or brand.
     */
    public static CatalogueSeasonFragment newInstance(String title, AbstractFilter abstractFilter) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_ARG, title);
        bundle.putParcelable(SEARCH_FILTER_SIMPLE, abstractFilter);

        return newInstance(bundle);
    }

    /**
     * Same keys as the string-based brand overload, taken from a Brand, plus its categories. The
     * cast needs getCategories to return an ArrayList (or null), otherwise a ClassCastException is
     * thrown here.
     */
    public static BaseFragment newInstance(Brand brand, SubCatalogueItem subCatalogueItem) {
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_BRAND_ARG, brand.getName());
        bundle.putString(SEARCH_BRAND_VALUE_ARG, brand.getFilterValue());
        bundle.putString(SEARCH_BRAND_ID_ARG, brand.getId());
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG,  subCatalogueItem);
        bundle.putString(TITLE_ARG, brand.getName());
        bundle.putParcelableArrayList(CATEGORIES_ARG, (ArrayList<? extends Parcelable>) brand.getCategories());

        return newInstance(bundle);
    }

    @Override
    public void onAttach(Context context) {
        // Injection has to run before setupArguments, because that method calls the injected
        // presenter and GlobalInfoUtil.
        super.onAttach(context);
        BoscoApp.getCatalogueComponent().inject(this);

        // The host activity must implement Listener, otherwise this cast throws ClassCastException
        // during attach.
        mListener = (Listener) context;

        setupArguments();
        mCatalogueRootPresenter.setSubCatalogueItem(mSubCatalogueItem);

        // A brand listing never receives the catalogue item from here; for other listings the
        // presenter gets whatever CATALOGUE_ITEM_EXTRA held, which may be null.
        if (TextUtils.isEmpty(mSearchBrand)) {
            mCatalogueRootPresenter.setCatalogueItem(mCatalogueItem);
        }

        // The product adapter is created at attach time, before any view exists, so initViews and
        // updateLayoutManagerOnShopItemList can rely on it; each new attach creates a fresh
        // adapter.
        mShopItemsAdapter = new SeasonCatalogueItemsAdapter(context, this, mPicasso);
    }

    /**
     * Copies every argument into the fields and the presenter; getArguments must be non-null,
     * which holds when the fragment comes from a newInstance factory. It runs again on each tab
     * selection, undoing any field changes made since attach.
     */
    private void setupArguments() {
        mSubCatalogueItem = getArguments().getParcelable(SUB_CATALOGUE_ITEM_ARG);
        mCatalogueItem = getArguments().getParcelable(CATALOGUE_ITEM_EXTRA);
        mGiftData = getArguments().getParcelable(GIFT_DATA_ARG);
        mSearchBrand = getArguments().getString(SEARCH_BRAND_ARG);

        mCatalogueRootPresenter.setTitle(getArguments().getString(TITLE_ARG));
        mCatalogueRootPresenter.setGiftData(mGiftData);
        mCatalogueRootPresenter.setSearchBrand(mSearchBrand);
        mCatalogueRootPresenter.setSearchBrandValue(getArguments().getString(SEARCH_BRAND_VALUE_ARG));
        mCatalogueRootPresenter.setSearchBrandId(getArguments().getString(SEARCH_BRAND_ID_ARG));
        mCatalogueRootPresenter.setCatalogueList(getArguments().getParcelable(CATALOGUE_LIST_ARG));
        mCatalogueRootPresenter.setSelectedFilters(getArguments().getParcelable(CATALOGUE_SELECTED_FILTERS_ARG));
        mCatalogueRootPresenter.setCategories(getArguments().getParcelableArrayList(CATEGORIES_ARG));
        mCatalogueRootPresenter.setSimpleFilter(getArguments().getParcelable(SEARCH_FILTER_SIMPLE));

        // Stores the sub-catalogue in the shared GlobalInfoUtil so that other screens can read the
        // current selection.
        mGlobalInfoUtil.setSelectedSubCatalogueItem(mSubCatalogueItem);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue_list_season;
    }

    @Override
    public void onPostViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);

        // The views must be looked up before the click handlers below, which use mFilterContainer
        // and mSortContainer.
        initViews();

        // Both buttons only notify the presenter; it decides whether to open the filter screen
        // through showFilters or the popup through openSortScreen.
        mFilterContainer.setOnClickListener(view1 -> mCatalogueRootPresenter.onFilterClick());
        mSortContainer.setOnClickListener(view1 -> mCatalogueRootPresenter.onSortClick());
    }

    private void initViews() {
        mAppBar = findViewById(R.id.app_bar);
        mCustomToolbarLayout = findViewById(R.id.custom_toolbar);
        mCustomToolbarLayout.setExpandedListener(this);
        mToolbar = findViewById(R.id.toolbar);
        mTabLayout = findViewById(R.id.tab_layout);
        mButtonSearch = findViewById(R.id.btn_search);
        mTitleTextView = findViewById(R.id.tv_title);
        mLoadingContainer = findViewById(R.id.container_loading);
        mItemsCountTextView = findViewById(R.id.tv_items_count);
        mBrandInfoContainer = findViewById(R.id.container_brand_info);
        mBrandInfoImageView = findViewById(R.id.iv_brand_info_image);
        mBrandInfoLogoInImageContainer = findViewById(R.id.iv_brand_info_logo_in_image);
        mBrandInfoLogoContainer = findViewById(R.id.container_brand_info_logo);
        mBrandInfoLogoImageView = findViewById(R.id.iv_brand_info_logo);
        mBrandInfoDetailContainer = findViewById(R.id.container_detail_text);
        mBrandInfoDetailTextView = findViewById(R.id.tv_brand_info_detail);
        mBrandInfoMoreTextView = findViewById(R.id.tv_more);
        mBrandSubscribeContainer = findViewById(R.id.container_brand_subscribe);
        mBrandSubscribeStatus = findViewById(R.id.iv_status_subscribe);
        mBrandSubscribeTitle = findViewById(R.id.brand_subscribe_title);
        mGiftContainer = findViewById(R.id.gift_container);
        mGiftImageView = findViewById(R.id.iv_gift_image);
        mGiftNameTextView = findViewById(R.id.tv_gift_name);
        mGiftDescriptionTextView = findViewById(R.id.tv_gift_description);
        mFilterContainer = findViewById(R.id.container_filter_btn);
        mFilterTitleTextView = findViewById(R.id.tv_filter);
        mSortContainer = findViewById(R.id.container_sort_btn);
        mSortTitle = findViewById(R.id.tv_sort);


        // Gift banners scroll horizontally and are not focusable in touch mode.
        mGiftsRecyclerView = findViewById(R.id.rv_gifts);
        mGiftsAdapter = new GiftsAdapter(getContext(), this, mPicasso);
        mGiftsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mGiftsRecyclerView.setFocusableInTouchMode(false);
        mGiftsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 16, 16, 16, 14));
        mGiftsRecyclerView.setAdapter(mGiftsAdapter);

        mFastPriceFiltersRecyclerView = findViewById(R.id.rv_fast_price_filters);
        mFastPriceFiltersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFastPriceFiltersRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 14, 16, 10, 11));
        // Fast price filter chips report the tapped filter straight to the presenter.
        mFastPriceFiltersAdapter = new FastPriceFiltersAdapter(getContext(), (filter) -> mCatalogueRootPresenter.onFastPriceFiltersClick(filter));
        mFastPriceFiltersRecyclerView.setAdapter(mFastPriceFiltersAdapter);

        mContainerEmptySearch = findViewById(R.id.container_empty_search);
        // The sort view is built before the PopupWindow that hosts it; the fragment is registered
        // as its listener, so a chosen sort type arrives in setSortType.
        mSortPopupView = new SortPopupView(getContext());
        mSortPopupView.addListener(this);
        mSortPopupView.init();

        mPopupWindow = new PopupWindow(mSortPopupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOnDismissListener(() -> mSortPopupView.getSelectedType());

        // A sub-catalogue whose getFrom value is 2 gets no back arrow; for every other value, and
        // for no sub-catalogue at all, the red back icon is shown.
        if (mSubCatalogueItem != null && mSubCatalogueItem.getFrom() == 2) {
            mToolbar.setNavigationIcon(null);
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_back_red);
        }

        // Two strips share the CategoriesAdapter class but not their callbacks: this one reports
        // catalogue item taps and the parent-subs strip reports parent taps.
        mCategoriesRecyclerView = findViewById(R.id.rv_categories);
        mCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mCategoriesAdapter = new CategoriesAdapter(getContext(), (item) -> mCatalogueRootPresenter.onCatalogueItemClick(item));
        mCategoriesRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 14, 16, 10, 11));
        mCategoriesRecyclerView.setAdapter(mCategoriesAdapter);

        mParentSubsRecyclerView = findViewById(R.id.rv_parent_subs);
        mParentSubsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mParentSubsAdapter = new CategoriesAdapter(getContext(), (item) -> mCatalogueRootPresenter.onParentSubsClick(item));
        mParentSubsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 14, 16, 10, 11));
        mParentSubsRecyclerView.setAdapter(mParentSubsAdapter);

        mShopItemsRecyclerView = findViewById(R.id.shop_items_list);
        mShopItemsRecyclerView.addItemDecoration(new CatalogueListItemsDecoration(getContext()));
        mShopItemsRecyclerView.setVerticalScrollBarEnabled(true);
        // Must run after the adapter exists, because the span lookup reads mShopItemsAdapter.
        updateLayoutManagerOnShopItemList();

        mShopItemsRecyclerView.setAdapter(mShopItemsAdapter);

        // One listener serves both paging and the strip animation.
        mShopItemsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Full strip height, converted once when the listener is created with
            // ResourcesUtils.toDp(56); it is the target height when expanding.
            int categoryHeight = (int) mResourcesUtils.toDp(56);

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Child count, total count and first visible position let the presenter decide
                // whether the end of the list is close enough to load the next page.
                int countItem = mGridLayoutManager.getChildCount();
                int totalItem = mGridLayoutManager.getItemCount();
                int firstVisiblePosition = mGridLayoutManager.findFirstVisibleItemPosition();

                mCatalogueRootPresenter.onReachEndList(countItem, totalItem, firstVisiblePosition);
                animateCategories(dy);
            }

            private void animateCategories(int dy) {
                // Zero-distance events and events that arrive during a running animation are
                // ignored.
                if(dy == 0 || isAnimStart) return;

                int extendHeight;
                // Only moves of more than 50 px in one event trigger an animation. Scrolling down
                // gives a zero target and scrolling up a positive one; small moves leave the
                // strips as they are.
                if(dy > 50) {
                    extendHeight = 0;
                } else if(dy < -50) {
                    extendHeight = categoryHeight;
                } else {
                    return;
                }

                // The flag is raised before measuring so that events arriving in the meantime are
                // dropped; each early return below lowers it again.
                isAnimStart = true;
                // The tallest of the three strips tells whether the block is currently collapsed
                // or expanded.
                int max = Integer.max(mCategoriesRecyclerView.getMeasuredHeight(),
                        Integer.max(mParentSubsRecyclerView.getMeasuredHeight(),
                                mFastPriceFiltersRecyclerView.getMeasuredHeight()));

                // Collapsing when every strip already measures 0 would do nothing, so it is
                // skipped.
                if(extendHeight <= 0 && max == 0) {
                    isAnimStart = false;
                    return;
                }

                // Both targets are zero or more, so this check applies to either direction: no
                // animation starts when the tallest strip already measures categoryHeight.
                if(extendHeight >= 0 && max == categoryHeight) {
                    isAnimStart = false;
                    return;
                }

                animateBlock(mCategoriesRecyclerView, extendHeight);
                animateBlock(mParentSubsRecyclerView, extendHeight);
                animateBlock(mFastPriceFiltersRecyclerView, extendHeight);

                // animateBlock starts no animator for an empty strip, so when all three are empty
                // no end callback will ever clear the flag; it is cleared here instead.
                if(mCategoriesRecyclerView.getAdapter().getItemCount() == 0
                        && mParentSubsRecyclerView.getAdapter().getItemCount() == 0
                        && mFastPriceFiltersRecyclerView.getAdapter().getItemCount() == 0) {
                    isAnimStart = false;
                }
            }

            // Animates one strip's layout height from its current measured height to the target,
            // setting LayoutParams on every frame; empty strips are left as they are.
            private void animateBlock(RecyclerView recyclerView, int extendHeight) {
                if(recyclerView.getAdapter().getItemCount() == 0) return;

                ValueAnimator mAnimator = ValueAnimator.ofInt(recyclerView.getMeasuredHeight(), extendHeight);
                mAnimator.addUpdateListener(animator -> {
                    final int val = (Integer)animator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    layoutParams.height = val;
                    recyclerView.setLayoutParams(layoutParams);
                });
                // Duration comes from the anim_duration_medium integer resource.
                mAnimator.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
                mAnimator.addListener(defaultAnimator);
                mAnimator.start();
            }

            // Shared by all three animators, so the first one to end or be cancelled clears
            // isAnimStart for the whole block.
            private Animator.AnimatorListener defaultAnimator = new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimStart = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimStart = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimStart = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    isAnimStart = false;
                }
            };
        });

        // Back arrow and search button handlers; the search screen replaces this fragment.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        mButtonSearch.setOnClickListener(view -> replaceFragment(SearchFragment.newInstance()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilds the grid only once initViews has created the list and a layout manager; before
        // that there is nothing to update.
        boolean isOrientationChanged = mShopItemsRecyclerView != null && mGridLayoutManager != null;
        if (isOrientationChanged) {
            updateLayoutManagerOnShopItemList();
        }
    }

    /**
     * Creates a new GridLayoutManager with the column count from TabletUtils and carries the old
     * manager's scroll state over, so a rotation keeps the scroll position.
     */
    private void updateLayoutManagerOnShopItemList() {
        Parcelable savedState = null;

        if (mGridLayoutManager != null) {
            savedState = mGridLayoutManager.onSaveInstanceState();
        }

        mGridLayoutManager = new GridLayoutManager(getBaseActivity(), TabletUtils.getShopItemsGridCount(getContext()));
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While the adapter is empty or missing, and for rows whose view type is 50, a row
                // takes one span; every other row takes two.
                if (mShopItemsAdapter == null
                        || mShopItemsAdapter.getItems() == null
                        || mShopItemsAdapter.getItems().isEmpty()
                        || mShopItemsAdapter.getItemViewType(position) == 50) {
                    return 1;
                }

                return 2;
            }
        });

        // Scroll state has to be restored after the manager is attached to the RecyclerView.
        mShopItemsRecyclerView.setLayoutManager(mGridLayoutManager);
        if (savedState != null) {
            mGridLayoutManager.onRestoreInstanceState(savedState);
        }
    }

    /**
     * Builds the main-category tabs, or only reselects one when tabs already exist. The selected
     * id comes from GlobalInfoUtil, and the tab tags are the category ids as Strings.
     */
    @Override
    public void setupTabs(List<MainCategory> categories) {
        // With tabs present, the tab whose tag matches the selected category is selected and
        // nothing is rebuilt. A tab with a missing or non-String tag also ends the method early,
        // and with no match the loop falls through to a rebuild.
        if (mTabLayout.getTabCount() > 0) {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTabLayout.getTabAt(i);

                if(tab == null || tab.getTag() == null || !(tab.getTag() instanceof String)) return;
                boolean isEquals = Integer.valueOf((String) tab.getTag()) == mGlobalInfoUtil.getSelectedCategoryId();
                if (isEquals) {
                    tab.select();
                    return;
                }
            }
        }

        // The listener is removed while tabs are added and selected, so the rebuild does not call
        // onTabSelected; it is added back at the end.
        mTabLayout.removeAllTabs();
        mTabLayout.removeOnTabSelectedListener(this);

        int index = 0;
        int i = 0;
        for (MainCategory category : categories) {
            final TabLayout.Tab tab = mTabLayout.newTab();

            @SuppressLint("InflateParams") TextView textView =
                    (TextView) getLayoutInflater().inflate(R.layout.catalogue_tab_item, null, false);
            textView.setText(category.getName());

            tab.setCustomView(textView);
            tab.setTag(category.getId());

            // The index defaults to 0, so when no category matches the stored id the first tab is
            // selected; for example, ids 10, 20, 30 with stored id 20 give index 1.
            if (Integer.valueOf(category.getId()) == mGlobalInfoUtil.getSelectedCategoryId()) {
                index = i;
            }

            mTabLayout.addTab(tab);

            i++;
        }

        // An empty categories list leaves no tab at index 0, and requireNonNull then throws
        // NullPointerException; the list must contain at least one category.
        if (!Objects.requireNonNull(mTabLayout.getTabAt(index)).isSelected()) {
            mTabLayout.getTabAt(index).select();
        }

        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on every resume lets the presenter push fresh state, and the brand detail text
        // is collapsed again each time.
        mCatalogueRootPresenter.bindView(this);

        collapseDetailText();
    }

    @Override
    public void onPause() {
        // Pending ViewPropertyAnimator work on the categories strip is cancelled before the
        // presenter is unbound.
        mCategoriesRecyclerView.animate().cancel();
        super.onPause();
        mCatalogueRootPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told before the base class tears down the views.
        mCatalogueRootPresenter.destroyView();
        super.onDestroyView();
    }

    /**
     * Public hook for the host; it forwards to the presenter only when a catalogue item was
     * supplied.
     */
    public void back() {
        if (mCatalogueItem != null && mCatalogueRootPresenter != null) {
            mCatalogueRootPresenter.onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingContainer.setVisibility(View.GONE);
    }


    @Override
    public void setTitle(CharSequence title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void showFilter(List<AbstractFilter> filters) {
        mFilters = filters;
    }

    /**
     * Appends the count to the filter label, for example 3 gives the season_filter text followed
     * by " (3)".
     */
    @Override
    public void setFiltersCount(int mResultedFilters) {
        mFilterTitleTextView.setText(getString(R.string.season_filter) + " (" + mResultedFilters + ")");
    }

    @Override
    public void setEmptyFiltersCount() {
        mFilterTitleTextView.setText(getString(R.string.season_filter));
    }

    /**
     * Replaces the whole product list; addShopItems appends a loaded page instead.
     */
    @Override
    public void showShopItems(List<BaseItem> items) {
        mShopItemsAdapter.setItems(items);
    }

    /**
     * The sortItems argument is not used: the prebuilt sort popup opens below the filter button,
     * shifted up by 30 px and aligned to the top and end.
     */
    @Override
    public void openSortScreen(List<SortItem> sortItems) {
        mPopupWindow.showAsDropDown(mFilterContainer, 0, -30, Gravity.TOP | Gravity.END);
    }

    /**
     * The fragment is detached while the type is applied, so any callback that setSortItem
     * triggers in the popup does not reach setSortType and the presenter; afterwards the fragment
     * is attached again.
     */
    @Override
    public void setSortItem(SortItem sortItem) {
        if (mSortPopupView != null) {
            mSortPopupView.removeListener();
            mSortPopupView.setSortItem(sortItem.getType());
            mSortPopupView.addListener(this);
        }
    }

    @Override
    public void openViewItemScreen(Pair<Integer, ShopItem> shopItemPair) {
        // Opens the product screen with the ShopItem only; the position in the pair is dropped.
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItemPair.second));
    }

    @Override
    public void addShopItems(List<BaseItem> shopItems) {
        mShopItemsAdapter.addItems(shopItems);
    }

    @Override
    public void updateItem(Pair<Integer, ShortShopItem> shortShopItem) {
        // The pair carries the adapter position first and the updated item second.
        mShopItemsAdapter.updateItem(shortShopItem.second, shortShopItem.first);
    }

    @Override
    public void onClearFilterClick(AbstractFilter abstractFilter) {
        mCatalogueRootPresenter.clearSelectedFilter(abstractFilter);
    }

    @Override
    public void onFilterClick(AbstractFilter abstractFilter) {
        mCatalogueRootPresenter.selectFilter(abstractFilter);
    }

    /**
     * Results from the filter screen and the auth screen reach the presenter before the base class
     * handles them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCatalogueRootPresenter.onActivityResult(resultCode, requestCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openFilterScreen(AbstractFilter abstractFilter, SubCatalogueItem subCatalogueItem) {
    }

    @Override
    public void updateFilterItem(AbstractFilter abstractFilter) {
    }

    @Override
    public void onInWishListActionClick(BaseViewHolder baseViewHolder, Pair<Integer, ShortShopItem> shopItemPair) {
        mCatalogueRootPresenter.onWishListActionClick(baseViewHolder, shopItemPair);
    }

    @Override
    public void hideItemsCount() {
        Utils.gone(mItemsCountTextView);
    }

    @Override
    public void showItemsCount() {
        Utils.visible(mItemsCountTextView);
    }

    /**
     * Stores the total and formats it with the shop_items plural resource, so 1 and 5 pick
     * different plural forms, each with the number substituted.
     */
    @Override
    public void updateItemsCount(int itemsCount) {
        mItemsCount = itemsCount;
        mItemsCountTextView.setText(getResources()
                .getQuantityString(R.plurals.shop_items, itemsCount, itemsCount));
    }

    /**
     * Shows the empty-result block instead of the grid and sets the custom toolbar offset to 0.
     */
    @Override
    public void showEmptyItemsCountPlaceholder() {
        Utils.gone(mShopItemsRecyclerView);
        Utils.visible(mContainerEmptySearch);
        mCustomToolbarLayout.setCurrentOffset(0);
    }

    @Override
    public void hideEmptyItemsCountPlaceholder() {
        Utils.gone(mContainerEmptySearch);
        Utils.visible(mShopItemsRecyclerView);
    }

    /**
     * Runs when this fragment is shown again after being hidden by another one on top.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mCatalogueRootPresenter.updateToolbar();

            // Novelty, discount and brand listings follow the main category selected elsewhere, so
            // the tab is reselected from the value stored in GlobalInfoUtil.
            if (mSubCatalogueItem != null && (mSubCatalogueItem.isNovelties()
                    || mSubCatalogueItem.isDiscounts()
                    || !TextUtils.isEmpty(mSearchBrand))) {
                int categoryId = mGlobalInfoUtil.getSelectedCategoryId();
                mCatalogueRootPresenter.selectTab(categoryId);
            }

            // Rebinds with the adapter's current row count, so the presenter knows how many rows
            // are already shown.
            mCatalogueRootPresenter.bindView(this, mShopItemsAdapter.getItemCount());
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab tags are parsed as integers; a tag that is not numeric throws NumberFormatException.
        int id = Integer.valueOf(tab.getTag().toString());

        // Re-reads the arguments so that fields changed by showFilters go back to their launch
        // values before the presenter switches tabs.
        setupArguments();
        mCatalogueRootPresenter.selectTab(id);

        // The app bar is expanded at once, without animation, and the animation flag is cleared so
        // the strips can move freely for the new tab's list.
        mAppBar.setExpanded(true, false);

        isAnimStart = false;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void setSortTitle(String sortTitle) {
        mSortTitle.setText(sortTitle);
    }

    /**
     * Called by the sort popup when the user picks a type; the presenter applies it.
     */
    @Override
    public void setSortType(int sortType) {
        mCatalogueRootPresenter.setSortItemType(sortType);
    }

    @Override
    public SubCatalogueItem getSubCatalogueItem() {
        return mSubCatalogueItem;
    }

    /**
     * Called by the sort popup to close itself.
     */
    @Override
    public void dismiss() {
        mSortPopupView.getSelectedType();
        mPopupWindow.dismiss();
    }

    /**
     * Rebuilds the catalogue tabs unless nothing changed. When the tab count equals the list size
     * and any selected tab's position matches an entry with the wanted id, the method returns
     * early; each tab's tag is its catalogue id.
     */
    @Override
    public void setTabs(List<CatalogueTabItem> tags, int selectedCatalogueId) {
        if (mTabLayout.getTabCount() == tags.size()) {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                boolean isSelected = mTabLayout.getTabAt(i).isSelected();
                boolean isEquals = tags.get(i).getCatalogueId() == selectedCatalogueId;

                if (isSelected && isEquals) {
                    return;
                }
            }
        }

        // Same order as setupTabs: the listener is detached during the rebuild and attached again
        // after the selection.
        mTabLayout.removeAllTabs();
        mTabLayout.removeOnTabSelectedListener(this);

        int index = 0;
        int i = 0;
        for (CatalogueTabItem catalogueTabItem : tags) {
            final TabLayout.Tab tab = mTabLayout.newTab();

            @SuppressLint("InflateParams") TextView textView =
                    (TextView) getLayoutInflater().inflate(R.layout.catalogue_tab_item, null, false);
            textView.setText(catalogueTabItem.getName());

            tab.setCustomView(textView);
            tab.setTag(catalogueTabItem.getCatalogueId());

            // With no matching id, index stays 0 and the first tab is selected; an empty list
            // leaves no tab at 0, so the select call below throws NullPointerException.
            if (catalogueTabItem.getCatalogueId() == selectedCatalogueId) {
                index = i;
            }

            mTabLayout.addTab(tab);

            i++;
        }

        mTabLayout.getTabAt(index).select();
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void showCategories() {
        Utils.visible(mCategoriesRecyclerView);
    }

    @Override
    public void hideCategories() {
        Utils.gone(mCategoriesRecyclerView);
    }

    @Override
    public void updateCategories(List<CatalogueItem> items, int selectedCategoryIndex) {
        // The selected index tells the adapter which chip to highlight.
        mCategoriesAdapter.setItems(items, selectedCategoryIndex);
    }

    @Override
    public void showParentSubs() {
        Utils.visible(mParentSubsRecyclerView);
    }

    @Override
    public void hideParentSubs() {
        Utils.gone(mParentSubsRecyclerView);
    }

    @Override
    public void updateParentSubs(List<CatalogueItem> items, int selectedParentSubsIndex) {
        mParentSubsAdapter.setItems(items, selectedParentSubsIndex);
    }

    @Override
    public void updateFastPriceFilters(List<FastPriceFilter> items, int selectedFilterIndex) {
        mFastPriceFiltersAdapter.setItems(items, selectedFilterIndex);
    }

    @Override
    public void showConnectAlert(String title) {
        // Retry in the connection alert reloads the screen data through the presenter.
        super.showConnectAlert(title, () -> mCatalogueRootPresenter.loadInfo());
    }

    /**
     * Opens a nested listing. When the current parent has children, the new screen gets the parent
     * and the tapped item; otherwise it gets only the tapped item converted to a sub-catalogue.
     * mCatalogueItem must not be null here.
     */
    @Override
    public void openCatalogueRootScreen(CatalogueItem subCatalogueItem) {
        if (mCatalogueItem.getItems() != null && !mCatalogueItem.getItems().isEmpty()) {
            replaceFragment(CatalogueSeasonFragment.newInstance(mCatalogueItem, subCatalogueItem));
        } else {
            replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem.toSubCategoryItem()));
        }
    }

    /**
     * Counts as loaded once the adapter holds at least one row.
     */
    @Override
    public boolean isWasLoad() {
        return getShowItemsCount() != 0;
    }

    @Override
    public int getShowItemsCount() {
        return mShopItemsAdapter.getItemCount();
    }

    /**
     * Number of full pages of 30 rows already shown, truncated: 65 rows give 2 and 29 rows give 0.
     */
    @Override
    public int getShowItemsPages() {
        return (int) (getShowItemsCount() / 30.0F);
    }

    @Override
    public void scrollToStartList() {
        mShopItemsRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public int getItemsCount() {
        return mItemsCount;
    }

    /**
     * Opens the filter screen with the current filters, the sub-catalogue, its id and the
     * launch-time selected filters; it also stores the given sub-catalogue as the current one.
     */
    @Override
    public void showFilters(SubCatalogueItem subCatalogueItem) {
        if (mFilters == null) return;
        mSubCatalogueItem = subCatalogueItem;

        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putString(CATEGORY_ID_ARG, Integer.toString(subCatalogueItem.getId()));
        bundle.putParcelableArrayList("filters_extra", (ArrayList<? extends Parcelable>) mFilters);
        bundle.putParcelable(CATALOGUE_SELECTED_FILTERS_ARG, getArguments().getParcelable(CATALOGUE_SELECTED_FILTERS_ARG));

        openFiltersActivity(bundle);
    }

    /**
     * Brand variant: adds the brand name under "search_brand_name_arg" and the brand catalogue id
     * under SEARCH_BRAND_ID_ARG.
     */
    @Override
    public void showFilters(SubCatalogueItem subCatalogueItem, String searchBrand, String searchBrandId) {
        if (mFilters == null) return;
        mSubCatalogueItem = subCatalogueItem;

        Bundle bundle = new Bundle();
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putString(CATEGORY_ID_ARG, Integer.toString(subCatalogueItem.getId()));
        bundle.putString("search_brand_name_arg", searchBrand);
        bundle.putString(SEARCH_BRAND_ID_ARG, searchBrandId);
        bundle.putParcelableArrayList("filters_extra", (ArrayList<? extends Parcelable>) mFilters);
        bundle.putParcelable(CATALOGUE_SELECTED_FILTERS_ARG, getArguments().getParcelable(CATALOGUE_SELECTED_FILTERS_ARG));

        openFiltersActivity(bundle);
    }

    /**
     * Brand notification variant: the caller gives the category id, and mSubCatalogueItem is not
     * changed.
     */
    @Override
    public void showFilters(BrandNotificationItem brandNotificationItem, String categoryId) {
        if (mFilters == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("brand_notification_item_arg", brandNotificationItem);
        bundle.putString(CATEGORY_ID_ARG, categoryId);
        bundle.putParcelableArrayList("filters_extra", (ArrayList<? extends Parcelable>) mFilters);
        bundle.putParcelable(CATALOGUE_SELECTED_FILTERS_ARG, getArguments().getParcelable(CATALOGUE_SELECTED_FILTERS_ARG));

        openFiltersActivity(bundle);
    }

    /**
     * Every filter screen launch uses FILTER_REQUEST_CODE, and its result reaches the presenter
     * through onActivityResult.
     */
    private void openFiltersActivity(Bundle bundle) {
        Intent intent = new Intent(getActivity(), CatalogueSeasonFilterActivity.class);
        intent.putExtras(bundle);

        startActivityForResult(intent, FILTER_REQUEST_CODE);
    }

    /**
     * Shows no confirmation here; the presenter's blockSubscribe runs right away.
     */
    @Override
    public void showConfirmSubscribeAlert() {
        mCatalogueRootPresenter.blockSubscribe();
    }

    /**
     * Positive answer opens the auth screen for a result with request code 9001, which goes
     * through onActivityResult to the presenter; the negative answer only closes the dialog.
     */
    @Override
    public void showNeedAuthDialog() {
        AuthForCheckoutDialog dialog = new AuthForCheckoutDialog();
        dialog.setOnNegativeOnClick(() -> dialog.dismiss());
        dialog.setOnPositiveOnClick(() -> {
            dialog.dismiss();
            startActivityForResult(AuthActivity.buildIntent(getBaseActivity(), AuthActivity.FROM_CART), 9001);
        });

        dialog.show(getFragmentManager(), "AuthForCheckoutDialog");
    }

    @Override
    public void showTabs() {
        Utils.visible(mTabLayout);
    }

    @Override
    public void hideTabs() {
        Utils.gone(mTabLayout);
    }

    @Override
    public void showNavigation() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_red);
    }

    @Override
    public void hideNavigation() {
        mToolbar.setNavigationIcon(null);
    }

    /**
     * The brand block is shown only while the custom toolbar is expanded, so it does not appear in
     * the collapsed state.
     */
    @Override
    public void showBrandProperties() {
        if (mCustomToolbarLayout.isExpanded()) {
            Utils.visible(mBrandInfoContainer);
        }
    }

    @Override
    public void hideBrandProperties() {
        Utils.gone(mBrandInfoContainer);
    }

    /**
     * Fills the brand header. The block is hidden when the image, logo and detail text are all
     * empty. The subscribe click handler is set on every call, and an already active notification
     * locks the button.
     */
    @Override
    public void setBrandProperties(BrandProperties brandProperties, String title) {
        mBrandSubscribeContainer.setOnClickListener(view -> onSubscribeBrandClick());

        if (TextUtils.isEmpty(brandProperties.getImageUrl())
                && TextUtils.isEmpty(brandProperties.getImageLogo())
                && TextUtils.isEmpty(brandProperties.getDetailText())) {
            Utils.gone(mBrandInfoContainer);
        } else {
            Utils.visible(mBrandInfoContainer);
        }

        // Logo placement depends on the banner: with a banner image the logo goes in its own
        // container, and without one it goes in the view inside the image area.
        boolean banner = false;
        if (!TextUtils.isEmpty(brandProperties.getImageUrl())) {
            banner = true;
            Utils.visible(mBrandInfoImageView);
            mPicasso.load(brandProperties.getImageUrl()).into(mBrandInfoImageView);
        } else {
            Utils.gone(mBrandInfoImageView);
        }

        if (!TextUtils.isEmpty(brandProperties.getImageLogo())) {
            if (!banner) {
                Utils.gone(mBrandInfoLogoContainer);
                Utils.visible(mBrandInfoLogoInImageContainer);
                // The logo is loaded only while the target view has no drawable, so repeated calls
                // do not load it again.
                if (mBrandInfoLogoInImageContainer.getDrawable() == null) {
                    mPicasso.load(brandProperties.getImageLogo()).into(mBrandInfoLogoInImageContainer);
                }
            } else {
                Utils.gone(mBrandInfoLogoInImageContainer);
                Utils.visible(mBrandInfoLogoContainer);

                if (mBrandInfoLogoImageView.getDrawable() == null) {
                    mPicasso.load(brandProperties.getImageLogo()).into(mBrandInfoLogoImageView);
                }
            }
        } else {
            Utils.gone(mBrandInfoLogoContainer);
        }

        if (!TextUtils.isEmpty(brandProperties.getDetailText())) {
            Utils.visible(mBrandInfoDetailContainer);
            Utils.visible(mBrandInfoDetailTextView);
            // Detail text is HTML and is converted with Html.fromHtml before display.
            mBrandInfoDetailTextView.setText(Html.fromHtml(brandProperties.getDetailText()));
        } else {
            Utils.gone(mBrandInfoDetailContainer);
            Utils.gone(mBrandInfoDetailTextView);
        }

        if (!TextUtils.isEmpty(title)) {
            mBrandSubscribeTitle.setText(getString(R.string.subscribe_brand_title, title));
            Utils.visible(mBrandSubscribeContainer);
        } else {
            Utils.gone(mBrandSubscribeContainer);
        }

        // The "more" link appears and expands the text only while the detail view is collapsed.
        if (!mBrandInfoDetailTextView.isExpanded()) {
            mBrandInfoMoreTextView.setOnClickListener(view -> expandedDetailText());
            Utils.visible(mBrandInfoMoreTextView);
        } else {
            Utils.gone(mBrandInfoMoreTextView);
        }

        if (brandProperties.getNotificationItem() != null
                && brandProperties.getNotificationItem().isEnabled()) {
            blockSubscribeButton(title);
        }
    }

    /**
     * Shows the completed-subscription title, marks the status icon as selected and makes the
     * container stop accepting taps.
     */
    @Override
    public void blockSubscribeButton(String title) {
        mBrandSubscribeTitle.setText(getString(R.string.subscribe_brand_complete_title, title));
        mBrandSubscribeStatus.setSelected(true);
        mBrandSubscribeContainer.setClickable(false);
    }

    /**
     * Toggles the expandable view and hides the "more" link.
     */
    @Override
    public void expandDetailText() {
        mBrandInfoDetailTextView.toggle();
        Utils.gone(mBrandInfoMoreTextView);
    }

    @Override
    public void collapseDetailText() {
        // Only non-empty detail text is collapsed, so the "more" link does not appear for a brand
        // without detail text.
        if (!TextUtils.isEmpty(mBrandInfoDetailTextView.getText())) {
            mBrandInfoDetailTextView.collapse();
            Utils.visible(mBrandInfoMoreTextView);
        }
    }

    @Override
    public void setGifts(List<TextBlock> items) {
        mGiftsAdapter.setItems(items);
    }

    @Override
    public void showGifts() {
        Utils.visible(mGiftsRecyclerView);
    }

    @Override
    public void hideGifts() {
        Utils.gone(mGiftsRecyclerView);
    }

    @Override
    public void onItemClick(ShortShopItem shortShopItem) {
        // Position comes from List.indexOf, so it is the first equal item, or -1 when the item is
        // not in the adapter.
        int position = mShopItemsAdapter.getItems().indexOf(shortShopItem);
        mCatalogueRootPresenter.onShortItemClick(Pair.create(position, shortShopItem));
    }

    @Override
    public void onItemLongClick(ShortShopItem shortShopItem) {
        mCatalogueRootPresenter.onItemLongClick(shortShopItem);
    }

    @Override
    public void onSubscribeBrandClick() {
        mCatalogueRootPresenter.onSubscribeClick();
    }

    @Override
    public void expandedDetailText() {
        mCatalogueRootPresenter.expandDetailText();
    }


    @Override
    public void hideNotification(NotificationItem item) {
        mCatalogueRootPresenter.hideNotification(item);
    }

    /**
     * Opens the quick-look window over this fragment, which receives its callbacks such as
     * onCloseFastLook.
     */
    @Override
    public void showFirstLook(ShopItem shopItem) {
        new ItemFastLookWindow().show(getFragmentManager(), this, shopItem);
    }

    @Override
    public void onPlayVideoClick(String videoUrl) {
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem item) {
        replaceFragment(RequestItemFragment.newInstance(item));
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        super.showFinishAddToCartSnack(size);
    }

    @Override
    public void openAuthScreen() {
        mListener.openAuthScreen();
    }

    @Override
    public void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size) {
        mListener.openSubscribeScreen(shopItem, size);
    }

    /**
     * The quick look may have added products to the cart, so the basket count is refreshed when it
     * closes.
     */
    @Override
    public void onCloseFastLook() {
        updateBasketCount();
    }

    @Override
    public void onGiftBlockClick(TextBlock textBlock) {
        mCatalogueRootPresenter.onGiftClick(textBlock);
    }

    /**
     * Opens a new instance of this screen for the gift, using the gift factory.
     */
    @Override
    public void openGiftScreen(SubCatalogueItem subCatalogueItem, TextBlock gift) {
        replaceFragment(newInstance(subCatalogueItem, gift));
    }

    /**
     * Each gift field is shown or hidden depending on whether it is empty; the image goes through
     * AdaptiveTarget, which receives the image view and the value 238.
     */
    @Override
    public void showGiftDetail(TextBlock giftData) {
        Utils.visible(mGiftContainer);
        if (TextUtils.isEmpty(giftData.getImage())) {
            Utils.gone(mGiftImageView);
        } else {
            mPicasso.load(giftData.getImage())
                    .into(new AdaptiveTarget(getContext(), mGiftImageView, 238));
        }

        if (TextUtils.isEmpty(giftData.getName())) {
            Utils.gone(mGiftNameTextView);
        } else {
            mGiftNameTextView.setText(giftData.getName());
            Utils.visible(mGiftNameTextView);
        }

        if (TextUtils.isEmpty(giftData.getDescription())) {
            Utils.gone(mGiftDescriptionTextView);
        } else {
            mGiftDescriptionTextView.setText(giftData.getDescription());
            Utils.visible(mGiftDescriptionTextView);
        }
    }

    @Override
    public void hideGiftDetail() {
        Utils.gone(mGiftContainer);
    }

    /**
     * The status bar colour changes only when the selected bottom navigation tab is not the
     * profile tab; here it gets the status_bar colour.
     */
    @Override
    public void showToolbar() {
        if (mGlobalInfoUtil.getSelectedNavBarId() != R.id.tab_profile) {
            requireActivity().getWindow()
                    .setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.status_bar));
        }
    }

    /**
     * Same check as showToolbar, but the status bar becomes transparent.
     */
    @Override
    public void hideToolbar() {
        if(mGlobalInfoUtil.getSelectedNavBarId() != R.id.tab_profile) {
            requireActivity().getWindow()
                    .setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.transparent));
        }
    }

    @Override
    public void showFastPriceFilters() {
        Utils.visible(mFastPriceFiltersRecyclerView);
    }

    @Override
    public void hideFastPriceFilters() {
        Utils.gone(mFastPriceFiltersRecyclerView);
    }

    @Override
    public void setFastPriceFilters(List<FastPriceFilter> filters) {
        mFastPriceFiltersAdapter.setItems(filters);
    }

    /**
     * Callback from CustomToolbarLayout: status 0 makes the status bar transparent, 1 restores its
     * colour, and any other value is ignored.
     */
    @Override
    public void changeStatus(int status) {
        switch (status) {
            case 0:
                hideToolbar();
                break;
            case 1:
                showToolbar();
                break;
        }
    }

    /**
     * Must be implemented by the host activity, because onAttach casts the context to this type;
     * the presenter reaches it through openAuthScreen and openSubscribeScreen.
     */
    public interface Listener {
        void openAuthScreen();
        void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size);
    }
}
