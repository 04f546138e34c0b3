/*
 * Wraps the payment type layout in typed fields. It has a coordinator root with a toolbar, a list
 * of payment types and four fixed payment items, two of them text views and two linear layouts.
 * Both inflate methods end in bind, which verifies the six children in a fixed order and fails on
 * the first one absent, naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView itemBankTransfer;

  @NonNull
  public final LinearLayout itemCardInApp;

  @NonNull
  public final TextView itemCashOrCardCourier;

  @NonNull
  public final LinearLayout itemGooglePay;

  @NonNull
  public final RecyclerView rvPaymentTypes;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: the only caller is bind, once all six views are known to exist.
   */
  private FragmentPaymentTypeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView itemBankTransfer, @NonNull LinearLayout itemCardInApp,
      @NonNull TextView itemCashOrCardCourier, @NonNull LinearLayout itemGooglePay,
      @NonNull RecyclerView rvPaymentTypes, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.itemBankTransfer = itemBankTransfer;
    this.itemCardInApp = itemCardInApp;
    this.itemCashOrCardCourier = itemCashOrCardCourier;
    this.itemGooglePay = itemGooglePay;
    this.rvPaymentTypes = rvPaymentTypes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // A failed lookup leaves this block early with id still holding the ID that failed, so the
    // message below names it.
    missingId: {
      id = R.id.item_bank_transfer;
      // The lookup's generic result is cast to the declared type, so a view of another class under
      // this ID throws ClassCastException here.
      TextView itemBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (itemBankTransfer == null) {
        break missingId;
      }

      id = R.id.item_card_in_app;
      LinearLayout itemCardInApp = ViewBindings.findChildViewById(rootView, id);
      if (itemCardInApp == null) {
        break missingId;
      }

      id = R.id.item_cash_or_card_courier;
      TextView itemCashOrCardCourier = ViewBindings.findChildViewById(rootView, id);
      if (itemCashOrCardCourier == null) {
        break missingId;
      }

      id = R.id.item_google_pay;
      LinearLayout itemGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (itemGooglePay == null) {
        break missingId;
      }

      id = R.id.rv_payment_types;
      RecyclerView rvPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws ClassCastException.
      return new FragmentPaymentTypeBinding((CoordinatorLayout) rootView, itemBankTransfer,
          itemCardInApp, itemCashOrCardCourier, itemGooglePay, rvPaymentTypes, toolbar);
    }
    // getResourceName converts the numeric ID into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
