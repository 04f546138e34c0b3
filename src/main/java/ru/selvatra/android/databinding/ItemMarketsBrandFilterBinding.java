/*
 * Binds item_markets_brand_filter, a LinearLayout root with an ImageView and a
 * CapitalizedTextView, exposed as ivBrandFilterClear and tvBrandFilterText. inflate creates the
 * view, adds it to parent only on request and passes it to bind. bind checks iv_brand_filter_clear
 * before tv_brand_filter_text and throws with the name of whichever is missing first.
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

public final class ItemMarketsBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandFilterClear;

  @NonNull
  public final CapitalizedTextView tvBrandFilterText;

  private ItemMarketsBrandFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrandFilterClear, @NonNull CapitalizedTextView tvBrandFilterText) {
    this.rootView = rootView;
    this.ivBrandFilterClear = ivBrandFilterClear;
    this.tvBrandFilterText = tvBrandFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only sets layout params; a true
    // attachToParent relies on parent being non-null for the addView below.
    View root = inflater.inflate(R.layout.item_markets_brand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsBrandFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup, so if this view is missing the break leaves id pointing at
      // iv_brand_filter_clear.
      id = R.id.iv_brand_filter_clear;
      ImageView ivBrandFilterClear = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandFilterClear == null) {
        break missingId;
      }

      id = R.id.tv_brand_filter_text;
      // The assignment to CapitalizedTextView relies on the generic return type, so a plain
      // TextView under this id fails here with ClassCastException rather than returning null.
      CapitalizedTextView tvBrandFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandFilterText == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemMarketsBrandFilterBinding((LinearLayout) rootView, ivBrandFilterClear,
          tvBrandFilterText);
    }
    // Turns the remaining id into a full resource name, so the message ends in
    // id/tv_brand_filter_text when the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
