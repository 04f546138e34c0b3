/*
 * Wraps an inflated item_city_chips layout whose root is the TextView exposed as tvCityChipText,
 * so bind only checks the root for null and casts it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemCityChipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCityChipText;

  private ItemCityChipsBinding(@NonNull TextView rootView, @NonNull TextView tvCityChipText) {
    this.rootView = rootView;
    this.tvCityChipText = tvCityChipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_city_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityChipsBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so without this check the binding would be built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvCityChipText are the same view; the cast throws ClassCastException if the
    // layout root is not a TextView.
    TextView tvCityChipText = (TextView) rootView;

    return new ItemCityChipsBinding((TextView) rootView, tvCityChipText);
  }
}
