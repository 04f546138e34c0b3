/*
 * Binds the views of the fragment_profile_subscription_list layout to typed, final fields: the
 * toolbar and app bar, srl, the rv_items_list RecyclerView, an empty-state container and several
 * TextViews. The inflate overloads feed the tree to bind, which checks nine child ids in field
 * order. The container field is the root itself, taken by a cast rather than a lookup. Any missing
 * child ends in a NullPointerException naming its id, unless the root cast has already failed.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.selvatra.android.R;

/**
 * All fields are final and filled once by the private constructor, so the binding refers to a
 * single inflated tree for its whole life.
 */
public final class FragmentProfileSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvItemsList;

  /**
   * srl is the SwipeRefreshLayout found under R.id.srl.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout subscriptionListIsEmptyContainer;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGotoCatalogue;

  @NonNull
  public final TextView tvShopItemsCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentProfileSubscriptionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView rvItemsList, @NonNull SwipeRefreshLayout srl,
      @NonNull LinearLayout subscriptionListIsEmptyContainer, @NonNull LinearLayout titles,
      @NonNull Toolbar toolbar, @NonNull TextView tvGotoCatalogue,
      @NonNull TextView tvShopItemsCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.rvItemsList = rvItemsList;
    this.srl = srl;
    this.subscriptionListIsEmptyContainer = subscriptionListIsEmptyContainer;
    this.titles = titles;
    this.toolbar = toolbar;
    this.tvGotoCatalogue = tvGotoCatalogue;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSubscriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called without a check.
   */
  @NonNull
  public static FragmentProfileSubscriptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attachment is handled by the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_profile_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSubscriptionListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    // A null from any lookup breaks to the code after this block. The normal path returns from
    // inside the block.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here. A missing rv_items_list or later child then goes unreported,
      // while a missing app_bar still wins because it is checked first.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.rv_items_list;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      // For example, if srl is absent, app_bar is found, the root is cast, rv_items_list is found,
      // and id is left at R.id.srl for the message.
      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.subscription_list_is_empty_container;
      LinearLayout subscriptionListIsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListIsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goto_catalogue;
      TextView tvGotoCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoCatalogue == null) {
        break missingId;
      }

      id = R.id.tvShopItemsCount;
      TextView tvShopItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot and container return
      // the same view.
      return new FragmentProfileSubscriptionListBinding((CoordinatorLayout) rootView, appBar,
          container, rvItemsList, srl, subscriptionListIsEmptyContainer, titles, toolbar,
          tvGotoCatalogue, tvShopItemsCount, tvTitle);
    }
    // The numeric id becomes its full resource name here. getResourceName throws
    // Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
