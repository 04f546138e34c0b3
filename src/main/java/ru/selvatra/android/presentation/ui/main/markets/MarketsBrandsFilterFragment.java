/*
 * Runs the brand filter screen, with a search field that takes typed or spoken text, a vertical
 * list of all brands, and a horizontal row of chips for the brands already chosen. The fragment
 * keeps no filter state of its own. Clicks, text changes and voice requests go to the injected
 * presenter, which calls back through the view methods to fill the two adapters, show or hide the
 * loading, empty, voice and clear views, and set the count label. The presenter is bound to this
 * view from onResume to onPause and is told in onDestroyView that the view is gone.
 */
package ru.selvatra.android.presentation.ui.main.markets;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.mvp.markets.IMarketsBrandsFilterView;
import ru.selvatra.android.presentation.mvp.markets.MarketsBrandsFilterPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.HorizontalItemDecorationMiddle;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;

/**
 * Implements both adapter listeners, so taps on chips and on list rows come back here and are
 * passed on to the presenter.
 */
public class MarketsBrandsFilterFragment extends BaseFragment implements IMarketsBrandsFilterView,
        BrandsSelectedFiltersAdapter.Listener, BrandsAllAdapter.Listener {

    /**
     * This field is package-private rather than private so the members injector in this package
     * can assign it. It stays null until onAttach runs the injection.
     */
    @Inject
    MarketsBrandsFilterPresenter mBrandsPresenter;

    /**
     * Request code passed to startActivityForResult for speech input. onActivityResult ignores
     * results that carry any other code.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    private Toolbar mToolbar;
    private TextView mCleanTextView;
    private TextView mItemsCountTextView;
    private ObservableEditText mSearchEditText;
    private ImageView mVoiceSearchImageView;
    private ImageView mRemoveImageView;

    private ViewGroup mContainerSearch;
    private ViewGroup mLoadingContainer;
    private ViewGroup mEmptyResultContainer;
    private ViewGroup mContainerCount;

    private RecyclerView mSelectedBrandsRecyclerView;
    private RecyclerView mBrandsRecyclerView;

    private BrandsSelectedFiltersAdapter mBrandsSelectedFiltersAdapter;
    private BrandsAllAdapter mBrandsAllAdapter;

    /**
     * The arguments bundle is empty because the screen takes no input and gets all its data from
     * the presenter.
     */
    public static MarketsBrandsFilterFragment newInstance() {
        Bundle args = new Bundle();
        MarketsBrandsFilterFragment fragment = new MarketsBrandsFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes first because every click handler and lifecycle method reads the
        // presenter. The adapters are built once per attach, so they outlive a destroyed view and
        // are set on the new RecyclerViews in onPostViewCreated.
        BoscoApp.getMarketsComponent().inject(this);
        mBrandsSelectedFiltersAdapter = new BrandsSelectedFiltersAdapter(context, this);
        mBrandsAllAdapter = new BrandsAllAdapter(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_markets_brands_filter;
    }

    @Override
    public void onPostViewCreated(View v, Bundle savedInstanceState) {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's back arrow and the count bar at the bottom both close the screen through
        // onBackPressed.
        mToolbar.setNavigationOnClickListener(v1 -> onBackPressed());
        mCleanTextView = (TextView) findViewById(R.id.tv_clean);
        mCleanTextView.setOnClickListener(v1 -> mBrandsPresenter.onCleanClick());

        mLoadingContainer = (ViewGroup) findViewById(R.id.container_loading);
        mEmptyResultContainer = (ViewGroup) findViewById(R.id.container_empty_search);
        mContainerSearch = (ViewGroup) findViewById(R.id.container_search);
        mSearchEditText = (ObservableEditText) findViewById(R.id.et_search);
        mVoiceSearchImageView = (ImageView) findViewById(R.id.iv_voice_search);
        mVoiceSearchImageView.setOnClickListener(v1 -> mBrandsPresenter.onVoiceSearchClick());
        mRemoveImageView = (ImageView) findViewById(R.id.iv_remove);
        mRemoveImageView.setOnClickListener(v1 -> mBrandsPresenter.removeSearchText());
        mSelectedBrandsRecyclerView = (RecyclerView) findViewById(R.id.rv_selected_brands);
        // Selected brands scroll sideways as chips, while the full brand list below scrolls
        // vertically.
        mSelectedBrandsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mSelectedBrandsRecyclerView.addItemDecoration(new HorizontalItemDecorationMiddle(getContext(), 16, 10));
        mSelectedBrandsRecyclerView.setAdapter(mBrandsSelectedFiltersAdapter);

        mBrandsRecyclerView = (RecyclerView) findViewById(R.id.rv_brands);
        mBrandsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBrandsRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getContext()));
        mBrandsRecyclerView.setAdapter(mBrandsAllAdapter);

        mContainerCount = (ViewGroup) findViewById(R.id.container_count);
        mItemsCountTextView = (TextView) findViewById(R.id.tv_items_count);
        mContainerCount.setOnClickListener(v1 -> onBackPressed());

        // Every edit sends the whole current text to the presenter, including setText from voice
        // input and from removeSearchText. There is no debounce here, so each keystroke leads to
        // an onSearchClick call.
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBrandsPresenter.onSearchClick(s.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mBrandsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBrandsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unlike unbindView, this runs only when the view hierarchy is torn down. If the fragment
        // shows again, onPostViewCreated rebuilds the views.
        mBrandsPresenter.destroyView();
    }

    @Override
    public void showSelectedBrandsFilters(List<Brand> brands) {
        // The chip row is hidden when nothing is selected, but setItems still runs so the adapter
        // is emptied as well.
        if (brands.isEmpty()) {
            Utils.gone(mSelectedBrandsRecyclerView);
        } else {
            Utils.visible(mSelectedBrandsRecyclerView);
        }
        mBrandsSelectedFiltersAdapter.setItems(brands);
    }

    @Override
    public void showAllBrands(List<Brand> allBrands) {
        mBrandsAllAdapter.setItems(allBrands);
    }

    @Override
    public void changeBrandsFilters(List<Brand> selectedBrandsId) {
        // Selection marks can change in any row, so the whole list is redrawn rather than single
        // items.
        mBrandsAllAdapter.setSelectedPositionList(selectedBrandsId);
        mBrandsAllAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCount(int count) {
        // The count is passed as the format argument of the show_price string.
        mItemsCountTextView.setText(getString(R.string.show_price, count));
    }

    @Override
    public void openVoiceSearchScreen() {
        promptSpeechInput();
    }

    private void promptSpeechInput() {
        // The free-form model, together with the default locale's language tag (for example
        // ru-RU), asks for open speech in the user's language.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        // ActivityNotFoundException means no app on the device handles speech recognition, so an
        // alert is shown instead of the app crashing.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AlertUtils.showAlert(getBaseActivity(),
                    getString(R.string.speech_not_supported));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled recognition or a missing result intent ends here and leaves the search text
        // unchanged.
        if (resultCode == Activity.RESULT_OK
                && data != null) {
            if (requestCode == REQ_CODE_SPEECH_INPUT) {
                ArrayList<String> result = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // A null or empty result list also leaves the field untouched.
                if (result == null || result.isEmpty()) {
                    return;
                }
                // Only the first candidate phrase is used. setText fires the TextWatcher, so the
                // presenter searches for it, and setSelection moves the cursor to the end of the
                // text.
                String voiceQuery = result.get(0);
                mSearchEditText.setText(voiceQuery);
                mSearchEditText.setSelection(voiceQuery.length());
                // The voice and clear icons are swapped here directly rather than through the
                // presenter. An empty first result brings the voice icon back and hides the clear
                // icon.
                if (TextUtils.isEmpty(voiceQuery)) {
                    hideClear();
                    showVoice();
                } else {
                    hideVoice();
                    showClear();
                }
            }
        }
    }

    @Override
    public void removeSearchText() {
        // Setting empty text also fires the TextWatcher, so the presenter receives an empty query.
        mSearchEditText.setText("");
    }

    @Override
    public void showEmptyPlaceholder() {
        Utils.visible(mEmptyResultContainer);
    }

    @Override
    public void hideEmptyPlaceholder() {
        Utils.gone(mEmptyResultContainer);
    }

    /**
     * The voice and clear icons alternate, and onActivityResult always leaves exactly one of them
     * visible.
     */
    @Override
    public void showVoice() {
        Utils.visible(mVoiceSearchImageView);
    }

    @Override
    public void hideVoice() {
        Utils.gone(mVoiceSearchImageView);
    }

    @Override
    public void showClear() {
        Utils.visible(mRemoveImageView);
    }

    @Override
    public void hideClear() {
        Utils.gone(mRemoveImageView);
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
    public void onBrandItemCancelClick(int index) {
        // Only the chip's index is passed on. It refers to a position in the list last given to
        // showSelectedBrandsFilters.
        mBrandsPresenter.cancelBrand(index);
    }

    @Override
    public void onBrandItemClick(Brand brand) {
        // The soft keyboard is hidden before the tapped brand is forwarded.
        Utils.hideKeyboard(mRootView);
        mBrandsPresenter.selectBrand(brand);
    }

}
