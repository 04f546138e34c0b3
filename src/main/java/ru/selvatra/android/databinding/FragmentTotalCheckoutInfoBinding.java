/*
 * Binds the views of the fragment_total_checkout_info layout to typed, non-null fields: a
 * CoordinatorLayout root holding a toolbar, a RecyclerView, a button, linear containers, untyped
 * views and text views. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves fifteen children by id in a fixed order. If all are found, bind returns one instance.
 * The first absent id ends the search with a NullPointerException naming it, and a root of another
 * type fails with a ClassCastException.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentTotalCheckoutInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot and filled by casting bind's argument, never by id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying bn_checkout_line satisfies the binding; the
   * same holds for line and separator.
   */
  @NonNull
  public final View bnCheckoutLine;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout paymentsContainer;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView tvDeliveryPrice;

  @NonNull
  public final TextView tvDiscountByCard;

  @NonNull
  public final TextView tvDiscountByPromo;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final TextView tvItemsPrice;

  @NonNull
  public final TextView tvTotal;

  private FragmentTotalCheckoutInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View bnCheckoutLine, @NonNull Button bnContinue,
      @NonNull LinearLayout continueContainer, @NonNull View line,
      @NonNull LinearLayout paymentsContainer, @NonNull RecyclerView rvPaymentTypes,
      @NonNull View separator, @NonNull Toolbar toolbar, @NonNull LinearLayout totalContainer,
      @NonNull TextView tvDeliveryPrice, @NonNull TextView tvDiscountByCard,
      @NonNull TextView tvDiscountByPromo, @NonNull TextView tvItemsCount,
      @NonNull TextView tvItemsPrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.bnCheckoutLine = bnCheckoutLine;
    this.bnContinue = bnContinue;
    this.continueContainer = continueContainer;
    this.line = line;
    this.paymentsContainer = paymentsContainer;
    this.rvPaymentTypes = rvPaymentTypes;
    this.separator = separator;
    this.toolbar = toolbar;
    this.totalContainer = totalContainer;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvDiscountByCard = tvDiscountByCard;
    this.tvDiscountByPromo = tvDiscountByPromo;
    this.tvItemsCount = tvItemsCount;
    this.tvItemsPrice = tvItemsPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTotalCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTotalCheckoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; a non-null parent
    // only lends layout params until the step below attaches it.
    View root = inflater.inflate(R.layout.fragment_total_checkout_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTotalCheckoutInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id last tried names the missing one.
    int id;
    missingId: {
      // First id of the chain; the order of these lookups fixes which id the error reports when
      // several are absent.
      id = R.id.bn_checkout_line;
      View bnCheckoutLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckoutLine == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.continue_container;
      LinearLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, no cast can fail here; only a missing id stops the chain.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.payments_container;
      LinearLayout paymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsContainer == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Cast to the androidx Toolbar at this assignment, so a view with this id of another class
      // throws a ClassCastException rather than the missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      TextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_card;
      TextView tvDiscountByCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByCard == null) {
        break missingId;
      }

      id = R.id.tv_discount_by_promo;
      TextView tvDiscountByPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountByPromo == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_items_price;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException.
      return new FragmentTotalCheckoutInfoBinding((CoordinatorLayout) rootView, bnCheckoutLine,
          bnContinue, continueContainer, line, paymentsContainer, rvPaymentTypes, separator, toolbar,
          totalContainer, tvDeliveryPrice, tvDiscountByCard, tvDiscountByPromo, tvItemsCount,
          tvItemsPrice, tvTotal);
    }
    // Example: if tv_discount_by_promo and tv_total are both missing, the chain breaks at
    // tv_discount_by_promo, so the message names only that id, in the package:type/entry form
    // getResourceName gives.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
