/*
 * Binds the item_button layout, a FrameLayout root holding a ButtonFrame background and a Button,
 * so callers reach both through the bg and btn fields. inflate builds the tree and bind resolves
 * the two children in that order.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ButtonFrame;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by the generic lookup, so the view with id bg must be a ButtonFrame, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ButtonFrame bg;

  @NonNull
  public final Button btn;

  private ItemButtonBinding(@NonNull FrameLayout rootView, @NonNull ButtonFrame bg,
      @NonNull Button btn) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attaching goes through addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bg;
      ButtonFrame bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Reached only after bg was found. If btn is absent, id now holds R.id.btn and the error
      // names btn, not bg.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // This cast of the root throws ClassCastException when the root is not a FrameLayout.
      return new ItemButtonBinding((FrameLayout) rootView, bg, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
