/*
 * Binds the item_address layout: a LinearLayout root with edit and remove buttons and two text
 * views for the address lines. inflate builds the tree and calls bind. bind finds the four
 * children by id in a fixed order and builds the binding only if all are present, otherwise
 * throwing with the name of the first missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnEditAddress;

  @NonNull
  public final Button bnRemoveAddress;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvAddressStreet;

  /**
   * Private; instances come only from bind, so the four view fields hold views bind has already
   * found.
   */
  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull Button bnEditAddress,
      @NonNull Button bnRemoveAddress, @NonNull TextView tvAddressSecondary,
      @NonNull TextView tvAddressStreet) {
    this.rootView = rootView;
    this.bnEditAddress = bnEditAddress;
    this.bnRemoveAddress = bnRemoveAddress;
    this.tvAddressSecondary = tvAddressSecondary;
    this.tvAddressStreet = tvAddressStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the addView below, and only
    // when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is bn_edit_address, bn_remove_address, tv_address_secondary, tv_address_street.
    // Example: if only tv_address_street is missing, the first three succeed, id ends as
    // R.id.tv_address_street, and that name goes into the message.
    missingId: {
      id = R.id.bn_edit_address;
      Button bnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (bnEditAddress == null) {
        break missingId;
      }

      id = R.id.bn_remove_address;
      Button bnRemoveAddress = ViewBindings.findChildViewById(rootView, id);
      if (bnRemoveAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_secondary;
      TextView tvAddressSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSecondary == null) {
        break missingId;
      }

      id = R.id.tv_address_street;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddressBinding((LinearLayout) rootView, bnEditAddress, bnRemoveAddress,
          tvAddressSecondary, tvAddressStreet);
    }
    // Converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
