/*
 * Screen that lists brand notification settings with a search field, joining a
 * BrandsNotificationsAdapter to an injected BrandsNotificationsPresenter. The presenter is
 * injected and the adapter built in onAttach, views are found in onPostViewCreated, and the
 * presenter is bound and given the search text stream in onResume, unbound in onPause and told of
 * view teardown in onDestroyView. Row taps go from the adapter to this fragment and on to the
 * presenter, which answers through setBrandsItems and updateItem.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.BrandNotificationItem;
import ru.selvatra.android.presentation.mvp.profile.notifications.BrandsNotificationsPresenter;
import ru.selvatra.android.presentation.mvp.profile.notifications.IBrandsNotificationsView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.NotFinalPair;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;

public class NotificationBrandsFragment extends BaseFragment
        implements BrandsNotificationsAdapter.OnNotificationItemClickListener, IBrandsNotificationsView {

    @Inject
    BrandsNotificationsPresenter mBrandsNotificationsPresenter;

    private BrandsNotificationsAdapter mBrandsNotificationsAdapter;
    private ViewGroup mLoadingContainer;
    private EditText mSearchEditText;

    public static NotificationBrandsFragment newInstance() {
        Bundle args = new Bundle();
        NotificationBrandsFragment fragment = new NotificationBrandsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection fills the presenter field before any later lifecycle method reads it; the
        // adapter is then built with this fragment as its listener.
        BoscoApp.getProfileComponent().inject(this);
        mBrandsNotificationsAdapter = new BrandsNotificationsAdapter(context, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notifications_brands;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        mLoadingContainer = (ViewGroup) findViewById(R.id.cl_base_loading_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_brands_notifications);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mBrandsNotificationsAdapter);
        // Configured with ignoreZeroViewType; 0 is the view type the adapter uses for plain text
        // rows.
        recyclerView.addItemDecoration(LineItemDecoration.createDefault(getBaseActivity())
                .ignoreZeroViewType());

        mSearchEditText = (EditText) findViewById(R.id.et_notifications_brands_search);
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
        mBrandsNotificationsPresenter.bindView(this);
        // Registered after bindView, and again on every resume, with a new text-change observable
        // from the search field found in onPostViewCreated.
        mBrandsNotificationsPresenter.registerSearchObservable(RxTextView.textChanges(mSearchEditText));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the bindView call in onResume, so each resume and pause cycle binds and
        // unbinds once.
        mBrandsNotificationsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs when the view is torn down, which can happen more than once while the fragment
        // stays attached, since onAttach and injection do not rerun when the view is rebuilt.
        mBrandsNotificationsPresenter.destroyView();
    }

    @Override
    public void onNotificationStateChanged(Pair<Integer, BrandNotificationItem> pair) {
        mBrandsNotificationsPresenter.changeNotificationState(pair);
    }

    @Override
    public void setBrandsItems(List<BrandNotificationItem> brandNotificationItems) {
        mBrandsNotificationsAdapter.setItems(brandNotificationItems);
    }

    @Override
    public void updateItem(NotFinalPair<Integer, BrandNotificationItem> pairItems) {
        // The pair holds position first and item second, but the adapter takes them in the
        // opposite order: item, then position.
        mBrandsNotificationsAdapter.updateItem(pairItems.second, pairItems.first);
    }
}
