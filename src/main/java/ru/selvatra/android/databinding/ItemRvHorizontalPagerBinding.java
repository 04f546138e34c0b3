/*
 * Binds the item_rv_horizontal_pager layout: a LinearLayout root with five children looked up by
 * ID, typed as ButtonFrame, Button, FrameLayout, BannerLayout and TextView. inflate builds the
 * tree from the resource and passes it to bind. bind resolves each child in turn and either
 * returns a fully populated binding or throws, naming the first missing ID. The fields are public
 * and final, so callers set up these views directly through the binding.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;
import ru.selvatra.android.presentation.ui.custom.ButtonFrame;
import ru.selvatra.android.presentation.ui.custom.banner.BannerLayout;

public final class ItemRvHorizontalPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonFrame bg;

  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final BannerLayout rvBannerLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemRvHorizontalPagerBinding(@NonNull LinearLayout rootView, @NonNull ButtonFrame bg,
      @NonNull Button btn, @NonNull FrameLayout buttonContainer,
      @NonNull BannerLayout rvBannerLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.buttonContainer = buttonContainer;
    this.rvBannerLayout = rvBannerLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvHorizontalPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_horizontal_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvHorizontalPagerBinding bind(@NonNull View rootView) {
    // Records each ID before its lookup (bg, btn, button_container, rv_banner_layout, tv_title) so
    // the exception after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.bg;
      // The generic lookup is cast to ButtonFrame on assignment, so a view under R.id.bg of
      // another class throws ClassCastException instead of producing null.
      ButtonFrame bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.rv_banner_layout;
      // A null here means no view with rv_banner_layout exists under the root; a view of the wrong
      // class fails the assignment cast instead.
      BannerLayout rvBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ItemRvHorizontalPagerBinding((LinearLayout) rootView, bg, btn, buttonContainer,
          rvBannerLayout, tvTitle);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
