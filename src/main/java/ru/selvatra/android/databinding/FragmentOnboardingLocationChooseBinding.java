/*
 * Binds the fragment_onboarding_location_choose layout to twenty typed child views under a
 * CoordinatorLayout root, including the project's ObservableEditText for et_search. The inflate
 * overloads only build the view tree and defer to bind. bind resolves the ids one by one in
 * alphabetical order of their names and constructs the instance only after all twenty are found.
 * Any absent id stops the sequence and raises a NullPointerException carrying that id's resource
 * name, so a caller never receives a binding with unset fields. Each field is final and assigned
 * once in the private constructor.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

public final class FragmentOnboardingLocationChooseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final Button bnSkip;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final CardView cvFind;

  @NonNull
  public final LinearLayout editContainer;

  /**
   * Typed as the project's ObservableEditText rather than a plain EditText, so the et_search view
   * in this layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout locationChooseContainer;

  @NonNull
  public final LinearLayout locationListContainer;

  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes all twenty children in the same order as the fields, and bind passes them by position.
   * Reordering parameters without updating that call would still compile but swap same-typed
   * views, such as the four ImageViews.
   */
  private FragmentOnboardingLocationChooseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull Button bnContinue,
      @NonNull Button bnSkip, @NonNull FrameLayout buttonsContainer,
      @NonNull LinearLayout containerEmptySearch, @NonNull CardView cvFind,
      @NonNull LinearLayout editContainer, @NonNull ObservableEditText etSearch,
      @NonNull ImageView ivBg, @NonNull ImageView ivSearch, @NonNull ImageView ivTextRemove,
      @NonNull ImageView ivVoiceSearch, @NonNull LinearLayout list,
      @NonNull LinearLayout locationChooseContainer, @NonNull LinearLayout locationListContainer,
      @NonNull RecyclerView rvLocations, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvSelectedLocation, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.bnContinue = bnContinue;
    this.bnSkip = bnSkip;
    this.buttonsContainer = buttonsContainer;
    this.containerEmptySearch = containerEmptySearch;
    this.cvFind = cvFind;
    this.editContainer = editContainer;
    this.etSearch = etSearch;
    this.ivBg = ivBg;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.list = list;
    this.locationChooseContainer = locationChooseContainer;
    this.locationListContainer = locationListContainer;
    this.rvLocations = rvLocations;
    this.titleContainer = titleContainer;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false in every case so that root is the layout's own root. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLocationChooseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the twenty checks writes id before looking up the view, and the successful path
    // returns from inside this block, so leaving it by break means the current id was not found.
    missingId: {
      id = R.id.action_buttons_container;
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.bn_skip;
      Button bnSkip = ViewBindings.findChildViewById(rootView, id);
      if (bnSkip == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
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
      // findChildViewById infers its return type from this assignment, so a view with id et_search
      // that is not an ObservableEditText causes a ClassCastException here, not a null and not the
      // message below.
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.list;
      // The local named list is the view with id list, a LinearLayout, not a collection.
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.location_choose_container;
      LinearLayout locationChooseContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationChooseContainer == null) {
        break missingId;
      }

      id = R.id.location_list_container;
      LinearLayout locationListContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationListContainer == null) {
        break missingId;
      }

      id = R.id.rv_locations;
      RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_selected_location;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout root; any other root type fails with
      // ClassCastException even after all twenty lookups succeed.
      return new FragmentOnboardingLocationChooseBinding((CoordinatorLayout) rootView,
          actionButtonsContainer, bnContinue, bnSkip, buttonsContainer, containerEmptySearch,
          cvFind, editContainer, etSearch, ivBg, ivSearch, ivTextRemove, ivVoiceSearch, list,
          locationChooseContainer, locationListContainer, rvLocations, titleContainer,
          tvSelectedLocation, tvText, tvTitle);
    }
    // Suppose every view up to iv_search is present but iv_text_remove is absent. Then id holds
    // R.id.iv_text_remove, the message names it, and the remaining nine ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
