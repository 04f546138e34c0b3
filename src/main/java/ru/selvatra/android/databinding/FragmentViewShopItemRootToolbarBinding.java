/*
 * Wraps the fragment_view_shop_item_root_toolbar layout with typed references to its back, cart
 * and search buttons, the cart count badge and its container, two ConstraintLayout Group helpers
 * and the brand and price texts. Views reach it in two ways: through inflate, which ends in bind,
 * or when FragmentViewShopItemRootBinding.bind passes it the included toolbar view. bind looks up
 * nine ids in a fixed order and throws on the first missing one. Only then does it build the
 * instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentViewShopItemRootToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, which also covers the view
   * handed over by the shop-item root binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton bnBackArrow;

  @NonNull
  public final AppCompatImageButton bnCart;

  @NonNull
  public final AppCompatImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  /**
   * Group is a ConstraintLayout helper that lists other views by reference; here it is still
   * looked up by id and required like any other child.
   */
  @NonNull
  public final Group containerControls;

  @NonNull
  public final Group toolbar2;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvShopItemBrand;

  @NonNull
  public final TextView tvShopItemPrice;

  private FragmentViewShopItemRootToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton bnBackArrow, @NonNull AppCompatImageButton bnCart,
      @NonNull AppCompatImageButton bnSearch, @NonNull FrameLayout cartElemContainer,
      @NonNull Group containerControls, @NonNull Group toolbar2, @NonNull TextView tvCartCount,
      @NonNull TextView tvShopItemBrand, @NonNull TextView tvShopItemPrice) {
    this.rootView = rootView;
    this.bnBackArrow = bnBackArrow;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.containerControls = containerControls;
    this.toolbar2 = toolbar2;
    this.tvCartCount = tvCartCount;
    this.tvShopItemBrand = tvShopItemBrand;
    this.tvShopItemPrice = tvShopItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewShopItemRootToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewShopItemRootToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_shop_item_root_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewShopItemRootToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming that view, so later ids are not searched; if
    // bn_cart is missing, bn_back_arrow has been found and bn_cart is reported.
    missingId: {
      id = R.id.bn_back_arrow;
      AppCompatImageButton bnBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnBackArrow == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      AppCompatImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.bn_search;
      AppCompatImageButton bnSearch = ViewBindings.findChildViewById(rootView, id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      id = R.id.container_controls;
      Group containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Group toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_brand;
      TextView tvShopItemBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemBrand == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_price;
      TextView tvShopItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentViewShopItemRootToolbarBinding((ConstraintLayout) rootView, bnBackArrow,
          bnCart, bnSearch, cartElemContainer, containerControls, toolbar2, tvCartCount,
          tvShopItemBrand, tvShopItemPrice);
    }
    // The resource name of the failed id becomes the message. The shop-item root binding lets this
    // exception through, so its callers see the inner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
