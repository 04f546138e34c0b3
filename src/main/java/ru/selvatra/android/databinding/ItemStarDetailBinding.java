/*
 * Binds the item_star_detail layout, a LinearLayout root, to an ImageView, a RecyclerView and two
 * TextViews. Both inflate overloads produce the view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and builds the holder only when all four are found. The fields are
 * public and final, so callers read the views straight from the returned instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemStarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStarDetails;

  @NonNull
  public final RecyclerView rvStarDetailShopItems;

  @NonNull
  public final TextView tvStarDetailItemDescription;

  @NonNull
  public final TextView tvStarDetailItemName;

  private ItemStarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStarDetails,
      @NonNull RecyclerView rvStarDetailShopItems,
      @NonNull TextView tvStarDetailItemDescription, @NonNull TextView tvStarDetailItemName) {
    this.rootView = rootView;
    this.ivStarDetails = ivStarDetails;
    this.rvStarDetailShopItems = rvStarDetailShopItems;
    this.tvStarDetailItemDescription = tvStarDetailItemDescription;
    this.tvStarDetailItemName = tvStarDetailItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params. With
    // attachToParent true, addView attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_star_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched. For example, if iv_star_details is found but
    // rv_star_detail_shop_items is not, the break leaves id at rv_star_detail_shop_items. The two
    // TextViews are then not searched, and the message names the RecyclerView.
    missingId: {
      id = R.id.iv_star_details;
      ImageView ivStarDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivStarDetails == null) {
        break missingId;
      }

      id = R.id.rv_star_detail_shop_items;
      RecyclerView rvStarDetailShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvStarDetailShopItems == null) {
        break missingId;
      }

      id = R.id.tv_star_detail_item_description;
      TextView tvStarDetailItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDetailItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_star_detail_item_name;
      TextView tvStarDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDetailItemName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout or it throws ClassCastException.
      return new ItemStarDetailBinding((LinearLayout) rootView, ivStarDetails,
          rvStarDetailShopItems, tvStarDetailItemDescription, tvStarDetailItemName);
    }
    // getResourceName gives the id's full resource name, including package, type and entry, rather
    // than the raw integer, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
