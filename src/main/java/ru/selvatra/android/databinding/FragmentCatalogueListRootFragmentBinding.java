/*
 * Wraps the views of the fragment_catalogue_list_root_fragment layout, rooted at a
 * CoordinatorLayout, in typed fields. Inflating goes through bind, which looks up eleven required
 * children by id in a fixed order. bind stops at the first one missing with a NullPointerException
 * that names it, and otherwise passes all of them to the private constructor. Several ids, among
 * them bn_cart, toolbar and tv_cart_count, also occur in the catalogue layout; each lookup
 * searches only under the root passed in, so matching ids in the two layouts do not collide.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCatalogueListRootFragmentBinding implements ViewBinding {
  /**
   * Same object bind received, cast to CoordinatorLayout; getRoot exposes it for the ViewBinding
   * interface.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final FrameLayout catalogueListContainer;

  @NonNull
  public final LinearLayout containerControls;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShopItems;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvShopItemsCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private FragmentCatalogueListRootFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull ImageButton bnCart,
      @NonNull ImageButton bnSearch, @NonNull FrameLayout cartElemContainer,
      @NonNull FrameLayout catalogueListContainer, @NonNull LinearLayout containerControls,
      @NonNull androidx.recyclerview.widget.RecyclerView rvShopItems,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvCartCount,
      @NonNull TextView tvShopItemsCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.catalogueListContainer = catalogueListContainer;
    this.containerControls = containerControls;
    this.rvShopItems = rvShopItems;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueListRootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueListRootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gets layout params from it
    // without attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_catalogue_list_root_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueListRootFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // app_bar is checked first, so with several children absent the error names app_bar or
      // whichever comes earliest in this order.
      id = R.id.app_bar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.catalogue_list_container;
      FrameLayout catalogueListContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogueListContainer == null) {
        break missingId;
      }

      id = R.id.container_controls;
      LinearLayout containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.rv_shop_items;
      androidx.recyclerview.widget.RecyclerView rvShopItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShopItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_items_count;
      TextView tvShopItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups pass and throws ClassCastException if rootView
      // is not a CoordinatorLayout, for example a view that holds this layout rather than being
      // its root.
      return new FragmentCatalogueListRootFragmentBinding((CoordinatorLayout) rootView, appBar,
          bnCart, bnSearch, cartElemContainer, catalogueListContainer, containerControls,
          rvShopItems, toolbar, tvCartCount, tvShopItemsCount, tvTitle);
    }
    // Example: if tv_title alone is missing, the ten earlier lookups pass, id is left at
    // R.id.tv_title, and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
