/*
 * Shows a card-number entry dialog that opens the keyboard once the host activity is created and,
 * on every edit, resets the selected state and hides the error. The base dialog class locates the
 * error label, text field, buttons and selected-state view through the id getters overridden here.
 */
package ru.selvatra.android.presentation.ui.dialog.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.base.BaseDialogFragment;
import ru.selvatra.android.presentation.ui.custom.CardNumberEditText;

public class AddFamilyCardDialog extends BaseDialogFragment {

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.dialog_fragment_add_family_card_in_profile, null);
    CardNumberEditText cardNumberEditText = view.findViewById(R.id.et_bosco_family_card);
    // onCodeFilled takes no action, so a completed code changes nothing by itself. Only
    // onTextChanged drives the dialog's state.
    cardNumberEditText.setCardListener(new CardNumberEditText.ICardListener() {
      @Override
      public void onCodeFilled(String code) {
      }

      @Override
      public void onTextChanged() {
        setSelectedState(false);
        hideError();
      }
    });
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    showKeyboard();
  }

  @Override
  protected int getErrorId() {
    return R.id.tv_error;
  }

  @Override
  protected int getTextId() {
    return R.id.et_bosco_family_card;
  }

  @Override
  protected int getPositiveId() {
    return R.id.bn_positive;
  }

  @Override
  protected int getNegativeId() {
    return R.id.bn_negative;
  }

  /**
   * Points the base class's selected state at the subtitle view rather than at the card field.
   */
  @Override
  protected int getSelectedId() {
    return R.id.tv_sub_title;
  }
}
