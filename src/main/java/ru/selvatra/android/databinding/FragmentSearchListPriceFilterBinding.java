/*
 * Binds the fragment_search_list_price_filter layout, whose root is a RelativeLayout, to typed
 * final fields for the price inputs, range slider, labels, count card and toolbar. The inflate
 * overloads build the tree and pass its root to bind. bind performs sixteen id lookups in order,
 * throws on the first one absent, and otherwise casts the root and builds the instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.apptik.widget.MultiSlider;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.NumberObservableEditText;

/**
 * Only bind constructs instances, since the constructor is private, so every field holds a view
 * found in the layout.
 */
public final class FragmentSearchListPriceFilterBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout brandItems;

  @NonNull
  public final CardView containerCount;

  @NonNull
  public final RelativeLayout containerMax;

  @NonNull
  public final RelativeLayout containerMin;

  @NonNull
  public final LinearLayout containerPrice;

  /**
   * Bound from et_max_price; the field type must match the view's class in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberObservableEditText etMaxPrice;

  @NonNull
  public final NumberObservableEditText etMinPrice;

  /**
   * Bound from ms_range_slider, a MultiSlider view from the io.apptik widget library.
   */
  @NonNull
  public final MultiSlider msRangeSlider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvItemsCount;

  @NonNull
  public final TextView tvMaxRybl;

  @NonNull
  public final TextView tvMinRybl;

  /**
   * Arguments are matched by position, and the six TextViews and the two NumberObservableEditText
   * fields sit next to views of the same type, so a change in order here must be mirrored in the
   * constructor call in bind.
   */
  private FragmentSearchListPriceFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout brandItems,
      @NonNull CardView containerCount, @NonNull RelativeLayout containerMax,
      @NonNull RelativeLayout containerMin, @NonNull LinearLayout containerPrice,
      @NonNull NumberObservableEditText etMaxPrice, @NonNull NumberObservableEditText etMinPrice,
      @NonNull MultiSlider msRangeSlider, @NonNull Toolbar toolbar, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvClean, @NonNull TextView tvItemsCount,
      @NonNull TextView tvMaxRybl, @NonNull TextView tvMinRybl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandItems = brandItems;
    this.containerCount = containerCount;
    this.containerMax = containerMax;
    this.containerMin = containerMin;
    this.containerPrice = containerPrice;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.msRangeSlider = msRangeSlider;
    this.toolbar = toolbar;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvClean = tvClean;
    this.tvItemsCount = tvItemsCount;
    this.tvMaxRybl = tvMaxRybl;
    this.tvMinRybl = tvMinRybl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListPriceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListPriceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; with true LayoutInflater
    // would return the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_list_price_filter, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListPriceFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any null check below leaves id at the failing lookup and falls through to the
    // throw after the block.
    missingId: {
      id = R.id.app_bar;
      // The search covers views below rootView at any depth but never the root itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brand_items;
      LinearLayout brandItems = ViewBindings.findChildViewById(rootView, id);
      if (brandItems == null) {
        break missingId;
      }

      id = R.id.container_count;
      CardView containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.container_max;
      RelativeLayout containerMax = ViewBindings.findChildViewById(rootView, id);
      if (containerMax == null) {
        break missingId;
      }

      id = R.id.container_min;
      RelativeLayout containerMin = ViewBindings.findChildViewById(rootView, id);
      if (containerMin == null) {
        break missingId;
      }

      id = R.id.container_price;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      NumberObservableEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      NumberObservableEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ms_range_slider;
      // findChildViewById is generic, so the assignment checks the type: a view with this id that
      // is not a MultiSlider throws ClassCastException rather than being reported as missing.
      MultiSlider msRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (msRangeSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_before;
      TextView tvBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_max_rybl;
      TextView tvMaxRybl = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRybl == null) {
        break missingId;
      }

      id = R.id.tv_min_rybl;
      TextView tvMinRybl = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRybl == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all sixteen lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FragmentSearchListPriceFilterBinding((RelativeLayout) rootView, appBar, brandItems,
          containerCount, containerMax, containerMin, containerPrice, etMaxPrice, etMinPrice,
          msRangeSlider, toolbar, tvAfter, tvBefore, tvClean, tvItemsCount, tvMaxRybl, tvMinRybl);
    }
    // Example: if every view up to toolbar is found but tv_after is missing, id is R.id.tv_after,
    // the message ends with id/tv_after, and the remaining five views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
