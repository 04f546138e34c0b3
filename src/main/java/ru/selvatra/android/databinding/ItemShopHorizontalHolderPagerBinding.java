/*
 * Wraps an inflated item_shop_horizontal_holder_pager layout: a LinearLayout root with an inner
 * LinearLayout, an ImageView and two TextViews. bind looks up the four children by id and throws
 * with the resource name of the first one missing, so a binding exists only when all four are
 * present.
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

public final class ItemShopHorizontalHolderPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivShopItem;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemShopHorizontalHolderPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout info, @NonNull ImageView ivShopItem, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.info = info;
    this.ivShopItem = ivShopItem;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHorizontalHolderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHorizontalHolderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets its layout params from it but is not attached here. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_horizontal_holder_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHorizontalHolderPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is taken from the com.hbb20 package's R class, not the app's own R, so the lookup
      // matches only a view carrying that id value. If the view is absent, the error message also
      // resolves its name through that resource.
      id = com.hbb20.R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_shop_item;
      ImageView ivShopItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShopItem == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The inner info layout is a separate LinearLayout
      // found as a child, not the root itself.
      return new ItemShopHorizontalHolderPagerBinding((LinearLayout) rootView, info, ivShopItem,
          tvDescription, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
