/*
 * Binds the item_size_checkable_in_shop_root_last layout, which adds an oval image to the checkbox
 * and text. inflate builds the tree and calls bind, which finds cb_check, oval and tv_single_line
 * in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemSizeCheckableInShopRootLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cbCheck;

  /**
   * Holds the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemSizeCheckableInShopRootLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbCheck, @NonNull ConstraintLayout container, @NonNull ImageView oval,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.container = container;
    this.oval = oval;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCheckableInShopRootLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCheckableInShopRootLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from that parent
    // without adding it. addView below attaches it only on request, so a null parent must then
    // come with false.
    View root = inflater.inflate(R.layout.item_size_checkable_in_shop_root_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCheckableInShopRootLastBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cb_check;
      FrameLayout cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only once cb_check was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.oval;
      ImageView oval = ViewBindings.findChildViewById(rootView, id);
      if (oval == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemSizeCheckableInShopRootLastBinding((ConstraintLayout) rootView, cbCheck,
          container, oval, tvSingleLine);
    }
    // getResourceName gives the id's full package:type/entry name for the message. id is still the
    // value set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
