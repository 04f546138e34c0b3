/*
 * Dagger factory for ICartInteractor, fed by four providers: cart repository, location repository,
 * preferences repository and GlobalInfoUtil. The constructor only stores the module and providers.
 * Nothing is resolved until get runs. get then fetches each dependency in parameter order and
 * hands all four to the module's provideCartInteractor, whose result is null-checked. A single get
 * therefore makes four provider calls and one module call.
 */
package ru.selvatra.android.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.cart.ICartRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;

public final class ApplicationModule_ProvideCartInteractorFactory implements Factory<ICartInteractor> {
  private final ApplicationModule module;

  private final Provider<ICartRepository> iCartRepositoryProvider;

  private final Provider<ILocationRepository> locationRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Holding providers instead of instances means building the factory creates none of the cart
   * dependencies; they are created only when an interactor is requested.
   */
  public ApplicationModule_ProvideCartInteractorFactory(ApplicationModule module,
      Provider<ICartRepository> iCartRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    this.module = module;
    this.iCartRepositoryProvider = iCartRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
  }

  @Override
  public ICartInteractor get() {
    // Arguments are evaluated left to right, so if any provider throws, the later providers and
    // the module method are not called.
    return provideCartInteractor(module, iCartRepositoryProvider.get(), locationRepositoryProvider.get(), preferencesRepositoryProvider.get(), globalInfoUtilProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used by component code to wire this factory.
   */
  public static ApplicationModule_ProvideCartInteractorFactory create(ApplicationModule module,
      Provider<ICartRepository> iCartRepositoryProvider,
      Provider<ILocationRepository> locationRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider) {
    return new ApplicationModule_ProvideCartInteractorFactory(module, iCartRepositoryProvider, locationRepositoryProvider, preferencesRepositoryProvider, globalInfoUtilProvider);
  }

  /**
   * Callable without a factory instance when the component already holds the four dependencies.
   */
  public static ICartInteractor provideCartInteractor(ApplicationModule instance,
      ICartRepository iCartRepository, ILocationRepository locationRepository,
      IPreferencesRepository preferencesRepository, GlobalInfoUtil globalInfoUtil) {
    // A null interactor from the module method raises NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCartInteractor(iCartRepository, locationRepository, preferencesRepository, globalInfoUtil));
  }
}
