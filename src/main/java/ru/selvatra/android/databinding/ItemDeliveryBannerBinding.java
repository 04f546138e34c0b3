/*
 * Wraps the item_delivery_banner layout: a FrameLayout root that doubles as bannerContainer,
 * holding the required image iv_delivery_banner. inflate passes the new tree to bind, which casts
 * the root and finds the image by id. When the image is absent, bind throws a NullPointerException
 * naming it.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemDeliveryBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as the root view; bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivDeliveryBanner;

  private ItemDeliveryBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivDeliveryBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivDeliveryBanner = ivDeliveryBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView rather than the inflater, so parent must be non-null whenever
    // it is true.
    View root = inflater.inflate(R.layout.item_delivery_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the image lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if the image is present.
      FrameLayout bannerContainer = (FrameLayout) rootView;

      id = R.id.iv_delivery_banner;
      ImageView ivDeliveryBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryBanner == null) {
        break missingId;
      }

      return new ItemDeliveryBannerBinding((FrameLayout) rootView, bannerContainer,
          ivDeliveryBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
