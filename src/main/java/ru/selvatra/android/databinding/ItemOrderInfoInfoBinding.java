/*
 * Holds typed references to the fifteen child views of the item_order_info_info layout, so callers
 * can fill in an order's details without repeated id lookups. Instances come from inflate, which
 * builds the layout and hands its root to bind, or from bind called directly on a root that is
 * already inflated. bind resolves the children by id one after another and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Otherwise it passes all of them
 * to the private constructor, and every field is final and set exactly once there.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemOrderInfoInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the bound root to that class
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final LinearLayout orderStatusChipsContainer;

  @NonNull
  public final FrameLayout orderStatusContainer;

  @NonNull
  public final LinearLayout orderStatusTextContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvDiscountByCard;

  @NonNull
  public final TextView tvDiscountByPromo;

  @NonNull
  public final TextView tvItemsPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatusChips;

  /**
   * Holds an ImageView, not a TextView, despite the tv prefix; tvOrderStatusTextImage below is an
   * ImageView in the same way.
   */
  @NonNull
  public final ImageView tvOrderStatusChipsImage;

  @NonNull
  public final TextView tvOrderStatusText;

  @NonNull
  public final ImageView tvOrderStatusTextImage;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null before this stores it.
   */
  private ItemOrderInfoInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRate,
      @NonNull LinearLayout orderStatusChipsContainer,
      @NonNull FrameLayout orderStatusContainer,
      @NonNull LinearLayout orderStatusTextContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDeliveryCost, @NonNull TextView tvDiscountByCard,
      @NonNull TextView tvDiscountByPromo, @NonNull TextView tvItemsPrice,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatusChips,
      @NonNull ImageView tvOrderStatusChipsImage, @NonNull TextView tvOrderStatusText,
      @NonNull ImageView tvOrderStatusTextImage, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.orderStatusChipsContainer = orderStatusChipsContainer;
    this.orderStatusContainer = orderStatusContainer;
    this.orderStatusTextContainer = orderStatusTextContainer;
    this.tvDate = tvDate;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDiscountByCard = tvDiscountByCard;
    this.tvDiscountByPromo = tvDiscountByPromo;
    this.tvItemsPrice = tvItemsPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatusChips = tvOrderStatusChips;
    this.tvOrderStatusChipsImage = tvOrderStatusChipsImage;
    this.tvOrderStatusText = tvOrderStatusText;
    this.tvOrderStatusTextImage = tvOrderStatusTextImage;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the inflated view when attachToRoot is true, and bind needs the layout's own root; the
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_order_info_info, parent, false);
    // When attaching, addView puts the new root after the parent's existing children; the binding
    // returned is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check leaves this block early. Its only normal exit is the return at its end, so
    // reaching the lines after it means a required view was missing.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // message names the first of them in that order.
      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.order_status_chips_container;
      LinearLayout orderStatusChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusChipsContainer == null) {
        break missingId;
      }

      id = R.id.order_status_container;
      FrameLayout orderStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusContainer == null) {
        break missingId;
      }

      id = R.id.order_status_text_container;
      LinearLayout orderStatusTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_date, the first four lookups succeed, id stays at
      // R.id.tv_date, and the exception message ends with that resource's name.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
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

      id = R.id.tv_items_price;
      TextView tvItemsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status_chips;
      TextView tvOrderStatusChips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusChips == null) {
        break missingId;
      }

      id = R.id.tv_order_status_chips_image;
      ImageView tvOrderStatusChipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusChipsImage == null) {
        break missingId;
      }

      id = R.id.tv_order_status_text;
      TextView tvOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_order_status_text_image;
      ImageView tvOrderStatusTextImage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTextImage == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of any other class fails this cast with
      // ClassCastException even after every lookup has succeeded.
      return new ItemOrderInfoInfoBinding((LinearLayout) rootView, btnRate,
          orderStatusChipsContainer, orderStatusContainer, orderStatusTextContainer, tvDate,
          tvDeliveryCost, tvDiscountByCard, tvDiscountByPromo, tvItemsPrice, tvOrderId,
          tvOrderStatusChips, tvOrderStatusChipsImage, tvOrderStatusText, tvOrderStatusTextImage,
          tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
