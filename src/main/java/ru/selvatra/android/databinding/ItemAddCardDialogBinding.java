/*
 * Binds the item_add_card_dialog layout, a LinearLayout holding two buttons and a text field.
 * inflate builds the tree, and bind finds all three children by id, passing them with the root to
 * the private constructor or throwing when one is missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemAddCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnAdd;

  @NonNull
  public final Button bnCancel;

  @NonNull
  public final EditText etBoscoFamilyCard;

  /**
   * Private, so instances come only from bind with every view already found.
   */
  private ItemAddCardDialogBinding(@NonNull LinearLayout rootView, @NonNull Button bnAdd,
      @NonNull Button bnCancel, @NonNull EditText etBoscoFamilyCard) {
    this.rootView = rootView;
    this.bnAdd = bnAdd;
    this.bnCancel = bnCancel;
    this.etBoscoFamilyCard = etBoscoFamilyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_add_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCardDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in the order bn_add, bn_cancel, et_bosco_family_card. With bn_cancel and
    // et_bosco_family_card both absent, id is R.id.bn_cancel at the break, so only bn_cancel is
    // reported.
    missingId: {
      id = R.id.bn_add;
      Button bnAdd = ViewBindings.findChildViewById(rootView, id);
      if (bnAdd == null) {
        break missingId;
      }

      id = R.id.bn_cancel;
      Button bnCancel = ViewBindings.findChildViewById(rootView, id);
      if (bnCancel == null) {
        break missingId;
      }

      id = R.id.et_bosco_family_card;
      EditText etBoscoFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (etBoscoFamilyCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemAddCardDialogBinding((LinearLayout) rootView, bnAdd, bnCancel,
          etBoscoFamilyCard);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
