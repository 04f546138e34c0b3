/*
 * Inflates or wraps the facets-list layout, whose root is a single FlexboxLayout, and exposes that
 * root both through getRoot() and as the public flexbox field. Both inflate overloads end in bind,
 * so every instance is built from a root already cast to FlexboxLayout.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.selvatra.android.R;

public final class ItemFacetsListBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemFacetsListBinding(@NonNull FlexboxLayout rootView, @NonNull FlexboxLayout flexbox) {
    this.rootView = rootView;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent, yet still return the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_facets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacetsListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here, and the same object fills both fields.
    FlexboxLayout flexbox = (FlexboxLayout) rootView;

    return new ItemFacetsListBinding((FlexboxLayout) rootView, flexbox);
  }
}
