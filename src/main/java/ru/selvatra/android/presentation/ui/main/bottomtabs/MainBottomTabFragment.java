/*
 * Hosts the main bottom tab. Each newInstance overload stores one kind of launch payload in an
 * argument Bundle under its own key. getTabRootFragment passes the Bundle from getArguments() to
 * MainFragment.newInstance, so the root screen receives whichever keys were set. The key is what
 * tells a payload's role, since two overloads both store a TextBlock under different keys.
 * getTransactionName supplies the fixed name "main".
 */
package ru.selvatra.android.presentation.ui.main.bottomtabs;

import android.os.Bundle;

import ru.selvatra.android.data.network.models.main.QuizId;
import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.markets.Brand;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment;

public class MainBottomTabFragment extends BaseBottomTabContainerFragment {

    /**
     * None of these keys is read in this class; they only label entries in the Bundle handed to
     * MainFragment, so any code reading that Bundle must use the same strings.
     */
    private static final String FOCUSED_TAB_ITEM_ARG = "focused_tab_item_arg";
    private static final String SELECT_CATEGORY_ID_ARG = "select_category_id_arg";
    private static final String BRAND_ITEM_ARG = "brand_item_arg";
    private static final String STAR_ITEM_ARG = "star_item_arg";
    private static final String CAPITAL_DETAIL_ITEM_ARG = "capital_item_arg";
    private static final String GIFT_DATA_ARG = "gift_data_arg";
    private static final String COLLECTION_DATA_ARG = "collection_data_arg";
    private static final String QUIZ_ID_ARG = "quiz_id_arg";
    private static final String DEEPLINK_DATA_ARG = "deeplink_data_arg";
    private static final String SUB_CATALOGUE_ITEM_ARG = "sub_catalogue_item_arg";

    /**
     * An empty Bundle is still set so that getArguments() returns a non-null Bundle when
     * getTabRootFragment forwards it.
     */
    public static MainBottomTabFragment newInstance() {
        Bundle bundle = new Bundle();

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static MainBottomTabFragment newInstance(String selectedCategoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(SELECT_CATEGORY_ID_ARG, selectedCategoryId);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stores both the category id and the tab index; the one-argument overload leaves
     * FOCUSED_TAB_ITEM_ARG absent.
     */
    public static MainBottomTabFragment newInstance(String selectedCategoryId, int focusTabItem) {
        Bundle bundle = new Bundle();
        bundle.putString(SELECT_CATEGORY_ID_ARG, selectedCategoryId);
        bundle.putInt(FOCUSED_TAB_ITEM_ARG, focusTabItem);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static MainBottomTabFragment newInstance(CapitalDetail capitalDetail) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CAPITAL_DETAIL_ITEM_ARG, capitalDetail);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Keeps only the brand's name as a String rather than the Brand itself, and calls getName()
     * directly, so brand must not be null. Like the later overloads, it is typed as the base
     * container class.
     */
    public static BaseBottomTabContainerFragment newInstance(Brand brand) {
        Bundle bundle = new Bundle();
        bundle.putString(BRAND_ITEM_ARG, brand.getName());

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BaseBottomTabContainerFragment newInstance(StarItem starItem) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(STAR_ITEM_ARG, starItem);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Stores two parcelables side by side. The TextBlock goes under GIFT_DATA_ARG, while the
     * single-TextBlock overload below uses COLLECTION_DATA_ARG for the same type.
     */
    public static BaseBottomTabContainerFragment newInstance(SubCatalogueItem subCatalogueItem, TextBlock gift) {
        Bundle bundle = new Bundle();

        bundle.putParcelable(SUB_CATALOGUE_ITEM_ARG, subCatalogueItem);
        bundle.putParcelable(GIFT_DATA_ARG, gift);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BaseBottomTabContainerFragment newInstance(TextBlock collection) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(COLLECTION_DATA_ARG, collection);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BaseBottomTabContainerFragment newInstance(QuizId data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(QUIZ_ID_ARG, data);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static BaseBottomTabContainerFragment newInstance(DeeplinkInfo deeplinkInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DEEPLINK_DATA_ARG, deeplinkInfo);

        MainBottomTabFragment fragment = new MainBottomTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected BaseFragment getTabRootFragment() {
        // Overrides the base container's hook for the tab's first screen; this class passes its
        // arguments on without reading or changing them.
        return MainFragment.newInstance(getArguments());
    }

    @Override
    public String getTransactionName() {
        // Fixed name for this container, distinct from "profile" and "wish_list" used by the other
        // containers here.
        return "main";
    }

}
