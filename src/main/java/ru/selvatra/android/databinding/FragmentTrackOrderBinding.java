/*
 * Wraps the fragment_track_order layout with typed references to its RecyclerView,
 * SwipeRefreshLayout and Toolbar. Both inflate overloads end in bind, which can also be called on
 * a view that is already inflated. bind finds the three views in a fixed order and calls the
 * private constructor only after every lookup succeeds, so a built instance has no null fields.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentTrackOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srlTrackOrderView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTrackOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SwipeRefreshLayout srlTrackOrderView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.srlTrackOrderView = srlTrackOrderView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can take layout params from it and never attaches here;
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl_track_order_view;
      SwipeRefreshLayout srlTrackOrderView = ViewBindings.findChildViewById(rootView, id);
      if (srlTrackOrderView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTrackOrderBinding((CoordinatorLayout) rootView, rvItems,
          srlTrackOrderView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
