/*
 * Binds item_pickup_point, a LinearLayout row with the tv_pickup_distance and tv_pickup_title
 * texts. inflate builds the tree from the layout and hands the root to bind. bind resolves the
 * distance text first and the title second. It builds the instance only if both are found, and
 * otherwise throws for the first one missing.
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

public final class ItemPickupPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPickupDistance;

  @NonNull
  public final TextView tvPickupTitle;

  private ItemPickupPointBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPickupDistance, @NonNull TextView tvPickupTitle) {
    this.rootView = rootView;
    this.tvPickupDistance = tvPickupDistance;
    this.tvPickupTitle = tvPickupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupPointBinding bind(@NonNull View rootView) {
    int id;
    // If the distance view is missing, id stays R.id.tv_pickup_distance and the title is never
    // searched. If only the title is missing, id holds R.id.tv_pickup_title when the break reaches
    // the exception below.
    missingId: {
      id = R.id.tv_pickup_distance;
      TextView tvPickupDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupDistance == null) {
        break missingId;
      }

      id = R.id.tv_pickup_title;
      TextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      return new ItemPickupPointBinding((LinearLayout) rootView, tvPickupDistance, tvPickupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
