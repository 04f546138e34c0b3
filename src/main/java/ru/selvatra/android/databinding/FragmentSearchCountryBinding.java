/*
 * Binds the fragment_search_country layout to one object so callers reach its views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up seven required descendants by id, stops at the first one
 * that is absent and throws, and otherwise builds the instance around a CoordinatorLayout root.
 * The fields are set once and never change.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * field for null.
 */
public final class FragmentSearchCountryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchCountryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout containerEmptySearch,
      @NonNull ObservableEditText etSearch, @NonNull FrameLayout frameLayout1,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvCountries, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerEmptySearch = containerEmptySearch;
    this.etSearch = etSearch;
    this.frameLayout1 = frameLayout1;
    this.ivSearch = ivSearch;
    this.rvCountries = rvCountries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the layout root, and bind must receive the root; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_country, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so only
    // reaching the return avoids the throw below.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView, so the root itself never matches, while
      // descendants at any depth can.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root of another type then throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSearchCountryBinding((CoordinatorLayout) rootView, appBar,
          containerEmptySearch, etSearch, frameLayout1, ivSearch, rvCountries, toolbar);
    }
    // Example: if app_bar and container_empty_search are found but et_search is not, id is
    // R.id.et_search here, the message ends with the resource name id/et_search, and later views
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
