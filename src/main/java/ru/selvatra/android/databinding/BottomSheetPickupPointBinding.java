/*
 * Binds the bottom_sheet_pickup_point layout: a LinearLayout root with a select-point Button, a
 * phone LinearLayout, and text views for title, opening time, phone and distance, the last being
 * the app's VectorDrawableTextView. inflate builds the tree without attaching, optionally adds it
 * to the parent, and calls bind. bind looks up six children by ID and fails with the name of the
 * first one missing. The root itself also fills pickupPointInfoContainer, so that field and
 * getRoot return one view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.VectorDrawableTextView;

public final class BottomSheetPickupPointBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button bnSelectPoint;

  public final LinearLayout phoneContainer;

  public final LinearLayout pickupPointInfoContainer;

  public final VectorDrawableTextView tvDistanceToPoint;

  public final TextView tvOpenBefore;

  public final TextView tvPickupTitle;

  public final TextView tvPointPhone;

  private BottomSheetPickupPointBinding(LinearLayout rootView, Button bnSelectPoint,
      LinearLayout phoneContainer, LinearLayout pickupPointInfoContainer,
      VectorDrawableTextView tvDistanceToPoint, TextView tvOpenBefore, TextView tvPickupTitle,
      TextView tvPointPhone) {
    this.rootView = rootView;
    this.bnSelectPoint = bnSelectPoint;
    this.phoneContainer = phoneContainer;
    this.pickupPointInfoContainer = pickupPointInfoContainer;
    this.tvDistanceToPoint = tvDistanceToPoint;
    this.tvOpenBefore = tvOpenBefore;
    this.tvPickupTitle = tvPickupTitle;
    this.tvPointPhone = tvPointPhone;
  }

  public static BottomSheetPickupPointBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bn_select_point;
      Button bnSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (bnSelectPoint == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      // No lookup and no change to id happen here: the root is cast and reused. This field
      // therefore cannot trigger the missing-view error, only a ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout pickupPointInfoContainer = (LinearLayout) rootView;

      id = R.id.tv_distance_to_point;
      // findChildViewById is generic, so the declared VectorDrawableTextView type drives the cast
      // at this assignment. A view with this ID but another type throws ClassCastException here
      // rather than the missing-view error.
      VectorDrawableTextView tvDistanceToPoint = ViewBindings.findChildViewById(rootView, id);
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

      return new BottomSheetPickupPointBinding((LinearLayout) rootView, bnSelectPoint,
          phoneContainer, pickupPointInfoContainer, tvDistanceToPoint, tvOpenBefore,
          tvPickupTitle, tvPointPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BottomSheetPickupPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPickupPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
