/*
 * Builds the markets screen graph and injects it into four fragment types. An application
 * component supplies schedulers, the API service and Picasso. This component chains them through
 * module factories into a repository, an interactor and four presenters. The builder must receive
 * an application component, and initialize then wires the providers once, in dependency order.
 * Each module-backed provider is cached, so the repository, the interactor and each presenter
 * exist once per component instance and are shared by every fragment injected through it.
 * Schedulers, the API service and Picasso are fetched from the application component on each
 * request.
 */
package ru.selvatra.android.di.markets;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.markets.IMarketsInteractor;
import ru.selvatra.android.domain.markets.IMarketsRepository;
import ru.selvatra.android.presentation.mvp.markets.MarketsBrandsFilterPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsMapPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsPresenter;
import ru.selvatra.android.presentation.mvp.markets.MarketsSearchPresenter;
import ru.selvatra.android.presentation.ui.main.markets.MarketsBrandsFilterFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsBrandsFilterFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.markets.MarketsFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsMapFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.markets.MarketsSearchFragment;
import ru.selvatra.android.presentation.ui.main.markets.MarketsSearchFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class DaggerMarketsComponent implements MarketsComponent {
  /**
   * A plain delegate to applicationComponent.rxSchedulersAbs() with no caching here, so every
   * get() asks the application component again.
   */
  private Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private Provider<IBoscoApiService> boscoApiServiceProvider;

  /**
   * Assigned only in initialize and wrapped in DoubleCheck, so the first get() builds the
   * repository and later calls return that same object.
   */
  private Provider<IMarketsRepository> provideMarketsRepositoryProvider;

  private Provider<IMarketsInteractor> provideMarketsInteractorProvider;

  /**
   * Handed both to MarketsFragment injection and to the search presenter factory, so both end up
   * with the one cached MarketsPresenter.
   */
  private Provider<MarketsPresenter> provideMarketsPresenterProvider;

  private Provider<MarketsSearchPresenter> provideMarketsSearchPresenterProvider;

  private Provider<MarketsMapPresenter> provideMarketsMapPresenterProvider;

  private Provider<MarketsBrandsFilterPresenter> provideMarketsBrandsFilterPresenterProvider;

  private final DaggerMarketsComponent marketsComponent;

  /**
   * Kept after initialize because the fragment helpers read picasso() from it at each injection.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so it is reached only through Builder.build, which guarantees a module and a non-null
   * application component.
   */
  private DaggerMarketsComponent(MarketsModule marketsModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.marketsComponent = this;
    this.applicationComponent = applicationComponentParam;
    initialize(marketsModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures, at create time, the provider fields passed to it,
   * so a provider must be assigned before any line that hands it on. Moving the repository line
   * below the interactor line, for example, would give the interactor factory a null provider,
   * which would fail on its first get(). DoubleCheck.provider runs the wrapped factory on the
   * first get(), caches the result and returns it on later calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MarketsModule marketsModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.rxSchedulersAbsProvider = new RxSchedulersAbsProvider(applicationComponentParam);
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    this.provideMarketsRepositoryProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsRepositoryFactory.create(marketsModuleParam, boscoApiServiceProvider));
    this.provideMarketsInteractorProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsInteractorFactory.create(marketsModuleParam, provideMarketsRepositoryProvider));
    this.provideMarketsPresenterProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsPresenterFactory.create(marketsModuleParam, rxSchedulersAbsProvider, provideMarketsInteractorProvider));
    // The search presenter factory also takes the cached main presenter provider, so building the
    // search presenter first also builds the main presenter if it does not exist yet.
    this.provideMarketsSearchPresenterProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsSearchPresenterFactory.create(marketsModuleParam, rxSchedulersAbsProvider, provideMarketsInteractorProvider, provideMarketsPresenterProvider));
    this.provideMarketsMapPresenterProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsMapPresenterFactory.create(marketsModuleParam, rxSchedulersAbsProvider, provideMarketsInteractorProvider));
    this.provideMarketsBrandsFilterPresenterProvider = DoubleCheck.provider(MarketsModule_ProvideMarketsBrandsFilterPresenterFactory.create(marketsModuleParam, rxSchedulersAbsProvider, provideMarketsInteractorProvider));
  }

  /**
   * Each inject overload delegates to a private helper that sets the fields. Injecting a second
   * fragment of the same kind gives it the same cached presenter as the first.
   */
  @Override
  public void inject(MarketsFragment fragment) {
    injectMarketsFragment(fragment);
  }

  @Override
  public void inject(MarketsSearchFragment fragment) {
    injectMarketsSearchFragment(fragment);
  }

  @Override
  public void inject(MarketsMapFragment fragment) {
    injectMarketsMapFragment(fragment);
  }

  @Override
  public void inject(MarketsBrandsFilterFragment fragment) {
    injectMarketsBrandsFilterFragment(fragment);
  }

  private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
    // Picasso is requested from the application component on every injection and is not cached
    // here; a null result fails with NullPointerException.
    MarketsFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    // If no earlier injection has built the presenter, this get() builds it, together with the
    // interactor and the repository.
    MarketsFragment_MembersInjector.injectMMarketsPresenter(instance, provideMarketsPresenterProvider.get());
    return instance;
  }

  private MarketsSearchFragment injectMarketsSearchFragment(MarketsSearchFragment instance) {
    // The field set here receives the search presenter, not the main MarketsPresenter.
    MarketsSearchFragment_MembersInjector.injectMMarketsPresenter(instance, provideMarketsSearchPresenterProvider.get());
    return instance;
  }

  private MarketsMapFragment injectMarketsMapFragment(MarketsMapFragment instance) {
    MarketsMapFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    MarketsMapFragment_MembersInjector.injectMMapPresenter(instance, provideMarketsMapPresenterProvider.get());
    return instance;
  }

  private MarketsBrandsFilterFragment injectMarketsBrandsFilterFragment(MarketsBrandsFilterFragment instance) {
    MarketsBrandsFilterFragment_MembersInjector.injectMBrandsPresenter(instance, provideMarketsBrandsFilterPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs. Setters may be called in any order and more than once; the last value
   * wins.
   */
  public static final class Builder {
    private MarketsModule marketsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder marketsModule(MarketsModule marketsModule) {
      // A null argument fails immediately with NullPointerException rather than counting as not
      // set.
      this.marketsModule = Preconditions.checkNotNull(marketsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public MarketsComponent build() {
      // The module takes no constructor arguments, so a default instance is made when none was
      // supplied.
      if (marketsModule == null) {
        this.marketsModule = new MarketsModule();
      }
      // Throws IllegalStateException if applicationComponent(...) was never called, since
      // schedulers, the API service and Picasso have no other source.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerMarketsComponent(marketsModule, applicationComponent);
    }
  }

  /**
   * Adapts the application component's schedulers to a Provider the module factories accept. Each
   * get() calls through again and throws NullPointerException on a null result.
   */
  private static final class RxSchedulersAbsProvider implements Provider<RxSchedulersAbs> {
    private final ApplicationComponent applicationComponent;

    RxSchedulersAbsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxSchedulersAbs get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs());
    }
  }

  /**
   * Follows the same pattern for the API service. Only the repository factory uses it, and since
   * the repository is cached, it is normally asked once per component.
   */
  private static final class BoscoApiServiceProvider implements Provider<IBoscoApiService> {
    private final ApplicationComponent applicationComponent;

    BoscoApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBoscoApiService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.boscoApiService());
    }
  }
}
