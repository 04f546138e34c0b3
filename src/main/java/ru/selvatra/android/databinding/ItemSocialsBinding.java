/*
 * Binds the item_socials layout, a LinearLayout root with two RecyclerViews, rv_social_feeds and
 * rv_social_networks. inflate builds the tree and bind finds both by id, feeds first, throwing a
 * NullPointerException that names whichever is missing first.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemSocialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSocialFeeds;

  @NonNull
  public final RecyclerView rvSocialNetworks;

  private ItemSocialsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSocialFeeds, @NonNull RecyclerView rvSocialNetworks) {
    this.rootView = rootView;
    this.rvSocialFeeds = rvSocialFeeds;
    this.rvSocialNetworks = rvSocialNetworks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is left to addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialsBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // id follows the lookups, so if both lists are missing the error names only rv_social_feeds,
    // since the block breaks on the first failure.
    missingId: {
      id = R.id.rv_social_feeds;
      RecyclerView rvSocialFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialFeeds == null) {
        break missingId;
      }

      id = R.id.rv_social_networks;
      RecyclerView rvSocialNetworks = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialNetworks == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout, and it runs
      // only after both lists were found.
      return new ItemSocialsBinding((LinearLayout) rootView, rvSocialFeeds, rvSocialNetworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
