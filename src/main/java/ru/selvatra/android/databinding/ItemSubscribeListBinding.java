/*
 * Binds the item_subscribe_list layout, a FrameLayout root, to ten child views. These are a
 * Button, two ImageViews, six TextViews and a LoopingViewPager. Both inflate overloads end in
 * bind, which resolves every child by id in a fixed order. The holder is built only when all ten
 * are present; otherwise a NullPointerException names the first id that was not found.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;

import ru.selvatra.android.R;

public final class ItemSubscribeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bnAddToCart;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSizes;

  @NonNull
  public final TextView tvTitle;

  /**
   * LoopingViewPager comes from the com.asksira.loopingviewpager library. It is found by id like
   * the platform widgets, and its class must match the layout's element or the lookup's typed
   * assignment fails.
   */
  @NonNull
  public final LoopingViewPager vpImages;

  private ItemSubscribeListBinding(@NonNull FrameLayout rootView, @NonNull Button bnAddToCart,
      @NonNull ImageView ivRemove, @NonNull ImageView ivShopItem, @NonNull TextView tvAlert,
      @NonNull TextView tvDescription, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSizes, @NonNull TextView tvTitle, @NonNull LoopingViewPager vpImages) {
    this.rootView = rootView;
    this.bnAddToCart = bnAddToCart;
    this.ivRemove = ivRemove;
    this.ivShopItem = ivShopItem;
    this.tvAlert = tvAlert;
    this.tvDescription = tvDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSizes = tvSizes;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still sets layout params. addView does
    // the attaching and throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_subscribe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeListBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and the first null breaks out with id still set to that
    // view. For example, if tv_old_price (sixth) and tv_sizes (eighth) are both missing, the break
    // happens at tv_old_price. tv_price and everything after it are never searched, and only
    // tv_old_price is reported.
    missingId: {
      id = R.id.bn_add_to_cart;
      Button bnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (bnAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sizes;
      TextView tvSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvSizes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_images;
      LoopingViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ItemSubscribeListBinding((FrameLayout) rootView, bnAddToCart, ivRemove, ivShopItem,
          tvAlert, tvDescription, tvOldPrice, tvPrice, tvSizes, tvTitle, vpImages);
    }
    // The resource name comes from the id left at the failed lookup, so the message reports a
    // single view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
