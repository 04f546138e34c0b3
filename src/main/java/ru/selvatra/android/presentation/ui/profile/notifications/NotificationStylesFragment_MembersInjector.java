/*
 * Dagger members injector that sets the presenter field of NotificationStylesFragment from a
 * provider; direct assignment works because the field is package-private and this class shares the
 * fragment's package.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.notifications.StylesNotificationsPresenter;

public final class NotificationStylesFragment_MembersInjector implements MembersInjector<NotificationStylesFragment> {
  private final Provider<StylesNotificationsPresenter> mStylesNotificationsPresenterProvider;

  public NotificationStylesFragment_MembersInjector(
      Provider<StylesNotificationsPresenter> mStylesNotificationsPresenterProvider) {
    this.mStylesNotificationsPresenterProvider = mStylesNotificationsPresenterProvider;
  }

  public static MembersInjector<NotificationStylesFragment> create(
      Provider<StylesNotificationsPresenter> mStylesNotificationsPresenterProvider) {
    return new NotificationStylesFragment_MembersInjector(mStylesNotificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationStylesFragment instance) {
    // The provider is asked for a value on every injectMembers call; whether it hands back a new
    // presenter depends on its binding.
    injectMStylesNotificationsPresenter(instance, mStylesNotificationsPresenterProvider.get());
  }

  public static void injectMStylesNotificationsPresenter(NotificationStylesFragment instance,
      StylesNotificationsPresenter mStylesNotificationsPresenter) {
    // Plain field assignment, usable on its own to set a presenter without a provider.
    instance.mStylesNotificationsPresenter = mStylesNotificationsPresenter;
  }
}
