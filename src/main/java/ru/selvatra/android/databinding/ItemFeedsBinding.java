/*
 * Wraps the feeds layout, whose root is itself the RecyclerView, and exposes it both through
 * getRoot() and as rvSocialFeeds. bind needs no id lookups: it only null-checks and casts the
 * root.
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

public final class ItemFeedsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSocialFeeds;

  private ItemFeedsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSocialFeeds) {
    this.rootView = rootView;
    this.rvSocialFeeds = rvSocialFeeds;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params for the root. Attaching is left to the next step so that the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedsBinding bind(@NonNull View rootView) {
    // Checked explicitly because the cast below would let a null through without failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvSocialFeeds = (RecyclerView) rootView;

    return new ItemFeedsBinding((RecyclerView) rootView, rvSocialFeeds);
  }
}
