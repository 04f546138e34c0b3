/*
 * Dagger members injector for CartPushWorker.Factory. It holds one provider per injected field.
 * injectMembers reads each provider once and writes the result straight into the matching field.
 * The static inject methods set a single field and can be called without an injector instance.
 */
package ru.selvatra.android.presentation.utils.worker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;

public final class CartPushWorker_Factory_MembersInjector implements MembersInjector<CartPushWorker.Factory> {
  /**
   * This provider and the two below are read only in injectMembers, once per injected instance.
   */
  private final Provider<NotificationsUtil> mNotificationsUtilProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  private final Provider<IProfileRepository> mProfileRepositoryProvider;

  /**
   * The argument order must match the order create passes them in.
   */
  public CartPushWorker_Factory_MembersInjector(
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider) {
    this.mNotificationsUtilProvider = mNotificationsUtilProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
  }

  /**
   * Returns a new injector each time; no instance is cached.
   */
  public static MembersInjector<CartPushWorker.Factory> create(
      Provider<NotificationsUtil> mNotificationsUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider,
      Provider<IProfileRepository> mProfileRepositoryProvider) {
    return new CartPushWorker_Factory_MembersInjector(mNotificationsUtilProvider, mPreferencesRepositoryProvider, mProfileRepositoryProvider);
  }

  /**
   * Writes the field directly, which requires it to be visible to this package; the field is
   * package-private in Factory.
   */
  public static void injectMNotificationsUtil(CartPushWorker.Factory instance,
      NotificationsUtil mNotificationsUtil) {
    instance.mNotificationsUtil = mNotificationsUtil;
  }

  public static void injectMPreferencesRepository(CartPushWorker.Factory instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }

  public static void injectMProfileRepository(CartPushWorker.Factory instance,
      IProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  /**
   * Runs in the order notifications, preferences, profile; each provider's get() runs here, so it
   * is called once per injected instance.
   */
  @Override
  public void injectMembers(CartPushWorker.Factory instance) {
    injectMNotificationsUtil(instance, mNotificationsUtilProvider.get());
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
  }
}
