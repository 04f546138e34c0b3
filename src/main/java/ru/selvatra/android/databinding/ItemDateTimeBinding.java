/*
 * Wraps the item_date_time layout, whose root is itself a TextView, so there are no children to
 * find. bind checks the view for null, then exposes it twice: as the root and as tvDateTime.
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

public final class ItemDateTimeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateTime;

  private ItemDateTimeBinding(@NonNull TextView rootView, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateTimeBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView. A non-null view that
    // is not a TextView fails at the cast below with ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    TextView tvDateTime = (TextView) rootView;

    return new ItemDateTimeBinding((TextView) rootView, tvDateTime);
  }
}
