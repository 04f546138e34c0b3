/*
 * Wraps the item_delivery_attention layout, whose whole content is one TextView root; there are no
 * child fields, and getRoot returns that text view.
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

public final class ItemDeliveryAttentionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeliveryAttentionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for matching LayoutParams but attached only by the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_delivery_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryAttentionBinding bind(@NonNull View rootView) {
    // A null view is rejected with a message naming rootView before the TextView cast.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemDeliveryAttentionBinding((TextView) rootView);
  }
}
