/*
 * Inflates R.layout.fragment_feedback, or wraps an existing tree, and exposes its
 * CoordinatorLayout root, sixteen descendant views found by ID, and a container field that is the
 * root itself. The inflate overloads end in bind, which walks the IDs in a fixed order and takes
 * container from the root by cast partway through. It builds an instance through the private
 * constructor only when every lookup succeeds. Any missing ID stops bind with an exception naming
 * the first one absent, so code holding an instance can use every field without null checks.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addPhotoContainer;

  /**
   * Always the same object as rootView, since bind fills both from the one root; it is a public
   * field, while rootView stays private behind getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView feedbackEditTitle;

  @NonNull
  public final EditText mailEditText;

  @NonNull
  public final TextView mailTitleTextView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final LinearLayout orderSelectedContainer;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final TextView sendToButton;

  @NonNull
  public final LinearLayout subjectSelectedContainer;

  @NonNull
  public final TextView subjectTitleTextView;

  @NonNull
  public final LinearLayout themeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind; arguments are stored unchanged, so container and rootView
   * arrive as the same reference.
   */
  private FragmentFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addPhotoContainer, @NonNull CoordinatorLayout container,
      @NonNull EditText feedbackEditText, @NonNull TextView feedbackEditTitle,
      @NonNull EditText mailEditText, @NonNull TextView mailTitleTextView,
      @NonNull EditText nameEditText, @NonNull TextView nameTitleTextView,
      @NonNull TextView orderIdTextView, @NonNull LinearLayout orderSelectedContainer,
      @NonNull RecyclerView photosRecyclerView, @NonNull LinearLayout profileContainer,
      @NonNull TextView sendToButton, @NonNull LinearLayout subjectSelectedContainer,
      @NonNull TextView subjectTitleTextView, @NonNull LinearLayout themeContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addPhotoContainer = addPhotoContainer;
    this.container = container;
    this.feedbackEditText = feedbackEditText;
    this.feedbackEditTitle = feedbackEditTitle;
    this.mailEditText = mailEditText;
    this.mailTitleTextView = mailTitleTextView;
    this.nameEditText = nameEditText;
    this.nameTitleTextView = nameTitleTextView;
    this.orderIdTextView = orderIdTextView;
    this.orderSelectedContainer = orderSelectedContainer;
    this.photosRecyclerView = photosRecyclerView;
    this.profileContainer = profileContainer;
    this.sendToButton = sendToButton;
    this.subjectSelectedContainer = subjectSelectedContainer;
    this.subjectTitleTextView = subjectTitleTextView;
    this.themeContainer = themeContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view as the public container field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that inflate returns the layout root itself, which bind must
    // receive; a given parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled so that any null lookup can break out to the throw below with id still holding the
    // ID just searched.
    missingId: {
      id = R.id.addPhotoContainer;
      LinearLayout addPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoContainer == null) {
        break missingId;
      }

      // This field is the root itself, and findChildViewById only searches below the root, so the
      // root is cast instead of searched. If the root is not a CoordinatorLayout, this throws
      // ClassCastException here, before any later ID is checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // id is updated before each search. For example, if mailEditText is missing,
      // addPhotoContainer, feedbackEditText and feedbackEditTitle pass, id becomes
      // R.id.mailEditText and the break carries that value to the message.
      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackEditTitle;
      TextView feedbackEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditTitle == null) {
        break missingId;
      }

      id = R.id.mailEditText;
      EditText mailEditText = ViewBindings.findChildViewById(rootView, id);
      if (mailEditText == null) {
        break missingId;
      }

      id = R.id.mailTitleTextView;
      TextView mailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailTitleTextView == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTitleTextView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.orderSelectedContainer;
      LinearLayout orderSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectedContainer == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.sendToButton;
      // Declared as TextView, so any TextView subclass under this ID binds, including a Button,
      // but a view of another class makes the cast throw.
      TextView sendToButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToButton == null) {
        break missingId;
      }

      id = R.id.subjectSelectedContainer;
      LinearLayout subjectSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectedContainer == null) {
        break missingId;
      }

      id = R.id.subjectTitleTextView;
      TextView subjectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTitleTextView == null) {
        break missingId;
      }

      id = R.id.themeContainer;
      LinearLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Resolved as the AppCompat Toolbar imported above; a view of another Toolbar class under
      // this ID throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both rootView and container are passed, casting the same root twice; this is reached only
      // after all sixteen lookups pass.
      return new FragmentFeedbackBinding((CoordinatorLayout) rootView, addPhotoContainer, container,
          feedbackEditText, feedbackEditTitle, mailEditText, mailTitleTextView, nameEditText,
          nameTitleTextView, orderIdTextView, orderSelectedContainer, photosRecyclerView,
          profileContainer, sendToButton, subjectSelectedContainer, subjectTitleTextView,
          themeContainer, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the ID that failed; the local is
    // unrelated to the block label of the same spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order reaches the message, so after adding it the next
    // call may report another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
