/*
 * Wraps the select-locale layout so callers get each of its twelve named child views as typed
 * fields plus the root. Callers use one of the two inflate methods or bind an existing view. Both
 * inflate methods end in bind, which looks up every required id in a fixed order. Only when all
 * lookups succeed does bind call the private constructor, so a returned binding never holds a null
 * view.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

/**
 * Instances are immutable: every field is final and is set once in the private constructor, which
 * only bind calls, after it has found every view.
 */
public final class FragmentSelectLocaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnSelectAddress;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final CardView cvFind;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RecyclerView rvLocale;

  @NonNull
  public final FrameLayout selectBtnContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the references as given and does no lookups or checks of its own; bind has already
   * confirmed that none of them is null.
   */
  private FragmentSelectLocaleBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull Button bnSelectAddress, @NonNull LinearLayout containerEmptySearch,
      @NonNull CardView cvFind, @NonNull ObservableEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTextRemove, @NonNull ImageView ivVoiceSearch,
      @NonNull RecyclerView rvLocale, @NonNull FrameLayout selectBtnContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.bnSelectAddress = bnSelectAddress;
    this.containerEmptySearch = containerEmptySearch;
    this.cvFind = cvFind;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvLocale = rvLocale;
    this.selectBtnContainer = selectBtnContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout params for the root, but attach
    // is always false. Attaching happens below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_select_locale, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // first id that was not found. For example, if every view up to et_search exists but et_search
    // does not, the block breaks there and the ids after it are never looked up.
    missingId: {
      id = R.id.action_buttons_container;
      // findChildViewById is generic and infers the declared type. A view that has this id but a
      // different class fails with ClassCastException, not with the missing-view error below.
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_select_address;
      Button bnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (bnSelectAddress == null) {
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

      id = R.id.rv_locale;
      RecyclerView rvLocale = ViewBindings.findChildViewById(rootView, id);
      if (rvLocale == null) {
        break missingId;
      }

      id = R.id.select_btn_container;
      FrameLayout selectBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectBtnContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentSelectLocaleBinding((RelativeLayout) rootView, actionButtonsContainer,
          appBar, bnSelectAddress, containerEmptySearch, cvFind, etSearch, ivSearch, ivTextRemove,
          ivVoiceSearch, rvLocale, selectBtnContainer, toolbar);
    }
    // Reached only through a break. The id is turned into its full resource name, of the form
    // package:id/entry, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
