/*
 * Drives the main tab screen: a strip of category tabs above a RecyclerView of content blocks,
 * both filled by MainTabPresenter through the view interfaces. onAttach injects dependencies,
 * takes the host as Listener, passes the launch arguments to the presenter and builds the adapter,
 * so all of this exists before the view is inflated. onResume binds the presenter and shows the
 * loader, and onPause unbinds it. The presenter then calls back to set blocks, tabs, loading state
 * and dialogs. Tab taps go back to the presenter, and navigation requests either replace this
 * fragment or are handed to the host through Listener.
 */
package ru.selvatra.android.presentation.ui.main.tabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.main.IMainFragmentView;
import ru.selvatra.android.presentation.mvp.main.IMainTabView;
import ru.selvatra.android.presentation.mvp.main.MainTabPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.dialog.version.ForceUpdateDialog;
import ru.selvatra.android.presentation.ui.dialog.version.RecommendUpgradeDialog;
import ru.selvatra.android.presentation.ui.gallery.GalleryFragment;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment;
import ru.selvatra.android.presentation.ui.main.feedback.FeedBackFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment;
import ru.selvatra.android.presentation.ui.main.news.NewsFragment;
import ru.selvatra.android.presentation.ui.main.news.detail.NewDetailFragment;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarBannersFragment;
import ru.selvatra.android.presentation.ui.main.stylist.StylistFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.SpaceBottomItemDecoration;

