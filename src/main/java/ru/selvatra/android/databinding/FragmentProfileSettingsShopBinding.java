/*
 * Binds the views of the fragment_profile_settings_shop layout, which holds paired female and male
 * containers, titles and check icons, to typed, final fields. The inflate overloads build the tree
 * and pass it to bind, which checks nine child ids in field order. bind constructs the binding
 * only when all nine are present. The first absent id ends in a NullPointerException carrying its
 * resource name.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

/**
 * Each public field is final and assigned only by the private constructor, which bind calls with
 * views it has already checked for null.
 */
public final class FragmentProfileSettingsShopBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerFemale;

  @NonNull
  public final LinearLayout containerMale;

  @NonNull
  public final ImageView ivCheckFemale;

  @NonNull
  public final ImageView ivCheckMale;

  @NonNull
  public final LinearLayout rvSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleFemale;

  @NonNull
  public final TextView tvTitleMale;

  private FragmentProfileSettingsShopBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout containerFemale,
      @NonNull LinearLayout containerMale, @NonNull ImageView ivCheckFemale,
      @NonNull ImageView ivCheckMale, @NonNull LinearLayout rvSettings,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitleFemale,
      @NonNull TextView tvTitleMale) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.containerFemale = containerFemale;
    this.containerMale = containerMale;
    this.ivCheckFemale = ivCheckFemale;
    this.ivCheckMale = ivCheckMale;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
    this.tvTitleFemale = tvTitleFemale;
    this.tvTitleMale = tvTitleMale;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout params. The caller must attach
    // it, for example by returning getRoot from a fragment.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails on parent.addView, so callers pairing
   * true with this overload must supply a container.
   */
  @NonNull
  public static FragmentProfileSettingsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.fragment_profile_settings_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Breaking this label skips the constructor call and falls through to the exception below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.app_bar;
      // The generic lookup casts to AppBarLayout on assignment, so a different view class under
      // app_bar throws ClassCastException rather than reaching the null check.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_female;
      LinearLayout containerFemale = ViewBindings.findChildViewById(rootView, id);
      if (containerFemale == null) {
        break missingId;
      }

      id = R.id.container_male;
      LinearLayout containerMale = ViewBindings.findChildViewById(rootView, id);
      if (containerMale == null) {
        break missingId;
      }

      id = R.id.iv_check_female;
      ImageView ivCheckFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFemale == null) {
        break missingId;
      }

      id = R.id.iv_check_male;
      ImageView ivCheckMale = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMale == null) {
        break missingId;
      }

      id = R.id.rv_settings;
      LinearLayout rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // For example, with tv_title_female absent, the seven lookups from app_bar to toolbar
      // succeed, id stays at R.id.tv_title_female, and tv_title_male is never checked.
      id = R.id.tv_title_female;
      TextView tvTitleFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFemale == null) {
        break missingId;
      }

      id = R.id.tv_title_male;
      TextView tvTitleMale = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMale == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-CoordinatorLayout root with a missing
      // child still reports the missing child.
      return new FragmentProfileSettingsShopBinding((CoordinatorLayout) rootView, appBar,
          containerFemale, containerMale, ivCheckFemale, ivCheckMale, rvSettings, toolbar,
          tvTitleFemale, tvTitleMale);
    }
    // getResourceName expands the id into its full resource name and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
