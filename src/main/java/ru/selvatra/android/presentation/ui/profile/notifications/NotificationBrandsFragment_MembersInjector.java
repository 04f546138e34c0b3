/*
 * Dagger members injector that fills the presenter field of NotificationBrandsFragment from a
 * provider; it can assign the field directly because the field is package-private and this class
 * sits in the same package.
 */
package ru.selvatra.android.presentation.ui.profile.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.notifications.BrandsNotificationsPresenter;

public final class NotificationBrandsFragment_MembersInjector implements MembersInjector<NotificationBrandsFragment> {
  private final Provider<BrandsNotificationsPresenter> mBrandsNotificationsPresenterProvider;

  public NotificationBrandsFragment_MembersInjector(
      Provider<BrandsNotificationsPresenter> mBrandsNotificationsPresenterProvider) {
    this.mBrandsNotificationsPresenterProvider = mBrandsNotificationsPresenterProvider;
  }

  public static MembersInjector<NotificationBrandsFragment> create(
      Provider<BrandsNotificationsPresenter> mBrandsNotificationsPresenterProvider) {
    return new NotificationBrandsFragment_MembersInjector(mBrandsNotificationsPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationBrandsFragment instance) {
    // A value is taken from the provider on each injectMembers call; whether that is a new
    // presenter depends on how the provider is bound.
    injectMBrandsNotificationsPresenter(instance, mBrandsNotificationsPresenterProvider.get());
  }

  public static void injectMBrandsNotificationsPresenter(NotificationBrandsFragment instance,
      BrandsNotificationsPresenter mBrandsNotificationsPresenter) {
    // Plain field assignment, usable on its own to set a presenter without a provider.
    instance.mBrandsNotificationsPresenter = mBrandsNotificationsPresenter;
  }
}
