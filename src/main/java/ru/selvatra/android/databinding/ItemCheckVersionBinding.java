/*
 * Wraps an inflated item_check_version layout with a FrameLayout root and exposes an update button
 * and a message text view. Both inflate overloads end in bind, which looks up the button and then
 * the text view by ID. The first view that is not found stops the search, and its resource name
 * goes into a NullPointerException.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemCheckVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button bnUpdate;

  @NonNull
  public final TextView tvMessage;

  private ItemCheckVersionBinding(@NonNull FrameLayout rootView, @NonNull Button bnUpdate,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bnUpdate = bnUpdate;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by the addView call below when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.bn_update;
      Button bnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCheckVersionBinding((FrameLayout) rootView, bnUpdate, tvMessage);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
