/*
 * Binds the wish-list screen layout to typed view references. inflate builds the view tree from
 * R.layout.fragment_wish_list and hands its root to bind. bind looks up each required child by id
 * and passes the root and every found view to the private constructor. Each view it finds by id is
 * non-null when stored, and a layout lacking any of those ids makes bind throw instead of
 * returning a binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentWishListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so container
   * and getRoot() return the one view.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvGotoCatalogue;

  @NonNull
  public final TextView tvShopItemsCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wishListIsEmptyContainer;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentWishListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton bnCart, @NonNull ImageButton bnSearch,
      @NonNull FrameLayout cartElemContainer, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout controls, @NonNull RecyclerView rvWishList,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout titles, @NonNull Toolbar toolbar,
      @NonNull TextView tvCartCount, @NonNull TextView tvGotoCatalogue,
      @NonNull TextView tvShopItemsCount, @NonNull TextView tvTitle,
      @NonNull LinearLayout wishListIsEmptyContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.container = container;
    this.controls = controls;
    this.rvWishList = rvWishList;
    this.srl = srl;
    this.titles = titles;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvGotoCatalogue = tvGotoCatalogue;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvTitle = tvTitle;
    this.wishListIsEmptyContainer = wishListIsEmptyContainer;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-based layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the root itself; a non-null parent still
    // supplies layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break carries that id out of the block. Example:
    // if both bn_cart and srl are absent, the block stops at bn_cart and the message names
    // bn_cart; srl is never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      ImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.bn_search;
      ImageButton bnSearch = ViewBindings.findChildViewById(rootView, id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      // Leaves id untouched; the cast throws ClassCastException, not the missing-view exception,
      // if the layout root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.rv_wish_list;
      RecyclerView rvWishList = ViewBindings.findChildViewById(rootView, id);
      if (rvWishList == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_goto_catalogue;
      TextView tvGotoCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCatalogue == null) {
        break missingId;
      }

      id = R.id.tv_shop_items_count;
      TextView tvShopItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wish_list_is_empty_container;
      LinearLayout wishListIsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (wishListIsEmptyContainer == null) {
        break missingId;
      }

      return new FragmentWishListBinding((CoordinatorLayout) rootView, appBar, bnCart, bnSearch,
          cartElemContainer, container, controls, rvWishList, srl, titles, toolbar, tvCartCount,
          tvGotoCatalogue, tvShopItemsCount, tvTitle, wishListIsEmptyContainer);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
