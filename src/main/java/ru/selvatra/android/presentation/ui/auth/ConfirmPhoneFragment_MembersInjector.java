/*
 * Dagger member injector that assigns ConfirmPhoneFragment's presenter field from a Provider.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.ConfirmPhonePresenter;

public final class ConfirmPhoneFragment_MembersInjector implements MembersInjector<ConfirmPhoneFragment> {
  private final Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider;

  public ConfirmPhoneFragment_MembersInjector(
      Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider) {
    this.mConfirmPhonePresenterProvider = mConfirmPhonePresenterProvider;
  }

  public static MembersInjector<ConfirmPhoneFragment> create(
      Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider) {
    return new ConfirmPhoneFragment_MembersInjector(mConfirmPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPhoneFragment instance) {
    // Asks the provider on every call, so whether fragments share one presenter depends on the
    // provider's scope.
    injectMConfirmPhonePresenter(instance, mConfirmPhonePresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to stay in the fragment's
   * package.
   */
  public static void injectMConfirmPhonePresenter(ConfirmPhoneFragment instance,
      ConfirmPhonePresenter mConfirmPhonePresenter) {
    instance.mConfirmPhonePresenter = mConfirmPhonePresenter;
  }
}
