/*
 * Holds typed references to the ten child views of the item_order_item layout, one row of an
 * order's goods under a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind. bind resolves the children by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Otherwise it passes every view to the
 * private constructor, which stores each in a final field.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemOrderItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * Held as a CheckBox despite the tv prefix; CheckBox extends TextView, so it carries text as
   * well as a checked state.
   */
  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequestMoneyback;

  @NonNull
  public final TextView tvShopItemDescription;

  @NonNull
  public final TextView tvShopItemFittingSizes;

  @NonNull
  public final TextView tvShopItemSizes;

  @NonNull
  public final TextView tvShopItemTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShopItem,
      @NonNull LinearLayout priceContainer, @NonNull CheckBox tvNewOrDiscount,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRequestMoneyback, @NonNull TextView tvShopItemDescription,
      @NonNull TextView tvShopItemFittingSizes, @NonNull TextView tvShopItemSizes,
      @NonNull TextView tvShopItemTitle) {
    this.rootView = rootView;
    this.ivShopItem = ivShopItem;
    this.priceContainer = priceContainer;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRequestMoneyback = tvRequestMoneyback;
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
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; attaching, when requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null check breaks out of this block, skipping the return. The local id still holds the
    // id that failed, and the code after the block reports it.
    missingId: {
      // Lookups follow alphabetical order of field name. Example: if both tv_price and
      // tv_shop_item_title are absent, the check at tv_price breaks first, so only tv_price is
      // named.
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

      id = R.id.tv_new_or_discount;
      // A view with this id that is not a CheckBox fails this assignment with ClassCastException,
      // not with the missing-view message.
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

      id = R.id.tv_request_moneyback;
      TextView tvRequestMoneyback = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestMoneyback == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have succeeded.
      return new ItemOrderItemBinding((ConstraintLayout) rootView, ivShopItem, priceContainer,
          tvNewOrDiscount, tvOldPrice, tvPrice, tvRequestMoneyback, tvShopItemDescription,
          tvShopItemFittingSizes, tvShopItemSizes, tvShopItemTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
