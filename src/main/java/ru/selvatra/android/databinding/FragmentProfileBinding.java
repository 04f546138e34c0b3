/*
 * Maps the fragment_profile layout onto typed fields, including an app bar, a toolbar2 toolbar, a
 * supToolbar frame, auth, cart and settings buttons, a cart count text, a user name text, a
 * NestedScrollView, a RecyclerView and the LinearLayout and FrameLayout containers listed below.
 * Callers get an instance from either inflate overload, which inflates the layout and hands the
 * root to bind, or by calling bind on a view they already have. bind resolves fourteen required
 * IDs one after another and throws naming the first one that is missing, so every field of a
 * returned binding has passed a null check. getRoot returns the RelativeLayout the lookups ran
 * under.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnAuth;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final ImageButton bnSettings;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final LinearLayout containerBnAuth;

  @NonNull
  public final LinearLayout containerControls;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout profileInfoContainer;

  @NonNull
  public final RecyclerView rvProfileItems;

  @NonNull
  public final FrameLayout supToolbar;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores the references and does no
   * checking of its own.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button bnAuth, @NonNull ImageButton bnCart, @NonNull ImageButton bnSettings,
      @NonNull FrameLayout cartElemContainer, @NonNull LinearLayout containerBnAuth,
      @NonNull LinearLayout containerControls, @NonNull NestedScrollView nsv,
      @NonNull LinearLayout profileInfoContainer, @NonNull RecyclerView rvProfileItems,
      @NonNull FrameLayout supToolbar, @NonNull Toolbar toolbar2, @NonNull TextView tvCartCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnAuth = bnAuth;
    this.bnCart = bnCart;
    this.bnSettings = bnSettings;
    this.cartElemContainer = cartElemContainer;
    this.containerBnAuth = containerBnAuth;
    this.containerControls = containerControls;
    this.nsv = nsv;
    this.profileInfoContainer = profileInfoContainer;
    this.rvProfileItems = rvProfileItems;
    this.supToolbar = supToolbar;
    this.toolbar2 = toolbar2;
    this.tvCartCount = tvCartCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root to add
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A passed parent only supplies layout params, and
    // attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves the failing ID in id. With fourteen
    // lookups in a fixed order, only the earliest missing one is reported: if bn_cart and
    // tv_user_name are both absent, app_bar and bn_auth pass, the break fires at bn_cart, and
    // tv_user_name is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_auth;
      Button bnAuth = ViewBindings.findChildViewById(rootView, id);
      if (bnAuth == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      ImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.bn_settings;
      ImageButton bnSettings = ViewBindings.findChildViewById(rootView, id);
      if (bnSettings == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      id = R.id.container_bn_auth;
      LinearLayout containerBnAuth = ViewBindings.findChildViewById(rootView, id);
      if (containerBnAuth == null) {
        break missingId;
      }

      id = R.id.container_controls;
      LinearLayout containerControls = ViewBindings.findChildViewById(rootView, id);
      if (containerControls == null) {
        break missingId;
      }

      id = R.id.nsv;
      // The generic lookup result is cast to NestedScrollView on assignment. A view of another
      // type under nsv therefore throws ClassCastException instead of breaking to the missing-ID
      // path.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.profile_info_container;
      LinearLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_profile_items;
      RecyclerView rvProfileItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileItems == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      FrameLayout supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only once all fourteen lookups pass; a root of
      // another type fails here with ClassCastException.
      return new FragmentProfileBinding((RelativeLayout) rootView, appBar, bnAuth, bnCart,
          bnSettings, cartElemContainer, containerBnAuth, containerControls, nsv,
          profileInfoContainer, rvProfileItems, supToolbar, toolbar2, tvCartCount, tvUserName);
    }
    // getResourceName yields the package:type/name form of the failed ID; if the scroll view were
    // the one missing, the name would end in id/nsv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
