/*
 * Wraps the buy_with_googlepay_button layout with no child fields; the RelativeLayout root is the
 * only view exposed, through getRoot. bind casts the root after a null check, and inflate inflates
 * detached, optionally attaches, then binds.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class BuyWithGooglepayButtonBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private BuyWithGooglepayButtonBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static BuyWithGooglepayButtonBinding bind(View rootView) {
    // Casting null does not throw, so without this check a null root would pass the cast and yield
    // a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuyWithGooglepayButtonBinding((RelativeLayout) rootView);
  }

  public static BuyWithGooglepayButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_with_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyWithGooglepayButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
