/*
 * Builds the stylist screen's object graph and injects it into a StylistFragment. The builder
 * takes an optional StylistModule and a required ApplicationComponent, and the constructor wires
 * every provider once, in initialize. Objects from across the app are read through small adapter
 * providers that query the application component on each get. The stylist mapper, cart mapper,
 * repository, interactor and presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. inject reads the presenter and several application-level objects and writes
 * them into the fragment's fields.
 */
package ru.selvatra.android.di.stylist;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.StylistMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.stylist.IStylistInteractor;
import ru.selvatra.android.domain.stylist.IStylistRepository;
import ru.selvatra.android.presentation.mvp.main.stylist.StylistPresenter;
import ru.selvatra.android.presentation.mvp.main.stylist.StylistPresenter_Factory;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.stylist.StylistFragment;
import ru.selvatra.android.presentation.ui.main.stylist.StylistFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class DaggerStylistComponent implements StylistComponent {
  private Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<StylistMapper> provideStylistMapperProvider;

  private Provider<CartMapper> provideCartMapperProvider;

  private Provider<IStylistRepository> provideStylistRepositoryProvider;

  private Provider<IStylistInteractor> provideStylistInteractorProvider;

  private Provider<IProfileInteractor> profileInteractorProvider;

  private Provider<IShopItemDetailInteractor> shopItemDetailInteractorProvider;

  private Provider<GlobalInfoUtil> globalInfoUtilProvider;

  /**
   * Wrapped in DoubleCheck, so repeated inject calls on one component hand the same presenter to
   * each fragment they inject.
   */
  private Provider<StylistPresenter> stylistPresenterProvider;

  private Provider<ShopItemMapper> shopItemMapperProvider;

  /**
   * Kept after construction because injectStylistFragment calls the application component directly
   * for globalInfoUtil, picasso and resourcesUtils, which have no provider field here.
   */
  private final ApplicationComponent applicationComponent;

  private final DaggerStylistComponent stylistComponent = this;

  /**
   * Reachable only through Builder.build, which has already supplied a default module and checked
   * that the application component is present.
   */
  private DaggerStylistComponent(StylistModule stylistModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(stylistModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: every factory captures the provider fields as they are at that
   * moment, so a dependency must be assigned before any factory that takes it. Otherwise the
   * factory would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StylistModule stylistModuleParam,
      final ApplicationComponent applicationComponentParam) {
    this.rxSchedulersAbsProvider = new RxSchedulersAbsProvider(applicationComponentParam);
    this.boscoApiServiceProvider = new BoscoApiServiceProvider(applicationComponentParam);
    // Must come before the next two lines, which both capture this provider.
    this.shopItemMapperProvider = new ShopItemMapperProvider(applicationComponentParam);
    // DoubleCheck makes the first get build the mapper and later gets return that same instance.
    this.provideStylistMapperProvider = DoubleCheck.provider(StylistModule_ProvideStylistMapperFactory.create(stylistModuleParam, shopItemMapperProvider));
    this.provideCartMapperProvider = DoubleCheck.provider(StylistModule_ProvideCartMapperFactory.create(stylistModuleParam, shopItemMapperProvider));
    // Takes the DoubleCheck-wrapped mapper providers, so the repository shares the component's
    // single stylist and cart mapper instances.
    this.provideStylistRepositoryProvider = DoubleCheck.provider(StylistModule_ProvideStylistRepositoryFactory.create(stylistModuleParam, boscoApiServiceProvider, provideStylistMapperProvider, provideCartMapperProvider));
    this.provideStylistInteractorProvider = DoubleCheck.provider(StylistModule_ProvideStylistInteractorFactory.create(stylistModuleParam, provideStylistRepositoryProvider));
    this.profileInteractorProvider = new ProfileInteractorProvider(applicationComponentParam);
    this.shopItemDetailInteractorProvider = new ShopItemDetailInteractorProvider(applicationComponentParam);
    this.globalInfoUtilProvider = new GlobalInfoUtilProvider(applicationComponentParam);
    // The presenter's dependencies are fetched only when this provider is first asked for a value,
    // which happens during injection.
    this.stylistPresenterProvider = DoubleCheck.provider(StylistPresenter_Factory.create(rxSchedulersAbsProvider, provideStylistInteractorProvider, profileInteractorProvider, shopItemDetailInteractorProvider, globalInfoUtilProvider));
  }

  @Override
  public void inject(StylistFragment fragment) {
    injectStylistFragment(fragment);
  }

  /**
   * Sets the base-class field first, then the fragment's own fields. Each application-level value
   * is null-checked and causes a NullPointerException if the application component returns null.
   */
  private StylistFragment injectStylistFragment(StylistFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil()));
    StylistFragment_MembersInjector.injectStylistPresenter(instance, stylistPresenterProvider.get());
    StylistFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    StylistFragment_MembersInjector.injectResourcesUtils(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourcesUtils()));
    return instance;
  }

  /**
   * Adapter that forwards every get to the application component with no caching of its own;
   * whether the same scheduler object comes back depends on the application component. The other
   * adapter classes below follow the same pattern.
   */
  private static final class RxSchedulersAbsProvider implements Provider<RxSchedulersAbs> {
    private final ApplicationComponent applicationComponent;

    RxSchedulersAbsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxSchedulersAbs get() {
      // Throws NullPointerException when the application component returns null.
      return Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs());
    }
  }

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

  private static final class ProfileInteractorProvider implements Provider<IProfileInteractor> {
    private final ApplicationComponent applicationComponent;

    ProfileInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IProfileInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.profileInteractor());
    }
  }

  private static final class ShopItemDetailInteractorProvider implements Provider<IShopItemDetailInteractor> {
    private final ApplicationComponent applicationComponent;

    ShopItemDetailInteractorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IShopItemDetailInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.shopItemDetailInteractor());
    }
  }

  private static final class GlobalInfoUtilProvider implements Provider<GlobalInfoUtil> {
    private final ApplicationComponent applicationComponent;

    GlobalInfoUtilProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public GlobalInfoUtil get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.globalInfoUtil());
    }
  }

  /**
   * Collects the two inputs; only the application component is required.
   */
  public static final class Builder {
    private StylistModule stylistModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder stylistModule(StylistModule stylistModule) {
      // A null argument is rejected immediately, not deferred to build.
      this.stylistModule = Preconditions.checkNotNull(stylistModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public StylistComponent build() {
      // An omitted module is replaced with a fresh StylistModule, which works because its provides
      // methods use no module state.
      if (stylistModule == null) {
        this.stylistModule = new StylistModule();
      }
      // Throws IllegalStateException if applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerStylistComponent(stylistModule, applicationComponent);
    }
  }
}
