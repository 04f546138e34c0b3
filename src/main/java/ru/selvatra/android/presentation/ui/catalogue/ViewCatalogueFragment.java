/*
 * Shows the child items of one CatalogueMainItem as a vertical list, and lets the user open an
 * item or go to search. The item travels in the fragment arguments. It is read in onAttach after
 * injection and handed to the presenter, which then drives the screen through the
 * IViewCatalogueView methods: loading state, title, items and the connection alert. The presenter
 * is bound in onResume, unbound in onPause and told to destroy its view in onDestroyView, so it is
 * bound only after onPostViewCreated has looked up the views.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.presentation.mvp.catalogue.IViewCatalogueView;
import ru.selvatra.android.presentation.mvp.catalogue.ViewCataloguePresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.utils.dividers.CataloguesItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ViewCatalogueFragment extends BaseBasketFragment implements IViewCatalogueView, OnItemClickListener<CatalogueItem> {

    /**
     * Bundle key for the CatalogueMainItem; newInstance writes it and onAttach reads it back.
     */
    private static final String CATALOGUE_ID_ARG = "catalogue_item_arg";

    @Inject
    Picasso mPicasso;

    @Inject
    ViewCataloguePresenter mViewCataloguePresenter;

    /**
     * Built in onAttach, before any view exists, and attached to the RecyclerView in
     * onPostViewCreated; this fragment receives its item clicks.
     */
    private ViewCatalogueAdapter mAdapter;
    private ViewGroup mLoadingContainer;
    private RecyclerView mCatalogueRecyclerView;
    private View mSearchButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_view_catalogue;
    }

    /**
     * Stores the item in the arguments, which the framework keeps across fragment recreation, so
     * onAttach can read it again.
     */
    public static ViewCatalogueFragment newInstance(CatalogueMainItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CATALOGUE_ID_ARG, item);

        ViewCatalogueFragment fragment = new ViewCatalogueFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run first, because the presenter used below is null until it does.
        BoscoApp.getCatalogueComponent().inject(this);

        mAdapter = new ViewCatalogueAdapter(context, this);

        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null.
        final CatalogueMainItem catalogueItem = getArguments().getParcelable(CATALOGUE_ID_ARG);
        mViewCataloguePresenter.setCatalogueMainItem(catalogueItem);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unbindView in onPause, so the presenter holds this view only while the
        // fragment is resumed.
        mViewCataloguePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        mViewCataloguePresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mViewCataloguePresenter.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        mLoadingContainer = findViewById(R.id.pb_container_layout);
        mCatalogueRecyclerView = findViewById(R.id.rv_catalogue_list);
        mCatalogueRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCatalogueRecyclerView.addItemDecoration(new CataloguesItemDecoration(getBaseActivity(), ContextCompat.getColor(getBaseActivity(), R.color.decorator)));
        mCatalogueRecyclerView.setAdapter(mAdapter);

        mSearchButton = findViewById(R.id.bn_search);

        // Swaps this fragment for a new SearchFragment through the base class helper.
        mSearchButton.setOnClickListener(v -> replaceFragment(SearchFragment.newInstance()));
    }

    @Override
    public void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void setItems(List<CatalogueItem> items) {
        mAdapter.setItems(items);
    }

    @Override
    public void showConnectAlert(String message) {
        // The retry action reruns the presenter's loadInfo.
        super.showConnectAlert(message, () -> mViewCataloguePresenter.loadInfo());
    }

    @Override
    public void onItemClick(CatalogueItem catalogueItem) {
        // Opens the season list for the tapped item in place of this fragment.
        replaceFragment(CatalogueSeasonFragment.newInstance(catalogueItem, catalogueItem));
    }
}
