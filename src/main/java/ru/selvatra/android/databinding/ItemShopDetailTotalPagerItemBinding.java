/*
 * Wraps the item_shop_detail_total_pager_item layout, whose root is itself the only bound view: a
 * single ImageView exposed through both getRoot and ivPagerItem. inflate creates the view, and
 * bind wraps it without any child lookups.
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

public final class ItemShopDetailTotalPagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPagerItem;

  private ItemShopDetailTotalPagerItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivPagerItem) {
    this.rootView = rootView;
    this.ivPagerItem = ivPagerItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailTotalPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailTotalPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_detail_total_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailTotalPagerItemBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected explicitly before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here. The root is cast to ImageView, which throws ClassCastException
    // for any other type, and the same object fills both fields.
    ImageView ivPagerItem = (ImageView) rootView;
    return new ItemShopDetailTotalPagerItemBinding((ImageView) rootView, ivPagerItem);
  }
}
