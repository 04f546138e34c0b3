/*
 * Wraps the item_delivery_address_popup_menu_view layout, a CardView root holding two text views,
 * pp_change and pp_remove. bind looks those two up by id and reuses the root as ppSortItem, so
 * that field and getRoot return the same card.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemDeliveryAddressPopupMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ppChange;

  @NonNull
  public final TextView ppRemove;

  @NonNull
  public final CardView ppSortItem;

  private ItemDeliveryAddressPopupMenuViewBinding(@NonNull CardView rootView,
      @NonNull TextView ppChange, @NonNull TextView ppRemove, @NonNull CardView ppSortItem) {
    this.rootView = rootView;
    this.ppChange = ppChange;
    this.ppRemove = ppRemove;
    this.ppSortItem = ppSortItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAddressPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAddressPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides LayoutParams only; the card is attached by addView when requested, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_delivery_address_popup_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAddressPopupMenuViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the code after the block can report which child broke
    // out; only the two text views are searched.
    missingId: {
      id = R.id.pp_change;
      TextView ppChange = ViewBindings.findChildViewById(rootView, id);
      if (ppChange == null) {
        break missingId;
      }

      id = R.id.pp_remove;
      TextView ppRemove = ViewBindings.findChildViewById(rootView, id);
      if (ppRemove == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      CardView ppSortItem = (CardView) rootView;

      return new ItemDeliveryAddressPopupMenuViewBinding((CardView) rootView, ppChange, ppRemove,
          ppSortItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
