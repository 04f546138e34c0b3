/*
 * Binds the item_title_and_horizontal_scroll_no_margin layout, which exposes a RecyclerView, a
 * link TextView and a title TextView under a LinearLayout root. Callers inflate through either
 * overload or wrap an existing tree with bind. Every path ends in bind, which checks each required
 * view and throws if one is missing, before any binding object exists.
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

public final class ItemTitleAndHorizontalScrollNoMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvItemLink;

  @NonNull
  public final TextView tvItemTitle;

  private ItemTitleAndHorizontalScrollNoMarginBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull TextView tvItemLink, @NonNull TextView tvItemTitle) {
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
  public static ItemTitleAndHorizontalScrollNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleAndHorizontalScrollNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps this method in charge of attaching, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_title_and_horizontal_scroll_no_margin, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleAndHorizontalScrollNoMarginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups share one exit, and each break carries the current id out. For example, a
    // missing tv_item_title leaves id as R.id.tv_item_title after the first two lookups succeeded.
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

      return new ItemTitleAndHorizontalScrollNoMarginBinding((LinearLayout) rootView, rvItems,
          tvItemLink, tvItemTitle);
    }
    // The message names the view by its resource name rather than by the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
