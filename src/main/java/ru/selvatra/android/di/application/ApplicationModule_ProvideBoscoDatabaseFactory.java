/*
 * Dagger factory that builds BoscoDatabase by passing the Context from its provider to the
 * module's provideBoscoDatabase. Each get calls the module method again, so sharing one database
 * instance depends on how the component wraps this factory.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.database.BoscoDatabase;

public final class ApplicationModule_ProvideBoscoDatabaseFactory implements Factory<BoscoDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideBoscoDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BoscoDatabase get() {
    // Context is fetched at call time, so the factory can be constructed before the context
    // binding is ready.
    return provideBoscoDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideBoscoDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideBoscoDatabaseFactory(module, contextProvider);
  }

  public static BoscoDatabase provideBoscoDatabase(ApplicationModule instance, Context context) {
    // A null database from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBoscoDatabase(context));
  }
}
