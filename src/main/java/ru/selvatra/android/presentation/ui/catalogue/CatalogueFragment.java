/*
 * Shows the catalogue root screen: a row of category tabs above a list of catalogue entries, fed
 * by the injected CataloguePresenter. onAttach injects the fields, passes the category and
 * deeplink arguments to the presenter and creates the adapter. onPostViewCreated wires the views.
 * The presenter is bound only between onResume and onPause, and then drives the screen back
 * through the ICatalogueView callbacks. Tab choices and list clicks go to the presenter, and it
 * answers by calling the open-screen methods, which replace this fragment with the chosen
 * destination.
 */
package ru.selvatra.android.presentation.ui.catalogue;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.presentation.mvp.catalogue.CataloguePresenter;
import ru.selvatra.android.presentation.mvp.catalogue.ICatalogueView;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.dividers.CatalogueItemsDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class CatalogueFragment extends BaseBasketFragment
        implements ICatalogueView, OnItemClickListener<CatalogueMainItem>, TabLayout.OnTabSelectedListener {

    /**
     * Argument keys for the Bundle that onAttach reads; a Bundle built elsewhere must use the same
     * strings.
     */
    private static final String IS_NEED_SHOW_CATALOGUE_ARG = "is_need_show_catalogue_arg";
    private static final String SHOP_ITEM_CODE_ARG = "shop_item_code_arg";
    public static final String CATEGORY_ID_ARG = "category_id_arg";

    @Inject
    CataloguePresenter mCataloguePresenter;

    @Inject
    Picasso mPicasso;

    @Inject
    GlobalInfoUtil mGlobalInfoUtil;

    private CatalogueItemsAdapter mItemsAdapter;

    private TabLayout mTabLayout;
    private ViewGroup mLoadingContainer;
    private RecyclerView mMainCategoriesRecyclerView;

    /**
     * Every other factory funnels through this one, so getArguments() is never null when onAttach
     * reads it.
     */
    public static CatalogueFragment newInstance(final Bundle args) {
        final var fragment = new CatalogueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CatalogueFragment newInstance() {
        return newInstance(new Bundle());
    }

    public static CatalogueFragment newInstance(final String categoryId) {
        var bundle = new Bundle();
        bundle.putString(CATEGORY_ID_ARG, categoryId);
        return newInstance(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Keeps this fragment instance, and so its adapter and injected presenter, across
        // configuration changes.
        setRetainInstance(true);
        // Injection must come before the presenter and mGlobalInfoUtil are used in the following
        // lines.
        BoscoApp.getCatalogueComponent().inject(this);
        // With no category in the arguments, the globally selected category id is used instead,
        // turned into a String.
        String categoryId = getArguments().getString(CATEGORY_ID_ARG);
        if (categoryId == null) {
            categoryId = String.valueOf(mGlobalInfoUtil.getSelectedCategoryId());
        }
        mCataloguePresenter.setCategoryId(categoryId);
        mCataloguePresenter.setDeeplinkIsNeedShowCatalogue(getArguments().getBoolean(IS_NEED_SHOW_CATALOGUE_ARG, false));
        // The code -1 is the default when the arguments carry no shop item code.
        mCataloguePresenter.setDeeplinkShopItemCode(getArguments().getLong(SHOP_ITEM_CODE_ARG, -1));
        // The scoped presenter may still be bound to another screen's catalogue (a second main
        // screen from a link), so this one gets its first bind: its tabs and its deeplink item.
        mCataloguePresenter.setFirstAttach(true);
        // The adapter is created here and not in the view callbacks, so a retained instance reuses
        // it when a new view is made.
        mItemsAdapter = new CatalogueItemsAdapter(context, mPicasso, this);
    }

    @Override
    public void onPostViewCreated(View view, final Bundle savedInstanceState) {
        super.onPostViewCreated(view, savedInstanceState);
        hideBackArrow();
        mTabLayout = findViewById(R.id.tabs_catalogue);
        mLoadingContainer = findViewById(R.id.progress_container);
        mMainCategoriesRecyclerView = findViewById(R.id.rv_catalogue_main_list);
        // The list gets its layout manager, decoration and adapter here; the adapter was already
        // created in onAttach.
        mMainCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mMainCategoriesRecyclerView.addItemDecoration(new CatalogueItemsDecoration(getBaseActivity()));
        mMainCategoriesRecyclerView.setNestedScrollingEnabled(false);
        mMainCategoriesRecyclerView.setAdapter(mItemsAdapter);
        // The search icon opens the search screen in place of this one.
        findViewById(R.id.iv_search_catalogue).setOnClickListener(button -> replaceFragment(SearchFragment.newInstance()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter pushes state only while bound; binding on resume and unbinding on pause
        // keeps it from touching a paused screen.
        mCataloguePresenter.bindView(this);
    }

    @Override
    public void onPause() {
        mCataloguePresenter.unbindView();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Lets the presenter drop what it holds for this view before the view hierarchy is torn
        // down.
        mCataloguePresenter.destroyView();
        super.onDestroyView();
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Setting the same adapter again makes the list drop its rows and bind them again, so
        // CategoryViewHolder reads the image width for the new configuration.
        var adapter = (CatalogueItemsAdapter) mMainCategoriesRecyclerView.getAdapter();
        if (adapter != null) {
            mMainCategoriesRecyclerView.setAdapter(adapter);
        }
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
    public void setItems(final List<CatalogueMainItem> items) {
        // Scrolling to the top after a swap keeps a new category from opening at the old scroll
        // offset.
        mItemsAdapter.setItems(items);
        mMainCategoriesRecyclerView.scrollToPosition(0);
    }

    @Override
    public void openViewCatalogueScreen(final CatalogueMainItem item) {
        replaceFragment(ViewCatalogueFragment.newInstance(item));
    }

    /**
     * The three season-list openers differ only in title and extra option. The plain one passes
     * SubCatalogueItem.EXTRA_OPTION_NOT_SET, while the novelties and discounts ones pass
     * "only_new" and "sale" with a localized title, and all three pass 3 as the last value.
     */
    @Override
    public void openCatalogueScreen(final CatalogueMainItem item) {
        replaceFragment(CatalogueSeasonFragment.newInstance(
                new SubCatalogueItem(item.getName(), item.getCategoryId(), SubCatalogueItem.EXTRA_OPTION_NOT_SET, 3)));
    }

    @Override
    public void openCatalogueNoveltiesScreen(CatalogueMainItem item) {
        replaceFragment(CatalogueSeasonFragment.newInstance(
                new SubCatalogueItem(getString(R.string.novelties), item.getCategoryId(), "only_new", 3)));
    }

    @Override
    public void openCatalogueDiscountsScreen(CatalogueMainItem item) {
        replaceFragment(CatalogueSeasonFragment.newInstance(
                new SubCatalogueItem(getString(R.string.discounts), item.getCategoryId(), "sale", 3)));
    }

    /**
     * The category id goes to the brands screen as a decimal string, for example 12 becomes "12".
     */
    @Override
    public void openBrandsScreen(CatalogueMainItem item) {
        replaceFragment(OurBrandsFragment.newInstance(Integer.toString(item.getCategoryId())));
    }

    @Override
    public void openSpecialProjectScreen(CatalogueMainItem item) {
        replaceFragment(SpecialFragment.newInstance(Integer.toString(item.getSpecprojectId()), item.getName()));
    }

    /**
     * Rebuilds the tabs only when needed. If tabs already exist, it walks them and selects the one
     * whose tag matches the globally selected category, then returns without rebuilding. It also
     * returns at once on a missing or untagged tab. The rebuild code below is reached only when
     * there are no tabs or no tag matches.
     */
    @Override
    public void setupTabs(final List<MainCategory> categories) {
        if (mTabLayout.getTabCount() > 0) {
            for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                var tab = mTabLayout.getTabAt(i);
                if (tab == null || tab.getTag() == null) {
                    return;
                }
                // The tag is read back as a String and parsed, so it must hold the category id as
                // decimal digits.
                final boolean selected = Integer.valueOf((String) tab.getTag()) == mGlobalInfoUtil.getSelectedCategoryId();
                if (selected) {
                    tab.select();
                    return;
                }
            }
        }
        mTabLayout.removeAllTabs();
        // The listener is detached while tabs are added and the first selection is made, so these
        // programmatic selections do not reach the presenter as user tab choices.
        mTabLayout.removeOnTabSelectedListener(this);
        var selectedPosition = 0;
        var currentPosition = 0;
        final var inflater = getLayoutInflater();
        // selectedPosition ends at the last category marked selected, and stays 0 if none is. For
        // example, categories A, B (selected) and C give position 1.
        for (final MainCategory category : categories) {
            TabLayout.Tab tab = mTabLayout.newTab();
            TextView view = (TextView) inflater.inflate(R.layout.catalogue_tab_item, null, false);
            view.setText(category.getName());
            tab.setCustomView(view);
            tab.setTag(category.getId());
            if (category.isSelected()) {
                selectedPosition = currentPosition;
            }
            mTabLayout.addTab(tab);
            currentPosition++;
        }
        // addTab selects the first tab added, so the selected tab is moved only when the target is
        // a different tab.
        if (!Objects.requireNonNull(mTabLayout.getTabAt(selectedPosition)).isSelected()) {
            mTabLayout.getTabAt(selectedPosition).select();
        }
        // Only selections made after this point call onTabSelected and so reach the presenter.
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void openViewItemScreen(final long shopItemCode) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItemCode));
    }

    @Override
    public void openCatalogueFromDeeplink() {
        // The catalogue list gets this fragment's own arguments, so it sees the same deeplink keys
        // that onAttach read.
        replaceFragment(CatalogueSeasonFragment.newInstance(getArguments()));
    }

    @Override
    public void onItemClick(final CatalogueMainItem catalogueMainItem) {
        mCataloguePresenter.selectCatalogue(catalogueMainItem);
    }

    /**
     * When the screen is shown again, the tabs are matched to the global categories and the
     * presenter is told the current global category, which may have changed while the screen was
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            var categoryId = mGlobalInfoUtil.getSelectedCategoryId();
            setupTabs(mGlobalInfoUtil.getCategories());
            mCataloguePresenter.selectTab(categoryId);
        }
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Parses the tag set in setupTabs, which holds the category id.
        var categoryId = Integer.valueOf(tab.getTag().toString());
        mCataloguePresenter.selectTab(categoryId);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
    }

    @Override
    public void showConnectAlert(String message) {
        // The alert's retry action asks the presenter to load the screen data again.
        super.showConnectAlert(message, () -> mCataloguePresenter.loadInfo());
    }

}
