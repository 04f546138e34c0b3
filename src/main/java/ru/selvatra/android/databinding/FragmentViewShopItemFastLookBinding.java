/*
 * Wraps the fragment_view_shop_item_fast_look layout, holding typed references to its buttons and
 * their containers, the image pager and indicator, the price and text views, the toolbar and a
 * nested binding for the included loader. inflate always ends in bind, which checks each id in a
 * fixed order and throws on the first missing one. Two entries differ from plain lookups: content
 * is the root view itself, and loader is the included view passed to LoadingBinding.bind. The
 * private constructor runs only after every step has succeeded.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.HackyViewPager;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentViewShopItemFastLookBinding implements ViewBinding {
  /**
   * Returned by getRoot and set to the same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnAddToCart;

  @NonNull
  public final Button bnRequest;

  @NonNull
  public final FrameLayout containerBnAddToCart;

  @NonNull
  public final FrameLayout containerBnRequest;

  @NonNull
  public final LinearLayout containerBtns;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so content and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButton ivInWish;

  @NonNull
  public final ImageButton ivShare;

  /**
   * A binding built from the view found under the loader id, not that view itself; its own fields
   * come from LoadingBinding.
   */
  @NonNull
  public final LoadingBinding loader;

  @NonNull
  public final FrameLayout onImageButtons;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final HackyViewPager vpImages;

  private FragmentViewShopItemFastLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnAddToCart, @NonNull Button bnRequest,
      @NonNull FrameLayout containerBnAddToCart, @NonNull FrameLayout containerBnRequest,
      @NonNull LinearLayout containerBtns, @NonNull ConstraintLayout content,
      @NonNull ImageButton ivInWish, @NonNull ImageButton ivShare, @NonNull LoadingBinding loader,
      @NonNull FrameLayout onImageButtons, @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull HackyViewPager vpImages) {
    this.rootView = rootView;
    this.bnAddToCart = bnAddToCart;
    this.bnRequest = bnRequest;
    this.containerBnAddToCart = containerBnAddToCart;
    this.containerBnRequest = containerBnRequest;
    this.containerBtns = containerBtns;
    this.content = content;
    this.ivInWish = ivInWish;
    this.ivShare = ivShare;
    this.loader = loader;
    this.onImageButtons = onImageButtons;
    this.pagerIndicator = pagerIndicator;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewShopItemFastLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewShopItemFastLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is left to the addView below;
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_shop_item_fast_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewShopItemFastLookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On each null lookup, control leaves this block and skips the remaining lookups. It reaches
    // the throw with id naming the missing view.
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

      id = R.id.container_bn_add_to_cart;
      FrameLayout containerBnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (containerBnAddToCart == null) {
        break missingId;
      }

      id = R.id.container_bn_request;
      FrameLayout containerBnRequest = ViewBindings.findChildViewById(rootView, id);
      if (containerBnRequest == null) {
        break missingId;
      }

      id = R.id.container_btns;
      LinearLayout containerBtns = ViewBindings.findChildViewById(rootView, id);
      if (containerBtns == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException at this step instead of a missing-view message,
      // even if iv_in_wish and the rest are present.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_in_wish;
      ImageButton ivInWish = ViewBindings.findChildViewById(rootView, id);
      if (ivInWish == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loader;
      // Kept as a plain View because it only anchors the nested binding below.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // This runs only after the include is found, so a missing loader is reported under the
      // loader id here; any check inside the included layout is left to LoadingBinding.bind.
      LoadingBinding binding_loader = LoadingBinding.bind(loader);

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.vp_images;
      HackyViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast repeats the one made for
      // content.
      return new FragmentViewShopItemFastLookBinding((ConstraintLayout) rootView, bnAddToCart,
          bnRequest, containerBnAddToCart, containerBnRequest, containerBtns, content, ivInWish,
          ivShare, binding_loader, onImageButtons, pagerIndicator, toolbar, tvDescription, tvName,
          tvOldPrice, tvPrice, vpImages);
    }
    // Builds the message from the resource name of the last id tried, for example the name of
    // tv_price if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
