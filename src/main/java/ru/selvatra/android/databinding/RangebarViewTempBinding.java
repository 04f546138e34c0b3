/*
 * Inflates or wraps the rangebar_view_temp layout and binds twelve of its views to typed fields
 * under a FrameLayout root. Both inflate overloads pass the new tree to bind, which resolves each
 * view by id in a fixed order and stops at the first one it cannot find. A returned instance
 * therefore has every field set, while a failed bind throws a NullPointerException naming that
 * first missing id.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class RangebarViewTempBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so this field accepts any widget type the layout uses for that id, and
   * callers get no more specific type.
   */
  @NonNull
  public final View filterMainView;

  @NonNull
  public final View ovalThumbMax;

  @NonNull
  public final View ovalThumbMin;

  /**
   * Read as a RelativeLayout; bind assigns whatever view has this id, so the layout must use a
   * RelativeLayout here, like the other rel fields.
   */
  @NonNull
  public final RelativeLayout relFilterMax;

  @NonNull
  public final RelativeLayout relFilterMin;

  @NonNull
  public final RelativeLayout relFilterMinText;

  @NonNull
  public final RelativeLayout relMain;

  /**
   * Read as a TextView, as is tvFilterMin, so the layout must use a TextView for each of these
   * ids.
   */
  @NonNull
  public final TextView tvFilterMax;

  @NonNull
  public final TextView tvFilterMin;

  @NonNull
  public final View viewFilterParent;

  @NonNull
  public final View viewInactiveLineBottom;

  @NonNull
  public final View viewInactiveLineTop;

  private RangebarViewTempBinding(@NonNull FrameLayout rootView, @NonNull View filterMainView,
      @NonNull View ovalThumbMax, @NonNull View ovalThumbMin,
      @NonNull RelativeLayout relFilterMax, @NonNull RelativeLayout relFilterMin,
      @NonNull RelativeLayout relFilterMinText, @NonNull RelativeLayout relMain,
      @NonNull TextView tvFilterMax, @NonNull TextView tvFilterMin,
      @NonNull View viewFilterParent, @NonNull View viewInactiveLineBottom,
      @NonNull View viewInactiveLineTop) {
    this.rootView = rootView;
    this.filterMainView = filterMainView;
    this.ovalThumbMax = ovalThumbMax;
    this.ovalThumbMin = ovalThumbMin;
    this.relFilterMax = relFilterMax;
    this.relFilterMin = relFilterMin;
    this.relFilterMinText = relFilterMinText;
    this.relMain = relMain;
    this.tvFilterMax = tvFilterMax;
    this.tvFilterMin = tvFilterMin;
    this.viewFilterParent = viewFilterParent;
    this.viewInactiveLineBottom = viewInactiveLineBottom;
    this.viewInactiveLineTop = viewInactiveLineTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangebarViewTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangebarViewTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.rangebar_view_temp, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangebarViewTempBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so on a break id holds the view that failed. For
    // example, if both rel_filter_min and tv_filter_max are absent, rel_filter_min is checked
    // first, so the message names rel_filter_min and tv_filter_max is never checked.
    missingId: {
      id = R.id.filter_main_view;
      // Each search starts at rootView and covers all of its descendants, so a view nested deep
      // inside rel_main is found the same way as a direct child.
      View filterMainView = ViewBindings.findChildViewById(rootView, id);
      if (filterMainView == null) {
        break missingId;
      }

      id = R.id.oval_thumb_max;
      View ovalThumbMax = ViewBindings.findChildViewById(rootView, id);
      if (ovalThumbMax == null) {
        break missingId;
      }

      id = R.id.oval_thumb_min;
      View ovalThumbMin = ViewBindings.findChildViewById(rootView, id);
      if (ovalThumbMin == null) {
        break missingId;
      }

      id = R.id.rel_filter_max;
      RelativeLayout relFilterMax = ViewBindings.findChildViewById(rootView, id);
      if (relFilterMax == null) {
        break missingId;
      }

      id = R.id.rel_filter_min;
      RelativeLayout relFilterMin = ViewBindings.findChildViewById(rootView, id);
      if (relFilterMin == null) {
        break missingId;
      }

      id = R.id.rel_filter_min_text;
      RelativeLayout relFilterMinText = ViewBindings.findChildViewById(rootView, id);
      if (relFilterMinText == null) {
        break missingId;
      }

      id = R.id.rel_main;
      RelativeLayout relMain = ViewBindings.findChildViewById(rootView, id);
      if (relMain == null) {
        break missingId;
      }

      id = R.id.tv_filter_max;
      TextView tvFilterMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMax == null) {
        break missingId;
      }

      id = R.id.tv_filter_min;
      TextView tvFilterMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMin == null) {
        break missingId;
      }

      id = R.id.view_filter_parent;
      View viewFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterParent == null) {
        break missingId;
      }

      id = R.id.view_inactive_line_bottom;
      View viewInactiveLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveLineBottom == null) {
        break missingId;
      }

      id = R.id.view_inactive_line_top;
      View viewInactiveLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveLineTop == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed; a non-FrameLayout root throws
      // ClassCastException here rather than the NullPointerException below.
      return new RangebarViewTempBinding((FrameLayout) rootView, filterMainView, ovalThumbMax,
          ovalThumbMin, relFilterMax, relFilterMin, relFilterMinText, relMain, tvFilterMax,
          tvFilterMin, viewFilterParent, viewInactiveLineBottom, viewInactiveLineTop);
    }
    // getResourceName expands the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
