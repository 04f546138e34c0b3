/*
 * Shows the user's discount cards in two lists, family cards and other cards, and lets the user
 * add a card through a dialog. One presenter loads the cards and handles the page buttons; the
 * other submits the text typed in the add dialog, and then updateCards reloads the list through
 * the first. Both presenters are bound in onResume and unbound in onPause, so their view callbacks
 * reach the fragment only while it is resumed. While the add dialog is open, loading states and
 * error messages go to the dialog instead of the page.
 */
package ru.selvatra.android.presentation.ui.profile.familycard;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.presentation.mvp.profile.familycard.AddFamilyCardPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.IAddFamilyCardView;
import ru.selvatra.android.presentation.mvp.profile.familycard.IFamilyCardView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.dialog.profile.AddFamilyCardDialog;
import ru.selvatra.android.presentation.ui.webview.WebViewActivity;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.listeners.OnItemClickListener;

/**
 * Serves as the view for both presenters and as the click listener for both card adapters.
 */
public class FamilyCardFragment extends BaseFragment implements IFamilyCardView, IAddFamilyCardView, OnItemClickListener<DiscountCard> {

    /**
     * Set by field injection, which onAttach triggers, so it is null before onAttach runs.
     */
    @Inject
    FamilyCardPresenter mFamilyCardPresenter;

    @Inject
    AddFamilyCardPresenter mAddFamilyCardPresenter;

    @Inject
    Picasso mPicasso;

    private ViewGroup mFamilyCardEmptyContainer;
    private ViewGroup mFamilyCardAddContainer;
    private RecyclerView mFamilyCardsRecyclerView;
    private FamilyCardAdapter mFamilyCardAdapter;
    private RecyclerView mOtherCardsRecyclerView;
    private ViewGroup mLoadingContainer;
    private FamilyCardAdapter mOtherCardAdapter;
    private FrameLayout mBottomLine;
    /**
     * Texts cached from the presenter and passed on to the detail screen when a card is tapped;
     * they stay null until the presenter sets them.
     */
    private String mBonusDisclaimer;
    private String mUsageLimitations;
    /**
     * Non-null only while the add dialog is open; showLoading, hideLoading and showErrorMessage
     * check it to decide whether the dialog or the page shows the state.
     */
    private AddFamilyCardDialog mFamilyCardDialog;

    /**
     * The arguments bundle is empty, because the fragment gets all its data from the presenters.
     */
    public static FamilyCardFragment newInstance() {
        Bundle args = new Bundle();
        FamilyCardFragment fragment = new FamilyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to happen here, before onPostViewCreated builds the adapters with
        // mPicasso.
        BoscoApp.getProfileComponent().inject(this);
        BoscoApp.getCartComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_family_cards;
    }

    @Override
    public void onPostViewCreated(View rootView, Bundle savedInstanceState) {
        mFamilyCardEmptyContainer = findViewById(R.id.empty_card_container);
        mFamilyCardAddContainer = findViewById(R.id.add_card_container);
        mBottomLine = findViewById(R.id.fl_bottom_line);
        mFamilyCardsRecyclerView = findViewById(R.id.rv_cards_family);
        mFamilyCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // Both lists use the same adapter class with this fragment as listener, so a tap in either
        // list reaches onItemClick.
        mFamilyCardAdapter = new FamilyCardAdapter(getBaseActivity(), this, mPicasso);
        mFamilyCardsRecyclerView.setAdapter(mFamilyCardAdapter);
        mOtherCardsRecyclerView = findViewById(R.id.rv_cards_other);
        mOtherCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mOtherCardAdapter = new FamilyCardAdapter(getBaseActivity(), this, mPicasso);
        mOtherCardsRecyclerView.setAdapter(mOtherCardAdapter);
        mLoadingContainer = findViewById(R.id.loading_container);

        findViewById(R.id.bn_how_give_family_card).setOnClickListener(v -> mFamilyCardPresenter.onHowGiveClick());
        // The add button and the add text both forward to the same presenter action.
        findViewById(R.id.bn_add_card).setOnClickListener(v -> mFamilyCardPresenter.onAddCardClick());
        findViewById(R.id.tv_add_card).setOnClickListener(v -> mFamilyCardPresenter.onAddCardClick());
    }

