/*
 * Shows the user's subscription list of shop items as a passive view driven by
 * SubscriptionPresenter. The presenter calls the ISubscriptionView methods to fill, count or empty
 * the list and to open dialogs, snackbars and other screens. Input from the adapter, swipe
 * refresh, scrolling and dialogs is forwarded back to the presenter. Injection happens in
 * onAttach, before the views are looked up in onPostViewCreated. The presenter is bound to this
 * view only between onResume and onPause and is destroyed in onDestroy, and navigation outside
 * this screen goes through the host activity as IProfileListener.
 */
package ru.selvatra.android.presentation.ui.profile.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.profile.IProfileListener;
import ru.selvatra.android.presentation.mvp.profile.subscription.ISubscriptionView;
import ru.selvatra.android.presentation.mvp.profile.subscription.SubscriptionPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.dialog.wish_list.SelectSizeDialog;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SubscriptionItemsDecoration;

public class SubscriptionFragment extends BaseFragment implements ISubscriptionView,
        SwipeRefreshLayout.OnRefreshListener,
        SubsListAdapter.Listener,
        SelectSizeDialog.Listener,
        ItemFastLookWindow.Listener {

    public static SubscriptionFragment newInstance() {
        return new SubscriptionFragment();
    }

    /**
     * Filled by the members injector inside onAttach and handed straight to the adapter built
     * there, so it must be set before the adapter exists.
     */
    @Inject
    Picasso mPicasso;
    @Inject
    SubscriptionPresenter mSubscriptionPresenter;

    private LinearLayoutManager mLinearManager;
    private ViewGroup mListEmptyContainer;
    private TextView mGotoCatalogueTextView;
    private RecyclerView mListRecyclerView;
    private TextView mItemsCountTextView;
    private SubsListAdapter mSubsListAdapter;
    private ViewGroup mLoadingContainer;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * The host activity, cast in onAttach; a context that does not implement IProfileListener
     * makes onAttach throw ClassCastException.
     */
    private IProfileListener mListener;
    private ViewGroup mContainer;
    /**
     * The size dialog currently on screen, or null after closeAddSizeDialog has run.
     */
    private SelectSizeDialog mSelectSizeDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_subscription_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before the adapter is created on the next lines, otherwise the adapter would
        // receive a null Picasso.
        BoscoApp.getSubscribeComponent().inject(this);
        mListener = (IProfileListener) context;
        mSubsListAdapter = new SubsListAdapter(context, mPicasso, this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_back_red);

        mContainer = (ViewGroup) findViewById(R.id.container);
        mItemsCountTextView = (TextView) findViewById(R.id.tv_items_count);
        mLoadingContainer = (ViewGroup) findViewById(R.id.progress);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        mListEmptyContainer = (ViewGroup) findViewById(R.id.subscription_list_is_empty_container);
        mGotoCatalogueTextView = (TextView) findViewById(R.id.tv_goto_catalogue);
        // The empty-state link leaves this screen through the host rather than replacing this
        // fragment.
        mGotoCatalogueTextView.setOnClickListener(v -> mListener.openCatalogue());

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mListRecyclerView = (RecyclerView) findViewById(R.id.rv_items_list);
        mLinearManager = new LinearLayoutManager(getBaseActivity());
        mListRecyclerView.setLayoutManager(mLinearManager);
        mListRecyclerView.addItemDecoration(new SubscriptionItemsDecoration(getBaseActivity()));
        mListRecyclerView.setAdapter(mSubsListAdapter);
        // Lets the presenter load the next page when the list nears its end
        mListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Raw layout numbers are passed on and the paging decision is left to the
                // presenter; for example 5 attached children, 40 items and a first visible
                // position of 34 mean the last visible row is 38 of 0..39.
                int visibleItemCount = mLinearManager.getChildCount();
                int totalItemCount = mLinearManager.getItemCount();
                int pastVisibleItems = mLinearManager.findFirstVisibleItemPosition();
                mSubscriptionPresenter.onReachEndList(visibleItemCount, totalItemCount, pastVisibleItems);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause means presenter callbacks only reach this view
        // while it is in the foreground.
        mSubscriptionPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        // Unbinds before the superclass pauses, so no view call can arrive on a paused fragment.
        mSubscriptionPresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mSubscriptionPresenter.destroyView();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // A hide/show fragment transaction does not call onResume, so the list is reloaded
            // here whenever the fragment becomes visible again.
            mSubscriptionPresenter.reloadItems();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once rather than when data arrives, so it never stays on
        // while the presenter refreshes.
        mSwipeRefreshLayout.setRefreshing(false);
        mSubscriptionPresenter.refreshItems();
    }

    @Override
    public void onItemSizeClick(ShortShopItem item, ShopItemFilter.Size size) {
        mSubscriptionPresenter.onItemSizeClick(item, size);
    }

    @Override
    public void onAddToCartClick(ShortShopItem item) {
        mSubscriptionPresenter.onAddToCartClick(item);
    }

    @Override
    public void onItemClick(ShortShopItem item) {
        mSubscriptionPresenter.onShopItemClick(item);
    }

    @Override
    public void onItemLongClick(ShortShopItem item) {
        mSubscriptionPresenter.onShopItemLongClick(item);
    }

    @Override
    public void updateItemsCount(int size) {
        // Picks the plural form for the count and also formats the count into it, e.g. size 3
        // selects the form for 3 and inserts "3".
        String countText = getResources().getQuantityString(R.plurals.shop_items, size, size);
        mItemsCountTextView.setText(countText);
    }

    @Override
    public void hideItemsCount() {
        Utils.gone(mItemsCountTextView);
    }

    @Override
    public void showItemsCount() {
        Utils.visible(mItemsCountTextView);
    }

    @Override
    public void showItems(List<ShortShopItem> items) {
        // Reverses showEmptyWishList and replaces the whole list, whereas addShopItems appends a
        // page without touching visibility.
        Utils.gone(mListEmptyContainer);
        Utils.visible(mListRecyclerView);

        mSubsListAdapter.setItems(items);
    }

    @Override
    public void addShopItems(List<ShortShopItem> items) {
        mSubsListAdapter.addItems(items);
    }

    @Override
    public void showEmptyWishList() {
        Utils.visible(mListEmptyContainer);
        Utils.gone(mListRecyclerView);
    }

    @Override
    public void openViewItemScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    @Override
    public void showAddSizeDialog(ShortShopItem item) {
        // A new dialog is built for each call; the positive button reads the size chosen in the
        // dialog, passes it with the item to the presenter and then closes the dialog.
        mSelectSizeDialog = new SelectSizeDialog();
        mSelectSizeDialog.setListener(this);
        mSelectSizeDialog.setShortShopItem(item);
        mSelectSizeDialog.setOnNegativeOnClick(this::closeAddSizeDialog);
        mSelectSizeDialog.setOnPositiveOnClick(() -> {
            mSubscriptionPresenter.onAddToCart(item, mSelectSizeDialog.getSelectedSize());
            closeAddSizeDialog();
        });
        mSelectSizeDialog.show(getFragmentManager(), "SelectSizeDialog");
    }

    private void closeAddSizeDialog() {
        // The null check lets a second close, such as a negative click after a positive one, do
        // nothing.
        if (mSelectSizeDialog != null) {
            mSelectSizeDialog.dismiss();
            mSelectSizeDialog = null;
        }
    }

    @Override
    public void showAddToCartSnack(ShopItemFilter.Size size) {
        String message;
        // Special sizes get a message without a size; any other size is formatted into the text
        // through its string form.
        if (Utils.checkSizeIsSpecial(size)) {
            message = getString(R.string.add_no_size_to_cart);
        } else {
            message = getString(R.string.add_size_to_cart, size);
        }
        Snackbar snackbar = Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG);
        // The stock snackbar text is made invisible and a custom layout is inserted at index 0.
        // The transparent background and zero padding leave only that layout visible. Its button
        // opens the cart.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_add_to_cart, null);
        TextView textViewTop = snackView.findViewById(R.id.tv_snack_description);
        Button button = snackView.findViewById(R.id.bt_action);
        textViewTop.setText(message);
        button.setOnClickListener(v -> replaceFragment(CartFragment.newInstance()));
        snackbarLayout.addView(snackView, 0);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showRemoveSnack(ShortShopItem item, ShopItemFilter.Size size) {
        String message;
        // A size id of -1 selects the message for all sizes of the item; any other id names the
        // single size removed.
        if (size.getSizeId() == -1) {
            message = getString(R.string.subscribe_remove_all_size, item.getDescription());
        } else {
            message = getString(R.string.subscribe_remove, item.getDescription(), size.getName());
        }
        Snackbar snackbar = Snackbar.make(mContainer, message, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
        TextView textViewTop = snackView.findViewById(R.id.tv_snack_description);
        Button button = snackView.findViewById(R.id.bt_action);
        textViewTop.setText(message);
        // Undo passes the same item and size back to the presenter and closes the snackbar at once
        // instead of waiting for its timeout.
        button.setOnClickListener(v -> {
            mSubscriptionPresenter.onCancelRemove(item, size);
            snackbar.dismiss();
        });
        snackbarLayout.addView(snackView, 0);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
        snackbar.getView().setPadding(0, 0, 0, 0);
        snackbar.show();
    }

    @Override
    public void showFirstLook(ShopItem shopItem) {
        ItemFastLookWindow fastLookWindow = new ItemFastLookWindow();
        fastLookWindow.show(getFragmentManager(), this, shopItem);
    }

    /**
     * The chosen size is read in the positive-click handler of showAddSizeDialog, so this listener
     * callback has nothing to do.
     */
    @Override
    public void onSelectSize(ShortShopItem shopItem, ShopItemFilter.Size size) {
    }

    @Override
    public void onCloseFastLook() {
    }

    @Override
    public void onPlayVideoClick(String playUrl) {
        // Playback opens as a separate fragment within this screen's own navigation, not through
        // the host listener.
        replaceFragment(VideoPlayerFragment.newInstance(playUrl));
    }

    @Override
    public void showRequestItemScreen(ShortShopItem item) {
        replaceFragment(RequestItemFragment.newInstance(item));
    }

    @Override
    public void onShareClick(ShopItem shopItem) {
        Utils.showShareDialog(getContext(), shopItem);
    }

    @Override
    public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
        super.showFinishAddToCartSnack(size);
    }

    @Override
    public void openAuthScreen() {
        mListener.openAuthScreen();
    }

    @Override
    public void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size addedSize) {
        mListener.openSubscribeScreen(item, addedSize);
    }

}
