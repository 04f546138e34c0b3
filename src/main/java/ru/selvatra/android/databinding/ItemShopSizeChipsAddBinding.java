/*
 * Binds layout item_shop_size_chips_add, a lone ImageView that serves as both the root and the
 * tvSizeTitle field; bind only checks for null and casts, with no child lookups.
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

public final class ItemShopSizeChipsAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Although it has its own field, this is the root view itself, typed ImageView.
   */
  @NonNull
  public final ImageView tvSizeTitle;

  private ItemShopSizeChipsAddBinding(@NonNull ImageView rootView, @NonNull ImageView tvSizeTitle) {
    this.rootView = rootView;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSizeChipsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSizeChipsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ImageView, not parent, is returned; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_size_chips_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSizeChipsAddBinding bind(@NonNull View rootView) {
    // Guards the one precondition bind has, throwing NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView tvSizeTitle = (ImageView) rootView;

    return new ItemShopSizeChipsAddBinding((ImageView) rootView, tvSizeTitle);
  }
}
