/*
 * Gives typed access to the views of the fragment_search_list_text_filter layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up thirteen child views by
 * id in a fixed order and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Only bind reaches the private constructor, so every public field of a returned
 * instance refers to a view that was found. The root must be a RelativeLayout for the final cast,
 * and the fields are final, so a newly inflated tree needs a new binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Instances can't be made directly; inflate and bind are the only entry points, which keeps every
 * field non-null.
 */
public final class FragmentSearchListTextFilterBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot as a RelativeLayout, which is narrower than the View
     * that ViewBinding declares, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout actionButtonsContainer;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout brandItems;

    @NonNull
    public final CardView containerCount;

    @NonNull
    public final CardView containerSearch;

    /**
     * Declared as the project's ObservableEditText, so the view at et_search must be of that
     * class; findChildViewById is generic, and a mismatch surfaces as a ClassCastException inside
     * bind.
     */
    @NonNull
    public final ObservableEditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivTextRemove;

    @NonNull
    public final ImageView ivVoiceSearch;

    @NonNull
    public final RecyclerView rvFilterItems;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvClean;

    @NonNull
    public final TextView tvItemsCount;

    /**
     * Stores the references without checking them; they are non-null only because bind has already
     * rejected any missing view.
     */
    private FragmentSearchListTextFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
            @NonNull LinearLayout brandItems, @NonNull CardView containerCount,
            @NonNull CardView containerSearch, @NonNull ObservableEditText etSearch,
            @NonNull ImageView ivSearch, @NonNull ImageView ivTextRemove,
            @NonNull ImageView ivVoiceSearch, @NonNull RecyclerView rvFilterItems,
            @NonNull Toolbar toolbar, @NonNull TextView tvClean, @NonNull TextView tvItemsCount) {
        this.rootView = rootView;
        this.actionButtonsContainer = actionButtonsContainer;
        this.appBar = appBar;
        this.brandItems = brandItems;
        this.containerCount = containerCount;
        this.containerSearch = containerSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivTextRemove = ivTextRemove;
        this.ivVoiceSearch = ivVoiceSearch;
        this.rvFilterItems = rvFilterItems;
        this.toolbar = toolbar;
        this.tvClean = tvClean;
        this.tvItemsCount = tvItemsCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchListTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until something adds it
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchListTextFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root, while attachToRoot
        // false keeps the return value as the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_search_list_text_filter, parent, false);
        // Attaching happens here rather than inside the inflater, so bind still receives the
        // layout's own root; true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchListTextFilterBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // Example: if the first five lookups succeed and et_search is absent, id holds
        // R.id.et_search when the block is left. iv_search through tv_items_count are never looked
        // up, so only one missing view is ever reported.
        missingId: {
            id = R.id.action_buttons_container;
            FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonsContainer == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.brand_items;
            LinearLayout brandItems = ViewBindings.findChildViewById(rootView, id);
            if (brandItems == null) {
                break missingId;
            }

            id = R.id.container_count;
            CardView containerCount = ViewBindings.findChildViewById(rootView, id);
            if (containerCount == null) {
                break missingId;
            }

            id = R.id.container_search;
            CardView containerSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_text_remove;
            ImageView ivTextRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivTextRemove == null) {
                break missingId;
            }

            id = R.id.iv_voice_search;
            ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceSearch == null) {
                break missingId;
            }

            id = R.id.rv_filter_items;
            RecyclerView rvFilterItems = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterItems == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_clean;
            TextView tvClean = ViewBindings.findChildViewById(rootView, id);
            if (tvClean == null) {
                break missingId;
            }

            id = R.id.tv_items_count;
            TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemsCount == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the cast throws
            // ClassCastException if the root passed to bind is not a RelativeLayout.
            return new FragmentSearchListTextFilterBinding((RelativeLayout) rootView,
                    actionButtonsContainer, appBar, brandItems, containerCount, containerSearch,
                    etSearch, ivSearch, ivTextRemove, ivVoiceSearch, rvFilterItems, toolbar,
                    tvClean, tvItemsCount);
        }
        // Runs only after a break; getResourceName turns the numeric id into its readable resource
        // name, so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
