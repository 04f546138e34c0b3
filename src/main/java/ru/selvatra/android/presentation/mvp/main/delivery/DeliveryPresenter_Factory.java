/*
 * Builds DeliveryPresenter objects for dependency injection from eight providers, one for each
 * DeliveryPresenter constructor argument. The constructor and create() only store the providers,
 * and nothing is resolved until get() runs. get() pulls one value from each provider and passes
 * them to newInstance(), which calls the DeliveryPresenter constructor. newInstance() can also be
 * called directly with ready-made dependencies, which skips the providers.
 */
package ru.selvatra.android.presentation.mvp.main.delivery;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Implements Factory so an injector can ask it for a DeliveryPresenter through get(). The class is
 * final and holds no state beyond the eight provider references, each set once in the constructor.
 */
public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IMainTabInteractor> mainTabInteractorProvider;

  private final Provider<IOnboardInteractor> onboardInteractorProvider;

  private final Provider<IPlacesInteractor> placesInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  private final Provider<PreferencesUtil> preferencesUtilProvider;

  /**
   * Arguments follow the order of the DeliveryPresenter constructor parameters they feed. The
   * providers are kept as given and not called here, so a provider that fails only does so later,
   * inside get().
   */
  public DeliveryPresenter_Factory(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.mainTabInteractorProvider = mainTabInteractorProvider;
    this.onboardInteractorProvider = onboardInteractorProvider;
    this.placesInteractorProvider = placesInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.preferencesUtilProvider = preferencesUtilProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // Each call asks every provider for a value, in constructor-argument order, and builds a new
    // DeliveryPresenter. Whether the dependencies are shared between calls depends on what each
    // provider returns.
    return newInstance(
        rxSchedulersAbsProvider.get(), globalDataRepositoryProvider.get(), hostRepositoryProvider.get(), mainTabInteractorProvider.get(), onboardInteractorProvider.get(), placesInteractorProvider.get(), cartInteractorProvider.get(), preferencesUtilProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that obtains factories without calling
   * new itself.
   */
  public static DeliveryPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IMainTabInteractor> mainTabInteractorProvider,
      Provider<IOnboardInteractor> onboardInteractorProvider,
      Provider<IPlacesInteractor> placesInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<PreferencesUtil> preferencesUtilProvider) {
    return new DeliveryPresenter_Factory(rxSchedulersAbsProvider, globalDataRepositoryProvider, hostRepositoryProvider, mainTabInteractorProvider, onboardInteractorProvider, placesInteractorProvider, cartInteractorProvider, preferencesUtilProvider);
  }

  /**
   * Builds a DeliveryPresenter from dependencies that are already resolved; get() goes through
   * here, so both paths share one constructor call.
   */
  public static DeliveryPresenter newInstance(
      RxSchedulersAbs rxSchedulersAbs, IGlobalDataRepository globalDataRepository,
      HostRepository hostRepository, IMainTabInteractor mainTabInteractor,
      IOnboardInteractor onboardInteractor, IPlacesInteractor placesInteractor,
      ICartInteractor cartInteractor, PreferencesUtil preferencesUtil) {
    return new DeliveryPresenter(rxSchedulersAbs, globalDataRepository, hostRepository, mainTabInteractor, onboardInteractor, placesInteractor, cartInteractor, preferencesUtil);
  }
}
