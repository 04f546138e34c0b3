/*
 * Binds the item_time_message layout: a FrameLayout root holding one TextView for a message time.
 * bind looks the view up once, and both inflate overloads route through it, so a layout without
 * tv_message_time fails when the binding is created instead of on first use.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemTimeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessageTime;

  private ItemTimeMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with the parent's layout params; addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_time_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeMessageBinding bind(@NonNull View rootView) {
    TextView tvMessageTime = ViewBindings.findChildViewById(rootView, R.id.tv_message_time);
    if (tvMessageTime == null) {
      // getResourceName gives the id in package:type/entry form, so the exception text names the
      // absent view rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(R.id.tv_message_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if the root is not a FrameLayout.
    return new ItemTimeMessageBinding((FrameLayout) rootView, tvMessageTime);
  }
}
