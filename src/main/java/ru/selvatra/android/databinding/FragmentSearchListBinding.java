/*
 * Binds the fragment_search_list layout to typed final fields for its toolbar, tabs, buttons,
 * filter and sort groups, counters and list. Either inflate overload creates the view tree and
 * passes its root to bind. bind runs fifteen id lookups in a fixed order and throws on the first
 * one absent. Otherwise it builds the instance, in which the container field is the root view
 * itself rather than a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.selvatra.android.R;

/**
 * Sixteen public fields plus the private root; the constructor is private, so bind is the only way
 * to obtain an instance.
 */
public final class FragmentSearchListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout; container refers to the same object.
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
   * Not looked up by id: bind assigns the root view here, so container and getRoot() always return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final RecyclerView rvShopItems;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final TextView tvShopItemsCount;

  @NonNull
  public final TextView tvSortTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgFilter;

  @NonNull
  public final LinearLayout vgSort;

  /**
   * Arguments are positional, and several neighbours share a type, such as the five TextViews, so
   * reordering parameters here without changing the call in bind would swap views silently.
   */
  private FragmentSearchListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton bnCart, @NonNull ImageButton bnSearch,
      @NonNull FrameLayout cartElemContainer, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout containerEmptySearch, @NonNull RecyclerView rvShopItems,
      @NonNull TabLayout tabsMain, @NonNull Toolbar toolbar, @NonNull TextView tvCartCount,
      @NonNull TextView tvFilterTitle, @NonNull TextView tvShopItemsCount,
      @NonNull TextView tvSortTitle, @NonNull TextView tvTitle, @NonNull LinearLayout vgFilter,
      @NonNull LinearLayout vgSort) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.container = container;
    this.containerEmptySearch = containerEmptySearch;
    this.rvShopItems = rvShopItems;
    this.tabsMain = tabsMain;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvFilterTitle = tvFilterTitle;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvSortTitle = tvSortTitle;
    this.tvTitle = tvTitle;
    this.vgFilter = vgFilter;
    this.vgSort = vgSort;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container shapes the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back and can be handed
    // to bind; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed null check breaks out of this block with id naming the view that was not found;
    // the exception after the block uses that id.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches only below rootView, at any depth; the root itself never
      // matches an id.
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

      // This cast runs after the first four lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException before the remaining ids are checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Example: if container_empty_search is missing, the block exits here with id set to it;
      // rv_shop_items and the later views are never searched.
      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.rv_shop_items;
      RecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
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

      id = R.id.tv_filter_title;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_items_count;
      TextView tvShopItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_filter;
      LinearLayout vgFilter = ViewBindings.findChildViewById(rootView, id);
      if (vgFilter == null) {
        break missingId;
      }

      id = R.id.vg_sort;
      LinearLayout vgSort = ViewBindings.findChildViewById(rootView, id);
      if (vgSort == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through container, as the container field.
      return new FragmentSearchListBinding((CoordinatorLayout) rootView, appBar, bnCart, bnSearch,
          cartElemContainer, container, containerEmptySearch, rvShopItems, tabsMain, toolbar,
          tvCartCount, tvFilterTitle, tvShopItemsCount, tvSortTitle, tvTitle, vgFilter, vgSort);
    }
    // The message reports only the first missing id in lookup order, as its full resource name,
    // even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
