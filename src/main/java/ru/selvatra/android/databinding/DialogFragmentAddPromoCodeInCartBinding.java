/*
 * Binds dialog_fragment_add_promo_code_in_cart, giving two buttons, an EditText and four text
 * views as non-null fields. It follows the same steps as the family-card bindings: inflate
 * produces the tree, then bind walks a fixed list of ids. bind constructs the binding only when no
 * id is missing; otherwise it throws naming the absent view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class DialogFragmentAddPromoCodeInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNegative;

  @NonNull
  public final Button bnPositive;

  /**
   * The only editable field; bind requires a view with id et_promo_code that can be assigned to
   * EditText.
   */
  @NonNull
  public final EditText etPromoCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentAddPromoCodeInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNegative, @NonNull Button bnPositive, @NonNull EditText etPromoCode,
      @NonNull TextView tvError, @NonNull TextView tvSubTitle, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.etPromoCode = etPromoCode;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddPromoCodeInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddPromoCodeInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params. Adding it
    // afterwards keeps the returned view as the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.dialog_fragment_add_promo_code_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddPromoCodeInCartBinding bind(@NonNull View rootView) {
    int id;
    // The seven ids are tried in order. With tv_sub_title absent, id ends at tv_sub_title, tv_text
    // and tv_title are not searched, and the exception names tv_sub_title.
    missingId: {
      id = R.id.bn_negative;
      Button bnNegative = ViewBindings.findChildViewById(rootView, id);
      if (bnNegative == null) {
        break missingId;
      }

      id = R.id.bn_positive;
      Button bnPositive = ViewBindings.findChildViewById(rootView, id);
      if (bnPositive == null) {
        break missingId;
      }

      id = R.id.et_promo_code;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // All seven views were found; the cast requires the bound root to be a ConstraintLayout.
      return new DialogFragmentAddPromoCodeInCartBinding((ConstraintLayout) rootView, bnNegative,
          bnPositive, etPromoCode, tvError, tvSubTitle, tvText, tvTitle);
    }
    // Maps the id that ended the block to its resource name, so the failure states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
