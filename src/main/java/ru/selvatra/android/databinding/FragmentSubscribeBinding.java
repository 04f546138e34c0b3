/*
 * Binds the views of the fragment_subscribe layout to typed, non-null fields: a CoordinatorLayout
 * root holding a toolbar, an EditText, an image, containers and text views. The inflate overloads
 * build the tree and pass its root to bind, which looks up fourteen required children in a fixed
 * order and stops at the first one absent. Success yields one instance holding every view. A
 * missing view ends in a NullPointerException carrying its resource name, and a root of the wrong
 * type ends in a ClassCastException.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.selvatra.android.R;

public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it by casting the view passed in, so
   * it is never looked up by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound through the Material library's container id rather than an app id, yet typed as a
   * NestedScrollView, so the view with that id in this layout must be one.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout containerInput;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSize;

  @NonNull
  public final TextView tvTitleAddEmailBrand;

  @NonNull
  public final TextView tvTitleAddEmailSize;

  @NonNull
  public final TextView tvToolbarGoNext;

  private FragmentSubscribeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView container, @NonNull LinearLayout containerInput,
      @NonNull ConstraintLayout containerItem, @NonNull EditText etInputEmail,
      @NonNull ImageView itemImage, @NonNull Toolbar toolbar, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSize,
      @NonNull TextView tvTitleAddEmailBrand, @NonNull TextView tvTitleAddEmailSize,
      @NonNull TextView tvToolbarGoNext) {
    this.rootView = rootView;
    this.container = container;
    this.containerInput = containerInput;
    this.containerItem = containerItem;
    this.etInputEmail = etInputEmail;
    this.itemImage = itemImage;
    this.toolbar = toolbar;
    this.tvItemCode = tvItemCode;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSize = tvItemSize;
    this.tvTitleAddEmailBrand = tvTitleAddEmailBrand;
    this.tvTitleAddEmailSize = tvTitleAddEmailSize;
    this.tvToolbarGoNext = tvToolbarGoNext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is built detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a non-null parent here
    // only supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id last tried names the missing one.
    int id;
    missingId: {
      id = com.google.android.material.R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_input;
      LinearLayout containerInput = ViewBindings.findChildViewById(rootView, id);
      if (containerInput == null) {
        break missingId;
      }

      id = R.id.container_item;
      ConstraintLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.et_input_email;
      EditText etInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (etInputEmail == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The lookup result is cast to the androidx Toolbar at this assignment, so a view with this
      // id of another class passes the null check but throws a ClassCastException here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_item_code;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_size;
      TextView tvItemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSize == null) {
        break missingId;
      }

      id = R.id.tv_title_add_email_brand;
      TextView tvTitleAddEmailBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddEmailBrand == null) {
        break missingId;
      }

      id = R.id.tv_title_add_email_size;
      TextView tvTitleAddEmailSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddEmailSize == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_go_next;
      TextView tvToolbarGoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarGoNext == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a CoordinatorLayout fails
      // here only after all fourteen child lookups have passed.
      return new FragmentSubscribeBinding((CoordinatorLayout) rootView, container, containerInput,
          containerItem, etInputEmail, itemImage, toolbar, tvItemCode, tvItemDescription,
          tvItemName, tvItemPrice, tvItemSize, tvTitleAddEmailBrand, tvTitleAddEmailSize,
          tvToolbarGoNext);
    }
    // Only the first missing id is reported: if both tv_item_size and tv_toolbar_go_next are
    // absent, the chain breaks at tv_item_size and the message names it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
