/*
 * Supplies a RegistrationPresenter to a RegistrationFragment. injectMembers fetches one from the
 * stored Provider and assigns it directly to the fragment's package-private field. The static
 * injectMRegistrationPresenter performs only that assignment, so it also works with a presenter
 * obtained elsewhere.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.RegistrationPresenter;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationPresenter> mRegistrationPresenterProvider;

  public RegistrationFragment_MembersInjector(
      Provider<RegistrationPresenter> mRegistrationPresenterProvider) {
    this.mRegistrationPresenterProvider = mRegistrationPresenterProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationPresenter> mRegistrationPresenterProvider) {
    return new RegistrationFragment_MembersInjector(mRegistrationPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // get() runs on each injection; the provider's scope decides whether fragments share one
    // presenter.
    injectMRegistrationPresenter(instance, mRegistrationPresenterProvider.get());
  }

  public static void injectMRegistrationPresenter(RegistrationFragment instance,
      RegistrationPresenter mRegistrationPresenter) {
    instance.mRegistrationPresenter = mRegistrationPresenter;
  }
}
