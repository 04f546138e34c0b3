/*
 * Season tab container built like the catalogue tab, except that the root is
 * CatalogueSeasonFragment and the transaction name is SEASON_TAB_TAG. Each overload builds its own
 * Bundle and fragment. Unlike the catalogue tab, none sets a "show catalogue" flag, and the keys
 * are public. The key strings match the values used in CatalogueBottomTabFragment.
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import android.os.Bundle;

import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;

public class CatalogueSeasonBottomTabFragment extends BaseBottomTabContainerFragment {

  public static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";
  public static final String TITLE_ARG = "title_arg";
  public static final String SEARCH_BRAND_ARG = "search_brand_arg";
  public static final String CATALOGUE_LIST_ARG = "catalogue_list_arg";

  public static CatalogueSeasonBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem) {
    final Bundle args = new Bundle();
    args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
    // The title comes from the item's name. A null subCatalogueItem throws here.
    args.putString(TITLE_ARG, subCatalogueItem.getName());
    CatalogueSeasonBottomTabFragment fragment = new CatalogueSeasonBottomTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static CatalogueSeasonBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem, final CatalogueList catalogueList) {
    final Bundle args = new Bundle();
    args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
    args.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
    // When a list is given, the title comes from the list rather than from the item.
    args.putString(TITLE_ARG, catalogueList.getTitle());
    CatalogueSeasonBottomTabFragment fragment = new CatalogueSeasonBottomTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public static CatalogueSeasonBottomTabFragment newInstance(final SubCatalogueItem subCatalogueItem, final CatalogueList catalogueList, String searchBrand) {
    final Bundle args = new Bundle();
    args.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
    args.putParcelable(CATALOGUE_LIST_ARG, catalogueList);
    args.putString(TITLE_ARG, catalogueList.getTitle());
    // The only overload that stores a brand string, under SEARCH_BRAND_ARG.
    args.putString(SEARCH_BRAND_ARG, searchBrand);
    CatalogueSeasonBottomTabFragment fragment = new CatalogueSeasonBottomTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected BaseFragment getTabRootFragment() {
    // The root screen gets the same Bundle that newInstance set, including the title and any brand
    // and list entries.
    return CatalogueSeasonFragment.newInstance(getArguments());
  }

  @Override public String getTransactionName() {
    return SEASON_TAB_TAG;
  }
}
