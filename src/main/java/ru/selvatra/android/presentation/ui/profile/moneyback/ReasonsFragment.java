/*
 * Screen that lists return reasons and hands the chosen one to BackReasonPresenter. The presenter
 * is injected and the adapter built in onAttach, and the list and loading overlay are wired when
 * the view is created. The presenter is bound only between onResume and onPause, and while bound
 * it drives the screen through setBackReasons, showLoading, hideLoading and goBack. A tapped row
 * flows from the adapter through onItemClick to onReasonSelected.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.presentation.mvp.profile.moneyback.BackReasonPresenter;
import ru.selvatra.android.presentation.mvp.profile.moneyback.IBackReasonsView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

public class ReasonsFragment extends BaseFragment implements OnItemClickListener<BackReason>,
        IBackReasonsView {

    private ReasonsAdapter mReasonsAdapter;
    @Inject
    BackReasonPresenter mBackReasonPresenter;
    private ViewGroup mLoadingContainer;

    public static ReasonsFragment newInstance() {

        // The bundle stays empty; the screen needs no input to start.
        Bundle args = new Bundle();

        ReasonsFragment fragment = new ReasonsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BoscoApp.getApplicationComponent().inject(this);
        // Built here rather than with the view, so the same adapter and its items are reattached
        // if the view is destroyed and recreated while the fragment stays attached.
        mReasonsAdapter = new ReasonsAdapter(context, this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showBackArrow();
        RecyclerView recyclerView = findViewById(R.id.rv_money_back_reasons);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        recyclerView.setAdapter(mReasonsAdapter);
        // showLoading and hideLoading use this container, so they depend on the presenter being
        // bound only after this has run, which holds as long as onPostViewCreated comes before
        // onResume.
        mLoadingContainer = findViewById(R.id.loading_container);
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
        // Binding here and unbinding in onPause keeps presenter callbacks from reaching the screen
        // while it is not in the foreground.
        mBackReasonPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBackReasonPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBackReasonPresenter.destroyView();
    }

    @Override
    public void onItemClick(BackReason backReason) {
        mBackReasonPresenter.onReasonSelected(backReason);
    }

    @Override
    public void setBackReasons(List<BackReason> backReasonList) {
        mReasonsAdapter.setItems(backReasonList);
    }

    @Override
    public void goBack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_back_reasons;
    }
}
