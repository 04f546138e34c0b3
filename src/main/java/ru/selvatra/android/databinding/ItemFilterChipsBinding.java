/*
 * Binds the filter-chip layout: a LinearLayout root with a clear ImageView and a TextView label.
 * Both inflate overloads end in bind, which resolves the two children by id in order and throws
 * naming the first one absent. The label is typed as a plain TextView, so any TextView subclass
 * with that id binds.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemFilterChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterChipClear;

  @NonNull
  public final TextView tvFilterChipText;

  private ItemFilterChipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterChipClear, @NonNull TextView tvFilterChipText) {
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
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the chip root itself, which bind needs,
    // while parent's layout params still apply.
    View root = inflater.inflate(R.layout.item_filter_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_filter_chip_clear;
      ImageView ivFilterChipClear = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterChipClear == null) {
        break missingId;
      }

      id = R.id.tv_filter_chip_text;
      TextView tvFilterChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChipText == null) {
        break missingId;
      }

      return new ItemFilterChipsBinding((LinearLayout) rootView, ivFilterChipClear,
          tvFilterChipText);
    }
    // Example: with the clear icon present but tv_filter_chip_text absent, id was last set to
    // tv_filter_chip_text, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
