/*
 * Binds the item_available_no_card_popup_menu_view layout, a CardView root with two TextViews.
 * bind looks up pp_change, then pp_transfer, uses the root itself as ppSortItem, and throws naming
 * the first TextView it does not find.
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

public final class ItemAvailableNoCardPopupMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ppChange;

  /**
   * Same object as the root, set by a cast in bind.
   */
  @NonNull
  public final CardView ppSortItem;

  @NonNull
  public final TextView ppTransfer;

  private ItemAvailableNoCardPopupMenuViewBinding(@NonNull CardView rootView,
      @NonNull TextView ppChange, @NonNull CardView ppSortItem, @NonNull TextView ppTransfer) {
    this.rootView = rootView;
    this.ppChange = ppChange;
    this.ppSortItem = ppSortItem;
    this.ppTransfer = ppTransfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableNoCardPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableNoCardPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; it must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_available_no_card_popup_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableNoCardPopupMenuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pp_change;
      TextView ppChange = ViewBindings.findChildViewById(rootView, id);
      if (ppChange == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException before pp_transfer is
      // looked up.
      CardView ppSortItem = (CardView) rootView;

      id = R.id.pp_transfer;
      TextView ppTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ppTransfer == null) {
        break missingId;
      }

      return new ItemAvailableNoCardPopupMenuViewBinding((CardView) rootView, ppChange, ppSortItem,
          ppTransfer);
    }
    // Reached when pp_change or pp_transfer is absent; with both absent, id is R.id.pp_change, so
    // pp_change is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
