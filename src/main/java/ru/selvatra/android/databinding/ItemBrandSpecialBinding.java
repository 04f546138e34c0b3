/*
 * Binds the item_brand_special layout, a FrameLayout root with one ImageView, to a holder where
 * rvCardsFamily and getRoot() return the same FrameLayout.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemBrandSpecialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Alias of rootView, assigned in bind by casting the root, so no id lookup can fail for it.
   */
  @NonNull
  public final FrameLayout rvCardsFamily;

  private ItemBrandSpecialBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull FrameLayout rvCardsFamily) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvCardsFamily = rvCardsFamily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the layout's layout_ attributes resolve
    // against parent without adding the view. The explicit addView then attaches when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_brand_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandSpecialBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup uses iv_image, so on failure the message names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Both this cast and the one below throw ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout rvCardsFamily = (FrameLayout) rootView;

      return new ItemBrandSpecialBinding((FrameLayout) rootView, ivImage, rvCardsFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
