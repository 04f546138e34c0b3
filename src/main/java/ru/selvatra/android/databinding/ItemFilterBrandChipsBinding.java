/*
 * Binds a brand filter chip: a LinearLayout root with a clear icon and a CapitalizedTextView
 * label. inflate builds the tree and delegates to bind, which resolves both children by id and
 * throws with the name of the first one missing.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemFilterBrandChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterChipClear;

  @NonNull
  public final CapitalizedTextView tvFilterChipText;

  private ItemFilterBrandChipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterChipClear, @NonNull CapitalizedTextView tvFilterChipText) {
    this.rootView = rootView;
    this.ivFilterChipClear = ivFilterChipClear;
    this.tvFilterChipText = tvFilterChipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBrandChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBrandChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_brand_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBrandChipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // iv_filter_chip_clear is checked before tv_filter_chip_text, so if both are missing, only the
    // clear icon's id is reported.
    missingId: {
      id = R.id.iv_filter_chip_clear;
      ImageView ivFilterChipClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterChipClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_chip_text;
      // The lookup is generic, so a view with this id that is not a CapitalizedTextView fails at
      // this assignment with ClassCastException rather than with the missing-view error.
      CapitalizedTextView tvFilterChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChipText == null) {
        break missingId;
      }

      return new ItemFilterBrandChipsBinding((LinearLayout) rootView, ivFilterChipClear,
          tvFilterChipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
