/*
 * Top-level notification settings screen: it builds a NotificationsAdapter, hands every tap to the
 * injected MainNotificationsPresenter, and lets the presenter fill the list and choose navigation.
 * Switch rows go to onChangeStateClick and text rows to onItemClick; the presenter answers with
 * setItems, updateItem, or one of the two open methods, which replace this fragment with the
 * brands or styles sub-screen. The presenter is bound in onResume, unbound in onPause and told of
 * view teardown in onDestroyView.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.NotificationItem;
import ru.selvatra.android.presentation.mvp.profile.notifications.IMainNotificationsView;
import ru.selvatra.android.presentation.mvp.profile.notifications.MainNotificationsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;

public class NotificationsFragment extends BaseFragment
        implements IMainNotificationsView, NotificationsAdapter.OnNotificationItemClickListener {

    @Inject
    MainNotificationsPresenter mMainNotificationsPresenter;


    private NotificationsAdapter mNotificationsAdapter;
    private ViewGroup mLoadingContainer;

    public static NotificationsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationsFragment fragment = new NotificationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the presenter field before onResume first uses it; the adapter is then made with
        // this fragment as its listener.
        BoscoApp.getProfileComponent().inject(this);
        mNotificationsAdapter = new NotificationsAdapter(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        recyclerView.setAdapter(mNotificationsAdapter);

        // Found during view creation, so it is set before the presenter is bound in onResume and
        // showLoading or hideLoading can reach it.
        mLoadingContainer = (ViewGroup) findViewById(R.id.cl_base_loading_container);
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
        mMainNotificationsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mMainNotificationsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMainNotificationsPresenter.destroyView();
    }

    @Override
    public void setItems(List<NotificationItem> items) {
        mNotificationsAdapter.setItems(items);
    }

    @Override
    public void updateItem(Pair<Integer, NotificationItem> item) {
        // The pair carries position first and item second; the adapter call takes the item first.
        mNotificationsAdapter.updateItem(item.second, item.first);
    }

    @Override
    public void openBrandsNotificationsScreen() {
        // Swaps in a new brands sub-screen through the base fragment's replaceFragment; a fresh
        // instance is built on each call.
        replaceFragment(NotificationBrandsFragment.newInstance());
    }

    @Override
    public void openStylesNotificationsScreen() {
        replaceFragment(NotificationStylesFragment.newInstance());
    }

    @Override
    public void onNotificationStateChanged(Pair<Integer, NotificationItem> pair) {
        // The pair holds the row's adapter position at tap time and its item.
        mMainNotificationsPresenter.onChangeStateClick(pair);
    }

    @Override
    public void onNotificationItemClick(NotificationItem item) {
        mMainNotificationsPresenter.onItemClick(item);
    }

}
