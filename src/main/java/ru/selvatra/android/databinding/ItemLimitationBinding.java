/*
 * Binds the item_limitation layout, a FrameLayout root holding a LinearLayout container and a
 * TextView, to typed fields. inflate creates the view, optionally adds it to a parent and hands it
 * to bind. bind looks up the two children in order and either returns a binding or throws with the
 * name of the first one missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemLimitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cartWarningContainer;

  @NonNull
  public final TextView tvWarningText;

  private ItemLimitationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cartWarningContainer, @NonNull TextView tvWarningText) {
    this.rootView = rootView;
    this.cartWarningContainer = cartWarningContainer;
    this.tvWarningText = tvWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only lends layout params, and addView below does
    // the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_limitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cart_warning_container is checked first, so when both views are missing the exception
      // names only this one.
      id = R.id.cart_warning_container;
      LinearLayout cartWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartWarningContainer == null) {
        break missingId;
      }

      id = R.id.tv_warning_text;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ItemLimitationBinding((FrameLayout) rootView, cartWarningContainer, tvWarningText);
    }
    // The resource name gives the message a readable id, ending in id/tv_warning_text when the
    // TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
