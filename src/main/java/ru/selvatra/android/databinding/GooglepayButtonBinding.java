/*
 * Binds the googlepay_button layout: inflate creates the tree, and bind finds the one child it
 * looks up by id and wraps it with the root in a new binding, throwing if that child is absent.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class GooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bnGooglePay;

  /**
   * Same view as the root: bind assigns it by casting rootView.
   */
  @NonNull
  public final FrameLayout googlePayContainer;

  private GooglepayButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bnGooglePay,
      @NonNull FrameLayout googlePayContainer) {
    this.rootView = rootView;
    this.bnGooglePay = bnGooglePay;
    this.googlePayContainer = googlePayContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.bn_google_pay;
      FrameLayout bnGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (bnGooglePay == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view exception, when the layout root
      // is not a FrameLayout.
      FrameLayout googlePayContainer = (FrameLayout) rootView;

      return new GooglepayButtonBinding((FrameLayout) rootView, bnGooglePay, googlePayContainer);
    }
    // Reached only when bn_google_pay is absent; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
