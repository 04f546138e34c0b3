/*
 * Binds the catalogue filter bar's layout to typed fields. It follows the same inflate-then-bind
 * path, with bind stopping at the first missing child id and naming it. The difference is that the
 * root LinearLayout itself fills filterLayout, so only five children are looked up.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

/**
 * The constructor fills each field once and only bind calls it.
 */
public final class FragmentCatalogueAppBarFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, stored a second time so callers can reach the root through
   * a named field.
   */
  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView tvSelectedSortType;

  @NonNull
  public final TextView tvSortTitle;

  private FragmentCatalogueAppBarFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull ImageView ivExpand,
      @NonNull RecyclerView rvFilters, @NonNull LinearLayout sortContainer,
      @NonNull TextView tvSelectedSortType, @NonNull TextView tvSortTitle) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.ivExpand = ivExpand;
    this.rvFilters = rvFilters;
    this.sortContainer = sortContainer;
    this.tvSelectedSortType = tvSelectedSortType;
    this.tvSortTitle = tvSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueAppBarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueAppBarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind gets the inflated root
    // and not the parent. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_catalogue_app_bar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueAppBarFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException at once, before any missing-id check can report.
      LinearLayout filterLayout = (LinearLayout) rootView;

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.sort_container;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_sort_type;
      TextView tvSelectedSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSortType == null) {
        break missingId;
      }

      id = R.id.tv_sort_title;
      TextView tvSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTitle == null) {
        break missingId;
      }

      return new FragmentCatalogueAppBarFilterBinding((LinearLayout) rootView, filterLayout,
          ivExpand, rvFilters, sortContainer, tvSelectedSortType, tvSortTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. The
    // message gives its resource name, and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
