/*
 * Wraps an inflated item_checkable_single_line layout with a RelativeLayout root, exposing a check
 * image, its FrameLayout wrapper and a CapitalizedTextView. bind finds cbCheck, cb_layout and
 * tvSingleLine by ID in that order and throws on the first one missing, naming it in the message.
 * The root itself is reachable only through getRoot(), since no public field points to it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemCheckableSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemCheckableSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkable_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableSingleLineBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cbCheck;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.tvSingleLine;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      // The root is cast only once all three lookups succeed, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemCheckableSingleLineBinding((RelativeLayout) rootView, cbCheck, cbLayout,
          tvSingleLine);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
