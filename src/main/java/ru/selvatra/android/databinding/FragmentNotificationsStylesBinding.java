/*
 * Holds typed references into the fragment_notifications_styles layout: a RecyclerView and a
 * Toolbar, found by id under a CoordinatorLayout root. Both inflate overloads end in bind, which
 * either returns a complete binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentNotificationsStylesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationsStyles;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNotificationsStylesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvNotificationsStyles, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvNotificationsStyles = rvNotificationsStyles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsStylesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsStylesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The two ids are checked in order, rv_notifications_styles first, and the first null ends the
    // search.
    missingId: {
      id = R.id.rv_notifications_styles;
      RecyclerView rvNotificationsStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsStyles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException, even after all children were found.
      return new FragmentNotificationsStylesBinding((CoordinatorLayout) rootView,
          rvNotificationsStyles, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
