/*
 * Binds layout item_shop_item_holder, a LinearLayout root holding a LoopingViewPager, an
 * ImageView, a CheckBox and four TextViews, to final, typed fields. inflate creates the tree and
 * passes it to bind. bind finds the seven children by id and throws naming the first missing one;
 * only after all are found does it cast the root to LinearLayout.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;

import ru.selvatra.android.R;

public final class ItemShopItemHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInWishList;

  @NonNull
  public final CheckBox tvNewOrDiscount;

  @NonNull
  public final TextView tvShopItemCost;

  @NonNull
  public final TextView tvShopItemDescription;

  @NonNull
  public final TextView tvShopItemOldCost;

  @NonNull
  public final TextView tvShopItemTitle;

  /**
   * LoopingViewPager comes from the com.asksira.loopingviewpager library; the lookup casts to it,
   * so the view with id vp_images must be that class or a subclass.
   */
  @NonNull
  public final LoopingViewPager vpImages;

  /**
   * Called only from bind, once all seven views are known to exist.
   */
  private ItemShopItemHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInWishList,
      @NonNull CheckBox tvNewOrDiscount, @NonNull TextView tvShopItemCost,
      @NonNull TextView tvShopItemDescription, @NonNull TextView tvShopItemOldCost,
      @NonNull TextView tvShopItemTitle, @NonNull LoopingViewPager vpImages) {
    this.rootView = rootView;
    this.ivInWishList = ivInWishList;
    this.tvNewOrDiscount = tvNewOrDiscount;
    this.tvShopItemCost = tvShopItemCost;
    this.tvShopItemDescription = tvShopItemDescription;
    this.tvShopItemOldCost = tvShopItemOldCost;
    this.tvShopItemTitle = tvShopItemTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller attaches the returned root.
   */
  @NonNull
  public static ItemShopItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root rather than parent;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_shop_item_holder, parent, false);
    // Manual attach; a null parent with true here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call performs the seven lookups afresh and returns a new binding; it holds no cache.
   */
  @NonNull
  public static ItemShopItemHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor call and lands on the exception, with id
    // naming the lookup that failed.
    missingId: {
      // Order matters only for the error: if iv_in_wishList and vp_images were both absent,
      // iv_in_wishList is reported.
      id = R.id.iv_in_wishList;
      ImageView ivInWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivInWishList == null) {
        break missingId;
      }

      id = R.id.tv_new_or_discount;
      CheckBox tvNewOrDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrDiscount == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_cost;
      TextView tvShopItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_description;
      TextView tvShopItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_old_cost;
      TextView tvShopItemOldCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemOldCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_item_title;
      TextView tvShopItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemTitle == null) {
        break missingId;
      }

      id = R.id.vp_images;
      LoopingViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new ItemShopItemHolderBinding((LinearLayout) rootView, ivInWishList, tvNewOrDiscount,
          tvShopItemCost, tvShopItemDescription, tvShopItemOldCost, tvShopItemTitle, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
