/*
 * Binds the activity_view_shop layout: a RelativeLayout root holding an add-to-cart Button with
 * its FrameLayout wrapper, content, loading and snack FrameLayouts, and a ProgressBar. Callers
 * reach it through inflate, which inflates without attaching, adds the root to the parent only on
 * request, and then calls bind. bind resolves the six children by ID one after another and returns
 * a binding only when all are present, so a caller never sees a partly filled instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ActivityViewShopBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button bnAddToCart;

  public final FrameLayout containerBnAddToCart;

  public final FrameLayout contentContainer;

  public final FrameLayout loadingContainer;

  public final ProgressBar loadingIndicator;

  public final FrameLayout snackContainer;

  private ActivityViewShopBinding(RelativeLayout rootView, Button bnAddToCart,
      FrameLayout containerBnAddToCart, FrameLayout contentContainer,
      FrameLayout loadingContainer, ProgressBar loadingIndicator, FrameLayout snackContainer) {
    this.rootView = rootView;
    this.bnAddToCart = bnAddToCart;
    this.containerBnAddToCart = containerBnAddToCart;
    this.contentContainer = contentContainer;
    this.loadingContainer = loadingContainer;
    this.loadingIndicator = loadingIndicator;
    this.snackContainer = snackContainer;
  }

  /**
   * Lookups run in declaration order and stop at the first miss. Because id is reassigned before
   * each lookup, the thrown message names only that first missing view, even if later ones are
   * also absent.
   */
  public static ActivityViewShopBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bn_add_to_cart;
      Button bnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (bnAddToCart == null) {
        break missingId;
      }

      id = R.id.container_bn_add_to_cart;
      FrameLayout containerBnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (containerBnAddToCart == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.snack_container;
      FrameLayout snackContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ActivityViewShopBinding((RelativeLayout) rootView, bnAddToCart,
          containerBnAddToCart, contentContainer, loadingContainer, loadingIndicator,
          snackContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // failure reports which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityViewShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityViewShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
