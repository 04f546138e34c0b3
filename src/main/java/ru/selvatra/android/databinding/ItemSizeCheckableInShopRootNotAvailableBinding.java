/*
 * Builds a binding for the item_size_checkable_in_shop_root_not_available layout. inflate builds
 * the tree and hands its root to bind, which finds cb_check, ic_subscribed and tv_single_line by
 * id in that order. Every field is final and set once in the private constructor, so only bind
 * makes instances. A missing child stops bind with a NullPointerException naming that child's id.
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

public final class ItemSizeCheckableInShopRootNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cbCheck;

  /**
   * Refers to the root view itself, because bind reuses the cast root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icSubscribed;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemSizeCheckableInShopRootNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cbCheck, @NonNull ConstraintLayout container,
      @NonNull ImageView icSubscribed, @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.container = container;
    this.icSubscribed = icSubscribed;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCheckableInShopRootNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCheckableInShopRootNotAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the view is attached by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_size_checkable_in_shop_root_not_available, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCheckableInShopRootNotAvailableBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Breaking out of this block skips the return and falls to the throw. id still holds the last
    // id tried, for example ic_subscribed if cb_check was found and ic_subscribed was not.
    missingId: {
      id = R.id.cb_check;
      FrameLayout cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ic_subscribed;
      ImageView icSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (icSubscribed == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      return new ItemSizeCheckableInShopRootNotAvailableBinding((ConstraintLayout) rootView, cbCheck,
          container, icSubscribed, tvSingleLine);
    }
    // Turns the numeric id into its resource name so the error shows which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
