/*
 * Wraps an inflated item_checkable_round_single_left layout whose root is a LinearLayout
 * containing a check image, its FrameLayout wrapper and a CapitalizedTextView. bind looks these up
 * by the IDs cb_check, cb_layout and tv_single_line in that order and throws an exception naming
 * the first one it cannot find. container is the root itself cast to LinearLayout, so it and
 * getRoot() always refer to the same view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemCheckableRoundSingleLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemCheckableRoundSingleLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout, @NonNull LinearLayout container,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.container = container;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableRoundSingleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableRoundSingleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the attach is the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkable_round_single_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableRoundSingleLeftBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemCheckableRoundSingleLeftBinding((LinearLayout) rootView, cbCheck, cbLayout,
          container, tvSingleLine);
    }
    // getResourceName turns the numeric ID into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
