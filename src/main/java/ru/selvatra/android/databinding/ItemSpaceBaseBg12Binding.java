/*
 * Binds the item_space_base_bg_12 layout, whose only bound view is its root, kept as a plain View.
 * inflate builds it and bind wraps it after a null check.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemSpaceBaseBg12Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSpaceBaseBg12Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceBaseBg12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceBaseBg12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the view is attached by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_space_base_bg_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceBaseBg12Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored as a plain View with no cast, so bind accepts any view type.
    return new ItemSpaceBaseBg12Binding(rootView);
  }
}
