/*
 * Hosts the season filter screen: a main fragment listing the filters, plus detail fragments
 * opened on the back stack for one filter at a time. All launch parameters are read from the
 * intent extras in onCreate. The main fragment receives the same extras, while the activity keeps
 * the brand, category, search and sub-catalogue values to decide how each detail fragment is
 * built. Detail fragments report back through closeFilterFragment, which refreshes the kept filter
 * list and pushes it into the main fragment, and the latest item count is shared through the
 * Listener methods.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.view.Window;

import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.AbstractFilter;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.utils.Utils;

public class CatalogueSeasonFilterActivity extends BaseActivity implements CatalogueSeasonFilterMainFragment.Listener,
        CatalogueSeasonFilterFragment.Listener {

    public static final String FILTERS_EXTRA = "filters_extra";
    public static final String BRAND_NOTIFICATION_ITEM_ARG = "brand_notification_item_arg";
    public static final String CATEGORY_ID_ARG = "category_id_arg";
    public static final String SEARCH_BRAND_NAME_ARG = "search_brand_name_arg";
    public static final String SEARCH_BRAND_ID_ARG = "search_brand_id_arg";
    public static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
    public static final String CATALOGUE_SELECTED_FILTERS_ARG = "catalogue_selected_filters_arg";

    private List<AbstractFilter> mAbstractFilters;
    private CatalogueSeasonFilterMainFragment mCatalogueSeasonFilterMainFragment;
    private CatalogueSeasonFilterFragment mCatalogueSeasonFilterFragment;
    private BrandNotificationItem mBrandNotificationItem;
    private String mCategoryId;
    private String mSearchBrandName;
    private String mSearchBrandId;
    private SubCatalogueItem mSubCatalogueItem;
    private CatalogueFilter mSelectedFilters;
    private int mItemsCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window transitions and the content-transitions feature must be set before
        // setContentView, because requestFeature fails once content has been added.
        setupAnimations();
        if (Utils.isPostKitKat()) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        setContentView(R.layout.activity_catalogue_list_filter);

        setFragmentContainerId(R.id.catalogue_list_filter_fragment_container);

        // The launching intent must carry extras; getExtras returns null otherwise, and the reads
        // below would fail.
        Bundle extras = getIntent().getExtras();

        mAbstractFilters = extras.getParcelableArrayList(FILTERS_EXTRA);
        mBrandNotificationItem = extras.getParcelable(BRAND_NOTIFICATION_ITEM_ARG);
        mCategoryId = extras.getString(CATEGORY_ID_ARG);
        mSearchBrandName = extras.getString(SEARCH_BRAND_NAME_ARG);
        mSearchBrandId = extras.getString(SEARCH_BRAND_ID_ARG);
        mSubCatalogueItem = extras.getParcelable(SUB_CATALOGUE_ITEM_ARG);
        mSelectedFilters = extras.getParcelable(CATALOGUE_SELECTED_FILTERS_ARG);

        // A fresh instance is always built. On first creation it is shown. After recreation the
        // manager has already restored the old instance, so the field is pointed at that one
        // instead, which keeps onBackPressed and updateFilters working on the fragment actually on
        // screen.
        mCatalogueSeasonFilterMainFragment = CatalogueSeasonFilterMainFragment.newInstance(extras);
        if (savedInstanceState == null) {
            showFragment(mCatalogueSeasonFilterMainFragment);
        } else {
            for (Object fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CatalogueSeasonFilterMainFragment) {
                    mCatalogueSeasonFilterMainFragment = (CatalogueSeasonFilterMainFragment) fragment;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the main fragment is among the manager's fragments, back closes the whole screen,
        // with the shared-element transition on newer platforms. Otherwise it pops the back stack,
        // returning from a detail filter to the main list.
        if (getSupportFragmentManager().getFragments().contains(mCatalogueSeasonFilterMainFragment)) {
            mCatalogueSeasonFilterMainFragment.back();
            if (Utils.isPostKitKat()) {
                finishAfterTransition();
            } else {
                finish();
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void setupAnimations() {
        if (Utils.isPostKitKat()) {
            // Both transitions use ChangeBounds with the medium animation duration from resources,
            // and they are set only on newer platforms.
            ChangeBounds enterTransition = new ChangeBounds();
            enterTransition.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            ChangeBounds exitTransition = new ChangeBounds();
            exitTransition.setDuration(getResources().getInteger(R.integer.anim_duration_medium));
            getWindow().setSharedElementEnterTransition(enterTransition);
            getWindow().setExitTransition(exitTransition);
        }
    }

    @Override
    public void openFilter(List<AbstractFilter> filters, int index) {
        if (mBrandNotificationItem != null) {
            mCatalogueSeasonFilterFragment = CatalogueSeasonFilterFragment.newInstance(mBrandNotificationItem,
                    mCategoryId, filters, index, mItemsCount);
        } else if (TextUtils.isEmpty(mSearchBrandName)) {
            mCatalogueSeasonFilterFragment = CatalogueSeasonFilterFragment.newInstance(mSubCatalogueItem, filters,
                    index, mItemsCount);
        } else {
            mCatalogueSeasonFilterFragment = CatalogueSeasonFilterFragment.newInstance(mSubCatalogueItem, filters,
                    index, mItemsCount, mSearchBrandName, mSearchBrandId);
        }

        showFragmentToBackStack(mCatalogueSeasonFilterFragment);
    }

    private void updateFilters(List<AbstractFilter> filters) {
        mAbstractFilters = filters;
        mCatalogueSeasonFilterMainFragment.updateFilters(filters);
    }

    private void updateItemsCount(int itemsCount) {
        mItemsCount = itemsCount;
    }

    @Override
    public void closeFilterFragment(List<AbstractFilter> filters, int count) {
        updateFilters(filters);
        updateItemsCount(count);
    }

    @Override
    public List<AbstractFilter> getFilters() {
        return mAbstractFilters;
    }

    @Override
    public int getItemsCount() {
        return mItemsCount;
    }

    @Override
    public void setItemsCount(int items) {
        mItemsCount = items;
    }
}
