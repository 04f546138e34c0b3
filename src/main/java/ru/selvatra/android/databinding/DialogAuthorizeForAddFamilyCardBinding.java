/*
 * Binds the dialog_authorize_for_add_family_card layout: a ConstraintLayout root with two buttons
 * and two text views. Inflating funnels into bind, which looks each child up by id in a fixed
 * order. It stops at the first one missing and throws a NullPointerException naming it, so every
 * built binding has all four views.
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

public final class DialogAuthorizeForAddFamilyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Negative-answer button, found by the id bn_negative.
   */
  @NonNull
  public final Button bnNegative;

  /**
   * Positive-answer button, found by the id bn_positive.
   */
  @NonNull
  public final Button bnPositive;

  /**
   * Body text view, found by the id tv_text.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Title text view, found by the id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogAuthorizeForAddFamilyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNegative, @NonNull Button bnPositive, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizeForAddFamilyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizeForAddFamilyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the dialog's own root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_authorize_for_add_family_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizeForAddFamilyCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id holds the view that failed. If bn_positive
      // is absent, bn_negative is found, id becomes bn_positive's id, the break skips tv_text and
      // tv_title, and the message names bn_positive.
      id = R.id.bn_negative;
      // The result is assigned to Button, so a view of another type under this id fails with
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogAuthorizeForAddFamilyCardBinding((ConstraintLayout) rootView, bnNegative,
          bnPositive, tvText, tvTitle);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
