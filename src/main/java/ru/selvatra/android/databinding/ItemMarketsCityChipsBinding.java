/*
 * Wraps the city chip layout, whose root is itself the TextView: inflate builds it and bind casts
 * that root, so the binding needs no child lookup and cannot fail on a missing ID.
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

public final class ItemMarketsCityChipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCityChipText;

  private ItemMarketsCityChipsBinding(@NonNull TextView rootView,
      @NonNull TextView tvCityChipText) {
    this.rootView = rootView;
    this.tvCityChipText = tvCityChipText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketsCityChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketsCityChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markets_city_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketsCityChipsBinding bind(@NonNull View rootView) {
    // A null root fails here with a plain NullPointerException named rootView rather than inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvCityChipText and the root are the same object; a root of any type other than TextView
    // throws ClassCastException here.
    TextView tvCityChipText = (TextView) rootView;

    return new ItemMarketsCityChipsBinding((TextView) rootView, tvCityChipText);
  }
}
