/*
 * Wraps the item_subscribe_popup_menu_list layout, whose single view is a CapitalizedTextView from
 * the app's custom UI package. The only reference kept is the root. Both inflate overloads end in
 * bind, which checks the root for null and casts it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemSubscribePopupMenuListBinding implements ViewBinding {
  @NonNull
  private final CapitalizedTextView rootView;

  private ItemSubscribePopupMenuListBinding(@NonNull CapitalizedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CapitalizedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribePopupMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribePopupMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true, addView attaches the root
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe_popup_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribePopupMenuListBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without it, a null root would yield a holder
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CapitalizedTextView throws ClassCastException here.
    return new ItemSubscribePopupMenuListBinding((CapitalizedTextView) rootView);
  }
}
