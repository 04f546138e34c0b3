/*
 * Binds the views of the fragment_subscribe_complete layout to typed, non-null fields: a
 * CoordinatorLayout root holding an app bar, a toolbar, a button, containers and text views. The
 * inflate overloads inflate the layout and forward its root to bind, which resolves fourteen
 * children by id in a fixed order. If every child is found, bind returns one instance. The first
 * absent id ends the search with a NullPointerException naming it. A root of another type ends in
 * a ClassCastException at construction.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

public final class FragmentSubscribeCompleteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and filled by a cast of bind's argument, not by an id lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A Material AppBarLayout found by the app's own app_bar id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button bnOnSubscribe;

  /**
   * Typed as a FrameLayout while bound through the Material library's container id, so the view
   * carrying that id in this layout must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final LinearLayout containerSubscribe;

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
  public final TextView tvTitleThxForSubscribe;

  @NonNull
  public final TextView tvToolbarOk;

  private FragmentSubscribeCompleteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button bnOnSubscribe, @NonNull FrameLayout container,
      @NonNull ConstraintLayout containerItem, @NonNull LinearLayout containerSubscribe,
      @NonNull ImageView itemImage, @NonNull Toolbar toolbar, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemSize,
      @NonNull TextView tvTitleThxForSubscribe, @NonNull TextView tvToolbarOk) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnOnSubscribe = bnOnSubscribe;
    this.container = container;
    this.containerItem = containerItem;
    this.containerSubscribe = containerSubscribe;
    this.itemImage = itemImage;
    this.toolbar = toolbar;
    this.tvItemCode = tvItemCode;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSize = tvItemSize;
    this.tvTitleThxForSubscribe = tvTitleThxForSubscribe;
    this.tvToolbarOk = tvToolbarOk;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, using a non-null parent only
    // for layout params; attachment waits for the check below.
    View root = inflater.inflate(R.layout.fragment_subscribe_complete, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeCompleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id last tried names the missing one.
    int id;
    missingId: {
      // First id in the chain; ids are tried in this order, which decides which one the error
      // names when several are missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_on_subscribe;
      // A view with this id that is not a Button passes the null check but fails the implicit cast
      // at this assignment with a ClassCastException.
      Button bnOnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bnOnSubscribe == null) {
        break missingId;
      }

      id = com.google.android.material.R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_item;
      ConstraintLayout containerItem = ViewBindings.findChildViewById(rootView, id);
      if (containerItem == null) {
        break missingId;
      }

      id = R.id.container_subscribe;
      LinearLayout containerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscribe == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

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

      id = R.id.tv_title_thx_for_subscribe;
      TextView tvTitleThxForSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThxForSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_ok;
      TextView tvToolbarOk = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarOk == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup succeeded, so a root that is not a
      // CoordinatorLayout fails only here.
      return new FragmentSubscribeCompleteBinding((CoordinatorLayout) rootView, appBar, bnOnSubscribe,
          container, containerItem, containerSubscribe, itemImage, toolbar, tvItemCode,
          tvItemDescription, tvItemName, tvItemPrice, tvItemSize, tvTitleThxForSubscribe, tvToolbarOk
      );
    }
    // Example: if only bn_on_subscribe is absent, the break comes right after app_bar matched, id
    // still holds bn_on_subscribe, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
