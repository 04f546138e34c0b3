/*
 * Binds the container layout, whose root FrameLayout is also exposed as containerFragment.
 * Inflating ends in bind, which checks the view for null and casts it. The two fields always refer
 * to one and the same object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root, not a child of it; changes made through either field affect the one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout containerFragment;

  private ContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerFragment) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the FrameLayout root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root view doubles as the container.
    FrameLayout containerFragment = (FrameLayout) rootView;

    // Fails with ClassCastException if the inflated root is not a FrameLayout.
    return new ContainerBinding((FrameLayout) rootView, containerFragment);
  }
}
