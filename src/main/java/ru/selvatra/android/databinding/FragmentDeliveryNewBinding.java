/*
 * Binds the fragment_delivery_new layout, which needs only two children, a RecyclerView and a
 * Toolbar, under a CoordinatorLayout root. inflate builds the tree and calls bind. bind looks up
 * rv_delivery and then toolbar, and throws a NullPointerException naming the first id it cannot
 * find.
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

public final class FragmentDeliveryNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDeliveryNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvDelivery, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvDelivery = rvDelivery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root. When attachToParent is true, that
    // root is added to parent by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // If rv_delivery is missing, the block breaks with id still set to it, and toolbar is never
    // looked up.
    missingId: {
      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after both lookups succeed. Any other root type
      // throws ClassCastException here.
      return new FragmentDeliveryNewBinding((CoordinatorLayout) rootView, rvDelivery, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
