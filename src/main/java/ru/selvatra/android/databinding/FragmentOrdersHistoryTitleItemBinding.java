/*
 * Binds a layout whose only view is its root text view, so bind needs no child lookups.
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

public final class FragmentOrdersHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSelectedOrderId;

  private FragmentOrdersHistoryTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvSelectedOrderId) {
    this.rootView = rootView;
    this.tvSelectedOrderId = tvSelectedOrderId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the text view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders_history_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryTitleItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would yield a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same root view. The cast throws ClassCastException if the root is
    // not a TextView.
    TextView tvSelectedOrderId = (TextView) rootView;return new FragmentOrdersHistoryTitleItemBinding((TextView) rootView, tvSelectedOrderId);
  }
}
