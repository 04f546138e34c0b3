/*
 * Inflates R.layout.fragment_feedback_subjects, or wraps an existing tree, and exposes its
 * CoordinatorLayout root with a RecyclerView and a Toolbar found by ID. inflate hands the view to
 * bind, which builds an instance only if both lookups succeed.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFeedbackSubjectsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvSubjects;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind reaches it, after both views have passed their null checks.
   */
  private FragmentFeedbackSubjectsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvSubjects, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvSubjects = rvSubjects;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself comes back for bind; attaching, which
    // needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.fragment_feedback_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackSubjectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_subjects is checked before toolbar, so if both are missing the message names rv_subjects.
    missingId: {
      id = R.id.rv_subjects;
      RecyclerView rvSubjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSubjects == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFeedbackSubjectsBinding((CoordinatorLayout) rootView, rvSubjects, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
