/*
 * Gives typed access to the views of R.layout.fragment_registration. inflate builds the view tree
 * and passes its root to bind, which finds each required child by id in a fixed order and hands
 * them all to the private constructor. bind can also be called on a tree inflated elsewhere. The
 * first view that is not found stops the lookups and becomes a NullPointerException naming that
 * view's resource. Nothing is returned half-filled.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The container field below is the same object, because bind casts
   * the root into both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bnRegister;

  /**
   * Not found by a lookup, so it has no missing-view check. It is the root view cast to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmailOrPhoneHint;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvSendSmsDescription;

  private FragmentRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bnRegister, @NonNull CoordinatorLayout container,
      @NonNull EditText etInputEmail, @NonNull Toolbar toolbar,
      @NonNull TextView tvEmailOrPhoneHint, @NonNull TextView tvLicense,
      @NonNull TextView tvSendSmsDescription) {
    this.rootView = rootView;
    this.bnRegister = bnRegister;
    this.container = container;
    this.etInputEmail = etInputEmail;
    this.toolbar = toolbar;
    this.tvEmailOrPhoneHint = tvEmailOrPhoneHint;
    this.tvLicense = tvLicense;
    this.tvSendSmsDescription = tvSendSmsDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater only uses parent to
    // build the root's layout params. When attachToRoot is true the inflater returns the parent,
    // but bind must get the layout's own root. That is why the add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bn_register;
      Button bnRegister = ViewBindings.findChildViewById(rootView, id);
      // A null result leaves id set to this lookup, so the error path reports bn_register.
      if (bnRegister == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.et_input_email;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email_or_phone_hint;
      TextView tvEmailOrPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOrPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      id = R.id.tv_send_sms_description;
      TextView tvSendSmsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsDescription == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentRegistrationBinding((CoordinatorLayout) rootView, bnRegister, container,
          etInputEmail, toolbar, tvEmailOrPhoneHint, tvLicense, tvSendSmsDescription);
    }
    // Reached only through a break, with id holding the first view not found. For example, if
    // bn_register is found but et_input_email is not, the message ends with the resource name of
    // et_input_email. Views after that one are never checked, so each call reports at most one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
