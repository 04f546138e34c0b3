/*
 * Wraps an inflated item_shop_in_cart layout: a ConstraintLayout root with thirteen bound
 * children. They cover an item image, a remove control, title and description texts, price texts
 * inside a price container, a new-or-discount CheckBox, and a horizontally scrolling container for
 * fitting sizes with related texts. inflate builds the tree and hands it to bind, which resolves
 * every child by id in field order before calling the private constructor once. Any absent id
 * aborts binding with an exception naming that id, so no partially bound instance exists, and
 * every field stays fixed for the binding's lifetime.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with id ib_remove_from_cart may be an ImageView or any
   * subclass such as ImageButton.
   */
  @NonNull
  public final ImageView ibRemoveFromCart;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final LinearLayout sizesForFittingContainer;

  /**
   * The two sizes_for_fitting views are bound separately. bind does not check that the container
   * sits inside the scroll view, only that each id is found under the root.
   */
  @NonNull
  public final HorizontalScrollView sizesForFittingScroll;

  @NonNull
  public final TextView tvAddSizes;

  /**
   * The view with this id must be a CheckBox or a subclass in the layout; any other widget makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopItemDescription;

  @NonNull
  public final TextView tvShopItemFittingSizes;

  @NonNull
  public final TextView tvShopItemSizes;

  @NonNull
  public final TextView tvShopItemTitle;

  private ItemShopInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ibRemoveFromCart, @NonNull ImageView ivShopItem,
      @NonNull LinearLayout priceContainer, @NonNull LinearLayout sizesForFittingContainer,
      @NonNull HorizontalScrollView sizesForFittingScroll, @NonNull TextView tvAddSizes,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvShopItemDescription, @NonNull TextView tvShopItemFittingSizes,
      @NonNull TextView tvShopItemSizes, @NonNull TextView tvShopItemTitle) {
    this.rootView = rootView;
    this.ibRemoveFromCart = ibRemoveFromCart;
    this.ivShopItem = ivShopItem;
    this.priceContainer = priceContainer;
    this.sizesForFittingContainer = sizesForFittingContainer;
    this.sizesForFittingScroll = sizesForFittingScroll;
    this.tvAddSizes = tvAddSizes;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvShopItemDescription = tvShopItemDescription;
    this.tvShopItemFittingSizes = tvShopItemFittingSizes;
    this.tvShopItemSizes = tvShopItemSizes;
    this.tvShopItemTitle = tvShopItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params. attachToParent true
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_shop_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The thirteen lookups stop at the first miss. For example, if tv_add_sizes and tv_price are
    // both missing, the error reports tv_add_sizes, the sixth id checked, and no binding is built.
    missingId: {
      id = R.id.ib_remove_from_cart;
      ImageView ibRemoveFromCart = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveFromCart == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.sizes_for_fitting_container;
      LinearLayout sizesForFittingContainer = ViewBindings.findChildViewById(rootView, id);
      if (sizesForFittingContainer == null) {
        break missingId;
      }

      id = R.id.sizes_for_fitting_scroll;
      HorizontalScrollView sizesForFittingScroll = ViewBindings.findChildViewById(rootView, id);
      if (sizesForFittingScroll == null) {
        break missingId;
      }

      id = R.id.tv_add_sizes;
      TextView tvAddSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSizes == null) {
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

      id = R.id.tv_shop_item_description;
      TextView tvShopItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_fitting_sizes;
      TextView tvShopItemFittingSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemFittingSizes == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_sizes;
      TextView tvShopItemSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemSizes == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_title;
      TextView tvShopItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen children resolve, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new ItemShopInCartBinding((ConstraintLayout) rootView, ibRemoveFromCart, ivShopItem,
          priceContainer, sizesForFittingContainer, sizesForFittingScroll, tvAddSizes,
          tvNewOrDiscount, tvOldPrice, tvPrice, tvShopItemDescription, tvShopItemFittingSizes,
          tvShopItemSizes, tvShopItemTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the full
    // resource name for the message. The exception thrown is a NullPointerException even though
    // nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
