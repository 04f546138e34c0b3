/*
 * Builds the object graph for the search screens and injects presenters into their fragments. The
 * builder checks that an application component and a catalogue component were supplied, and the
 * constructor then wires the providers in initialize. Network services, the item mapper and the
 * database repository come from the application component through small provider wrappers. They
 * are combined into one search repository and one search interactor, each created at most once per
 * component instance and shared by every presenter it builds. Each inject call hands its fragment
 * a newly built presenter, and only the list presenter also receives the catalogue interactor.
 */
package ru.selvatra.android.di.search;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.di.catalogue.CatalogueComponent;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.domain.search.ISearchRepository;
import ru.selvatra.android.presentation.mvp.search.SearchPresenter;
import ru.selvatra.android.presentation.mvp.search.bar_code.BarCodeScannerPresenter;
import ru.selvatra.android.presentation.mvp.search.bar_code.ScanHistoryPresenter;
import ru.selvatra.android.presentation.mvp.search.list.SearchListPresenter;
import ru.selvatra.android.presentation.mvp.search.list.filters.MainFiltersListPresenter;
import ru.selvatra.android.presentation.mvp.search.list.filters.PriceFilterListPresenter;
import ru.selvatra.android.presentation.mvp.search.list.filters.TextFilterListPresenter;
import ru.selvatra.android.presentation.ui.search.SearchFragment;
import ru.selvatra.android.presentation.ui.search.SearchFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.bar_code.BarCodeScannerFragment;
import ru.selvatra.android.presentation.ui.search.bar_code.BarCodeScannerFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.bar_code.ScanHistoryFragment;
import ru.selvatra.android.presentation.ui.search.bar_code.ScanHistoryFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.list.SearchListFragment;
import ru.selvatra.android.presentation.ui.search.list.SearchListFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.list.filters.FiltersActivity;
import ru.selvatra.android.presentation.ui.search.list.filters.MainFiltersListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.MainFiltersListFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.list.filters.PriceFilterListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.PriceFilterListFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.search.list.filters.TextFilterListFragment;
import ru.selvatra.android.presentation.ui.search.list.filters.TextFilterListFragment_MembersInjector;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Reads the service from the application component on each get; only the repository factory
   * consumes it, so under the cached repository it is asked at most once.
   */
  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<IDigineticaApiService> digineticaSortApiServiceProvider;

  private Provider<ShopItemMapper> shopItemMapperProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the repository and later gets return that same
   * object for the life of this component.
   */
  private Provider<ISearchRepository> provideSearchRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  /**
   * Also cached by DoubleCheck, so every presenter built below receives this one interactor, and
   * any state it keeps is shared across all fragments injected by the same component.
   */
  private Provider<ISearchInteractor> provideSearchInteractorProvider;

  private final DaggerSearchComponent searchComponent = this;

  /**
   * Source of schedulers, context, network checker, Picasso and the shared services; each value
   * read from it goes through checkNotNullFromComponent, which throws NullPointerException if the
   * application component returns null.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Read only for the catalogue interactor handed to the search list presenter.
   */
  private final CatalogueComponent catalogueComponent;

  /**
   * Private, so the only way in is Builder.build, which has already rejected missing dependency
   * components.
   */
  private DaggerSearchComponent(SearchModule searchModuleParam,
      ApplicationComponent applicationComponentParam,
      CatalogueComponent catalogueComponentParam) {
    // The fields are set before initialize runs because the presenter methods read them, while
    // initialize itself works from the parameters.
    this.applicationComponent = applicationComponentParam;
    this.catalogueComponent = catalogueComponentParam;
    initialize(searchModuleParam, applicationComponentParam, catalogueComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so two injected fragments never share a presenter, though
   * both get the same cached interactor.
   */
  private SearchPresenter searchPresenter() {
    return new SearchPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get(),
        Preconditions.checkNotNullFromComponent(applicationComponent.networkChecker()),
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()));
  }

  /**
   * The only presenter that also takes the catalogue interactor, pulled from catalogueComponent at
   * the moment of injection.
   */
  private SearchListPresenter searchListPresenter() {
    return new SearchListPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get(),
        Preconditions.checkNotNullFromComponent(catalogueComponent.catalogueInteractor()));
  }

  /**
   * The three filter presenters take the same context, schedulers and shared interactor, so a
   * filter chosen in one can be seen by the others through that interactor.
   */
  private MainFiltersListPresenter mainFiltersListPresenter() {
    return new MainFiltersListPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get());
  }

  private TextFilterListPresenter textFilterListPresenter() {
    return new TextFilterListPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get());
  }

  private PriceFilterListPresenter priceFilterListPresenter() {
    return new PriceFilterListPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()),
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get());
  }

  /**
   * The bar-code presenters need only schedulers and the interactor, not the context or network
   * checker.
   */
  private BarCodeScannerPresenter barCodeScannerPresenter() {
    return new BarCodeScannerPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get());
  }

  private ScanHistoryPresenter scanHistoryPresenter() {
    return new ScanHistoryPresenter(
        Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()),
        provideSearchInteractorProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SearchModule searchModuleParam,
      final ApplicationComponent applicationComponentParam,
      final CatalogueComponent catalogueComponentParam) {
    // The plain providers are created first because the factories below capture these field
    // references when they are built; a field still null at that point would stay null inside the
    // factory.
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    this.digineticaSortApiServiceProvider = new DigineticaSortApiServiceProvider(applicationComponentParam);
    this.shopItemMapperProvider = new ShopItemMapperProvider(applicationComponentParam);
    // The repository factory receives the three application-level providers, and DoubleCheck
    // ensures they are read once, when the repository is first requested.
    this.provideSearchRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchRepositoryFactory.create(searchModuleParam, boscoApiServiceProvider, digineticaSortApiServiceProvider, shopItemMapperProvider));
    this.databaseRepositoryProvider = new DatabaseRepositoryProvider(applicationComponentParam);
    // Must come after the repository provider is assigned, since this factory keeps that cached
    // provider and calls it on its own first get.
    this.provideSearchInteractorProvider = DoubleCheck.provider(SearchModule_ProvideSearchInteractorFactory.create(searchModuleParam, provideSearchRepositoryProvider, databaseRepositoryProvider));
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(SearchListFragment searchListFragment) {
    injectSearchListFragment(searchListFragment);
  }

  @Override
  public void inject(MainFiltersListFragment filtersFragment) {
    injectMainFiltersListFragment(filtersFragment);
  }

  @Override
  public void inject(TextFilterListFragment textFiltersFragment) {
    injectTextFilterListFragment(textFiltersFragment);
  }

  @Override
  public void inject(PriceFilterListFragment priceFiltersFragment) {
    injectPriceFilterListFragment(priceFiltersFragment);
  }

  @Override
  public void inject(BarCodeScannerFragment barCodeScannerFragment) {
    injectBarCodeScannerFragment(barCodeScannerFragment);
  }

  @Override
  public void inject(ScanHistoryFragment scanHistoryFragment) {
    injectScanHistoryFragment(scanHistoryFragment);
  }

  /**
   * Each private inject method sets fields through the members injector and returns the same
   * instance; the public inject methods ignore that return value.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSearchPresenter(instance, searchPresenter());
    return instance;
  }

  private SearchListFragment injectSearchListFragment(SearchListFragment instance) {
    SearchListFragment_MembersInjector.injectSearchListPresenter(instance, searchListPresenter());
    // Picasso is fetched from the application component on every injection and null-checked the
    // same way as the presenter dependencies.
    SearchListFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  private MainFiltersListFragment injectMainFiltersListFragment(MainFiltersListFragment instance) {
    MainFiltersListFragment_MembersInjector.injectFiltersPresenter(instance, mainFiltersListPresenter());
    return instance;
  }

  private TextFilterListFragment injectTextFilterListFragment(TextFilterListFragment instance) {
    TextFilterListFragment_MembersInjector.injectFilterPresenter(instance, textFilterListPresenter());
    return instance;
  }

  private PriceFilterListFragment injectPriceFilterListFragment(PriceFilterListFragment instance) {
    PriceFilterListFragment_MembersInjector.injectFilterPresenter(instance, priceFilterListPresenter());
    return instance;
  }

  private BarCodeScannerFragment injectBarCodeScannerFragment(BarCodeScannerFragment instance) {
    BarCodeScannerFragment_MembersInjector.injectMBarCodeScannerPresenter(instance, barCodeScannerPresenter());
    return instance;
  }

  /**
   * Sets Picasso first and then the presenter, fetching both anew for each fragment injected.
   */
  private ScanHistoryFragment injectScanHistoryFragment(ScanHistoryFragment instance) {
    ScanHistoryFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    ScanHistoryFragment_MembersInjector.injectMScanHistoryPresenter(instance, scanHistoryPresenter());
    return instance;
  }

  @Override
  public void inject(FiltersActivity filtersActivity) {

  }

  /**
   * Each wrapper forwards get to one application component method and adds a null check, with no
   * caching of its own.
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

  private static final class DigineticaSortApiServiceProvider implements Provider<IDigineticaApiService> {
    private final ApplicationComponent applicationComponent;

    DigineticaSortApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IDigineticaApiService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.digineticaSortApiService());
    }
  }

  private static final class ShopItemMapperProvider implements Provider<ShopItemMapper> {
    private final ApplicationComponent applicationComponent;

    ShopItemMapperProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShopItemMapper get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.shopItemMapper());
    }
  }

  private static final class DatabaseRepositoryProvider implements Provider<IDatabaseRepository> {
    private final ApplicationComponent applicationComponent;

    DatabaseRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IDatabaseRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.databaseRepository());
    }
  }

  /**
   * The search module is optional and defaults to a new instance, while the application and
   * catalogue components are required.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private ApplicationComponent applicationComponent;

    private CatalogueComponent catalogueComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // Passing null throws NullPointerException here rather than being treated as unset.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder catalogueComponent(CatalogueComponent catalogueComponent) {
      this.catalogueComponent = Preconditions.checkNotNull(catalogueComponent);
      return this;
    }

    public SearchComponent build() {
      // Falls back to a fresh SearchModule, which is enough because the module's provider methods
      // keep no state.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Throws IllegalStateException naming the class if either required component was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(catalogueComponent, CatalogueComponent.class);
      return new DaggerSearchComponent(searchModule, applicationComponent, catalogueComponent);
    }
  }
}
