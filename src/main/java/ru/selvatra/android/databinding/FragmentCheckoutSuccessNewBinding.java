/*
 * Wraps the checkout_success_new layout, whose ConstraintLayout root holds two buttons, an image
 * and a RecyclerView, in a binding with one typed field per child. inflate creates the tree and
 * delegates to bind, which resolves all four children before calling the private constructor.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCheckoutSuccessNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final Button bnOrdersHistory;

  @NonNull
  public final ImageView ivCheckout;

  @NonNull
  public final RecyclerView rvOrders;

  private FragmentCheckoutSuccessNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnContinue, @NonNull Button bnOrdersHistory, @NonNull ImageView ivCheckout,
      @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.bnContinue = bnContinue;
    this.bnOrdersHistory = bnOrdersHistory;
    this.ivCheckout = ivCheckout;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached, and its root's layout params stay
    // unset until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSuccessNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits here with id set to the missing view, so the thrown message names
    // the first absent child in the order below.
    missingId: {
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

      id = R.id.iv_checkout;
      ImageView ivCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckout == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      // The lookup only confirms that a RecyclerView with this id exists. The binding sets no
      // adapter or layout manager, so callers must set those before items appear.
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below
      // rootView.
      return new FragmentCheckoutSuccessNewBinding((ConstraintLayout) rootView, bnContinue,
          bnOrdersHistory, ivCheckout, rvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
