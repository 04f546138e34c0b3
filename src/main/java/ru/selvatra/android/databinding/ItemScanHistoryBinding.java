/*
 * Binds item_scan_history: a LinearLayout root holding an ImageView and two TextViews, found by
 * iv_shop_item, tv_shop_item_description and tv_shop_item_title. The inflate overloads create the
 * tree from that resource and call bind. bind resolves the three IDs in that order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final TextView tvShopItemDescription;

  @NonNull
  public final TextView tvShopItemTitle;

  private ItemScanHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShopItem,
      @NonNull TextView tvShopItemDescription, @NonNull TextView tvShopItemTitle) {
    this.rootView = rootView;
    this.ivShopItem = ivShopItem;
    this.tvShopItemDescription = tvShopItemDescription;
    this.tvShopItemTitle = tvShopItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView does the attaching, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it tells the code below which view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_shop_item;
      // The result is cast to ImageView on assignment, so a view of another class under this ID
      // throws ClassCastException instead of producing null.
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_description;
      TextView tvShopItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_title;
      TextView tvShopItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemScanHistoryBinding((LinearLayout) rootView, ivShopItem, tvShopItemDescription,
          tvShopItemTitle);
    }
    // The exception carries the resource name rather than the integer ID, which makes the missing
    // view identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
