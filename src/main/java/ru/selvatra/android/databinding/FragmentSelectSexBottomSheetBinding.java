/*
 * Wraps the sex-selection bottom-sheet layout, exposing its floating action button and list as
 * typed fields under a FrameLayout root. The inflate methods inflate the layout, optionally attach
 * it, and delegate to bind. bind resolves both ids and constructs the binding only when both are
 * found.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvatra.android.R;

public final class FragmentSelectSexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabSelectSex;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Only bind calls this, once both lookups have succeeded, so neither field is ever null.
   */
  private FragmentSelectSexBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabSelectSex, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.fabSelectSex = fabSelectSex;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSexBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the view is added to the parent below only when the flag is
    // set; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_sex_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSexBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // fab_select_sex is looked up first, so if both views are missing the error names
    // fab_select_sex.
    missingId: {
      id = R.id.fab_select_sex;
      FloatingActionButton fabSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (fabSelectSex == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root of the bound view must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSelectSexBottomSheetBinding((FrameLayout) rootView, fabSelectSex, rvItems);
    }
    // Reached only after a break, with id set to the missing view's id, which is expanded to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
