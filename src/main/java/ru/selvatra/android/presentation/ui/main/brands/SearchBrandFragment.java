/*
 * Fragment for a brand search screen: every edit of the query field, whether typed, cleared or
 * filled from speech recognition, is sent to SearchBrandPresenter. The presenter answers through
 * the ISearchBrandView methods, which only show or hide views and hand items to the adapter. The
 * presenter is bound to this view in onResume and unbound in onPause, so its view callbacks reach
 * the screen only while it is resumed. The category id from the arguments goes to the presenter on
 * attach and comes back when a brand is opened in the catalogue.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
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
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.presentation.mvp.main.brands.ISearchBrandView;
import ru.selvatra.android.presentation.mvp.main.brands.SearchBrandPresenter;
import ru.selvatra.android.presentation.ui.adapters.BrandsAdapter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SearchBrandFragment extends BaseFragment implements ISearchBrandView,
    OnItemClickListener<BrandBlock> {

  /**
   * Request code passed to startActivityForResult; onActivityResult handles only results carrying
   * this code.
   */
  public static final int REQ_CODE_SPEECH_INPUT = 1001;

  /**
   * Bundle key for the category id written by newInstance and read in onAttach.
   */
  private static final String SELECTED_CATEGORY_ID_ARG = "selected_category_id_arg";

  @Inject
  SearchBrandPresenter mSearchBrandPresenter;

  private BrandsAdapter mBrandsAdapter;

  private RecyclerView mBrandsRecyclerView;

  private ObservableEditText mSearchEditText;

  private ImageButton mVoiceSearchImageView;

  private ImageButton mRemoveImageView;

  private ViewGroup mEmptyResultContainer;

  private ViewGroup mLoadingContainer;

  /**
   * categoryId must parse as an int, since openBrandInCatalogue passes it to Integer.valueOf; for
   * example "12" becomes 12.
   */
  public static SearchBrandFragment newInstance(String categoryId) {
    Bundle args = new Bundle();
    args.putString(SELECTED_CATEGORY_ID_ARG, categoryId);
    SearchBrandFragment fragment = new SearchBrandFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection has to happen before the next lines, which use mSearchBrandPresenter.
    BoscoApp.getMainComponent().inject(this);
    mBrandsAdapter = new BrandsAdapter(context, this, 20);
    // getArguments() is non-null only if the fragment was made through newInstance or given
    // arguments some other way.
    mSearchBrandPresenter.setSelectedCategory(getArguments().getString(SELECTED_CATEGORY_ID_ARG));
  }

  @Override
  public void onPostViewCreated(View v, Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Toolbar toolbar = findViewById(R.id.toolbar);
    // The toolbar's navigation icon acts like the back button.
    toolbar.setNavigationOnClickListener(click -> onBackPressed());

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
    // This adapter is the one attached to the list below, so setBrandsItems fills the visible
    // RecyclerView.
    mBrandsAdapter = new BrandsAdapter(getBaseActivity(), this, 20);
    mEmptyResultContainer = findViewById(R.id.container_empty_search);
    mLoadingContainer = findViewById(R.id.layout_progress);

    mBrandsRecyclerView = findViewById(R.id.rv_brands);
    mBrandsRecyclerView.setLayoutManager(linearLayoutManager);
    mBrandsRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
    mBrandsRecyclerView.setAdapter(mBrandsAdapter);

    mSearchEditText = findViewById(R.id.et_query);
    // Focus goes to the query field as soon as the screen is built.
    mSearchEditText.requestFocus();
    // The layout is shared with the shop search, whose field is not this screen's.
    Utils.gone(findViewById(R.id.et_search));

    mVoiceSearchImageView = findViewById(R.id.iv_voice_search);
    // The presenter decides what a voice tap does; it can call back openVoiceSearchScreen to
    // launch recognition.
    mVoiceSearchImageView.setOnClickListener(click -> mSearchBrandPresenter.onVoiceSearchClick());

    mRemoveImageView = findViewById(R.id.clear_image_view);
    // The presenter calls back removeSearchText, whose setText("") fires afterTextChanged, so a
    // clear also triggers a search with an empty string.
    mRemoveImageView.setOnClickListener(v1 -> mSearchBrandPresenter.removeSearchText());

    mSearchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit sends the whole current text, with no delay or batching here, including text
        // set in code by speech results and clearing.
        mSearchBrandPresenter.onSearchClick(s.toString());
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    mSearchBrandPresenter.bindView(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    mSearchBrandPresenter.unbindView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Tells the presenter the view hierarchy is gone, after the unbind that onPause already
    // performed.
    mSearchBrandPresenter.destroyView();
  }

  @Override
  public void onItemClick(BrandBlock brandBlock) {
    mSearchBrandPresenter.onBrandItemClick(brandBlock);
  }

  /**
   * Showing speech input dialog.
   */
  private void promptSpeechInput() {
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
    try {
      // Throws ActivityNotFoundException when no activity on the device handles speech
      // recognition; the user then gets an alert instead of a crash.
      startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
    } catch (ActivityNotFoundException a) {
      AlertUtils.showAlert(getBaseActivity(), getString(R.string.speech_not_supported));
    }
  }

  /**
   * Receiving speech input.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled recognition or a missing Intent is ignored, and the query stays as it was.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    if (requestCode == REQ_CODE_SPEECH_INPUT) {
      ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      if (result == null || result.isEmpty()) {
        return;
      }
      // Only the first recognition candidate is used; setting it fires the text watcher, which
      // starts the search.
      mSearchEditText.setText(result.get(0));
      // place cursor at the end of the edit text
      mSearchEditText.setSelection(result.get(0).length());
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_search_brand;
  }

  @Override
  public void hideBrands() {
    // These show and hide pairs only switch visibility; the presenter decides which state applies.
    Utils.gone(mBrandsRecyclerView);
  }

  @Override
  public void showBrands() {
    Utils.visible(mBrandsRecyclerView);
  }

  @Override
  public void setBrandsItems(List<BrandBlock> items) {
    // Replaces the adapter's items with the list from the presenter.
    mBrandsAdapter.setItems(items);
  }

  @Override
  public void openVoiceSearchScreen() {
    promptSpeechInput();
  }

  @Override
  public void removeSearchText() {
    mSearchEditText.setText("");
  }

  @Override
  public void openBrandInCatalogue(BrandBlock brandBlock, String categoryId) {
    // Opens the season catalogue for the brand, passing its name, filter value and id, plus a
    // SubCatalogueItem built from the brand name and the numeric category id; a non-numeric id
    // throws NumberFormatException.
    replaceFragment(CatalogueSeasonFragment.newInstance(brandBlock.getName(),
        brandBlock.getFilterValue(),
        brandBlock.getId(),
        new SubCatalogueItem(brandBlock.getName(), Integer.valueOf(categoryId))
    ));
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
}
