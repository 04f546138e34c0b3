/*
 * Holds typed references to the seven child views of the item_shop_stylist card layout, so callers
 * can fill in the image, price, description and flags without repeated lookups. inflate builds the
 * view tree and passes it to bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing and reports its resource name. Only when all seven are found does it build the
 * binding around the CardView root, and the fields are final and set once in the private
 * constructor.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemShopStylistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final ImageView ivShopItem;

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

  private ItemShopStylistBinding(@NonNull CardView rootView, @NonNull ImageView ivInWishList,
      @NonNull ImageView ivShopItem, @NonNull CheckBox tvNewOrDiscount,
      @NonNull TextView tvShopItemCost, @NonNull TextView tvShopItemDescription,
      @NonNull TextView tvShopItemOldCost, @NonNull TextView tvShopItemTitle) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopStylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_shop_stylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopStylistBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed. For example, if tv_shop_item_cost is absent, the first
    // three lookups succeed, id is left at R.id.tv_shop_item_cost, and the message names that
    // resource.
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

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new ItemShopStylistBinding((CardView) rootView, ivInWishList, ivShopItem,
          tvNewOrDiscount, tvShopItemCost, tvShopItemDescription, tvShopItemOldCost,
          tvShopItemTitle);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
