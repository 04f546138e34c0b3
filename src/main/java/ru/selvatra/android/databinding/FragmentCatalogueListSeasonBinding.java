/*
 * Binds the fragment_catalogue_list_season layout, whose root is a CoordinatorLayout, to typed
 * fields so callers can reach its views without repeated lookups. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind resolves every required child
 * by resource id in a fixed order and builds an instance only when all of them are found. If one
 * is absent, the lookup stops and a NullPointerException names that id. Every field is final and
 * set once by the private constructor, so an instance never holds a null view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CustomToolbarLayout;

public final class FragmentCatalogueListSeasonBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object stored in container.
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
   * Not looked up by id: bind takes the root view itself and casts it, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final CustomToolbarLayout customToolbar;

  @NonNull
  public final FrameLayout filtersContainer;

  @NonNull
  public final LinearLayout giftContainer;

  @NonNull
  public final LinearLayout giftDetailContainer;

  @NonNull
  public final ImageView ivGiftImage;

  @NonNull
  public final ConstraintLayout motion;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final RecyclerView rvParentSubs;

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
  public final TextView tvGiftDescription;

  @NonNull
  public final TextView tvGiftName;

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
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private FragmentCatalogueListSeasonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton bnCart, @NonNull ImageButton bnSearch,
      @NonNull FrameLayout cartElemContainer, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout containerEmptySearch, @NonNull CustomToolbarLayout customToolbar,
      @NonNull FrameLayout filtersContainer, @NonNull LinearLayout giftContainer,
      @NonNull LinearLayout giftDetailContainer, @NonNull ImageView ivGiftImage,
      @NonNull ConstraintLayout motion, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvGifts,
      @NonNull RecyclerView rvParentSubs, @NonNull RecyclerView rvShopItems,
      @NonNull TabLayout tabsMain, @NonNull Toolbar toolbar, @NonNull TextView tvCartCount,
      @NonNull TextView tvFilterTitle, @NonNull TextView tvGiftDescription,
      @NonNull TextView tvGiftName, @NonNull TextView tvShopItemsCount,
      @NonNull TextView tvSortTitle, @NonNull TextView tvTitle, @NonNull LinearLayout vgFilter,
      @NonNull LinearLayout vgSort) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.container = container;
    this.containerEmptySearch = containerEmptySearch;
    this.customToolbar = customToolbar;
    this.filtersContainer = filtersContainer;
    this.giftContainer = giftContainer;
    this.giftDetailContainer = giftDetailContainer;
    this.ivGiftImage = ivGiftImage;
    this.motion = motion;
    this.rvCategories = rvCategories;
    this.rvFilters = rvFilters;
    this.rvGifts = rvGifts;
    this.rvParentSubs = rvParentSubs;
    this.rvShopItems = rvShopItems;
    this.tabsMain = tabsMain;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvFilterTitle = tvFilterTitle;
    this.tvGiftDescription = tvGiftDescription;
    this.tvGiftName = tvGiftName;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvSortTitle = tvSortTitle;
    this.tvTitle = tvTitle;
    this.vgFilter = vgFilter;
    this.vgSort = vgSort;
  }

  /**
   * Returns the outermost view of the layout, which is the view to add to a hierarchy or hand to a
   * fragment.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static FragmentCatalogueListSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueListSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent; the
    // parent is still supplied so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.fragment_catalogue_list_season, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; the
    // root is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if a view has
   * the wrong type or if the root is not a CoordinatorLayout. The root cast happens only after the
   * first four lookups succeed.
   */
  @NonNull
  public static FragmentCatalogueListSeasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this labelled block and skips the return, falling through to the throw
    // below with id still holding the resource that was not found.
    missingId: {
      id = R.id.app_bar;
      // The result type is inferred from the variable, so a view found under this id with a
      // different class fails with ClassCastException here rather than with the missing-view
      // error.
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

      // The root is cast directly instead of searched for by id; a root of another class fails
      // here, after the first four lookups have passed.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      // Expects the project's own CustomToolbarLayout under this id; a plain view with the same id
      // would fail the implicit cast.
      CustomToolbarLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.filters_container;
      FrameLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.gift_container;
      LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.gift_detail_container;
      LinearLayout giftDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift_image;
      ImageView ivGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImage == null) {
        break missingId;
      }

      // Bound as a ConstraintLayout; the cast follows the declared field type, so changing the
      // view class in the layout requires changing this type too.
      id = R.id.motion;
      ConstraintLayout motion = ViewBindings.findChildViewById(rootView, id);
      if (motion == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rv_gifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R.id.rv_parent_subs;
      RecyclerView rvParentSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvParentSubs == null) {
        break missingId;
      }

      id = R.id.rv_shop_items;
      RecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      // Each check stops at the first failure, so if both tabs_main and toolbar are missing, only
      // tabs_main is reported.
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

      id = R.id.tv_gift_description;
      TextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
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

      // Last of the 27 id lookups; reaching the return below means every one of them produced a
      // non-null view.
      id = R.id.vg_sort;
      LinearLayout vgSort = ViewBindings.findChildViewById(rootView, id);
      if (vgSort == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object already stored in
      // container, so rootView and container are one view.
      return new FragmentCatalogueListSeasonBinding((CoordinatorLayout) rootView, appBar, bnCart,
          bnSearch, cartElemContainer, container, containerEmptySearch, customToolbar,
          filtersContainer, giftContainer, giftDetailContainer, ivGiftImage, motion, rvCategories,
          rvFilters, rvGifts, rvParentSubs, rvShopItems, tabsMain, toolbar, tvCartCount,
          tvFilterTitle, tvGiftDescription, tvGiftName, tvShopItemsCount, tvSortTitle, tvTitle,
          vgFilter, vgSort);
    }
    // Converts the numeric id to its full resource name in package:type/entry form. For example, a
    // missing vg_sort gives a name ending in id/vg_sort, which makes the exception point to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so a layout that lacks a required view fails at bind time,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
