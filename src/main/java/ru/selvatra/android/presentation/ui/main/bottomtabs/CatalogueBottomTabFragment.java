/*
 * Catalogue tab container that builds its argument Bundle in several newInstance overloads. Every
 * overload ends in newInstance(Bundle), and getTabRootFragment passes that same Bundle unchanged
 * to CatalogueFragment. So whatever keys the caller sets here decide what the root screen
 * receives.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import android.os.Bundle;

import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.catalogue.CatalogueFragment;

public class CatalogueBottomTabFragment extends BaseBottomTabContainerFragment {

    private static final String CATEGORY_ID_ARG = "category_id_arg";
    private static final String SHOP_ITEM_CODE_ARG = "shop_item_code_arg";
    private static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
    private static final String TITLE_ARG = "title_arg";
    public static final String SEARCH_BRAND_ARG = "search_brand_arg";
    private static final String CATALOGUE_LIST_ARG = "catalogue_list_arg";
    private static final String IS_NEED_SHOW_CATALOGUE_ARG = "is_need_show_catalogue_arg";

    @Override protected BaseFragment getTabRootFragment() {
        // A fresh CatalogueFragment is built from the same arguments each time it is requested,
        // but the base class only asks for it when the container is empty.
        return CatalogueFragment.newInstance(getArguments());

    }

    public static CatalogueBottomTabFragment newInstance(final Bundle bundle) {
        CatalogueBottomTabFragment fragment = new CatalogueBottomTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CatalogueBottomTabFragment newInstance() {
        // An empty Bundle rather than null, so the root always gets a non-null arguments object.
        return newInstance(new Bundle());
    }

    public static CatalogueBottomTabFragment newInstance(final String categoryId) {
        final Bundle args = new Bundle();
        args.putString(CATEGORY_ID_ARG, categoryId);
        return newInstance(args);
    }

    public static CatalogueBottomTabFragment newInstance(final long shopItemCode) {
        final Bundle args = new Bundle();
        args.putLong(SHOP_ITEM_CODE_ARG, shopItemCode);
        return newInstance(args);
    }

    public static CatalogueBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem) {
        final Bundle args = new Bundle();
        // The overloads that take a SubCatalogueItem set this flag to true. The others leave it
        // unset. The title comes from the item's name here.
        args.putBoolean(IS_NEED_SHOW_CATALOGUE_ARG, true);
        args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        args.putString(TITLE_ARG, subCatalogueItem.getName());
        return newInstance(args);
    }

    public static CatalogueBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem, final CatalogueList catalogueList) {
        final Bundle args = new Bundle();
        args.putBoolean(IS_NEED_SHOW_CATALOGUE_ARG, true);
        args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        args.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        // When a CatalogueList is given, the title comes from the list instead of from the item.
        args.putString(TITLE_ARG, catalogueList.getTitle());
        return newInstance(args);
    }

    public static CatalogueBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem, final CatalogueList catalogueList, String searchBrand) {
        final Bundle args = new Bundle();
        args.putBoolean(IS_NEED_SHOW_CATALOGUE_ARG, true);
        args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        args.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
        args.putString(TITLE_ARG, catalogueList.getTitle());
        // Same as the two-argument form, plus a brand string stored under the public
        // SEARCH_BRAND_ARG key.
        args.putString(SEARCH_BRAND_ARG, searchBrand);
        return newInstance(args);
    }

    @Override public String getTransactionName() {
        return CATALOGUE_TAB_TAG;
    }
}
