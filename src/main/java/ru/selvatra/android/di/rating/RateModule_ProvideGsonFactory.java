/*
 * Adapts RateModule.provideGson to the Factory interface: get delegates to the static provideGson,
 * which calls the module and fails with NullPointerException if it returns null. No cache is held
 * here, so every get builds a new Gson.
 */
package ru.selvatra.android.di.rating;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateModule_ProvideGsonFactory implements Factory<Gson> {
  private final RateModule module;

  public RateModule_ProvideGsonFactory(RateModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RateModule_ProvideGsonFactory create(RateModule module) {
    return new RateModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RateModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
