/*
 * Gives typed access to the views of R.layout.fragment_search_city: an app bar, an empty-result
 * LinearLayout, a custom ObservableEditText, a FrameLayout, an ImageView, a RecyclerView and a
 * Toolbar under a CoordinatorLayout root. inflate creates the tree and passes it to bind. bind
 * finds the seven children one after another and builds the holder only if all are present.
 * Otherwise it throws a NullPointerException naming the first one missing.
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

public final class FragmentSearchCityBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final ObservableEditText etSearch;

  /**
   * Named after its layout id as written, frameLayout1, which bind also uses for its lookup.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout containerEmptySearch,
      @NonNull ObservableEditText etSearch, @NonNull FrameLayout frameLayout1,
      @NonNull ImageView ivSearch, @NonNull RecyclerView rvCities, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerEmptySearch = containerEmptySearch;
    this.etSearch = etSearch;
    this.frameLayout1 = frameLayout1;
    this.ivSearch = ivSearch;
    this.rvCities = rvCities;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root, not parent. parent
    // only supplies layout params, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = 2131362312;
      // The same id as the search field in the other search bindings. Here too it must be an
      // ObservableEditText, or the unchecked generic result fails this assignment with
      // ClassCastException.
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      // R.id.frameLayout1 keeps the mixed-case id name, so renaming the layout id means changing
      // this lookup and the field name together.
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_cities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view. The root must be a CoordinatorLayout
      // for this cast.
      return new FragmentSearchCityBinding((CoordinatorLayout) rootView, appBar,
          containerEmptySearch, etSearch, frameLayout1, ivSearch, rvCities, toolbar);
    }
    // id holds the lookup that broke out. For example, if iv_search is missing, its resource name
    // is reported and rv_cities and the toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
