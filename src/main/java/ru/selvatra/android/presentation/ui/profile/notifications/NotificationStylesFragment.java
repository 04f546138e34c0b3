/*
 * Screen that lists style notification settings, reusing BrandsNotificationsAdapter and
 * BrandNotificationItem and driving them from an injected StylesNotificationsPresenter. It follows
 * the same lifecycle as the brands screen: inject and build the adapter in onAttach, find views in
 * onPostViewCreated, bind the presenter in onResume, unbind in onPause and call destroyView in
 * onDestroyView. It has no search field; row taps go through onNotificationStateChanged to the
 * presenter, which replies through setBrandsItems and updateItem.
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
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.profile.notifications.IStylesNotificationsView;
import ru.selvatra.android.presentation.mvp.profile.notifications.StylesNotificationsPresenter;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;

public class NotificationStylesFragment extends BaseFragment
        implements BrandsNotificationsAdapter.OnNotificationItemClickListener, IStylesNotificationsView {

    @Inject
    StylesNotificationsPresenter mStylesNotificationsPresenter;

    private BrandsNotificationsAdapter mBrandsNotificationsAdapter;
    private ViewGroup mLoadingContainer;

    public static NotificationStylesFragment newInstance() {
        Bundle args = new Bundle();
        NotificationStylesFragment fragment = new NotificationStylesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the adapter is built and before any lifecycle method reads the presenter
        // field.
        BoscoApp.getProfileComponent().inject(this);
        mBrandsNotificationsAdapter = new BrandsNotificationsAdapter(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications_styles;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        mLoadingContainer = (ViewGroup) findViewById(R.id.cl_base_loading_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_notifications_styles);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mBrandsNotificationsAdapter);
        // Unlike the brands screen, the divider is not set to ignore view type 0, though this
        // adapter still produces type 0 text rows for items that carry that type.
        recyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // VISIBLE is set at once, just as hideLoading sets GONE at once.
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
        // Binding is redone on each resume, paired with the unbind in onPause.
        mStylesNotificationsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mStylesNotificationsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called on view teardown, which can happen more than once while the fragment stays
        // attached and injection does not rerun.
        mStylesNotificationsPresenter.destroyView();
    }

    @Override
    public void onNotificationStateChanged(Pair<Integer, BrandNotificationItem> pair) {
        mStylesNotificationsPresenter.changeNotificationState(pair);
    }

    @Override
    public void setBrandsItems(List<BrandNotificationItem> brandNotificationItems) {
        mBrandsNotificationsAdapter.setItems(brandNotificationItems);
    }

    @Override
    public void updateItem(NotFinalPair<Integer, BrandNotificationItem> pairItems) {
        // Position is the pair's first value and item its second; the adapter call takes the item
        // first.
        mBrandsNotificationsAdapter.updateItem(pairItems.second, pairItems.first);
    }
}
