/*
 * Inflates or wraps the snackbar_camera_error layout and exposes its RelativeLayout root, an
 * ImageView and a TextView. The inflate overloads build the view tree and hand it to bind, which
 * resolves iv_error and then snackbar_text. It returns an instance only when both are present and
 * throws a NullPointerException naming the first absent id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class SnackbarCameraErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView snackbarText;

  private SnackbarCameraErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView snackbarText) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarCameraErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCameraErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only sets the root's layout params; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_camera_error, parent, false);
    // Calling with true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCameraErrorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Searched first, so a layout missing both views reports iv_error.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // This id is read from io.apptik.widget.mslider.R rather than the app's R, so the lookup
      // matches that class's value for snackbar_text.
      id = io.apptik.widget.mslider.R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // pass.
      return new SnackbarCameraErrorBinding((RelativeLayout) rootView, ivError, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
