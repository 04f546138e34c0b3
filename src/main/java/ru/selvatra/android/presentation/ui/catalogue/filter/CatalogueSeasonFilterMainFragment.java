/*
 * Shows the list of filters for the season filter screen and the count of matching items, and
 * returns the edited filters to the calling screen. Launch parameters come in through the
 * arguments and are handed to the presenter when the view is created. This fragment serves as the
 * presenter's view, bound only between onResume and onPause and asked to refresh on each resume.
 * Tapping a filter asks the host Listener to open its detail, the count button applies the filters
 * and the clean button resets them, both through the presenter.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.PatternPathMotion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueMainFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.ICatalogueMainFilterView;
import ru.selvatra.android.presentation.utils.Utils;

public class CatalogueSeasonFilterMainFragment extends BaseFilterFragment implements ICatalogueMainFilterView,
        FiltersAdapter.Listener {

    /**
     * These keys are the same as the activity's, so newInstance can copy values straight from the
     * activity's extras.
     */
    public static final String FILTERS_EXTRA = "filters_extra";
    public static final String BRAND_NOTIFICATION_ITEM_ARG = "brand_notification_item_arg";
    public static final String CATEGORY_ID_ARG = "category_id_arg";
    public static final String SEARCH_BRAND_NAME_ARG = "search_brand_name_arg";
    public static final String SEARCH_BRAND_ID_ARG = "search_brand_id_arg";
    public static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
    public static final String CATALOGUE_SELECTED_FILTERS_ARG = "catalogue_selected_filters_arg";

    private List<AbstractFilter> mFilters;
    private Listener mListener;
    private FiltersAdapter mFiltersAdapter;
    private TextView mItemsCountTextView;
    private ViewGroup mContainerCount;
    private BrandNotificationItem mBrandNotificationItem;
    private String mCategoryId;
    private String mSearchBrandName;
    private String mSearchBrandId;
    private SubCatalogueItem mSubCatalogueItem;
    private CatalogueFilter mSelectedFilters;
    private int mItemsCount;

    @Inject
    CatalogueMainFilterPresenter mCatalogueMainFilterPresenter;

    /**
     * Copies only these seven keys from the given bundle, so any other extras are dropped; a
     * missing key is copied as null.
     */
    public static CatalogueSeasonFilterMainFragment newInstance(Bundle arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FILTERS_EXTRA, arguments.getParcelableArrayList(FILTERS_EXTRA));
        bundle.putParcelable(BRAND_NOTIFICATION_ITEM_ARG, arguments.getParcelable(BRAND_NOTIFICATION_ITEM_ARG));
        bundle.putString(CATEGORY_ID_ARG, arguments.getString(CATEGORY_ID_ARG));
        bundle.putString(SEARCH_BRAND_NAME_ARG, arguments.getString(SEARCH_BRAND_NAME_ARG));
        bundle.putString(SEARCH_BRAND_ID_ARG, arguments.getString(SEARCH_BRAND_ID_ARG));
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, arguments.getParcelable(SUB_CATALOGUE_ITEM_ARG));
        bundle.putParcelable(CATALOGUE_SELECTED_FILTERS_ARG, arguments.getParcelable(CATALOGUE_SELECTED_FILTERS_ARG));
        CatalogueSeasonFilterMainFragment fragment = new CatalogueSeasonFilterMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects the presenter before any lifecycle use. The host context must implement
        // Listener; any other host throws ClassCastException here.
        BoscoApp.getCatalogueComponent().inject(this);
        mListener = (Listener) context;
    }

    @Override
    public void back() {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setPathMotion(new PatternPathMotion());
        changeBounds.setResizeClip(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds on every resume and asks the presenter to refresh, which also covers returning
        // from a detail filter; the view is detached again in onPause.
        mCatalogueMainFilterPresenter.bindView(this);
        mCatalogueMainFilterPresenter.updateFilters();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCatalogueMainFilterPresenter.unbindView();
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mBrandNotificationItem = getArguments().getParcelable(BRAND_NOTIFICATION_ITEM_ARG);
        mCategoryId = getArguments().getString(CATEGORY_ID_ARG);
        mSearchBrandName = getArguments().getString(SEARCH_BRAND_NAME_ARG);
        mSearchBrandId = getArguments().getString(SEARCH_BRAND_ID_ARG);
        mSubCatalogueItem = getArguments().getParcelable(SUB_CATALOGUE_ITEM_ARG);
        mSelectedFilters = getArguments().getParcelable(CATALOGUE_SELECTED_FILTERS_ARG);

        // Filters from the arguments are used only when none are held yet, so a list set through
        // updateFilters while the view was gone survives view recreation.
        if (mFilters == null) {
            mFilters = getArguments().getParcelableArrayList(FILTERS_EXTRA);
        }

        // Passed again each time the view is created, so the presenter gets the current list
        // rather than only the launch one.
        mCatalogueMainFilterPresenter.setFilters(mFilters);
        mCatalogueMainFilterPresenter.setBrandNotificationItem(mBrandNotificationItem);
        mCatalogueMainFilterPresenter.setCategoryId(mCategoryId);
        mCatalogueMainFilterPresenter.setSearchBrandName(mSearchBrandName);
        mCatalogueMainFilterPresenter.setSearchBrandId(mSearchBrandId);
        mCatalogueMainFilterPresenter.setSubCatalogueItem(mSubCatalogueItem);
        mCatalogueMainFilterPresenter.setCatalogueFilter(mSelectedFilters);

        RecyclerView mFiltersRecyclerView = findViewById(R.id.rv_filters);
        mFiltersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFiltersAdapter = new FiltersAdapter(getContext(), this);
        mFiltersRecyclerView.setAdapter(mFiltersAdapter);
        // A null list leaves the adapter empty.
        if (mFilters != null) {
            mFiltersAdapter.setItems(mFilters);
        }

        mContainerCount = findViewById(R.id.container_count);
        mItemsCountTextView = findViewById(R.id.tv_items_count);
        mContainerCount.setOnClickListener(view1 -> mCatalogueMainFilterPresenter.apply());

        findViewById(R.id.bn_clean_filters).setOnClickListener(view1 ->
                mCatalogueMainFilterPresenter.cleanFilters());
    }

    @Override
    protected int getNavIcon() {
        return R.drawable.ic_close_red;
    }

    @Override
    public void onFilterClick(AbstractFilter filter, int position) {
        // Ignores clicks with no host, no filters, or a negative position such as
        // RecyclerView.NO_POSITION (-1). The whole list and the index are passed on, not the
        // clicked filter.
        if (mListener != null && mFilters != null && !mFilters.isEmpty() && position > -1) {
            mListener.openFilter(mFilters, position);
        }
    }

    @Override
    public void showItemCount(int itemCount) {
        // Mirrors the count to the host so that the next detail fragment starts with it.
        mItemsCount = itemCount;
        mListener.setItemsCount(mItemsCount);
        mItemsCountTextView.setText(getString(R.string.show_price, mItemsCount));
    }

    @Override
    public void updateFilters(List<AbstractFilter> filters) {
        mFilters = filters;
        if (mFiltersAdapter != null) {
            mFiltersAdapter.setItems(filters);
        }
    }

    @Override
    public void showLoading() {
        // The count text is hidden while loading so that a stale number is not shown.
        Utils.gone(mItemsCountTextView);
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        Utils.visible(mItemsCountTextView);
    }

    @Override
    public void apply() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (mFilters != null) {
            bundle.putParcelableArrayList(FILTERS_EXTRA, new ArrayList<>(mFilters));
            intent.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }
        getActivity().onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue_list_season_main_filter;
    }

    /**
     * Implemented by the host activity: opens a detail filter and keeps the shared filter list and
     * item count.
     */
    public interface Listener {
        void openFilter(List<AbstractFilter> filters, int index);

        List<AbstractFilter> getFilters();

        int getItemsCount();

        void setItemsCount(int items);
    }
}
