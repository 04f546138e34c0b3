/*
 * Binds the item_brand_desc layout to thirteen public fields: a LinearLayout root holding brand
 * image, logo and subscribe views, plus an ExpandableTextView with a more view. inflate produces
 * the tree and passes it to bind. bind resolves twelve children by id in field order and takes
 * containerBrand from the root itself. The first id not found stops the chain and is reported by
 * resource name, so either every field is set or no binding is returned.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.blogc.android.views.ExpandableTextView;

import ru.selvatra.android.R;

public final class ItemBrandDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandSubscribeTitle;

  /**
   * Typed as plain View, so any view class may carry this id, and callers get no widget-specific
   * methods without a cast.
   */
  @NonNull
  public final View brandToolbarSpace;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of searching.
   */
  @NonNull
  public final LinearLayout containerBrand;

  @NonNull
  public final LinearLayout containerBrandInfo;

  @NonNull
  public final FrameLayout containerBrandInfoLogo;

  @NonNull
  public final LinearLayout containerBrandSubscribe;

  @NonNull
  public final FrameLayout containerDetailText;

  @NonNull
  public final ImageView ivBrandInfoImage;

  @NonNull
  public final ImageView ivBrandInfoLogo;

  @NonNull
  public final ImageView ivBrandInfoLogoInImage;

  @NonNull
  public final ImageView ivStatusSubscribe;

  /**
   * Resolved through the generic findChildViewById, so the view under tv_brand_info_detail must
   * really be an ExpandableTextView, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvBrandInfoDetail;

  @NonNull
  public final TextView tvMore;

  /**
   * Takes every view already resolved by bind. It is private, so instances come only from bind,
   * which returns only after all lookups are non-null.
   */
  private ItemBrandDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandSubscribeTitle, @NonNull View brandToolbarSpace,
      @NonNull LinearLayout containerBrand, @NonNull LinearLayout containerBrandInfo,
      @NonNull FrameLayout containerBrandInfoLogo,
      @NonNull LinearLayout containerBrandSubscribe, @NonNull FrameLayout containerDetailText,
      @NonNull ImageView ivBrandInfoImage, @NonNull ImageView ivBrandInfoLogo,
      @NonNull ImageView ivBrandInfoLogoInImage, @NonNull ImageView ivStatusSubscribe,
      @NonNull ExpandableTextView tvBrandInfoDetail, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.brandSubscribeTitle = brandSubscribeTitle;
    this.brandToolbarSpace = brandToolbarSpace;
    this.containerBrand = containerBrand;
    this.containerBrandInfo = containerBrandInfo;
    this.containerBrandInfoLogo = containerBrandInfoLogo;
    this.containerBrandSubscribe = containerBrandSubscribe;
    this.containerDetailText = containerDetailText;
    this.ivBrandInfoImage = ivBrandInfoImage;
    this.ivBrandInfoLogo = ivBrandInfoLogo;
    this.ivBrandInfoLogoInImage = ivBrandInfoLogoInImage;
    this.ivStatusSubscribe = ivStatusSubscribe;
    this.tvBrandInfoDetail = tvBrandInfoDetail;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView step below attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_brand_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order matches the field order. If, say, brand_toolbar_space is missing, the
      // title lookup has already succeeded, id now holds R.id.brand_toolbar_space and the later
      // ids are never checked, so only the first missing view is reported.
      id = R.id.brand_subscribe_title;
      TextView brandSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.brand_toolbar_space;
      View brandToolbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (brandToolbarSpace == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so no missing-view error can come from this
      // field; a non-LinearLayout root throws ClassCastException here.
      LinearLayout containerBrand = (LinearLayout) rootView;

      id = R.id.container_brand_info;
      LinearLayout containerBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerBrandInfo == null) {
        break missingId;
      }

      id = R.id.container_brand_info_logo;
      FrameLayout containerBrandInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (containerBrandInfoLogo == null) {
        break missingId;
      }

      id = R.id.container_brand_subscribe;
      LinearLayout containerBrandSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (containerBrandSubscribe == null) {
        break missingId;
      }

      id = R.id.container_detail_text;
      FrameLayout containerDetailText = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailText == null) {
        break missingId;
      }

      id = R.id.iv_brand_info_image;
      ImageView ivBrandInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandInfoImage == null) {
        break missingId;
      }

      id = R.id.iv_brand_info_logo;
      ImageView ivBrandInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandInfoLogo == null) {
        break missingId;
      }

      id = R.id.iv_brand_info_logo_in_image;
      ImageView ivBrandInfoLogoInImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandInfoLogoInImage == null) {
        break missingId;
      }

      id = R.id.iv_status_subscribe;
      ImageView ivStatusSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_brand_info_detail;
      ExpandableTextView tvBrandInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfoDetail == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every field of the new binding
      // is set.
      return new ItemBrandDescBinding((LinearLayout) rootView, brandSubscribeTitle,
          brandToolbarSpace, containerBrand, containerBrandInfo, containerBrandInfoLogo,
          containerBrandSubscribe, containerDetailText, ivBrandInfoImage, ivBrandInfoLogo,
          ivBrandInfoLogoInImage, ivStatusSubscribe, tvBrandInfoDetail, tvMore);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
