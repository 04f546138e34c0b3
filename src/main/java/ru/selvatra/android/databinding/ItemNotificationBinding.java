/*
 * Binds the notification setting row: inflate produces the RelativeLayout tree from its layout and
 * bind locates the switch and its name label, so a list row can toggle and label a setting through
 * the two fields. bind throws if either view is missing, naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView tvNotificationName;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat swNotification, @NonNull TextView tvNotificationName) {
    this.rootView = rootView;
    this.swNotification = swNotification;
    this.tvNotificationName = tvNotificationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the row root; attaching only when
    // attachToParent is true requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sw_notification is sought first, so a layout lacking both views reports the switch.
      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_name;
      TextView tvNotificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; binding another root type throws ClassCastException
      // here.
      return new ItemNotificationBinding((RelativeLayout) rootView, swNotification,
          tvNotificationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
