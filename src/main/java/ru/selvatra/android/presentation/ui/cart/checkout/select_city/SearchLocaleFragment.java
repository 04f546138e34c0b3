/*
 * Search screen for picking a country, city, district or street for a checkout address. In
 * onAttach, the arguments from newInstance configure SearchLocalePresenter. That presenter is
 * bound from onResume to onPause and drives the screen through the ISearchLocaleView methods here.
 * Typed text is lowercased, debounced and sent to that presenter, while voice results go to it
 * directly. A tapped row or the select button writes the choice into SelectRegionPresenter and
 * then leaves with onBackPressed.
 */
package ru.selvatra.android.presentation.ui.cart.checkout.select_city;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.SearchStreet;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.data.network.models.search.SearchDistrict;
import ru.selvatra.android.presentation.mvp.cart.SearchLocalePresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.ISearchLocaleView;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SearchLocaleFragment extends BaseFragment implements ISearchLocaleView, OnItemClickListener<SearchBase> {

    /**
     * Search modes passed as SEARCH_TYPE_ARG. These numbers differ from the item type codes
     * switched on in onItemClick, where a country item is 1, not 0.
     */
    public static final int SEARCH_TYPE_COUNTRY = 0;
    public static final int SEARCH_TYPE_CITY = 1;
    public static final int SEARCH_TYPE_REGION = 2;
    public static final int SEARCH_TYPE_STREET = 3;
    /**
     * Request code that identifies the speech recognizer's result in onActivityResult.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;
    private static String SEARCH_TYPE_ARG = "search_type_arg";
    private static String SELECTED_COUNTRY = "selected_country";
    private Toolbar mToolbar;
    private ObservableEditText mSearchEditText;
    private ImageView mTextRemoveImageView;
    private ImageView mVoiceSearchImageView;
    private ViewGroup mEmptyContainer;
    private RecyclerView mLocaleRecyclerView;
    private SearchBaseAdapter mAdapter;
    @Inject
    Picasso mPicasso;
    @Inject
    SelectRegionPresenter mSelectCityPresenter;
    @Inject
    SearchLocalePresenter mSearchLocalePresenter;

    private ViewGroup mSelectContainer;
    private Button mSelectAddressButton;

    public static SearchLocaleFragment newInstance(int searchType) {
        Bundle args = new Bundle();
        args.putInt(SEARCH_TYPE_ARG, searchType);
        SearchLocaleFragment fragment = new SearchLocaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used when the search needs a country context. The country travels as a Serializable in the
     * arguments.
     */
    public static SearchLocaleFragment newInstance(int searchType, SearchCountry selectedCountry) {
        Bundle args = new Bundle();
        args.putInt(SEARCH_TYPE_ARG, searchType);
        args.putSerializable(SELECTED_COUNTRY, selectedCountry);
        SearchLocaleFragment fragment = new SearchLocaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_locale;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSearchEditText = (ObservableEditText) findViewById(R.id.et_search);
        mTextRemoveImageView = (ImageView) findViewById(R.id.iv_text_remove);
        mVoiceSearchImageView = (ImageView) findViewById(R.id.iv_voice_search);
        mVoiceSearchImageView.setOnClickListener(v -> mSearchLocalePresenter.onVoiceSearchClick());
        mEmptyContainer = (ViewGroup) findViewById(R.id.container_empty_search);
        mLocaleRecyclerView = (RecyclerView) findViewById(R.id.rv_locale);
        mLocaleRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mLocaleRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        // The fragment is the adapter's click listener, so row taps arrive in onItemClick.
        mAdapter = new SearchBaseAdapter(getBaseActivity(), mPicasso, this);
        mLocaleRecyclerView.setAdapter(mAdapter);


        mSelectContainer = (ViewGroup) findViewById(R.id.select_btn_container);
        mSelectAddressButton = (Button) findViewById(R.id.bn_select_address);
        // Empty text is ignored. Otherwise the raw typed text, not the lowercased query, becomes a
        // free-form SearchStreet for SelectRegionPresenter, and the screen closes.
        mSelectAddressButton.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mSearchEditText.getText())) {
                mSelectCityPresenter.setSelectedStreet(new SearchStreet(mSearchEditText.getText().toString()));
                onBackPressed();
            }
        });
        // Starts unclickable. The text watcher below enables it once there is text.
        mSelectAddressButton.setClickable(false);


        mTextRemoveImageView.setOnClickListener(v -> {
            mSearchLocalePresenter.removeSearchText();
        });

        // The UI toggles run in doAfterNext, before debounce, so the button and icons react on
        // every keystroke. onSearch is called only after 300 ms with no further change: typing M,
        // o, s within that window yields one onSearch with mos. RxTextView also emits the current
        // text on subscribe, so the empty starting state is applied at once.
        RxTextView.textChanges(mSearchEditText)
                .map(CharSequence::toString)
                .map(String::toLowerCase)
                .doAfterNext(value -> {
                    // Non-empty text enables the select button and swaps the voice icon for the
                    // clear icon. Empty text reverses both.
                    if (value.length() > 0) {
                        mSelectAddressButton.setSelected(true);
                        mSelectAddressButton.setFocusable(true);
                        mSelectAddressButton.setClickable(true);
                        Utils.gone(mVoiceSearchImageView);
                        Utils.visible(mTextRemoveImageView);
                    } else {
                        mSelectAddressButton.setSelected(false);
                        mSelectAddressButton.setFocusable(false);
                        mSelectAddressButton.setClickable(false);
                        Utils.gone(mTextRemoveImageView);
                        Utils.visible(mVoiceSearchImageView);
                    }
                })
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(result -> mSearchLocalePresenter.onSearch(result));
        mSearchEditText.requestFocus();
        showKeyboard(mSearchEditText);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the two presenter calls below use the injected field.
        BoscoApp.getCartComponent().inject(this);
        // getArguments must be non-null, so the fragment has to be created through newInstance. A
        // missing type defaults to country search, and a missing country reaches the presenter as
        // null.
        mSearchLocalePresenter.setSearchType(getArguments().getInt(SEARCH_TYPE_ARG, SEARCH_TYPE_COUNTRY));
        mSearchLocalePresenter.setSelectCountry((SearchCountry) getArguments().getSerializable(SELECTED_COUNTRY));

    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is bound for the resumed period and unbound in onPause, before super.onPause.
        mSearchLocalePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        mSearchLocalePresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with data are handled. The first recognized phrase is searched
        // as is, with no lowercasing or debounce, and the edit text is not updated with it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_SPEECH_INPUT) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null && !result.isEmpty()) {
                    mSearchLocalePresenter.onSearch(result.get(0));
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void removeSearchText() {
        // Clearing the text goes through the text watcher. That restores the voice icon, disables
        // the select button and sends an empty query after the debounce.
        mSearchEditText.setText("");
    }

    @Override
    public void openVoiceSearchScreen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,

                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Requests recognition in the device's current language, given as a language tag.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // Without an activity that handles speech recognition, startActivityForResult throws
        // ActivityNotFoundException, which is shown as an alert instead.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException a) {
            AlertUtils.showAlert(getBaseActivity(), getString(R.string.speech_not_supported));
        }
    }

    @Override
    public void showList(List<SearchBase> list) {
        mAdapter.setItems(list);
    }

    /**
     * Unlike showList(List), this only makes the list visible and does not change its items.
     */
    @Override
    public void showList() {
        Utils.visible(mLocaleRecyclerView);
    }

    @Override
    public void hideList() {
        Utils.gone(mLocaleRecyclerView);
    }

    @Override
    public void showEmptyPlaceholder() {
        Utils.visible(mEmptyContainer);
    }

    @Override
    public void hideEmptyPlaceholder() {
        Utils.gone(mEmptyContainer);
    }

    @Override
    public void showSelectedButton() {
        Utils.visible(mSelectContainer);
    }

    @Override
    public void hideSelectedButton() {
        Utils.gone(mSelectContainer);
    }

    @Override
    public void onItemClick(SearchBase item) {
        // Each cast follows the item type: 1 country, 2 city, 3 district, 4 street. A country
        // choice also updates SearchLocalePresenter's country. Any other type stores nothing but
        // still closes the screen.
        switch (item.getType()) {
            case 1:
                mSearchLocalePresenter.setSelectCountry((SearchCountry) item);
                mSelectCityPresenter.setSelectedCountry((SearchCountry) item);
                break;
            case 2:
                mSelectCityPresenter.setSelectedCity((SearchCity) item);
                break;
            case 3:
                mSelectCityPresenter.setSelectedDistrict((SearchDistrict) item);
                break;
            case 4:
                mSelectCityPresenter.setSelectedStreet((SearchStreet) item);
                break;
        }
        onBackPressed();
    }
}
