/*
 * Holds typed references to the twelve child views of the item_orders_history layout, one entry in
 * a list of past orders under a LinearLayout root. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly. bind resolves the children
 * by id in alphabetical order of field name and stops at the first one missing, throwing a
 * NullPointerException that names it. When every lookup succeeds, the private constructor stores
 * the views in final fields that never change afterwards.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemOrdersHistoryBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout here, whereas the btn_rate view in ItemOrderInfoInfoBinding is a Button, so code
   * shared between the two bindings cannot assume either type.
   */
  @NonNull
  public final FrameLayout btnRate;

  @NonNull
  public final LinearLayout orderStatusChipsContainer;

  @NonNull
  public final FrameLayout orderStatusContainer;

  @NonNull
  public final LinearLayout orderStatusTextContainer;

  /**
   * A separate container from btnRate, so both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout rateContainer;

  @NonNull
  public final TextView tvOrderCost;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatusChips;

  /**
   * An ImageView despite the tv prefix; tvOrderStatusTextImage below is also an ImageView.
   */
  @NonNull
  public final ImageView tvOrderStatusChipsImage;

  @NonNull
  public final TextView tvOrderStatusText;

  @NonNull
  public final ImageView tvOrderStatusTextImage;

  /**
   * Private, so instances exist only after bind has found all twelve views.
   */
  private ItemOrdersHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnRate,
      @NonNull LinearLayout orderStatusChipsContainer,
      @NonNull FrameLayout orderStatusContainer,
      @NonNull LinearLayout orderStatusTextContainer, @NonNull FrameLayout rateContainer,
      @NonNull TextView tvOrderCost, @NonNull TextView tvOrderDate,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatusChips,
      @NonNull ImageView tvOrderStatusChipsImage, @NonNull TextView tvOrderStatusText,
      @NonNull ImageView tvOrderStatusTextImage) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.orderStatusChipsContainer = orderStatusChipsContainer;
    this.orderStatusContainer = orderStatusContainer;
    this.orderStatusTextContainer = orderStatusTextContainer;
    this.rateContainer = rateContainer;
    this.tvOrderCost = tvOrderCost;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatusChips = tvOrderStatusChips;
    this.tvOrderStatusChipsImage = tvOrderStatusChipsImage;
    this.tvOrderStatusText = tvOrderStatusText;
    this.tvOrderStatusTextImage = tvOrderStatusTextImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against a container;
    // prefer the three-argument form when the list's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root instead of the parent, which bind needs;
    // the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that failed. The
    // only normal exit is the return at its end.
    missingId: {
      id = R.id.btn_rate;
      FrameLayout btnRate = ViewBindings.findChildViewById(rootView, id);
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

      // Example: if rate_container is absent, btn_rate and the three order_status lookups succeed,
      // id stays at R.id.rate_container, and the exception names rate_container.
      id = R.id.rate_container;
      FrameLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_cost;
      TextView tvOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCost == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemOrdersHistoryBinding((LinearLayout) rootView, btnRate,
          orderStatusChipsContainer, orderStatusContainer, orderStatusTextContainer, rateContainer,
          tvOrderCost, tvOrderDate, tvOrderNumber, tvOrderStatusChips, tvOrderStatusChipsImage,
          tvOrderStatusText, tvOrderStatusTextImage);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
