/*
 * Binds the activity_web_view layout, whose CoordinatorLayout root contains an accept-offer
 * AppCompatButton, a Toolbar and a WebView. inflate creates the tree detached, attaches it to the
 * parent only when asked, and passes it to bind. bind finds the three children by ID and either
 * returns a complete binding or throws, naming the first child it could not find.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ActivityWebViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppCompatButton bnAcceptOffer;

  public final Toolbar toolbar;

  public final WebView webview;

  private ActivityWebViewBinding(CoordinatorLayout rootView, AppCompatButton bnAcceptOffer,
      Toolbar toolbar, WebView webview) {
    this.rootView = rootView;
    this.bnAcceptOffer = bnAcceptOffer;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public static ActivityWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if both toolbar and webview are absent, id stops
      // at R.id.toolbar, and that is the name in the exception.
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

      return new ActivityWebViewBinding((CoordinatorLayout) rootView, bnAcceptOffer, toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view, so the addView below never adds it twice.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
