/*
 * Wraps the fragment_view_shop_item_root layout with typed references to its buttons and
 * containers, image pager and indicator, details list and scroll view. It also holds two nested
 * bindings: one for the included loading view and one for the included toolbar, built by
 * FragmentViewShopItemRootToolbarBinding.bind. inflate always ends in bind, which checks fourteen
 * ids in a fixed order and throws on the first missing one. Otherwise bind hands every result to
 * the private constructor.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.HackyViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentViewShopItemRootBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnAddToCart;

  @NonNull
  public final Button bnRequest;

  @NonNull
  public final LinearLayout bsItemView;

  @NonNull
  public final LinearLayoutCompat buttonsContainer;

  @NonNull
  public final AppCompatImageButton ivInWish;

  @NonNull
  public final AppCompatImageButton ivShare;

  /**
   * A binding over the view found under the loading id, produced by LoadingBinding.bind, rather
   * than the view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final FrameLayout onImageButtons;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView rvItemDetails;

  /**
   * The included toolbar's own binding; its buttons, cart count and price texts are reached
   * through this field instead of through this class.
   */
  @NonNull
  public final FragmentViewShopItemRootToolbarBinding toolbarItem;

  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final NestedScrollView viewShopItem;

  @NonNull
  public final HackyViewPager vpImages;

  private FragmentViewShopItemRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnAddToCart, @NonNull Button bnRequest, @NonNull LinearLayout bsItemView,
      @NonNull LinearLayoutCompat buttonsContainer, @NonNull AppCompatImageButton ivInWish,
      @NonNull AppCompatImageButton ivShare, @NonNull LoadingBinding loading,
      @NonNull FrameLayout onImageButtons, @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull RecyclerView rvItemDetails,
      @NonNull FragmentViewShopItemRootToolbarBinding toolbarItem,
      @NonNull CheckBox tvNewOrDiscount, @NonNull NestedScrollView viewShopItem,
      @NonNull HackyViewPager vpImages) {
    this.rootView = rootView;
    this.bnAddToCart = bnAddToCart;
    this.bnRequest = bnRequest;
    this.bsItemView = bsItemView;
    this.buttonsContainer = buttonsContainer;
    this.ivInWish = ivInWish;
    this.ivShare = ivShare;
    this.loading = loading;
    this.onImageButtons = onImageButtons;
    this.pagerIndicator = pagerIndicator;
    this.rvItemDetails = rvItemDetails;
    this.toolbarItem = toolbarItem;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.viewShopItem = viewShopItem;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewShopItemRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewShopItemRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_shop_item_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewShopItemRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id naming that view, so the first missing id in this
    // order is the one reported.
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

      id = R.id.bs_item_view;
      LinearLayout bsItemView = ViewBindings.findChildViewById(rootView, id);
      if (bsItemView == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.iv_in_wish;
      AppCompatImageButton ivInWish = ViewBindings.findChildViewById(rootView, id);
      if (ivInWish == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built only after the include itself was found; any checks inside the included layout
      // belong to LoadingBinding.bind.
      LoadingBinding binding_loading = LoadingBinding.bind(loading);

      id = R.id.on_image_buttons;
      FrameLayout onImageButtons = ViewBindings.findChildViewById(rootView, id);
      if (onImageButtons == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_item_details;
      RecyclerView rvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvItemDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_item;
      View toolbarItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarItem == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws with its own ids. If tv_cart_count is
      // missing inside the included toolbar, the message names tv_cart_count, not toolbar_item.
      // The included view must also be a ConstraintLayout, since that bind casts it.
      FragmentViewShopItemRootToolbarBinding binding_toolbarItem = FragmentViewShopItemRootToolbarBinding.bind(toolbarItem);

      id = R.id.tv_new_or_discount;
      CheckBox tvNewOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrDiscount == null) {
        break missingId;
      }

      id = R.id.view_shop_item;
      NestedScrollView viewShopItem = ViewBindings.findChildViewById(rootView, id);
      if (viewShopItem == null) {
        break missingId;
      }

      id = R.id.vp_images;
      HackyViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups and both nested bindings succeeded; the root cast
      // fails with a ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentViewShopItemRootBinding((ConstraintLayout) rootView, bnAddToCart,
          bnRequest, bsItemView, buttonsContainer, ivInWish, ivShare, binding_loading,
          onImageButtons, pagerIndicator, rvItemDetails, binding_toolbarItem, tvNewOrDiscount,
          viewShopItem, vpImages);
    }
    // The message text comes from the resource name of the id that failed, not from a view name
    // held in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
