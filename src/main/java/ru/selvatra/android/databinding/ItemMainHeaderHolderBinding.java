/*
 * Binds the item_main_header_holder layout, a FrameLayout root with a single ImageView, so callers
 * reach the image through ivHeaderMain. Both inflate overloads end in bind, which finds that
 * ImageView or throws an exception carrying its resource name.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemMainHeaderHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeaderMain;

  private ItemMainHeaderHolderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeaderMain) {
    this.rootView = rootView;
    this.ivHeaderMain = ivHeaderMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens through addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_header_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHeaderHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With one required view there is only one possible failure, and id always holds
      // iv_header_main when the break fires.
      id = R.id.iv_header_main;
      ImageView ivHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemMainHeaderHolderBinding((FrameLayout) rootView, ivHeaderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
