/*
 * Holds the activity_subscribe layout, whose root FrameLayout is exposed both through getRoot and
 * as the public container field. bind looks up no children and rejects only a null root.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivitySubscribeBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public static ActivitySubscribeBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are the same cast root, so container and rootView are one view. A
    // root of another type throws ClassCastException here.
    return new ActivitySubscribeBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }

  public static ActivitySubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
