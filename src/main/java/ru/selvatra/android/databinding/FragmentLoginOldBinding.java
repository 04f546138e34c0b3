/*
 * Binds the email-or-phone-and-password login layout, whose root is a CoordinatorLayout, to
 * fourteen typed child views. These are four clickable views, an input container, two custom input
 * fields, the testHostSwitch and its container, a toolbar and four text views. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child in a fixed
 * order and returns a binding that only stores them, or throws with the resource name of the first
 * id it could not find.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.BoscoClearableEditText;
import ru.selvatra.android.presentation.ui.custom.PhoneEditText;

public final class FragmentLoginOldBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the view given to bind only after all fourteen lookups
   * succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ImageView, so the view with id bn_close must be an ImageView or subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bnClose;

  @NonNull
  public final Button bnForgotPassword;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final Button bnRegister;

  @NonNull
  public final LinearLayout emailPassContainer;

  /**
   * The view with id et_input_email_or_phone must be a PhoneEditText or subclass, or bind fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final PhoneEditText etInputEmailOrPhone;

  @NonNull
  public final BoscoClearableEditText etInputPass;

  /**
   * Both this switch and its container are required, so bind throws unless the layout contains
   * views with both ids.
   */
  @NonNull
  public final Switch testHostSwitch;

  @NonNull
  public final LinearLayout testHostSwitchContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvEmailOrPhoneHint;

  @NonNull
  public final TextView tvPassHint;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Private; bind is its only caller and passes the arguments in parameter order, each already
   * checked for null.
   */
  private FragmentLoginOldBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bnClose,
      @NonNull Button bnForgotPassword, @NonNull Button bnLogin, @NonNull Button bnRegister,
      @NonNull LinearLayout emailPassContainer, @NonNull PhoneEditText etInputEmailOrPhone,
      @NonNull BoscoClearableEditText etInputPass, @NonNull Switch testHostSwitch,
      @NonNull LinearLayout testHostSwitchContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthTitle, @NonNull TextView tvEmailOrPhoneHint,
      @NonNull TextView tvPassHint, @NonNull TextView tvPhoneHint) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnForgotPassword = bnForgotPassword;
    this.bnLogin = bnLogin;
    this.bnRegister = bnRegister;
    this.emailPassContainer = emailPassContainer;
    this.etInputEmailOrPhone = etInputEmailOrPhone;
    this.etInputPass = etInputPass;
    this.testHostSwitch = testHostSwitch;
    this.testHostSwitchContainer = testHostSwitchContainer;
    this.toolbar = toolbar;
    this.tvAuthTitle = tvAuthTitle;
    this.tvEmailOrPhoneHint = tvEmailOrPhoneHint;
    this.tvPassHint = tvPassHint;
    this.tvPhoneHint = tvPhoneHint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below does the attaching. attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_login_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with bn_close and tv_pass_hint both absent, the message
      // names bn_close.
      id = R.id.bn_close;
      ImageView bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.bn_forgot_password;
      Button bnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (bnForgotPassword == null) {
        break missingId;
      }

      id = R.id.bn_login;
      Button bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.bn_register;
      Button bnRegister = ViewBindings.findChildViewById(rootView, id);
      if (bnRegister == null) {
        break missingId;
      }

      id = R.id.email_pass_container;
      LinearLayout emailPassContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailPassContainer == null) {
        break missingId;
      }

      id = R.id.et_input_email_or_phone;
      PhoneEditText etInputEmailOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmailOrPhone == null) {
        break missingId;
      }

      id = R.id.et_input_pass;
      BoscoClearableEditText etInputPass = ViewBindings.findChildViewById(rootView, id);
      if (etInputPass == null) {
        break missingId;
      }

      // R field names follow the ids as written in the layout, so these two are camelCase while
      // the others use underscores. Renaming either id in the XML changes the R field this line
      // refers to.
      id = R.id.testHostSwitch;
      Switch testHostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testHostSwitch == null) {
        break missingId;
      }

      id = R.id.testHostSwitchContainer;
      LinearLayout testHostSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (testHostSwitchContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_or_phone_hint;
      TextView tvEmailOrPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOrPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_pass_hint;
      TextView tvPassHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPassHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      // All fourteen views are non-null by now, so the only remaining failure is the
      // CoordinatorLayout cast of rootView.
      return new FragmentLoginOldBinding((CoordinatorLayout) rootView, bnClose, bnForgotPassword,
          bnLogin, bnRegister, emailPassContainer, etInputEmailOrPhone, etInputPass, testHostSwitch,
          testHostSwitchContainer, toolbar, tvAuthTitle, tvEmailOrPhoneHint, tvPassHint,
          tvPhoneHint);
    }
    // getResourceName gives package:type/name; for example, a missing tv_auth_title yields a
    // message ending in id/tv_auth_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
