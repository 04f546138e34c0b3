/*
 * Binds the item_size_checkable layout, a FrameLayout root holding the cb_check FrameLayout and a
 * CapitalizedTextView. The container field is not looked up by id but is the root itself, so
 * container and getRoot return the same view. bind checks cb_check and then tv_single_line and
 * throws naming the first missing one; inflate creates the tree and delegates to bind.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemSizeCheckableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cbCheck;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemSizeCheckableBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cbCheck,
      @NonNull FrameLayout container, @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.container = container;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_size_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCheckableBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_check;
      FrameLayout cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Cast directly from the root with no lookup or null check, which throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_single_line;
      // A null here sends control to the throw with id set to tv_single_line, since cb_check was
      // already found.
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemSizeCheckableBinding((FrameLayout) rootView, cbCheck, container, tvSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
