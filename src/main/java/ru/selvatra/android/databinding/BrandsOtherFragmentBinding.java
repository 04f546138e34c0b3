/*
 * Binds the brands_other_fragment layout: a LinearLayout root, also exposed as containerBrands,
 * with one RecyclerView child for brands. inflate creates the tree detached, attaches it to the
 * parent on request, then calls bind, which requires only rv_brands to be found under the root.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class BrandsOtherFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerBrands;

  public final RecyclerView rvBrands;

  private BrandsOtherFragmentBinding(LinearLayout rootView, LinearLayout containerBrands,
      RecyclerView rvBrands) {
    this.rootView = rootView;
    this.containerBrands = containerBrands;
    this.rvBrands = rvBrands;
  }

  public static BrandsOtherFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The root doubles as containerBrands, so both fields hold one view and no lookup is needed
      // for it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerBrands = (LinearLayout) rootView;

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      return new BrandsOtherFragmentBinding((LinearLayout) rootView, containerBrands, rvBrands);
    }
    // Reached only when rv_brands is absent, so the message always names that ID: "Missing
    // required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static BrandsOtherFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.brands_other_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrandsOtherFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
