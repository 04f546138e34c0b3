/*
 * Holds typed references to the checkout-success layout's two buttons and three text views,
 * obtained in one pass by bind after inflate builds the view tree. The root is a LinearLayout
 * reached through getRoot. The child fields are final and filled only through the private
 * constructor.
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

public final class FragmentCheckoutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final Button bnOrdersHistory;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentHint;

  @NonNull
  public final TextView tvThxForCheckout;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private FragmentCheckoutSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button bnContinue, @NonNull Button bnOrdersHistory, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPaymentHint, @NonNull TextView tvThxForCheckout) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
    this.bnOrdersHistory = bnOrdersHistory;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentHint = tvPaymentHint;
    this.tvThxForCheckout = tvThxForCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and parent only supplies layout params.
    // Attaching happens below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: bn_continue, bn_orders_history, tv_order_number,
    // tv_payment_hint, tv_thx_for_checkout. The first missing one ends the block, so if both
    // tv_order_number and tv_payment_hint are absent, only tv_order_number is reported.
    missingId: {
      // R.id constants are shared across layouts, and bn_continue is found here only because the
      // search is confined to rootView's descendants.
      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.bn_orders_history;
      Button bnOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (bnOrdersHistory == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_hint;
      TextView tvPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHint == null) {
        break missingId;
      }

      id = R.id.tv_thx_for_checkout;
      TextView tvThxForCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvThxForCheckout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if a view with a different root
      // class is passed to bind.
      return new FragmentCheckoutSuccessBinding((LinearLayout) rootView, bnContinue, bnOrdersHistory,
          tvOrderNumber, tvPaymentHint, tvThxForCheckout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
