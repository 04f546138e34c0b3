/*
 * Dagger MembersInjector that fills LoginFragment's injected field: it keeps a Provider of the
 * presenter and, on each injectMembers call, takes one presenter from it and writes it directly
 * into the package-visible mLoginPresenter field.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.LoginPresenter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginFragment_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A fresh get() happens on every injection; whether it returns a shared instance depends on
    // the provider's binding scope.
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(LoginFragment instance,
      LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
