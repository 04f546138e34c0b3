/*
 * Wraps the view tree of the fragment_market_map layout in one object whose final fields point at
 * its named child views, so callers reach them without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods or passes an already inflated tree to bind.
 * Both paths end in bind, which resolves each id in turn and hands the results to the private
 * constructor. Because bind throws when any id is absent, an instance only exists when every field
 * holds a view, and the fields never change afterwards.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;

/**
 * Implements ViewBinding so code written against that interface can ask for the root through
 * getRoot without knowing this concrete layout.
 */
public final class FragmentMarketMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * CoordinatorLayout, so a tree whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields are final and set once in the constructor, but the views they point at stay
   * mutable, so callers change text, visibility and listeners through these references.
   */
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final FrameLayout flGeolocation;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the element with id iv_image must
   * be that class or a subclass; a plain ImageView under that id makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  /**
   * Typed as plain View, so any view class may carry this id without failing the cast in bind; the
   * same holds for line2 and line3.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final FrameLayout marketInfoContainer;

  @NonNull
  public final FrameLayout nsv;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final LinearLayout phoneContainer2;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final LinearLayout shopsContainer;

  @NonNull
  public final LinearLayout timeWorksContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistanceToPoint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvTimeWorks;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * relies on bind having already rejected every null.
   */
  private FragmentMarketMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressContainer, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout distanceContainer, @NonNull FrameLayout flGeolocation,
      @NonNull CircleImageView ivImage, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull FrameLayout marketInfoContainer, @NonNull FrameLayout nsv,
      @NonNull LinearLayout phoneContainer, @NonNull LinearLayout phoneContainer2,
      @NonNull RecyclerView rvShops, @NonNull LinearLayout shopsContainer,
      @NonNull LinearLayout timeWorksContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDistanceToPoint, @NonNull TextView tvPhone,
      @NonNull TextView tvPhone2, @NonNull TextView tvTimeWorks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.appBar = appBar;
    this.distanceContainer = distanceContainer;
    this.flGeolocation = flGeolocation;
    this.ivImage = ivImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.marketInfoContainer = marketInfoContainer;
    this.nsv = nsv;
    this.phoneContainer = phoneContainer;
    this.phoneContainer2 = phoneContainer2;
    this.rvShops = rvShops;
    this.shopsContainer = shopsContainer;
    this.timeWorksContainer = timeWorksContainer;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDistanceToPoint = tvDistanceToPoint;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvTimeWorks = tvTimeWorks;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, typed as CoordinatorLayout rather than plain View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater ignores the root's layout
   * attributes; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMarketMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but false for attachToRoot, so the root's layout attributes
   * become parameters suited to parent without adding it yet; the add happens below only on
   * request, and bind runs in both cases.
   */
  @NonNull
  public static FragmentMarketMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_map, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; when
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id with ViewBindings.findChildViewById in the order the fields are
   * declared and stops at the first lookup that returns null. The labelled block gives every
   * missing case one shared exit: break leaves the block with id still holding the id that failed.
   * Example: if neither tv_phone nor tv_title is in the tree, tv_phone is checked first, so the
   * message names tv_phone only.
   */
  @NonNull
  public static FragmentMarketMapBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still in scope after a break.
    int id;
    missingId: {
      id = R.id.address_container;
      // The local's declared type sets the cast applied to the generic lookup result, so a view of
      // the wrong class under this id throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.fl_geolocation;
      FrameLayout flGeolocation = ViewBindings.findChildViewById(rootView, id);
      if (flGeolocation == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.market_info_container;
      FrameLayout marketInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoContainer == null) {
        break missingId;
      }

      id = R.id.nsv;
      FrameLayout nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_container2;
      LinearLayout phoneContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer2 == null) {
        break missingId;
      }

      id = R.id.rv_shops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.shops_container;
      LinearLayout shopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopsContainer == null) {
        break missingId;
      }

      id = R.id.time_works_container;
      LinearLayout timeWorksContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeWorksContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance_to_point;
      TextView tvDistanceToPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToPoint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_time_works;
      TextView tvTimeWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWorks == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the root passed to
      // bind to be a CoordinatorLayout.
      return new FragmentMarketMapBinding((CoordinatorLayout) rootView, addressContainer, appBar,
          distanceContainer, flGeolocation, ivImage, line1, line2, line3, marketInfoContainer, nsv,
          phoneContainer, phoneContainer2, rvShops, shopsContainer, timeWorksContainer, toolbar,
          tvAddress, tvDistanceToPoint, tvPhone, tvPhone2, tvTimeWorks, tvTitle);
    }
    // getResourceName turns the failing numeric id into its package-qualified name, so the message
    // shows a readable entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so no caller is forced to handle it; a tree missing any required
    // view fails at bind time rather than later at a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
