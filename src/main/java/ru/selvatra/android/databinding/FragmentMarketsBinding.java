/*
 * Holds typed references to the views of the fragment_markets layout, found once and kept in final
 * fields. Both inflate methods build the tree and then call bind, which checks ten ids in field
 * order and only constructs the object when all are found. A missing id ends in an exception
 * naming that id, so a caller never receives a partly filled instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.selvatra.android.R;

/**
 * The root, which getRoot returns, must be a CoordinatorLayout, since bind casts the passed view
 * to that class.
 */
public final class FragmentMarketsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton bnSearch;

  /**
   * Typed as NestedScrollView from androidx.core, so the element with id container must be that
   * class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout containerControls;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final RecyclerView rvMalls;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A CollapsingToolbarLayout, distinct from the Toolbar in toolbar; each lookup casts to its own
   * field type, so swapping the two ids in the layout makes bind fail.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar2;

  private FragmentMarketsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton bnSearch, @NonNull NestedScrollView container,
      @NonNull LinearLayout containerControls, @NonNull RecyclerView rvBrands,
      @NonNull RecyclerView rvCities, @NonNull RecyclerView rvMalls, @NonNull RecyclerView rvShops,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbar2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnSearch = bnSearch;
    this.container = container;
    this.containerControls = containerControls;
    this.rvBrands = rvBrands;
    this.rvCities = rvCities;
    this.rvMalls = rvMalls;
    this.rvShops = rvShops;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are ignored, and the caller must attach
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout parameters fit parent; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields a view or breaks out of the labelled block with id set to the
   * failing id. The order is app_bar, bn_search, container and so on down to toolbar2, so if both
   * bn_search and toolbar2 are absent, the message names bn_search.
   */
  @NonNull
  public static FragmentMarketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_search;
      ImageButton bnSearch = ViewBindings.findChildViewById(rootView, id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_controls;
      LinearLayout containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.rv_malls;
      RecyclerView rvMalls = ViewBindings.findChildViewById(rootView, id);
      if (rvMalls == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      CollapsingToolbarLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // Reached only when all ten views were found.
      return new FragmentMarketsBinding((CoordinatorLayout) rootView, appBar, bnSearch, container,
          containerControls, rvBrands, rvCities, rvMalls, rvShops, toolbar, toolbar2);
    }
    // The resource name replaces the bare integer id in the message; the exception is unchecked
    // and propagates straight to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
