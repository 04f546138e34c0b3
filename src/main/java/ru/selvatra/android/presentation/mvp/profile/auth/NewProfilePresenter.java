/*
 * Drives the set-new-password screen. The caller stores the email with setEmail, and a click sends
 * the code, the new password and that email to the profile interactor as one completable. The
 * request runs through the io-to-UI transformer and the loading wrapper. Success tells the view
 * the password changed. Failures go to handleError, which turns validation exceptions into
 * messages and hands anything else to the base presenter.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class NewProfilePresenter extends BasePresenter<INewProfileView> {

  /**
   * Set through setEmail before onSendNewPasswordClick; if it was never set, the interactor
   * receives null.
   */
  private String mEmail;

  private IProfileInteractor mProfileInteractor;

  @Inject
  public NewProfilePresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
    super(rxSchedulersAbs);
    mProfileInteractor = profileInteractor;
  }

  public void setEmail(String email) {
    mEmail = email;
  }

  public void onSendNewPasswordClick(String code, String password) {
    // Kept in the composite disposable, so the request is disposed together with the presenter's
    // other subscriptions.
    mCompositeDisposable.add(
        mProfileInteractor.validateCodeEmailNewPasswordAndRestorePassword(code, password, mEmail)
            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
            .compose(loadingCompletableCompose())
            .subscribe(() -> viewCall(() -> getView().onChangePasswordSuccess()),
                this::handleError)
    );
  }

  private void handleError(Throwable t) {
    if (t instanceof PersonalDataValidateException) {
      handleValidationError((PersonalDataValidateException) t);
    } else {
      super.onError(t);
    }
  }

  private void handleValidationError(PersonalDataValidateException ldve) {
    // Maps validation type codes to string resources; a type with no case here shows nothing.
    switch (ldve.getType()) {
      case 0:
        viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        break;
      case 1:
        viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
        break;
      case 2:
        viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_pass));
        break;
      case 5:
        viewCall(() -> getView().showErrorMessage(R.string.error_empty_code_from_email));
        break;
      case 6:
        viewCall(() -> getView().showErrorMessage(R.string.error_new_pass_empty));
        break;
    }
  }
}
