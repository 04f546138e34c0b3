/*
 * Dagger members injector for BaseWebViewActivity. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it directly into the activity's
 * package-visible fields.
 */
package ru.selvatra.android.presentation.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.global.IPreferencesRepository;

public final class BaseWebViewActivity_MembersInjector implements MembersInjector<BaseWebViewActivity> {
  private final Provider<PreferencesUtil> mPreferencesUtilProvider;

  private final Provider<IPreferencesRepository> mPreferencesRepositoryProvider;

  public BaseWebViewActivity_MembersInjector(Provider<PreferencesUtil> mPreferencesUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider) {
    this.mPreferencesUtilProvider = mPreferencesUtilProvider;
    this.mPreferencesRepositoryProvider = mPreferencesRepositoryProvider;
  }

  public static MembersInjector<BaseWebViewActivity> create(
      Provider<PreferencesUtil> mPreferencesUtilProvider,
      Provider<IPreferencesRepository> mPreferencesRepositoryProvider) {
    return new BaseWebViewActivity_MembersInjector(mPreferencesUtilProvider, mPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseWebViewActivity instance) {
    // Each injection takes a new value from each provider, so whether instances are shared depends
    // on how the providers are scoped.
    injectMPreferencesUtil(instance, mPreferencesUtilProvider.get());
    injectMPreferencesRepository(instance, mPreferencesRepositoryProvider.get());
  }

  /**
   * These static setters let other injection code assign a single field directly, without going
   * through a provider.
   */
  public static void injectMPreferencesUtil(BaseWebViewActivity instance,
      PreferencesUtil mPreferencesUtil) {
    instance.mPreferencesUtil = mPreferencesUtil;
  }

  public static void injectMPreferencesRepository(BaseWebViewActivity instance,
      IPreferencesRepository mPreferencesRepository) {
    instance.mPreferencesRepository = mPreferencesRepository;
  }
}
