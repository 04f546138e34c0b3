/*
 * Wraps the item_add_delivery_address layout, which is a single TextView root with no child views
 * bound.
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

public final class ItemAddDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAddDeliveryAddressBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it afterwards, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDeliveryAddressBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout must be a TextView, or this cast throws ClassCastException.
    return new ItemAddDeliveryAddressBinding((TextView) rootView);
  }
}
