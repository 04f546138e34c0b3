/*
 * Binds the collection layout to typed fields: its CoordinatorLayout root, app bar, collapsing
 * CustomToolbarLayout, header image, item list, and cart and search buttons. inflate builds the
 * tree and calls bind, which resolves each child by id in a fixed order and fails on the first one
 * not found. The root is reachable both through getRoot and through the public root field, which
 * refer to the same object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.CustomToolbarLayout;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  /**
   * Typed as the app's CustomToolbarLayout, so the layout must use that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ImageView ivCollectionImage;

  /**
   * Same object as rootView, filled by a cast in bind rather than by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTitleToolbar;

  private FragmentCollectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton bnCart, @NonNull ImageButton bnSearch,
      @NonNull FrameLayout cartElemContainer, @NonNull CustomToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerImage, @NonNull ImageView ivCollectionImage,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar,
      @NonNull TextView tvCartCount, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.containerImage = containerImage;
    this.ivCollectionImage = ivCollectionImage;
    this.root = root;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only informing layout params. The view joins parent
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a view added above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup except the root's ends in a null check that breaks out of this block. id always
    // holds the most recent id tried, which is the missing one when control reaches the code after
    // the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      ImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.bn_search;
      ImageButton bnSearch = ViewBindings.findChildViewById(rootView, id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CustomToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.iv_collection_image;
      ImageView ivCollectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionImage == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root view cannot be found by id. It is
      // cast directly instead, with no null check, and id is left unchanged.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // If rv_items is missing, id now names it and the error reads '... ID:
      // <package>:id/rv_items', even though the root cast above has already succeeded.
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The same cast as for root is repeated for the rootView argument, so rootView and root end
      // up equal.
      return new FragmentCollectionBinding((CoordinatorLayout) rootView, appBar, bnCart, bnSearch,
          cartElemContainer, collapsingToolbar, containerImage, ivCollectionImage, root, rvItems,
          toolbar, tvCartCount, tvTitleToolbar);
    }
    // getResources on the root view supplies the resource table used to turn the int id back into
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
