/*
 * Lets the user search the cities of one country and pick one. newInstance stores the country id
 * in the arguments Bundle, and onAttach hands it to the injected SearchPresenter. Each edit of the
 * search field sends the whole text to the presenter, which answers through setItems or
 * showEmptySearchResult. The presenter is bound only between onResume and onPause and released in
 * onDestroy. A tapped city goes to selectCity before back navigation leaves the screen.
 */
package ru.selvatra.android.presentation.ui.main.delivery;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.search.SearchBase;
import ru.selvatra.android.data.network.models.search.SearchCity;
import ru.selvatra.android.presentation.mvp.main.delivery.ISearchView;
import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class SearchCityFragment extends BaseFragment implements ISearchView, OnItemClickListener<SearchCity> {

    @Inject
    SearchPresenter mSearchPresenter;
    private EditText mSearchEditText;
    private RecyclerView mRecyclerView;
    private ViewGroup mEmptyResultContainer;
    private ImageView mBackArrowImageView;
    private View mSearchImageView;
    /**
     * The adapter is declared as a raw type, so setItems can pass it a list of any SearchBase
     * subtype without a cast.
     */
    private CountriesAdapter mCountriesAdapter;
    /**
     * This key has the same string as DeliveryActivity.COUNTRY_ID_ARG, but it names a key in this
     * fragment's own arguments Bundle, not in the intent.
     */
    public static final String COUNTRY_ID_ARG = "country_id_arg";

    public static SearchCityFragment newInstance(long countryId) {
        Bundle args = new Bundle();
        args.putLong(COUNTRY_ID_ARG, countryId);
        SearchCityFragment fragment = new SearchCityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_city;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getMainComponent().inject(this);
        // Injection on the line above must come first, because the line after this one uses
        // mSearchPresenter. The adapter is created before the view exists, so onPostViewCreated
        // only has to attach it.
        mCountriesAdapter = new CountriesAdapter(context, this);
        // newInstance always stores the id. When the activity had no country extra, the value read
        // here is -1.
        mSearchPresenter.setCountryId(getArguments().getLong(COUNTRY_ID_ARG));
        getAnalyticsUtil().searchedQuery("search_city");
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
                // This runs after every edit, including deletions, and sends the full current
                // text. Clearing the field sends an empty string.
                mSearchPresenter.search(s.toString());
            }
        });
        mSearchImageView = findViewById(R.id.iv_search);
        mEmptyResultContainer = findViewById(R.id.container_empty_search);
        mRecyclerView = findViewById(R.id.rv_cities);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mRecyclerView.setAdapter(mCountriesAdapter);
        // The empty-result container starts hidden, and only showEmptySearchResult makes it
        // visible again.
        Utils.gone(mEmptyResultContainer);
        mSearchEditText.requestFocus();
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
    public <T extends SearchBase> void setItems(List<T> items) {
        // Each new result list reverses the empty state before the adapter contents are replaced.
        Utils.visible(mRecyclerView);
        Utils.gone(mEmptyResultContainer);
        mCountriesAdapter.setItems(items);
    }

    @Override
    public void showEmptySearchResult() {
        Utils.visible(mEmptyResultContainer);
        // The list is hidden so that earlier results, which stay in the adapter, are not shown
        // next to the empty message.
        Utils.gone(mRecyclerView);
    }

    @Override
    public int getSearchType() {
        // 1 equals DeliveryActivity.TYPE_CITY; the country and district screens return 0 and 2.
        return 1;
    }

    @Override
    public void onItemClick(SearchCity city) {
        // The choice reaches the presenter first. The keyboard is then hidden before back
        // navigation leaves this screen.
        mSearchPresenter.selectCity(city);
        hideKeyboard();
        getBaseActivity().onBackPressed();
    }
}
