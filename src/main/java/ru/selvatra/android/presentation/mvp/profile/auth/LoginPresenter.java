/*
 * Handles login by phone. It checks the typed number, strips plus signs and asks the server
 * whether the user is new. It then either opens registration or requests a code and opens
 * confirmation with the wait time in seconds. A network error whose message names a number of
 * seconds also leads to confirmation, with that wait.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class LoginPresenter extends BasePresenter<ILoginView> {

    private IProfileInteractor mProfileInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private String mPhone;

    @Inject
    public LoginPresenter(RxSchedulersAbs rxSchedulersAbs,
                          IProfileInteractor profileInteractor,
                          IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    protected void firstBindView(ILoginView view) {
        // Cleared on the first bind, so a phone set before this call is lost and only one set
        // afterwards can be shown by bindView.
        mPhone = null;
        viewCall(() -> getView().hideInputPass());
    }

    @Override
    public void bindView(ILoginView view) {
        super.bindView(view);
        if(mPhone != null) {
            viewCall(() -> getView().showPhone(mPhone));
        }
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void onLoginClick(String phone, String rawPhone) {


        if (TextUtils.isEmpty(phone)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
            return;
        }

        viewCall(()-> getView().hideKeyboard());

        // Every plus sign is removed, e.g. +79001234567 becomes 79001234567; any other non-digit,
        // such as a space or a dash, then fails the check.
        String rawNumber = phone.replaceAll("\\+", "");
        if(TextUtils.isDigitsOnly(rawNumber)) {
            checkPhone(rawNumber, rawPhone);
        } else {
            viewCall(()-> getView().showErrorMessage(R.string.error_invalid_input_data));
        }


    }

    private void checkPhone(String phone, String rawPhone) {
        mCompositeDisposable.add(
                mProfileInteractor.checkPhone(phone)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(user -> {
                            // New users go to registration with the stripped number; known users
                            // have a code sent straight away.
                            if(user.isNewUser()) {
                                viewCall(() -> getView().openRegisterScreen(phone, rawPhone));
                            } else {
                                sendPhone(phone, rawPhone);
                            }
                        }, e -> onError(e)));

    }

    private void sendPhone(String phone, String rawPhone) {
        // A one-element array, so both lambdas can write the wait time, which they could not do
        // with a captured plain local.
        int[] time = new int[1];

        mCompositeDisposable.add(
                mProfileInteractor.sendPhone(phone, null)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(integer -> viewCall(() -> getView()
                        .openConfirmCodeScreen(phone, rawPhone, time[0] = integer)),
                                e -> {
                            // Errors other than network errors go through validation mapping; a
                            // network error's message is checked for a wait time.
                            if(!(e instanceof NetworkException)) {
                                handleError(e);
                            } else {

                                time[0] = mapErrorToSecond(((NetworkException) e).getErrors());
                                // A nonzero wait opens the confirmation screen as if the code
                                // request had succeeded, using that wait; otherwise the error goes
                                // to onError.
                                if(time[0] != 0) {
                                    viewCall(() -> getView().openConfirmCodeScreen(phone, rawPhone, time[0]));
                                } else {
                                    onError(e);
                                }
                            }

                            }));


    }

    /**
     * Joins every digit in the message and returns the result only if that run appears with a
     * space on each side. For "retry in 45 sec" it returns 45; for "code 12 in 30 sec" the digits
     * join to 1230, which is not found, so it returns 0. A digit run too long for an int makes
     * Integer.valueOf throw.
     */
    private int mapErrorToSecond(String error) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < error.length(); i++) {
            if (Character.isDigit(error.charAt(i))) {
                stringBuilder.append(error.charAt(i));
            }
        }
        if(!TextUtils.isEmpty(stringBuilder) && error.contains(String.format(" %s ", stringBuilder))) {
            return Integer.valueOf(stringBuilder.toString());
        }
        return 0;
    }

    /**
     * Validation failures map to field messages; anything else goes to the base onError.
     */
    private void handleError(Throwable t) {
        if (t instanceof PersonalDataValidateException) {
            handleValidationError((PersonalDataValidateException) t);
        } else super.onError(t);
    }


    private void handleValidationError(PersonalDataValidateException pdve) {
        // Types 0, 1 and 2 map to the empty field, bad email and bad password messages; any other
        // type shows nothing.
        switch (pdve.getType()) {
            case 0:
                viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
                break;
            case 1:
                viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
                break;
            case 2:
                viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_pass));
                break;
        }
    }
}
