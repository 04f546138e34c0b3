/*
 * Binds the order detail block: inflate builds the ConstraintLayout tree and bind finds the
 * track-order button frame and five text views for bonuses, delivery date, time, type and payment
 * type name, storing them with the root. Callers either inflate fresh or bind an existing view,
 * and receive a binding with every field set or an exception naming the first missing view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemOrderInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnTrackOrder;

  @NonNull
  public final TextView tvBonuses;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvPaymentTypeName;

  private ItemOrderInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnTrackOrder, @NonNull TextView tvBonuses,
      @NonNull TextView tvDeliveryDate, @NonNull TextView tvDeliveryTime,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvPaymentTypeName) {
    this.rootView = rootView;
    this.btnTrackOrder = btnTrackOrder;
    this.tvBonuses = tvBonuses;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryType = tvDeliveryType;
    this.tvPaymentTypeName = tvPaymentTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate gives the block no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the block root; attaching is a separate
    // addView that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go btn_track_order, tv_bonuses, tv_delivery_date, tv_delivery_time,
    // tv_delivery_type, tv_payment_type_name; id follows them, so if only tv_delivery_time is
    // absent the first three succeed and the message names tv_delivery_time.
    missingId: {
      id = R.id.btn_track_order;
      FrameLayout btnTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackOrder == null) {
        break missingId;
      }

      id = R.id.tv_bonuses;
      TextView tvBonuses = ViewBindings.findChildViewById(rootView, id);
      if (tvBonuses == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_payment_type_name;
      TextView tvPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTypeName == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemOrderInfoDetailBinding((ConstraintLayout) rootView, btnTrackOrder, tvBonuses,
          tvDeliveryDate, tvDeliveryTime, tvDeliveryType, tvPaymentTypeName);
    }
    // The resource name rather than the raw integer goes into the message so the missing view can
    // be identified in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
