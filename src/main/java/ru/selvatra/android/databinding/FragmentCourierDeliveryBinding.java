/*
 * Gives typed access to the views of the courier delivery layout. inflate builds the view tree
 * from R.layout.fragment_courier_delivery and hands the root to bind. bind looks up every required
 * child by id and passes them all to the private constructor. A caller either inflates a new tree
 * or binds one that already exists, then reads the public final fields, which never change
 * afterwards. bind stops with a NullPointerException naming the first id it cannot find, so a
 * built binding never holds a null view, and the root must be a RelativeLayout because both
 * rootView and container are that root cast to that type.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

/**
 * Holds one reference per bound view. Instances come only from bind, since the constructor is
 * private.
 */
public final class FragmentCourierDeliveryBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and returned by getRoot. bind passes the same cast
   * root here and to the public container field, so both refer to one view object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bnCheckoutLine;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final ConstraintLayout clCallInAnHour;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clStreet;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTitlesInput;

  /**
   * Not found by id: bind fills it with rootView itself, so container and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final LinearLayout dateTimeContainer;

  @NonNull
  public final ConstraintLayout deliveryAddressContainer;

  @NonNull
  public final LinearLayout deliveryAddressesContainer;

  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etHouse;

  @NonNull
  public final EditText etHousing;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlReselectedAddress;

  @NonNull
  public final RecyclerView rvDeliveryAddresses;

  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvAppendAddress;

  @NonNull
  public final TextView tvCityForDelivery;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHousing;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSelectedRegion;

  @NonNull
  public final TextView tvSelectedTime;

  @NonNull
  public final TextView tvStreetName;

  @NonNull
  public final View viewDateLine;

  @NonNull
  public final View viewInactiveLineBottom;

  /**
   * Only stores views that bind has already found and checked. It does no lookups or null checks
   * of its own, so every guarantee about these fields comes from bind.
   */
  private FragmentCourierDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bnCheckoutLine, @NonNull Button bnContinue,
      @NonNull ConstraintLayout clCallInAnHour, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clStreet, @NonNull ConstraintLayout clTime,
      @NonNull ConstraintLayout clTitlesInput, @NonNull RelativeLayout container,
      @NonNull LinearLayout continueContainer, @NonNull LinearLayout dateTimeContainer,
      @NonNull ConstraintLayout deliveryAddressContainer,
      @NonNull LinearLayout deliveryAddressesContainer, @NonNull EditText etApartment,
      @NonNull EditText etHouse, @NonNull EditText etHousing, @NonNull ImageView ivChevron,
      @NonNull ImageView ivCountryFlag, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlReselectedAddress, @NonNull RecyclerView rvDeliveryAddresses,
      @NonNull Switch swNotification, @NonNull Toolbar toolbar, @NonNull TextView tvAddressStreet,
      @NonNull TextView tvApartment, @NonNull TextView tvAppendAddress,
      @NonNull TextView tvCityForDelivery, @NonNull TextView tvDeliveryCost,
      @NonNull TextView tvHouse, @NonNull TextView tvHousing, @NonNull TextView tvSelectedDate,
      @NonNull TextView tvSelectedRegion, @NonNull TextView tvSelectedTime,
      @NonNull TextView tvStreetName, @NonNull View viewDateLine,
      @NonNull View viewInactiveLineBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCheckoutLine = bnCheckoutLine;
    this.bnContinue = bnContinue;
    this.clCallInAnHour = clCallInAnHour;
    this.clDate = clDate;
    this.clStreet = clStreet;
    this.clTime = clTime;
    this.clTitlesInput = clTitlesInput;
    this.container = container;
    this.continueContainer = continueContainer;
    this.dateTimeContainer = dateTimeContainer;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.deliveryAddressesContainer = deliveryAddressesContainer;
    this.etApartment = etApartment;
    this.etHouse = etHouse;
    this.etHousing = etHousing;
    this.ivChevron = ivChevron;
    this.ivCountryFlag = ivCountryFlag;
    this.nsv = nsv;
    this.rlReselectedAddress = rlReselectedAddress;
    this.rvDeliveryAddresses = rvDeliveryAddresses;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
    this.tvAddressStreet = tvAddressStreet;
    this.tvApartment = tvApartment;
    this.tvAppendAddress = tvAppendAddress;
    this.tvCityForDelivery = tvCityForDelivery;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvHouse = tvHouse;
    this.tvHousing = tvHousing;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSelectedRegion = tvSelectedRegion;
    this.tvSelectedTime = tvSelectedTime;
    this.tvStreetName = tvStreetName;
    this.viewDateLine = viewDateLine;
    this.viewInactiveLineBottom = viewInactiveLineBottom;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, matching the cast
   * made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_ attributes against any
   * parent, and the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentCourierDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. A true attachToParent needs a non-null parent, because
   * parent.addView is called on it.
   */
  @NonNull
  public static FragmentCourierDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent.
    // parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_courier_delivery, parent, false);
    // Attaching by hand after inflation means the layout root, not the parent, is what reaches
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each of the 35 lookups, so when one comes back null, id still holds the missing
   * view's id for the error below. Lookups follow the fixed order shown. For example, if both
   * et_house and toolbar are absent, et_house is checked first, the block breaks there, and only
   * et_house is named. The binding is built only when every lookup succeeds.
   */
  @NonNull
  public static FragmentCourierDeliveryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The labeled block ends in a return, so control falls past it only through a break. The code
    // after the block therefore runs only when a lookup has failed.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById returns null when no view under rootView has this id. The generic result
      // is cast to the declared type on assignment, so a view of another type under this id throws
      // ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_checkout_line;
      View bnCheckoutLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckoutLine == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.cl_call_in_an_hour;
      ConstraintLayout clCallInAnHour = ViewBindings.findChildViewById(rootView, id);
      if (clCallInAnHour == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_street;
      ConstraintLayout clStreet = ViewBindings.findChildViewById(rootView, id);
      if (clStreet == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_titles_input;
      ConstraintLayout clTitlesInput = ViewBindings.findChildViewById(rootView, id);
      if (clTitlesInput == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes the container. The cast runs before the remaining
      // ids are checked, so a root that is not a RelativeLayout throws ClassCastException even if
      // a later id is also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.continue_container;
      LinearLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.date_time_container;
      LinearLayout dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      ConstraintLayout deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
        break missingId;
      }

      id = R.id.delivery_addresses_container;
      LinearLayout deliveryAddressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressesContainer == null) {
        break missingId;
      }

      id = R.id.et_apartment;
      EditText etApartment = ViewBindings.findChildViewById(rootView, id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = ViewBindings.findChildViewById(rootView, id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.et_housing;
      EditText etHousing = ViewBindings.findChildViewById(rootView, id);
      if (etHousing == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_reselected_address;
      RelativeLayout rlReselectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlReselectedAddress == null) {
        break missingId;
      }

      id = R.id.rv_delivery_addresses;
      RecyclerView rvDeliveryAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryAddresses == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      Switch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_street;
      TextView tvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStreet == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_append_address;
      TextView tvAppendAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_for_delivery;
      TextView tvCityForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCityForDelivery == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_housing;
      TextView tvHousing = ViewBindings.findChildViewById(rootView, id);
      if (tvHousing == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_selected_region;
      TextView tvSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRegion == null) {
        break missingId;
      }

      id = R.id.tv_selected_time;
      TextView tvSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTime == null) {
        break missingId;
      }

      id = R.id.tv_street_name;
      TextView tvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.view_date_line;
      View viewDateLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDateLine == null) {
        break missingId;
      }

      id = R.id.view_inactive_line_bottom;
      View viewInactiveLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveLineBottom == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. It is the same object already held in
      // container.
      return new FragmentCourierDeliveryBinding((RelativeLayout) rootView, appBar, bnCheckoutLine,
          bnContinue, clCallInAnHour, clDate, clStreet, clTime, clTitlesInput, container,
          continueContainer, dateTimeContainer, deliveryAddressContainer, deliveryAddressesContainer,
          etApartment, etHouse, etHousing, ivChevron, ivCountryFlag, nsv, rlReselectedAddress,
          rvDeliveryAddresses, swNotification, toolbar, tvAddressStreet, tvApartment, tvAppendAddress,
          tvCityForDelivery, tvDeliveryCost, tvHouse, tvHousing, tvSelectedDate, tvSelectedRegion,
          tvSelectedTime, tvStreetName, viewDateLine, viewInactiveLineBottom);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    // Resources are read only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind. The message
    // is the fixed prefix followed by the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
