/*
 * Wraps the item_pager_video layout, a RelativeLayout root holding a play button and a poster
 * image. inflate builds the tree and passes its root to bind. bind finds bn_play and then
 * iv_poster, and fails on the first one that is absent. Callers use the two public fields and
 * getRoot.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class ItemPagerVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bnPlay;

  @NonNull
  public final ImageView ivPoster;

  private ItemPagerVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton bnPlay,
      @NonNull ImageView ivPoster) {
    this.rootView = rootView;
    this.bnPlay = bnPlay;
    this.ivPoster = ivPoster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pager_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it names the view
    // that was not found. For example, if bn_play is found but iv_poster is not, the exception
    // message names iv_poster.
    missingId: {
      id = R.id.bn_play;
      ImageButton bnPlay = ViewBindings.findChildViewById(rootView, id);
      if (bnPlay == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemPagerVideoBinding((RelativeLayout) rootView, bnPlay, ivPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
