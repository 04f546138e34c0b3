/*
 * Dagger factory for IDatabaseRepository, which ApplicationModule builds from a BoscoDatabase
 * supplied through a Provider. get() and the static provideDatabaseRepository share one path, so
 * both apply the same null check.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.domain.global.IDatabaseRepository;

public final class ApplicationModule_ProvideDatabaseRepositoryFactory implements Factory<IDatabaseRepository> {
  private final ApplicationModule module;

  /**
   * Not resolved until get() runs, so the database is obtained only when the repository is
   * actually requested.
   */
  private final Provider<BoscoDatabase> boscoDatabaseProvider;

  public ApplicationModule_ProvideDatabaseRepositoryFactory(ApplicationModule module,
      Provider<BoscoDatabase> boscoDatabaseProvider) {
    this.module = module;
    this.boscoDatabaseProvider = boscoDatabaseProvider;
  }

  @Override
  public IDatabaseRepository get() {
    return provideDatabaseRepository(module, boscoDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseRepositoryFactory create(ApplicationModule module,
      Provider<BoscoDatabase> boscoDatabaseProvider) {
    return new ApplicationModule_ProvideDatabaseRepositoryFactory(module, boscoDatabaseProvider);
  }

  public static IDatabaseRepository provideDatabaseRepository(ApplicationModule instance,
      BoscoDatabase boscoDatabase) {
    // Throws if the module returns null, so callers never receive a null repository from this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseRepository(boscoDatabase));
  }
}
