/*
 * Binds the brands_best_fragment layout: a LinearLayout root, also exposed as containerBestBrands,
 * holding a ViewPager and a ScrollingPagerIndicator. inflate inflates without attaching, adds the
 * root to the parent only when asked, and calls bind. bind looks up the pager and then the
 * indicator, and throws naming the first one absent. Both children are required, so there is no
 * partial binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.selvatra.android.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class BrandsBestFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerBestBrands;

  public final ViewPager pager;

  public final ScrollingPagerIndicator pagerIndicator;

  private BrandsBestFragmentBinding(LinearLayout rootView, LinearLayout containerBestBrands,
      ViewPager pager, ScrollingPagerIndicator pagerIndicator) {
    this.rootView = rootView;
    this.containerBestBrands = containerBestBrands;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
  }

  public static BrandsBestFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // Reuses the root rather than searching for it, so this field cannot be missing. If the root
      // is not a LinearLayout, the cast throws ClassCastException before any lookup.
      LinearLayout containerBestBrands = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Runs only after pager was found; if both are absent, the exception names pager, not
      // pager_indicator.
      id = R.id.pager_indicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new BrandsBestFragmentBinding((LinearLayout) rootView, containerBestBrands, pager,
          pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BrandsBestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_best_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrandsBestFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
