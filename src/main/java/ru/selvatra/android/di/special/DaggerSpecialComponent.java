/*
 * Implements SpecialComponent: the Builder gathers a SpecialModule and an ApplicationComponent,
 * the constructor wires providers for the special screen, and inject fills a SpecialFragment.
 * Objects owned by the application component, such as the API service and ShopItemMapper, are
 * fetched from it through small Provider adapters on every request. The mappers, repository and
 * interactor come from SpecialModule factories wrapped in DoubleCheck, so each is built on first
 * use and then shared for the life of this component. A new SpecialPresenter is made on every
 * inject call, and it holds the shared interactor.
 */
package ru.selvatra.android.di.special;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SpecialMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.special.ISpecialInteractor;
import ru.selvatra.android.domain.special.ISpecialRepository;
import ru.selvatra.android.presentation.mvp.main.special.SpecialPresenter;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment;
import ru.selvatra.android.presentation.ui.main.special.SpecialFragment_MembersInjector;

public final class DaggerSpecialComponent implements SpecialComponent {
  /**
   * Provider fields are filled once by initialize, which the constructor calls, so they are set
   * before any inject call can reach them.
   */
  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<CatalogueMapper> provideCatalogueMapperProvider;

  private Provider<ShopItemMapper> shopItemMapperProvider;

  private Provider<SpecialMapper> provideSpecialMapperProvider;

  private Provider<ISpecialRepository> provideSpecialRepositoryProvider;

  private Provider<ISpecialInteractor> provideSpecialInteractorProvider;

  private final ApplicationComponent applicationComponent;

  private final DaggerSpecialComponent specialComponent = this;

  private DaggerSpecialComponent(SpecialModule specialModuleParam,
      ApplicationComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
    initialize(specialModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, and only the interactor is shared across calls, through
   * its DoubleCheck provider. Each application-level value is checked, and a null from the
   * application component throws NullPointerException.
   */
  private SpecialPresenter specialPresenter() {
    return new SpecialPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs()), provideSpecialInteractorProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.wishListInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.profileInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.shopItemDetailInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SpecialModule specialModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Not wrapped in DoubleCheck, so each get asks the application component again.
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    // The ShopItemMapper provider is assigned inside this argument so that it exists before this
    // line and the next hand it to their factories. Each line uses providers set on earlier lines,
    // so moving one above its dependencies would pass a null provider.
    this.provideCatalogueMapperProvider = DoubleCheck.provider(SpecialModule_ProvideCatalogueMapperFactory.create(specialModuleParam, shopItemMapperProvider = new ShopItemMapperProvider(applicationComponentParam)));
    this.provideSpecialMapperProvider = DoubleCheck.provider(SpecialModule_ProvideSpecialMapperFactory.create(specialModuleParam, provideCatalogueMapperProvider, shopItemMapperProvider));
    this.provideSpecialRepositoryProvider = DoubleCheck.provider(SpecialModule_ProvideSpecialRepositoryFactory.create(specialModuleParam, boscoApiServiceProvider, provideSpecialMapperProvider));
    this.provideSpecialInteractorProvider = DoubleCheck.provider(SpecialModule_ProvideSpecialInteractorFactory.create(specialModuleParam, provideSpecialRepositoryProvider));
  }

  @Override
  public void inject(SpecialFragment fragment) {
    injectSpecialFragment(fragment);
  }

  /**
   * Fills the base class field first, then the presenter and Picasso. The returned instance is the
   * same fragment that was passed in.
   */
  private SpecialFragment injectSpecialFragment(SpecialFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    SpecialFragment_MembersInjector.injectSpecialPresenter(instance, specialPresenter());
    SpecialFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    return instance;
  }

  public static final class Builder {
    private SpecialModule specialModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder specialModule(SpecialModule specialModule) {
      // Null is refused here with NullPointerException rather than at build time.
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * A missing module is replaced with a fresh SpecialModule, while a missing application
     * component makes checkBuilderRequirement throw IllegalStateException.
     */
    public SpecialComponent build() {
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerSpecialComponent(specialModule, applicationComponent);
    }
  }

  /**
   * Adapts ApplicationComponent.boscoApiService() to a Provider, and a null result throws
   * NullPointerException.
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
}
