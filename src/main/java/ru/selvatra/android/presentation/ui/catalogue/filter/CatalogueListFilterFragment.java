/*
 * Lets the user edit catalogue list filters through a horizontal row of filters and, for the
 * selected filter, either a vertical list of options or a vertical price range bar. The filter
 * list, the selected index and the SubCatalogueItem arrive in the arguments and are handed to the
 * presenter in onAttach. From then on the presenter drives the screen through the
 * ICatalogueListFilterView methods, and filter taps, option taps, range bar moves and the apply
 * and clean buttons are forwarded to it. When the presenter calls goBackWithResult, the edited
 * filters return to the caller as RESULT_OK. Where Utils.isPostKitKat() holds and the window has
 * an enter transition, the filter row is filled only after that transition ends.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import static ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterActivity.FILTERS_EXTRA;
import static ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterActivity.SELECTED_FILTER_POSITION_EXTRA;
import static ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterActivity.SUB_CATALOGUE_ITEM_EXTRA;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.ICatalogueListFilterView;
import ru.selvatra.android.presentation.ui.catalogue.list.FiltersAdapter;
import ru.selvatra.android.presentation.ui.custom.rangebar.VerticalRangeBar;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.TransitionListener;

public class CatalogueListFilterFragment extends BaseFilterFragment implements FiltersAdapter.Listener,
        ICatalogueListFilterView, OnItemClickListener<FilterItem>, VerticalRangeBar.OnRangeChangeListener {

    /**
     * Keys for this fragment's own arguments, separate from the activity's extra keys that
     * newInstance reads.
     */
    private static final String FILTERS_ARG = "filters_arg";
    private static final String SELECTED_POSITION_ARG = "selected_position_arg";
    private static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";

    private FiltersAdapter mFiltersAdapter;
    private FilterItemsAdapter mFilterItemsAdapter;

    @Inject
    CatalogueListFilterPresenter mCatalogueListFilterPresenter;

    @Inject
    Picasso mPicasso;

    /**
     * Starts at 0 and is replaced in onAttach by the position from the arguments.
     */
    private int mFilterIndex = 0;

    private ViewGroup mFilterContainer;
    private RecyclerView mFiltersRecyclerView;
    private RecyclerView mFilterItemsRecyclerView;
    private VerticalRangeBar mRangeBarVertical;
    private TextView mStartPriceTextView;
    private TextView mEndPriceTextView;
    private ViewGroup mPriceContainer;
    private TextView mCleanTextView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue_list_filter;
    }

    /**
     * Copies the three filter values from the activity's extras under this fragment's keys. A
     * missing position comes through as 0, because Bundle.getInt defaults to 0, and a missing list
     * or item comes through as null.
     */
    public static CatalogueListFilterFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FILTERS_ARG, args.getParcelableArrayList(FILTERS_EXTRA));
        bundle.putInt(SELECTED_POSITION_ARG, args.getInt(SELECTED_FILTER_POSITION_EXTRA));
        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, args.getParcelable(SUB_CATALOGUE_ITEM_EXTRA));

        CatalogueListFilterFragment fragment = new CatalogueListFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, since the presenter is used right below.
        BoscoApp.getCatalogueComponent().inject(this);

        List<AbstractFilter> filters = getArguments().getParcelableArrayList(FILTERS_ARG);
        mFilterIndex = getArguments().getInt(SELECTED_POSITION_ARG);

        // The presenter receives the filters and the starting index before any view exists, and
        // initRecycler later reads the list back from it.
        mCatalogueListFilterPresenter.setFilters(filters, mFilterIndex);
        SubCatalogueItem item = getArguments().getParcelable(SUB_CATALOGUE_ITEM_ARG);
        mCatalogueListFilterPresenter.setSubCatalogueItem(item);

        mFiltersAdapter = new FiltersAdapter(context, this);

        if (!Utils.isPostKitKat()) {
            mFiltersAdapter.setItems(filters); //for post KitKat needed observe transition
        }

        // The options adapter gets the injected Picasso and reports taps to onItemClick.
        mFilterItemsAdapter = new FilterItemsAdapter(context, this, mPicasso);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mFilterItemsRecyclerView = findViewById(R.id.rv_filter_items);
        mFilterItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mFilterItemsRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mFilterItemsRecyclerView.setAdapter(mFilterItemsAdapter);

        mCleanTextView = findViewById(R.id.bn_clean);

        // Hidden while the views are set up, and made visible either in the no-transition branch
        // or at the end of this method.
        mCleanTextView.setVisibility(View.GONE);

        mRangeBarVertical = findViewById(R.id.range_bar);
        mRangeBarVertical.setOnRangeChangeListener(this);

        mFilterContainer = findViewById(R.id.filter_layout);
        if (Utils.isPostKitKat()) {
            // Tags the container so that a shared element transition using this name can match it.
            mFilterContainer.setTransitionName(getString(R.string.filter_layout_transition_name));
        }

        mFiltersRecyclerView = findViewById(R.id.rv_filters);
        // Turned off so that the horizontal row takes no part in its parent's nested scrolling.
        mFiltersRecyclerView.setNestedScrollingEnabled(false);
        mFiltersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mFiltersRecyclerView.setAdapter(mFiltersAdapter);

        mStartPriceTextView = findViewById(R.id.tv_start_price);
        mEndPriceTextView = findViewById(R.id.tv_end_price);

        mPriceContainer = findViewById(R.id.price_container);

        // Captured by the transition listener below.
        FrameLayout recyclerContainer = findViewById(R.id.recycler_container);

        final FloatingActionButton applyButton = findViewById(R.id.fab_apply_filter);
        applyButton.setOnClickListener(v -> mCatalogueListFilterPresenter.applyFilter());

        mCleanTextView.setOnClickListener(v -> mCatalogueListFilterPresenter.cleanFilters());

        if (Utils.isPostKitKat()) {//wait end of transition
            Transition enterTransition = getActivity().getWindow().getEnterTransition();
            // With no enter transition there is nothing to wait for, so the row is filled and
            // shown at once. The early return skips the final lines, so the clean button is shown
            // here as well.
            if (enterTransition == null) {
                initRecycler();
                mFiltersRecyclerView.setVisibility(View.VISIBLE);
                mCleanTextView.setVisibility(View.VISIBLE);
                return;
            }
            // When the transition ends, the row is filled. beginDelayedTransition then records the
            // current state, so that the visibility change that follows is animated: a Slide from
            // the bottom within recyclerContainer and a fade in on the filter row.
            getActivity().getWindow().getEnterTransition().addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    initRecycler();
                    TransitionManager.beginDelayedTransition(recyclerContainer, new Slide(Gravity.BOTTOM));
                    TransitionManager.beginDelayedTransition(mFiltersRecyclerView, getFade(Fade.IN));
                    mFiltersRecyclerView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // In this case the adapter already got the list from the arguments in onAttach, and
            // here it is refreshed from the presenter's list.
            initRecycler();
            mFiltersRecyclerView.setVisibility(View.VISIBLE);
        }
        // Reached in the listener path and the older-device path; the button appears immediately,
        // without waiting for the transition.
        mCleanTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the list from the presenter rather than from the arguments, so any changes the
     * presenter made since onAttach are shown.
     */
    private void initRecycler() {
        List<AbstractFilter> filters = mCatalogueListFilterPresenter.getFilters();
        mFiltersAdapter.setItems(filters);
    }

    @Override
    public void onResume() {
        super.onResume();
        mCatalogueListFilterPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        mCatalogueListFilterPresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mCatalogueListFilterPresenter.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onClearFilterClick(AbstractFilter filter) {
        // Filters are identified to the presenter by their getPosition() index.
        mCatalogueListFilterPresenter.clearSelectedFilter(filter.getPosition());
    }

    @Override
    public void onFilterClick(AbstractFilter filter) {
        mCatalogueListFilterPresenter.selectFilter(filter.getPosition());
    }

    @Override
    public void setTextFilterItems(List<? extends FilterItem> filterItems) {
        // Both option setters copy into a new ArrayList, so the adapter does not hold the
        // presenter's list; text and colour options share one adapter.
        mFilterItemsAdapter.setItems(new ArrayList<>(filterItems));
    }

    @Override
    public void setColorFilterItems(List<? extends FilterItem> filterItems) {
        mFilterItemsAdapter.setItems(new ArrayList<>(filterItems));
    }

    @Override
    public void scrollToFilterPosition(AbstractFilter filter) {
        // Smooth-scrolls the row to the filter's position, stores the updated filter, then rebinds
        // every row with notifyDataSetChanged.
        mFiltersRecyclerView.smoothScrollToPosition(filter.getPosition());
        mFiltersAdapter.updateFilter(filter);
        mFiltersAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateFilter(AbstractFilter filter) {
        // Unlike scrollToFilterPosition, this neither scrolls nor calls notifyDataSetChanged.
        mFiltersAdapter.updateFilter(filter);
    }

    @Override
    public void goBackWithResult(List<AbstractFilter> filters) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes that type. The result is
        // set before onBackPressed, which in CatalogueListFilterActivity calls back() and then
        // finishes, so the caller receives the filters under FILTERS_EXTRA.
        bundle.putParcelableArrayList(FILTERS_EXTRA, new ArrayList<>(filters));
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().onBackPressed();
    }

    @Override
    public void showPriceRangeBar() {
        // INVISIBLE rather than GONE keeps the space of both views, so swapping between the
        // options list and the price bar does not change the layout.
        mFilterItemsRecyclerView.setVisibility(View.INVISIBLE);
        mPriceContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePriceRangeBar() {
        mFilterItemsRecyclerView.setVisibility(View.VISIBLE);
        mPriceContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void clearRangeBar() {
        // Uses the plain value setters with fixed 0 and 100, not the real-value setters that
        // updateRangeBar uses.
        mRangeBarVertical.setStartValue(0);
        mRangeBarVertical.setEndValue(100);
    }

    @Override
    public void setupRangeBar(int startValue, int endValue) {
        // The range applies at once, but the labels are filled and placed 500 ms later, using the
        // thumb positions and label heights at that time. Each label is centred on its thumb: a
        // thumb at Y 300 with a 40 px label gives setY(280).
        mRangeBarVertical.setRange(startValue, endValue);

        mRangeBarVertical.postDelayed(() -> {
            mStartPriceTextView.setText(String.valueOf(startValue));
            mEndPriceTextView.setText(String.valueOf(endValue));

            mStartPriceTextView.setY(mRangeBarVertical.getStartThumbY() - mStartPriceTextView.getHeight() / 2);
            mEndPriceTextView.setY(mRangeBarVertical.getEndThumbY() - mEndPriceTextView.getHeight() / 2);
        }, 500);
    }

    @Override
    public void updateRangeBar(int selectedStartValue, int selectedEndValue) {
        // The selected real values are also applied after 500 ms, the same delay as the label
        // placement in setupRangeBar.
        mRangeBarVertical.postDelayed(() -> {
            mRangeBarVertical.setRealStartValue(selectedStartValue);
            mRangeBarVertical.setRealEndValue(selectedEndValue);
        }, 500);
    }

    @Override
    public void onItemClick(FilterItem filterItem) {
        mCatalogueListFilterPresenter.selectFilterItem(filterItem);
    }

    @Override
    public void onStartProgressChange(int currentValue, boolean isAction) {
        // Each handle reports the full current range plus isAction to the presenter, then moves
        // only its own label, centred on the thumb as in setupRangeBar.
        mCatalogueListFilterPresenter.rangeBarChanged(mRangeBarVertical.getRealStartValue(), mRangeBarVertical.getRealEndValue(), isAction);

        mStartPriceTextView.setText(String.valueOf(mRangeBarVertical.getRealStartValue()));
        mStartPriceTextView.setY(mRangeBarVertical.getStartThumbY() - mStartPriceTextView.getHeight() / 2);
    }

    @Override
    public void onEndProgressChange(int currentValue, boolean isAction) {
        mCatalogueListFilterPresenter.rangeBarChanged(mRangeBarVertical.getRealStartValue(), mRangeBarVertical.getRealEndValue(), isAction);

        mEndPriceTextView.setText(String.valueOf(mRangeBarVertical.getRealEndValue()));
        mEndPriceTextView.setY(mRangeBarVertical.getEndThumbY() - mEndPriceTextView.getHeight() / 2);
    }

    @Override
    public void back() {
        // Called from the activity's onBackPressed before it finishes, and hides both lists.
        mFilterItemsRecyclerView.setVisibility(View.GONE);
        mFiltersRecyclerView.setVisibility(View.GONE);
    }
}
