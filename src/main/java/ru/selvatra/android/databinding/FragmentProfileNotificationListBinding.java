/*
 * Holds typed references to the views of the fragment_profile_notification_list layout. These are
 * an app bar and toolbar, a read-all button and its container, a SwipeRefreshLayout, a
 * RecyclerView, the notificationListIsEmptyContainer layout, a titles LinearLayout and two text
 * views. inflate inflates the layout detached and passes the root to bind. bind looks up ten
 * required children in order and stops at the first missing one with an exception naming it. The
 * CoordinatorLayout root is exposed both by getRoot and by the container field, which hold the
 * same object.
 */
package ru.selvatra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentProfileNotificationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnReadAll;

  @NonNull
  public final LinearLayout btnReadAllContainer;

  /**
   * Not looked up: bind fills it by casting the root, so it is the same instance getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout notificationListIsEmptyContainer;

  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final LinearLayout titles;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShopItemsCount;

  @NonNull
  public final TextView tvTitle;

  private FragmentProfileNotificationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnReadAll,
      @NonNull LinearLayout btnReadAllContainer, @NonNull CoordinatorLayout container,
      @NonNull LinearLayout notificationListIsEmptyContainer, @NonNull RecyclerView rvItemsList,
      @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout titles, @NonNull Toolbar toolbar,
      @NonNull TextView tvShopItemsCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReadAll = btnReadAll;
    this.btnReadAllContainer = btnReadAllContainer;
    this.container = container;
    this.notificationListIsEmptyContainer = notificationListIsEmptyContainer;
    this.rvItemsList = rvItemsList;
    this.srl = srl;
    this.titles = titles;
    this.toolbar = toolbar;
    this.tvShopItemsCount = tvShopItemsCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Attaching, when asked, is the separate addView
    // step, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNotificationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below jumps past the return to the throw, with id still set to the ID
    // just tried. If rv_items_list and srl are both missing, app_bar, btn_read_all,
    // btn_read_all_container and notification_list_is_empty_container pass, the break fires at
    // rv_items_list, and srl is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_read_all;
      Button btnReadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReadAll == null) {
        break missingId;
      }

      id = R.id.btn_read_all_container;
      LinearLayout btnReadAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnReadAllContainer == null) {
        break missingId;
      }

      // The root is cast after three lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining IDs are checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.notification_list_is_empty_container;
      LinearLayout notificationListIsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationListIsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rv_items_list;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      id = R.id.srl;
      // The generic result is cast to SwipeRefreshLayout on assignment, so a view of another type
      // with this ID throws ClassCastException rather than breaking.
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.tv_shop_items_count;
      TextView tvShopItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentProfileNotificationListBinding((CoordinatorLayout) rootView, appBar,
          btnReadAll, btnReadAllContainer, container, notificationListIsEmptyContainer, rvItemsList,
          srl, titles, toolbar, tvShopItemsCount, tvTitle);
    }
    // Only reached by a break; the message carries the resource name of the failed ID, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
