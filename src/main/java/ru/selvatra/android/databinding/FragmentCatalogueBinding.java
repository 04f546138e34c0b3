/*
 * Wraps the views of the fragment_catalogue layout in typed fields so callers use them without id
 * lookups of their own. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up each required child by id in a fixed order and calls the private constructor only after
 * all are found, so any instance has every field set. The first child not found ends binding with
 * a NullPointerException naming its id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentCatalogueBinding implements ViewBinding {
  /**
   * Same object bind was given, cast to its layout type; getRoot returns it to satisfy
   * ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCatalogueMainList;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabsCatalogue;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  private FragmentCatalogueBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton bnCart,
      @NonNull ImageButton bnSearch, @NonNull FrameLayout cartElemContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView rvCatalogueMainList,
      @NonNull com.google.android.material.tabs.TabLayout tabsCatalogue,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.rvCatalogueMainList = rvCatalogueMainList;
    this.tabsCatalogue = tabsCatalogue;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and the root's layout attributes get
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false lets it build layout params from parent
    // while addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.rv_catalogue_main_list;
      androidx.recyclerview.widget.RecyclerView rvCatalogueMainList = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogueMainList == null) {
        break missingId;
      }

      id = R.id.tabs_catalogue;
      com.google.android.material.tabs.TabLayout tabsCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tabsCatalogue == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentCatalogueBinding((CoordinatorLayout) rootView, bnCart, bnSearch,
          cartElemContainer, rvCatalogueMainList, tabsCatalogue, toolbar, tvCartCount);
    }
    // Example: with bn_cart found and bn_search absent, id is R.id.bn_search, later ids are never
    // checked, and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
