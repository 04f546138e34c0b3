/*
 * Binds the item_track_order_detail layout, a LinearLayout root with one TextView. bind makes its
 * single lookup without the labeled-block pattern, since there is just one id to report. Both
 * inflate overloads end in bind, so a missing tv_detail fails when the binding is created.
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

public final class ItemTrackOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  private ItemTrackOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation that still uses the parent's layout params; attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_track_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackOrderDetailBinding bind(@NonNull View rootView) {
    TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
    if (tvDetail == null) {
      // Turns the integer id into its package:type/entry name for the exception text.
      String missingId = rootView.getResources().getResourceName(R.id.tv_detail);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout makes this cast throw.
    return new ItemTrackOrderDetailBinding((LinearLayout) rootView, tvDetail);
  }
}
