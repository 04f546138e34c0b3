/*
 * Maps the order history layout onto typed fields: a coordinator root with a toolbar, a
 * pull-to-refresh container, a history list, an empty-state container and a text view. The inflate
 * methods inflate the layout and pass the root to bind. Bind checks the five children in a fixed
 * order and throws on the first one absent, so a built instance has every field set.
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

import ru.selvatra.android.R;

public final class FragmentOrdersHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout ordersListIsEmptyContainer;

  @NonNull
  public final RecyclerView rvOrdersHistory;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGotoCatalogue;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private FragmentOrdersHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout ordersListIsEmptyContainer, @NonNull RecyclerView rvOrdersHistory,
      @NonNull SwipeRefreshLayout srl, @NonNull Toolbar toolbar,
      @NonNull TextView tvGotoCatalogue) {
    this.rootView = rootView;
    this.ordersListIsEmptyContainer = ordersListIsEmptyContainer;
    this.rvOrdersHistory = rvOrdersHistory;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvGotoCatalogue = tvGotoCatalogue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The view is attached by hand below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call, and id then still
    // holds the ID that was not found.
    missingId: {
      id = R.id.orders_list_is_empty_container;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      LinearLayout ordersListIsEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersListIsEmptyContainer == null) {
        break missingId;
      }

      id = R.id.rv_orders_history;
      RecyclerView rvOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrdersHistory == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      // Casting fails with ClassCastException if bind is given a root that is not a
      // CoordinatorLayout.
      return new FragmentOrdersHistoryBinding((CoordinatorLayout) rootView,
          ordersListIsEmptyContainer, rvOrdersHistory, srl, toolbar, tvGotoCatalogue);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
