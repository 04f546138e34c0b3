/*
 * Binds the item_size_checkable_in_cart_not_available layout: a ConstraintLayout root, which also
 * serves as the container field, holding a cb_check FrameLayout, an ImageView with id
 * ic_subscribed and a CapitalizedTextView. bind looks up cb_check, ic_subscribed and
 * tv_single_line in that order, and the first null result ends the lookups and raises a
 * NullPointerException naming that resource. Only when all three exist is the binding built, and
 * the inflate overloads create the tree and delegate to bind.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemSizeCheckableInCartNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cbCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icSubscribed;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemSizeCheckableInCartNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbCheck, @NonNull ConstraintLayout container,
      @NonNull ImageView icSubscribed, @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.container = container;
    this.icSubscribed = icSubscribed;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCheckableInCartNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCheckableInCartNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below handles it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_size_checkable_in_cart_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCheckableInCartNotAvailableBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_check;
      FrameLayout cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than an id lookup, so it cannot be missing, only of
      // the wrong type, which throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ic_subscribed;
      ImageView icSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (icSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemSizeCheckableInCartNotAvailableBinding((ConstraintLayout) rootView, cbCheck,
          container, icSubscribed, tvSingleLine);
    }
    // If only tv_single_line is missing, id was last set to R.id.tv_single_line and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
