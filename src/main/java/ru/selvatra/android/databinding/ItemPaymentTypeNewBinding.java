/*
 * Binds the item_payment_type_new layout, a ConstraintLayout with a check image, a payment image,
 * and description and name texts. The inflate overloads load the layout and defer to bind. bind
 * looks up iv_check, iv_payment, tv_payment_type_description and tv_payment_type_name in that
 * order. Any one that is absent stops the lookup and raises a NullPointerException naming it, so
 * an instance always holds all four views.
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

public final class ItemPaymentTypeNewBinding implements ViewBinding {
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

  private ItemPaymentTypeNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPayment, @NonNull TextView tvPaymentTypeDescription,
      @NonNull TextView tvPaymentTypeName) {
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
  public static ItemPaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element are not turned into layout
    // parameters, and the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_type_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeNewBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break the variable holds the first
    // missing id. With iv_check and iv_payment present but the description missing, the message
    // names tv_payment_type_description.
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

      // The cast to ConstraintLayout throws ClassCastException when bind gets a root of another
      // type.
      return new ItemPaymentTypeNewBinding((ConstraintLayout) rootView, ivCheck, ivPayment,
          tvPaymentTypeDescription, tvPaymentTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
