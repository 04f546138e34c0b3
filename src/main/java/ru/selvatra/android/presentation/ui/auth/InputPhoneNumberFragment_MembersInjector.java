/*
 * Dagger member injector that assigns InputPhoneNumberFragment's presenter field from a Provider.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.InputPhonePresenter;

public final class InputPhoneNumberFragment_MembersInjector implements MembersInjector<InputPhoneNumberFragment> {
  private final Provider<InputPhonePresenter> mInputPhonePresenterProvider;

  public InputPhoneNumberFragment_MembersInjector(
      Provider<InputPhonePresenter> mInputPhonePresenterProvider) {
    this.mInputPhonePresenterProvider = mInputPhonePresenterProvider;
  }

  public static MembersInjector<InputPhoneNumberFragment> create(
      Provider<InputPhonePresenter> mInputPhonePresenterProvider) {
    return new InputPhoneNumberFragment_MembersInjector(mInputPhonePresenterProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberFragment instance) {
    // Takes a value from the provider on each injection, so whether fragments share a presenter
    // depends on the provider's scope.
    injectMInputPhonePresenter(instance, mInputPhonePresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectMInputPhonePresenter(InputPhoneNumberFragment instance,
      InputPhonePresenter mInputPhonePresenter) {
    instance.mInputPhonePresenter = mInputPhonePresenter;
  }
}
