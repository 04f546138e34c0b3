/*
 * Wraps the views of the item_last_order_status layout in typed final fields, so callers use them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes a view it already has straight to bind. bind looks up
 * fourteen child views by id in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws an exception naming the first id that is missing. Apart from these view
 * references, which the constructor sets once, an instance holds no state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemLastOrderStatusBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root view to LinearLayout, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final CardView orderContainer;

  @NonNull
  public final LinearLayout orderStatusChipsContainer;

  @NonNull
  public final FrameLayout orderStatusContainer;

  @NonNull
  public final LinearLayout orderStatusTextContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOrderCost;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatusChips;

  @NonNull
  public final ImageView tvOrderStatusChipsImage;

  @NonNull
  public final TextView tvOrderStatusText;

  @NonNull
  public final ImageView tvOrderStatusTextImage;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemLastOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notificationContainer, @NonNull CardView orderContainer,
      @NonNull LinearLayout orderStatusChipsContainer, @NonNull FrameLayout orderStatusContainer,
      @NonNull LinearLayout orderStatusTextContainer, @NonNull TextView tvMore,
      @NonNull TextView tvNotification, @NonNull TextView tvOrderCost,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatusChips, @NonNull ImageView tvOrderStatusChipsImage,
      @NonNull TextView tvOrderStatusText, @NonNull ImageView tvOrderStatusTextImage) {
    this.rootView = rootView;
    this.notificationContainer = notificationContainer;
    this.orderContainer = orderContainer;
    this.orderStatusChipsContainer = orderStatusChipsContainer;
    this.orderStatusContainer = orderStatusContainer;
    this.orderStatusTextContainer = orderStatusTextContainer;
    this.tvMore = tvMore;
    this.tvNotification = tvNotification;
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
  public static ItemLastOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; any attaching is done by the addView call below. For that reason parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_last_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLastOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the break
    // fires, id still holds that view's id. Because the lookups run in the listed order, if
    // tv_more and tv_order_cost are both absent, only tv_more is reported.
    missingId: {
      id = R.id.notification_container;
      // findChildViewById returns null when no view below rootView carries this id, which is the
      // case every break handles.
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.order_container;
      CardView orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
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

      // Reached only after all fourteen lookups succeed, so none of the constructor's arguments is
      // null.
      return new ItemLastOrderStatusBinding((LinearLayout) rootView, notificationContainer,
          orderContainer, orderStatusChipsContainer, orderStatusContainer, orderStatusTextContainer,
          tvMore, tvNotification, tvOrderCost, tvOrderDate, tvOrderNumber, tvOrderStatusChips,
          tvOrderStatusChipsImage, tvOrderStatusText, tvOrderStatusTextImage);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // for a missing tv_more ends in id/tv_more instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding ends here, so a caller never receives a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
