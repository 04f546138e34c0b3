/*
 * Wraps the select-region layout, exposing its fourteen named descendants as typed fields
 * alongside the RelativeLayout root. Both inflate methods inflate the layout unattached,
 * optionally add it to a parent, and then call bind. bind resolves each id in a fixed order and
 * builds the binding only if every view is present. Otherwise it throws, naming the first id that
 * was not found.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

/**
 * Holds only view references. All are final, set once by the private constructor, and non-null,
 * because bind refuses to construct the binding with any of them missing.
 */
public final class FragmentSelectRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bnCheckoutLine;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final LinearLayout flCity;

  @NonNull
  public final LinearLayout flCountry;

  @NonNull
  public final LinearLayout flRegion;

  @NonNull
  public final ImageView ivChevron1;

  @NonNull
  public final ImageView ivChevron2;

  @NonNull
  public final ImageView ivChevron3;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDistrictName;

  /**
   * Assigns the fourteen views and the root unchanged; the order of the parameters must match the
   * argument order in the call at the end of bind.
   */
  private FragmentSelectRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View bnCheckoutLine, @NonNull Button bnContinue,
      @NonNull LinearLayout flCity, @NonNull LinearLayout flCountry,
      @NonNull LinearLayout flRegion, @NonNull ImageView ivChevron1,
      @NonNull ImageView ivChevron2, @NonNull ImageView ivChevron3,
      @NonNull ImageView ivCountryFlag, @NonNull Toolbar toolbar, @NonNull TextView tvCityName,
      @NonNull TextView tvCountryName, @NonNull TextView tvDistrictName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnCheckoutLine = bnCheckoutLine;
    this.bnContinue = bnContinue;
    this.flCity = flCity;
    this.flCountry = flCountry;
    this.flRegion = flRegion;
    this.ivChevron1 = ivChevron1;
    this.ivChevron2 = ivChevron2;
    this.ivChevron3 = ivChevron3;
    this.ivCountryFlag = ivCountryFlag;
    this.toolbar = toolbar;
    this.tvCityName = tvCityName;
    this.tvCountryName = tvCountryName;
    this.tvDistrictName = tvDistrictName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but attach stays false so that attaching
    // is controlled by the flag below.
    View root = inflater.inflate(R.layout.fragment_select_region, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRegionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call. Because
    // lookups run in this order, only the first missing id is reported. If fl_region and
    // iv_chevron2 are both absent, the error names fl_region.
    missingId: {
      id = R.id.app_bar;
      // The inferred generic cast means a view with this id but of another class throws
      // ClassCastException instead of reaching the missing-view path.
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

      id = R.id.fl_city;
      LinearLayout flCity = ViewBindings.findChildViewById(rootView, id);
      if (flCity == null) {
        break missingId;
      }

      id = R.id.fl_country;
      LinearLayout flCountry = ViewBindings.findChildViewById(rootView, id);
      if (flCountry == null) {
        break missingId;
      }

      id = R.id.fl_region;
      LinearLayout flRegion = ViewBindings.findChildViewById(rootView, id);
      if (flRegion == null) {
        break missingId;
      }

      id = R.id.iv_chevron1;
      ImageView ivChevron1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron1 == null) {
        break missingId;
      }

      id = R.id.iv_chevron2;
      ImageView ivChevron2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron2 == null) {
        break missingId;
      }

      id = R.id.iv_chevron3;
      ImageView ivChevron3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron3 == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_district_name;
      TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the bound view has a
      // different root type.
      return new FragmentSelectRegionBinding((RelativeLayout) rootView, appBar, bnCheckoutLine,
          bnContinue, flCity, flCountry, flRegion, ivChevron1, ivChevron2, ivChevron3, ivCountryFlag,
          toolbar, tvCityName, tvCountryName, tvDistrictName);
    }
    // id still holds the failing lookup's value, and getResourceName expands it to
    // package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
