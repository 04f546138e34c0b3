/*
 * Screen listing the user's saved cards with a button to add one. The presenter drives it through
 * ICardsView: it fills the list with setCards, toggles the loading overlay, and calls
 * goToAddCardScreen, which opens PaymentActivity in card-binding mode for a result. That result
 * and remove taps are handed back to the presenter. The presenter is bound only between onResume
 * and onPause, so its calls reach the view only while the screen is visible.
 */
package ru.selvatra.android.presentation.ui.profile.cards;

import android.content.Context;
import android.content.Intent;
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
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.presentation.mvp.profile.CardsPresenter;
import ru.selvatra.android.presentation.mvp.profile.ICardsView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.utils.dividers.LineItemDecoration;

public class MyCardsFragment extends BaseFragment implements CardsAdapter.OnCardRemoveClickListener, ICardsView {

    @Inject
    CardsPresenter mCardsPresenter;

    private CardsAdapter mCardsAdapter;
    private ViewGroup mLoadingContainer;

    public static MyCardsFragment newInstance() {
        Bundle args = new Bundle();
        MyCardsFragment fragment = new MyCardsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injected from the application component, unlike the about screen, which uses the profile
        // component.
        BoscoApp.getApplicationComponent().inject(this);
        // Created before the view so onPostViewCreated can attach it; this fragment receives its
        // remove clicks.
        mCardsAdapter = new CardsAdapter(context, this);
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {

        setToolbar((Toolbar) findViewById(R.id.toolbar));
        showBackArrow();

        RecyclerView cardsRecyclerView = (RecyclerView) findViewById(R.id.rv_cards);
        cardsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        cardsRecyclerView.addItemDecoration(new LineItemDecoration(getBaseActivity()));
        cardsRecyclerView.setAdapter(mCardsAdapter);
        cardsRecyclerView.setNestedScrollingEnabled(false);

        // Must be found here, before onResume binds the presenter and it can call showLoading or
        // hideLoading.
        mLoadingContainer = findViewById(R.id.loadingContainer);

        // The presenter decides what to open and answers through goToAddCardScreen with the URL.
        findViewById(R.id.bn_add_card).setOnClickListener(view1 -> mCardsPresenter.onAddCardClick());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows this screen's own overlay in addition to whatever loading state the base class
        // shows.
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_cards;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCardsPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCardsPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCardsPresenter.destroyView();
    }

    @Override
    public void goToAddCardScreen(String url) {
        // isAddCard true makes PaymentActivity show the card-binding title and a toast on failure;
        // request code 4534 comes back through onActivityResult.
        startActivityForResult(PaymentActivity.buildIntent(getBaseActivity(), url, true), 4534);

    }

    @Override
    public void onRemoveClick(CreditCard creditCard) {
        mCardsPresenter.onDeleteCardClick(creditCard);
    }

    @Override
    public void setCards(List<CreditCard> cards) {
        mCardsAdapter.setItems(cards);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter unfiltered, whatever its request code, so matching
        // 4534 and reading PaymentActivity.RESULT happens there.
        mCardsPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }
}
