/*
 * Binds the login-exit dialog layout, a CardView root holding a message TextView and two buttons,
 * to typed fields. Either inflate method builds the tree and calls bind, which resolves negative,
 * positive and tv_message by ID. Only then does bind build the binding through the private
 * constructor, so all three fields are non-null.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class DialogLoginExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button negative;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView tvMessage;

  private DialogLoginExitBinding(@NonNull CardView rootView, @NonNull Button negative,
      @NonNull Button positive, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.negative = negative;
    this.positive = positive;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent is used for layout parameters, and the explicit
    // addView handles attachment.
    View root = inflater.inflate(R.layout.dialog_login_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginExitBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first of the three IDs not found; id still holds it when the block is left, so
    // the error names that view.
    missingId: {
      id = R.id.negative;
      Button negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.positive;
      Button positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casts the root to CardView, so a root of another view type throws ClassCastException.
      return new DialogLoginExitBinding((CardView) rootView, negative, positive, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
