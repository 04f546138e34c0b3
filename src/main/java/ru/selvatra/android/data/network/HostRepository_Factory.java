/*
 * Dagger factory for HostRepository. get() takes a PreferencesUtil from the provider on every call
 * and passes it to newInstance, so each call builds a new HostRepository. The static create()
 * wraps a provider in a factory for use in the dependency graph.
 */
package ru.selvatra.android.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.preferences.PreferencesUtil;

public final class HostRepository_Factory implements Factory<HostRepository> {
  private final Provider<PreferencesUtil> preferencesUtilProvider;

  public HostRepository_Factory(Provider<PreferencesUtil> preferencesUtilProvider) {
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public HostRepository get() {
    return newInstance(preferencesUtilProvider.get());
  }

  public static HostRepository_Factory create(
      Provider<PreferencesUtil> preferencesUtilProvider) {
    return new HostRepository_Factory(preferencesUtilProvider);
  }

  /**
   * Static path that builds a repository without a provider.
   */
  public static HostRepository newInstance(PreferencesUtil preferencesUtil) {
    return new HostRepository(preferencesUtil);
  }
}
