/*
 * Lets an authorized user confirm first name and surname before continuing. On first bind it reads
 * the authorization flag and, if that is set, the stored profile, copying it into a ContactData
 * and the cached name fields. Every bind then pushes those fields to the view and re-checks
 * whether continue is allowed. Edits arrive through setName and setSurname. onContinueClick saves
 * the contact data through the profile interactor and, on success, passes it to the cart
 * interactor.
 */
package ru.selvatra.android.presentation.mvp.profile.auth;

import android.text.TextUtils;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.cart.checkout.ContactData;
import ru.selvatra.android.domain.models.profile.PersonalDataValidateException;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class PrivateInfoPresenter extends BasePresenter<IPrivateInfoView> {

  private IPreferencesRepository mPreferencesRepository;

  private IProfileInteractor mProfileInteractor;
  private ICartInteractor mCartInteractor;

  /**
   * Null until loadInfo finds a profile; while it is null, onContinueClick does nothing.
   */
  private ContactData mContactData;

  /**
   * Start as empty strings, so the first bind shows blanks and a disabled continue.
   */
  private String mName = "";
  private String mSurname = "";

  @Inject
  public PrivateInfoPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                       ICartInteractor cartInteractor, IPreferencesRepository preferencesRepository) {
    super(rxSchedulersAbs);
    mProfileInteractor = profileInteractor;
    mCartInteractor = cartInteractor;
    mPreferencesRepository = preferencesRepository;
  }

  @Override
  public void bindView(IPrivateInfoView view) {
    super.bindView(view);

    handleName();
    this.checkName();
  }

  @Override
  public void firstBindView(IPrivateInfoView view) {
    this.loadInfo();
  }

  @Override
  public void loadInfo() {
    // For an unauthorized user the chain emits the Boolean false instead of a profile, so the
    // subscriber gets a non-UserProfile value and the contact data stays null.
    mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized().flatMap(b -> {
      if (b)
        return mPreferencesRepository.getProfile();

      return Single.just(b);
    })
        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
        .compose(loadingSingleCompose())
        .subscribe(o -> {
      mContactData = o instanceof UserProfile ?
              new ContactData(((UserProfile)o).getName(), ((UserProfile)o).getSurname(), ((UserProfile)o).getPhone(), ((UserProfile)o).getEmail()) :
              null;

      if (mContactData != null) {
        mName = mContactData.getName();
        mSurname = mContactData.getSurname();
        // The view is refreshed only when a profile was found. checkName below runs either way, so
        // the continue state always follows the cached fields.
        this.handleName();
      }

      this.checkName();
    }, e -> PrivateInfoPresenter.this.onError(e)));
  }

  private void handleName() {
    viewCall(() -> getView().showName(mName));
    viewCall(() -> getView().showSurname(mSurname));
  }

  /**
   * Continue is enabled only when both fields are non-empty. For example, "Ann" with "" disables
   * it, and a null field counts as empty too.
   */
  private void checkName() {
    if (TextUtils.isEmpty(mName) || TextUtils.isEmpty(mSurname))
      viewCall(() -> getView().disabledContinue());
    else
      viewCall(() -> getView().enabledContinue());
  }

  /**
   * Saves the names passed in, not the cached fields, by writing them into the loaded contact
   * data.
   */
  public void onContinueClick(String firstName, String secondName) {
    if (mContactData == null)
      return;

    mContactData.setName(firstName);
    mContactData.setSurname(secondName);

    mCompositeDisposable.add(
        mProfileInteractor.updateUserProfile(mContactData)
            .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
            .compose(loadingCompletableCompose())
            .subscribe(() -> {
              mCartInteractor.setContactData(mContactData);
              viewCall(() -> getView().confirmPrivateInfo());

            }, e -> {
              if (e instanceof PersonalDataValidateException) {
                handleValidationError((PersonalDataValidateException) e);
              } else {
                super.onError(e);
              }
            })
    );
  }

  private void handleValidationError(PersonalDataValidateException ldve) {
    // Only type 0 has a message here; other validation types show nothing.
    switch (ldve.getType()) {
      case 0:
        viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        break;
    }
  }

  public void setName(String name) {
    mName = name;
    this.checkName();
  }

  public void setSurname(String surname) {
    mSurname = surname;
    this.checkName();
  }
}
