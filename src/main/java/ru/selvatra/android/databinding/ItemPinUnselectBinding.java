/*
 * Wraps item_pin_unselect, whose FrameLayout root is the only view kept. inflate loads the layout
 * and passes the root to bind. bind needs no child lookups and wraps the root after a null check
 * and a cast to FrameLayout.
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

public final class ItemPinUnselectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPinUnselectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinUnselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinUnselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pin_unselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinUnselectBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check bind would return a binding whose
    // getRoot gives null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new ItemPinUnselectBinding((FrameLayout) rootView);
  }
}
