/*
 * Builds the catalogue screens' object graph on top of an ApplicationComponent and injects
 * presenters and helpers into six catalogue fragments. The constructor runs initialize() once,
 * which wires provider chains: application-level objects come through small adapter providers,
 * while the catalogue mapper, catalogue repository and CataloguePresenter are wrapped in
 * DoubleCheck so each is created once per component and then reused. The other presenters (view
 * catalogue, list filter, main filter, root) are built fresh on every inject call through
 * catalogueInteractor(), which creates a new interactor each time but shares the cached
 * repository. The Builder requires an ApplicationComponent and falls back to a new CatalogueModule
 * when none is given.
 */
package ru.selvatra.android.di.catalogue;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.catalogue.ICatalogueInteractor;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.presentation.mvp.catalogue.CataloguePresenter;
import ru.selvatra.android.presentation.mvp.catalogue.ViewCataloguePresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueListFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.filter.CatalogueMainFilterPresenter;
import ru.selvatra.android.presentation.mvp.catalogue.list.CatalogueRootPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.CatalogueFragment;
import ru.selvatra.android.presentation.ui.catalogue.CatalogueFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.ViewCatalogueFragment;
import ru.selvatra.android.presentation.ui.catalogue.ViewCatalogueFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueListFilterFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterMainFragment;
import ru.selvatra.android.presentation.ui.catalogue.filter.CatalogueSeasonFilterMainFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment;
import ru.selvatra.android.presentation.ui.catalogue.list.CatalogueSeasonFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class DaggerCatalogueComponent implements CatalogueComponent {
  /**
   * Receiver for every module provide call, both in initialize() and in the private presenter
   * builders.
   */
  private final CatalogueModule catalogueModule;

  /**
   * Source of all application-wide objects; each accessor is called again on every use rather than
   * its result being stored.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerCatalogueComponent catalogueComponent = this;

  /**
   * These providers are assigned in initialize(), not at declaration, so they are null until the
   * constructor has finished.
   */
  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<ShopItemMapper> shopItemMapperProvider;

  private Provider<CatalogueMapper> provideCatalogueMapperProvider;

  private Provider<Context> applicationContextProvider;

  /**
   * With DoubleCheck, every get() after the first returns the same repository for this component's
   * lifetime, so catalogueInteractor() and the presenter chain share one instance.
   */
  private Provider<ICatalogueRepository> provideCatalogueRepositoryProvider;

  private Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the module for a new interactor.
   */
  private Provider<ICatalogueInteractor> provideCatalogueInteractorProvider;

  /**
   * Cached: every CatalogueFragment injected by this component receives the same
   * CataloguePresenter.
   */
  private Provider<CataloguePresenter> provideCataloguePresenterProvider;

  private DaggerCatalogueComponent(CatalogueModule catalogueModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.catalogueModule = catalogueModuleParam;
    this.applicationComponent = applicationComponentParam;
    // Only provider objects are built here; the dependencies themselves are created later, on the
    // first get().
    initialize(catalogueModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CatalogueModule catalogueModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.boscoApiServiceProvider = new ApplicationBoscoApiServiceProvider(applicationComponentParam);
    // The inline assignment both stores shopItemMapperProvider and passes it to the mapper
    // factory; the repository factory created next reuses it, so this statement must come first.
    this.provideCatalogueMapperProvider = DoubleCheck.provider(CatalogueModule_ProvideCatalogueMapperFactory.create(catalogueModuleParam, this.shopItemMapperProvider = new ApplicationShopItemMapperProvider(applicationComponentParam)));
    this.applicationContextProvider = new ApplicationContextProvider(applicationComponentParam);
    // Every input provider must already be assigned at this point, which the statement order above
    // guarantees; a reordering would pass null providers into the factory.
    this.provideCatalogueRepositoryProvider = DoubleCheck.provider(CatalogueModule_ProvideCatalogueRepositoryFactory.create(catalogueModuleParam, boscoApiServiceProvider, provideCatalogueMapperProvider, shopItemMapperProvider, applicationContextProvider));
    this.rxSchedulersAbsProvider = new ApplicationRxSchedulersAbsProvider(applicationComponentParam);
    // globalInfoUtilProvider is assigned inline here so the presenter factory on the next
    // statement can reuse it.
    this.provideCatalogueInteractorProvider = CatalogueModule_ProvideCatalogueInteractorFactory.create(catalogueModuleParam, this.globalInfoUtilProvider = new ApplicationGlobalInfoUtilProvider(applicationComponentParam), provideCatalogueRepositoryProvider);
    this.provideCataloguePresenterProvider = DoubleCheck.provider(CatalogueModule_ProvideCataloguePresenterFactory.create(catalogueModuleParam, rxSchedulersAbsProvider, provideCatalogueInteractorProvider, globalInfoUtilProvider));
  }

  @Override
  public ICatalogueInteractor catalogueInteractor() {
    // Calls the module directly instead of going through provideCatalogueInteractorProvider, so
    // every call builds a new interactor around the cached repository; a null from
    // globalInfoUtil() throws before the module is reached.
    return CatalogueModule_ProvideCatalogueInteractorFactory.provideCatalogueInteractor(catalogueModule, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()), provideCatalogueRepositoryProvider.get());
  }

  /**
   * Each inject overload delegates to a private helper that sets fields on the given instance and
   * returns that same instance.
   */
  @Override
  public void inject(CatalogueFragment fragment) {
    injectCatalogueFragment(fragment);
  }

  @Override
  public void inject(ViewCatalogueFragment fragment) {
    injectViewCatalogueFragment(fragment);
  }

  @Override
  public void inject(CatalogueListFilterFragment fragment) {
    injectCatalogueListFilterFragment(fragment);
  }

  @Override
  public void inject(CatalogueSeasonFragment catalogueSeasonFragment) {
    injectCatalogueSeasonFragment(catalogueSeasonFragment);
  }

  @Override
  public void inject(CatalogueSeasonFilterMainFragment catalogueSeasonFilterMainFragment) {
    injectCatalogueSeasonFilterMainFragment(catalogueSeasonFilterMainFragment);
  }

  @Override
  public void inject(CatalogueSeasonFilterFragment catalogueSeasonFilterFragment) {
    injectCatalogueSeasonFilterFragment(catalogueSeasonFilterFragment);
  }

  /**
   * Built anew for every ViewCatalogueFragment injection, with its own interactor from
   * catalogueInteractor().
   */
  private ViewCataloguePresenter viewCataloguePresenter() {
    return new ViewCataloguePresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), catalogueInteractor(), Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
  }

  private CatalogueFragment injectCatalogueFragment(CatalogueFragment instance) {
    // The base-class field is set first, then the subclass fields; CatalogueFragment receives
    // globalInfoUtil twice, once for each class's field.
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    // Unlike the other fragments, this one gets the shared cached presenter.
    CatalogueFragment_MembersInjector.injectMCataloguePresenter(instance, provideCataloguePresenterProvider.get());
    CatalogueFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    CatalogueFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  private ViewCatalogueFragment injectViewCatalogueFragment(ViewCatalogueFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    ViewCatalogueFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    // Building the presenter also builds a new interactor, so each injected fragment has a
    // separate presenter and interactor.
    ViewCatalogueFragment_MembersInjector.injectMViewCataloguePresenter(instance, viewCataloguePresenter());
    return instance;
  }

  private CatalogueListFilterPresenter catalogueListFilterPresenter() {
    return CatalogueModule_ProvideCatalogueListFilterPresenterFactory.provideCatalogueListFilterPresenter(catalogueModule, Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), catalogueInteractor());
  }

  private CatalogueListFilterFragment injectCatalogueListFilterFragment(
      CatalogueListFilterFragment instance) {
    // A new presenter per injection; two CatalogueListFilterFragment instances never share one.
    CatalogueListFilterFragment_MembersInjector.injectMCatalogueListFilterPresenter(instance, catalogueListFilterPresenter());
    CatalogueListFilterFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  private CatalogueRootPresenter catalogueRootPresenter() {
    // Arguments are evaluated left to right, and the first application accessor that returns null
    // throws a NullPointerException before the module method runs.
    return CatalogueModule_ProvideCatalogueRootPresenterFactory.provideCatalogueRootPresenter(catalogueModule, Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), catalogueInteractor(), Preconditions.checkNotNullFromComponent(applicationComponent.profileInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.shopItemDetailInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.preferencesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
  }

  private CatalogueSeasonFragment injectCatalogueSeasonFragment(CatalogueSeasonFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    // Each season fragment gets its own root presenter, built with a fresh interactor.
    CatalogueSeasonFragment_MembersInjector.injectMCatalogueRootPresenter(instance, catalogueRootPresenter());
    CatalogueSeasonFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    CatalogueSeasonFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    // resourcesUtils is injected only into this fragment among the six.
    CatalogueSeasonFragment_MembersInjector.injectMResourcesUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourcesUtils()));
    return instance;
  }

  private CatalogueMainFilterPresenter catalogueMainFilterPresenter() {
    // Like the list-filter presenter, it is built on each call with a new interactor.
    return CatalogueModule_ProvideCatalogueMainFilterPresenterFactory.provideCatalogueMainFilterPresenter(catalogueModule, Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), catalogueInteractor());
  }

  private CatalogueSeasonFilterMainFragment injectCatalogueSeasonFilterMainFragment(
      CatalogueSeasonFilterMainFragment instance) {
    // Only the presenter is set; no base-class or Picasso injection happens for this fragment.
    CatalogueSeasonFilterMainFragment_MembersInjector.injectMCatalogueMainFilterPresenter(instance, catalogueMainFilterPresenter());
    return instance;
  }

  private CatalogueSeasonFilterFragment injectCatalogueSeasonFilterFragment(
      CatalogueSeasonFilterFragment instance) {
    CatalogueSeasonFilterFragment_MembersInjector.injectMRxSchedulersAbs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()));
    CatalogueSeasonFilterFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    // Uses the same presenter type as CatalogueListFilterFragment, but each injection builds a
    // separate instance.
    CatalogueSeasonFilterFragment_MembersInjector.injectMCatalogueListFilterPresenter(instance, catalogueListFilterPresenter());
    return instance;
  }

  /**
   * Collects the module and application component; build() may be called after either setter in
   * any order.
   */
  public static final class Builder {
    private CatalogueModule catalogueModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder catalogueModule(CatalogueModule catalogueModule) {
      // Rejects null immediately; to get the default module, leave it unset instead.
      this.catalogueModule = Preconditions.checkNotNull(catalogueModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CatalogueComponent build() {
      // Default when none was supplied: for example, builder().applicationComponent(app).build()
      // uses new CatalogueModule().
      if (catalogueModule == null) {
        this.catalogueModule = new CatalogueModule();
      }
      // Throws IllegalStateException if applicationComponent was never set, since every adapter
      // provider and accessor reads from it.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerCatalogueComponent(catalogueModule, applicationComponent);
    }
  }

  /**
   * Adapts an ApplicationComponent accessor to a Provider so module factories can take it; the
   * adapters that follow use the same pattern for their own accessor.
   */
  private static final class ApplicationBoscoApiServiceProvider implements Provider<IBoscoApiService> {
    private final ApplicationComponent applicationComponent;

    ApplicationBoscoApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBoscoApiService get() {
      // Nothing is cached here; each get() calls the component again and throws if it returns
      // null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.boscoApiService());
    }
  }

  private static final class ApplicationShopItemMapperProvider implements Provider<ShopItemMapper> {
    private final ApplicationComponent applicationComponent;

    ApplicationShopItemMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShopItemMapper get() {
      // Shared by the mapper factory and the repository factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.shopItemMapper());
    }
  }

  private static final class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Feeds only the repository factory; catalogueRootPresenter() reads applicationContext()
      // directly.
      return Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext());
    }
  }

  private static final class ApplicationRxSchedulersAbsProvider implements Provider<RxSchedulersAbs> {
    private final ApplicationComponent applicationComponent;

    ApplicationRxSchedulersAbsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxSchedulersAbs get() {
      // Feeds only the cached CataloguePresenter chain; the other presenters call
      // rxSchedulersAbs() on the component directly.
      return Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs());
    }
  }

  private static final class ApplicationGlobalInfoUtilProvider implements Provider<GlobalInfoUtil> {
    private final ApplicationComponent applicationComponent;

    ApplicationGlobalInfoUtilProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GlobalInfoUtil get() {
      // Used by both the interactor factory and the presenter factory inside initialize().
      return Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil());
    }
  }
}
