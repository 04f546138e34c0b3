/*
 * Binds the item_available_card_popup_menu_view layout, a CardView root holding five TextViews
 * looked up by id. inflate builds the tree and calls bind. bind finds those children in order,
 * takes the root itself as ppSortItem, and passes them all to the private constructor. A missing
 * child ends binding with an exception naming it.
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

public final class ItemAvailableCardPopupMenuViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ppAppendSize;

  @NonNull
  public final TextView ppChangeCount;

  @NonNull
  public final TextView ppChangeSize;

  @NonNull
  public final TextView ppRemove;

  /**
   * Same object as the root: bind fills it by casting, so ppSortItem and getRoot() return one
   * view.
   */
  @NonNull
  public final CardView ppSortItem;

  @NonNull
  public final TextView ppTransferToWish;

  private ItemAvailableCardPopupMenuViewBinding(@NonNull CardView rootView,
      @NonNull TextView ppAppendSize, @NonNull TextView ppChangeCount,
      @NonNull TextView ppChangeSize, @NonNull TextView ppRemove, @NonNull CardView ppSortItem,
      @NonNull TextView ppTransferToWish) {
    this.rootView = rootView;
    this.ppAppendSize = ppAppendSize;
    this.ppChangeCount = ppChangeCount;
    this.ppChangeSize = ppChangeSize;
    this.ppRemove = ppRemove;
    this.ppSortItem = ppSortItem;
    this.ppTransferToWish = ppTransferToWish;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableCardPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableCardPopupMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_available_card_popup_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableCardPopupMenuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is pp_append_size, pp_change_count, pp_change_size, pp_remove, pp_transfer_to_wish. If
    // pp_change_size and pp_transfer_to_wish are both missing, the break happens with id set to
    // R.id.pp_change_size, so only that one is reported.
    missingId: {
      id = R.id.pp_append_size;
      TextView ppAppendSize = ViewBindings.findChildViewById(rootView, id);
      if (ppAppendSize == null) {
        break missingId;
      }

      id = R.id.pp_change_count;
      TextView ppChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (ppChangeCount == null) {
        break missingId;
      }

      id = R.id.pp_change_size;
      TextView ppChangeSize = ViewBindings.findChildViewById(rootView, id);
      if (ppChangeSize == null) {
        break missingId;
      }

      id = R.id.pp_remove;
      TextView ppRemove = ViewBindings.findChildViewById(rootView, id);
      if (ppRemove == null) {
        break missingId;
      }

      // Assigned between lookups but leaves id untouched; the cast throws ClassCastException
      // rather than the missing-view exception if the root is not a CardView.
      CardView ppSortItem = (CardView) rootView;

      id = R.id.pp_transfer_to_wish;
      TextView ppTransferToWish = ViewBindings.findChildViewById(rootView, id);
      if (ppTransferToWish == null) {
        break missingId;
      }

      return new ItemAvailableCardPopupMenuViewBinding((CardView) rootView, ppAppendSize,
          ppChangeCount, ppChangeSize, ppRemove, ppSortItem, ppTransferToWish);
    }
    // Turns the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
