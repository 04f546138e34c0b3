/*
 * Shows a searchable list of brand shops. Each change to the search field goes to the injected
 * presenter, which drives the list, loading, empty-result, voice and clear controls back through
 * the IMarketsSearchView methods. The presenter is injected and the adapter built in onAttach, and
 * the views are wired in onPostViewCreated. The presenter is bound only between onResume and
 * onPause and is released in onDestroyView. Voice input runs the platform speech recognizer and
 * puts its first result into the search field, and tapping a shop replaces this screen with a map
 * fragment for that shop.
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
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.markets.BrandShop;
import ru.selvatra.android.presentation.mvp.markets.IMarketsSearchView;
import ru.selvatra.android.presentation.mvp.markets.MarketsSearchPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class MarketsSearchFragment extends BaseFragment implements IMarketsSearchView, OnItemClickListener<BrandShop> {

    /**
     * Request code checked in onActivityResult, so only the result of the speech prompt started
     * here is handled.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    /**
     * Set by the members injector during onAttach; it must be in place before any listener wired
     * below can fire.
     */
    @Inject
    MarketsSearchPresenter mMarketsPresenter;

    private ObservableEditText mSearchEditText;
    private RecyclerView mBrandsRecyclerView;
    private ShopsAdapter mShopsAdapter;
    private ViewGroup mEmptyResultContainer;
    private ViewGroup mLoadingContainer;
    private ImageButton mVoiceSearchImageView;
    private ImageButton mRemoveImageView;
    private Toolbar mToolbar;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Attaches an empty argument bundle, since the screen takes no parameters.
     */
    public static MarketsSearchFragment newInstance() {
        Bundle args = new Bundle();
        MarketsSearchFragment fragment = new MarketsSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the adapter and views exist, so every later callback can reach the
        // presenter.
        BoscoApp.getMarketsComponent().inject(this);
        // The fragment itself is the click listener, so row taps arrive in onItemClick.
        mShopsAdapter = new ShopsAdapter(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_brand;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = findViewById(R.id.search_toolbar);
        // The layout is shared with the brand search, whose bar is not this screen's.
        Utils.gone(findViewById(R.id.app_bar));
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mLinearLayoutManager = new LinearLayoutManager(getBaseActivity());
        mEmptyResultContainer = findViewById(R.id.container_empty_search);
        mLoadingContainer = findViewById(R.id.container_loading);
        mBrandsRecyclerView = findViewById(R.id.rv_brands);
        mBrandsRecyclerView.setLayoutManager(mLinearLayoutManager);
        mBrandsRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getBaseActivity()));
        mBrandsRecyclerView.setAdapter(mShopsAdapter);
        mSearchEditText = findViewById(R.id.et_search);
        // Focus goes to the search field as soon as the screen opens.
        mSearchEditText.requestFocus();
        mVoiceSearchImageView = findViewById(R.id.iv_voice_search);
        // Both buttons only notify the presenter, which then calls back openVoiceSearchScreen or
        // removeSearchText.
        mVoiceSearchImageView.setOnClickListener(v -> mMarketsPresenter.onVoiceSearchClick());
        mRemoveImageView = findViewById(R.id.iv_remove_query);
        mRemoveImageView.setOnClickListener(v -> mMarketsPresenter.removeSearchText());
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit sends the full current text to the presenter as a new search, including
            // setText from a speech result or from clearing; an emptied field sends an empty
            // string.
            @Override
            public void afterTextChanged(Editable s) {
                mMarketsPresenter.onSearchClick(s.toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached only while the fragment is resumed, so its view callbacks are
        // meant to arrive only in that window.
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
        // Runs after the views are torn down, so the presenter can drop what it holds for this
        // screen.
        mMarketsPresenter.destroyView();
    }

    /**
     * Builds a free-form recognition request in the device's default locale, passed as a language
     * tag such as en-US, with a prompt string shown to the user.
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AlertUtils.showAlert(getBaseActivity(), getString(R.string.speech_not_supported));
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel, missing data or any other request code is ignored.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQ_CODE_SPEECH_INPUT) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (result != null && !result.isEmpty()) {
                // Only the first recognition result is used.
                String text = result.get(0);
                // setText fires the text watcher, so the presenter searches for this text at once.
                mSearchEditText.setText(text);
                // Places the cursor after the inserted text.
                mSearchEditText.setSelection(text.length());
                // An empty result brings the voice button back; otherwise the clear button
                // replaces it.
                if (TextUtils.isEmpty(text)) {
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
    public void hideMarkets() {
        Utils.gone(mBrandsRecyclerView);
    }

    @Override
    public void showMarkets() {
        Utils.visible(mBrandsRecyclerView);
    }

    @Override
    public void setMarketsItems(List<BrandShop> markets) {
        mShopsAdapter.setItems(markets);
    }

    @Override
    public void openVoiceSearchScreen() {
        promptSpeechInput();
    }

    @Override
    public void removeSearchText() {
        // Clearing also fires the text watcher, which sends an empty query to the presenter.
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
    public void onItemClick(BrandShop item) {
        // Opens the map for the tapped shop in place of this screen.
        replaceFragment(MarketsMapFragment.newInstance(item));
    }
}
