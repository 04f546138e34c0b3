/*
 * Binds item_phone_email, a LinearLayout with two texts, tv_phone_email and
 * tv_phone_email_description. inflate creates the tree and defers to bind. bind finds both
 * children in that order and builds the instance only when both exist; callers reach them through
 * the public fields.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemPhoneEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPhoneEmail;

  @NonNull
  public final TextView tvPhoneEmailDescription;

  private ItemPhoneEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhoneEmail,
      @NonNull TextView tvPhoneEmailDescription) {
    this.rootView = rootView;
    this.tvPhoneEmail = tvPhoneEmail;
    this.tvPhoneEmailDescription = tvPhoneEmailDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes a null parent and no attach, so it returns a root that is
    // not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the missing view's id. If
    // tv_phone_email is absent, the second lookup never runs.
    missingId: {
      id = R.id.tv_phone_email;
      TextView tvPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_email_description;
      TextView tvPhoneEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneEmailDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPhoneEmailBinding((LinearLayout) rootView, tvPhoneEmail,
          tvPhoneEmailDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
