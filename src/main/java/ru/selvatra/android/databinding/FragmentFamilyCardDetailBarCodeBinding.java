/*
 * Binds the fragment_family_card_detail_bar_code layout to typed public fields: a LinearLayout
 * root holding a detail container, a barcode image and two text views. inflate creates the tree
 * and hands its root to bind. bind finds the four children in field order and builds the binding
 * only if all of them are present. The root is cast to LinearLayout only after the lookups, so a
 * missing child is reported before a wrong root type could be.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFamilyCardDetailBarCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCardDetail;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final TextView tvFamilyCardNumber;

  @NonNull
  public final TextView tvUsageLimitations;

  private FragmentFamilyCardDetailBarCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerCardDetail, @NonNull ImageView ivBarCode,
      @NonNull TextView tvFamilyCardNumber, @NonNull TextView tvUsageLimitations) {
    this.rootView = rootView;
    this.containerCardDetail = containerCardDetail;
    this.ivBarCode = ivBarCode;
    this.tvFamilyCardNumber = tvFamilyCardNumber;
    this.tvUsageLimitations = tvUsageLimitations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyCardDetailBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyCardDetailBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // inflate still returns the root itself; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_family_card_detail_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyCardDetailBarCodeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.container_card_detail;
      // container_card_detail is looked up among the root's descendants rather than taken from the
      // root, so unlike in the card layout it is a separate view from rootView.
      LinearLayout containerCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerCardDetail == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.tv_family_card_number;
      TextView tvFamilyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_usage_limitations;
      TextView tvUsageLimitations = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageLimitations == null) {
        break missingId;
      }

      return new FragmentFamilyCardDetailBarCodeBinding((LinearLayout) rootView, containerCardDetail,
          ivBarCode, tvFamilyCardNumber, tvUsageLimitations);
    }
    // The first null lookup breaks here with id still set to that view's id, so a layout without
    // iv_bar_code yields a message naming iv_bar_code, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
