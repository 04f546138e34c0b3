/*
 * Dagger members injector that sets the presenter field of NotificationsFragment from a provider;
 * it writes the field directly because the field is package-private and this class is in the same
 * package.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.notifications.MainNotificationsPresenter;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<MainNotificationsPresenter> mMainNotificationsPresenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<MainNotificationsPresenter> mMainNotificationsPresenterProvider) {
    this.mMainNotificationsPresenterProvider = mMainNotificationsPresenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<MainNotificationsPresenter> mMainNotificationsPresenterProvider) {
    return new NotificationsFragment_MembersInjector(mMainNotificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each injectMembers call asks the provider for a value; whether that is a new presenter
    // depends on its binding.
    injectMMainNotificationsPresenter(instance, mMainNotificationsPresenterProvider.get());
  }

  public static void injectMMainNotificationsPresenter(NotificationsFragment instance,
      MainNotificationsPresenter mMainNotificationsPresenter) {
    // Plain field assignment, usable on its own to set a presenter without a provider.
    instance.mMainNotificationsPresenter = mMainNotificationsPresenter;
  }
}
