/*
 * Wraps the item_splash_bg layout, whose root is itself an ImageView, so bind needs no child
 * lookup and both getRoot and ivSplashBg return the same object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.selvatra.android.R;

public final class ItemSplashBgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSplashBg;

  private ItemSplashBgBinding(@NonNull ImageView rootView, @NonNull ImageView ivSplashBg) {
    this.rootView = rootView;
    this.ivSplashBg = ivSplashBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params; attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_splash_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashBgBinding bind(@NonNull View rootView) {
    // Checked before the cast because casting null succeeds in Java and would build a holder of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the image itself, a root of another type fails here with
    // ClassCastException rather than with a missing-id message.
    ImageView ivSplashBg = (ImageView) rootView;

    return new ItemSplashBgBinding((ImageView) rootView, ivSplashBg);
  }
}
