/*
 * Binds the delivery screen layout, R.layout.fragment_delivery, to typed fields. inflate creates
 * the tree and passes its root to bind, which finds each of fourteen child views by id and hands
 * them to the private constructor. bind stops with a NullPointerException naming the first id it
 * fails to find, so every field of a built binding refers to a real view. The root is cast to
 * CoordinatorLayout, which is the type getRoot returns.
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

import ru.selvatra.android.R;

public final class FragmentDeliveryBinding implements ViewBinding {
  /**
   * Root of the bound tree. No public field holds it; only getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final LinearLayout deliveriesContainer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDeliveryTypes;

  @NonNull
  public final RecyclerView rvSelfDeliveryTypes;

  @NonNull
  public final LinearLayout selectCityContainer;

  @NonNull
  public final LinearLayout selectCountryContainer;

  @NonNull
  public final LinearLayout selectDistrictContainer;

  @NonNull
  public final LinearLayout selfDeliveriesContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCityForDelivery;

  @NonNull
  public final TextView tvCityNotSelected;

  @NonNull
  public final TextView tvCountryForDelivery;

  @NonNull
  public final TextView tvDistrictForDelivery;

  /**
   * Stores views that bind has already found. It makes no checks, so callers outside bind cannot
   * create a binding.
   */
  private FragmentDeliveryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull LinearLayout deliveriesContainer,
      @NonNull View line, @NonNull RecyclerView rvDeliveryTypes,
      @NonNull RecyclerView rvSelfDeliveryTypes, @NonNull LinearLayout selectCityContainer,
      @NonNull LinearLayout selectCountryContainer, @NonNull LinearLayout selectDistrictContainer,
      @NonNull LinearLayout selfDeliveriesContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvCityForDelivery, @NonNull TextView tvCityNotSelected,
      @NonNull TextView tvCountryForDelivery, @NonNull TextView tvDistrictForDelivery) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.deliveriesContainer = deliveriesContainer;
    this.line = line;
    this.rvDeliveryTypes = rvDeliveryTypes;
    this.rvSelfDeliveryTypes = rvSelfDeliveryTypes;
    this.selectCityContainer = selectCityContainer;
    this.selectCountryContainer = selectCountryContainer;
    this.selectDistrictContainer = selectDistrictContainer;
    this.selfDeliveriesContainer = selfDeliveriesContainer;
    this.toolbar = toolbar;
    this.tvCityForDelivery = tvCityForDelivery;
    this.tvCityNotSelected = tvCityNotSelected;
    this.tvCountryForDelivery = tvCountryForDelivery;
    this.tvDistrictForDelivery = tvDistrictForDelivery;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not applied against a parent and
   * the root stays unattached.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself. Attaching
    // then happens separately, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and each sets id first. If both line and toolbar are missing,
   * line is checked first and is the only id named in the error.
   */
  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Leaving this block other than through its return can only happen by a break, which means one
    // lookup returned null.
    missingId: {
      id = R.id.banner_container;
      // A null result means no view under rootView has this id. A view of another type under the
      // id throws ClassCastException at this assignment.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.deliveries_container;
      LinearLayout deliveriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveriesContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_delivery_types;
      RecyclerView rvDeliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryTypes == null) {
        break missingId;
      }

      id = R.id.rv_self_delivery_types;
      RecyclerView rvSelfDeliveryTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvSelfDeliveryTypes == null) {
        break missingId;
      }

      id = R.id.select_city_container;
      LinearLayout selectCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCityContainer == null) {
        break missingId;
      }

      id = R.id.select_country_container;
      LinearLayout selectCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryContainer == null) {
        break missingId;
      }

      id = R.id.select_district_container;
      LinearLayout selectDistrictContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrictContainer == null) {
        break missingId;
      }

      id = R.id.self_deliveries_container;
      LinearLayout selfDeliveriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfDeliveriesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city_for_delivery;
      TextView tvCityForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCityForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_city_not_selected;
      TextView tvCityNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNotSelected == null) {
        break missingId;
      }

      id = R.id.tv_country_for_delivery;
      TextView tvCountryForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_district_for_delivery;
      TextView tvDistrictForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictForDelivery == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups pass. A root of the wrong type
      // therefore surfaces as ClassCastException only when every id was found.
      return new FragmentDeliveryBinding((CoordinatorLayout) rootView, bannerContainer,
          deliveriesContainer, line, rvDeliveryTypes, rvSelfDeliveryTypes, selectCityContainer,
          selectCountryContainer, selectDistrictContainer, selfDeliveriesContainer, toolbar,
          tvCityForDelivery, tvCityNotSelected, tvCountryForDelivery, tvDistrictForDelivery);
    }
    // Turns the id of the failed lookup into its resource name, so the NullPointerException
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
