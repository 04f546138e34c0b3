/*
 * Inflates the fragment_auth layout and provides typed access to its root CoordinatorLayout plus
 * six children: a close image, a login button, a phone input field and three text views. Both
 * inflate overloads hand the new tree to bind, which looks up the six ids in a fixed order and
 * calls the private constructor only once all of them are found. Each field is therefore set
 * exactly once, and a layout missing any of the six ids makes bind throw.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bnClose is typed ImageView, not Button, so the view under bn_close only has to be an
   * ImageView.
   */
  @NonNull
  public final ImageView bnClose;

  @NonNull
  public final Button bnLogin;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvLoginViaEmail;

  private FragmentAuthBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bnClose,
      @NonNull Button bnLogin, @NonNull EditText etInputPhone, @NonNull TextView tvAuthTitle,
      @NonNull TextView tvLoginHint, @NonNull TextView tvLoginViaEmail) {
    this.rootView = rootView;
    this.bnClose = bnClose;
    this.bnLogin = bnLogin;
    this.etInputPhone = etInputPhone;
    this.tvAuthTitle = tvAuthTitle;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginViaEmail = tvLoginViaEmail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params stay unresolved until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents attachment during inflation, and the parent only determines the
    // layout params class. The addView below attaches the root and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    // The six lookups run in order and the block exits at the first null. A layout lacking
    // et_input_phone and tv_login_hint reports et_input_phone, the third id.
    missingId: {
      id = R.id.bn_close;
      ImageView bnClose = ViewBindings.findChildViewById(rootView, id);
      if (bnClose == null) {
        break missingId;
      }

      id = R.id.bn_login;
      Button bnLogin = ViewBindings.findChildViewById(rootView, id);
      if (bnLogin == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_login_via_email;
      TextView tvLoginViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginViaEmail == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a CoordinatorLayout and throws
      // ClassCastException for any other type.
      return new FragmentAuthBinding((CoordinatorLayout) rootView, bnClose, bnLogin, etInputPhone,
          tvAuthTitle, tvLoginHint, tvLoginViaEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
