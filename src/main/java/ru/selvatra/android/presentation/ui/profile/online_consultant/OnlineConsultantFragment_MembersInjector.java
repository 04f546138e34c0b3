/*
 * Dagger member injector that fills OnlineConsultantFragment's presenter field from a provider.
 */
package ru.selvatra.android.presentation.ui.profile.online_consultant;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.chat.OnlineConsultantPresenter;

public final class OnlineConsultantFragment_MembersInjector implements MembersInjector<OnlineConsultantFragment> {
  private final Provider<OnlineConsultantPresenter> mConsultantPresenterProvider;

  public OnlineConsultantFragment_MembersInjector(
      Provider<OnlineConsultantPresenter> mConsultantPresenterProvider) {
    this.mConsultantPresenterProvider = mConsultantPresenterProvider;
  }

  public static MembersInjector<OnlineConsultantFragment> create(
      Provider<OnlineConsultantPresenter> mConsultantPresenterProvider) {
    return new OnlineConsultantFragment_MembersInjector(mConsultantPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineConsultantFragment instance) {
    // A presenter is requested from the provider on every injection; the provider's binding
    // decides whether it is a fresh or a shared instance.
    injectMConsultantPresenter(instance, mConsultantPresenterProvider.get());
  }

  public static void injectMConsultantPresenter(
      OnlineConsultantFragment instance, OnlineConsultantPresenter mConsultantPresenter) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.mConsultantPresenter = mConsultantPresenter;
  }
}
