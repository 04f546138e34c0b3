/*
 * Binds the item_main_logo layout, whose only bound view is its LinearLayout root, so bind
 * performs no id lookups and both fields point to the same view. Callers go through inflate or
 * bind, and the only failures are a null argument or a root of another type.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemMainLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivMainToolbar;

  private ItemMainLogoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivMainToolbar) {
    this.rootView = rootView;
    this.ivMainToolbar = ivMainToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLogoBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and its message names the
    // parameter instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is this view, so ivMainToolbar and getRoot() return the same object; a root
    // that is not a LinearLayout throws ClassCastException here.
    LinearLayout ivMainToolbar = (LinearLayout) rootView;

    return new ItemMainLogoBinding((LinearLayout) rootView, ivMainToolbar);
  }
}
