/*
 * Turns the item_color_checkable layout into an object whose final fields point at its views, so
 * callers reach them without lookups of their own. Both inflate overloads build the view tree and
 * pass it to bind, which finds each required child by id and hands them to the private
 * constructor. bind also accepts a tree inflated elsewhere. After construction nothing is looked
 * up again.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CapitalizedTextView;

public final class ItemColorCheckableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bgCheck;

  @NonNull
  public final ImageView cbCheck;

  @NonNull
  public final FrameLayout cbLayout;

  /**
   * Holds the same object as the root view, since bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final CapitalizedTextView tvSingleLine;

  private ItemColorCheckableBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bgCheck,
      @NonNull ImageView cbCheck, @NonNull FrameLayout cbLayout, @NonNull LinearLayout container,
      @NonNull CircleImageView ivColor, @NonNull CapitalizedTextView tvSingleLine) {
    this.rootView = rootView;
    this.bgCheck = bgCheck;
    this.cbCheck = cbCheck;
    this.cbLayout = cbLayout;
    this.container = container;
    this.ivColor = ivColor;
    this.tvSingleLine = tvSingleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give the root LayoutParams that
    // suit parent. The view is added only when asked, and then parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_color_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorCheckableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out leaves it naming the first absent child in
    // this order; for example, bg_check present and cb_check missing reports cb_check.
    missingId: {
      id = R.id.bg_check;
      FrameLayout bgCheck = ViewBindings.findChildViewById(rootView, id);
      if (bgCheck == null) {
        break missingId;
      }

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

      LinearLayout container = (LinearLayout) rootView;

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

      return new ItemColorCheckableBinding((LinearLayout) rootView, bgCheck, cbCheck, cbLayout,
          container, ivColor, tvSingleLine);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the message names the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
