/*
 * Gives typed access to the views of the fragment_profile_about_menu layout: an app bar, a
 * toolbar, the devModeInfo text view and a RecyclerView under a LinearLayout root. Either inflate
 * overload or a direct bind call yields an instance. Every route ends in bind, which verifies all
 * four children before the private constructor runs.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentProfileAboutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView devModeInfo;

  @NonNull
  public final RecyclerView rvProfileItems;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileAboutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView devModeInfo,
      @NonNull RecyclerView rvProfileItems, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.devModeInfo = devModeInfo;
    this.rvProfileItems = rvProfileItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent to resolve its layout params
    // against and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_about_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order app_bar, devModeInfo, rv_profile_items, toolbar, and only the first
    // missing one is reported; if both devModeInfo and toolbar are absent, the message names
    // devModeInfo.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.devModeInfo;
      TextView devModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (devModeInfo == null) {
        break missingId;
      }

      id = R.id.rv_profile_items;
      RecyclerView rvProfileItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups pass, so a root of another type
      // throws ClassCastException rather than the missing-ID exception.
      return new FragmentProfileAboutMenuBinding((LinearLayout) rootView, appBar, devModeInfo,
          rvProfileItems, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
