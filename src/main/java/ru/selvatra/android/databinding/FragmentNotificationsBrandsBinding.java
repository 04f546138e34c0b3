/*
 * Binds the fragment_notifications_brands layout to typed references. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up four child views by id and stores
 * them with the root in an immutable instance. The constructor is private, so every instance comes
 * through bind and every public field is non-null. A layout missing any of the four ids makes bind
 * throw rather than return a partial binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentNotificationsBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvBrandsNotifications;

  @NonNull
  public final AppBarLayout supToolbar;

  private FragmentNotificationsBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvBrandsNotifications, @NonNull AppBarLayout supToolbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvBrandsNotifications = rvBrandsNotifications;
    this.supToolbar = supToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root itself rather than the
    // parent, and parent only supplies layout parameters here. When attachToParent is true the
    // view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBrandsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each successful lookup falls through to the return inside this block, while a null result
    // breaks out, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_brands_notifications;
      RecyclerView rvBrandsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsNotifications == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      AppBarLayout supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      return new FragmentNotificationsBrandsBinding((CoordinatorLayout) rootView, etSearch,
          ivSearch, rvBrandsNotifications, supToolbar);
    }
    // getResourceName gives the full name, of the form package:id/et_search. Lookups stop at the
    // first failure, so if both et_search and sup_toolbar are missing, only et_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
