/*
 * Wraps an inflated item_shop_horizontal_holder layout: a LinearLayout root with two ImageViews, a
 * CheckBox, and four TextViews for title, description, current cost and old cost. inflate builds
 * the tree, and bind resolves all seven children by id, in field order, before a single
 * constructor call, so a binding is either complete or never created. The fields are final and
 * public, which lets callers set text and images directly without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopHorizontalHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final ImageView ivShopItem;

  /**
   * The field is held as a CheckBox, so the view with id tv_new_or_discount must be a CheckBox or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvShopItemCost;

  @NonNull
  public final TextView tvShopItemDescription;

  @NonNull
  public final TextView tvShopItemOldCost;

  @NonNull
  public final TextView tvShopItemTitle;

  private ItemShopHorizontalHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInWishList, @NonNull ImageView ivShopItem,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvShopItemCost,
      @NonNull TextView tvShopItemDescription, @NonNull TextView tvShopItemOldCost,
      @NonNull TextView tvShopItemTitle) {
    this.rootView = rootView;
    this.ivInWishList = ivInWishList;
    this.ivShopItem = ivShopItem;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvShopItemCost = tvShopItemCost;
    this.tvShopItemDescription = tvShopItemDescription;
    this.tvShopItemOldCost = tvShopItemOldCost;
    this.tvShopItemTitle = tvShopItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHorizontalHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_shop_horizontal_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHorizontalHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run in a fixed order. If none is found, the error names iv_in_wish_list;
    // if only the last is missing, it names tv_shop_item_title after six successful lookups.
    missingId: {
      id = R.id.iv_in_wish_list;
      ImageView ivInWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivInWishList == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.tv_new_or_discount;
      CheckBox tvNewOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_cost;
      TextView tvShopItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_description;
      TextView tvShopItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_old_cost;
      TextView tvShopItemOldCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemOldCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_title;
      TextView tvShopItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new ItemShopHorizontalHolderBinding((LinearLayout) rootView, ivInWishList, ivShopItem,
          tvNewOrDiscount, tvShopItemCost, tvShopItemDescription, tvShopItemOldCost,
          tvShopItemTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name, for example the
    // qualified name of tv_shop_item_cost, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
