/*
 * Handles phone entry. The view reports each change with a completeness flag that toggles the send
 * button, and a successful send request opens the code confirmation screen.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import javax.inject.Inject;

import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class InputPhonePresenter extends BasePresenter<IInputPhoneView> {

    private IProfileInteractor mProfileInteractor;
    /**
     * Holds the last phone value from onValueChanged; it stays null until the first change.
     */
    private String mPhone;

    @Inject
    public InputPhonePresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
    }

    public void onValueChanged(boolean complete, String phone) {
        viewCall(() -> getView().setSendButtonEnabled(complete));
        mPhone = phone;
    }

    /**
     * Passes the stored phone and the argument together to sendPhone; the returned value is
     * ignored, and only success or failure matters.
     */
    public void onSendPhoneClicked(String phone) {
        mCompositeDisposable.add(
                mProfileInteractor.sendPhone(mPhone, phone)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(i -> viewCall(() -> getView().openConfirmCodeScreen()),
                                e -> onError(e)));
    }
}
