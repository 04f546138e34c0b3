/*
 * Inflates or wraps the snackbar_cart_msg layout and exposes its RelativeLayout root, an ImageView
 * and a TextView. Both inflate paths call bind, which finds iv_error first and snackbar_text
 * second. It returns an instance with both fields set, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class SnackbarCartMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView snackbarText;

  private SnackbarCartMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivError,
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
  public static SnackbarCartMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarCartMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, when non-null, only determines the root's layout params.
    View root = inflater.inflate(R.layout.snackbar_cart_msg, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarCartMsgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Assigned before each search so that, after a break, id still names the view that was
      // missing.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // Looked up with the id from io.apptik.widget.mslider.R instead of the app's R class.
      id = io.apptik.widget.mslider.R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root is cast only after both views are found; a non-RelativeLayout root fails here.
      return new SnackbarCartMsgBinding((RelativeLayout) rootView, ivError, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
