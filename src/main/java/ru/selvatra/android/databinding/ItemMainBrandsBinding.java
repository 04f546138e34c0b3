/*
 * Binds the item_main_brands layout, a LinearLayout root with a RecyclerView and two TextViews,
 * exposed as final fields. Callers either use inflate, which hands its new view to bind, or call
 * bind on a view they already have. bind checks rv_items, tv_item_link and tv_item_title in that
 * order and throws with the name of the first one missing. The RecyclerView is handed over as
 * found, with no adapter or layout manager set here.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemMainBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvItemLink;

  @NonNull
  public final TextView tvItemTitle;

  private ItemMainBrandsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems,
      @NonNull TextView tvItemLink, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvItemLink = tvItemLink;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; parent only shapes the layout params, and the
    // addView below adds the view, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_main_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBrandsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it identifies the view that was not
    // found; the first gap in the listed order wins.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_item_link;
      TextView tvItemLink = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLink == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with a different root type fails with
      // ClassCastException.
      return new ItemMainBrandsBinding((LinearLayout) rootView, rvItems, tvItemLink, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every field of a returned instance refers
    // to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
