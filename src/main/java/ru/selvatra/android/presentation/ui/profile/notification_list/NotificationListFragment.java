/*
 * Shows the user's notifications in a swipe-to-refresh list with a "read all" button, acting as
 * the passive view that NotificationListPresenter drives. Dependencies are injected and the
 * adapter is built in onAttach, and the widgets are wired in onPostViewCreated. The presenter is
 * bound in onResume, unbound in onPause and destroyed with the view. Item clicks, refreshes and
 * "read all" taps go to the presenter, which calls back here to toggle visibility, push a new item
 * list through DiffUtil, or navigate by replacing this fragment with another screen. Raw deep
 * links go to the host activity through Listener.
 */
package ru.selvatra.android.presentation.ui.profile.notification_list;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.Chain;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.presentation.mvp.profile.notification_list.INotificationListView;
import ru.selvatra.android.presentation.mvp.profile.notification_list.NotificationListPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.catalogue.CatalogueFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarBannersFragment;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment;
import ru.selvatra.android.presentation.ui.profile.ordershistory.OrdersHistoryFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.wishlist.WishListFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.diff.NotificationDiffUtilsCallback;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecorationWithoutEnd;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class NotificationListFragment extends BaseFragment implements INotificationListView,
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener<NotificationListItem> {

  /**
   * Passes an empty argument bundle, so the fragment reads no arguments and every setting comes
   * from injection and the presenter.
   */
  public static NotificationListFragment newInstance() {
    Bundle args = new Bundle();
    NotificationListFragment fragment = new NotificationListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Inject
  NotificationListPresenter mNotificationListPresenter;
  @Inject
  Picasso mPicasso;
  @Inject
  GlobalInfoUtil mGlobalInfoUtil;

  private ViewGroup mLoadingContainer;
  private SwipeRefreshLayout mSwipeRefreshLayout;
  private RecyclerView mListRecyclerView;
  private NotificationListAdapter mNotificationListAdapter;
  private ViewGroup mListEmptyContainer;
  private Listener mListener;
  private ViewGroup mReadAllButtonContainer;
  private Button mReadAllButton;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_profile_notification_list;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must run before the adapter is built on the next lines, because the adapter
    // receives mPicasso and would get null otherwise.
    BoscoApp.getNotificationListComponent().inject(this);
    // The host context must implement Listener, or this cast throws ClassCastException as soon as
    // the fragment attaches.
    mListener = (Listener) context;
    // The adapter is created here, before the view exists, and is attached to the RecyclerView in
    // onPostViewCreated; this fragment is its click listener, so taps come back through
    // onItemClick.
    mNotificationListAdapter = new NotificationListAdapter(context, this, mPicasso);
  }

  @Override
  public void onPostViewCreated(View view, Bundle savedInstanceState) {
    mLoadingContainer = findViewById(R.id.layout_progressbar);
    mSwipeRefreshLayout = findViewById(R.id.srl);
    mListEmptyContainer = findViewById(R.id.notification_list_is_empty_container);
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mListRecyclerView = findViewById(R.id.rv_items_list);
    mListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mListRecyclerView.addItemDecoration(new LineItemDecorationWithoutEnd(getContext()));
    mListRecyclerView.setAdapter(mNotificationListAdapter);
    mReadAllButtonContainer = findViewById(R.id.btn_read_all_container);
    mReadAllButton = findViewById(R.id.btn_read_all);
    // Marking everything read is left to the presenter, which decides through showReadAllButton
    // and hideReadAllButton whether the button stays visible.
    mReadAllButton.setOnClickListener(view1 -> mNotificationListPresenter.onMarkAllNotificationsClick());

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Runs on both hide and show, because the hidden flag is not checked, so the status bar color
    // is reset either way.
    setStatusBarColor(R.color.status_bar);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The presenter holds this view only between onResume and onPause, so its callbacks reach the
    // UI only while the fragment is resumed.
    mNotificationListPresenter.bindView(this);
  }

  @Override
  public void onPause() {
    mNotificationListPresenter.unbindView();
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    // Destroys the presenter's view state together with the fragment's view.
    mNotificationListPresenter.destroyView();
    super.onDestroyView();
  }

  @Override
  public void onRefresh() {
    // The pull indicator is cleared at once instead of waiting for the reload, so it never stays
    // spinning if the presenter fails to reply.
    mSwipeRefreshLayout.setRefreshing(false);
    mNotificationListPresenter.refreshInfo();
  }

  @Override
  public void onItemClick(NotificationListItem item) {
    mNotificationListPresenter.onItemClick(item);
  }

  @Override
  public void showContentList() {
    Utils.visible(mListRecyclerView);
  }

  @Override
  public void hideContentList() {
    Utils.gone(mListRecyclerView);
  }

  @Override
  public void showItems(List<NotificationListItem> items) {

    // The diff compares the adapter's current list with the new one and must be computed before
    // setItems replaces it; otherwise both sides would be the same list and no change would be
    // found.
    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new NotificationDiffUtilsCallback(mNotificationListAdapter.getItems(), items));

    // The new list is stored before the updates are dispatched, so when the adapter rebinds rows
    // in response it reads positions from the new data.
    mNotificationListAdapter.setItems(items);
    result.dispatchUpdatesTo(mNotificationListAdapter);
  }

  @Override
  public void showEmptyWishList() {
    Utils.visible(mListEmptyContainer);
  }

  @Override
  public void hideEmptyWishList() {
    Utils.gone(mListEmptyContainer);
  }


  @Override
  public void openDeepLink(String deeplink) {
    mListener.openDeepLink(deeplink);
  }


  public interface Listener {
    void openDeepLink(String deeplink);
  }

  @Override
  public void openContactScreen() {
    replaceFragment(BoscoContactsFragment.newInstance());
  }

  @Override
  public void openSizeTableDialog() {
    showSelectSizeTypeDialog();
  }

  private void showSelectSizeTypeDialog() {
    // Lists the R.array.table_sizes strings; the index of the tapped row is the value passed to
    // the presenter, for example 0 for the first entry.
    AlertDialog alertDialog = new AlertDialog.Builder(getBaseActivity())
        .setTitle(R.string.select_table_size_type_title)
        .setAdapter(new ArrayAdapter<>(getBaseActivity(), android.R.layout.simple_list_item_1,
            getResources().getStringArray(R.array.table_sizes)),
            (dialog, which) -> {
              // The dialog is closed before the presenter may open another screen.
              dialog.dismiss();
              mNotificationListPresenter.selectTableSizeType(which);
            })
        .create();

    showAlertDialog(alertDialog);
  }

  @Override
  public void openDeliveryScreen() {
    replaceFragment(DeliveryFragment.newInstance());
  }

  @Override
  public void openOrdersHistoryScreen() {
    replaceFragment(OrdersHistoryFragment.newInstance());
  }

  @Override
  public void showReadAllButton() {
    Utils.visible(mReadAllButtonContainer);
  }

  @Override
  public void hideReadAllButton() {
    Utils.gone(mReadAllButtonContainer);
  }

  @Override
  public void showOrdersHistoryAfterAuth() {

  }

  @Override
  public void showOrdersHistoryAfterAuth(String paymentId) {

  }

  @Override
  public void showOrdersHistory(String paymentId) {
    // Opens the order history with this payment id passed to the new screen.
    replaceFragment(OrdersHistoryFragment.newInstance(paymentId));
  }

  @Override
  public void showWishListAfterAuth() {

  }

  @Override
  public void showCart() {
    replaceFragment(CartFragment.newInstance());
  }

  @Override
  public void openRateScreen(String paymentId) {
    replaceFragment(RateFragment.newInstance(paymentId));
  }

  @Override
  public void showCollections(TextBlock collection) {
    replaceFragment(CollectionFragment.newInstance(collection));
  }

  @Override
  public void openWebViewScreen(String title, String url) {

  }

  @Override
  public void showMain() {
    replaceFragment(MainFragment.newInstance());
  }

  @Override
  public void showMain(String categoryId) {
    replaceFragment(MainFragment.newInstance(categoryId));
  }

  @Override
  public void showMain(String categoryId, int defaultTab) {
    replaceFragment(MainFragment.newInstance(categoryId, defaultTab));
  }

  @Override
  public void showSpecialProject(DeeplinkInfo deeplinkInfo) {
    // Only the id and the name of the deep-link data are passed on; deeplinkInfo must not be null.
    replaceFragment(SpecialFragment.newInstance(deeplinkInfo.getId(), deeplinkInfo.getName()));
  }


  @Override
  public void showCatalogue() {
    replaceFragment(CatalogueFragment.newInstance());
  }

  @Override
  public void showCatalogue(String catalogueId) {
    replaceFragment(CatalogueFragment.newInstance(catalogueId));
  }

  @Override
  public void showCatalogue(CatalogueList catalogueList) {
    // The last chain in the list gives the target category; the null checks below cover the case
    // where it is null.
    Chain chain = Utils.last(catalogueList.getCatalogueChains());
    String subCategoryName;
    String extraOption;
    // Type 1 opens the season list without a title, and only a "brand" list switches to 2, which
    // also passes the name as the title.
    int type = 1;

    // A null or empty type skips the switch and falls back to the list title with no extra option,
    // the same as an unknown type.
    if (!TextUtils.isEmpty(catalogueList.getType())) {
      switch (catalogueList.getType()) {
        // For example, type "new" gives the novelties label and the "only_new" filter and keeps
        // type 1, while "gifts" gives the gifts label and "only_gifts".
        case "new":
          subCategoryName = getString(R.string.novelties);
          extraOption = "only_new";
          break;
        case "brand":
          subCategoryName = catalogueList.getTitle();
          extraOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
          type = 2;
          break;
        case "gifts":
          subCategoryName = getString(R.string.gifts);
          extraOption = "only_gifts";
          break;
        default:
          subCategoryName = catalogueList.getTitle();
          extraOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
          break;
      }
    } else {
      subCategoryName = catalogueList.getTitle();
      extraOption = SubCatalogueItem.EXTRA_OPTION_NOT_SET;
    }

    // An empty name is filled from the chain, so a "brand" list with an empty title still shows
    // the chain's name.
    if (TextUtils.isEmpty(subCategoryName) && chain != null) {
      subCategoryName = chain.getName();
    }

    int categoryId;
    // Without a chain, the category id, and the name if it is still empty, come from the category
    // the user selected app-wide; for example, a list with no type, no title and no chain is
    // opened entirely from GlobalInfoUtil.
    if (chain != null) {
      categoryId = chain.getId();
    } else {
      if (TextUtils.isEmpty(subCategoryName)) {
        subCategoryName = mGlobalInfoUtil.getSelectedCategoryName();
      }
      categoryId = mGlobalInfoUtil.getSelectedCategoryId();
    }

    // The name, the category and the filter option worked out above decide which items the season
    // screen shows.
    SubCatalogueItem item = new SubCatalogueItem(subCategoryName, categoryId, extraOption, 1);

    // brand lists also pass the name as the screen title
    if (type == 1) {
      replaceFragment(CatalogueSeasonFragment.newInstance(item, catalogueList));
    } else {
      replaceFragment(CatalogueSeasonFragment.newInstance(item, catalogueList, subCategoryName));
    }
  }


  @Override
  public void showCatalogueBoscoCafe(String catalogId) {
    // catalogId must be a decimal integer string; any other value makes Integer.parseInt throw
    // NumberFormatException before any screen opens.
    SubCatalogueItem subCatalogueItem = new SubCatalogueItem(
        getString(R.string.boscocafe),
        Integer.parseInt(catalogId),
        SubCatalogueItem.EXTRA_OPTION_NOT_SET,
        2);
    replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem));
  }

  @Override
  public void showNoveltiesCatalogue(String catalogId) {
    // The category is the one currently selected app-wide, narrowed by the "only_new" filter under
    // the novelties label.
    SubCatalogueItem subCatalogueItem = new SubCatalogueItem(
        getString(R.string.novelties),
        mGlobalInfoUtil.getSelectedCategoryId(),
        "only_new",
        2);
    replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem));
  }

  @Override
  public void showDiscountsCatalogue(String catalogId) {
    // Same pattern with the "sale" filter under the discounts label.
    SubCatalogueItem subCatalogueItem = new SubCatalogueItem(
        getString(R.string.discounts),
        mGlobalInfoUtil.getSelectedCategoryId(),
        "sale",
        2);
    replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem));
  }

  @Override
  public void showGiftsCatalogue(String catalogId) {
    // Same pattern with the "only_gifts" filter under the gifts label.
    SubCatalogueItem subCatalogueItem = new SubCatalogueItem(
        getString(R.string.gifts),
        mGlobalInfoUtil.getSelectedCategoryId(),
        "only_gifts",
        2);
    replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem));
  }

  @Override
  public void showShopItemByCode(long code) {
    // Opens the product screen for the item with this numeric code.
    replaceFragment(ViewShopItemRootFragment.newInstance(code));
  }

  @Override
  public void openStarDetailsScreen(StarItem starItem) {
    // The star's id, image, name and description are repacked as a TextBlock, which is the type
    // the banner screen takes.
    TextBlock textBlock = new TextBlock(starItem.getId(), starItem.getImageUrl(), starItem.getName(), starItem.getDescription());
    replaceFragment(StarBannersFragment.newInstance(textBlock));
  }

  @Override
  public void openCapitalDetailsScreen(CapitalDetail capitalDetail) {
    // Passes an empty image URL because a CapitalDetail supplies only an id, a name and a
    // description.
    TextBlock textBlock = new TextBlock(capitalDetail.getId(), "", capitalDetail.getName(), capitalDetail.getDescription());
    replaceFragment(CapitalDetailsFragment.newInstance(textBlock));
  }

  @Override
  public void showBrands(String catalogId) {
    replaceFragment(OurBrandsFragment.newInstance(catalogId));
  }

  @Override
  public void showWishList() {
    replaceFragment(WishListFragment.newInstance());
  }

  @Override
  public void showOrdersHistory() {
    replaceFragment(OrdersHistoryFragment.newInstance());
  }

  @Override
  public void showStaticPage(int pageId) {
    // Only the page id goes to the presenter, which handles the page from there.
    mNotificationListPresenter.parseStaticPage(pageId);
  }

}
