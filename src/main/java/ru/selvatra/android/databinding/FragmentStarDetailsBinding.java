/*
 * Binds the fragment_star_details layout and exposes its CoordinatorLayout root twice: privately
 * as rootView for getRoot, and publicly as root. The inflate overloads load the layout and pass it
 * to bind. bind resolves eight children in field order, casts the root where its field falls in
 * that order, and builds an instance of final fields. If any child is missing, it throws naming
 * the first missing id instead.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentStarDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bnBackArrow;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final ImageView ivImage;

  /**
   * The same object as rootView. bind fills both from casts of the one root view, so they never
   * differ.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FrameLayout supToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleToolbar;

  private FragmentStarDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bnBackArrow, @NonNull LinearLayout containerContent,
      @NonNull ImageView ivImage, @NonNull CoordinatorLayout root, @NonNull RecyclerView rvItems,
      @NonNull FrameLayout supToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.bnBackArrow = bnBackArrow;
    this.containerContent = containerContent;
    this.ivImage = ivImage;
    this.root = root;
    this.rvItems = rvItems;
    this.supToolbar = supToolbar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which the root casts in
    // bind require. Attaching is done afterwards, and only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_star_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in field order. If iv_image is missing, bn_back_arrow and
    // container_content resolve, id is R.id.iv_image, and the break skips everything below,
    // including the cast of root and the five later lookups.
    missingId: {
      id = R.id.bn_back_arrow;
      ImageView bnBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnBackArrow == null) {
        break missingId;
      }

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root needs no lookup, so it is cast here, at its place in field order. A root that is
      // not a CoordinatorLayout throws ClassCastException at this point rather than reaching the
      // missing-view message.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      FrameLayout supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The cast is repeated for the rootView argument and yields the same object already passed
      // as root.
      return new FragmentStarDetailsBinding((CoordinatorLayout) rootView, bnBackArrow,
          containerContent, ivImage, root, rvItems, supToolbar, toolbar, tvTitle, tvTitleToolbar);
    }
    // Only a break reaches this line, so id names the failed lookup, rendered by getResourceName
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
