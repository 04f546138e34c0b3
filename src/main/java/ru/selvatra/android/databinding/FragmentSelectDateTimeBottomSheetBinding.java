/*
 * Binds the fragment_select_date_time_bottom_sheet layout to a FloatingActionButton and a
 * RecyclerView held in final fields. Each inflate overload inflates the layout and passes the root
 * to bind. bind looks up fab_select_date_time and then rv_items, and only when both exist does it
 * wrap them with the root, which must be a FrameLayout.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvatra.android.R;

/**
 * Made only through bind, so both public fields are non-null whenever an instance exists.
 */
public final class FragmentSelectDateTimeBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton fabSelectDateTime;

    @NonNull
    public final RecyclerView rvItems;

    private FragmentSelectDateTimeBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton fabSelectDateTime, @NonNull RecyclerView rvItems) {
        this.rootView = rootView;
        this.fabSelectDateTime = fabSelectDateTime;
        this.rvItems = rvItems;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDateTimeBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root carries no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectDateTimeBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_date_time_bottom_sheet, parent,
                false);
        // A true flag with a null parent throws NullPointerException; inflating with attachToRoot
        // false and adding the view afterwards keeps the returned root as the layout itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectDateTimeBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // Example: a layout that holds rv_items but no fab_select_date_time leaves id at
        // R.id.fab_select_date_time, and the exception names that view.
        missingId: {
            id = R.id.fab_select_date_time;
            FloatingActionButton fabSelectDateTime = ViewBindings.findChildViewById(rootView, id);
            if (fabSelectDateTime == null) {
                break missingId;
            }

            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            return new FragmentSelectDateTimeBottomSheetBinding((FrameLayout) rootView,
                    fabSelectDateTime, rvItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
