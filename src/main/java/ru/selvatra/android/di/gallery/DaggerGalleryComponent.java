/*
 * Builds the gallery screen's object graph and fills a GalleryFragment's fields from it. The
 * Builder collects an optional GalleryModule and a required ApplicationComponent. initialize then
 * wires providers in dependency order: API service, repository, interactor, presenter. inject
 * hands the fragment a Picasso instance and the presenter. Repository, interactor and presenter
 * are each cached once per component instance, while schedulers, the API service and Picasso are
 * asked of the ApplicationComponent on every request.
 */
package ru.selvatra.android.di.gallery;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.domain.gallery.IGalleryInteractor;
import ru.selvatra.android.domain.gallery.IGalleryRepository;
import ru.selvatra.android.presentation.mvp.gallery.GalleryPresenter;
import ru.selvatra.android.presentation.ui.gallery.GalleryFragment;
import ru.selvatra.android.presentation.ui.gallery.GalleryFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class DaggerGalleryComponent implements GalleryComponent {
  private Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private Provider<IBoscoApiService> boscoApiServiceProvider;

  private Provider<IGalleryRepository> provideGalleryRepositoryProvider;

  private Provider<IGalleryInteractor> provideGalleryInteractorProvider;

  private Provider<GalleryPresenter> provideGalleryPresenterProvider;

  private final DaggerGalleryComponent galleryComponent = this;

  /**
   * Kept for the Picasso lookup in injectGalleryFragment; the two adapter providers hold their own
   * reference to the same object.
   */
  private final ApplicationComponent applicationComponent;

  private DaggerGalleryComponent(GalleryModule galleryModuleParam,
      ApplicationComponent applicationComponentParam) {      this.applicationComponent = applicationComponentParam;
      // Runs once, so every provider field is set before inject can be called, and inject may then
      // be called any number of times.
      initialize(galleryModuleParam, applicationComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GalleryModule galleryModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // These adapters do no caching of their own: each get() asks the ApplicationComponent again,
    // so whether the same instance comes back is up to that component.
    this.rxSchedulersAbsProvider = new ApplicationRxSchedulersAbsProvider(applicationComponentParam);
    this.boscoApiServiceProvider = new ApplicationBoscoApiServiceProvider(applicationComponentParam);
    // Fields are assigned in this order because each factory captures a provider field as it is at
    // that moment; moving a line above the one it depends on would pass null in and fail on the
    // first get(). DoubleCheck makes the wrapped factory run at most once, so one repository
    // serves this component for its lifetime.
    this.provideGalleryRepositoryProvider = DoubleCheck.provider(GalleryModule_ProvideGalleryRepositoryFactory.create(galleryModuleParam, this.boscoApiServiceProvider));
    this.provideGalleryInteractorProvider = DoubleCheck.provider(GalleryModule_ProvideGalleryInteractorFactory.create(galleryModuleParam, this.provideGalleryRepositoryProvider));
    // The presenter is cached as well, so injecting a second fragment through the same component
    // gives it the same GalleryPresenter instance.
    this.provideGalleryPresenterProvider = DoubleCheck.provider(GalleryModule_ProvideGalleryPresenterFactory.create(galleryModuleParam, this.rxSchedulersAbsProvider, this.provideGalleryInteractorProvider));
  }

  @Override
  public void inject(GalleryFragment galleryFragment) {
    injectGalleryFragment(galleryFragment);
  }

  private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
    // Picasso comes straight from the ApplicationComponent, and a null result throws
    // NullPointerException instead of reaching the fragment. The presenter line below may build
    // the repository, interactor and presenter on its first call.
    GalleryFragment_MembersInjector.injectMPicasso(instance, Preconditions.checkNotNullFromComponent(applicationComponent.picasso()));
    GalleryFragment_MembersInjector.injectMGalleryPresenter(instance, provideGalleryPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GalleryModule galleryModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      // Null is rejected at once with NullPointerException; skipping this call lets build fall
      // back to a default GalleryModule.
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public GalleryComponent build() {
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      // Throws IllegalStateException when applicationComponent(...) was never called, because
      // unlike the module it has no default.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerGalleryComponent(galleryModule, applicationComponent);
    }
  }

  private static final class ApplicationRxSchedulersAbsProvider implements Provider<RxSchedulersAbs> {
    private final ApplicationComponent applicationComponent;

    ApplicationRxSchedulersAbsProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public RxSchedulersAbs get() {
      // Throws NullPointerException if the ApplicationComponent returns null for the schedulers.
      return Preconditions.checkNotNullFromComponent(applicationComponent.rxSchedulersAbs());
    }
  }

  private static final class ApplicationBoscoApiServiceProvider implements Provider<IBoscoApiService> {
    private final ApplicationComponent applicationComponent;

    ApplicationBoscoApiServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IBoscoApiService get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.boscoApiService());
    }
  }
}
