/*
 * Puts a PrivateInfoPresenter into a PrivateInfoFragment. injectMembers asks the stored Provider
 * for an instance on each call and writes it straight into the fragment's field. That direct write
 * is why the field cannot be private.
 */
package ru.selvatra.android.presentation.ui.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.auth.PrivateInfoPresenter;

public final class PrivateInfoFragment_MembersInjector implements MembersInjector<PrivateInfoFragment> {
  private final Provider<PrivateInfoPresenter> mPrivateInfoPresenterProvider;

  public PrivateInfoFragment_MembersInjector(
      Provider<PrivateInfoPresenter> mPrivateInfoPresenterProvider) {
    this.mPrivateInfoPresenterProvider = mPrivateInfoPresenterProvider;
  }

  public static MembersInjector<PrivateInfoFragment> create(
      Provider<PrivateInfoPresenter> mPrivateInfoPresenterProvider) {
    return new PrivateInfoFragment_MembersInjector(mPrivateInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PrivateInfoFragment instance) {
    // get() is called on every injection; the provider's scope decides whether fragments share one
    // presenter.
    injectMPrivateInfoPresenter(instance, mPrivateInfoPresenterProvider.get());
  }

  public static void injectMPrivateInfoPresenter(PrivateInfoFragment instance,
      PrivateInfoPresenter mPrivateInfoPresenter) {
    instance.mPrivateInfoPresenter = mPrivateInfoPresenter;
  }
}
