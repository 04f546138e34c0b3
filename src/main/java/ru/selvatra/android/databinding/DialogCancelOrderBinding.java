/*
 * Binds the dialog_cancel_order layout: a ConstraintLayout root with two buttons and a text view.
 * Inflating goes through bind, which finds bn_negative, bn_positive and tv_text in that order.
 * bind stops at the first missing one with a NullPointerException naming it, so all three fields
 * are non-null in any built binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button found by the id bn_negative.
   */
  @NonNull
  public final Button bnNegative;

  /**
   * Button found by the id bn_positive.
   */
  @NonNull
  public final Button bnPositive;

  /**
   * Text view found by the id tv_text; this layout has no title view.
   */
  @NonNull
  public final TextView tvText;

  private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button bnNegative,
      @NonNull Button bnPositive, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root reaches bind; attaching with a null parent
    // throws.
    View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it on the view not found. With only
      // tv_text absent, both buttons are found and the message names tv_text.
      id = R.id.bn_negative;
      // The assignment casts to Button, so a different view type under this id throws
      // ClassCastException.
      Button bnNegative = ViewBindings.findChildViewById(rootView, id);
      if (bnNegative == null) {
        break missingId;
      }

      id = R.id.bn_positive;
      Button bnPositive = ViewBindings.findChildViewById(rootView, id);
      if (bnPositive == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached once all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogCancelOrderBinding((ConstraintLayout) rootView, bnNegative, bnPositive,
          tvText);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
