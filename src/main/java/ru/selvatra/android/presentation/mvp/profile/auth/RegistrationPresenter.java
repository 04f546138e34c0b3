/*
 * Handles the registration form. Email edits arrive through onEmailChanged, which caches the email
 * and toggles the register button using Utils.isValidEmail; phone values arrive through setPhone
 * and setRawPhone. A register click first validates the email, then registers email and phone,
 * then opens the confirm-code screen. That screen gets a 120-second wait, or a wait parsed from a
 * server error. Other failures become validation messages or go to the base presenter.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class RegistrationPresenter extends BasePresenter<IRegistrationView> {

  private final String OFFER_ENDPOINT = "static-page/by-code?code=offer&os=android";

  private String mEmail, mPhone, mRawPhone;

  private IProfileInteractor mProfileInteractor;
  private HostRepository mHostRepository;

  @Inject
  RegistrationPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                        HostRepository hostRepository) {
    super(rxSchedulersAbs);
    mProfileInteractor = profileInteractor;
    mHostRepository = hostRepository;
  }

  @Override
  public void bindView(IRegistrationView view) {
    super.bindView(view);
    viewCall(() -> getView().setLicense());
    // On a rebind the cached email is shown again and onEmailChanged re-derives the button state.
    // destroyView clears it, so a fresh view starts empty.
    if (mEmail != null) {
      viewCall(() -> getView().showEmail(mEmail));
      onEmailChanged(mEmail);
    }
  }

  @Override
  public void destroyView() {
    mEmail = null;
  }

  public void onRegisterClick(String email) {
    mCompositeDisposable.add(
        mProfileInteractor.validateEmail(email)
            .subscribe(b -> {
              viewCall(() -> getView().hideKeyboard());
              registerUser(email);
            }, this::handleError)
    );
  }

  private void registerUser(String email) {
    mCompositeDisposable.add(
        mProfileInteractor.registerUser(email, mPhone)
            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
            .compose(loadingCompletableCompose())
            .subscribe(() -> {
              viewCall(() -> getView().openConfirmCodeScreen(email, mPhone, mRawPhone, 120));
              AnalyticsUtil.getInstance().signUp();
            }, e -> {
              // A NetworkException whose error text yields a nonzero wait still opens the
              // confirm-code screen with that wait. A zero result goes to the base error handler.
              if (e instanceof NetworkException) {
                // the server error may carry the remaining wait time in seconds
                int second = mapErrorToSecond(((NetworkException) e).getErrors());
                if (second != 0)
                  viewCall(() -> getView().openConfirmCodeScreen(email, mPhone, mRawPhone, second));
                else
                  super.onError(e);
              } else {
                handleError(e);
              }
            })
    );
  }

  /**
   * Collects every digit in the text, in order, and accepts the number only if that same run
   * appears with a space on each side. For example, "wait 45 s" gives "45", and " 45 " is present,
   * so the result is 45. "code 1 in 2 s" gives "12", which is absent, so the result is 0.
   */
  private int mapErrorToSecond(String error) {
    StringBuilder stringBuilderSecond = new StringBuilder();
    for (int i = 0; i < error.length(); i++) {
      if (Character.isDigit(error.charAt(i)))
        stringBuilderSecond.append(error.charAt(i));
    }

    if (!TextUtils.isEmpty(stringBuilderSecond) && error.contains(String.format(" %s ", stringBuilderSecond))) {
      return Integer.valueOf(stringBuilderSecond.toString());
    }

    return 0;
  }

  private void handleError(Throwable throwable) {
    if (throwable instanceof PersonalDataValidateException) {
      handleValidationError((PersonalDataValidateException) throwable);
    } else {
      super.onError(throwable);
    }
  }

  private void handleValidationError(PersonalDataValidateException e) {
    // Codes 1 and 7 share the email message and 4 and 8 share the phone message; unlisted types
    // show nothing.
    switch (e.getType()) {
      case 0:
        viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        break;
      case 1:
      case 7:
        viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
        break;
      case 2:
        viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_pass));
        break;
      case 4:
      case 8:
        viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_phone));
        break;
    }
  }

  public void onOfferClick() {
    viewCall(() -> getView().openAcceptOfferScreen(getOfferUrl()));
  }

  private String getOfferUrl() {
    // Plain concatenation with no separator added, so any slash between host and path must come
    // from the host string.
    return mHostRepository.getHost() + OFFER_ENDPOINT;
  }

  public void setPhone(String phone) {
    mPhone = phone;
  }

  public void setRawPhone(String rawPhone) {
    mRawPhone = rawPhone;
  }

  public void onEmailChanged(String email) {
    mEmail = email;
    if (Utils.isValidEmail(email))
      viewCall(() -> getView().enableRegisterButton());
    else
      viewCall(() -> getView().disableRegisterButton());
  }
}
