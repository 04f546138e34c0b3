/*
 * Binds the item_slider_star_banner layout: a CardView root with a content area, chevron and image
 * views, a star info container, and title and text views. inflate builds the tree and calls bind,
 * which looks up six children by id in a fixed order. It stops at the first one missing and throws
 * a NullPointerException that names it. The root itself is exposed twice, as getRoot and as
 * container.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemSliderStarBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout starInfoContainer;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemSliderStarBannerBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull RelativeLayout content, @NonNull ImageView ivChevron, @NonNull ImageView ivImage,
      @NonNull RelativeLayout starInfoContainer, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.ivChevron = ivChevron;
    this.ivImage = ivImage;
    this.starInfoContainer = starInfoContainer;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderStarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderStarBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_star_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderStarBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each lookup assigns id first, so a break leaves the id that failed. For example, if content,
    // iv_chevron and iv_image exist but star_info_container does not, the error names
    // star_info_container, and tvText and tvTitle are never searched.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if children are missing.
      CardView container = (CardView) rootView;

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.star_info_container;
      RelativeLayout starInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (starInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSliderStarBannerBinding((CardView) rootView, container, content, ivChevron,
          ivImage, starInfoContainer, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
