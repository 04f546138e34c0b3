/*
 * Builds ProfileMenuPresenter instances for Dagger injection. It holds one Provider for each
 * constructor argument, and get() asks every provider for a value and passes the values to
 * newInstance, which calls the presenter constructor in the same order. create is the static entry
 * point that wraps the providers in a factory, and newInstance lets callers build a presenter
 * directly from values they already hold.
 */
package ru.selvatra.android.presentation.mvp.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.GooglePaymentUtils;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Each call to get builds a new presenter; this class caches nothing.
 */
public final class ProfileMenuPresenter_Factory implements Factory<ProfileMenuPresenter> {
  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IProfileInteractor> profileInteractorProvider;

  private final Provider<ICartInteractor> cartInteractorProvider;

  /**
   * This provider supplies the googlePaymentUtils constructor argument.
   */
  private final Provider<GooglePaymentUtils> paymentUtilsProvider;

  private final Provider<GlobalInfoUtil> globalInfoUtilProvider;

  private final Provider<HostRepository> hostRepositoryProvider;

  private final Provider<IGlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ResourcesUtils> resourcesUtilsProvider;

  /**
   * The providers are stored as given and are not read until get is called.
   */
  public ProfileMenuPresenter_Factory(Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<GooglePaymentUtils> paymentUtilsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.paymentUtilsProvider = paymentUtilsProvider;
    this.globalInfoUtilProvider = globalInfoUtilProvider;
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.resourcesUtilsProvider = resourcesUtilsProvider;
  }

  @Override
  public ProfileMenuPresenter get() {
    // Providers are read in constructor-parameter order, so every get asks each provider once for
    // a value.
    return newInstance(rxSchedulersAbsProvider.get(), profileInteractorProvider.get(), cartInteractorProvider.get(), paymentUtilsProvider.get(), globalInfoUtilProvider.get(), hostRepositoryProvider.get(), globalDataRepositoryProvider.get(), preferencesRepositoryProvider.get(), resourcesUtilsProvider.get());
  }

  /**
   * This only wraps the providers; no presenter is created until get is called.
   */
  public static ProfileMenuPresenter_Factory create(
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IProfileInteractor> profileInteractorProvider,
      Provider<ICartInteractor> cartInteractorProvider,
      Provider<GooglePaymentUtils> paymentUtilsProvider,
      Provider<GlobalInfoUtil> globalInfoUtilProvider,
      Provider<HostRepository> hostRepositoryProvider,
      Provider<IGlobalDataRepository> globalDataRepositoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourcesUtils> resourcesUtilsProvider) {
    return new ProfileMenuPresenter_Factory(rxSchedulersAbsProvider, profileInteractorProvider, cartInteractorProvider, paymentUtilsProvider, globalInfoUtilProvider, hostRepositoryProvider, globalDataRepositoryProvider, preferencesRepositoryProvider, resourcesUtilsProvider);
  }

  /**
   * Builds a presenter from values already in hand, skipping the providers; the argument order
   * must match the ProfileMenuPresenter constructor.
   */
  public static ProfileMenuPresenter newInstance(RxSchedulersAbs rxSchedulersAbs,
      IProfileInteractor profileInteractor, ICartInteractor cartInteractor,
      GooglePaymentUtils googlePaymentUtils, GlobalInfoUtil globalInfoUtil,
      HostRepository hostRepository, IGlobalDataRepository globalDataRepository,
      IPreferencesRepository preferencesRepository, ResourcesUtils resourcesUtils) {
    return new ProfileMenuPresenter(rxSchedulersAbs, profileInteractor, cartInteractor, googlePaymentUtils, globalInfoUtil, hostRepository, globalDataRepository, preferencesRepository, resourcesUtils);
  }
}
