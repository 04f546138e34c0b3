/*
 * Binds dialog_fragment_add_family_card_in_profile to typed fields: two buttons, a
 * CardNumberEditText and three text views. Unlike the cart variant, bind here looks for no
 * tv_text, so this layout needs six children rather than seven. Both inflate overloads produce the
 * root and delegate to bind, which returns only once all six are found.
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

public final class DialogFragmentAddFamilyCardInProfileBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, which bind enforced with a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bnNegative;

  @NonNull
  public final Button bnPositive;

  @NonNull
  public final CardNumberEditText etBoscoFamilyCard;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentAddFamilyCardInProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bnNegative, @NonNull Button bnPositive,
      @NonNull CardNumberEditText etBoscoFamilyCard, @NonNull TextView tvError,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnNegative = bnNegative;
    this.bnPositive = bnPositive;
    this.etBoscoFamilyCard = etBoscoFamilyCard;
    this.tvError = tvError;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddFamilyCardInProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached, so a caller that wants it in a container must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddFamilyCardInProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. The inflater therefore returns the
    // layout root instead of parent, which is what bind needs. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_add_family_card_in_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddFamilyCardInProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of the labelled block on null, leaving id at the failed lookup. For
    // example, a layout missing only et_bosco_family_card throws naming that id after both buttons
    // were found.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentAddFamilyCardInProfileBinding((ConstraintLayout) rootView,
          bnNegative, bnPositive, etBoscoFamilyCard, tvError, tvSubTitle, tvTitle);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
