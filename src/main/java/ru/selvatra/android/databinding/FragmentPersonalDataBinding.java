/*
 * Exposes the personal data screen layout as typed fields. It has a coordinator root with a
 * toolbar, a country code picker, a custom phone input, name, surname and email fields, and five
 * text views. The inflate methods inflate the layout and pass its root to bind, which checks
 * eleven children in a fixed order. The object exists only when every child was found; otherwise
 * an exception names the first missing ID.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.PhoneEditTextWithoutCode;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEmail;

  /**
   * Declared as the app's own PhoneEditTextWithoutCode, so the view under et_input_phone must be
   * that class or a subclass.
   */
  @NonNull
  public final PhoneEditTextWithoutCode etInputPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTokenCopy;

  /**
   * Private: instances are built only by bind, after every lookup returned non-null.
   */
  private FragmentPersonalDataBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CountryCodePicker ccp, @NonNull EditText etEmail,
      @NonNull PhoneEditTextWithoutCode etInputPhone, @NonNull EditText etName,
      @NonNull EditText etSurname, @NonNull Toolbar toolbar, @NonNull TextView tvChangePass,
      @NonNull TextView tvLogout, @NonNull TextView tvPhoneCode, @NonNull TextView tvSave,
      @NonNull TextView tvTokenCopy) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etEmail = etEmail;
    this.etInputPhone = etInputPhone;
    this.etName = etName;
    this.etSurname = etSurname;
    this.toolbar = toolbar;
    this.tvChangePass = tvChangePass;
    this.tvLogout = tvLogout;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSave = tvSave;
    this.tvTokenCopy = tvTokenCopy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The manual addView below attaches the view
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each null result breaks out here to the error path. Views found before it are dropped, and
    // id keeps the failing ID.
    missingId: {
      id = R.id.ccp;
      // findChildViewById walks the root's children and their subtrees and returns null when
      // nothing matches.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      // The generic return is cast to the declared type, so a different view class under this ID
      // throws ClassCastException.
      PhoneEditTextWithoutCode etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_surname;
      EditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_pass;
      TextView tvChangePass = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_token_copy;
      TextView tvTokenCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenCopy == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentPersonalDataBinding((CoordinatorLayout) rootView, ccp, etEmail,
          etInputPhone, etName, etSurname, toolbar, tvChangePass, tvLogout, tvPhoneCode, tvSave,
          tvTokenCopy);
    }
    // Turns the numeric ID into its resource name. For example, a missing et_email gives a message
    // ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
