/*
 * Shows the wish list in a scrolling list and passes every user action to WishListPresenter, which
 * answers through the IWishListView methods here to update rows, the item counter, dialogs and
 * snackbars. Dagger fills the fields in onAttach, the presenter is bound in onResume and unbound
 * in onPause, and destroyView is called from both onDestroyView and onDestroy. Navigation the
 * fragment can't do itself (auth, catalogue, subscription screen) goes to the host through
 * Listener. Each dialog field holds the dialog currently open, each close helper dismisses and
 * clears it, and onDestroyView closes them all.
 */
package ru.selvatra.android.presentation.ui.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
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
import ru.selvatra.android.presentation.mvp.wishlist.IWishListView;
import ru.selvatra.android.presentation.mvp.wishlist.WishListPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.dialog.cart.AuthForCheckoutDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.SelectSizeDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.SubscribeDialog;
import ru.selvatra.android.presentation.ui.dialog.wish_list.UnSubscribeDialog;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.diff.ShortShopItemsDiffUtilsCallback;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;

/**
 * Serves as the presenter's view, the swipe-refresh callback, the listener for the adapter's rows
 * and the listener of the quick-look window.
 */
public class WishListFragment extends BaseBasketFragment implements IWishListView,
    SwipeRefreshLayout.OnRefreshListener, WishListAdapter.Listener, ItemFastLookWindow.Listener {

  /**
   * Null until onAttach runs the injection, so no lifecycle method before onAttach may touch it.
   */
  @Inject WishListPresenter mWishListPresenter;

  /**
   * Read only by addToCart, which hands the current basket count to the base class.
   */
  @Inject
  GlobalInfoUtil mGlobalInfoUtil;

  /**
   * Built in onAttach rather than with the view, so it and its items outlive view recreation while
   * the fragment is attached; showItems diffs against whatever it still holds.
   */
  private WishListAdapter mWishListAdapter;
  /**
   * Also read by the scroll listener to report visible positions for paging.
   */
  private LinearLayoutManager mLinearManager;
  private RecyclerView mWishListRecyclerView;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private TextView mGotoCatalogueTextView;

  private ViewGroup mLoadingContainer;
  /**
   * Non-null only while the size dialog opened here is showing; the subscribe and unsubscribe
   * dialogs close it when confirmed.
   */
  private SelectSizeDialog mSelectSizeDialog;
  private SubscribeDialog mSubscribeDialog;
  private UnSubscribeDialog mUnSubscribeDialog;
  private AuthForCheckoutDialog mAuthForCheckoutDialog;

  private TextView mItemsCountTextView;
  private ViewGroup mWishListEmptyContainer;
  private ViewGroup mContainer;
  /**
   * The host activity, cast in onAttach; a host that does not implement Listener fails there with
   * ClassCastException.
   */
  private Listener mListener;
  @Inject Picasso mPicasso;

  public static WishListFragment newInstance() {
    Bundle bundle = new Bundle();
    WishListFragment fragment = new WishListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Injection must come before the adapter is built, because the adapter takes the injected
   * mPicasso.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
    BoscoApp.getWishListComponent().inject(this);
    mListener = (Listener) context;
    mWishListAdapter = new WishListAdapter(context, mPicasso, this);
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_wish_list;
  }

  @Override public void onPostViewCreated(View view, Bundle savedInstanceState) {
    super.onPostViewCreated(view, savedInstanceState);
    hideBackArrow();

    mItemsCountTextView = (TextView) findViewById(R.id.tv_items_count);
    // mContainer is the anchor view for every snackbar this fragment shows.
    mContainer = (ViewGroup) findViewById(com.google.android.material.R.id.container);
    mWishListRecyclerView = (RecyclerView) findViewById(R.id.rv_wish_list);
    mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
    mLoadingContainer = (ViewGroup) findViewById(R.id.fl_loading_container);
    mWishListEmptyContainer = (ViewGroup) findViewById(R.id.wish_list_is_empty_container);
    mGotoCatalogueTextView = (TextView) findViewById(R.id.tv_goto_catalogue);
    mGotoCatalogueTextView.setOnClickListener(v -> mListener.openCatalogue());
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mLinearManager = new LinearLayoutManager(getBaseActivity());
    mWishListRecyclerView.setLayoutManager(mLinearManager);
    mWishListRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getBaseActivity()));
    mWishListRecyclerView.setAdapter(mWishListAdapter);
    // On every scroll event this reports visible row count, total count and first visible
    // position, and leaves the end-of-list decision to the presenter; for example 5 visible rows
    // starting at position 15 of 20 items means the last row is on screen.
    mWishListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int childCount = mLinearManager.getChildCount();
        int itemCount = mLinearManager.getItemCount();
        int firstVisibleItemPosition = mLinearManager.findFirstVisibleItemPosition();

        mWishListPresenter.onReachEndList(childCount, itemCount, firstVisibleItemPosition);
      }
    });

    // Search replaces this fragment with a new SearchFragment.
    findViewById(R.id.iv_search).setOnClickListener(v -> replaceFragment(SearchFragment.newInstance()));
  }

  @Override public void onResume() {
    super.onResume();
    // Bound on resume and unbound on pause, so the presenter holds this view only between those
    // two calls.
    mWishListPresenter.bindView(this);
  }

  @Override public void onPause() {
    mWishListPresenter.unbindView();
    super.onPause();
  }

  @Override public void onDestroy() {
    // destroyView is also called in onDestroyView, so a full teardown calls it twice.
    mWishListPresenter.destroyView();
    super.onDestroy();
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Forwarded so the presenter learns when the fragment is hidden or shown without the resume
    // and pause calls.
    mWishListPresenter.onHiddenChanged(hidden);
  }

  /**
   * count picks the plural form and is also the format argument, so 1 and 5 give different
   * wordings with the number filled in.
   */
  @Override public void updateItemsCount(int count) {
    mItemsCountTextView.setText(
        getResources().getQuantityString(R.plurals.shop_items, count, count));
  }

  @Override public void hideItemsCount() {
    Utils.gone(mItemsCountTextView);
  }

  @Override public void showItemsCount() {
    Utils.visible(mItemsCountTextView);
  }

  @Override public void openViewShopItemScreen(ShopItem shopItem) {
    replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
  }

  /**
   * showEmptyWishList and showItems swap the same two views, so exactly one of the empty container
   * and the list is visible after either call.
   */
  @Override public void showEmptyWishList() {
    Utils.visible(mWishListEmptyContainer);
    Utils.gone(mWishListRecyclerView);
  }

  @Override public void showLoading() {
    mLoadingContainer.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    mLoadingContainer.setVisibility(View.GONE);
  }

  @Override public void showItems(List<ShortShopItem> shopItems) {
    Utils.gone(mWishListEmptyContainer);
    Utils.visible(mWishListRecyclerView);
    // The diff is taken against the adapter's current items before setItems replaces them; taken
    // afterwards it would compare the new list with itself and dispatch no changes.
    final DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new ShortShopItemsDiffUtilsCallback(mWishListAdapter.getItems(),
            shopItems));
    mWishListAdapter.setItems(shopItems, false);
    diffResult.dispatchUpdatesTo(mWishListAdapter);
  }

  /**
   * Appends a further page without diffing, unlike showItems, which replaces the whole list.
   */
  @Override public void addShopItems(List<ShortShopItem> shopItems) {
    mWishListAdapter.addItems(shopItems);
  }

  @Override public void onDestroyView() {
    // Dialogs are closed before the view goes so none stays on screen referring to a destroyed
    // layout.
    closeSelectSizeDialog();
    closeSubscribeDialog();
    closeUnSubscribeDialog();
    closeAuthForCheckoutDialog();
    mWishListPresenter.destroyView();
    super.onDestroyView();
  }

  @Override public void onRefresh() {
    // The swipe spinner is stopped at once, so during the reload only mLoadingContainer can show
    // progress.
    mSwipeRefreshLayout.setRefreshing(false);
    mWishListPresenter.refreshItems();
  }

  @Override public void addToCart() {
    super.addToCart(mGlobalInfoUtil.getBasketCount());
  }

  /**
   * Every snack method here builds the same way: hide the stock snackbar text, inflate a custom
   * layout with no parent, insert it at index 0 of the snackbar layout, then clear the background
   * and padding so only the custom layout shows.
   */
  @Override public void showNotAvailableMessage() {
    String msg = getString(R.string.cart_item_is_not_available);
    Snackbar snackbar = Snackbar.make(mContainer, msg, Snackbar.LENGTH_LONG);
    Snackbar.SnackbarLayout snackbalLayout = (Snackbar.SnackbarLayout) snackbar.getView();
    TextView textView =
        (TextView) snackbalLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
    // INVISIBLE rather than GONE keeps the stock text's space in the layout while hiding it.
    textView.setVisibility(View.INVISIBLE);
    View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_add_to_cart, null);
    TextView textViewTop = (TextView) snackView.findViewById(R.id.tv_text);
    ViewGroup bottomButtonContainer = (ViewGroup) snackView.findViewById(R.id.btn_container);
    textViewTop.setText(msg);
    // This message has no action, so the button row of the shared layout is hidden.
    Utils.gone(bottomButtonContainer);
    snackbalLayout.addView(snackView, 0);

    snackbar.getView()
        .setBackgroundColor(
            ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
    snackbar.getView().setPadding(0, 0, 0, 0);
    snackbar.show();
  }

  /**
   * Two routes leave this dialog: picking a size in its listener goes to onSelectSubscribeSize,
   * and the positive button adds the item with the selected size to the cart.
   */
  @Override public void showSelectSizeDialog(final ShortShopItem shortShopItem) {
    mSelectSizeDialog = new SelectSizeDialog();
    mSelectSizeDialog.setListener((shopItem, size) -> mWishListPresenter.onSelectSubscribeSize(shopItem, size));
    mSelectSizeDialog.setShortShopItem(shortShopItem);
    mSelectSizeDialog.setOnNegativeOnClick(this::closeSelectSizeDialog);
    mSelectSizeDialog.setOnPositiveOnClick(() -> {
      // The lambda reads the field, not a local, so this check skips the cart call if the dialog
      // was already closed and cleared.
      if (mSelectSizeDialog != null) {
        mWishListPresenter.onAddToCart(shortShopItem, mSelectSizeDialog.getSelectedSize());
      }
      closeSelectSizeDialog();
    });
    mSelectSizeDialog.show(getFragmentManager(), "SelectSizeDialog");
  }

  private void closeSelectSizeDialog() {
    if (mSelectSizeDialog != null) {
      mSelectSizeDialog.dismiss();
      mSelectSizeDialog = null;
    }
  }

  @Override public void openSubscribeDialog(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
    mSubscribeDialog = new SubscribeDialog();
    mSubscribeDialog.setOnNegativeOnClick(this::closeSubscribeDialog);
    // Confirming closes the size dialog too, so neither dialog stays on screen after the
    // subscription request.
    mSubscribeDialog.setOnPositiveOnClick(() -> {
      mWishListPresenter.onSubscribeSize(shortShopItem, size);
      closeSelectSizeDialog();
      closeSubscribeDialog();
    });
    mSubscribeDialog.show(getFragmentManager(), "SubscribeDialog");
  }

  private void closeSubscribeDialog() {
    if (mSubscribeDialog != null) {
      mSubscribeDialog.dismiss();
      mSubscribeDialog = null;
    }
  }

  @Override public void openUnSubscribeDialog(ShortShopItem shortShopItem, ShopItemFilter.Size size) {
    mUnSubscribeDialog = new UnSubscribeDialog();
    mUnSubscribeDialog.setOnNegativeOnClick(this::closeUnSubscribeDialog);
    // Same pattern as the subscribe dialog: confirm sends the request and closes both dialogs.
    mUnSubscribeDialog.setOnPositiveOnClick(() -> {
      mWishListPresenter.onUnSubscribeSize(shortShopItem, size);
      closeSelectSizeDialog();
      closeUnSubscribeDialog();
    });
    mUnSubscribeDialog.show(getFragmentManager(), "UnSubscribeDialog");
  }

  private void closeUnSubscribeDialog() {
    if (mUnSubscribeDialog != null) {
      mUnSubscribeDialog.dismiss();
      mUnSubscribeDialog = null;
    }
  }

  @Override public void showAddToCartSnack(ShopItemFilter.Size size) {
    String msg;
    // Special sizes get a message without a size; any other size is passed as a format argument
    // into the message.
    if (Utils.checkSizeIsSpecial(size)) {
      msg = getString(R.string.add_no_size_to_cart);
    } else {
      msg = getString(R.string.add_size_to_cart, size);
    }
    Snackbar snackbar = Snackbar.make(mContainer, msg, Snackbar.LENGTH_LONG);
    Snackbar.SnackbarLayout snackbalLayout = (Snackbar.SnackbarLayout) snackbar.getView();
    TextView textView =
        (TextView) snackbalLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
    textView.setVisibility(View.INVISIBLE);
    View snackView =
        getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_add_to_cart, null);
    TextView textViewTop = (TextView) snackView.findViewById(R.id.text);
    Button buttonToCart = (Button) snackView.findViewById(R.id.bt_action);
    textViewTop.setText(msg);

    // The action button opens the cart screen.
    buttonToCart.setOnClickListener(v -> openCartScreen());

    snackbalLayout.addView(snackView, 0);

    snackbar.getView()
        .setBackgroundColor(
            ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
    snackbar.getView().setPadding(0, 0, 0, 0);
    snackbar.show();
  }

  @Override public void showRemoveSnack(final ShortShopItem shortShopItem) {
    String msg = getString(R.string.wish_remove);
    Snackbar snackbar = Snackbar.make(mContainer, msg, Snackbar.LENGTH_LONG);
    Snackbar.SnackbarLayout snackbalLayout = (Snackbar.SnackbarLayout) snackbar.getView();
    TextView textView =
        (TextView) snackbalLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
    textView.setVisibility(View.INVISIBLE);
    View snackView =
        getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
    TextView textViewTop = (TextView) snackView.findViewById(R.id.text);
    Button buttonToCart = (Button) snackView.findViewById(R.id.bt_action);
    textViewTop.setText(msg);

    // The action works as undo: it adds the removed item back to the wish list and dismisses the
    // snackbar.
    buttonToCart.setOnClickListener(v -> {
      mWishListPresenter.onAddToWishList(shortShopItem);
      snackbar.dismiss();
    });

    snackbalLayout.addView(snackView, 0);

    snackbar.getView()
        .setBackgroundColor(
            ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
    snackbar.getView().setPadding(0, 0, 0, 0);
    snackbar.show();
  }

  /**
   * Confirms a subscription; its action undoes it by unsubscribing the same size for the same
   * item.
   */
  @Override public void showSubscribeSnack(final ShortShopItem shopItem, final ShopItemFilter.Size size) {
    String msg = getString(R.string.unsubscribe_remove, shopItem.getDescription(), size.getName());

    Snackbar snackbar = Snackbar.make(mContainer, msg, Snackbar.LENGTH_LONG);
    Snackbar.SnackbarLayout snackbalLayout = (Snackbar.SnackbarLayout) snackbar.getView();
    TextView textView =
        (TextView) snackbalLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
    textView.setVisibility(View.INVISIBLE);
    View snackView =
        getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
    TextView textViewTop = (TextView) snackView.findViewById(R.id.text);
    Button buttonToCart = (Button) snackView.findViewById(R.id.bt_action);
    textViewTop.setText(msg);

    // The snackbar is captured as a local, so the click dismisses exactly the snackbar that was
    // clicked.
    buttonToCart.setOnClickListener(v -> {
      mWishListPresenter.onUnSubscribeSize(shopItem, size);
      snackbar.dismiss();
    });

    snackbalLayout.addView(snackView, 0);

    snackbar.getView()
        .setBackgroundColor(
            ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
    snackbar.getView().setPadding(0, 0, 0, 0);
    snackbar.show();
  }

  @Override
  public void showUnSubscribeSnack(final ShortShopItem shortShopItem, final ShopItemFilter.Size size) {
    String msg = getString(R.string.subscribe_remove, shortShopItem.getDescription(), size.getName());

    Snackbar snackbar = Snackbar.make(mContainer, msg, Snackbar.LENGTH_LONG);
    Snackbar.SnackbarLayout snackbalLayout = (Snackbar.SnackbarLayout) snackbar.getView();
    TextView textView =
        (TextView) snackbalLayout.findViewById(io.apptik.widget.mslider.R.id.snackbar_text);
    textView.setVisibility(View.INVISIBLE);
    View snackView =
        getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_wish_remove, null);
    TextView textViewTop = (TextView) snackView.findViewById(R.id.text);
    Button buttonToCart = (Button) snackView.findViewById(R.id.bt_action);
    textViewTop.setText(msg);

    buttonToCart.setOnClickListener(v -> {
      mWishListPresenter.onSubscribeSize(shortShopItem, size);
      snackbar.dismiss();
    });

    snackbalLayout.addView(snackView, 0);

    snackbar.getView()
        .setBackgroundColor(
            ContextCompat.getColor(snackbar.getView().getContext(), android.R.color.transparent));
    snackbar.getView().setPadding(0, 0, 0, 0);
    snackbar.show();
  }

  @Override public void showAuthorizeDialog() {
    mAuthForCheckoutDialog = new AuthForCheckoutDialog();
    mAuthForCheckoutDialog.setOnNegativeOnClick(this::closeAuthForCheckoutDialog);
    // The positive button hands off to the host's auth screen.
    mAuthForCheckoutDialog.setOnPositiveOnClick(() -> mListener.openAuthScreen());
    mAuthForCheckoutDialog.show(getFragmentManager(), "AuthForCheckoutDialog");
  }

  private void closeAuthForCheckoutDialog() {
    if (mAuthForCheckoutDialog != null) {
      mAuthForCheckoutDialog.dismiss();
      mAuthForCheckoutDialog = null;
    }
  }

  @Override
  public void showFirstLook(ShopItem shopItem) {
    // Passes this fragment as the window's listener, so closing the window calls onCloseFastLook.
    ItemFastLookWindow alertFilter = new ItemFastLookWindow();
    alertFilter.show(getFragmentManager(), this, shopItem);
  }

  @Override
  public void showRequestItemScreen(ShortShopItem shopItem) {
    replaceFragment(RequestItemFragment.newInstance(shopItem));
  }

  @Override
  public void onPlayVideoClick(String videoLink) {
    replaceFragment(VideoPlayerFragment.newInstance(videoLink));
  }

  @Override
  public void onShareClick(ShopItem shopItem) {
    Utils.showShareDialog(getContext(), shopItem);
  }

  @Override
  public void showFinishAddToCartSnack(ShopItemFilter.Size size) {
    super.showFinishAddToCartSnack(size);
  }

  @Override public void openAuthScreen() {
    mListener.openAuthScreen();
  }

  @Override public void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size) {
    mListener.openSubscribeScreen(shopItem, size);
  }

  @Override public void onAddToCartClick(ShortShopItem item) {
    mWishListPresenter.onAddToCartClick(item);
  }

  @Override public void onRequestClick(ShortShopItem item) {
    mWishListPresenter.onRequestItemClick(item);
  }

  @Override public void onItemClick(ShortShopItem item) {
    mWishListPresenter.onItemClick(item);
  }

  @Override public void onItemLongClick(ShortShopItem item) {
    mWishListPresenter.onItemLongClick(item);
  }

  @Override public void onRemoveItemFromWishList(ShortShopItem item) {
    mWishListPresenter.onRemoveFromWishList(item);
  }

  @Override public void onToSubscribeClick(ShortShopItem item) {
    mWishListPresenter.onToSubscribeItem(item);
  }

  @Override public void showConnectAlert(String textMessage) {
    // The retry action reloads through loadInfo.
    super.showConnectAlert(textMessage, () -> mWishListPresenter.loadInfo());
  }

  @Override
  public void onCloseFastLook() {
    // Closing the quick-look window refreshes the basket count, since items can be added to the
    // cart from that window.
    updateBasketCount();
  }

  /**
   * Implemented by the host activity; onAttach casts the context to it.
   */
  public interface Listener {
    void openAuthScreen();

    void openCatalogue();

    void openSubscribeScreen(ShortShopItem shopItem, ShopItemFilter.Size size);
  }

}
