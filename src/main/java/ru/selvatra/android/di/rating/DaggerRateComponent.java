/*
 * Implements RateComponent by wiring RateModule's provider factories to objects exposed by an
 * ApplicationComponent, then injecting a RatePresenter into a RateFragment. The builder collects
 * the module and the parent component, and the constructor stores the parent and runs initialize
 * once. initialize builds the chain API service to repository, then Gson, then interactor, each
 * wrapped in DoubleCheck so one component instance holds one repository, one Gson and one
 * interactor. Each inject call builds a fresh presenter that shares that interactor and takes its
 * schedulers and preferences straight from the parent component.
 */
package ru.selvatra.android.di.rating;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.rating.IRateInteractor;
import ru.selvatra.android.domain.rating.IRateRepository;
import ru.selvatra.android.presentation.mvp.main.rate.RatePresenter;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment;
import ru.selvatra.android.presentation.ui.main.rate.RateFragment_MembersInjector;

public final class DaggerRateComponent implements RateComponent {
  private final DaggerRateComponent rateComponent = this;

  /**
   * Reads the API service from the parent on every get and caches nothing itself; it is fetched
   * only once per component because the repository provider that consumes it is memoized.
   */
  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<IRateRepository> provideRateRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IRateInteractor> provideRateInteractorProvider;

  private final ApplicationComponent applicationComponent;

  private DaggerRateComponent(RateModule rateModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(rateModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached, so each call returns a new presenter, while the interactor argument comes from the
   * memoized provider and is the same instance for this component. A null schedulers or
   * preferences object from the parent fails here with NullPointerException.
   */
  private RatePresenter ratePresenter() {
    return new RatePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), provideRateInteractorProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesRepository()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RateModule rateModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Order matters: each provider is assigned before the factory that takes it as an argument,
    // because the factories capture the provider references at creation time and would otherwise
    // hold null.
    this.boscoApiServiceProvider = new ru_selvatra_android_di_application_ApplicationComponent_boscoApiService(applicationComponentParam);
    this.provideRateRepositoryProvider = DoubleCheck.provider(RateModule_ProvideRateRepositoryFactory.create(rateModuleParam, boscoApiServiceProvider));
    this.provideGsonProvider = DoubleCheck.provider(RateModule_ProvideGsonFactory.create(rateModuleParam));
    // DoubleCheck keeps the first interactor built, so every presenter from this component shares
    // it.
    this.provideRateInteractorProvider = DoubleCheck.provider(RateModule_ProvideRateInteractorFactory.create(rateModuleParam, provideRateRepositoryProvider, provideGsonProvider));
  }

  @Override
  public void inject(RateFragment fragment) {
    injectRateFragment(fragment);
  }

  private RateFragment injectRateFragment(RateFragment instance) {
    RateFragment_MembersInjector.injectRatePresenter(instance, ratePresenter());
    return instance;
  }

  public static final class Builder {
    private RateModule rateModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder rateModule(RateModule rateModule) {
      // Null is rejected at once with NullPointerException rather than at build time.
      this.rateModule = Preconditions.checkNotNull(rateModule);
      return this;
    }

    public Builder applicationComponent(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public RateComponent build() {
      // The module is optional, and a default RateModule is used if none was set; the parent
      // component is required, and build throws IllegalStateException if it was never supplied.
      if (rateModule == null) {
        this.rateModule = new RateModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRateComponent(rateModule, applicationComponent);
    }
  }

  private static final class ru_selvatra_android_di_application_ApplicationComponent_boscoApiService implements Provider<IBoscoApiService> {
    private final ApplicationComponent applicationComponent;

    ru_selvatra_android_di_application_ApplicationComponent_boscoApiService(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBoscoApiService get() {
      // A null service from the parent fails here with NullPointerException instead of reaching
      // the repository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.boscoApiService());
    }
  }
}
