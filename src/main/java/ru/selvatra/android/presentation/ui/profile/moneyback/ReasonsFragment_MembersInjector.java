/*
 * Fills the injected presenter field of ReasonsFragment: injectMembers asks the provider for a
 * BackReasonPresenter on each call and stores it through injectMBackReasonPresenter.
 */
package ru.selvatra.android.presentation.ui.profile.moneyback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.moneyback.BackReasonPresenter;

public final class ReasonsFragment_MembersInjector implements MembersInjector<ReasonsFragment> {
  private final Provider<BackReasonPresenter> mBackReasonPresenterProvider;

  public ReasonsFragment_MembersInjector(
      Provider<BackReasonPresenter> mBackReasonPresenterProvider) {
    this.mBackReasonPresenterProvider = mBackReasonPresenterProvider;
  }

  public static MembersInjector<ReasonsFragment> create(
      Provider<BackReasonPresenter> mBackReasonPresenterProvider) {
    return new ReasonsFragment_MembersInjector(mBackReasonPresenterProvider);
  }

  @Override
  public void injectMembers(ReasonsFragment instance) {
    injectMBackReasonPresenter(instance, mBackReasonPresenterProvider.get());
  }

  public static void injectMBackReasonPresenter(ReasonsFragment instance,
      BackReasonPresenter mBackReasonPresenter) {
    // Writing the field directly needs same-package access, which is why the fragment's field is
    // not private.
    instance.mBackReasonPresenter = mBackReasonPresenter;
  }
}
