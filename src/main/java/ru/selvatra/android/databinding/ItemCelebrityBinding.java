/*
 * Wraps an inflated item_celebrity layout, whose root is a CardView, and exposes its image, action
 * icon, title and description as typed fields. Both inflate overloads lead into bind, which finds
 * each child by ID and either returns a new instance or throws an exception naming the first ID it
 * could not find. The root also serves as cvCardsFamily, so those two references are always the
 * same object.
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

public final class ItemCelebrityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind reuses the cast root view, so this field always equals getRoot().
   */
  @NonNull
  public final CardView cvCardsFamily;

  @NonNull
  public final ImageView ibAction;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemCelebrityBinding(@NonNull CardView rootView, @NonNull CardView cvCardsFamily,
      @NonNull ImageView ibAction, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCardsFamily = cvCardsFamily;
    this.ibAction = ibAction;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching; the attach happens below, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_celebrity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCelebrityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // block, so the code after it reports exactly the first missing view.
    missingId: {
      // This cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a CardView.
      CardView cvCardsFamily = (CardView) rootView;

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

      return new ItemCelebrityBinding((CardView) rootView, cvCardsFamily, ibAction, ivImage,
          tvDescription, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
