/*
 * Binds the main screen layout, rooted in a CoordinatorLayout, to its cart and search buttons, a
 * cart container with a count text, a RecyclerView, a TabLayout and a CollapsingToolbarLayout. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each of the seven
 * children in a fixed order, then either builds the binding or throws with the name of the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.selvatra.android.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to CoordinatorLayout only after the seven lookups pass.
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
  public final RecyclerView rvMainItems;

  @NonNull
  public final TabLayout tabsMain;

  /**
   * A CollapsingToolbarLayout, not a Toolbar; the view with id toolbar2 must be of that type or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar2;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton bnCart,
      @NonNull ImageButton bnSearch, @NonNull FrameLayout cartElemContainer,
      @NonNull RecyclerView rvMainItems, @NonNull TabLayout tabsMain,
      @NonNull CollapsingToolbarLayout toolbar2, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.rvMainItems = rvMainItems;
    this.tabsMain = tabsMain;
    this.toolbar2 = toolbar2;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order. With both bn_search and tv_cart_count missing, the error names
      // bn_search.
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

      id = R.id.rv_main_items;
      RecyclerView rvMainItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMainItems == null) {
        break missingId;
      }

      id = R.id.tabs_main;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      CollapsingToolbarLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // Every child is non-null here; a root that is not a CoordinatorLayout still fails at this
      // cast with ClassCastException.
      return new FragmentMainBinding((CoordinatorLayout) rootView, bnCart, bnSearch,
          cartElemContainer, rvMainItems, tabsMain, toolbar2, tvCartCount);
    }
    // id holds the failed lookup, and getResourceName renders it as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
