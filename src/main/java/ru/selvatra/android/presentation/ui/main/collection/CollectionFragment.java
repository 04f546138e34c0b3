/*
 * Screen that shows one collection block. The block comes from the fragment arguments and is
 * handed to the injected presenter, which pushes back a title, a header image and a mixed list of
 * items. The fragment is the presenter's view. It forwards shop-item clicks, long clicks and
 * wish-list taps to the presenter, and it opens screens or dialogs when the presenter asks. Setup
 * order matters: injection and the adapter in onAttach, views in onPostViewCreated, presenter
 * binding between onResume and onPause, and presenter teardown in onDestroyView. The host context
 * must implement Listener.
 */
package ru.selvatra.android.presentation.ui.main.collection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.collection.CollectionPresenter;
import ru.selvatra.android.presentation.mvp.main.collection.ICollectionView;
import ru.selvatra.android.presentation.ui.adapters.OnWishListActionClickListener;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.AlertUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.OnItemLongClickListener;

public class CollectionFragment extends BaseBasketFragment implements ICollectionView,
        OnItemClickListener<ShortShopItem>, OnItemLongClickListener<ShortShopItem>,
        OnWishListActionClickListener, ItemFastLookWindow.Listener {

    /**
     * Span sizes used by the grid lookup: shop items take one span and every other item takes two.
     * With a grid count of 2, shop items sit two per row and headers fill the full width.
     */
    private static final int DEFAULT_COLUMN_COUNT = 1;
    private static final int MAX_COLUMN_COUNT = 2;
    /**
     * Bundle key that newInstance writes and onAttach reads back.
     */
    private static final String COLLECTION_BLOCK_ITEM_ARG = "collection_block_item_arg";

    @Inject
    CollectionPresenter presenter;
    @Inject
    Picasso picasso;

    private CollectionAdapter mAdapter;
    private TextView mTitleTextView;
    private ImageView mCollectionImageView;
    private RecyclerView mItemsRecyclerView;
    private View searchButton;
    private Listener listener;

    public static CollectionFragment newInstance(TextBlock collectionBlock) {
        Bundle args = new Bundle();
        args.putParcelable(COLLECTION_BLOCK_ITEM_ARG, collectionBlock);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection must run before the presenter and Picasso are used in the next lines, because
        // both fields stay null until then.
        BoscoApp.getMainComponent().inject(this);
        // Casting the host context fails with ClassCastException if the host does not implement
        // Listener.
        listener = (Listener) context;
        // This relies on the arguments set by newInstance. The block is given to the presenter
        // before any view exists.
        presenter.setCollectionBlock((TextBlock) getArguments().getParcelable(COLLECTION_BLOCK_ITEM_ARG));
        // The fragment is passed three times, as the click, long-click and wish-list listener. The
        // presenter is passed four times, as the title, categories, banner and total-look
        // listener, in the constructor's parameter order.
        mAdapter = new CollectionAdapter(requireContext(), this, this, this,
                presenter, presenter, presenter, presenter, picasso);
    }

    @Override
    public void onPostViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        mTitleTextView = findViewById(R.id.tv_title_toolbar);
        mItemsRecyclerView = findViewById(R.id.rv_items);
        mCollectionImageView = findViewById(R.id.iv_collection_image);
        searchButton = findViewById(R.id.iv_search_button);

        setupButtons();
        setupList();
    }

    private void setupButtons() {
        searchButton.setOnClickListener(v -> presenter.onSearchButtonClick());
    }

    private void setupList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(),
                getResources().getInteger(R.integer.shop_items_grid_count));
        // The lookup reads the item at each position, so the span a row takes follows the current
        // adapter contents.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int result;
                BaseItem baseItem = mAdapter.getItem(position);
                if (baseItem instanceof ShortShopItem) {
                    result = DEFAULT_COLUMN_COUNT;
                } else {
                    result = MAX_COLUMN_COUNT;
                }
                return result;
            }
        });
        mItemsRecyclerView.setLayoutManager(gridLayoutManager);
        mItemsRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound on resume and unbound on pause, so it only calls the view while
        // the screen is in the foreground.
        presenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's view-level state is torn down together with the view hierarchy. The
        // adapter itself lives from onAttach onward.
        presenter.destroyView();
    }

    @Override
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void setImage(String image) {
        picasso.load(image).into(mCollectionImageView);
    }

    @Override
    public void setItems(List<BaseItem> items) {
        mAdapter.setItems(items);
    }

    @Override
    public void setSelectedTotalLook(int parentAdapterPosition, int position) {
        // The change notice is posted to run later on the list's message queue rather than
        // immediately. The inner position is sent as an Integer payload for the row at
        // parentAdapterPosition.
        mItemsRecyclerView.post(() ->
                mAdapter.notifyItemChanged(parentAdapterPosition, Integer.valueOf(position)));
    }

    @Override
    public void onItemClick(ShortShopItem item) {
        presenter.onShopItemClick(item);
    }

    @Override
    public void onItemLongClick(ShortShopItem item) {
        presenter.onShopItemLongClick(item);
    }

    @Override
    public void onInWishListActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> shortShopItem) {
        presenter.onWishListActionClick(holder, shortShopItem);
    }

    @Override
    public void openViewItemScreen(ShopItem item) {
        replaceFragment(ViewShopItemRootFragment.newInstance(item));
    }

    @Override
    public void openSearchScreen() {
        replaceFragment(SearchFragment.newInstance());
    }

    @Override
    public void openCatalogueScreen(SubCatalogueItem subCatalogueItem,
                                    CatalogueFilter selectedFilters) {
        replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem, selectedFilters));
    }

    @Override
    public void updateItem(Pair<Integer, ShortShopItem> item) {
        // The pair holds the position first and the item second. The adapter's updateItem takes
        // them in the opposite order.
        mAdapter.updateItem(item.second, item.first);
    }

    @Override
    public void showFirstLook(ShopItem item) {
        // The fragment is passed as the window's listener, so closing the fast look calls
        // onCloseFastLook and refreshes the basket count.
        new ItemFastLookWindow().show(getFragmentManager(), this, item);
    }

    @Override
    public void showErrorMessage(String error) {
        // Confirming the error dialog also leaves the screen, since the collection cannot be
        // shown.
        AlertUtils.showAlert(getActivity(), error, (dialog, which) -> {
            dialog.dismiss();
            onBackPressed();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void onPlayVideoClick(String videoUrl) {
        replaceFragment(VideoPlayerFragment.newInstance(videoUrl));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem shortShopItem) {
        replaceFragment(RequestItemFragment.newInstance(shortShopItem));
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size selectedSize) {
        // This only delegates to the base fragment's implementation.
        super.showFinishAddToCartSnack(selectedSize);
    }

    @Override
    public void openAuthScreen() {
        listener.openAuthScreen();
    }

    @Override
    public void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size selectedSize) {
        listener.openSubscribeScreen(item, selectedSize);
    }

    /**
     * The basket may have changed inside the fast-look window, so the count is reloaded when it
     * closes.
     */
    @Override
    public void onCloseFastLook() {
        updateBasketCount();
    }

    /**
     * Implemented by the host context, which is cast to this type in onAttach. It handles the auth
     * and subscribe screens, which this fragment does not open itself.
     */
    public interface Listener {

        void openAuthScreen();

        void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size selectedSize);
    }
}
