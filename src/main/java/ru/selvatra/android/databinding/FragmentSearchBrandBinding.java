/*
 * Gives typed references to the nine required views of R.layout.fragment_search_brand under a
 * RelativeLayout root, including a custom ObservableEditText, two ImageButtons and a RecyclerView.
 * inflate builds the tree and calls bind. bind finds the children in a fixed order and builds the
 * holder only when every one is found. A missing child ends the lookups with a
 * NullPointerException naming its resource. Fields are final and set only by the private
 * constructor, so a binding always refers to the tree it was bound to.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

public final class FragmentSearchBrandBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerBrands;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageButton ivTextRemove;

  /**
   * One of two ImageButton fields, each found under its own id.
   */
  @NonNull
  public final ImageButton ivVoiceSearch;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout containerBrands, @NonNull LinearLayout containerEmptySearch,
      @NonNull ObservableEditText etSearch, @NonNull ImageButton ivTextRemove,
      @NonNull ImageButton ivVoiceSearch, @NonNull RecyclerView rvBrands,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.containerBrands = containerBrands;
    this.containerEmptySearch = containerEmptySearch;
    this.etSearch = etSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvBrands = rvBrands;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
    // Passing true would return parent. parent is still used for layout params, and addView
    // attaches the root explicitly.
    View root = inflater.inflate(R.layout.fragment_search_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBrandBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_buttons_container;
      // Checked first, so if several views are missing and this is one of them, it is the one
      // reported.
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container_brands;
      LinearLayout containerBrands = ViewBindings.findChildViewById(rootView, id);
      if (containerBrands == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = 2131362312;
      // This literal is also used for the etSearch lookups in FragmentSearch3Binding and
      // FragmentSearchCityBinding, so all three layouts give their search field the same id. The
      // view must be an ObservableEditText, or the assignment throws ClassCastException.
      ObservableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = 2131362541;
      // Same literal as the ivTextRemove lookup in FragmentSearch3Binding. As there, the view must
      // be an ImageButton.
      ImageButton ivTextRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivTextRemove == null) {
        break missingId;
      }

      id = R.id.iv_voice_search;
      ImageButton ivVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSearch == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = 2131363075;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast needs the layout root to be a
      // RelativeLayout.
      return new FragmentSearchBrandBinding((RelativeLayout) rootView, actionButtonsContainer,
          appBar, containerBrands, containerEmptySearch, etSearch, ivTextRemove, ivVoiceSearch,
          rvBrands, toolbar);
    }
    // id still holds the failed lookup. For example, if every view up to rv_brands is found but
    // rv_brands is not, the message names rv_brands and the toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
