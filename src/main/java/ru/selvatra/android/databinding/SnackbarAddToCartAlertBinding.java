/*
 * Inflates or wraps the snackbar_add_to_cart_alert layout and exposes its RelativeLayout root, an
 * ImageView and a TextView. Both inflate overloads call bind, which finds iv_error and then
 * snackbar_text, and throws naming the first id it cannot find. The text view's id comes from
 * another library's R class rather than the app's, so the layout must give the view the id under
 * that same value.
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

public final class SnackbarAddToCartAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView snackbarText;

  private SnackbarAddToCartAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivError, @NonNull TextView snackbarText) {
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
  public static SnackbarAddToCartAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAddToCartAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params at this point; attaching depends on attachToParent below.
    View root = inflater.inflate(R.layout.snackbar_add_to_cart_alert, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAddToCartAlertBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the text view, so if both are missing the message names iv_error.
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // Resolved through io.apptik.widget.mslider.R, not the app's R, so the search uses that
      // class's value for snackbar_text.
      id = io.apptik.widget.mslider.R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast once both children
      // are found.
      return new SnackbarAddToCartAlertBinding((RelativeLayout) rootView, ivError, snackbarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
