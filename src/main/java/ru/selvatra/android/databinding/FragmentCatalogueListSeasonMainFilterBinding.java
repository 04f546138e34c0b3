/*
 * Binds the fragment_catalogue_list_season_main_filter layout to an object holding a
 * RelativeLayout root and six child views. inflate creates the tree and optionally attaches it,
 * then bind resolves the six ids in order. bind builds the object only if all six are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentCatalogueListSeasonMainFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView containerCount;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvItemsCount;

  /**
   * Private, so only bind can create an instance, after its null checks; the constructor stores
   * the views without checking them.
   */
  private FragmentCatalogueListSeasonMainFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView containerCount,
      @NonNull RecyclerView rvFilters, @NonNull Toolbar toolbar, @NonNull TextView tvClean,
      @NonNull TextView tvItemsCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerCount = containerCount;
    this.rvFilters = rvFilters;
    this.toolbar = toolbar;
    this.tvClean = tvClean;
    this.tvItemsCount = tvItemsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueListSeasonMainFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the root unless attachToParent is true. In that case
   * addView attaches the root and needs a non-null parent, and because bind runs afterward, a
   * failed bind leaves the root already attached.
   */
  @NonNull
  public static FragmentCatalogueListSeasonMainFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalogue_list_season_main_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueListSeasonMainFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id set to the failing lookup; for
    // example, with app_bar and container_count present but rv_filters absent, the message names
    // rv_filters.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_count;
      CardView containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all six lookups, so a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new FragmentCatalogueListSeasonMainFilterBinding((RelativeLayout) rootView, appBar,
          containerCount, rvFilters, toolbar, tvClean, tvItemsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
