/*
 * Dagger MembersInjector for NewPasswordFragment. It holds one Provider of NewProfilePresenter,
 * and each injectMembers call takes an instance from that provider and assigns it straight to the
 * fragment's package-visible mNewProfilePresenter field, which the fragment's onAttach relies on
 * right after injection.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.NewProfilePresenter;

public final class NewPasswordFragment_MembersInjector implements MembersInjector<NewPasswordFragment> {
  private final Provider<NewProfilePresenter> mNewProfilePresenterProvider;

  public NewPasswordFragment_MembersInjector(
      Provider<NewProfilePresenter> mNewProfilePresenterProvider) {
    this.mNewProfilePresenterProvider = mNewProfilePresenterProvider;
  }

  public static MembersInjector<NewPasswordFragment> create(
      Provider<NewProfilePresenter> mNewProfilePresenterProvider) {
    return new NewPasswordFragment_MembersInjector(mNewProfilePresenterProvider);
  }

  @Override
  public void injectMembers(NewPasswordFragment instance) {
    injectMNewProfilePresenter(instance, mNewProfilePresenterProvider.get());
  }

  public static void injectMNewProfilePresenter(NewPasswordFragment instance,
      NewProfilePresenter mNewProfilePresenter) {
    instance.mNewProfilePresenter = mNewProfilePresenter;
  }
}
