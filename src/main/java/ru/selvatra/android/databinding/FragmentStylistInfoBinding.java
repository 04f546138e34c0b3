/*
 * Binds the views of the fragment_stylist_info layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind searches the root's children for each required id in a fixed order. It
 * returns one instance holding every view, or throws a NullPointerException naming the first id
 * not found. The root must be a MotionLayout, and that same object is exposed both by getRoot and
 * by the motionLayout field.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentStylistInfoBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageImageView;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * Not a child found by id: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView textTextView;

  private FragmentStylistInfoBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout imageContainer,
      @NonNull ImageView imageImageView, @NonNull RecyclerView itemsRecyclerView,
      @NonNull MotionLayout motionLayout, @NonNull TextView nameTextView,
      @NonNull LinearLayout textContainer, @NonNull TextView textTextView) {
    this.rootView = rootView;
    this.container = container;
    this.imageContainer = imageContainer;
    this.imageImageView = imageImageView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.motionLayout = motionLayout;
    this.nameTextView = nameTextView;
    this.textContainer = textContainer;
    this.textTextView = textTextView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent only supplies
    // layout params and the call returns the layout's own root rather than the parent; attaching,
    // if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_stylist_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id last tried names the missing one.
    int id;
    missingId: {
      // The container id is read from the Material library's R class rather than the app's;
      // whichever view in this tree carries that id is bound.
      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageImageView;
      ImageView imageImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageImageView == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast with no search, so there is no null check here; a root of
      // another type fails with a ClassCastException instead of the missing-view message.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      return new FragmentStylistInfoBinding((MotionLayout) rootView, container, imageContainer,
          imageImageView, itemsRecyclerView, motionLayout, nameTextView, textContainer,
          textTextView);
    }
    // Reached only through a break, so id is the first required id whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
