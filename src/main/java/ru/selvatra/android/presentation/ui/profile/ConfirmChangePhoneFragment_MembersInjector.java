/*
 * Sets the mConfirmPhonePresenter field of a ConfirmChangePhoneFragment from a Dagger provider,
 * taking a value from the provider on every injectMembers call; the fragment's onAttach relies on
 * this having run before it touches the presenter.
 */
package ru.selvatra.android.presentation.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.person.ConfirmPhonePresenter;

public final class ConfirmChangePhoneFragment_MembersInjector implements MembersInjector<ConfirmChangePhoneFragment> {
  private final Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider;

  public ConfirmChangePhoneFragment_MembersInjector(
      Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider) {
    this.mConfirmPhonePresenterProvider = mConfirmPhonePresenterProvider;
  }

  public static MembersInjector<ConfirmChangePhoneFragment> create(
      Provider<ConfirmPhonePresenter> mConfirmPhonePresenterProvider) {
    return new ConfirmChangePhoneFragment_MembersInjector(mConfirmPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmChangePhoneFragment instance) {
    injectMConfirmPhonePresenter(instance, mConfirmPhonePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private; it can also set a given
   * presenter without a provider.
   */
  public static void injectMConfirmPhonePresenter(ConfirmChangePhoneFragment instance,
      ConfirmPhonePresenter mConfirmPhonePresenter) {
    instance.mConfirmPhonePresenter = mConfirmPhonePresenter;
  }
}
