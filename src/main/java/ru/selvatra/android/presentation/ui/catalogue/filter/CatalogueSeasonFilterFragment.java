/*
 * Shows one catalogue filter on its own screen and lets the user edit its values, keeping a
 * presenter in step with each change. The factory methods pack the filter list, the index of the
 * filter to open and the current item count into arguments. onPostViewCreated reads those
 * arguments, hands them to the presenter and builds a layout chosen by the filter's type and
 * parameter name: a size grid, a brand list with chips and search, a plain text list, a colour
 * grid, or a price slider with two number fields. Item taps and slider or text edits go to the
 * presenter. While bound between onResume and onPause, the presenter calls back into updateFilter,
 * setTextFilterItems and showItemCount. The edited list leaves the screen through the Listener on
 * back, or as an activity result when the count bar is tapped.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.squareup.picasso.Picasso;

import io.apptik.widget.MultiSlider;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FilterItem;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.ICatalogueListFilterView;
import ru.selvatra.android.presentation.ui.base.BaseAdapter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.custom.NumberObservableEditText;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.HorizontalSpaceItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CatalogueSeasonFilterFragment extends BaseFilterFragment implements ICatalogueListFilterView, OnItemClickListener<FilterItem>, MultiSlider.OnThumbValueChangeListener, MultiSlider.OnTrackingChangeListener {

    /**
     * Argument keys written by the newInstance overloads and read back once in onPostViewCreated;
     * each overload fills only its own subset, so the others read back as null or 0.
     */
    private static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
    private static final String BRAND_NOTIFICATION_ITEM_ARG = "brand_notification_item_arg";
    private static final String CATEGORY_ID_ARG = "category_id_arg";

    private static final String FILTERS_ARG = "filters_arg";
    private static final String SELECTED_POSITION_ARG = "selected_position_arg";
    private static final String ITEMS_COUNT = "items_count";

    /**
     * Optional brand search values; only the second overload supplies them, and they are forwarded
     * to the presenter unchanged.
     */
    private static final String SEARCH_BRAND_NAME_ARG = "search_brand_name_arg";
    private static final String SEARCH_BRAND_ID_ARG = "search_brand_id_arg";

    /**
     * Request code that ties the speech recognizer launch in showBrandFilterViews to its result in
     * onActivityResult.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    /**
     * Every filter on the screen. The same list is handed to the presenter, has edited filters
     * written back into it by parameter name, and is returned to the host when the screen closes.
     */
    private List<AbstractFilter> mFilters;
    /**
     * The filter currently open, taken from mFilters at mFilterIndex. updateFilter replaces it
     * with the presenter's latest copy.
     */
    private AbstractFilter mFilter;
    private SubCatalogueItem mSubCatalogueItem;
    /**
     * Position of the open filter in mFilters. It is passed to the presenter when an item is
     * selected or the filter is cleared.
     */
    private int mFilterIndex;
    /**
     * Latest result count, updated by showItemCount so that back navigation reports the current
     * figure.
     */
    private int mItemsCount;

    private BrandNotificationItem mBrandNotificationItem;
    private String mCategoryId;


    private TextView mItemsCountTextView;

    private Toolbar mToolbar;

    private TextView mCleanTextView;

    @Inject
    CatalogueListFilterPresenter mCatalogueListFilterPresenter;

    @Inject
    RxSchedulersAbs mRxSchedulersAbs;

    @Inject
    Picasso mPicasso;

    private ObservableEditText mSearchEditText;
    private ImageView mVoiceSearchImageView;

    private ImageView mRemoveImageView;
    private RecyclerView mFiltersRecyclerView;
    private RecyclerView mFiltersItemsRecyclerView;
    private ViewGroup mContainerSearch;
    private ViewGroup mContainerCount;
    private ImageButton mSizeCastChevronImageButton;
    private ViewGroup mContainerCast;
    private ViewGroup mContainerSizeCategoryArrow;

    //PriceRangeBar
    private ViewGroup mContainerPrice;
    private NumberObservableEditText mMinPrice;
    private NumberObservableEditText mMaxPrice;
    private MultiSlider mPriceSlider;

    /**
     * Chip row of selected brands. It is created only in brand mode, so onItemClick uses null here
     * to tell brand mode from the other modes.
     */
    private FIlterBrandAdapter mFilterBrandChipsAdapter;
    /**
     * Adapter for the main item list. It is replaced by a size, colour or text adapter depending
     * on which layout was built.
     */
    private BaseAdapter<BaseViewHolder<FilterItem>, FilterItem> mFilterAdapter;

    private String mSearchBrandName;
    private String mSearchBrandId;

    /**
     * Host callback, taken from the attaching context in onAttach.
     */
    private Listener mListener;


    /**
     * Creates the screen for a sub-catalogue. filters must be an ArrayList at runtime because it
     * is cast before being stored, and selectedFilterPosition must be a valid index into it.
     */
    public static CatalogueSeasonFilterFragment newInstance(SubCatalogueItem subCatalogueItem,
                                                            List<AbstractFilter> filters,
                                                            int selectedFilterPosition,
                                                            int itemsCount) {
        Bundle args = new Bundle();
        args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        args.putParcelableArrayList(FILTERS_ARG, (ArrayList<? extends Parcelable>) filters);
        args.putInt(SELECTED_POSITION_ARG, selectedFilterPosition);
        args.putInt(ITEMS_COUNT, itemsCount);

        CatalogueSeasonFilterFragment fragment = new CatalogueSeasonFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the first overload, but also stores a brand name and id for the presenter's brand
     * search.
     */
    public static CatalogueSeasonFilterFragment newInstance(SubCatalogueItem subCatalogueItem,
                                                            List<AbstractFilter> filters,
                                                            int selectedFilterPosition,
                                                            int itemsCount,
                                                            String searchBrandName,
                                                            String searchBrandId) {
        Bundle args = new Bundle();
        args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        args.putParcelableArrayList(FILTERS_ARG, (ArrayList<? extends Parcelable>) filters);
        args.putInt(SELECTED_POSITION_ARG, selectedFilterPosition);
        args.putInt(ITEMS_COUNT, itemsCount);
        args.putString(SEARCH_BRAND_NAME_ARG, searchBrandName);
        args.putString(SEARCH_BRAND_ID_ARG, searchBrandId);

        CatalogueSeasonFilterFragment fragment = new CatalogueSeasonFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant for a brand notification, which carries a category id instead of a sub-catalogue
     * item; the sub-catalogue argument stays absent and reads back as null.
     */
    public static CatalogueSeasonFilterFragment newInstance(BrandNotificationItem brandNotificationItem,
                                                            String categorId,
                                                            List<AbstractFilter> filters,
                                                            int selectedFilterPosition,
                                                            int itemsCount) {
        Bundle args = new Bundle();
        args.putParcelable(BRAND_NOTIFICATION_ITEM_ARG, brandNotificationItem);
        args.putString(CATEGORY_ID_ARG, categorId);
        args.putParcelableArrayList(FILTERS_ARG, (ArrayList<? extends Parcelable>) filters);
        args.putInt(SELECTED_POSITION_ARG, selectedFilterPosition);
        args.putInt(ITEMS_COUNT, itemsCount);

        CatalogueSeasonFilterFragment fragment = new CatalogueSeasonFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue_list_season_filter;
    }

    /**
     * Injection happens here, before any lifecycle method touches the presenter. The host context
     * must implement Listener, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getCatalogueComponent().inject(this);
        mListener = (Listener) context;

    }

    /**
     * The presenter is bound only while the fragment is resumed, so its view callbacks arrive only
     * in that window.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCatalogueListFilterPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCatalogueListFilterPresenter.unbindView();

        // Clearing the search on pause fires the brand TextWatcher, which restores the full,
        // unfiltered brand list.
        if (mSearchEditText != null) {
            mSearchEditText.setText("");
        }
    }

    /**
     * Handles a tap on a list item or chip. The presenter is told the filter position first so the
     * selection applies to this filter. Text items then toggle between the chip row and the main
     * list. Afterwards the open filter is written back into mFilters under the presenter's
     * selected parameter name.
     */
    @Override
    public void onItemClick(FilterItem filterItem) {
        mCatalogueListFilterPresenter.setSelectedPosition(mFilterIndex);
        mCatalogueListFilterPresenter.selectFilterItem(filterItem);

        // Type 0 is a text item, type 1 changes no views here, and any other type makes the
        // presenter select the last filter in the list.
        switch (filterItem.getType()) {
            case 0:

                TextFilter.Item textFilterItem = (TextFilter.Item) filterItem;

                // In brand mode a tap toggles the item: a selected item is removed from the chips
                // and unmarked in the list, and an unselected one is put at the front of the chips
                // and marked.
                if (mFilterBrandChipsAdapter != null) {

                    // Chips start as a copy of the filter's selected items, so contains and remove
                    // depend on FilterItem equality rather than on instance identity.
                    if (mFilterBrandChipsAdapter.getItems().contains(filterItem)) {
                        mFilterBrandChipsAdapter.getItems().remove(filterItem);

                        if (mFilterAdapter.getItems().contains(filterItem)) {
                            int adapterIndex = mFilterAdapter.getItems().indexOf(filterItem);

                            if (filterItem.getType() == 0) {
                                textFilterItem.setSelected(false);
                                mFilterAdapter.getItems().set(adapterIndex, textFilterItem);
                                mFilterAdapter.notifyItemChanged(adapterIndex);
                            }
                        }

                        // The chip row is hidden when the last chip is removed and shown again
                        // once it has at least one chip.
                        if (mFilterBrandChipsAdapter.getItems().isEmpty()) {
                            Utils.gone(mFiltersRecyclerView);
                        }

                    } else {
                        // Newly chosen brands go in at index 0, so the most recent choice appears
                        // first in the chip row.
                        mFilterBrandChipsAdapter.getItems().add(0, filterItem);

                        if (mFilterAdapter.getItems().contains(filterItem)) {
                            int adapterIndex = mFilterAdapter.getItems().indexOf(filterItem);

                            if (filterItem.getType() == 0) {
                                textFilterItem.setSelected(true);
                                mFilterAdapter.getItems().set(adapterIndex, textFilterItem);
                                mFilterAdapter.notifyItemChanged(adapterIndex);
                            }
                        }

                        if (mFilterBrandChipsAdapter.getItems().size() > 0) {
                            Utils.visible(mFiltersRecyclerView);
                        }
                    }

                    // The whole chip row is refreshed, since an insertion or removal at any index
                    // shifts the positions of the other chips.
                    mFilterBrandChipsAdapter.notifyDataSetChanged();
                } else {

                    // Outside brand mode the list row is redrawn, and the selection state comes
                    // from the item object the presenter has already changed.
                    if (mFilterAdapter.getItems().contains(filterItem)) {
                        int adapterIndex = mFilterAdapter.getItems().indexOf(filterItem);
                        if (filterItem.getType() == 0) {
                            mFilterAdapter.getItems().set(adapterIndex, textFilterItem);
                            mFilterAdapter.notifyItemChanged(adapterIndex);
                        }
                    }
                }
                break;
            case 1:
                break;
            default:
                mCatalogueListFilterPresenter.selectFilter(mFilters.size() - 1);
                break;
        }

        // Writes the open filter into every slot whose parameter name matches the presenter's
        // selected filter, so mFilters reflects the edit when it is returned.
        for (int i = 0; i < mFilters.size(); i++) {
            if (mFilters.get(i).getParameterName().equals(mCatalogueListFilterPresenter.getSelectedFilter().getParameterName())) {
                mFilters.set(i, mFilter);
            }
        }
    }

    /**
     * Slider callback. Thumb 0 is the minimum and thumb 1 the maximum; the moved value is paired
     * with the other thumb's current value, sent to the presenter and shown in the matching number
     * field. For example, dragging thumb 1 to 40000 while thumb 0 sits at 5000 sends 5000 and
     * 40000.
     */
    @Override
    public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int _thumbIndex, int value) {
        String progressString = String.valueOf(value);
        if (_thumbIndex == 0) {
            mCatalogueListFilterPresenter.rangeBarChanged(value, multiSlider.getThumb(1).getValue(), true);
            mMinPrice.setText(progressString);
        } else {
            mCatalogueListFilterPresenter.rangeBarChanged(multiSlider.getThumb(0).getValue(), value, true);
            mMaxPrice.setText(progressString);
        }
    }

    /**
     * While a thumb is dragged, the matching price field is shown as selected; onStopTrackingTouch
     * clears that state again.
     */
    @Override
    public void onStartTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {
        if (thumb == multiSlider.getThumb(0))
            mMinPrice.setSelected(true);
        else mMaxPrice.setSelected(true);
    }

    @Override
    public void onStopTrackingTouch(MultiSlider multiSlider, MultiSlider.Thumb thumb, int value) {
        if (thumb == multiSlider.getThumb(0))
            mMinPrice.setSelected(false);
        else mMaxPrice.setSelected(false);
    }

    /**
     * Closes the host activity itself, not just this fragment.
     */
    @Override
    public void back() {
        getBaseActivity().finish();
    }

    /**
     * Only results with RESULT_OK and non-null data are handled. The first recognition result,
     * which is normally the most likely one, becomes the search text, and the TextWatcher then
     * filters the brand list with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case REQ_CODE_SPEECH_INPUT:
                    ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    if (results != null && !results.isEmpty()) {
                        mSearchEditText.setText(results.get(0));
                    }

                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reports the current filters and count to the host and returns true to mark the back press as
     * handled.
     */
    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        mListener.closeFilterFragment(mFilters, mItemsCount);
        return true;
    }

    /**
     * Runs after the view exists. It restores the state from the arguments, gives it to the
     * presenter, binds the shared views and then builds the layout for the open filter's type.
     */
    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {

        mSubCatalogueItem = getArguments().getParcelable(SUB_CATALOGUE_ITEM_ARG);
        mBrandNotificationItem = getArguments().getParcelable(BRAND_NOTIFICATION_ITEM_ARG);
        mCategoryId = getArguments().getString(CATEGORY_ID_ARG);

        mSearchBrandName = getArguments().getString(SEARCH_BRAND_NAME_ARG);
        mSearchBrandId = getArguments().getString(SEARCH_BRAND_ID_ARG);
        mFilters = getArguments().getParcelableArrayList(FILTERS_ARG);
        mFilterIndex = getArguments().getInt(SELECTED_POSITION_ARG);
        mItemsCount = getArguments().getInt(ITEMS_COUNT);

        mCatalogueListFilterPresenter.setSubCatalogueItem(mSubCatalogueItem);

        mCatalogueListFilterPresenter.setBrandNotificationItem(mBrandNotificationItem);
        mCatalogueListFilterPresenter.setCategoryId(mCategoryId);

        mCatalogueListFilterPresenter.setSearchBrandName(mSearchBrandName);
        mCatalogueListFilterPresenter.setSearchBrandId(mSearchBrandId);
        // setFilters receives the index as well, so the presenter knows which filter is open
        // before setFilter runs.
        mCatalogueListFilterPresenter.setFilters(mFilters, mFilterIndex);

        // Throws if the selected position is outside the filter list.
        mFilter = mFilters.get(mFilterIndex);

        mCatalogueListFilterPresenter.setFilter(mFilter);

        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        mCleanTextView = findViewById(R.id.clean);
        mSearchEditText = findViewById(R.id.etSearch);
        mVoiceSearchImageView = findViewById(R.id.iv_voice_search);
        mRemoveImageView = findViewById(R.id.iv_remove);
        mFiltersRecyclerView = findViewById(R.id.rv_filters);
        mFiltersItemsRecyclerView = findViewById(R.id.rv_filters_items);
        mContainerSearch = findViewById(R.id.container_search);
        mContainerCount = findViewById(R.id.container_count);
        mItemsCountTextView = findViewById(R.id.today);

        // Called only after mItemsCountTextView is bound, because showItemCount writes into it.
        showItemCount(mItemsCount);

        mFiltersItemsRecyclerView.setNestedScrollingEnabled(false);

        // Tapping the count bar returns the edited filters to the calling activity under the
        // "filters_extra" key and then finishes it.
        mContainerCount.setOnClickListener(v -> {
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("filters_extra", new ArrayList<Parcelable>(mFilters));
            result.putExtras(bundle);
            getActivity().setResult(Activity.RESULT_OK, result);
            back();
        });

        // The remove icon clears the open filter in the presenter and empties the search. In brand
        // mode it also empties the chip row and hides it.
        mRemoveImageView.setOnClickListener(v -> {
            mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex);

            mSearchEditText.setText("");

            if (mFilterBrandChipsAdapter != null) {
                mFilterBrandChipsAdapter.setItems(new ArrayList<>());
                Utils.gone(mFiltersRecyclerView);
            }
        });

        mContainerPrice = findViewById(R.id.container_price);
        mMinPrice = findViewById(R.id.et_min);
        mMaxPrice = findViewById(R.id.et_max);
        mPriceSlider = findViewById(R.id.rb_price);

        // Type codes: 0 is a text filter, 1 a colour filter and 2 a price filter. Any other code
        // leaves the content views as the layout inflated them, with only the toolbar and count
        // bar wired.
        switch (mFilter.getTypeFilter()) {
            case 0:
                TextFilter textFilter = (TextFilter) mFilter;
                mToolbar.setTitle(textFilter.getName());
                openTextFilter(textFilter);
                break;
            case 1:
                ColorFilter colorFilter = (ColorFilter) mFilter;
                mToolbar.setTitle(colorFilter.getName());
                openColorFilter(colorFilter);
                break;
            case 2:
                PriceFilter priceFilter = (PriceFilter) mFilter;
                mToolbar.setTitle(priceFilter.getName());
                openPriceFilter(priceFilter);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the brand screen: a horizontal chip row holding the selected brands above a vertical
     * list of all brands, plus a search field with voice input. The remove icon starts hidden and
     * swaps places with the voice icon while there is search text.
     */
    private void showBrandFilterViews(TextFilter filter) {
        Utils.gone(mRemoveImageView);
        Utils.visible(mVoiceSearchImageView);

        // Tapping the list area hides the soft keyboard.
        findViewById(R.id.brand_items).setOnClickListener(v -> {
            if (v.getId() != R.id.container_search) {
                hideKeyboard();
            }
        });

        // The clear action resets the presenter's selection, the search text and the chip row
        // together, so none of them keeps a stale selection.
        mCleanTextView.setOnClickListener(v -> {
            mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex);

            mSearchEditText.setText("");
            mFilterBrandChipsAdapter.getItems().clear();
            mFilterBrandChipsAdapter.notifyDataSetChanged();
            Utils.gone(mFiltersRecyclerView);
        });

        // Starts free-form speech recognition in the device's default locale. If no app can handle
        // the intent, an alert is shown instead of crashing.
        mVoiceSearchImageView.setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

            try {
                startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
            } catch (ActivityNotFoundException a) {
                AlertUtils.showAlert(getActivity(), getString(R.string.speech_not_supported));
            }
        });

        Utils.visible(mContainerSearch);

        // The chip row scrolls horizontally, with spacing between chips of small_padding.
        mFiltersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFilterBrandChipsAdapter = new FIlterBrandAdapter(getContext(), this);

        mFiltersRecyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(getContext(), getContext().getResources().getDimensionPixelOffset(R.dimen.small_padding)));
        mFiltersRecyclerView.setAdapter(mFilterBrandChipsAdapter);

        Utils.visible(mFiltersItemsRecyclerView);

        mFiltersItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The chips get their own copy of the selected items, so toggling chips in onItemClick
        // does not change the filter's own selected list.
        mFilterBrandChipsAdapter.setItems(new ArrayList<>(filter.getSelectedItems()));

        if (filter.getSelectedItems().isEmpty()) {
            Utils.gone(mFiltersRecyclerView);
        } else {
            Utils.visible(mFiltersRecyclerView);
        }

        // The brand list uses a fresh copy of the filter's items; the search below always filters
        // from the filter's full list, not from what is currently shown.
        mFilterAdapter = new FilterTextItemsAdapter(getContext(), this);
        mFiltersItemsRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setItems(new ArrayList<>(filter.getItems()));

        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    Utils.gone(mVoiceSearchImageView);
                    Utils.visible(mRemoveImageView);
                } else {
                    Utils.gone(mRemoveImageView);
                    Utils.visible(mVoiceSearchImageView);
                }
            }

            @Override
            public void afterTextChanged(Editable search) {
                if (!TextUtils.isEmpty(search)) {
                    List<TextFilter.Item> items = new ArrayList<>();

                    for (TextFilter.Item item : ((TextFilter) mFilter).getItems()) {
                        if (item.getName().toLowerCase().contains(search.toString().toLowerCase())) {
                            items.add(item);
                        }
                    }
                    mFilterAdapter.setItems(new ArrayList<>(items));
                } else {
                    mFilterAdapter.setItems(new ArrayList<>(((TextFilter) mFilter).getItems()));
                }
            }
        });
    }

    /**
     * Plain text filter: a vertical list in which the clear action only resets the presenter's
     * selection.
     */
    private void showTextFilterViews(TextFilter filter) {
        mCleanTextView.setOnClickListener(v -> mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex));

        Utils.visible(mFiltersItemsRecyclerView);
        mFiltersItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFilterAdapter = new FilterTextItemsAdapter(getContext(), this);
        mFiltersItemsRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setItems(new ArrayList<>(filter.getItems()));
    }

    /**
     * Picks a layout by parameter name: "SIZE_GROUP" gets the size grid, "BRAND" gets the
     * searchable brand list, and any other name gets the plain list.
     */
    private void openTextFilter(TextFilter textFilter) {

        switch (textFilter.getParameterName()) {

            case "SIZE_GROUP":
                showSizeFilterViews(textFilter);
                break;
            case "BRAND":
                showBrandFilterViews(textFilter);
                break;
            default:
                showTextFilterViews(textFilter);
                break;
        }
    }

    /**
     * Size filter: a four-column grid of sizes. The chevron toggles the visibility of
     * container_cast on each tap.
     */
    private void showSizeFilterViews(TextFilter filter) {

        mCleanTextView.setOnClickListener(v -> mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex));

        mContainerSizeCategoryArrow = findViewById(R.id.container_size_category_arrow);
        mContainerCast = findViewById(R.id.container_cast);
        mSizeCastChevronImageButton = findViewById(R.id.ib_chevron);
        mSizeCastChevronImageButton.setOnClickListener(v -> {
            if (mContainerCast.getVisibility() == View.VISIBLE) {
                Utils.gone(mContainerCast);
            } else {
                Utils.visible(mContainerCast);
            }
        });

        Utils.visible(mFiltersItemsRecyclerView);

        mFiltersItemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFilterAdapter = new FilterSizeItemsAdapter(getContext(), this);
        mFiltersItemsRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setItems(new ArrayList<>(filter.getItems()));
    }

    /**
     * Colour filter: a four-column grid whose adapter loads swatch images through Picasso.
     */
    private void showColorFilterViews(ColorFilter filter) {

        Utils.visible(mFiltersItemsRecyclerView);
        mFiltersItemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mFilterAdapter = new FilterColorItemsAdapter(getContext(), this, mPicasso);
        mFiltersItemsRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setItems(new ArrayList<>(filter.getItems()));
        mCleanTextView.setOnClickListener(v -> mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex));
    }

    private void openColorFilter(ColorFilter filter) {
        showColorFilterViews(filter);
    }

    /**
     * Price filter: shows the price container, links the two number fields and the slider to the
     * presenter, and then sets the slider's limits and its current thumbs.
     */
    private void openPriceFilter(PriceFilter filter) {
        showPriceRangeBar();

        findViewById(R.id.container_price).setOnClickListener(v -> {
            if (v.getId() != R.id.container_min || v.getId() != R.id.container_max) {
                hideKeyboard();
            }
        });

        // Clearing also resets the thumbs to the full range, so the slider matches the cleared
        // filter.
        mCleanTextView.setOnClickListener(v -> {
            mCatalogueListFilterPresenter.clearSelectedFilter(mFilterIndex);
            updateRangeBar(filter.getMinPrice(), filter.getMaxPrice());
        });

        if (mMinPrice != null) {
            // Typed minimum prices are handled as follows. Empty text is skipped, spaces are
            // removed so grouped digits parse, unparsable text is dropped by parsePrice, and a
            // value equal to the selected minimum is ignored. The rest are debounced for one
            // second and delivered on the main thread. Errors are swallowed, so typing does not
            // crash the screen.
            RxTextView.textChanges(mMinPrice)
                    .filter(text -> text.length() > 0)
                    .map(CharSequence::toString)
                    .map(numberString -> numberString.replaceAll(" ", ""))
                    .flatMap(this::parsePrice)
                    .filter(minPriceInt -> minPriceInt != filter.getSelectedMinPrice())
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .observeOn(mRxSchedulersAbs.getMainThreadScheduler())
                    .subscribe(minPriceInt -> {
                        // The new minimum is paired with the maximum field's current value. The
                        // slider is then moved with false, which keeps its listener detached
                        // during the move so onValueChanged does not write the value back into the
                        // field.
                        mCatalogueListFilterPresenter.rangeBarChanged(minPriceInt, mMaxPrice.getValue(), true);
                        updateRangeBar(minPriceInt, filter.getSelectedMaxPrice(), false);
                    },
                    e -> { });
        }

        if (mMaxPrice != null) {
            // Mirror of the minimum pipeline for the maximum price field.
            RxTextView.textChanges(mMaxPrice)
                    .filter(text -> text.length() > 0)
                    .map(CharSequence::toString)
                    .map(numberString -> numberString.replaceAll(" ", ""))
                    .flatMap(this::parsePrice)
                    .filter(maxPriceInt -> maxPriceInt != filter.getSelectedMaxPrice())
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .observeOn(mRxSchedulersAbs.getMainThreadScheduler())
                    .subscribe(maxPriceInt -> {
                        mCatalogueListFilterPresenter.rangeBarChanged(mMinPrice.getValue(), maxPriceInt, true);
                        updateRangeBar(filter.getSelectedMinPrice(), maxPriceInt, false);
                    },
                    e -> { });
        }

        // Listeners are attached before the thumbs are placed, so the initial placement also goes
        // through onValueChanged and fills both price fields.
        mPriceSlider.setOnThumbValueChangeListener(this);
        mPriceSlider.setOnTrackingChangeListener(this);
        setupRangeBar(filter.getMinPrice(), filter.getMaxPrice());
        updateRangeBar(filter.getSelectedMinPrice(), filter.getSelectedMaxPrice());
    }

    /**
     * Turns text into a one-item stream, or into an empty stream when the text is not a valid int.
     * Text such as "12a", or digits beyond the int range, is dropped this way instead of ending
     * the stream with an error.
     */
    private Observable<Integer> parsePrice(String numberString) {
        try {
            return Observable.just(Integer.valueOf(numberString));
        } catch (NumberFormatException e) {
            return Observable.empty();
        }
    }

    /**
     * Presenter callback with fresh items for a text filter. When search text is present, the same
     * case-insensitive filter as the brand TextWatcher is applied, so an update does not undo the
     * user's search. No scheduler is used, so the filtering runs on the calling thread.
     */
    @Override
    public void setTextFilterItems(List<? extends FilterItem> items) {
        if (mFilterAdapter != null) {
            if (mSearchEditText.getText().length() > 0) {
                Flowable.fromIterable(items)
                        .filter(item -> item.getName().toLowerCase().contains(mSearchEditText.getText().toString().toLowerCase()))
                        .toList()
                        .subscribe(list -> mFilterAdapter.setItems(new ArrayList<>(list)),
                                e -> { });
            } else {
                mFilterAdapter.setItems(new ArrayList<>(items));
            }
        }
    }

    /**
     * Presenter callback for a colour filter; the items are copied into the adapter without
     * filtering.
     */
    @Override
    public void setColorFilterItems(List<? extends FilterItem> items) {
        if (mFilterAdapter != null) {
            mFilterAdapter.setItems(new ArrayList<>(items));
        }
    }

    /**
     * Stores the presenter's latest copy of the open filter, refreshes the list for text or colour
     * filters, and writes the filter back into mFilters by parameter name. Price filters change no
     * views here.
     */
    @Override
    public void updateFilter(AbstractFilter filter) {
        mFilter = filter;

        switch (filter.getTypeFilter()) {
            case 0:
                TextFilter textFilter = (TextFilter) filter;
                setTextFilterItems(textFilter.getItems());
                break;
            case 1:
                ColorFilter colorFilter = (ColorFilter) filter;
                setColorFilterItems(colorFilter.getItems());
                break;
            case 2:
                PriceFilter priceFilter = (PriceFilter) filter;
                break;
            default:
                break;
        }

        for (int i = 0; i < mFilters.size(); i++) {
            if (mFilter.getParameterName().equals(mFilters.get(i).getParameterName())) {
                mFilters.set(i, mFilter);
            }
        }
    }

    @Override
    public void scrollToFilterPosition(AbstractFilter filter) {

    }

    @Override
    public void showPriceRangeBar() {
        Utils.visible(mContainerPrice);
    }

    @Override
    public void hidePriceRangeBar() {
        Utils.gone(mContainerPrice);
    }

    /**
     * Sets the slider limits and a step that is a multiple of 1000 near one percent of the range,
     * because of the integer division. For min 0 and max 250000: 250000 / 100 = 2500, 2500 / 1000
     * = 2, and 2 * 1000 = 2000. For max 50000 the result is 0, which is raised to 1000.
     */
    @Override
    public void setupRangeBar(int min, int max) {
        mPriceSlider.setMax(max);
        mPriceSlider.setMin(min);

        int step = (max - min) / 100 / 1000 * 1000;

        // The step is never below 1000, even for narrow ranges or when max is below min.
        if (step < 1000)
            step = 1000;

        mPriceSlider.setStep(step);
    }

    /**
     * Moves both thumbs; thumb 1 is the maximum and thumb 0 the minimum.
     */
    @Override
    public void updateRangeBar(int selectedMinPrice, int selectedMaxPrice) {
        mPriceSlider.getThumb(1).setValue(selectedMaxPrice);
        mPriceSlider.getThumb(0).setValue(selectedMinPrice);
    }

    /**
     * Moves the thumbs with a given listener arrangement. The calls in this file pass false: the
     * thumb listener is set to null during the move and set back to this afterwards, so
     * programmatic moves do not echo into the price fields or the presenter.
     */
    @Override
    public void updateRangeBar(int selectedMinPrice, int selectedMaxPrice, boolean needSync) {
        mPriceSlider.setOnThumbValueChangeListener(needSync ? this : null);
        updateRangeBar(selectedMinPrice, selectedMaxPrice);
        mPriceSlider.setOnThumbValueChangeListener(!needSync ? this : null);
    }

    @Override
    public void clearRangeBar() {

    }

    @Override
    public void goBackWithResult(List<AbstractFilter> filters) {

    }

    /**
     * Stores the count as well as showing it, so back navigation reports the latest figure.
     */
    @Override
    public void showItemCount(int itemsCount) {
        mItemsCount = itemsCount;
        mItemsCountTextView.setText(getString(R.string.show_price, itemsCount));
    }

    /**
     * The count text is hidden while loading and shown again once loading ends.
     */
    @Override
    public void showLoading() {
        Utils.gone(mItemsCountTextView);
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        Utils.visible(mItemsCountTextView);
    }

    /**
     * Implemented by the host context and cast in onAttach; it receives the edited filters and the
     * item count when the screen closes through back.
     */
    public interface Listener {
        void closeFilterFragment(List<AbstractFilter> filters, int itemCount);
    }
}
