/*
 * Binds the item_social_feed layout, a CardView root holding iv_feed, iv_image and tv_text.
 * inflate builds the tree and bind finds those three by id in order, throwing a
 * NullPointerException that names the first missing one. rvCardsFamily is not a child but the root
 * itself.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemSocialFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final CardView rvCardsFamily;

  @NonNull
  public final TextView tvText;

  private ItemSocialFeedBinding(@NonNull CardView rootView, @NonNull ImageView ivFeed,
      @NonNull ImageView ivImage, @NonNull CardView rvCardsFamily, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivFeed = ivFeed;
    this.ivImage = ivImage;
    this.rvCardsFamily = rvCardsFamily;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach false only borrows the parent's layout params, and addView
    // attaches when requested.
    View root = inflater.inflate(R.layout.item_social_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialFeedBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_feed;
      ImageView ivFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivFeed == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast sits between lookups, so a missing iv_feed or iv_image is reported before a wrong
      // root type raises ClassCastException.
      CardView rvCardsFamily = (CardView) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSocialFeedBinding((CardView) rootView, ivFeed, ivImage, rvCardsFamily, tvText);
    }
    // getResourceName resolves the failed id into a full resource name for the message. For
    // example, it names tv_text when only the two images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
