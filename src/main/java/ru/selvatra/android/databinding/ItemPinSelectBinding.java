/*
 * Wraps item_pin_select, a layout whose FrameLayout root is the only view exposed. inflate builds
 * the tree, and bind wraps the root directly with no child lookups, so any FrameLayout root is
 * accepted as it is.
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

public final class ItemPinSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPinSelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pin_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinSelectBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged, so this explicit check is what stops a
    // binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPinSelectBinding((FrameLayout) rootView);
  }
}
