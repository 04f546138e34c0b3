/*
 * Wraps the fragment_special layout in a holder of typed, final view references: a
 * CoordinatorLayout root, a RecyclerView, two image buttons, a frame container, a toolbar and a
 * text view. Both inflate overloads end in bind. bind resolves the six children beneath the given
 * root in a fixed order and builds the holder only after every one is found; otherwise it throws
 * with the name of the first missing id. The instance keeps no other state, and each inflation
 * produces its own instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentSpecialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView blocksRecyclerView;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSearch;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentSpecialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView blocksRecyclerView, @NonNull ImageButton bnCart,
      @NonNull ImageButton bnSearch, @NonNull FrameLayout cartElemContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.blocksRecyclerView = blocksRecyclerView;
    this.bnCart = bnCart;
    this.bnSearch = bnSearch;
    this.cartElemContainer = cartElemContainer;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than the parent, which bind needs for its cast. The parent still supplies layout params, and
    // attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order and stop at the first miss. If bn_cart and bn_search are
    // found but cart_elem_container is not, id still holds R.id.cart_elem_container when the block
    // is left, and toolbar and tv_cart_count are never searched.
    missingId: {
      id = R.id.blocksRecyclerView;
      RecyclerView blocksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (blocksRecyclerView == null) {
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

      // The root itself is not searched by id but cast. bind therefore expects a CoordinatorLayout
      // root and throws ClassCastException for any other view type.
      return new FragmentSpecialBinding((CoordinatorLayout) rootView, blocksRecyclerView, bnCart,
          bnSearch, cartElemContainer, toolbar, tvCartCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
