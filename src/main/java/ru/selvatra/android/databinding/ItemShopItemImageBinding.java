/*
 * Binds layout item_shop_item_image, whose root is itself the single ImageView, so bind does no
 * child lookups, and the root and ivShopItem are the same object.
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

public final class ItemShopItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same reference as the root; there is no separate child view.
   */
  @NonNull
  public final ImageView ivShopItem;

  private ItemShopItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivShopItem) {
    this.rootView = rootView;
    this.ivShopItem = ivShopItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopItemImageBinding bind(@NonNull View rootView) {
    // An explicit check, since no lookup would fail first; a null root gives NullPointerException
    // with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivShopItem = (ImageView) rootView;

    return new ItemShopItemImageBinding((ImageView) rootView, ivShopItem);
  }
}
