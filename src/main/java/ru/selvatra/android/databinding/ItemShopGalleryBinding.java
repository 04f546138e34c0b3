/*
 * Wraps an inflated item_shop_gallery layout: a FrameLayout root holding a CardView, an
 * ImageButton, an ImageView and a title TextView. inflate builds the view tree and passes it to
 * bind, which finds the four children by id and fails fast with the resource name of the first one
 * missing. The fields are final, so a binding keeps referring to the views it was created with.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvShopGallery;

  @NonNull
  public final ImageButton ibAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ItemShopGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvShopGallery, @NonNull ImageButton ibAction,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvShopGallery = cvShopGallery;
    this.ibAction = ibAction;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order, so cv_shop_gallery is checked first. If it and tv_title
    // are both absent, only cv_shop_gallery appears in the error.
    missingId: {
      id = R.id.cv_shop_gallery;
      CardView cvShopGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvShopGallery == null) {
        break missingId;
      }

      id = R.id.ib_action;
      ImageButton ibAction = ViewBindings.findChildViewById(rootView, id);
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

      // Casting to FrameLayout ties bind to this layout's root type. Another layout's root fails
      // here unless it is also a FrameLayout and holds all four ids.
      return new ItemShopGalleryBinding((FrameLayout) rootView, cvShopGallery, ibAction, ivImage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
