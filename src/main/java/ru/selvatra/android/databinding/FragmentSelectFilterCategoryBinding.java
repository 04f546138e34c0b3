/*
 * Binds the fragment_select_filter_category layout to two buttons and a RecyclerView under a
 * RelativeLayout root. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up bn_cancel, bn_select and rv_categories in that order and throws a NullPointerException
 * naming the first one missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentSelectFilterCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bnCancel and bnSelect are both Button, so bind tells them apart only by id, bn_cancel and
     * bn_select.
     */
    @NonNull
    public final Button bnCancel;

    @NonNull
    public final Button bnSelect;

    @NonNull
    public final RecyclerView rvCategories;

    /**
     * Private, so callers get instances only from bind, and every field is non-null.
     */
    private FragmentSelectFilterCategoryBinding(@NonNull RelativeLayout rootView,
            @NonNull Button bnCancel, @NonNull Button bnSelect,
            @NonNull RecyclerView rvCategories) {
        this.rootView = rootView;
        this.bnCancel = bnCancel;
        this.bnSelect = bnSelect;
        this.rvCategories = rvCategories;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the return value is the layout's root, which bind
        // needs; the parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_select_filter_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectFilterCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // Example: a layout with both buttons but no rv_categories leaves id at
        // R.id.rv_categories, and the exception names that view.
        missingId: {
            id = R.id.bn_cancel;
            Button bnCancel = ViewBindings.findChildViewById(rootView, id);
            if (bnCancel == null) {
                break missingId;
            }

            id = R.id.bn_select;
            Button bnSelect = ViewBindings.findChildViewById(rootView, id);
            if (bnSelect == null) {
                break missingId;
            }

            id = R.id.rv_categories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            // Casting to RelativeLayout throws ClassCastException if bind was given some other
            // root view.
            return new FragmentSelectFilterCategoryBinding((RelativeLayout) rootView, bnCancel,
                    bnSelect, rvCategories);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
