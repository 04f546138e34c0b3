/*
 * Presenter for the saved payment cards screen. Cards load the first time a view binds, and later
 * binds skip the load while a flag records that the list is current. Adding a card hands the view
 * a web URL. A successful add result clears the flag, so the next bind loads again. Deleting a
 * card shows whatever list the interactor returns.
 */
package ru.selvatra.android.presentation.mvp.profile;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.ui.profile.cards.PaymentActivity;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CardsPresenter extends BasePresenter<ICardsView> {

    /**
     * Request code the add-card screen is expected to be started with; onActivityResult matches
     * it.
     */
    public static final int ADD_CARD_REQ_CODE = 4534;
    private IProfileInteractor mProfileInteractor;
    /**
     * Set only after a load succeeds, so a failed load is retried on the next bindView.
     */
    private boolean isDataLoaded;
    private final String ADD_BINDING_ENDPOINT = "payment/add-binding";
    private HostRepository mHostRepository;

    @Inject
    CardsPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor, HostRepository hostRepository) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        this.isDataLoaded = false;
        mHostRepository = hostRepository;
    }

    @Override
    public void bindView(ICardsView view) {
        super.bindView(view);
        loadCards();
    }

    private void loadCards() {
        // Skips the request entirely when the list is already current. The view keeps what it
        // showed before.
        if (isDataLoaded) return;
        mCompositeDisposable.add(mProfileInteractor.loadCards()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(list -> {
                    isDataLoaded = true;
                    // The list goes through viewCall, so a view that has gone since the request
                    // started is not touched.
                    viewCall(()-> getView().setCards(list));
                }, this::onError));
    }

    public void onAddCardClick() {
        // The host is joined directly to the relative path with no separator added, so it must end
        // with a slash. For example, "h/" gives "h/payment/add-binding".
        String url = mHostRepository.getHost() + ADD_BINDING_ENDPOINT;
        viewCall(()-> getView().goToAddCardScreen(url));
    }

    public void onDeleteCardClick(CreditCard card) {
        // Shows the list the delete call returns instead of reloading, and leaves isDataLoaded as
        // it was.
        mCompositeDisposable.add(mProfileInteractor.deleteCard(card)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe((list)-> viewCall(()-> getView().setCards(list)), this::onError));
    }

    /**
     * Only resets the flag and does not fetch anything; the reload happens in loadCards when the
     * view binds again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_CARD_REQ_CODE) {
                // a card was added: reload the list on next bind
                if (data.getBooleanExtra(PaymentActivity.RESULT, false)) {
                    isDataLoaded = false;
                }
            }
        }
    }
}
