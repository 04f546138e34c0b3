/*
 * Wraps the view tree of layout item_shop_in_cart_new in final, typed references so callers reach
 * each child without repeated lookups. Either inflate overload builds the tree and hands its root
 * to bind. bind finds every required view by id beneath that root, stops at the first absent one
 * with an exception naming it, and otherwise builds the instance. The root must be a MotionLayout;
 * getRoot returns it, and the motionLayout field points at the same object.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopInCartNewBinding implements ViewBinding {
  /**
   * The inflated root. Every other field is a view inside it, except motionLayout, which is this
   * same object.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final LinearLayout fittingContainer;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShopItem;

  /**
   * Taken from the root by a cast rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayout sizeContainer;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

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
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check before it gets here.
   */
  private ItemShopInCartNewBinding(@NonNull MotionLayout rootView, @NonNull ImageView cbCheck,
      @NonNull FrameLayout cbLayout, @NonNull LinearLayout fittingContainer,
      @NonNull ImageView ivInWishList, @NonNull ImageView ivMore, @NonNull ImageView ivShopItem,
      @NonNull MotionLayout motionLayout, @NonNull LinearLayout sizeContainer,
      @NonNull TextView tvCode, @NonNull TextView tvCount, @NonNull TextView tvDescription,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectedSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.fittingContainer = fittingContainer;
    this.ivInWishList = ivInWishList;
    this.ivMore = ivMore;
    this.ivShopItem = ivShopItem;
    this.motionLayout = motionLayout;
    this.sizeContainer = sizeContainer;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectedSize = tvSelectedSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from its layout_ attributes and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemShopInCartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInCartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root.
    // attachToRoot is false because with true, inflate would return the parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_shop_in_cart_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree under rootView for the fifteen required children in a fixed order and either
   * returns a binding or throws; it keeps no state between calls.
   */
  @NonNull
  public static ItemShopInCartNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the id just searched for, so control falls
    // to the throw below; only a full pass reaches the return.
    missingId: {
      // Lookups run in field order, so the first missing view is the one reported: if cb_check and
      // tv_title were both absent, the message would name cb_check.
      id = R.id.cb_check;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null when nothing matches.
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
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

      // findChildViewById cannot find the root, so it is cast directly; a root of another type
      // throws ClassCastException here, after the first six lookups have succeeded.
      MotionLayout motionLayout = (MotionLayout) rootView;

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // This second cast is of the same object, which is why rootView and motionLayout end up
      // identical.
      return new ItemShopInCartNewBinding((MotionLayout) rootView, cbCheck, cbLayout,
          fittingContainer, ivInWishList, ivMore, ivShopItem, motionLayout, sizeContainer, tvCode,
          tvCount, tvDescription, tvNewOrDiscount, tvOldPrice, tvPrice, tvSelectedSize, tvTitle);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // "ru.selvatra.android:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message joins the fixed prefix with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