    @Override
    public void showLoading() {
        // While the dialog is open, the page spinner stays as it is and only the dialog shows
        // progress.
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.showLoading();
            return;
        }
        Utils.visible(mLoadingContainer);
    }

    @Override
    public void hideLoading() {
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.hideLoading();
            return;
        }
        Utils.gone(mLoadingContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause pairs with destroyView in onDestroyView, which
        // releases the presenters when the view hierarchy is torn down.
        mFamilyCardPresenter.bindView(this);
        mAddFamilyCardPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mFamilyCardPresenter.unbindView();
        mAddFamilyCardPresenter.unbindView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFamilyCardPresenter.destroyView();
        mAddFamilyCardPresenter.destroyView();
    }

    @Override
    public void goBack() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void setDiscountCards(List<DiscountCard> discountCards) {
        if (!discountCards.isEmpty()) {
            List<DiscountCard> familyCards = new ArrayList<>();
            List<DiscountCard> otherCards = new ArrayList<>();
            for (DiscountCard discountCard : discountCards) {
                if (discountCard.isFamilyCard()) {
                    familyCards.add(discountCard);
                    continue;
                }
                otherCards.add(discountCard);
            }
            // A group with cards is passed to its adapter; an empty group clears its adapter.
            if (!familyCards.isEmpty()) {
                mFamilyCardAdapter.setItems(familyCards, true);
            } else {
                mFamilyCardAdapter.setItems(familyCards);
            }
            if (!otherCards.isEmpty()) {
                mOtherCardAdapter.setItems(otherCards, true);
            } else {
                mOtherCardAdapter.setItems(otherCards);
            }
            // The divider line separates the two lists, so it is shown only when both have cards.
            if (!familyCards.isEmpty() && !otherCards.isEmpty()) {
                Utils.visible(mBottomLine);
            } else {
                Utils.gone(mBottomLine);
            }
        } else {
            mFamilyCardAdapter.setItems(discountCards);
            mOtherCardAdapter.setItems(discountCards);
            Utils.gone(mBottomLine);
        }
    }

    @Override
    public void setBonusDisclaimer(String description) {
        mBonusDisclaimer = description;
    }

    @Override
    public void setUsageLimitations(String description) {
        mUsageLimitations = description;
    }

    @Override
    public void showAddCardContainer() {
        // The transition is started before the visibility change so the change is captured and
        // slides in from the bottom; hiding the container is not animated.
        TransitionManager.beginDelayedTransition((ViewGroup) mRootView, new Slide(Gravity.BOTTOM));
        Utils.visible(mFamilyCardAddContainer);
    }

    @Override
    public void hideAddCardContainer() {
        Utils.gone(mFamilyCardAddContainer);
    }

    @Override
    public void showEmptyCardContainer() {
        TransitionManager.beginDelayedTransition((ViewGroup) mRootView, new Slide(Gravity.BOTTOM));
        Utils.visible(mFamilyCardEmptyContainer);
    }

    @Override
    public void hideEmptyCardContainer() {
        Utils.gone(mFamilyCardEmptyContainer);
    }

    @Override
    public void openAddCardScreen() {
        // A new dialog replaces the field on each call. The positive button reads the typed text
        // at click time and hands it to the add presenter, for which this fragment is the view.
        mFamilyCardDialog = new AddFamilyCardDialog();
        mFamilyCardDialog.setOnNegativeOnClick(() -> closeFamilyCardDialog());
        mFamilyCardDialog.setOnPositiveOnClick(() -> mAddFamilyCardPresenter.onAddCardClick(mFamilyCardDialog.getText()));
        mFamilyCardDialog.show(getFragmentManager(), "AddFamilyCardDialog");
    }

    @Override
    public void closeDialog() {
        closeFamilyCardDialog();
    }

    @Override
    public void updateCards() {
        // Reloads through the card presenter, passing false, so a card added through the dialog
        // appears in the lists.
        mFamilyCardPresenter.loadCards(false);
    }

    /**
     * Nulls the field after dismissing, so loading and error calls go back to the page.
     */
    private void closeFamilyCardDialog() {
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.dismiss();
            mFamilyCardDialog = null;
        }
    }

    /**
     * Puts the open dialog into its selected state, with true, before an error text is shown in
     * it.
     */
    private void setStateErrorForDialogs() {
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.setSelectedState(true);
        }
    }

    @Override
    public void openWebViewScreen(String title, String url) {
        startActivity(WebViewActivity.buildIntent(getBaseActivity(), title, url));
    }

    @Override
    public void onItemClick(DiscountCard discountCard) {
        // The detail screen gets the card and the two cached texts, which are null if the
        // presenter hasn't set them yet.
        replaceFragment(FamilyCardDetailFragment.newInstance(discountCard, mBonusDisclaimer, mUsageLimitations));
    }

    @Override
    public void showErrorMessage(int messageRes) {
        showErrorMessage(getString(messageRes));
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // An error goes to the dialog when it is open; otherwise the base fragment handles it.
        setStateErrorForDialogs();
        if (mFamilyCardDialog != null) {
            mFamilyCardDialog.showError(errorMessage);
            return;
        }
        super.showErrorMessage(errorMessage);
    }

    @Override
    public void showNetworkError() {
        // Network and connection alerts close the dialog first, so these two are shown on the
        // page.
        closeDialog();
        super.showNetworkError();
    }

    @Override
    public void showConnectAlert(String connectMessage) {
        closeDialog();
        super.showConnectAlert(connectMessage);
    }
}
