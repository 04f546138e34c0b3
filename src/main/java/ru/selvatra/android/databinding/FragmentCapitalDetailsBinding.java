/*
 * Ties the fragment_capital_details layout to typed fields so callers can reach its views without
 * doing their own lookups. A caller either uses an inflate method, which inflates the layout and
 * passes the root to bind, or calls bind on a tree that is already inflated. bind searches for
 * each required ID in a fixed order and hands the views it finds to the private constructor, which
 * sets every final field once. If a view is missing, binding stops with a NullPointerException
 * naming the first absent ID, so a partly filled binding is never returned.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.selvatra.android.R;

public final class FragmentCapitalDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as container, because
   * bind uses the root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bnBackArrow;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by ID. bind assigns the root view itself here, so this field always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final NestedScrollView containerDetail;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final FrameLayout controls;

  @NonNull
  public final ImageView ivCapitalImage;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout toolbar2;

  @NonNull
  public final TextView tvCapitalDetailCountry;

  @NonNull
  public final TextView tvCapitalDetailCountryToolbar;

  @NonNull
  public final TextView tvCapitalDetailDescription;

  @NonNull
  public final TextView tvCapitalDetailName;

  @NonNull
  public final TextView tvCapitalDetailNameToolbar;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Private, so bind is the only way to build an instance. Every argument has therefore passed its
   * null check before it reaches a field.
   */
  private FragmentCapitalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bnBackArrow, @NonNull ImageButton bnCart,
      @NonNull FrameLayout cartElemContainer, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull NestedScrollView containerDetail,
      @NonNull FrameLayout containerImage, @NonNull FrameLayout controls,
      @NonNull ImageView ivCapitalImage, @NonNull RecyclerView rvItems,
      @NonNull LinearLayout toolbar2, @NonNull TextView tvCapitalDetailCountry,
      @NonNull TextView tvCapitalDetailCountryToolbar, @NonNull TextView tvCapitalDetailDescription,
      @NonNull TextView tvCapitalDetailName, @NonNull TextView tvCapitalDetailNameToolbar,
      @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnBackArrow = bnBackArrow;
    this.bnCart = bnCart;
    this.cartElemContainer = cartElemContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.containerDetail = containerDetail;
    this.containerImage = containerImage;
    this.controls = controls;
    this.ivCapitalImage = ivCapitalImage;
    this.rvItems = rvItems;
    this.toolbar2 = toolbar2;
    this.tvCapitalDetailCountry = tvCapitalDetailCountry;
    this.tvCapitalDetailCountryToolbar = tvCapitalDetailCountryToolbar;
    this.tvCapitalDetailDescription = tvCapitalDetailDescription;
    this.tvCapitalDetailName = tvCapitalDetailName;
    this.tvCapitalDetailNameToolbar = tvCapitalDetailNameToolbar;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * be resolved against.
   */
  @NonNull
  public static FragmentCapitalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed only so the inflater can build the root's layout params; attaching is always
   * done afterwards with addView. That call is made directly on parent, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentCapitalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_capital_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so at any break it holds exactly the ID that was not found. The
   * order of the checks decides which view is reported. For example, if app_bar is present but
   * bn_back_arrow is not, id is left at R.id.bn_back_arrow and the views after it are never
   * searched.
   */
  @NonNull
  public static FragmentCapitalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labelled block to the shared error path below. Only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_back_arrow;
      ImageView bnBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnBackArrow == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      ImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. If the root is some other type, this
      // throws ClassCastException rather than the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.container_detail;
      NestedScrollView containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.controls;
      FrameLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.iv_capital_image;
      ImageView ivCapitalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCapitalImage == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      LinearLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_capital_detail_country;
      TextView tvCapitalDetailCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalDetailCountry == null) {
        break missingId;
      }

      id = R.id.tv_capital_detail_country_toolbar;
      TextView tvCapitalDetailCountryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalDetailCountryToolbar == null) {
        break missingId;
      }

      id = R.id.tv_capital_detail_description;
      TextView tvCapitalDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_capital_detail_name;
      TextView tvCapitalDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalDetailName == null) {
        break missingId;
      }

      id = R.id.tv_capital_detail_name_toolbar;
      TextView tvCapitalDetailNameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalDetailNameToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and container receive the
      // same object.
      return new FragmentCapitalDetailsBinding((CoordinatorLayout) rootView, appBar, bnBackArrow,
          bnCart, cartElemContainer, collapsingToolbar, container, containerDetail, containerImage,
          controls, ivCapitalImage, rvItems, toolbar2, tvCapitalDetailCountry,
          tvCapitalDetailCountryToolbar, tvCapitalDetailDescription, tvCapitalDetailName,
          tvCapitalDetailNameToolbar, tvCartCount);
    }
    // getResourceName gives the full form, e.g. "ru.selvatra.android:id/bn_cart" when bn_cart is the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resolved name and propagates to whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
