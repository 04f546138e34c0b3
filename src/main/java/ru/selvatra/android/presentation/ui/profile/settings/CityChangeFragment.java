/*
 * Lets the user pick a city by typing or speaking a query, and shows the matches in a list whose
 * state is driven by the injected SettingCityPresenter. Every edit of the search field, including
 * text set by the presenter, is sent to search. The presenter replies through the
 * ISettingsCityView callbacks, which fill the adapter, mark the selected city and toggle the list,
 * the empty placeholder and the voice and clear buttons. Voice search launches the system speech
 * recognizer and feeds its first result to voiceSearch. The presenter is bound only while the
 * fragment is resumed and is released in onDestroyView.
 */
package ru.selvatra.android.presentation.ui.profile.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.presentation.mvp.profile.settings.ISettingsCityView;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingCityPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.SimpleTextWatcher;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CityChangeFragment extends BaseFragment implements ISettingsCityView, OnItemClickListener<SearchBase> {

    /**
     * Request code that lets onActivityResult tell the recognizer's reply apart from other results
     * delivered to this fragment.
     */
    public static final int REQ_CODE_SPEECH_INPUT = 1001;

    @Inject
    SettingCityPresenter mSettingCityPresenter;

    private ViewGroup mLocationListContainer;
    private RecyclerView mLocationRecyclerView;
    private ViewGroup mContainerEmptySearch;

    private ImageView mSearchImageView;
    private EditText mSearchEditText;
    private ImageView mTextRemoveImageView;
    private ImageView mVoiceSearchImageView;

    private LocationAdapter mLocationAdapter;

    public static CityChangeFragment newInstance() {
        return new CityChangeFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Unlike the other profile screens here, this fragment is injected from the application
        // component.
        BoscoApp.getApplicationComponent().inject(this);

        // Created at attach time so it already exists when onPostViewCreated sets it on the
        // RecyclerView.
        mLocationAdapter = new LocationAdapter(context, this);
    }

    @Override
    public void onPostViewCreated(@NonNull View view, @Nullable Bundle savedState) {
        mLocationListContainer = findViewById(R.id.location_list_container);
        mSearchImageView = findViewById(R.id.iv_search);
        mSearchEditText = findViewById(R.id.et_search);
        mTextRemoveImageView = findViewById(R.id.iv_remove);
        mVoiceSearchImageView = findViewById(R.id.iv_voice_search);
        mContainerEmptySearch = findViewById(R.id.container_empty_search);

        mLocationRecyclerView = findViewById(R.id.rv_locations);
        mLocationRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        mLocationRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mLocationRecyclerView.setAdapter(mLocationAdapter);

        // afterTextChanged also fires for setText, so cleanSearchLocation and showSearchText send
        // their new text to the presenter's search as well. Clearing the field, for example, calls
        // search with an empty string.
        mSearchEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mSettingCityPresenter.search(editable.toString());
            }
        });

        mTextRemoveImageView.setOnClickListener(v -> mSettingCityPresenter.cleanSearchLocation());
        mVoiceSearchImageView.setOnClickListener(v -> mSettingCityPresenter.onVoiceSearchClick());
    }

    @Override
    public void onResume() {
        super.onResume();
        mSettingCityPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSettingCityPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mSettingCityPresenter.destroyView();
    }

    @Override
    public void onItemClick(SearchBase searchBase) {
        // LocationAdapter builds title rows with a null listener, so clicks are expected only from
        // city rows and the item is cast to SearchCity. A non-city item arriving here throws
        // ClassCastException.
        mSettingCityPresenter.onSelectCity((SearchCity) searchBase);
    }

    @Override
    public void cleanSearchLocation() {
        mSearchEditText.setText("");
    }

    @Override
    public void setCities(List<SearchBase> cities) {
        // An empty query leaves every city name unstyled in LocationAdapter.
        mLocationAdapter.setItems(cities, "");
    }

    @Override
    public void setCities(List<SearchBase> cities, String query) {
        mLocationAdapter.setItems(cities, query);
    }

    @Override
    public void updateSelectedLocation(SearchCity city) {
        mLocationAdapter.setSelectedCity(city);
    }

    @Override
    public void showCities() {
        Utils.visible(mLocationRecyclerView);
    }

    @Override
    public void hideCities() {
        Utils.gone(mLocationRecyclerView);
    }

    @Override
    public void showEmptyPlaceholder() {
        Utils.visible(mContainerEmptySearch);
    }

    @Override
    public void hideEmptyPlaceholder() {
        Utils.gone(mContainerEmptySearch);
    }

    @Override
    public void showVoiceSearch() {
        Utils.visible(mVoiceSearchImageView);
    }

    @Override
    public void hideVoiceSearch() {
        Utils.gone(mVoiceSearchImageView);
    }

    @Override
    public void showRemoveSearch() {
        Utils.visible(mTextRemoveImageView);
    }

    @Override
    public void hideRemoveSearch() {
        Utils.gone(mTextRemoveImageView);
    }

    @Override
    public void showSearchText(String text) {
        mSearchEditText.setText(text);
        // Moves the cursor after the inserted text, so typing continues at its end; a
        // six-character result puts it at position 6.
        mSearchEditText.setSelection(text.length());
    }

    @Override
    public void openVoiceSearchScreen() {
        promptSpeechInput();
    }

    /**
     * Showing speech input dialog
     */
    private void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks for recognition in the device's default language as a language tag, e.g. ru-RU for
        // a Russian locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (ActivityNotFoundException e) {
            // startActivityForResult throws this when no installed activity handles
            // ACTION_RECOGNIZE_SPEECH; the user then gets an alert instead of a crash.
            AlertUtils.showAlert(getActivity(),
                    getString(R.string.speech_not_supported));
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without an Intent are dropped here, before the request
        // code is checked.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQ_CODE_SPEECH_INPUT:
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (!Utils.isEmpty(result)) {
                            // Only the first entry of the recognizer's result list is used; a list
                            // that Utils.isEmpty rejects sends nothing to the presenter.
                            mSettingCityPresenter.voiceSearch(result.get(0));
                        }
                        break;
                }

                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_settings_city;
    }
}
