/*
 * Inflates the fragment_add_delivery_address layout and holds typed references to its root
 * ConstraintLayout and twelve children. These include an app bar, a continue button, a card
 * container, the app's ObservableEditText search field, a floating action button, two frames, a
 * guideline, two images, a progress bar and a list. Both inflate overloads finish in bind, which
 * resolves all twelve ids in a fixed order and passes them to the private constructor, so every
 * field is set once and never reassigned. A single missing id is enough to make bind throw, naming
 * that id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ObservableEditText;

public final class FragmentAddDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnContinue;

  @NonNull
  public final CardView cvPlacesContainer;

  @NonNull
  public final ObservableEditText etSearchAddress;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  /**
   * frameLayout and frameLayout1 come from two distinct ids, so they are two separate views even
   * though their names differ only by a digit.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * A Guideline is a view too, so bind requires it like every other field; taking guideline3 out
   * of the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivCenterMarker;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ProgressBar pbSearchLoading;

  @NonNull
  public final RecyclerView rvPlaces;

  private FragmentAddDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button bnContinue,
      @NonNull CardView cvPlacesContainer, @NonNull ObservableEditText etSearchAddress,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout1, @NonNull Guideline guideline3,
      @NonNull ImageView ivCenterMarker, @NonNull ImageView ivSearch,
      @NonNull ProgressBar pbSearchLoading, @NonNull RecyclerView rvPlaces) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnContinue = bnContinue;
    this.cvPlacesContainer = cvPlacesContainer;
    this.etSearchAddress = etSearchAddress;
    this.fabMyLocation = fabMyLocation;
    this.frameLayout = frameLayout;
    this.frameLayout1 = frameLayout1;
    this.guideline3 = guideline3;
    this.ivCenterMarker = ivCenterMarker;
    this.ivSearch = ivSearch;
    this.pbSearchLoading = pbSearchLoading;
    this.rvPlaces = rvPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container shapes the root's layout params. The caller attaches
    // getRoot() on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent serves only to choose the
    // layout params class. The addView below attaches when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    // Twelve lookups run in this order and stop at the first miss. A layout missing both
    // fab_my_location and rv_places reports fab_my_location, the fifth id, and searches nothing
    // after it.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_continue;
      Button bnContinue = ViewBindings.findChildViewById(rootView, id);
      if (bnContinue == null) {
        break missingId;
      }

      id = R.id.cv_places_container;
      CardView cvPlacesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPlacesContainer == null) {
        break missingId;
      }

      id = R.id.et_search_address;
      // The lookup is generic, so the declared type ObservableEditText sets the expected class. A
      // plain EditText under et_search_address would fail with ClassCastException on this
      // assignment.
      ObservableEditText etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.fab_my_location;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_center_marker;
      ImageView ivCenterMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterMarker == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_search_loading;
      ProgressBar pbSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchLoading == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Arguments follow the
      // constructor's parameter order, so the two FrameLayouts must not be swapped.
      return new FragmentAddDeliveryAddressBinding((ConstraintLayout) rootView, appBar, bnContinue,
          cvPlacesContainer, etSearchAddress, fabMyLocation, frameLayout, frameLayout1, guideline3,
          ivCenterMarker, ivSearch, pbSearchLoading, rvPlaces);
    }
    // getResourceName turns the numeric id back into its full resource name, of the form
    // package:id/entry, so the message identifies the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
