/*
 * Hosts one filter screen, either the sort list or the filter editor, chosen by the
 * OPEN_SORT_EXTRA flag in the intent extras. The public extra keys are the contract for callers
 * that start this activity. The filter editor reads FILTERS_EXTRA, SELECTED_FILTER_POSITION_EXTRA
 * and SUB_CATALOGUE_ITEM_EXTRA, and the sort list reads SORT_ITEMS_EXTRA. On back, the hosted
 * fragment's back() runs before the activity finishes.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.view.Window;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseActivity;
import ru.selvatra.android.presentation.utils.Utils;

public class CatalogueListFilterActivity extends BaseActivity {

    public static final String OPEN_SORT_EXTRA = "open_sort_extra";
    public static final String SORT_ITEMS_EXTRA = "sort_items_extra";
    public static final String SUB_CATALOGUE_ITEM_EXTRA = "sub_catalogue_item_extra";
    public static final String FILTERS_EXTRA = "filters_extra";
    public static final String SELECTED_FILTER_POSITION_EXTRA = "selected_filter_position_extra";

    private BaseFilterFragment mBaseFilterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Utils.isPostKitKat()) {
            // Window features must be requested before setContentView, which is why this call
            // comes first.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        setContentView(R.layout.activity_catalogue_list_filter);
        setupAnimations();
        final Bundle args = getIntent().getExtras();
        // Without extras there is nothing to show, and the return keeps the code below from
        // reading a null bundle.
        if (args == null) {
            finish();
            return;
        }
        boolean openSort = args.getBoolean(OPEN_SORT_EXTRA);
        if (openSort) {
            mBaseFilterFragment = CatalogueListSortFragment.newInstance(args.getParcelableArrayList(SORT_ITEMS_EXTRA));
        } else {
            // The whole extras bundle is passed on, and newInstance copies the filter keys it
            // needs.
            mBaseFilterFragment = CatalogueListFilterFragment.newInstance(args);
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier one, and that one is kept for back().
        if (savedInstanceState == null) {
            showFragment(mBaseFilterFragment, R.id.catalogue_list_filter_fragment_container);
        } else {
            mBaseFilterFragment = (BaseFilterFragment) getSupportFragmentManager().findFragmentById(R.id.catalogue_list_filter_fragment_container);
        }
    }

    @Override
    public void onBackPressed() {
        mBaseFilterFragment.back();

        if (Utils.isPostKitKat()) {
            // Finishes through the reverse window transition instead of closing at once.
            finishAfterTransition();
        } else {
            finish();
        }
    }

    private void setupAnimations() {

        if (Utils.isPostKitKat()) {

            // Two separate ChangeBounds instances share the medium duration: one for the entering
            // shared element and one for the window exit.
            ChangeBounds changeBoundsEnter = new ChangeBounds();
            changeBoundsEnter.setDuration(getResources().getInteger(R.integer.anim_duration_medium));

            ChangeBounds changeBoundsExit = new ChangeBounds();
            changeBoundsExit.setDuration(getResources().getInteger(R.integer.anim_duration_medium));

            getWindow().setSharedElementEnterTransition(changeBoundsEnter);
            getWindow().setExitTransition(changeBoundsExit);
        }
    }
}
