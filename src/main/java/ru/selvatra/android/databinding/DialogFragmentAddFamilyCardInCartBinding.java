/*
 * Binds dialog_fragment_add_family_card_in_cart, exposing two buttons, a CardNumberEditText and
 * four text views as final, non-null fields. inflate builds the view tree and hands it to bind.
 * bind resolves the seven children one by one and throws on the first absent id, so a returned
 * binding has every field set. Apart from these view references and the root, the binding holds no
 * state.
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
import ru.selvatra.android.presentation.ui.custom.CardNumberEditText;

public final class DialogFragmentAddFamilyCardInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNegative;

  @NonNull
  public final Button bnPositive;

  /**
   * Looked up with its own class as the target type, so a view with this id but of an incompatible
   * class fails at the assignment in bind.
   */
  @NonNull
  public final CardNumberEditText etBoscoFamilyCard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentAddFamilyCardInCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNegative, @NonNull Button bnPositive,
      @NonNull CardNumberEditText etBoscoFamilyCard, @NonNull TextView tvError,
      @NonNull TextView tvSubTitle, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.etBoscoFamilyCard = etBoscoFamilyCard;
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
  public static DialogFragmentAddFamilyCardInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddFamilyCardInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout params. Attaching is left to addView so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_add_family_card_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddFamilyCardInCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bn_negative, bn_positive, et_bosco_family_card, tv_error, tv_sub_title,
    // tv_text, tv_title. If only tv_error were missing, the first three succeed, id is left at
    // tv_error, and the last three are skipped.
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

      id = R.id.et_bosco_family_card;
      CardNumberEditText etBoscoFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (etBoscoFamilyCard == null) {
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

      // Reached only when all seven lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new DialogFragmentAddFamilyCardInCartBinding((ConstraintLayout) rootView, bnNegative,
          bnPositive, etBoscoFamilyCard, tvError, tvSubTitle, tvText, tvTitle);
    }
    // The exception message carries the resource name of whichever id ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
