/*
 * Binds the dialog_connection_exception layout: a ConstraintLayout root with a single button, a
 * body text view and a title. Inflating funnels into bind. bind resolves bn_positive, tv_text and
 * tv_title in that order and throws at the first one missing. A built binding therefore always has
 * all three views and no negative button.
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

public final class DialogConnectionExceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only button in this dialog, found by the id bn_positive.
   */
  @NonNull
  public final Button bnPositive;

  /**
   * Body text view found by the id tv_text.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Title text view found by the id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogConnectionExceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnPositive, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static DialogConnectionExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectionExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the ConstraintLayout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_connection_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectionExceptionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Each lookup sets id first so that after a break it names the absent view. If tv_title is
      // missing, bn_positive and tv_text are found and the message names tv_title.
      id = R.id.bn_positive;
      // Assigning the result to Button casts it, so a non-button view with this id throws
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

      // Built only when no lookup broke out; the root is cast to ConstraintLayout and throws if it
      // is another type.
      return new DialogConnectionExceptionBinding((ConstraintLayout) rootView, bnPositive, tvText,
          tvTitle);
    }
    // Resolves the last id tried, which is the missing one, to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
