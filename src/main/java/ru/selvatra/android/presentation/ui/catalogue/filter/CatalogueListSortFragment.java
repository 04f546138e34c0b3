/*
 * Shows a list of sort options over a filter screen and returns the chosen one to the hosting
 * activity as a result. The options arrive as a parcelable list in the arguments and are loaded
 * into the adapter in onAttach; the view setup later reads them back from the adapter to show the
 * current choice. On newer platforms the list is attached and revealed only once the window's
 * enter transition ends, and it is hidden with slide and fade animations on exit or back. A click
 * marks one item selected, returns the whole list as RESULT_OK and closes the screen.
 */
package ru.selvatra.android.presentation.ui.catalogue.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.PatternPathMotion;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.catalogue.SortItem;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;
import ru.selvatra.android.presentation.utils.listeners.TransitionListener;

public class CatalogueListSortFragment extends BaseFilterFragment implements OnItemClickListener<SortItem> {

    /**
     * Argument key for the option list; the result sent back uses a different key,
     * sort_items_extra.
     */
    public static final String SORT_ITEMS_ARG = "sort_items_arg";

    private ViewGroup mSortContainer;
    private SortItemsAdapter mSortItemsAdapter;
    private ImageView mCloseButton;
    private ViewGroup mFilterContainer;
    private RecyclerView mSortItemsRecyclerView;

    /**
     * The list is copied into an ArrayList because a Bundle stores parcelable lists only as that
     * type; the caller's list object itself is not kept.
     */
    public static CatalogueListSortFragment newInstance(List<SortItem> items) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(SORT_ITEMS_ARG, new ArrayList<>(items));
        CatalogueListSortFragment fragment = new CatalogueListSortFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter is built here, before any view exists, so onPostViewCreated can read its
        // items. The comparator ranks selected items ahead of unselected ones: for an unselected A
        // and a selected B, Boolean.compare(true, false) is 1, so A ranks after B.
        mSortItemsAdapter = new SortItemsAdapter(context, this);
        mSortItemsAdapter.setItems(getArguments().getParcelableArrayList(SORT_ITEMS_ARG),
                (o1, o2) -> Boolean.compare(o2.isSelected(), o1.isSelected()));
    }

    @Override
    public void onPostViewCreated(View view, @Nullable Bundle savedInstanceState) {

        TextView sortContainerTextView = findViewById(R.id.tv_title);
        TextView selectedSortTextView = findViewById(R.id.tv_selected_sort_type);
        ImageView sortIconImageView = findViewById(R.id.iv_expand);
        mCloseButton = findViewById(R.id.bn_close);
        mFilterContainer = findViewById(R.id.filter_layout);
        mSortContainer = findViewById(R.id.sort_container);
        mSortItemsRecyclerView = findViewById(R.id.rv_sort_items);

        // The close button stays hidden until the list is ready, so it cannot be tapped while the
        // list is still animating in.
        mCloseButton.setVisibility(View.GONE);

        // Shows the name of the first selected item in the header; if none is selected, the text
        // keeps whatever the layout set.
        for (SortItem sortItem : mSortItemsAdapter.getItems()) {
            if (sortItem.isSelected()) {
                selectedSortTextView.setText(sortItem.getName());
                break;
            }
        }

        // Tapping the sort container cancels. RESULT_CANCELED is set before going back, so the
        // caller receives no choice.
        findViewById(R.id.sort_container).setOnClickListener(view1 -> {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().onBackPressed();
        });

        ViewGroup animationContainer = findViewById(R.id.recycler_container);

        // On newer platforms the container starts hidden. Without an enter transition it is shown
        // at once; otherwise recycler setup waits for the transition to end, so the list animates
        // in after the window has settled.
        if (Utils.isPostKitKat()) {
            mSortContainer.setVisibility(View.GONE);
            if (getActivity().getWindow().getEnterTransition() == null) {
                initRecycler();
                mSortContainer.setVisibility(View.VISIBLE);
                mCloseButton.setVisibility(View.VISIBLE);
            } else {
                // Fades the container in and slides the list up from the bottom. Each
                // beginDelayedTransition must come before its visibility change, because it
                // records the state that the animation starts from.
                getActivity().getWindow().getEnterTransition().addListener(new TransitionListener() {
                    @Override
                    public void onTransitionEnd(Transition transition) {
                        initRecycler();
                        TransitionManager.beginDelayedTransition(mSortContainer,
                                getFade(Visibility.MODE_IN));
                        mSortContainer.setVisibility(View.VISIBLE);
                        TransitionManager.beginDelayedTransition(mSortItemsRecyclerView,
                                new Slide(Gravity.BOTTOM));
                        mSortItemsRecyclerView.setVisibility(View.VISIBLE);
                        mCloseButton.setVisibility(View.VISIBLE);
                    }
                });

                // Plays the reverse of the enter animation as soon as the window's exit transition
                // begins: the list slides down and the container fades out.
                getActivity().getWindow().getExitTransition().addListener(new TransitionListener() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                        TransitionManager.beginDelayedTransition(mSortItemsRecyclerView,
                                new Slide(Gravity.BOTTOM));
                        mSortItemsRecyclerView.setVisibility(View.GONE);
                        TransitionManager.beginDelayedTransition(mSortContainer,
                                getFade(Visibility.MODE_OUT));
                        mSortContainer.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // Older platforms have no window transitions, so the list is set up and the close
            // button is shown right away.
            initRecycler();
            mCloseButton.setVisibility(View.VISIBLE);
        }

        mCloseButton.setOnClickListener(v -> getBaseActivity().onBackPressed());
    }

    /**
     * Finds the RecyclerView again, attaches a vertical layout manager, a divider decoration and
     * the shared adapter, then refreshes it. Each path calls it once per view creation; calling it
     * twice would add a second divider decoration.
     */
    private void initRecycler() {
        mSortItemsRecyclerView = findViewById(R.id.rv_sort_items);
        mSortItemsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mSortItemsRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        mSortItemsRecyclerView.setAdapter(mSortItemsAdapter);
        mSortItemsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(SortItem item) {
        // Clears every selection first, so that only the clicked item ends up selected, provided
        // it belongs to the adapter's list.
        for (SortItem sortItem : mSortItemsAdapter.getItems()) {
            sortItem.setSelected(false);
        }
        item.setSelected(true);
        Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        // The whole list is returned rather than just the choice, so the caller gets the new
        // selection state of every item.
        bundle.putParcelableArrayList("sort_items_extra",
                new ArrayList<>(mSortItemsAdapter.getItems()));
        intent.putExtras(bundle);
        getActivity().setResult(Activity.RESULT_OK, intent);
        // Newer platforms go back through the activity's back handling so that exit transitions
        // can play; older ones finish directly.
        if (Utils.isPostKitKat()) {
            getActivity().onBackPressed();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void back() {
        TransitionManager.beginDelayedTransition(mSortItemsRecyclerView,
                new Slide(Gravity.BOTTOM));
        mSortItemsRecyclerView.setVisibility(View.GONE);
        TransitionManager.beginDelayedTransition(mSortContainer,
                getFade(Visibility.MODE_OUT));
        mSortContainer.setVisibility(View.GONE);

        ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setPathMotion(new PatternPathMotion());
        changeBounds.setResizeClip(true);
        TransitionManager.beginDelayedTransition(mFilterContainer, changeBounds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue_list_sort;
    }
}
