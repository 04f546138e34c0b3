/*
 * Inflates the expandable_group_single_title layout and exposes its root LinearLayout plus a
 * frame, an image button and a title text view as final fields. The two inflate overloads produce
 * the view tree and then call bind, which finds the three children by id and builds the instance
 * through the private constructor. Any missing id stops bind with a NullPointerException that
 * names the resource.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ExpandableGroupSingleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomLine;

  @NonNull
  public final ImageButton ibChevron;

  @NonNull
  public final TextView tvGroupTitle;

  private ExpandableGroupSingleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomLine, @NonNull ImageButton ibChevron,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.flBottomLine = flBottomLine;
    this.ibChevron = ibChevron;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableGroupSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the returned root still has to
    // be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableGroupSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent is passed only so the root
    // gets matching layout params, and addView then attaches it when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.expandable_group_single_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableGroupSingleTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps that view's id for the error message.
    int id;
    // The search stops at the first id not found. For example, if ib_chevron is absent,
    // tv_group_title is never looked up and the message names ib_chevron.
    missingId: {
      id = R.id.fl_bottom_line;
      FrameLayout flBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLine == null) {
        break missingId;
      }

      id = R.id.ib_chevron;
      ImageButton ibChevron = ViewBindings.findChildViewById(rootView, id);
      if (ibChevron == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ExpandableGroupSingleTitleBinding((LinearLayout) rootView, flBottomLine, ibChevron,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
