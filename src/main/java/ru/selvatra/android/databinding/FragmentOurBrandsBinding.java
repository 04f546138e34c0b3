/*
 * Gives typed access to the brands screen layout. It has a coordinator root with a toolbar, search
 * and cart buttons, a cart count label and its container, a controls container, a category tab
 * strip and a content list. The inflate methods inflate the layout and hand the root to bind,
 * which checks the eight children in a fixed order. The object is built only when all eight are
 * present; otherwise an exception names the first missing ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.selvatra.android.R;

public final class FragmentOurBrandsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final LinearLayout containerControls;

  @NonNull
  public final RecyclerView rvBrandsContent;

  @NonNull
  public final TabLayout tlCategories;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private, so only bind creates instances, after every view was found non-null.
   */
  private FragmentOurBrandsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton bnCart, @NonNull ImageButton bnSearch,
      @NonNull FrameLayout cartElemContainer, @NonNull LinearLayout containerControls,
      @NonNull RecyclerView rvBrandsContent, @NonNull TabLayout tlCategories,
      @NonNull Toolbar toolbar, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.containerControls = containerControls;
    this.rvBrandsContent = rvBrandsContent;
    this.tlCategories = tlCategories;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent is applied by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_our_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurBrandsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // On any null lookup, break jumps past the return and id still holds the failing ID. For
    // example, if bn_search is missing, the bn_cart already found is discarded and the message
    // names bn_search.
    missingId: {
      id = R.id.bn_cart;
      // findChildViewById looks through the root's children and their subtrees, not the root
      // itself, and returns null when nothing matches.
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

      id = R.id.container_controls;
      LinearLayout containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.rv_brands_content;
      RecyclerView rvBrandsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandsContent == null) {
        break missingId;
      }

      id = R.id.tl_categories;
      // The generic lookup result is cast to the declared type, so a view of another class under
      // tl_categories throws ClassCastException at this assignment.
      TabLayout tlCategories = ViewBindings.findChildViewById(rootView, id);
      if (tlCategories == null) {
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

      // Throws ClassCastException when the root is not a CoordinatorLayout.
      return new FragmentOurBrandsBinding((CoordinatorLayout) rootView, bnCart, bnSearch,
          cartElemContainer, containerControls, rvBrandsContent, tlCategories, toolbar, tvCartCount);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
