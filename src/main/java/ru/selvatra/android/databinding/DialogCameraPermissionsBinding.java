/*
 * Binds the dialog_camera_permissions layout: a CardView root with negative and positive buttons
 * and a message text view. Both inflate overloads end in bind. bind looks up the three children in
 * order and throws at the first missing one, so a built binding always holds all three.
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

public final class DialogCameraPermissionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Button found by the id negative.
   */
  @NonNull
  public final Button negative;

  /**
   * Button found by the id positive.
   */
  @NonNull
  public final Button positive;

  /**
   * Message text view found by the id tv_message.
   */
  @NonNull
  public final TextView tvMessage;

  private DialogCameraPermissionsBinding(@NonNull CardView rootView, @NonNull Button negative,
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
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the CardView root; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_camera_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPermissionsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // id is set ahead of each lookup so that after a break it names the absent view. If positive
      // is missing, negative is found, id moves to positive's id, tv_message is never searched,
      // and the message names positive.
      id = R.id.negative;
      // Assigning to Button casts the result, so a view of another type with this id throws
      // ClassCastException.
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

      // Reached only when all three views were found; the root must be a CardView or the cast
      // throws.
      return new DialogCameraPermissionsBinding((CardView) rootView, negative, positive, tvMessage);
    }
    // Resolves the failing id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
