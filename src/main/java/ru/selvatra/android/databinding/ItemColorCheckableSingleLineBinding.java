/*
 * Wraps the item_color_checkable_single_line layout, whose root is a RelativeLayout, and keeps
 * typed references to four of its children. Both inflate overloads create the tree and route it
 * through bind. bind resolves the children by id, stops at the first one missing and only then
 * calls the private constructor, so the four child fields are non-null.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemColorCheckableSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemColorCheckableSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout, @NonNull CircleImageView ivColor,
      @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.ivColor = ivColor;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCheckableSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no LayoutParams from a
    // parent and the caller sets them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCheckableSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching it. Attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_checkable_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCheckableSingleLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run cb_check, cb_layout, iv_color, tv_single_line. Since id is updated before
    // each lookup, a break reports whichever of these is missing first.
    missingId: {
      id = R.id.cb_check;
      ImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_layout;
      FrameLayout cbLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbLayout == null) {
        break missingId;
      }

      id = R.id.iv_color;
      CircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv_single_line;
      CapitalizedTextView tvSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here after all children were found.
      return new ItemColorCheckableSingleLineBinding((RelativeLayout) rootView, cbCheck, cbLayout,
          ivColor, tvSingleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
