/*
 * Gives typed access to the views of R.layout.fragment_scan_history: an AppBarLayout, two
 * FrameLayout containers, a RecyclerView and a Toolbar under a CoordinatorLayout root. inflate
 * creates the tree and calls bind. bind checks each of the five children in order and builds the
 * holder only if all are present. Otherwise it throws a NullPointerException with the resource
 * name of the first one missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentScanHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike some other bindings, no public field refers to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout catalogueEmptyListContainer;

  @NonNull
  public final FrameLayout catalogueListContainer;

  @NonNull
  public final RecyclerView rvScanHistory;

  @NonNull
  public final Toolbar toolbar;

  private FragmentScanHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout catalogueEmptyListContainer,
      @NonNull FrameLayout catalogueListContainer, @NonNull RecyclerView rvScanHistory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.catalogueEmptyListContainer = catalogueEmptyListContainer;
    this.catalogueListContainer = catalogueListContainer;
    this.rvScanHistory = rvScanHistory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns this layout's root rather than parent.
    // parent is still used to build the root's layout params, and the explicit addView attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanHistoryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      // A null here breaks out with id still set to app_bar, which the error path then names.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.catalogue_empty_list_container;
      FrameLayout catalogueEmptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogueEmptyListContainer == null) {
        break missingId;
      }

      id = R.id.catalogue_list_container;
      FrameLayout catalogueListContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogueListContainer == null) {
        break missingId;
      }

      id = R.id.rv_scan_history;
      // findChildViewById has an unchecked generic return. A view with this id that is not a
      // RecyclerView fails at this assignment with ClassCastException, not with the missing-view
      // error.
      RecyclerView rvScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvScanHistory == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast needs the root to be a
      // CoordinatorLayout.
      return new FragmentScanHistoryBinding((CoordinatorLayout) rootView, appBar,
          catalogueEmptyListContainer, catalogueListContainer, rvScanHistory, toolbar);
    }
    // id holds the first lookup that returned null. For example, if both FrameLayouts are missing,
    // only catalogue_empty_list_container is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
