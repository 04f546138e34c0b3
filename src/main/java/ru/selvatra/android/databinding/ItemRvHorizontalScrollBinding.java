/*
 * Wraps the item_rv_horizontal_scroll layout, whose root is itself a RecyclerView, so the binding
 * has no child lookups. inflate builds the view and bind casts the root, which it exposes both
 * through getRoot and as rvHorizontal.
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

public final class ItemRvHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * bind assigns the root itself here, so this is the same instance as rootView.
   */
  @NonNull
  public final RecyclerView rvHorizontal;

  private ItemRvHorizontalScrollBinding(@NonNull RecyclerView rootView,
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
  public static ItemRvHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches afterwards, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHorizontalScrollBinding bind(@NonNull View rootView) {
    // With no child ID to report, a null root is rejected here with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RecyclerView.
    RecyclerView rvHorizontal = (RecyclerView) rootView;

    return new ItemRvHorizontalScrollBinding((RecyclerView) rootView, rvHorizontal);
  }
}
