/*
 * Exposes the views of the fragment_profile_settings layout as typed fields. These are the app bar
 * and toolbar, the city, notification and shop containers, a notification Switch, the category and
 * location text views, and a LinearLayout named rvSettings. Callers obtain it from inflate, which
 * inflates detached and calls bind, or from bind on an existing view. bind requires nine children,
 * checked in a fixed order, and throws naming the first one missing. The CoordinatorLayout root is
 * cast only after all nine are found.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerCity;

  @NonNull
  public final LinearLayout containerNotification;

  @NonNull
  public final LinearLayout containerShop;

  /**
   * Typed LinearLayout; bind assigns the rv_settings lookup to this type, so a view of another
   * class under that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvSettings;

  /**
   * The platform android.widget.Switch, not an AppCompat or Material switch; the view under
   * sw_notification must be castable to it.
   */
  @NonNull
  public final Switch swNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private; reached only from bind after every lookup has returned non-null.
   */
  private FragmentProfileSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout containerCity,
      @NonNull LinearLayout containerNotification, @NonNull LinearLayout containerShop,
      @NonNull LinearLayout rvSettings, @NonNull Switch swNotification,
      @NonNull Toolbar toolbar, @NonNull TextView tvCategory, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerCity = containerCity;
    this.containerNotification = containerNotification;
    this.containerShop = containerShop;
    this.rvSettings = rvSettings;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. If attachToParent is true, addView attaches the root and
    // throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves the failing ID in it. With
    // container_notification and tv_location both missing, app_bar and container_city pass, the
    // break fires at container_notification, and tv_location is never reached.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_city;
      LinearLayout containerCity = ViewBindings.findChildViewById(rootView, id);
      if (containerCity == null) {
        break missingId;
      }

      id = R.id.container_notification;
      LinearLayout containerNotification = ViewBindings.findChildViewById(rootView, id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.container_shop;
      LinearLayout containerShop = ViewBindings.findChildViewById(rootView, id);
      if (containerShop == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      LinearLayout rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      Switch swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The CoordinatorLayout cast follows all nine lookups, so a root of another type throws
      // ClassCastException here.
      return new FragmentProfileSettingsBinding((CoordinatorLayout) rootView, appBar, containerCity,
          containerNotification, containerShop, rvSettings, swNotification, toolbar, tvCategory,
          tvLocation);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
