/*
 * Supplies NotificationListFragment with its three dependencies through Dagger's MembersInjector
 * interface. It keeps one Provider per field, and injectMembers takes a value from each and writes
 * it straight into the fragment's package-private @Inject fields. The static inject methods set
 * one field each without needing a Provider.
 */
package ru.selvatra.android.presentation.ui.profile.notification_list;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.presentation.mvp.profile.notification_list.NotificationListPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

/**
 * The fragment's onAttach reaches this through the notification-list component, so all three
 * fields are set before the adapter is built.
 */
public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationListPresenter> mNotificationListPresenterProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  public NotificationListFragment_MembersInjector(
      Provider<NotificationListPresenter> mNotificationListPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    this.mNotificationListPresenterProvider = mNotificationListPresenterProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
  }

  /**
   * Gives the same result as the constructor; it is the entry point a component uses to obtain the
   * injector.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationListPresenter> mNotificationListPresenterProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    return new NotificationListFragment_MembersInjector(mNotificationListPresenterProvider, mPicassoProvider, mGlobalInfoUtilProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Calls get() on each provider once per injection, so a provider that is not scoped hands each
    // fragment instance its own object.
    injectMNotificationListPresenter(instance, mNotificationListPresenterProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
  }

  /**
   * Writes the field directly, which only works because the field is package-private and this
   * class sits in the fragment's package.
   */
  public static void injectMNotificationListPresenter(NotificationListFragment instance,
      NotificationListPresenter mNotificationListPresenter) {
    instance.mNotificationListPresenter = mNotificationListPresenter;
  }

  public static void injectMPicasso(NotificationListFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGlobalInfoUtil(NotificationListFragment instance,
      GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
