/*
 * Wraps the views of the fragment_catalogue_list_filter layout, rooted at a FrameLayout, in typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * eleven required children by id in a fixed order and builds the instance through the private
 * constructor only after every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming the first id not found, so later ids in the order are not reported.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.rangebar.VerticalRangeBar;

public final class FragmentCatalogueListFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabApplyFilter;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final VerticalRangeBar rangeBar;

  @NonNull
  public final FrameLayout recyclerContainer;

  /**
   * Separate from rvFilters: each RecyclerView is found by its own id, rv_filter_items here and
   * rv_filters below.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterItems;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilters;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvStartPrice;

  /**
   * Private, so bind is the only caller; it stores each reference as given without checks.
   */
  private FragmentCatalogueListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabApplyFilter, @NonNull LinearLayout filterLayout,
      @NonNull RelativeLayout priceContainer, @NonNull VerticalRangeBar rangeBar,
      @NonNull FrameLayout recyclerContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView rvFilterItems,
      @NonNull androidx.recyclerview.widget.RecyclerView rvFilters,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvClean,
      @NonNull TextView tvEndPrice, @NonNull TextView tvStartPrice) {
    this.rootView = rootView;
    this.fabApplyFilter = fabApplyFilter;
    this.filterLayout = filterLayout;
    this.priceContainer = priceContainer;
    this.rangeBar = rangeBar;
    this.recyclerContainer = recyclerContainer;
    this.rvFilterItems = rvFilterItems;
    this.rvFilters = rvFilters;
    this.toolbar = toolbar;
    this.tvClean = tvClean;
    this.tvEndPrice = tvEndPrice;
    this.tvStartPrice = tvStartPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and the root's layout attributes without
    // a parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; the explicit
    // addView then attaches, and it throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_catalogue_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueListFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup; fab_apply_filter is checked before every other id, so it is the one
      // reported when several are missing.
      id = R.id.fab_apply_filter;
      FloatingActionButton fabApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabApplyFilter == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.range_bar;
      // findChildViewById is generic, so the assignment to a VerticalRangeBar local throws
      // ClassCastException if range_bar names a view of another class.
      VerticalRangeBar rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.recycler_container;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.rv_filter_items;
      androidx.recyclerview.widget.RecyclerView rvFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterItems == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      androidx.recyclerview.widget.RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      // All eleven children were found; the cast throws ClassCastException if rootView is not a
      // FrameLayout.
      return new FragmentCatalogueListFilterBinding((FrameLayout) rootView, fabApplyFilter,
          filterLayout, priceContainer, rangeBar, recyclerContainer, rvFilterItems, rvFilters,
          toolbar, tvClean, tvEndPrice, tvStartPrice);
    }
    // Example: with the first four found and recycler_container absent, id holds
    // R.id.recycler_container when the block is left, and the message ends with that resource's
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
