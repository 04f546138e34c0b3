/*
 * Holds typed, final references to the fifteen identified views of the fragment_star_banners
 * layout. Its root is a FrameLayout, unlike the CoordinatorLayout roots of the other bindings
 * here. The one-argument inflate delegates to the three-argument one, which loads the layout and
 * calls bind. bind resolves each child in turn and builds the instance only once all fifteen are
 * found, so a partly bound object never exists. Nothing else is stored, and each inflation
 * produces its own instance.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.selvatra.android.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentStarBannersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as FrameLayout, so the layout's root element must be one, or
   * the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final ImageView bnBackArrow;

  @NonNull
  public final ImageButton bnCart;

  @NonNull
  public final FrameLayout cartElemContainer;

  @NonNull
  public final RelativeLayout containerContent;

  /**
   * bind assigns whatever view carries each id to these declared types. A layout element of a
   * different type surfaces as a ClassCastException at that assignment rather than as the
   * missing-view exception.
   */
  @NonNull
  public final CircleImageView ivStarPhoto;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final FrameLayout photo;

  @NonNull
  public final RecyclerView rvStarItems;

  @NonNull
  public final LinearLayout starInfoContainer;

  @NonNull
  public final LinearLayout supToolbar;

  /**
   * Looked up by R.id.toolbar2, not R.id.toolbar as in the other bindings, so renaming the id in
   * the layout breaks bind.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvStarDescription;

  @NonNull
  public final TextView tvStarName;

  /**
   * Private: only bind calls it, after checking each of the fifteen views, so every NonNull field
   * really holds a view.
   */
  private FragmentStarBannersBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bar,
      @NonNull ImageView bnBackArrow, @NonNull ImageButton bnCart,
      @NonNull FrameLayout cartElemContainer, @NonNull RelativeLayout containerContent,
      @NonNull CircleImageView ivStarPhoto, @NonNull ScrollingPagerIndicator pagerIndicator,
      @NonNull FrameLayout photo, @NonNull RecyclerView rvStarItems,
      @NonNull LinearLayout starInfoContainer, @NonNull LinearLayout supToolbar,
      @NonNull Toolbar toolbar2, @NonNull TextView tvCartCount,
      @NonNull TextView tvStarDescription, @NonNull TextView tvStarName) {
    this.rootView = rootView;
    this.bar = bar;
    this.bnBackArrow = bnBackArrow;
    this.bnCart = bnCart;
    this.cartElemContainer = cartElemContainer;
    this.containerContent = containerContent;
    this.ivStarPhoto = ivStarPhoto;
    this.pagerIndicator = pagerIndicator;
    this.photo = photo;
    this.rvStarItems = rvStarItems;
    this.starInfoContainer = starInfoContainer;
    this.supToolbar = supToolbar;
    this.toolbar2 = toolbar2;
    this.tvCartCount = tvCartCount;
    this.tvStarDescription = tvStarDescription;
    this.tvStarName = tvStarName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes the inflater return the FrameLayout root rather than the parent,
    // which the cast in bind relies on. The parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_star_banners, parent, false);
    // A true flag with a null parent fails at addView. Callers either pass a parent or leave the
    // flag false and add getRoot themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarBannersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fifteen lookups run in field order and stop at the first miss. For example, if the
    // layout lacks photo, bar through pager_indicator resolve and id becomes R.id.photo. The break
    // then skips the remaining seven lookups and the constructor, and the message below names
    // photo.
    missingId: {
      id = R.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bn_back_arrow;
      ImageView bnBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (bnBackArrow == null) {
        break missingId;
      }

      id = R.id.bn_cart;
      ImageButton bnCart = ViewBindings.findChildViewById(rootView, id);
      if (bnCart == null) {
        break missingId;
      }

      id = R.id.cart_elem_container;
      FrameLayout cartElemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartElemContainer == null) {
        break missingId;
      }

      id = R.id.container_content;
      RelativeLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.iv_star_photo;
      CircleImageView ivStarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStarPhoto == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.photo;
      FrameLayout photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rv_star_items;
      RecyclerView rvStarItems = ViewBindings.findChildViewById(rootView, id);
      if (rvStarItems == null) {
        break missingId;
      }

      id = R.id.star_info_container;
      LinearLayout starInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (starInfoContainer == null) {
        break missingId;
      }

      id = R.id.sup_toolbar;
      LinearLayout supToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_star_description;
      TextView tvStarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStarDescription == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = ViewBindings.findChildViewById(rootView, id);
      if (tvStarName == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, so it is not among the fifteen checks.
      return new FragmentStarBannersBinding((FrameLayout) rootView, bar, bnBackArrow, bnCart,
          cartElemContainer, containerContent, ivStarPhoto, pagerIndicator, photo, rvStarItems,
          starInfoContainer, supToolbar, toolbar2, tvCartCount, tvStarDescription, tvStarName);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    // getResourceName renders it as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
