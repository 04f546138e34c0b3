/*
 * Assigns FcmPushService's six @Inject fields from providers. injectMembers() reads the
 * notification, preference, profile, notification-list, scheduler and global-info providers in
 * that order. It passes each value to a static setter that writes one package-private field of the
 * service. Because the fields are package-private, this class has to be in the same package as the
 * service. The injector keeps no state other than the six providers given at construction.
 */
package ru.selvatra.android.presentation.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Only fills fields on a service object that already exists; the service itself is created by the
 * platform.
 */
public final class FcmPushService_MembersInjector implements MembersInjector<FcmPushService> {
  /**
   * Each provider is read on every injectMembers() call. A scoped provider may return the same
   * instance to several services.
   */
  private final Provider<NotificationsUtil> mNotificationsUtilProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  private final Provider<IProfileRepository> mProfileRepositoryProvider;

  private final Provider<INotificationListRepository> mNotificationListRepositoryProvider;

  private final Provider<RxSchedulersAbs> mRxSchedulersAbsProvider;

  private final Provider<GlobalInfoUtil> mGlobalInfoUtilProvider;

  /**
   * Stores the six providers. None is read here, so a faulty provider shows up only during
   * injection.
   */
  public FcmPushService_MembersInjector(Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider,
      Provider<INotificationListRepository> mNotificationListRepositoryProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    this.mNotificationsUtilProvider = mNotificationsUtilProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mNotificationListRepositoryProvider = mNotificationListRepositoryProvider;
    this.mRxSchedulersAbsProvider = mRxSchedulersAbsProvider;
    this.mGlobalInfoUtilProvider = mGlobalInfoUtilProvider;
  }

  /**
   * A static factory method that returns this injector behind the MembersInjector interface.
   */
  public static MembersInjector<FcmPushService> create(
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider,
      Provider<INotificationListRepository> mNotificationListRepositoryProvider,
      Provider<RxSchedulersAbs> mRxSchedulersAbsProvider,
      Provider<GlobalInfoUtil> mGlobalInfoUtilProvider) {
    return new FcmPushService_MembersInjector(mNotificationsUtilProvider, mPreferencesRepositoryProvider, mProfileRepositoryProvider, mNotificationListRepositoryProvider, mRxSchedulersAbsProvider, mGlobalInfoUtilProvider);
  }

  @Override
  public void injectMembers(FcmPushService instance) {
    injectMNotificationsUtil(instance, mNotificationsUtilProvider.get());
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMNotificationListRepository(instance, mNotificationListRepositoryProvider.get());
    injectMRxSchedulersAbs(instance, mRxSchedulersAbsProvider.get());
    injectMGlobalInfoUtil(instance, mGlobalInfoUtilProvider.get());
  }

  /**
   * Static so that generated code can set a single field without building an injector. The five
   * setters below follow the same pattern, each writing exactly one field.
   */
  public static void injectMNotificationsUtil(FcmPushService instance,
      NotificationsUtil mNotificationsUtil) {
    instance.mNotificationsUtil = mNotificationsUtil;
  }

  public static void injectMPreferencesRepository(FcmPushService instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }

  public static void injectMProfileRepository(FcmPushService instance,
      IProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  public static void injectMNotificationListRepository(FcmPushService instance,
      INotificationListRepository mNotificationListRepository) {
    instance.mNotificationListRepository = mNotificationListRepository;
  }

  /**
   * The service uses this scheduler to run the token save and upload on the io scheduler.
   */
  public static void injectMRxSchedulersAbs(FcmPushService instance,
      RxSchedulersAbs mRxSchedulersAbs) {
    instance.mRxSchedulersAbs = mRxSchedulersAbs;
  }

  /**
   * Supplies the counter that mapNotificationToDomain() increases when the server accepts a
   * notification.
   */
  public static void injectMGlobalInfoUtil(FcmPushService instance, GlobalInfoUtil mGlobalInfoUtil) {
    instance.mGlobalInfoUtil = mGlobalInfoUtil;
  }
}
