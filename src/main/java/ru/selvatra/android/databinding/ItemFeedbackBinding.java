/*
 * Binds the feedback item layout: a FrameLayout root holding a title, a description and a
 * go-to-feedback text. bind casts the root into the container field, then finds the three
 * TextViews by id, throwing with the first missing id's name if any is absent. Both inflate
 * overloads go through bind.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGotoFeedback;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView tvDescription, @NonNull TextView tvGotoFeedback,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvDescription = tvDescription;
    this.tvGotoFeedback = tvGotoFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached by the inflater, so
    // the result is the root itself. Attachment happens below, and only on request.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // container is the root itself, cast before this block, so it is never searched for by id and
    // cannot trigger the missing-view error. A root that is not a FrameLayout fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_goto_feedback;
      TextView tvGotoFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFeedbackBinding((FrameLayout) rootView, container, tvDescription, tvGotoFeedback,
          tvTitle);
    }
    // Example: if tv_description and tv_goto_feedback are found but tv_title is not, id holds the
    // tv_title id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
