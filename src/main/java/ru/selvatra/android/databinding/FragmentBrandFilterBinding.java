/*
 * Binds the views of the fragment_brand_filter layout, rooted at a LinearLayout, to typed final
 * fields. Inflating goes through the three-argument inflate, which always ends in bind. bind looks
 * up a button container, an ObservableEditText search field, three ImageViews and two
 * RecyclerViews by id. It returns a binding only when all seven exist and otherwise throws, naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Stores only the views found by bind, so its fields are never null once an instance exists.
 */
public final class FragmentBrandFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RecyclerView rvFilterItems;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Private so that construction always goes through the lookups in bind.
   */
  private FragmentBrandFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull ObservableEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTextRemove,
      @NonNull ImageView ivVoiceSearch, @NonNull RecyclerView rvFilterItems,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvFilterItems = rvFilterItems;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root proper LayoutParams, while
    // LayoutInflater still returns the root rather than the parent. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_brand_filter, parent, false);
    // Attaching requires parent to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if et_search and iv_search exist but
    // iv_text_remove does not, the break leaves id as R.id.iv_text_remove, and iv_voice_search and
    // both lists are never looked up.
    missingId: {
      id = R.id.action_buttons_container;
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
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

      id = R.id.rv_filter_items;
      RecyclerView rvFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterItems == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentBrandFilterBinding((LinearLayout) rootView, actionButtonsContainer,
          etSearch, ivSearch, ivTextRemove, ivVoiceSearch, rvFilterItems, rvFilters);
    }
    // Reached only by a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
