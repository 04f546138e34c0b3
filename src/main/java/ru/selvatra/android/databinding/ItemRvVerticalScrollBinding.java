/*
 * Wraps item_rv_vertical_scroll, a layout whose root is a RecyclerView, so there are no child
 * views to resolve. bind checks for null and casts the root, and the field rvHorizontal refers to
 * that same RecyclerView.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemRvVerticalScrollBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * bind assigns the root itself here, so this is the instance getRoot returns; the name
   * rvHorizontal is used in this class as well.
   */
  @NonNull
  public final RecyclerView rvHorizontal;

  private ItemRvVerticalScrollBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHorizontal) {
    this.rootView = rootView;
    this.rvHorizontal = rvHorizontal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvVerticalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvVerticalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below does the attaching, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_vertical_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvVerticalScrollBinding bind(@NonNull View rootView) {
    // There is no child ID to name, so a null root is reported by the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView rvHorizontal = (RecyclerView) rootView;

    return new ItemRvVerticalScrollBinding((RecyclerView) rootView, rvHorizontal);
  }
}
