/*
 * Binds the bottom_sheet_shop_item_detail layout: a LinearLayout root, exposed both through
 * getRoot and as bsItemView, plus a RecyclerView for item details. inflate creates the tree
 * detached, attaches it on request, and calls bind, which needs only the RecyclerView lookup to
 * succeed.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class BottomSheetShopItemDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout bsItemView;

  public final RecyclerView rvItemDetails;

  private BottomSheetShopItemDetailBinding(LinearLayout rootView, LinearLayout bsItemView,
      RecyclerView rvItemDetails) {
    this.rootView = rootView;
    this.bsItemView = bsItemView;
    this.rvItemDetails = rvItemDetails;
  }

  public static BottomSheetShopItemDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // The root stands in for bsItemView without a lookup, so id is first assigned on the next
      // line. The only break comes after that assignment, so the error path always has an ID to
      // report.
      LinearLayout bsItemView = (LinearLayout) rootView;

      id = R.id.rv_item_details;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      return new BottomSheetShopItemDetailBinding((LinearLayout) rootView, bsItemView,
          rvItemDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetShopItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_shop_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetShopItemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
