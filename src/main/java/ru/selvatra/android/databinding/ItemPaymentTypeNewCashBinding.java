/*
 * Binds item_payment_type_new_cash, a ConstraintLayout row with the same four child ids as the
 * non-cash payment row: iv_check, iv_payment, tv_payment_type_description and
 * tv_payment_type_name. inflate loads the layout and calls bind. bind resolves the children in
 * that order and stops at the first one missing. Otherwise it returns an instance that exposes the
 * children through public fields and the root through getRoot.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemPaymentTypeNewCashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final TextView tvPaymentTypeDescription;

  @NonNull
  public final TextView tvPaymentTypeName;

  private ItemPaymentTypeNewCashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPayment,
      @NonNull TextView tvPaymentTypeDescription, @NonNull TextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPayment = ivPayment;
    this.tvPaymentTypeDescription = tvPaymentTypeDescription;
    this.tvPaymentTypeName = tvPaymentTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeNewCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeNewCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout parameters without adding the
    // root. The root is added explicitly only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_payment_type_new_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeNewCashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit: each null lookup breaks to the code after it,
    // and only a full set of views reaches the return.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_description;
      TextView tvPaymentTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_name;
      TextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      return new ItemPaymentTypeNewCashBinding((ConstraintLayout) rootView, ivCheck, ivPayment,
          tvPaymentTypeDescription, tvPaymentTypeName);
    }
    // getResourceName yields the full resource name of the id left in id. For example, if the
    // iv_payment lookup was the first to fail, the message names the iv_payment entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
