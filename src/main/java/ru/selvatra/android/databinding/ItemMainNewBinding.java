/*
 * Binds the item_main_new layout, whose CardView root is exposed both through getRoot and as
 * cvCardsFamily, along with two ImageViews, a title container and two TextViews. inflate builds
 * the view and passes it to bind, which casts the root and then looks up the five children in
 * order. If one is missing, bind throws with the first missing id. The two root references share
 * one object, so a change made through either shows through both.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemMainNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final CardView cvCardsFamily;

  @NonNull
  public final ImageView ibAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemMainNewBinding(@NonNull CardView rootView, @NonNull CardView cvCardsFamily,
      @NonNull ImageView ibAction, @NonNull ImageView ivImage,
      @NonNull LinearLayout titleContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCardsFamily = cvCardsFamily;
    this.ibAction = ibAction;
    this.ivImage = ivImage;
    this.titleContainer = titleContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any id is assigned, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view exception. Every break follows an id
      // assignment, which is what lets id be read after the block.
      CardView cvCardsFamily = (CardView) rootView;

      // Children are checked in the order ib_action, iv_image, title_container, tv_description,
      // tv_title, and the exception names the first absent one.
      id = R.id.ib_action;
      ImageView ibAction = ViewBindings.findChildViewById(rootView, id);
      if (ibAction == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvCardsFamily.
      return new ItemMainNewBinding((CardView) rootView, cvCardsFamily, ibAction, ivImage,
          titleContainer, tvDescription, tvTitle);
    }
    // Converts the id to its full resource name so the message shows, for example, id/tv_title
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
