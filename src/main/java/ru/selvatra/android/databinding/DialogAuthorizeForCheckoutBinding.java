/*
 * Binds the dialog_authorize_for_checkout layout: a ConstraintLayout root holding two buttons, a
 * body text view and a title text view. Both inflate overloads end in bind. bind finds the
 * children by id in a set order and throws at the first absent one. A built binding therefore
 * always carries four non-null views.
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

public final class DialogAuthorizeForCheckoutBinding implements ViewBinding {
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
   * Text view found by the id tv_text.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Text view found by the id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogAuthorizeForCheckoutBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAuthorizeForCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizeForCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand so bind works on the layout root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_authorize_for_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizeForCheckoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it on the missing view. For
      // example, with only tv_title absent, the first three lookups pass and the message names
      // tv_title.
      id = R.id.bn_negative;
      Button bnNegative = ViewBindings.findChildViewById(rootView, id);
      if (bnNegative == null) {
        break missingId;
      }

      id = R.id.bn_positive;
      // Assignment to Button casts the found view, so a view of another type with this id throws
      // ClassCastException.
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

      // Built only when no lookup broke out; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogAuthorizeForCheckoutBinding((ConstraintLayout) rootView, bnNegative,
          bnPositive, tvText, tvTitle);
    }
    // Looks up the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
