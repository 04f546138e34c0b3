/*
 * Wraps the shop-on-map layout, exposing eight named descendants that cover the toolbar, the
 * pickup-point info panel and its text rows, with a CoordinatorLayout root. Callers inflate
 * through one of the two inflate methods, which both finish in bind, or call bind directly on an
 * existing view. bind resolves each id in a fixed order and constructs the binding only after all
 * eight are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

/**
 * The binding is immutable, with every view reference final and guaranteed non-null by bind.
 */
public final class FragmentShopOnMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final NestedScrollView pickupPointInfoContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view carrying this id must be an
   * AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvDistanceToPoint;

  @NonNull
  public final TextView tvOpenBefore;

  @NonNull
  public final TextView tvPickupTitle;

  @NonNull
  public final TextView tvPointPhone;

  @NonNull
  public final LinearLayout workTimeContainer;

  /**
   * Called only from bind with already-verified views; it copies the references without checks.
   */
  private FragmentShopOnMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout phoneContainer, @NonNull NestedScrollView pickupPointInfoContainer,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDistanceToPoint,
      @NonNull TextView tvOpenBefore, @NonNull TextView tvPickupTitle,
      @NonNull TextView tvPointPhone, @NonNull LinearLayout workTimeContainer) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.pickupPointInfoContainer = pickupPointInfoContainer;
    this.toolbar = toolbar;
    this.tvDistanceToPoint = tvDistanceToPoint;
    this.tvOpenBefore = tvOpenBefore;
    this.tvPickupTitle = tvPickupTitle;
    this.tvPointPhone = tvPointPhone;
    this.workTimeContainer = workTimeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attach is false, and the view is added below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_shop_on_map, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If phone_container is present but
    // pickup_point_info_container is not, the block breaks there, and the six later ids are not
    // checked.
    missingId: {
      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.pickup_point_info_container;
      NestedScrollView pickupPointInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointInfoContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_distance_to_point;
      // The assignment inserts a cast to AppCompatTextView. A plain TextView with this id throws
      // ClassCastException rather than taking the missing-view path.
      AppCompatTextView tvDistanceToPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToPoint == null) {
        break missingId;
      }

      id = R.id.tv_open_before;
      TextView tvOpenBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBefore == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title;
      TextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      id = R.id.tv_point_phone;
      TextView tvPointPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPhone == null) {
        break missingId;
      }

      id = R.id.work_time_container;
      LinearLayout workTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (workTimeContainer == null) {
        break missingId;
      }

      // Requires the bound view's root to be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentShopOnMapBinding((CoordinatorLayout) rootView, phoneContainer,
          pickupPointInfoContainer, toolbar, tvDistanceToPoint, tvOpenBefore, tvPickupTitle,
          tvPointPhone, workTimeContainer);
    }
    // id holds the lookup that failed, and getResourceName expands it to package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
