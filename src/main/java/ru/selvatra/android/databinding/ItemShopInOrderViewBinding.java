/*
 * Maps the views of layout item_shop_in_order_view onto final, typed fields. inflate builds the
 * tree and calls bind, which resolves thirteen children by id in order and, if any lookup fails,
 * throws naming the first absent view. Only after all succeed is the root cast to FrameLayout and
 * the instance made. Unlike in the in-cart binding, the field named motionLayout here is a
 * ConstraintLayout found by id below the root, not the root itself.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemShopInOrderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the id deletedItemOverlay satisfies the
   * lookup.
   */
  @NonNull
  public final View deletedItemOverlay;

  @NonNull
  public final LinearLayout fittingContainer;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final ImageView ivShopItem;

  /**
   * A child found by id motion_layout, distinct from the FrameLayout root; its declared type
   * accepts a ConstraintLayout or any subclass.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, so every field is non-null.
   */
  private ItemShopInOrderViewBinding(@NonNull FrameLayout rootView,
      @NonNull View deletedItemOverlay, @NonNull LinearLayout fittingContainer,
      @NonNull ImageView ivInWishList, @NonNull ImageView ivShopItem,
      @NonNull ConstraintLayout motionLayout, @NonNull LinearLayout sizeContainer,
      @NonNull TextView tvCode, @NonNull TextView tvDescription,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectedSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.deletedItemOverlay = deletedItemOverlay;
    this.fittingContainer = fittingContainer;
    this.ivInWishList = ivInWishList;
    this.ivShopItem = ivShopItem;
    this.motionLayout = motionLayout;
    this.sizeContainer = sizeContainer;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectedSize = tvSelectedSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached, with no parent to derive LayoutParams from.
   */
  @NonNull
  public static ItemShopInOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from that parent, while
    // keeping the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_shop_in_order_view, parent, false);
    // parent must not be null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups against rootView and returns a binding, or throws NullPointerException
   * for the first id that finds nothing.
   */
  @NonNull
  public static ItemShopInOrderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The label scopes the early exits: a break jumps past the return to the throw, with id left
    // at the failing lookup.
    missingId: {
      // Lookup order decides which id is reported: with deletedItemOverlay and tv_price both
      // missing, the message names deletedItemOverlay.
      id = R.id.deletedItemOverlay;
      View deletedItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (deletedItemOverlay == null) {
        break missingId;
      }

      id = R.id.fitting_container;
      LinearLayout fittingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fittingContainer == null) {
        break missingId;
      }

      id = R.id.iv_in_wishList;
      ImageView ivInWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivInWishList == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      // Searched like the others; findChildViewById never matches rootView itself, so this must be
      // a descendant view.
      ConstraintLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.size_container;
      LinearLayout sizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizeContainer == null) {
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

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // The root is cast only now, so a root that is not a FrameLayout throws ClassCastException
      // even when every child is present.
      return new ItemShopInOrderViewBinding((FrameLayout) rootView, deletedItemOverlay,
          fittingContainer, ivInWishList, ivShopItem, motionLayout, sizeContainer, tvCode,
          tvDescription, tvNewOrDiscount, tvOldPrice, tvPrice, tvSelectedSize, tvTitle);
    }
    // id here always belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
