/*
 * Wraps the floating_window layout, whose single bound view is its root ConstraintLayout. That
 * root is reachable both through getRoot() and through snackContainer. Because no child is
 * searched for by id, bind can fail only on a null or wrongly typed root.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class FloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout snackContainer;

  private FloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout snackContainer) {
    this.rootView = rootView;
    this.snackContainer = snackContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWindowBinding bind(@NonNull View rootView) {
    // No id lookup takes place, so the only check is that a root was supplied at all. A null root
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // snackContainer is the root itself after a cast, so both fields refer to one object. A root
    // of any other type fails with ClassCastException.
    ConstraintLayout snackContainer = (ConstraintLayout) rootView;

    return new FloatingWindowBinding((ConstraintLayout) rootView, snackContainer);
  }
}
