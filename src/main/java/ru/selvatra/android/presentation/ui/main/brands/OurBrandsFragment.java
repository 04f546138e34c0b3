/*
 * Shows brands for one category, with category tabs across the top. onAttach injects dependencies,
 * builds the content adapter and tells the presenter the starting category and whether the screen
 * is the brands tab. The presenter is bound in onResume and unbound in onPause. In between, it
 * drives the view through setupTabs, setBrands, the loading calls and the navigation methods,
 * while tab and brand clicks go back to it.
 */
package ru.selvatra.android.presentation.ui.main.brands;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.presentation.mvp.main.brands.IOurBrandsView;
import ru.selvatra.android.presentation.mvp.main.brands.OurBrandsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * Фрагмент "Бренды".
 */
public class OurBrandsFragment extends BaseBasketFragment implements IOurBrandsView,
    OnItemClickListener<BrandBlock>, TabLayout.BaseOnTabSelectedListener {

  private static final String CATEGORY_ID_ARG = "selected_category_id_arg";
  private static final String IS_TAB_BRANDS_ARG = "is_tab_brands_arg";

  private BrandsContentAdapter mBrandsContentAdapter;
  private RecyclerView mBrandsContentRecyclerView;
  private ViewGroup mLoadingContainer;
  private Toolbar mToolbar;
  private TabLayout mTabLayout;

  @Inject
  OurBrandsPresenter mOurBrandsPresenter;
  @Inject
  Picasso mPicasso;
  @Inject
  GlobalInfoUtil mGlobalInfoUtil;

  /**
   * Sets the tab flag but no category, so onAttach falls back to the globally selected category.
   */
  public static OurBrandsFragment newInstance() {
    Bundle bundle = new Bundle();
    bundle.putBoolean(IS_TAB_BRANDS_ARG, true);

    OurBrandsFragment fragment = new OurBrandsFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  public static OurBrandsFragment newInstance(String categoryId) {
    Bundle bundle = new Bundle();
    bundle.putString(CATEGORY_ID_ARG, categoryId);

    OurBrandsFragment fragment = new OurBrandsFragment();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Injection must come first, because the adapter below needs mPicasso and the following lines
    // use the presenter and mGlobalInfoUtil.
    BoscoApp.getMainComponent().inject(this);

    mBrandsContentAdapter = new BrandsContentAdapter(context, this, mPicasso);

    // Both factories set a Bundle, so getArguments() is non-null. When no category was passed, the
    // global id is used as text; for example, 3 becomes "3". An absent tab flag reads as false.
    String selectedCategory = getArguments().getString(CATEGORY_ID_ARG);
    selectedCategory = selectedCategory == null ? String.valueOf(mGlobalInfoUtil.getSelectedCategoryId()) : selectedCategory;
    mOurBrandsPresenter.setSelectedCategory(selectedCategory);
    mOurBrandsPresenter.setIsTabBrands(getArguments().getBoolean(IS_TAB_BRANDS_ARG, false));
  }

  @Override
  public void onPostViewCreated(View view, Bundle savedInstanceState) {
    super.onPostViewCreated(view, savedInstanceState);

    mLoadingContainer = findViewById(R.id.fl_show);
    mToolbar = findViewById(R.id.t_previews);
    mTabLayout = findViewById(R.id.tl_categories);

    mBrandsContentRecyclerView = findViewById(R.id.rv_brands_content);
    mBrandsContentRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    mBrandsContentRecyclerView.setAdapter(mBrandsContentAdapter);

    findViewById(R.id.iv_search_preview).setOnClickListener(view1 -> mOurBrandsPresenter.openSearchBrandScreen());
  }

  @Override
  public void onResume() {
    super.onResume();

    // bindView and unbindView are paired with onResume and onPause; destroyView is called
    // separately when the view goes away.
    mOurBrandsPresenter.bindView(this);
  }

  @Override
  public void onPause() {
    super.onPause();

    mOurBrandsPresenter.unbindView();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    mOurBrandsPresenter.destroyView();
  }

  @Override
  public void showLoading() {
    Utils.visible(mLoadingContainer);
  }

  @Override
  public void hideLoading() {
    Utils.gone(mLoadingContainer);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // On becoming visible again, the tab is re-selected from the global category id, which may
    // differ from the tab shown before.
    if (!hidden) {
      int categoryId = mGlobalInfoUtil.getSelectedCategoryId();
      mOurBrandsPresenter.selectTab(categoryId);
    }
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Tags are set from category ids in setupTabs and must parse as integers, or Integer.valueOf
    // throws.
    int categoryId = Integer.valueOf(tab.getTag().toString());
    mOurBrandsPresenter.selectTab(categoryId);

    // Both the section list and the paged brand banners return to their start for the new
    // category.
    mBrandsContentRecyclerView.smoothScrollToPosition(0);
    if (mBrandsContentAdapter != null) {
      mBrandsContentAdapter.scrollToStartPager();
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onItemClick(BrandBlock brandBlock) {
    mOurBrandsPresenter.onBrandItemClick(brandBlock);
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_our_brands;
  }

  @Override
  public void hideNavIcon() {
    mToolbar.setNavigationIcon(null);
  }

  @Override
  public void showNavIcon() {
    mToolbar.setNavigationIcon(getNavIcon());
  }

  @Override
  public void setupTabs(List<MainCategory> tabs) {
    // If tabs already exist, only the one matching the global category is selected, and the passed
    // list is ignored. The listener is still attached at this point, so a change of selection
    // reaches onTabSelected. A tab without a tag ends the method early, and when no tab matches,
    // the loop below runs.
    if (mTabLayout.getTabCount() > 0) {
      for (int i = 0; i < mTabLayout.getTabCount(); i++) {
        TabLayout.Tab tabItem = mTabLayout.getTabAt(i);
        if (tabItem == null || tabItem.getTag() == null) {
          return;
        }

        if (Integer.valueOf((String) tabItem.getTag()) == mGlobalInfoUtil.getSelectedCategoryId()) {
          tabItem.select();
          return;
        }
      }

    }

    // The listener is detached while tabs are added and selected. Adding the first tab or calling
    // select would otherwise fire onTabSelected and reach the presenter.
    mTabLayout.removeOnTabSelectedListener(this);

    // currentTabIndex counts categories from 1, while selectedIndex is a 0-based tab position.
    // With three categories where the second is flagged selected, selectedIndex ends as 1.
    int currentTabIndex = 0;
    int selectedIndex = 0;

    for (MainCategory mainCategory : tabs) {
      ++currentTabIndex;

      // Only positions past the existing tab count get a new tab; existing tabs are reused as they
      // are, without updating their text.
      if (mTabLayout.getTabCount() < currentTabIndex) {
        TabLayout.Tab tabItem = mTabLayout.newTab();

        @SuppressLint("InflateParams") TextView customTab =
            (TextView) getLayoutInflater().
                inflate(R.layout.catalogue_tab_item, null, false);

        customTab.setText(mainCategory.getName());

        tabItem.setCustomView(customTab);
        tabItem.setTag(mainCategory.getId());

        if (mainCategory.isSelected()) {
          // Only newly added tabs set selectedIndex. If several categories are flagged, the last
          // one wins, and if none is, tab 0 is used.
          selectedIndex = currentTabIndex - 1;
        }

        mTabLayout.addTab(tabItem);
      } else {
        TabLayout.Tab tabItem = mTabLayout.getTabAt(currentTabIndex - 1);

        if (Integer.valueOf((String) tabItem.getTag()) == mGlobalInfoUtil.getSelectedCategoryId()) {
          tabItem.select();
        }
      }
    }

    // Tab selectedIndex must exist, so the layout may not end up with no tabs; otherwise
    // requireNonNull throws. This select runs with the listener detached, so it does not notify
    // the presenter.
    if (!Objects.requireNonNull(mTabLayout.getTabAt(selectedIndex)).isSelected()) {
      mTabLayout.getTabAt(selectedIndex).select();
    }

    mTabLayout.addOnTabSelectedListener(this);
  }

  @Override
  public void openBrandInCatalogue(BrandBlock brandBlock, String categoryId) {
    // categoryId must be a numeric string, because it is parsed with Integer.valueOf for the
    // SubCatalogueItem.
    replaceFragment(CatalogueSeasonFragment.newInstance(
            brandBlock.getName(),
            brandBlock.getFilterValue(),
            brandBlock.getId(),
            new SubCatalogueItem(brandBlock.getName(),
                Integer.valueOf(categoryId)))
    );
  }

  @Override
  public void openSearchBrandScreen(String categoryId) {
    replaceFragment(SearchBrandFragment.newInstance(categoryId));
  }

  @Override
  public void setBrands(List<Pair<Integer, List<BrandBlock>>> items) {
    // Each pair's first value picks the row type in BrandsContentAdapter.
    mBrandsContentAdapter.setItems(items);
  }

}
