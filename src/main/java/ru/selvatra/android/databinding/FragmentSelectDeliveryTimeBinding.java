/*
 * Binds the fragment_select_delivery_time layout to nine typed child views under a FrameLayout
 * root: a button, a CheckableImageView, a FrameLayout, two RelativeLayout rows, a toolbar and
 * three text views. inflate builds the tree, and bind resolves each id in a fixed order from
 * bn_continue to tv_single_line. bind leaves the labelled block at the first miss and throws a
 * NullPointerException naming that id. The constructor is private and runs only after all nine
 * views were found, so no field of an instance is null.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CheckableImageView;

public final class FragmentSelectDeliveryTimeBinding implements ViewBinding {
    /**
     * Same class as the cbLayout field, but this is the layout's root and is what getRoot returns.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button bnContinue;

    /**
     * CheckableImageView is a project type; bind's generic lookup casts to it, so the view at
     * cb_check must be that class or a subclass.
     */
    @NonNull
    public final CheckableImageView cbCheck;

    @NonNull
    public final FrameLayout cbLayout;

    /**
     * itemCallInAnHour and itemSelectedTime are both RelativeLayout, so bind would not fail if
     * their ids were swapped in the layout; each field simply gets whichever view holds its id.
     */
    @NonNull
    public final RelativeLayout itemCallInAnHour;

    @NonNull
    public final RelativeLayout itemSelectedTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEditDeliveryTime;

    @NonNull
    public final TextView tvSelectedDeliveryTime;

    @NonNull
    public final TextView tvSingleLine;

    /**
     * Assigns all nine views as given; bind is the only caller and has already checked each one
     * for null.
     */
    private FragmentSelectDeliveryTimeBinding(@NonNull FrameLayout rootView,
            @NonNull Button bnContinue, @NonNull CheckableImageView cbCheck,
            @NonNull FrameLayout cbLayout, @NonNull RelativeLayout itemCallInAnHour,
            @NonNull RelativeLayout itemSelectedTime, @NonNull Toolbar toolbar,
            @NonNull TextView tvEditDeliveryTime, @NonNull TextView tvSelectedDeliveryTime,
            @NonNull TextView tvSingleLine) {
        this.rootView = rootView;
        this.bnContinue = bnContinue;
        this.cbCheck = cbCheck;
        this.cbLayout = cbLayout;
        this.itemCallInAnHour = itemCallInAnHour;
        this.itemSelectedTime = itemSelectedTime;
        this.toolbar = toolbar;
        this.tvEditDeliveryTime = tvEditDeliveryTime;
        this.tvSelectedDeliveryTime = tvSelectedDeliveryTime;
        this.tvSingleLine = tvSingleLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens afterwards, so bind
        // receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_select_delivery_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectDeliveryTimeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first view not found, with its id in "id".
        int id;
        // Example: with bn_continue, cb_check and cb_layout present but item_call_in_an_hour
        // absent, the fourth check breaks out with id set to R.id.item_call_in_an_hour. The
        // remaining five ids are never looked up.
        missingId: {
            id = R.id.bn_continue;
            Button bnContinue = ViewBindings.findChildViewById(rootView, id);
            if (bnContinue == null) {
                break missingId;
            }

            id = R.id.cb_check;
            CheckableImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.cb_layout;
            FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
            if (cbLayout == null) {
                break missingId;
            }

            id = R.id.item_call_in_an_hour;
            RelativeLayout itemCallInAnHour = ViewBindings.findChildViewById(rootView, id);
            if (itemCallInAnHour == null) {
                break missingId;
            }

            id = R.id.item_selected_time;
            RelativeLayout itemSelectedTime = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectedTime == null) {
                break missingId;
            }

            // R.id.toolbar is also used by other layouts here, but the lookup stays within
            // rootView, so those layouts do not interfere.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_edit_delivery_time;
            TextView tvEditDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEditDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_selected_delivery_time;
            TextView tvSelectedDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDeliveryTime == null) {
                break missingId;
            }

            id = R.id.tv_single_line;
            TextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleLine == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root; any other root type throws ClassCastException
            // after all the lookups have succeeded.
            return new FragmentSelectDeliveryTimeBinding((FrameLayout) rootView, bnContinue, cbCheck,
                    cbLayout, itemCallInAnHour, itemSelectedTime, toolbar, tvEditDeliveryTime,
                    tvSelectedDeliveryTime, tvSingleLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
