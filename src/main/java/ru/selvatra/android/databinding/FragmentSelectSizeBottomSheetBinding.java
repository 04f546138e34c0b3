/*
 * Wraps the size-selection bottom-sheet layout, exposing seven named descendants, among them a
 * list, an apply button and four text views, with a FrameLayout root. Either inflate method
 * inflates the layout, optionally adds it to a parent, and passes it to bind. bind resolves the
 * seven ids in a fixed order and builds the binding only if every view exists. The first missing
 * id becomes the exception message.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.selvatra.android.R;

/**
 * All fields are final and non-null once construction succeeds; the class offers no way to rebind
 * or replace them.
 */
public final class FragmentSelectSizeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so this lookup accepts a view of any class with the matching id.
   */
  @NonNull
  public final View centerPoint;

  @NonNull
  public final FloatingActionButton fabApplySize;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvReportOnAdmission;

  @NonNull
  public final TextView tvReportRequestComplete;

  @NonNull
  public final TextView tvSizeTable;

  /**
   * Parameter order must match the argument list in bind's final call, since most of these
   * parameters share the TextView type and a swap would still compile.
   */
  private FragmentSelectSizeBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View centerPoint, @NonNull FloatingActionButton fabApplySize,
      @NonNull RecyclerView rvSizes, @NonNull TextView tvAvailability,
      @NonNull TextView tvReportOnAdmission, @NonNull TextView tvReportRequestComplete,
      @NonNull TextView tvSizeTable) {
    this.rootView = rootView;
    this.centerPoint = centerPoint;
    this.fabApplySize = fabApplySize;
    this.rvSizes = rvSizes;
    this.tvAvailability = tvAvailability;
    this.tvReportOnAdmission = tvReportOnAdmission;
    this.tvReportRequestComplete = tvReportRequestComplete;
    this.tvSizeTable = tvSizeTable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_size_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSizeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at its value. For example, if only
    // tv_report_on_admission is absent, the four earlier lookups succeed and the block exits
    // before tv_report_request_complete is looked up.
    missingId: {
      id = R.id.center_point;
      View centerPoint = ViewBindings.findChildViewById(rootView, id);
      if (centerPoint == null) {
        break missingId;
      }

      id = R.id.fab_apply_size;
      // The generic lookup casts to FloatingActionButton at assignment; a view with this id but
      // another type throws ClassCastException.
      FloatingActionButton fabApplySize = ViewBindings.findChildViewById(rootView, id);
      if (fabApplySize == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.tv_availability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tv_report_on_admission;
      TextView tvReportOnAdmission = ViewBindings.findChildViewById(rootView, id);
      if (tvReportOnAdmission == null) {
        break missingId;
      }

      id = R.id.tv_report_request_complete;
      TextView tvReportRequestComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvReportRequestComplete == null) {
        break missingId;
      }

      id = R.id.tv_size_table;
      TextView tvSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTable == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSelectSizeBottomSheetBinding((FrameLayout) rootView, centerPoint,
          fabApplySize, rvSizes, tvAvailability, tvReportOnAdmission, tvReportRequestComplete,
          tvSizeTable);
    }
    // Turns the remembered id into its package:id/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