public class MainFragment extends BaseBasketFragment
    implements IMainTabView, IMainFragmentView, ItemFastLookWindow.Listener, TabLayout.OnTabSelectedListener {

  /**
   * Argument bundle keys, all read in onAttach; a missing key reads as null, or as -1 for the
   * focused tab.
   */
  private static final String SELECT_CATEGORY_ID_ARG = "select_category_id_arg";
  private static final String FOCUSED_TAB_ITEM_ARG = "focused_tab_item_arg";
  private static final String STAR_ITEM_ARG = "star_item_arg";
  private static final String BRAND_ITEM_ARG = "brand_item_arg";
  private static final String CAPITAL_DETAIL_ITEM_ARG = "capital_item_arg";
  private static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
  private static final String GIFT_DATA_ARG = "gift_data_arg";
  private static final String COLLECTION_DATA_ARG = "collection_data_arg";
  private static final String QUIZ_ID_ARG = "quiz_id_arg";
  private static final String DEEPLINK_DATA_ARG = "deeplink_data_arg";

  @Inject
  MainTabPresenter mMainTabPresenter;
  @Inject
  Picasso mPicasso;
  @Inject
  GlobalInfoUtil mGlobalInfoUtil;

  private TabLayout mTabLayout;
  private MainItemsAdapter mMainItemsAdapter;
  private ViewGroup mLoadingContainer;
  private RecyclerView mRecyclerView;
  /**
   * The update dialog currently shown, if any; kept so onPause and openPlayMarket can dismiss it.
   */
  private BaseDialogFragment mDialog;
  private LinearLayoutManager mLayoutManager;

  /**
   * The host context cast in onAttach; it receives the social, auth and subscribe requests.
   */
  private Listener mListener;

  /**
   * Every factory goes through setArguments, so onAttach can call getArguments() without a null
   * check.
   */
  public static MainFragment newInstance(Bundle args) {
    MainFragment mainFragment = new MainFragment();
    mainFragment.setArguments(args);
    return mainFragment;
  }

  public static MainFragment newInstance() {
    return newInstance(new Bundle());
  }

  public static MainFragment newInstance(String selectedCategoryId) {
    Bundle bundle = new Bundle();
    bundle.putString(SELECT_CATEGORY_ID_ARG, selectedCategoryId);
    return newInstance(bundle);
  }

  public static MainFragment newInstance(String selectedCategoryId, int focusTabItem) {
    Bundle bundle = new Bundle();
    bundle.putString(SELECT_CATEGORY_ID_ARG, selectedCategoryId);
    bundle.putInt(FOCUSED_TAB_ITEM_ARG, focusTabItem);
    return newInstance(bundle);
  }

  /**
   * Builds its own Bundle rather than delegating, but the result is the same: only the capital
   * detail key is set.
   */
  public static MainFragment newInstance(CapitalDetail capitalItem) {
    Bundle args = new Bundle();
    args.putParcelable(CAPITAL_DETAIL_ITEM_ARG, capitalItem);
    MainFragment fragment = new MainFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must come first, because every following line uses the injected presenter, Picasso
    // or GlobalInfoUtil.
    BoscoApp.getMainComponent().inject(this);
    // The host must implement Listener, otherwise this cast throws ClassCastException at attach
    // time.
    mListener = (Listener) context;
    // An empty or missing category id leaves the presenter's current selection untouched instead
    // of clearing it.
    if (!TextUtils.isEmpty(getArguments().getString(SELECT_CATEGORY_ID_ARG))) {
      mMainTabPresenter.setSelectedCategoryId(getArguments().getString(SELECT_CATEGORY_ID_ARG));
    }
    if (!TextUtils.isEmpty(getArguments().getString(BRAND_ITEM_ARG))) {
      mMainTabPresenter.setSelectedBrandCategory(getArguments().getString(BRAND_ITEM_ARG));
    }
    mMainTabPresenter.setStarItem((StarItem) getArguments().getParcelable(STAR_ITEM_ARG));
    mMainTabPresenter.setCapitalDetail((CapitalDetail) getArguments().getParcelable(CAPITAL_DETAIL_ITEM_ARG));
    // With no focused-tab argument the presenter receives -1.
    mMainTabPresenter.setFocusedTabItem(getArguments().getInt(FOCUSED_TAB_ITEM_ARG, -1));
    mMainTabPresenter.setGiftData(getArguments().getParcelable(SUB_CATALOGUE_ITEM_ARG),
        getArguments().getParcelable(GIFT_DATA_ARG));

    mMainTabPresenter.setCollection(getArguments().getParcelable(COLLECTION_DATA_ARG));
    mMainTabPresenter.setQuizId(getArguments().getParcelable(QUIZ_ID_ARG));
    mMainTabPresenter.setDeeplinkData(getArguments().getParcelable(DEEPLINK_DATA_ARG));
    // The adapter is given the presenter, and it is created here so setData calls arriving after
    // onResume always find it.
    mMainItemsAdapter = new MainItemsAdapter(context, mPicasso, mMainTabPresenter);
  }

  @Override public void onPostViewCreated(View view, Bundle savedInstanceState) {
    super.onPostViewCreated(view, savedInstanceState);
    mTabLayout = findViewById(R.id.tabLayout);
    mLoadingContainer = findViewById(R.id.loadingContainer);
    mRecyclerView = findViewById(R.id.rv_main_items);

    // The layout manager is kept in a field because scrollTo needs scrollToPositionWithOffset,
    // which the RecyclerView itself does not offer.
    this.mLayoutManager = new LinearLayoutManager(getBaseActivity());
    mRecyclerView.setLayoutManager(this.mLayoutManager);
    mRecyclerView.addItemDecoration(new SpaceBottomItemDecoration(getBaseActivity()));
    mRecyclerView.setFocusableInTouchMode(false);
    mRecyclerView.setClipChildren(false);
    // With nested scrolling off, list scrolls are not passed on to nested-scrolling parents such
    // as the collapsing toolbar.
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setAdapter(mMainItemsAdapter);

    findViewById(R.id.iv_main_search).setOnClickListener(
        clicked -> replaceFragment(SearchFragment.newInstance()));

    // Push the toolbar below the status bar
    ((CollapsingToolbarLayout) findViewById(R.id.toolbar2)).setOnApplyWindowInsetsListener(
        (view1, windowInsets) -> {
          ViewGroup.MarginLayoutParams layoutParams =
              (ViewGroup.MarginLayoutParams) view1.getLayoutParams();
          // A zero top inset leaves the margin from the layout as it is; for example, a 24 px
          // status bar inset sets topMargin to 24.
          if (windowInsets.getSystemWindowInsetTop() != 0) {
            layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
          }
          view1.setLayoutParams(layoutParams);
          // The insets are returned unchanged, so other views still receive them.
          return windowInsets;
        });
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_main;
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mMainTabPresenter.onHiddenChanged(hidden);
  }

  @Override public void showLoading() {
    Utils.visible(mLoadingContainer);
  }

  @Override public void hideLoading() {
    Utils.gone(mLoadingContainer);
  }

  /**
   * The presenter is bound again on every resume, and the loader shows until the presenter calls
   * hideLoading.
   */
  @Override public void onResume() {
    super.onResume();
    mMainTabPresenter.bindView(this);
    showLoading();
  }

  @Override public void onPause() {
    super.onPause();
    // isAdded skips a dialog that was never shown or is already gone, and dismissing one that is
    // showing keeps it from outliving the unbound view.
    if (mDialog != null && mDialog.isAdded()) {
      mDialog.dismiss();
    }

    mMainTabPresenter.unbindView();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Removing the listener stops tab callbacks from reaching the presenter once the view is gone.
    mTabLayout.removeOnTabSelectedListener(this);
    mMainTabPresenter.destroyView();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The adapter can be null if a configuration change arrives before attach; otherwise every row
    // is rebound so it picks up the new configuration.
    if (mMainItemsAdapter != null) {
      mMainItemsAdapter.notifyDataSetChanged();
    }
  }

  @Override public void showContent() {
    Utils.visible(mRecyclerView);
  }

  @Override public void hideContent() {
    Utils.gone(mRecyclerView);
  }

  @Override public void setData(List<Block> data) {
    mMainItemsAdapter.setItems(data);
  }

  @Override public void setDataAndFocus(List<Block> data, int focusPos) {
    setData(data);
    // The 100 ms delay gives the adapter time to lay out the new blocks before the scroll; the
    // timer fires once and the scroll runs on the main thread.
    Observable.timer(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> scrollTo(focusPos));
  }

  /**
   * Works in two phases. If tabs already exist, it selects the one whose numeric String tag equals
   * the selected category id and returns; it also returns early on a missing tab or tag.
   * Otherwise, or when no tab matches, it walks data: missing tabs are created, and existing ones
   * are reselected if they match. Example: ids "5","7","9" with selected id 7 builds three tabs
   * and selects position 1.
   */
  @Override public void setupTabs(List<MainCategory> data) {
    int selectedPos = 0;
    // Tabs already built: only reselect the tab of the current category
    if (mTabLayout.getTabCount() > 0) {
      for (int i = 0; i < mTabLayout.getTabCount(); i++) {
        TabLayout.Tab tab = mTabLayout.getTabAt(i);
        if (tab == null || tab.getTag() == null) {
          return;
        }

        // Tags hold category ids as Strings, so they are parsed to int before being compared with
        // the global selected id.
        boolean isSelected = Integer.valueOf((String) tab.getTag()) == mGlobalInfoUtil.getSelectedCategoryId();
        if (isSelected) {
          tab.select();
          return;
        }
      }
    }

    // The listener is removed while tabs are built and selected, so these programmatic selections
    // do not trigger onTabClick and a reload.
    mTabLayout.removeOnTabSelectedListener(this);
    int index = 0;
    for (MainCategory category : data) {
      // A tab is only created when none exists yet at this index; tabs beyond the size of data are
      // left in place.
      if (mTabLayout.getTabCount() < index + 1) {
        TabLayout.Tab tab = mTabLayout.newTab();
        TextView tabView =
            (TextView) getLayoutInflater().inflate(R.layout.catalogue_tab_item, null, false);
        tabView.setText(category.getName());
        tab.setCustomView(tabView);
        tab.setTag(category.getId());

        boolean isSelected = Integer.valueOf(category.getId()) == mGlobalInfoUtil.getSelectedCategoryId();
        if (isSelected) {
          selectedPos = index;
        }
        mTabLayout.addTab(tab);
      } else {
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        boolean isSelected = Integer.valueOf((String) tab.getTag()) == mGlobalInfoUtil.getSelectedCategoryId();
        if (isSelected) {
          tab.select();
        }
      }

      index++;
    }

    // TabLayout selects the first tab added to an empty strip, so this check moves the selection
    // to the matching category. With no tabs and an empty data list, getTabAt(0) is null and
    // requireNonNull throws.
    if (!Objects.requireNonNull(mTabLayout.getTabAt(selectedPos)).isSelected()) {
      mTabLayout.getTabAt(selectedPos).select();
    }
    // The listener is attached again only after the selection is final, so only user taps from
    // here on reach the presenter.
    mTabLayout.addOnTabSelectedListener(this);
  }

  @Override public void showTabs() {
    Utils.visible(mTabLayout);
  }

  @Override public void hideTabs() {
    Utils.gone(mTabLayout);
  }

  @Override public void openViewItemScreen(ShopItem item) {
    replaceFragment(ViewShopItemRootFragment.newInstance(item));
  }

  @Override public void showFirstLook(ShopItem item) {
    ItemFastLookWindow itemFastLookWindow = new ItemFastLookWindow();
    itemFastLookWindow.show(getFragmentManager(), this, item);
  }

  @Override public void openCatalogueListScreen(SubCatalogueItem item) {
    replaceFragment(CatalogueSeasonFragment.newInstance(item));
  }

  @Override public void openCatalogueListScreen(SubCatalogueItem item, CatalogueFilter filter) {
    replaceFragment(CatalogueSeasonFragment.newInstance(item, filter));
  }

  @Override public void openCatalogueListScreen(String parent, String brandName, SubCatalogueItem subItem) {
    replaceFragment(CatalogueSeasonFragment.newInstance(parent, brandName, null, subItem));
  }

  @Override public void openSpecialProjectScreen(String id, String title) {
    replaceFragment(SpecialFragment.newInstance(id, title));
  }

  @Override public void showShops(List<Shop> shopItems) {
    mMainItemsAdapter.setShops(shopItems);
  }

  @Override public void showShopCities(List<TextBlock> shopCities, int selectedPosition) {
    mMainItemsAdapter.setCities(shopCities);
  }

  @Override public void showShopsLoading() {
    mMainItemsAdapter.showShopsLoading();
  }

  @Override public void hideShopsLoading() {
    mMainItemsAdapter.hideShopsLoading();
  }

  @Override public void openStylist(TextBlock stylistItem) {
    replaceFragment(StylistFragment.newInstance(stylistItem.getId()));
  }

  @Override public void openBrandInCatalogue(BrandBlock brand, String parentId) {
    replaceFragment(
        CatalogueSeasonFragment.newInstance(
            brand.getName(),
            brand.getFilterValue(),
            brand.getId(),
            new SubCatalogueItem(brand.getName(), Integer.valueOf(parentId))));
  }

  @Override public void openBrands(String categoryId) {
    replaceFragment(OurBrandsFragment.newInstance(categoryId));
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    // The tag is the category id String set in setupTabs.
    String categoryId = (String) tab.getTag();
    mMainTabPresenter.onTabClick(categoryId);
    // Each new category starts scrolled to its first block.
    scrollToStart();
  }

  private void scrollToStart() {
    scrollTo(0);
  }

  /**
   * Does nothing before the view exists or after it is torn down. stopScroll cancels a running
   * fling so it cannot override the jump, and offset 0 puts the block at the top edge.
   */
  private void scrollTo(int pos) {
    if (mRecyclerView != null && mLayoutManager != null) {
      mRecyclerView.stopScroll();
      mLayoutManager.scrollToPositionWithOffset(pos, 0);
    }
  }

  @Override public void showForceUpdateDialog() {
    mDialog = new ForceUpdateDialog();
    mDialog.setOnPositiveOnClick(() -> mMainTabPresenter.onForceUpdatePositiveClick());
    // The dialog cannot be cancelled, so back presses and outside touches do not close it; only
    // its button reaches the presenter.
    mDialog.setCancelable(false);
    mDialog.show(getFragmentManager(), "ForceUpdateDialog");
  }

  @Override public void showRecommendUpgradeDialog() {
    mDialog = new RecommendUpgradeDialog();
    mDialog.setOnPositiveOnClick(() -> mMainTabPresenter.onRecommendUpdatePositiveClick());
    // Declining dismisses the dialog, records the version check through setCheckVersion, then
    // reloads the screen with loadInfo.
    mDialog.setOnNegativeOnClick(() -> {
      mDialog.dismiss();
      mMainTabPresenter.setCheckVersion();
      mMainTabPresenter.loadInfo();
    });
    mDialog.setCancelable(false);
    mDialog.show(getFragmentManager(), "RecommendUpgradeDialog");
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override public void openShopGalleryScreen() {
    replaceFragment(GalleryFragment.newInstance());
  }

  @Override public void openAllMarketsScreen() {
    replaceFragment(MarketsFragment.newInstance());
  }

  @Override public void showShopOnMap(Shop shop) {
    replaceFragment(MarketsMapFragment.newInstance(shop));
  }

  @Override public void requestSocialFeedIntent(InstagramFeed feed) {
    mListener.onSocialFeedClick(feed);
  }

  @Override public void requestSocialNetworkIntent(Network network) {
    mListener.onSocialNetworkClick(network);
  }

  @Override public void showCapitalScreen(TextBlock capitalItem) {
    replaceFragment(CapitalDetailsFragment.newInstance(capitalItem));
  }

  @Override public void openStarDetailScreen(TextBlock starItem) {
    replaceFragment(StarBannersFragment.newInstance(starItem));
  }

  @Override public void openGiftScreen(SubCatalogueItem subCatalogueItem, TextBlock giftItem) {
    replaceFragment(CatalogueSeasonFragment.newInstance(subCatalogueItem, giftItem));
  }

  /**
   * Expects mDialog to hold one of the update dialogs shown above, because it is dismissed without
   * a null check.
   */
  @Override public void openPlayMarket() {
    mDialog.dismiss();
    try {
      // The market: URI opens the store app directly; when no app handles it,
      // ActivityNotFoundException triggers the fallback to the store's web page.
      startActivity(
          new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.selvatra.android")));
    } catch (ActivityNotFoundException anfe) {
      startActivity(
          new Intent(
              Intent.ACTION_VIEW,
              Uri.parse("https://play.google.com/store/apps/details?id=ru.selvatra.android")));
    }
  }

  @Override public void closeApplication() {
    // Finishes the whole host activity, not just this fragment.
    getActivity().finish();
  }

  @Override public void onPlayVideoClick(String link) {
    replaceFragment(VideoPlayerFragment.newInstance(link));
  }

  @Override public void showRequestItemScreen(ShortShopItem item) {
    replaceFragment(RequestItemFragment.newInstance(item));
  }

  @Override public void onShareClick(ShopItem currentItem) {
    Utils.showShareDialog(getContext(), currentItem);
  }

  @Override public void showFinishAddToCartSnack(ShopItemFilter.Size selectedSize) {
    super.showFinishAddToCartSnack(selectedSize);
  }

  @Override public void openAuthScreen() {
    mListener.openAuthScreen();
  }

  @Override public void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size selectedSize) {
    mListener.openSubscribeScreen(item, selectedSize);
  }

  /**
   * Closing the quick-look window refreshes the basket count, because items may have been added
   * there.
   */
  @Override public void onCloseFastLook() {
    updateBasketCount();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter sees the result before the base class handles it.
    mMainTabPresenter.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void openDressesScreen(TextBlock dressesItem) {
    replaceFragment(CollectionFragment.newInstance(dressesItem));
  }

  @Override public void openFeedBackScreen() {
    replaceFragment(FeedBackFragment.newInstance());
  }

  @Override public void opeRateScreen(String orderId) {
    replaceFragment(RateFragment.newInstance(orderId));
  }

  @Override public void openRateScreen(String orderId) {
    replaceFragment(RateFragment.newInstance(orderId));
  }

  @Override public void openNewsScreen() {
    replaceFragment(NewsFragment.newInstance());
  }

  @Override public void openNewDetailScreen(String newId) {
    replaceFragment(NewDetailFragment.newInstance(newId));
  }

  @Override public void openWebViewScreen(String title, String url) {
    startActivity(WebViewActivity.buildIntent(getBaseActivity(), title, url));
  }

  @Override public void showConnectAlert(String message) {
    // The alert's retry action reloads the screen through the presenter.
    super.showConnectAlert(message, () -> mMainTabPresenter.loadInfo());
  }

  /**
   * Callbacks that the host activity must implement; onAttach casts the context to this type.
   */
  public interface Listener {
    void onSocialNetworkClick(Network socialNetwork);

    void onSocialFeedClick(InstagramFeed mSocialFeed);

    void openAuthScreen();

    void openSubscribeScreen(ShortShopItem item, ShopItemFilter.Size selectedSize);
  }
}
