/*
 * Wraps a layout whose root is itself a RecyclerView, so bind does no child lookup and both fields
 * refer to the one root view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class FragmentMainPagerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, taken by casting the root.
   */
  @NonNull
  public final RecyclerView rvMainList;

  private FragmentMainPagerItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMainList) {
    this.rootView = rootView;
    this.rvMainList = rvMainList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPagerItemBinding bind(@NonNull View rootView) {
    // Unlike the other lookups, this one finds no child, so a null rootView is the only failure
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvMainList = (RecyclerView) rootView;

    return new FragmentMainPagerItemBinding((RecyclerView) rootView, rvMainList);
  }
}
