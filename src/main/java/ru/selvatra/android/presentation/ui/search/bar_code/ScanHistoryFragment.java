/*
 * Lists past barcode scans in a grid and lets the presenter decide what a tap on an entry leads
 * to. The search component injects Picasso and the presenter in onAttach, and the adapter is then
 * built with that Picasso instance. The presenter is bound in onResume, unbound in onPause and
 * destroyed in onDestroyView. While bound, it calls back to toggle the loading overlay, switch
 * between the list and the empty placeholder, or open the item screen.
 */
package ru.selvatra.android.presentation.ui.search.bar_code;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.search.bar_code.IScanHistoryView;
import ru.selvatra.android.presentation.mvp.search.bar_code.ScanHistoryPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ScanHistoryFragment extends BaseFragment implements OnItemClickListener<ScanHistoryEntity>, IScanHistoryView {

    @Inject
    Picasso mPicasso;
    @Inject
    ScanHistoryPresenter mScanHistoryPresenter;

    private Context mContext;
    private ScanHistoryAdapter mScanHistoryAdapter;
    private RecyclerView mScanHistoryRecyclerView;
    private ViewGroup mLoadingContainer;
    private ViewGroup mEmptyContainer;
    private ViewGroup mContainer;

    public static ScanHistoryFragment newInstance() {
        Bundle args = new Bundle();
        final ScanHistoryFragment fragment = new ScanHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the grid layout manager created later in initViews.
        mContext = context;
        BoscoApp.getSearchComponent().inject(this);
        // This must follow inject, otherwise the adapter would receive a null Picasso.
        mScanHistoryAdapter = new ScanHistoryAdapter(context, this, mPicasso);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_history;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        mContainer = findViewById(R.id.catalogue_list_container);
        mEmptyContainer = findViewById(R.id.catalogue_empty_list_container);
        mLoadingContainer = findViewById(R.id.loading_container);
        mScanHistoryRecyclerView = findViewById(R.id.rv_scan_history);
        // The column count comes from an integer resource, so it can differ by device
        // configuration.
        mScanHistoryRecyclerView.setLayoutManager(new GridLayoutManager(mContext, getResources().getInteger(R.integer.shop_items_grid_count)));
        mScanHistoryRecyclerView.setAdapter(mScanHistoryAdapter);
        // An empty listener makes the overlay consume taps, so the grid beneath cannot be clicked
        // while loading.
        mLoadingContainer.setOnClickListener(view -> {});
        setToolbar(toolbar);
        showBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        mScanHistoryPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mScanHistoryPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view rather than in onDestroy, so a fragment whose view is recreated
        // gets a new binding in onResume.
        mScanHistoryPresenter.destroyView();
    }

    @Override
    public void onItemClick(ScanHistoryEntity shortShopItem) {
        mScanHistoryPresenter.onHistoryItemClick(shortShopItem);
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
    public void showScanHistory(List<ScanHistoryEntity> shortShopItems) {
        Utils.gone(mEmptyContainer);
        Utils.visible(mContainer);
        mScanHistoryAdapter.setItems(shortShopItems);
    }

    @Override
    public void openViewShopItemScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    @Override
    public void showEmptyPlaceholder() {
        Utils.gone(mContainer);
        Utils.visible(mEmptyContainer);
    }
}
