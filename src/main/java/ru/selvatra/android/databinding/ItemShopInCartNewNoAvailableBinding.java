/*
 * Holds typed references to the views of layout item_shop_in_cart_new_no_available, which adds a
 * subscribe button and an availability text and binds no price or count views. Callers get an
 * instance from either inflate overload, or from bind on an existing tree. bind looks up the
 * fourteen required children by id and, if any is absent, throws naming the first one missing. The
 * root must be a ConstraintLayout and is exposed only through getRoot.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopInCartNewNoAvailableBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnToSubscribe;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final LinearLayout fittingContainer;

  @NonNull
  public final FrameLayout imgContainer;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemShopInCartNewNoAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnToSubscribe, @NonNull LinearLayout containerContent,
      @NonNull LinearLayout fittingContainer, @NonNull FrameLayout imgContainer,
      @NonNull ImageView ivInWishList, @NonNull ImageView ivMore, @NonNull ImageView ivShopItem,
      @NonNull LinearLayout sizeContainer, @NonNull TextView tvAvailability,
      @NonNull TextView tvCode, @NonNull TextView tvDescription,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvSelectedSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnToSubscribe = bnToSubscribe;
    this.containerContent = containerContent;
    this.fittingContainer = fittingContainer;
    this.imgContainer = imgContainer;
    this.ivInWishList = ivInWishList;
    this.ivMore = ivMore;
    this.ivShopItem = ivShopItem;
    this.sizeContainer = sizeContainer;
    this.tvAvailability = tvAvailability;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvSelectedSize = tvSelectedSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller places the returned root.
   */
  @NonNull
  public static ItemShopInCartNewNoAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInCartNewNoAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root rather than the
    // parent; the parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_shop_in_cart_new_no_available, parent, false);
    // Attaching is done here by hand, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap any tree already built from this layout. Each call repeats all fourteen lookups and
   * returns a new binding over the same views.
   */
  @NonNull
  public static ItemShopInCartNewNoAvailableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out here, skipping the constructor and going straight to
    // the error path with id set to that view's id.
    missingId: {
      // Lookups start with bn_to_subscribe; if both it and tv_title are missing, only
      // bn_to_subscribe appears in the message.
      id = R.id.bn_to_subscribe;
      // The generic result is cast to the variable's type, so a view with this id but the wrong
      // class throws ClassCastException instead of being reported as missing.
      Button bnToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bnToSubscribe == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.fitting_container;
      LinearLayout fittingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fittingContainer == null) {
        break missingId;
      }

      id = R.id.img_container;
      FrameLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.iv_in_wishList;
      ImageView ivInWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivInWishList == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.size_container;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
        break missingId;
      }

      // Among the bindings shown, only this one requires tv_availability.
      id = R.id.tv_availability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_new_or_discount;
      CheckBox tvNewOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_selected_size;
      TextView tvSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child was found. A MotionLayout root also passes, since
      // MotionLayout extends ConstraintLayout, while a root of any other type throws
      // ClassCastException.
      return new ItemShopInCartNewNoAvailableBinding((ConstraintLayout) rootView, bnToSubscribe,
          containerContent, fittingContainer, imgContainer, ivInWishList, ivMore, ivShopItem,
          sizeContainer, tvAvailability, tvCode, tvDescription, tvNewOrDiscount, tvSelectedSize,
          tvTitle);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
