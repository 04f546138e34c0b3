/*
 * Runs the search screen: a query field, a clear button, a cancel button, a barcode entry, and a
 * list of suggestions driven by SearchPresenter. Edits reach the presenter through one
 * TextWatcher. The presenter sends back the list, the query text and the clear button's visibility
 * through the ISearchView methods. The view binding exists from onPostViewCreated to
 * onDestroyView, while the presenter is bound only from onResume to onPause, which is inside that
 * window. So view callbacks do not arrive once the binding is cleared.
 */
package ru.selvatra.android.presentation.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.databinding.FragmentSearch3Binding;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchChipsItem;
import ru.selvatra.android.presentation.mvp.search.ISearchView;
import ru.selvatra.android.presentation.mvp.search.SearchPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.search.bar_code.BarCodeScannerFragment;
import ru.selvatra.android.presentation.ui.search.list.SearchListFragment;
import ru.selvatra.android.presentation.utils.SimpleTextWatcher;
import ru.selvatra.android.presentation.utils.Utils;

/**
 * Search screen: a query field over a list of recent queries, tap chips and frequent searches.
 * Every edit goes to SearchPresenter, which reloads the suggestions; the keyboard's search action
 * or a tapped suggestion opens the result list. The presenter is bound between onResume and
 * onPause.
 */
public class SearchFragment extends BaseFragment implements ISearchView {

    /**
     * Filled in onAttach, before the view is created and used.
     */
    @Inject
    SearchPresenter searchPresenter;

    private FragmentSearch3Binding mBinding;
    private SearchAdapter mAdapter;

    /**
     * Kept as one field so the same instance can be removed and re-added in setQueryText and
     * onDestroyView.
     */
    private final SimpleTextWatcher mQueryWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            searchPresenter.setQuery(editable.toString());
        }
    };

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        BoscoApp.getSearchComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search3;
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSearch3Binding.bind(view);

        // The presenter itself is the adapter's click listener.
        mAdapter = new SearchAdapter(requireContext(), searchPresenter);
        mBinding.rvSearchItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.rvSearchItems.setAdapter(mAdapter);

        // The stored query is restored before the watcher is added, so restoring it does not send
        // it back to the presenter; the cursor then goes to the end.
        mBinding.etSearch.setText(searchPresenter.getQuery());
        mBinding.etSearch.setSelection(mBinding.etSearch.length());
        mBinding.etSearch.addTextChangedListener(mQueryWatcher);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPresenter.onSearchClick(v.getText().toString());
                return true;
            }
            return false;
        });

        mBinding.ivTextRemove.setOnClickListener(v -> searchPresenter.cleanQuery());
        mBinding.tvCancel.setOnClickListener(v -> {
            // The keyboard is hidden before leaving, so it does not stay open over the previous
            // screen.
            hideKeyboard();
            onBackPressed();
        });
        mBinding.ivBarCode.setOnClickListener(v -> replaceFragment(BarCodeScannerFragment.newInstance()));

        // The field takes focus and the keyboard opens as soon as the screen is shown.
        mBinding.etSearch.requestFocus();
        showKeyboard(mBinding.etSearch);
    }

    @Override
    public void onResume() {
        super.onResume();
        searchPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        searchPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached and the binding dropped, so later text events cannot reach the
        // presenter or a destroyed view.
        mBinding.etSearch.removeTextChangedListener(mQueryWatcher);
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter gets destroyView only when the fragment itself ends; onPause unbinds it
        // earlier.
        searchPresenter.destroyView();
    }

    @Override
    public void showTextRemoveBtn() {
        Utils.visible(mBinding.ivTextRemove);
    }

    @Override
    public void hideTextRemoveBtn() {
        Utils.gone(mBinding.ivTextRemove);
    }

    /**
     * The watcher is off while the text is set, so the presenter does not get its own query back.
     */
    @Override
    public void setQueryText(@NonNull String query) {
        mBinding.etSearch.removeTextChangedListener(mQueryWatcher);
        mBinding.etSearch.setText(query);
        // The cursor is moved to the end of the new text.
        mBinding.etSearch.setSelection(query.length());
        mBinding.etSearch.addTextChangedListener(mQueryWatcher);
    }

    @Override
    public void openSearchListScreen(@NonNull String query) {
        hideKeyboard();
        replaceFragment(SearchListFragment.newInstance(query));
    }

    @Override
    public void showSearchData(@NonNull List<? extends BaseSearchItem> items) {
        // The adapter receives its own copy of the list.
        mAdapter.setItems(new ArrayList<>(items));
        // An empty result shows the empty placeholder over the list.
        if (items.isEmpty()) {
            Utils.visible(mBinding.containerEmptySearch);
        } else {
            Utils.gone(mBinding.containerEmptySearch);
        }
    }

    @Override
    public void updateSearchFiltersChips(@NonNull SearchChipsItem items) {
        List<BaseSearchItem> current = mAdapter.getItems();
        // Only the first chips row is replaced. If the list has none, the call changes nothing.
        for (int i = 0; i < current.size(); i++) {
            if (current.get(i) instanceof SearchChipsItem) {
                mAdapter.updateItem(items, i);
                return;
            }
        }
    }
}
