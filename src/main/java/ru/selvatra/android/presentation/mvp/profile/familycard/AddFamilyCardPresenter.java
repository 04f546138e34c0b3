/*
 * Presenter of the dialog that adds a family card: it checks the typed number locally, then
 * applies it through the cart interactor and closes the dialog once the card is accepted.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class AddFamilyCardPresenter extends BasePresenter<IAddFamilyCardView> {

    private ICartInteractor mCartInteractor;

    @Inject
    public AddFamilyCardPresenter(RxSchedulersAbs rxSchedulersAbs,
                                  ICartInteractor cartInteractor) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
    }

    public void onAddCardClick(String familyCard){

        // Rejects null, empty or any string containing a non-digit character, so "12a4" shows the
        // incorrect-number error and no request is made.
        if (TextUtils.isEmpty(familyCard) || !TextUtils.isDigitsOnly(familyCard)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_card_number));
            return;
        }

        // The keyboard is hidden only after the number passes the check and before the request
        // starts.
        viewCall(() -> getView().hideKeyboard());

        mCompositeDisposable.add(
                mCartInteractor.applyFamilyCard(familyCard)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(cart -> {
                            // On success the dialog is closed first, then the view is told to
                            // refresh its cards; failures go to the shared onError handler.
                            getView().closeDialog();
                            getView().updateCards();
                        }, this::onError));

    }

}
