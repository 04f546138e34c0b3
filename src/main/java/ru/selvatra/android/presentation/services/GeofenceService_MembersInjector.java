/*
 * Fills the three injected fields of a GeofenceService under Dagger's MembersInjector contract.
 * The providers are fixed at construction, either directly or through create, and injectMembers
 * takes one value from each and hands it to the matching static setter. Each setter writes
 * straight into the service's field, so those fields must stay non-private and in this package.
 * The setters are independent, so the order of the three steps carries no meaning.
 */
package ru.selvatra.android.presentation.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class GeofenceService_MembersInjector implements MembersInjector<GeofenceService> {
  /**
   * Each provider is asked for a value anew on every injectMembers call, so whether services share
   * an instance depends on that provider's own scope.
   */
  private final Provider<IDatabaseRepository> mDatabaseRepositoryProvider;

  private final Provider<NotificationsUtil> mNotificationsUtilProvider;

  private final Provider<RxSchedulersAbs> mRxSchedulersAbsProvider;

  public GeofenceService_MembersInjector(Provider<IDatabaseRepository> mDatabaseRepositoryProvider,
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider) {
    this.mDatabaseRepositoryProvider = mDatabaseRepositoryProvider;
    this.mNotificationsUtilProvider = mNotificationsUtilProvider;
    this.mRxSchedulersAbsProvider = mRxSchedulersAbsProvider;
  }

  public static MembersInjector<GeofenceService> create(
      Provider<IDatabaseRepository> mDatabaseRepositoryProvider,
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider) {
    return new GeofenceService_MembersInjector(mDatabaseRepositoryProvider, mNotificationsUtilProvider, mRxSchedulersAbsProvider);
  }

  @Override
  public void injectMembers(GeofenceService instance) {
    // get() is called here, at injection time, not in the constructor, so no value is obtained
    // until a service is actually injected.
    injectMDatabaseRepository(instance, mDatabaseRepositoryProvider.get());
    injectMNotificationsUtil(instance, mNotificationsUtilProvider.get());
    injectMRxSchedulersAbs(instance, mRxSchedulersAbsProvider.get());
  }

  public static void injectMDatabaseRepository(GeofenceService instance,
      IDatabaseRepository mDatabaseRepository) {
    instance.mDatabaseRepository = mDatabaseRepository;
  }

  public static void injectMNotificationsUtil(GeofenceService instance,
      NotificationsUtil mNotificationsUtil) {
    instance.mNotificationsUtil = mNotificationsUtil;
  }

  public static void injectMRxSchedulersAbs(GeofenceService instance,
      RxSchedulersAbs mRxSchedulersAbs) {
    instance.mRxSchedulersAbs = mRxSchedulersAbs;
  }
}
