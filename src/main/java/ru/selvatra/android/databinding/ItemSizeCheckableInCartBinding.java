/*
 * Binds the item_size_checkable_in_cart layout, whose ConstraintLayout root holds a cb_check
 * FrameLayout and a CapitalizedTextView. bind looks up cb_check and then tv_single_line by id and
 * stops at the first one missing. The container field is the root cast to ConstraintLayout rather
 * than a looked-up child, so container and getRoot point to one view; both inflate overloads
 * create the tree and finish in bind.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemSizeCheckableInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cbCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemSizeCheckableInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbCheck, @NonNull ConstraintLayout container,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.container = container;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCheckableInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCheckableInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_size_checkable_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCheckableInCartBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_check;
      FrameLayout cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // The root doubles as the container, so no id lookup is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemSizeCheckableInCartBinding((ConstraintLayout) rootView, cbCheck, container,
          tvSingleLine);
    }
    // id is the lookup that returned null, for example R.id.cb_check when cb_check is missing,
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
