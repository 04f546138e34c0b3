/*
 * Binds the phone-login layout, whose root is a CoordinatorLayout, to typed fields for the login
 * button, the country code picker, the phone input, the toolbar and three text views. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves each child under the root
 * in a fixed order and builds the binding, or throws naming the first id it did not find. The
 * container field needs no lookup because it is the root itself.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The same object as container; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Not a child view: bind assigns the root itself here, so container and getRoot() are the same
   * instance.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final PhoneEditTextWithoutCode etInputPhone;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmailOrPhoneHint;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private FragmentLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button bnLogin,
      @NonNull CountryCodePicker ccp, @NonNull CoordinatorLayout container,
      @NonNull PhoneEditTextWithoutCode etInputPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmailOrPhoneHint, @NonNull TextView tvPhoneCode,
      @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.bnLogin = bnLogin;
    this.ccp = ccp;
    this.container = container;
    this.etInputPhone = etInputPhone;
    this.toolbar = toolbar;
    this.tvEmailOrPhoneHint = tvEmailOrPhoneHint;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives one path for both cases. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bn_login;
      Button bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      // The cast sits between the ccp and et_input_phone checks. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException here, before any later missing view
      // could be reported.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.et_input_phone;
      PhoneEditTextWithoutCode etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email_or_phone_hint;
      TextView tvEmailOrPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOrPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      return new FragmentLoginBinding((CoordinatorLayout) rootView, bnLogin, ccp, container,
          etInputPhone, toolbar, tvEmailOrPhoneHint, tvPhoneCode, tvPhoneHint);
    }
    // Reached only through a break, so id names the failed lookup. For example, a layout missing
    // both tv_phone_code and tv_phone_hint reports tv_phone_code, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
