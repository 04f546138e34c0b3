/*
 * Binds the activity_video_player layout to typed fields for an ExoPlayer AspectRatioFrameLayout
 * and a SurfaceView under a FrameLayout root. inflate always inflates detached, attaches the root
 * only on request, then hands the tree to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding only if every lookup succeeds.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import ru.selvatra.android.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AspectRatioFrameLayout playerFrameLayout;

  public final SurfaceView svPlayer;

  private ActivityVideoPlayerBinding(FrameLayout rootView,
      AspectRatioFrameLayout playerFrameLayout, SurfaceView svPlayer) {
    this.rootView = rootView;
    this.playerFrameLayout = playerFrameLayout;
    this.svPlayer = svPlayer;
  }

  public static ActivityVideoPlayerBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. For example, a missing sv_player leaves id at
    // R.id.sv_player, and the message names it.
    missingId: {
      id = R.id.player_frame_layout;
      AspectRatioFrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      id = R.id.sv_player;
      SurfaceView svPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svPlayer == null) {
        break missingId;
      }

      return new ActivityVideoPlayerBinding((FrameLayout) rootView, playerFrameLayout, svPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
