/*
 * Binds the item_subscribe_popup_menu_view layout, whose root CardView is also exposed as
 * ppSortItem, together with a RecyclerView found beneath it. Both inflate overloads end in bind.
 * bind casts the root first and then looks up rv_sizes by id. If rv_sizes is missing, bind throws
 * a NullPointerException naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemSubscribePopupMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ppSortItem;

  @NonNull
  public final RecyclerView rvSizes;

  private ItemSubscribePopupMenuViewBinding(@NonNull CardView rootView,
      @NonNull CardView ppSortItem, @NonNull RecyclerView rvSizes) {
    this.rootView = rootView;
    this.ppSortItem = ppSortItem;
    this.rvSizes = rvSizes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribePopupMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribePopupMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView attaches when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe_popup_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribePopupMenuViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when rv_sizes would have been found. ppSortItem and rootView end up as the same object.
    CardView ppSortItem = (CardView) rootView;

    int id;
    missingId: {
      // rv_sizes is the only id searched, so it is always the one named when the break is taken.
      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as ppSortItem, so getRoot and
      // ppSortItem return the same CardView.
      return new ItemSubscribePopupMenuViewBinding((CardView) rootView, ppSortItem, rvSizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
