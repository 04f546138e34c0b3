/*
 * Wraps an inflated item_checkout_success_seller layout whose root is itself the TextView exposed
 * as tvOrderNumber, so bind performs no child lookups and cannot report a missing ID.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemCheckoutSuccessSellerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOrderNumber;

  private ItemCheckoutSuccessSellerBinding(@NonNull TextView rootView,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutSuccessSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSuccessSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_checkout_success_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSuccessSellerBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check the binding would be built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvOrderNumber are the same view; the cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView tvOrderNumber = (TextView) rootView;

    return new ItemCheckoutSuccessSellerBinding((TextView) rootView, tvOrderNumber);
  }
}
