/*
 * Wraps the item_splash_logo layout, whose only view is an AppCompatImageView. That view is
 * exposed both through getRoot and through ivSplash. Both inflate overloads end in bind, which
 * casts the root without any child lookup.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemSplashLogoBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivSplash;

  private ItemSplashLogoBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; with attachToParent true, addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_splash_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashLogoBinding bind(@NonNull View rootView) {
    // A null root is rejected here with its own message, because the casts below would otherwise
    // pass null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivSplash and rootView end up as one object, so changing one through either reference changes
    // what the other shows.
    AppCompatImageView ivSplash = (AppCompatImageView) rootView;

    return new ItemSplashLogoBinding((AppCompatImageView) rootView, ivSplash);
  }
}
