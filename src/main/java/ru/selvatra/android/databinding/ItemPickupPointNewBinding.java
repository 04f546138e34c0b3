/*
 * Binds item_pickup_point_new, a LinearLayout with description, time and title texts. The inflate
 * overloads load the layout and pass the root to bind. bind resolves tv_pickup_description,
 * tv_pickup_time and tv_pickup_title in that order. The constructor runs only after all three are
 * found, so every public field of an instance refers to a view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemPickupPointNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPickupDescription;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvPickupTitle;

  private ItemPickupPointNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPickupDescription, @NonNull TextView tvPickupTime,
      @NonNull TextView tvPickupTitle) {
    this.rootView = rootView;
    this.tvPickupDescription = tvPickupDescription;
    this.tvPickupTime = tvPickupTime;
    this.tvPickupTitle = tvPickupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only lends layout parameters. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_point_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointNewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the shared throw below. id is updated
    // before each search, so it names the first missing view; for example, a missing
    // tv_pickup_time leaves tv_pickup_title unsearched.
    missingId: {
      id = R.id.tv_pickup_description;
      TextView tvPickupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDescription == null) {
        break missingId;
      }

      id = R.id.tv_pickup_time;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title;
      TextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      return new ItemPickupPointNewBinding((LinearLayout) rootView, tvPickupDescription,
          tvPickupTime, tvPickupTitle);
    }
    // The message carries the resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
