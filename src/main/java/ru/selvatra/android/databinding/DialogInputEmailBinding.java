/*
 * Binds the email-input dialog layout to its EditText and message TextView under a LinearLayout
 * root. inflate hands the inflated root to bind, which looks up both children by ID. bind builds
 * the binding only when neither is missing and otherwise throws a NullPointerException naming the
 * absent view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

/**
 * A view binding for the layout defined in {@code res/layout/dialog_input_email.xml}.
 */
public final class DialogInputEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final TextView tvMessage;

  private DialogInputEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputEmail, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.etInputEmail = etInputEmail;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInputEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInputEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout parameters only. When requested, attaching is done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInputEmailBinding bind(View rootView) {
    int id;
    // Checks et_input_email first, then tv_message. For example, if only tv_message is absent, id
    // holds R.id.tv_message when the break fires, so the message below names it.
    missingId: {
      id = R.id.et_input_email;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogInputEmailBinding((LinearLayout) rootView, etInputEmail, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
