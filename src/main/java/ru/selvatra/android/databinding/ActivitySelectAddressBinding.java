/*
 * Wraps the inflated activity_select_address layout, whose root FrameLayout is the only view it
 * exposes. inflate builds the view tree and passes it to bind, which casts the root and stores it
 * twice: once as the private root and once as the public container field. bind looks up no
 * children, so it fails only on a null root or a root that is not a FrameLayout.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so changes made through either field affect one
   * view.
   */
  public final FrameLayout selectAddressFragmentContainer;

  private ActivitySelectAddressBinding(FrameLayout rootView,
      FrameLayout selectAddressFragmentContainer) {
    this.rootView = rootView;
    this.selectAddressFragmentContainer = selectAddressFragmentContainer;
  }

  public static ActivitySelectAddressBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout selectAddressFragmentContainer = (FrameLayout) rootView;

    return new ActivitySelectAddressBinding((FrameLayout) rootView, selectAddressFragmentContainer
    );
  }

  public static ActivitySelectAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    // The root is inflated detached and added here only on request; passing true with a null
    // parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return (FrameLayout) rootView;
  }
}
