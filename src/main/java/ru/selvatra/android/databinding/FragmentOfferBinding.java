/*
 * Gives typed access to the fragment_offer layout: a button, a toolbar and a WebView under a
 * CoordinatorLayout root. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind checks each child id in turn and throws on the first one absent. A
 * successful binding exposes the children as public final fields and the root through getRoot.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton bnAcceptOffer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private FragmentOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton bnAcceptOffer, @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bnAcceptOffer = bnAcceptOffer;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Returns the same root view that bind received, typed as CoordinatorLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // Adding the view after inflation, instead of letting the inflater attach it, keeps root
    // pointing at the layout's own root for bind. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bn_accept_offer;
      AppCompatButton bnAcceptOffer = ViewBindings.findChildViewById(rootView, id);
      if (bnAcceptOffer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentOfferBinding((CoordinatorLayout) rootView, bnAcceptOffer, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing webview the message reads Missing required view with ID: followed by its
    // package:id/webview resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
