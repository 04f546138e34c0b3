/*
 * Binds the item_slider_image layout, whose root is itself the only bound view. bind casts the
 * root to ImageView and exposes it both as the root and as ivCapitalSlider, with no child lookups.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivCapitalSlider;

  private ItemSliderImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivCapitalSlider) {
    this.rootView = rootView;
    this.ivCapitalSlider = ivCapitalSlider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so the only checks are this null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, and a root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivCapitalSlider = (ImageView) rootView;

    return new ItemSliderImageBinding((ImageView) rootView, ivCapitalSlider);
  }
}
