/*
 * Binds item_markets_brand, a LinearLayout root holding an ImageView and a CapitalizedTextView.
 * The inflate overloads pass the inflated view to bind, which looks up iv_filter_chip_clear and
 * tv_filter_chip_text in that order. bind returns a binding when both exist and otherwise throws
 * with the first missing name.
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

public final class ItemMarketsBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterChipClear;

  @NonNull
  public final CapitalizedTextView tvFilterChipText;

  private ItemMarketsBrandBinding(@NonNull LinearLayout rootView,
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
  public static ItemMarketsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params here; the addView below attaches the view when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_markets_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The clear icon is checked first, so a layout missing both views reports
      // iv_filter_chip_clear.
      id = R.id.iv_filter_chip_clear;
      ImageView ivFilterChipClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterChipClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_chip_text;
      // findChildViewById is generic, so the view found is assigned as CapitalizedTextView without
      // an explicit cast; a view of another class under this id fails with ClassCastException at
      // this assignment.
      CapitalizedTextView tvFilterChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChipText == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException for any other root
      // type.
      return new ItemMarketsBrandBinding((LinearLayout) rootView, ivFilterChipClear, tvFilterChipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding, so a returned instance has both fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
