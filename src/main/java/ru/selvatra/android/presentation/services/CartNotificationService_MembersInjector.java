/*
 * Assigns CartNotificationService's three @Inject fields from providers. injectMembers() reads the
 * notification, preference and profile providers in that order and hands each value to a static
 * setter for one field. The setters write the package-private fields directly, which is why this
 * class is in the same package as the service.
 */
package ru.selvatra.android.presentation.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;

/**
 * Only sets fields on a service object that already exists; it never creates the service.
 */
public final class CartNotificationService_MembersInjector implements MembersInjector<CartNotificationService> {
  private final Provider<NotificationsUtil> mNotificationsUtilProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  private final Provider<IProfileRepository> mProfileRepositoryProvider;

  /**
   * Stores the providers. No provider is read until injectMembers() runs.
   */
  public CartNotificationService_MembersInjector(
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider) {
    this.mNotificationsUtilProvider = mNotificationsUtilProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  /**
   * A static factory method that returns this injector behind the MembersInjector interface.
   */
  public static MembersInjector<CartNotificationService> create(
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider) {
    return new CartNotificationService_MembersInjector(mNotificationsUtilProvider, mPreferencesRepositoryProvider, mProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(CartNotificationService instance) {
    injectMNotificationsUtil(instance, mNotificationsUtilProvider.get());
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }

  /**
   * Static so that generated code can set a single field without an injector instance; the other
   * two setters follow the same pattern.
   */
  public static void injectMNotificationsUtil(CartNotificationService instance,
      NotificationsUtil mNotificationsUtil) {
    instance.mNotificationsUtil = mNotificationsUtil;
  }

  public static void injectMPreferencesRepository(CartNotificationService instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }

  public static void injectMProfileRepository(CartNotificationService instance,
      IProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }
}
