/*
 * Supplies AddHeaderInterceptor instances through Dagger's Factory interface. create wraps the two
 * dependency providers. Each get call pulls current values from those providers and hands them to
 * newInstance, which calls the injectable constructor. No instance is cached here, so every get
 * builds a new interceptor.
 */
package ru.selvatra.android.data.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class AddHeaderInterceptor_Factory implements Factory<AddHeaderInterceptor> {
  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  public AddHeaderInterceptor_Factory(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public AddHeaderInterceptor get() {
    // The providers are read in the constructor's parameter order: preferences first, then
    // GlobalInfoUtil.
    return newInstance(preferencesRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  public static AddHeaderInterceptor_Factory create(
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new AddHeaderInterceptor_Factory(preferencesRepositoryProvider, globalInfoUtilProvider);
  }

  /**
   * Lets callers build an interceptor directly from dependencies they have already resolved,
   * without any providers.
   */
  public static AddHeaderInterceptor newInstance(IPreferencesRepository preferencesRepository,
      GlobalInfoUtil globalInfoUtil) {
    return new AddHeaderInterceptor(preferencesRepository, globalInfoUtil);
  }
}
