/*
 * Binds the change-delivery-address layout to typed fields for its app bar, toolbar, address and
 * house inputs, labels, buttons and divider views. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands it to bind. bind looks up each child by id
 * and passes them all to the private constructor. The fields are final and set once, so a binding
 * never changes which views it points to, and callers read them directly after inflate or bind
 * returns.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentChangeDeliveryAddressBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and exposed through getRoot, which returns it typed as
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared as a plain View, so any view class with this id is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View bnCheckoutLine;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final ConstraintLayout clStreet;

  @NonNull
  public final ConstraintLayout clTitlesInput;

  @NonNull
  public final LinearLayout continueContainer;

  @NonNull
  public final ConstraintLayout deliveryAddressContainer;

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
  public final RelativeLayout rlReselectedAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressStreet;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvCityForDelivery;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHousing;

  @NonNull
  public final TextView tvSelectedRegion;

  @NonNull
  public final TextView tvStreetName;

  /**
   * Also a plain View, with the same loose type check as bnCheckoutLine.
   */
  @NonNull
  public final View viewInactiveLineBottom;

  /**
   * Private, and bind is its only caller, so every field is non-null by the time an instance
   * exists.
   */
  private FragmentChangeDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bnCheckoutLine, @NonNull Button bnContinue,
      @NonNull ConstraintLayout clStreet, @NonNull ConstraintLayout clTitlesInput,
      @NonNull LinearLayout continueContainer,
      @NonNull ConstraintLayout deliveryAddressContainer, @NonNull EditText etApartment,
      @NonNull EditText etHouse, @NonNull EditText etHousing, @NonNull ImageView ivChevron,
      @NonNull ImageView ivCountryFlag, @NonNull RelativeLayout rlReselectedAddress,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddressStreet, @NonNull TextView tvApartment,
      @NonNull TextView tvCityForDelivery, @NonNull TextView tvHouse, @NonNull TextView tvHousing,
      @NonNull TextView tvSelectedRegion, @NonNull TextView tvStreetName,
      @NonNull View viewInactiveLineBottom) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCheckoutLine = bnCheckoutLine;
    this.bnContinue = bnContinue;
    this.clStreet = clStreet;
    this.clTitlesInput = clTitlesInput;
    this.continueContainer = continueContainer;
    this.deliveryAddressContainer = deliveryAddressContainer;
    this.etApartment = etApartment;
    this.etHouse = etHouse;
    this.etHousing = etHousing;
    this.ivChevron = ivChevron;
    this.ivCountryFlag = ivCountryFlag;
    this.rlReselectedAddress = rlReselectedAddress;
    this.toolbar = toolbar;
    this.tvAddressStreet = tvAddressStreet;
    this.tvApartment = tvApartment;
    this.tvCityForDelivery = tvCityForDelivery;
    this.tvHouse = tvHouse;
    this.tvHousing = tvHousing;
    this.tvSelectedRegion = tvSelectedRegion;
    this.tvStreetName = tvStreetName;
    this.viewInactiveLineBottom = viewInactiveLineBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout params from its
    // XML attributes until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Passing parent still lets
    // the inflater build layout params for the root from its XML attributes.
    View root = inflater.inflate(R.layout.fragment_change_delivery_address, parent, false);
    // Adding happens after inflation, so a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the new view already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeDeliveryAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below stores its id before searching, and the first null result breaks out of
    // this labeled block with id naming that view, skipping the later lookups. For example, if
    // et_house is absent, app_bar through et_apartment succeed, id equals R.id.et_house, and the
    // error names et_house.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view of the wrong class with this id throws
      // ClassCastException here.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_checkout_line;
      // Plain View lookup: any view class is accepted for this id, so this step fails only when
      // the id is absent.
      View bnCheckoutLine = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckoutLine == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.cl_street;
      ConstraintLayout clStreet = ViewBindings.findChildViewById(rootView, id);
      if (clStreet == null) {
        break missingId;
      }

      id = R.id.cl_titles_input;
      ConstraintLayout clTitlesInput = ViewBindings.findChildViewById(rootView, id);
      if (clTitlesInput == null) {
        break missingId;
      }

      id = R.id.continue_container;
      LinearLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
      if (continueContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address_container;
      ConstraintLayout deliveryAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressContainer == null) {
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

      id = R.id.rl_reselected_address;
      RelativeLayout rlReselectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlReselectedAddress == null) {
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

      id = R.id.tv_city_for_delivery;
      TextView tvCityForDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvCityForDelivery == null) {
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

      id = R.id.tv_selected_region;
      TextView tvSelectedRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRegion == null) {
        break missingId;
      }

      id = R.id.tv_street_name;
      TextView tvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetName == null) {
        break missingId;
      }

      id = R.id.view_inactive_line_bottom;
      View viewInactiveLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveLineBottom == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentChangeDeliveryAddressBinding((RelativeLayout) rootView, appBar,
          bnCheckoutLine, bnContinue, clStreet, clTitlesInput, continueContainer,
          deliveryAddressContainer, etApartment, etHouse, etHousing, ivChevron, ivCountryFlag,
          rlReselectedAddress, toolbar, tvAddressStreet, tvApartment, tvCityForDelivery, tvHouse,
          tvHousing, tvSelectedRegion, tvStreetName, viewInactiveLineBottom);
    }
    // getResourceName turns the int id into package:type/entry form, so in the example above the
    // message reads 'Missing required view with ID: <package>:id/et_house'.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and both inflate overloads, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
