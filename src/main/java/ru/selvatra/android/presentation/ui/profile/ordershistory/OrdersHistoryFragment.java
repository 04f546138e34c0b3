/*
 * Shows order history and acts as the view for OrdersHistoryPresenter. On attach it reads a mode
 * and an optional order id from its arguments, hands both to the presenter, and builds the adapter
 * with the same mode. Once the view exists, it wires pull-to-refresh, the list and its scroll
 * reporting, and the link to the catalogue. The presenter is bound from onResume to onPause and
 * drives the screen through setOrders, addOrders, showEmptyOrdersHistory and the loading and hint
 * methods. Row taps go to the presenter, while rate taps and checkout replace this fragment with
 * another screen.
 */
package ru.selvatra.android.presentation.ui.profile.ordershistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.presentation.mvp.profile.IOrdersHistoryView;
import ru.selvatra.android.presentation.mvp.profile.IProfileListener;
import ru.selvatra.android.presentation.mvp.profile.OrdersHistoryPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment;
import ru.selvatra.android.presentation.ui.orderview.OrderViewFragment;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.dividers.OrderHistoryDecoration;

public class OrdersHistoryFragment extends BaseFragment implements IOrdersHistoryView,
        OrdersAdapter.Listener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    OrdersHistoryPresenter mOrdersHistoryPresenter;

    private RecyclerView mOrdersHistoryRecyclerView;
    private ViewGroup mLoadingContainer;
    private OrdersAdapter mOrdersAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private ViewGroup mEmptyOrdersHistoryContainer;
    private TextView mGotoCatalogueTextView;
    private TextView mSelectedOrderIdTextView;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private IProfileListener mListener;

    /**
     * Starts at 0 and is overwritten from the arguments in onAttach.
     */
    private int mode = 0;
    public static final String MODE_ARG = "mode_arg";
    public static final String ORDER_ID_ARG = "order_id_arg";

    public static OrdersHistoryFragment newInstance() {
        // Same as building with mode 0.
        return newInstance(0);
    }

    public static OrdersHistoryFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt(MODE_ARG, mode);
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the order id; no mode key is written, so onAttach falls back to mode 0.
     */
    public static OrdersHistoryFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString(ORDER_ID_ARG, orderId);
        OrdersHistoryFragment fragment = new OrdersHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orders_history;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before the presenter calls below.
        BoscoApp.getFeedbackComponent().inject(this);
        // The host activity must implement IProfileListener; any other context makes this cast
        // throw.
        mListener = (IProfileListener) context;
        // Arguments must exist, and every factory sets them. A missing mode key reads as 0 here.
        mode = getArguments().getInt(MODE_ARG, 0);
        mOrdersHistoryPresenter.setMode(mode);
        // Null when the fragment was built by mode, since only the order-id factory stores this
        // key.
        mOrdersHistoryPresenter.setOrderId(getArguments().getString(ORDER_ID_ARG));
        mOrdersAdapter = new OrdersAdapter(context, this, mode);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        mLoadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        mEmptyOrdersHistoryContainer = (ViewGroup) findViewById(R.id.orders_list_is_empty_container);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.srl);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mOrdersHistoryRecyclerView = (RecyclerView) findViewById(R.id.rv_orders_history);
        // Kept in a field because the scroll listener queries it on every scroll.
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mOrdersHistoryRecyclerView.setLayoutManager(mLinearLayoutManager);
        mOrdersHistoryRecyclerView.addItemDecoration(
                new OrderHistoryDecoration(getContext())
        );
        mOrdersHistoryRecyclerView.setAdapter(mOrdersAdapter);

        mGotoCatalogueTextView = (TextView) findViewById(R.id.tv_goto_catalogue);
        // Opens the catalogue through the host's IProfileListener.
        mGotoCatalogueTextView.setOnClickListener(view1 -> mListener.openCatalogue());
        mSelectedOrderIdTextView = (TextView) findViewById(R.id.tv_selected_order_id);

        mOrdersHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Fires on each scroll step, so the presenter gets the counts every time and
                // decides whether the end is near. For example, 5 visible rows of 20 starting at
                // position 15 cover positions 15 to 19, the last item.
                int visibleItemCount = mLinearLayoutManager.getChildCount();
                int totalItemCount = mLinearLayoutManager.getItemCount();
                int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                mOrdersHistoryPresenter.onReachEndList(visibleItemCount, totalItemCount, firstVisibleItemPosition);
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mOrdersHistoryPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mOrdersHistoryPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mOrdersHistoryPresenter.destroyView();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, before the refresh is requested.
        mSwipeRefreshLayout.setRefreshing(false);
        mOrdersHistoryPresenter.refreshItems();
    }

    @Override
    public void onItemClick(OrderHistoryItem item) {
        // Handled by the presenter, which decides what a chosen order leads to.
        mOrdersHistoryPresenter.onHistoryItemClick(item);
    }

    @Override
    public void openRateScreen(OrderHistoryItem item) {
        // The rate screen replaces this fragment and receives the order's id.
        replaceFragment(RateFragment.newInstance(item.getId()));
    }

    @Override
    public void showSelectedOrderHint() {
        Utils.visible(mSelectedOrderIdTextView);
    }

    @Override
    public void hideSelectedOrderHint() {
        Utils.gone(mSelectedOrderIdTextView);
    }

    @Override
    public void setOrders(List<OrderHistoryItem> orders) {
        // Hiding the empty state and showing the list undoes an earlier showEmptyOrdersHistory.
        Utils.gone(mEmptyOrdersHistoryContainer);
        Utils.visible(mOrdersHistoryRecyclerView);
        // Setting the whole list also makes the adapter recompute its last-quiz index.
        mOrdersAdapter.setItems(orders);
    }

    @Override
    public void openCheckoutScreen(Checkout.Seller seller) {
        replaceFragment(OrderViewFragment.newInstance(seller));
    }

    @Override
    public void addOrders(List<OrderHistoryItem> orders) {
        // Appends to the rows already shown without touching the empty-state views.
        mOrdersAdapter.addItems(orders);
    }

    @Override
    public void showEmptyOrdersHistory() {
        Utils.gone(mOrdersHistoryRecyclerView);
        Utils.visible(mEmptyOrdersHistoryContainer);
    }

    @Override
    public void closeScreen() {
        // Closing goes through the fragment's back handling.
        onBackPressed();
    }
}
