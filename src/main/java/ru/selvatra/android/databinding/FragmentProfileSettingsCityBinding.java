/*
 * Binds the views of the fragment_profile_settings_city layout to typed, final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and a tree inflated
 * elsewhere can go to bind directly. bind looks up eleven child ids in field order and builds the
 * object only when every one is found. The first missing id aborts with a NullPointerException
 * naming that resource. The root must be a CoordinatorLayout, since bind casts it and getRoot
 * returns it as one.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Holds the root and one reference per required child. Every field is final and set once in the
 * private constructor, so an instance keeps pointing at the tree it was bound from.
 */
public final class FragmentProfileSettingsCityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cvFind;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final LinearLayout rvSettings;

  @NonNull
  public final Toolbar toolbar;

  private FragmentProfileSettingsCityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull CardView cvFind, @NonNull LinearLayout editContainer,
      @NonNull ObservableEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTextRemove, @NonNull ImageView ivVoiceSearch,
      @NonNull RecyclerView rvLocations, @NonNull LinearLayout rvSettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.cvFind = cvFind;
    this.editContainer = editContainer;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvLocations = rvLocations;
    this.rvSettings = rvSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentProfileSettingsCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses the parent for layout params.
    // Attaching happens separately in the addView call below.
    View root = inflater.inflate(R.layout.fragment_profile_settings_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsCityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Success
    // returns from inside the block, so reaching the code after it means a view was missing.
    missingId: {
      id = R.id.action_buttons_container;
      // The result takes the type of the variable, so a view with this id but another class throws
      // ClassCastException instead of returning null.
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cv_find;
      CardView cvFind = ViewBindings.findChildViewById(rootView, id);
      if (cvFind == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      // For example, if et_search is absent, the four lookups above succeed, id is left at
      // R.id.et_search, and the exception names that resource.
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_text_remove;
      ImageView ivTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRemove == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      ImageView ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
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

      // The root is cast only here, so a wrong root type throws ClassCastException only after
      // every child was found. A missing child is reported first.
      return new FragmentProfileSettingsCityBinding((CoordinatorLayout) rootView,
          actionButtonsContainer, appBar, cvFind, editContainer, etSearch, ivSearch, ivTextRemove,
          ivVoiceSearch, rvLocations, rvSettings, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
