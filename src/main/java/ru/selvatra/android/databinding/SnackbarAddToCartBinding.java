/*
 * Inflates or wraps the snackbar_add_to_cart layout and exposes its ConstraintLayout root with a
 * Button, a FrameLayout and a TextView. Both inflate overloads build the tree and pass it to bind.
 * Bind looks up bt_action, btn_container and tv_text in that order and returns an instance only if
 * all three exist; otherwise it throws a NullPointerException naming the first one missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class SnackbarAddToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAction;

  /**
   * Read as a FrameLayout, so the layout must use a FrameLayout for btn_container.
   */
  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final TextView tvText;

  private SnackbarAddToCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAction,
      @NonNull FrameLayout btnContainer, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btnContainer = btnContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.snackbar_add_to_cart, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAddToCartBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first; with several views absent, the exception names the earliest one in this
      // order, for example bt_action before tv_text.
      id = R.id.bt_action;
      Button btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.btn_container;
      // The search covers every descendant of the root, so the button still resolves if the layout
      // nests it inside this container.
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casts the root only after every lookup succeeds; a root other than a ConstraintLayout
      // throws ClassCastException here.
      return new SnackbarAddToCartBinding((ConstraintLayout) rootView, btAction, btnContainer,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
