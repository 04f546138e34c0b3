/*
 * Represents a media controller layout whose root is a linear layout. It holds play, skip, rewind,
 * fast-forward and fullscreen buttons, a seek bar and two time labels. The inflate methods inflate
 * the layout and hand its root to bind, which looks up nine children in a fixed order and also
 * exposes the root itself as a field. An exception names the first missing ID.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentPlayerMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton ffwd;

  @NonNull
  public final ImageButton fullscreen;

  /**
   * Refers to the same object as rootView; it is set from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout linMediaController;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView playerEndTime;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ImageButton rew;

  @NonNull
  public final TextView timeCurrent;

  /**
   * Private: only bind builds instances, after every lookup returned non-null.
   */
  private FragmentPlayerMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlay, @NonNull ImageButton ffwd, @NonNull ImageButton fullscreen,
      @NonNull LinearLayout linMediaController, @NonNull SeekBar mediacontrollerProgress,
      @NonNull ImageButton next, @NonNull TextView playerEndTime, @NonNull ImageButton prev,
      @NonNull ImageButton rew, @NonNull TextView timeCurrent) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ffwd = ffwd;
    this.fullscreen = fullscreen;
    this.linMediaController = linMediaController;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.next = next;
    this.playerEndTime = playerEndTime;
    this.prev = prev;
    this.rew = rew;
    this.timeCurrent = timeCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.fragment_player_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // On a null lookup, break jumps past the return to the error path, with id holding the failing
    // ID.
    missingId: {
      id = R.id.btnPlay;
      // findChildViewById searches the root's children and their subtrees, returning null when
      // nothing matches.
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ffwd;
      ImageButton ffwd = ViewBindings.findChildViewById(rootView, id);
      if (ffwd == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // The root is taken directly because a child search never matches the root. id is not
      // updated here, so this step can only fail with ClassCastException, not with the
      // missing-view error.
      LinearLayout linMediaController = (LinearLayout) rootView;

      id = R.id.mediacontroller_progress;
      // The generic lookup casts to SeekBar, so a different view class under this ID throws
      // ClassCastException.
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.player_end_time;
      TextView playerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (playerEndTime == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageButton rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      // rootView and linMediaController receive the same view.
      return new FragmentPlayerMediaBinding((LinearLayout) rootView, btnPlay, ffwd, fullscreen,
          linMediaController, mediacontrollerProgress, next, playerEndTime, prev, rew, timeCurrent);
    }
    // Converts the ID that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
