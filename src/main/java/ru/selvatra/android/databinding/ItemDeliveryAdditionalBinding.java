/*
 * Wraps the item_delivery_additional layout, whose root is a single TextView with no child views
 * to bind, so the binding gives access only through getRoot. The inflate overloads create the view
 * and pass it to bind.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.selvatra.android.R;

public final class ItemDeliveryAdditionalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeliveryAdditionalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view joins parent through addView when
    // attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.item_delivery_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAdditionalBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new ItemDeliveryAdditionalBinding((TextView) rootView);
  }
}
