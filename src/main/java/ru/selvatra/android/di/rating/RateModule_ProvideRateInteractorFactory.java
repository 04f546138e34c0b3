/*
 * Adapts RateModule.provideRateInteractor to the Factory interface so the component can build the
 * interactor on demand. get resolves the repository and Gson providers at call time and passes
 * them to the static method, which invokes the module and rejects a null result with
 * NullPointerException.
 */
package ru.selvatra.android.di.rating;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.rating.IRateInteractor;
import ru.selvatra.android.domain.rating.IRateRepository;

public final class RateModule_ProvideRateInteractorFactory implements Factory<IRateInteractor> {
  private final RateModule module;

  private final Provider<IRateRepository> rateRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RateModule_ProvideRateInteractorFactory(RateModule module,
      Provider<IRateRepository> rateRepositoryProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.rateRepositoryProvider = rateRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IRateInteractor get() {
    // Both dependency providers are resolved on every get and nothing is cached here, so whether
    // instances are shared depends on the providers passed in, such as the DoubleCheck wrappers
    // the component uses.
    return provideRateInteractor(module, rateRepositoryProvider.get(), gsonProvider.get());
  }

  public static RateModule_ProvideRateInteractorFactory create(RateModule module,
      Provider<IRateRepository> rateRepositoryProvider, Provider<Gson> gsonProvider) {
    return new RateModule_ProvideRateInteractorFactory(module, rateRepositoryProvider, gsonProvider);
  }

  /**
   * Callable without a factory instance, taking dependencies that are already resolved.
   */
  public static IRateInteractor provideRateInteractor(RateModule instance,
      IRateRepository repository, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRateInteractor(repository, gson));
  }
}
