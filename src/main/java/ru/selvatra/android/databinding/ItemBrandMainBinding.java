/*
 * Binds the item_brand_main layout, a CardView root with one ImageView, exposing the card both as
 * rootView and as rvCardsFamily.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemBrandMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found under the id card_image rather than an id matching this field's name, so renaming that
   * layout id means changing the lookup in bind.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Same CardView as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CardView rvCardsFamily;

  private ItemBrandMainBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull CardView rvCardsFamily) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvCardsFamily = rvCardsFamily;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; attaching happens only through addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_brand_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // A layout without card_image makes bind break with id equal to R.id.card_image, so the
      // error names card_image rather than ivImage.
      id = R.id.card_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      CardView rvCardsFamily = (CardView) rootView;

      return new ItemBrandMainBinding((CardView) rootView, ivImage, rvCardsFamily);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
