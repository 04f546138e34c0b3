/*
 * Wraps the fragment_catalogue_list_season_filter layout in an object holding the root
 * RelativeLayout and 39 child views as typed final fields, so callers reach those views without
 * lookups of their own. Control runs from either inflate overload, which inflates the layout and
 * optionally attaches it, into bind. bind looks up each child id in a fixed order and builds the
 * instance only when all 39 are present. A missing id ends binding with a NullPointerException
 * naming that id, so a returned binding never holds an absent view. The object keeps no state
 * beyond these references.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.apptik.widget.MultiSlider;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.NumberObservableEditText;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so each instance refers to exactly one inflated view tree for its whole life.
 */
public final class FragmentCatalogueListSeasonFilterBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; bind casts it to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout brandItems;

  @NonNull
  public final FrameLayout containerArrowFrom;

  @NonNull
  public final FrameLayout containerArrowTo;

  @NonNull
  public final LinearLayout containerCast;

  @NonNull
  public final RelativeLayout containerCastFrom;

  @NonNull
  public final RelativeLayout containerCastTo;

  @NonNull
  public final CardView containerCount;

  @NonNull
  public final RelativeLayout containerMax;

  @NonNull
  public final RelativeLayout containerMin;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final CardView containerSearch;

  @NonNull
  public final LinearLayout containerSizeCast;

  @NonNull
  public final FrameLayout containerSizeCategory;

  @NonNull
  public final FrameLayout containerSizeCategoryArrow;

  /**
   * findChildViewById returns its result through an unchecked generic cast, so if et_max_price or
   * et_min_price were another widget class, the ClassCastException would surface at the assignment
   * in bind, not at this field.
   */
  @NonNull
  public final NumberObservableEditText etMaxPrice;

  @NonNull
  public final NumberObservableEditText etMinPrice;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageButton ibArrow;

  @NonNull
  public final ImageButton ibChevron;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final MultiSlider msRangeSlider;

  /**
   * Three RecyclerViews are bound, but the binding sets no adapter or layout manager on any of
   * them, so the owner must supply both before they can show items.
   */
  @NonNull
  public final RecyclerView rvFilterItems;

  @NonNull
  public final RecyclerView rvFilterSizeCast;

  @NonNull
  public final RecyclerView rvFilters;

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
  public final TextView tvK;

  @NonNull
  public final TextView tvMaxRybl;

  @NonNull
  public final TextView tvMinRybl;

  @NonNull
  public final TextView tvSizeCategory;

  @NonNull
  public final TextView tvSizeCategoryFrom;

  @NonNull
  public final TextView tvSizeCategoryTo;

  /**
   * Receives every view already resolved and non-null and only stores it, checking nothing itself;
   * that is why only bind, after its own null checks, calls it.
   */
  private FragmentCatalogueListSeasonFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout brandItems, @NonNull FrameLayout containerArrowFrom,
      @NonNull FrameLayout containerArrowTo, @NonNull LinearLayout containerCast,
      @NonNull RelativeLayout containerCastFrom, @NonNull RelativeLayout containerCastTo,
      @NonNull CardView containerCount, @NonNull RelativeLayout containerMax,
      @NonNull RelativeLayout containerMin, @NonNull LinearLayout containerPrice,
      @NonNull CardView containerSearch, @NonNull LinearLayout containerSizeCast,
      @NonNull FrameLayout containerSizeCategory, @NonNull FrameLayout containerSizeCategoryArrow,
      @NonNull NumberObservableEditText etMaxPrice, @NonNull NumberObservableEditText etMinPrice,
      @NonNull ObservableEditText etSearch, @NonNull ImageButton ibArrow,
      @NonNull ImageButton ibChevron, @NonNull ImageView ivSearch, @NonNull ImageView ivTextRemove,
      @NonNull ImageView ivVoiceSearch, @NonNull MultiSlider msRangeSlider,
      @NonNull RecyclerView rvFilterItems, @NonNull RecyclerView rvFilterSizeCast,
      @NonNull RecyclerView rvFilters, @NonNull Toolbar toolbar, @NonNull TextView tvAfter,
      @NonNull TextView tvBefore, @NonNull TextView tvClean, @NonNull TextView tvItemsCount,
      @NonNull TextView tvK, @NonNull TextView tvMaxRybl, @NonNull TextView tvMinRybl,
      @NonNull TextView tvSizeCategory, @NonNull TextView tvSizeCategoryFrom,
      @NonNull TextView tvSizeCategoryTo) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.brandItems = brandItems;
    this.containerArrowFrom = containerArrowFrom;
    this.containerArrowTo = containerArrowTo;
    this.containerCast = containerCast;
    this.containerCastFrom = containerCastFrom;
    this.containerCastTo = containerCastTo;
    this.containerCount = containerCount;
    this.containerMax = containerMax;
    this.containerMin = containerMin;
    this.containerPrice = containerPrice;
    this.containerSearch = containerSearch;
    this.containerSizeCast = containerSizeCast;
    this.containerSizeCategory = containerSizeCategory;
    this.containerSizeCategoryArrow = containerSizeCategoryArrow;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.etSearch = etSearch;
    this.ibArrow = ibArrow;
    this.ibChevron = ibChevron;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.msRangeSlider = msRangeSlider;
    this.rvFilterItems = rvFilterItems;
    this.rvFilterSizeCast = rvFilterSizeCast;
    this.rvFilters = rvFilters;
    this.toolbar = toolbar;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvClean = tvClean;
    this.tvItemsCount = tvItemsCount;
    this.tvK = tvK;
    this.tvMaxRybl = tvMaxRybl;
    this.tvMinRybl = tvMinRybl;
    this.tvSizeCategory = tvSizeCategory;
    this.tvSizeCategoryFrom = tvSizeCategoryFrom;
    this.tvSizeCategoryTo = tvSizeCategoryTo;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; the narrowed return type lets callers
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater builds no
   * LayoutParams for the root, so the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCatalogueListSeasonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive the root's LayoutParams from it while the false
   * argument keeps the root detached; addView attaches it only when attachToParent is true, and
   * that case requires a non-null parent.
   */
  @NonNull
  public static FragmentCatalogueListSeasonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalogue_list_season_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it contains all 39 ids; lookups stop at
   * the first absent one, so only that id is reported even when several are missing.
   */
  @NonNull
  public static FragmentCatalogueListSeasonFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful pass leaves this block only through the return at its end; break missingId
    // jumps past that return to the throw, with id still set to the lookup that failed. Example:
    // if container_cast_from is absent while the six earlier views exist, id equals
    // R.id.container_cast_from at the break and the message names it.
    missingId: {
      id = R.id.action_buttons_container;
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brand_items;
      LinearLayout brandItems = ViewBindings.findChildViewById(rootView, id);
      if (brandItems == null) {
        break missingId;
      }

      id = R.id.container_arrow_from;
      FrameLayout containerArrowFrom = ViewBindings.findChildViewById(rootView, id);
      if (containerArrowFrom == null) {
        break missingId;
      }

      id = R.id.container_arrow_to;
      FrameLayout containerArrowTo = ViewBindings.findChildViewById(rootView, id);
      if (containerArrowTo == null) {
        break missingId;
      }

      id = R.id.container_cast;
      LinearLayout containerCast = ViewBindings.findChildViewById(rootView, id);
      if (containerCast == null) {
        break missingId;
      }

      id = R.id.container_cast_from;
      RelativeLayout containerCastFrom = ViewBindings.findChildViewById(rootView, id);
      if (containerCastFrom == null) {
        break missingId;
      }

      id = R.id.container_cast_to;
      RelativeLayout containerCastTo = ViewBindings.findChildViewById(rootView, id);
      if (containerCastTo == null) {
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

      id = R.id.container_search;
      CardView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.container_size_cast;
      LinearLayout containerSizeCast = ViewBindings.findChildViewById(rootView, id);
      if (containerSizeCast == null) {
        break missingId;
      }

      id = R.id.container_size_category;
      FrameLayout containerSizeCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerSizeCategory == null) {
        break missingId;
      }

      id = R.id.container_size_category_arrow;
      FrameLayout containerSizeCategoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (containerSizeCategoryArrow == null) {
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

      id = R.id.etSearch;
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ib_arrow;
      ImageButton ibArrow = ViewBindings.findChildViewById(rootView, id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.ib_chevron;
      ImageButton ibChevron = ViewBindings.findChildViewById(rootView, id);
      if (ibChevron == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_text_remove;
      ImageView ivTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRemove == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.ms_range_slider;
      MultiSlider msRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (msRangeSlider == null) {
        break missingId;
      }

      id = R.id.rv_filter_items;
      RecyclerView rvFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterItems == null) {
        break missingId;
      }

      id = R.id.rv_filter_size_cast;
      RecyclerView rvFilterSizeCast = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterSizeCast == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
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

      id = R.id.tv_k;
      TextView tvK = ViewBindings.findChildViewById(rootView, id);
      if (tvK == null) {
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

      id = R.id.tv_size_category;
      TextView tvSizeCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCategory == null) {
        break missingId;
      }

      id = R.id.tv_size_category_from;
      TextView tvSizeCategoryFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCategoryFrom == null) {
        break missingId;
      }

      id = R.id.tv_size_category_to;
      TextView tvSizeCategoryTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCategoryTo == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all 39 lookups succeed, so a tree whose root is
      // another type fails here with ClassCastException instead of the missing-view error.
      return new FragmentCatalogueListSeasonFilterBinding((RelativeLayout) rootView,
          actionButtonsContainer, appBar, brandItems, containerArrowFrom, containerArrowTo,
          containerCast, containerCastFrom, containerCastTo, containerCount, containerMax,
          containerMin, containerPrice, containerSearch, containerSizeCast, containerSizeCategory,
          containerSizeCategoryArrow, etMaxPrice, etMinPrice, etSearch, ibArrow, ibChevron,
          ivSearch, ivTextRemove, ivVoiceSearch, msRangeSlider, rvFilterItems, rvFilterSizeCast,
          rvFilters, toolbar, tvAfter, tvBefore, tvClean, tvItemsCount, tvK, tvMaxRybl, tvMinRybl,
          tvSizeCategory, tvSizeCategoryFrom, tvSizeCategoryTo);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry; for
    // example, if only the last lookup fails, the message ends with id/tv_size_category_to.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
