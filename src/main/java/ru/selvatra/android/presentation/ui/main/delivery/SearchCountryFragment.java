/*
 * Lets the user search countries and pick one. Each text change goes to the injected
 * SearchPresenter, which answers through setItems or showEmptySearchResult. The presenter is bound
 * only between onResume and onPause and released in onDestroy. A tapped country goes to
 * selectCountry, then the keyboard is hidden and back navigation closes the screen.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCountry;
import ru.selvatra.android.presentation.mvp.main.delivery.ISearchView;
import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SearchCountryFragment extends BaseFragment implements ISearchView, OnItemClickListener<SearchCountry> {

    @Inject
    SearchPresenter mSearchPresenter;
    private EditText mSearchEditText;
    private RecyclerView mRecyclerView;
    private ViewGroup mEmptyResultContainer;
    /**
     * The adapter is a raw type, so setItems accepts a list of any SearchBase subtype without a
     * cast.
     */
    private CountriesAdapter mCountriesAdapter;

    public static SearchCountryFragment newInstance() {
        Bundle args = new Bundle();
        // The arguments Bundle is empty, and nothing in this fragment reads it.
        SearchCountryFragment fragment = new SearchCountryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_country;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run before anything uses mSearchPresenter. The adapter is created here
        // too, so onPostViewCreated only attaches it.
        BoscoApp.getMainComponent().inject(this);
        mCountriesAdapter = new CountriesAdapter(context, this);
        getAnalyticsUtil().searchedQuery("search_country");
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mSearchEditText = findViewById(R.id.et_search);
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, deletions included, and sends the whole current
                // text. An empty field sends an empty string.
                mSearchPresenter.search(s.toString());
            }
        });
        mEmptyResultContainer = findViewById(R.id.container_empty_search);
        mRecyclerView = findViewById(R.id.rv_countries);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mRecyclerView.setAdapter(mCountriesAdapter);
        // The empty-result container starts hidden, and only showEmptySearchResult shows it.
        Utils.gone(mEmptyResultContainer);
        mSearchEditText.requestFocus();
        // Focusing the field and raising the keyboard lets typing start at once.
        showKeyboard(mSearchEditText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause means the presenter reaches this view only while
        // it is resumed.
        mSearchPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSearchPresenter.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSearchPresenter.destroyView();
    }

    @Override
    public <T extends SearchBase> void setItems(List<T> countries) {
        // A new result list reverses the empty state before the adapter contents are replaced.
        Utils.visible(mRecyclerView);
        Utils.gone(mEmptyResultContainer);
        mCountriesAdapter.setItems(countries);
    }

    @Override
    public void onItemClick(SearchCountry searchCountry) {
        // The presenter gets the choice before the keyboard is hidden and back navigation leaves
        // the screen.
        mSearchPresenter.selectCountry(searchCountry);
        hideKeyboard();
        getBaseActivity().onBackPressed();
    }

    @Override
    public void showEmptySearchResult() {
        Utils.visible(mEmptyResultContainer);
        // The list is hidden so that earlier results, which stay in the adapter, are not shown
        // beside the empty message.
        Utils.gone(mRecyclerView);
    }

    @Override
    public int getSearchType() {
        // 0 equals DeliveryActivity.TYPE_COUNTRY.
        return 0;
    }
}
