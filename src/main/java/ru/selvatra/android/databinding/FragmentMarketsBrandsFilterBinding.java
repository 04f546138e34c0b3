/*
 * Binds the fragment_markets_brands_filter layout to an object of final view fields, including two
 * RecyclerViews, a search field of the project's own ObservableEditText type and two CardViews.
 * The two inflate methods create the tree and pass it to bind; bind resolves fifteen ids one after
 * another and calls the private constructor only when every lookup succeeds. Unlike the other
 * layouts here, the root is a LinearLayout, which getRoot returns with that type. A layout that
 * lacks any of the ids, or holds a view of another class under one, fails in bind rather than
 * yielding an instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Implements ViewBinding, so getRoot must return the same LinearLayout that bind received.
 */
public final class FragmentMarketsBrandsFilterBinding implements ViewBinding {
  /**
   * Private and set only from the cast in bind, so a tree whose top element is not a LinearLayout
   * never produces an instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionButtonsContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as CardView from androidx.cardview; containerSearch has the same type, so the layout
   * must use that class or a subclass under both ids.
   */
  @NonNull
  public final CardView containerCount;

  @NonNull
  public final LinearLayout containerEmptySearch;

  @NonNull
  public final CardView containerSearch;

  /**
   * Typed as ObservableEditText from the project's custom UI package, so the element with id
   * et_search must be that class; a standard EditText there fails the cast in bind.
   */
  @NonNull
  public final ObservableEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTextRemove;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvSelectedBrands;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvItemsCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMarketsBrandsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionButtonsContainer, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout container, @NonNull CardView containerCount,
      @NonNull LinearLayout containerEmptySearch, @NonNull CardView containerSearch,
      @NonNull ObservableEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTextRemove, @NonNull ImageView ivVoiceSearch,
      @NonNull RecyclerView rvBrands, @NonNull RecyclerView rvSelectedBrands,
      @NonNull Toolbar toolbar, @NonNull TextView tvClean, @NonNull TextView tvItemsCount) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.appBar = appBar;
    this.container = container;
    this.containerCount = containerCount;
    this.containerEmptySearch = containerEmptySearch;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivTextRemove = ivTextRemove;
    this.ivVoiceSearch = ivVoiceSearch;
    this.rvBrands = rvBrands;
    this.rvSelectedBrands = rvSelectedBrands;
    this.toolbar = toolbar;
    this.tvClean = tvClean;
    this.tvItemsCount = tvItemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsBrandsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are dropped and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsBrandsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; parent only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_markets_brands_filter, parent, false);
    // This branch calls addView on parent, so attachToParent true with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order, from action_buttons_container to tv_items_count, and breaks out
   * of the labelled block at the first null so id names the failure. Example: if tv_clean and
   * tv_items_count are both missing, tv_clean is reached first and is the one reported. A view of
   * the wrong class under an id throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentMarketsBrandsFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_buttons_container;
      FrameLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_count;
      CardView containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.container_empty_search;
      LinearLayout containerEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptySearch == null) {
        break missingId;
      }

      id = R.id.container_search;
      CardView containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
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

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_selected_brands;
      RecyclerView rvSelectedBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedBrands == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      TextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups; the root must be a LinearLayout for this cast to
      // pass.
      return new FragmentMarketsBrandsFilterBinding((LinearLayout) rootView, actionButtonsContainer,
          appBar, container, containerCount, containerEmptySearch, containerSearch, etSearch,
          ivSearch, ivTextRemove, ivVoiceSearch, rvBrands, rvSelectedBrands, toolbar, tvClean,
          tvItemsCount);
    }
    // Converts the failing id to its resource name for a readable message, then throws an
    // unchecked exception to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
