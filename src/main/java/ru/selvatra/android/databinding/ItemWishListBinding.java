/*
 * Binds the item_wish_list layout, a FrameLayout root with three Buttons, two ImageViews, five
 * TextViews and a LoopingViewPager. bind looks up all eleven children in a fixed order inside one
 * labeled block. The first failed lookup ends the search, and its id is named in the thrown
 * NullPointerException. Both inflate overloads inflate the layout and pass the root to bind, so
 * every binding returned holds non-null references to all eleven views. The references are final,
 * and the class holds no other state.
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

public final class ItemWishListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bnAddToCart;

  @NonNull
  public final Button bnRequest;

  @NonNull
  public final Button bnToSubscribe;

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
  public final TextView tvTitle;

  /**
   * Looked up last in bind, so its absence is reported only when the ten views before it were all
   * found.
   */
  @NonNull
  public final LoopingViewPager vpImages;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id. Argument
   * order matters because several parameters share a type, such as tvPrice and tvOldPrice.
   */
  private ItemWishListBinding(@NonNull FrameLayout rootView, @NonNull Button bnAddToCart,
      @NonNull Button bnRequest, @NonNull Button bnToSubscribe, @NonNull ImageView ivRemove,
      @NonNull ImageView ivShopItem, @NonNull TextView tvAlert, @NonNull TextView tvDescription,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull LoopingViewPager vpImages) {
    this.rootView = rootView;
    this.bnAddToCart = bnAddToCart;
    this.bnRequest = bnRequest;
    this.bnToSubscribe = bnToSubscribe;
    this.ivRemove = ivRemove;
    this.ivShopItem = ivShopItem;
    this.tvAlert = tvAlert;
    this.tvDescription = tvDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eleven lookups share one exit. For example, if iv_remove is missing, the three button
    // lookups have already succeeded, id is R.id.iv_remove at the break, and the exception names
    // it.
    missingId: {
      id = R.id.bn_add_to_cart;
      Button bnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (bnAddToCart == null) {
        break missingId;
      }

      id = R.id.bn_request;
      Button bnRequest = ViewBindings.findChildViewById(rootView, id);
      if (bnRequest == null) {
        break missingId;
      }

      id = R.id.bn_to_subscribe;
      Button bnToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bnToSubscribe == null) {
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

      // The cast throws a ClassCastException unless the root is a FrameLayout.
      return new ItemWishListBinding((FrameLayout) rootView, bnAddToCart, bnRequest, bnToSubscribe,
          ivRemove, ivShopItem, tvAlert, tvDescription, tvOldPrice, tvPrice, tvTitle, vpImages);
    }
    // getResourceName renders the id as package:type/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
