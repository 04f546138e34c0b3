/*
 * Binds the fragment_select_color_bottom_sheet layout to two typed fields, a floating action
 * button and a RecyclerView. The inflate overloads build the tree and pass its root to bind. bind
 * checks fab_apply_color first and rv_colors second, throws a NullPointerException naming the
 * first one absent, and requires a FrameLayout root.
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

public final class FragmentSelectColorBottomSheetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view at fab_apply_color must have this type; the unchecked generic lookup in bind casts
     * to FloatingActionButton and throws ClassCastException otherwise.
     */
    @NonNull
    public final FloatingActionButton fabApplyColor;

    @NonNull
    public final RecyclerView rvColors;

    private FragmentSelectColorBottomSheetBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton fabApplyColor, @NonNull RecyclerView rvColors) {
        this.rootView = rootView;
        this.fabApplyColor = fabApplyColor;
        this.rvColors = rvColors;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectColorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectColorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching is left to the next step so that root
        // stays the inflated view.
        View root = inflater.inflate(R.layout.fragment_select_color_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectColorBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // If both views are missing, only fab_apply_color is reported, because it is looked up
        // first.
        missingId: {
            id = R.id.fab_apply_color;
            FloatingActionButton fabApplyColor = ViewBindings.findChildViewById(rootView, id);
            if (fabApplyColor == null) {
                break missingId;
            }

            id = R.id.rv_colors;
            RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
            if (rvColors == null) {
                break missingId;
            }

            return new FragmentSelectColorBottomSheetBinding((FrameLayout) rootView, fabApplyColor,
                    rvColors);
        }
        // Reached only through a break, with id left at the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
