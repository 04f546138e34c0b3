/*
 * Wraps an inflated item_shop_gift layout whose root is a CardView. bind reuses the root itself as
 * cvShopGallery and looks up three children by id: ib_action, iv_image and tv_title. These are the
 * same ids the gallery item binding uses, but here ib_action is held as a plain ImageView.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopGiftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvShopGallery;

  @NonNull
  public final ImageView ibAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemShopGiftBinding(@NonNull CardView rootView, @NonNull CardView cvShopGallery,
      @NonNull ImageView ibAction, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvShopGallery = cvShopGallery;
    this.ibAction = ibAction;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from the parent
    // without attaching it. Setting attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_shop_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The CardView field is the root cast, not a looked-up child, so cvShopGallery and getRoot
      // return the same object. A root that is not a CardView throws ClassCastException before any
      // lookup runs.
      CardView cvShopGallery = (CardView) rootView;

      id = R.id.ib_action;
      ImageView ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopGiftBinding((CardView) rootView, cvShopGallery, ibAction, ivImage, tvTitle);
    }
    // This point is reached only after a break, when id holds the first of the three ids that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
