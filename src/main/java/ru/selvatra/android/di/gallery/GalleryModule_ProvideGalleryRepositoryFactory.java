/*
 * Adapts GalleryModule.provideGalleryRepository to the Provider interface. get fetches the API
 * service and passes it to the module, which builds a new repository on every call unless the
 * factory is wrapped in a caching provider.
 */
package ru.selvatra.android.di.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.domain.gallery.IGalleryRepository;

public final class GalleryModule_ProvideGalleryRepositoryFactory implements Factory<IGalleryRepository> {
  private final GalleryModule module;

  private final Provider<IBoscoApiService> apiServiceProvider;

  public GalleryModule_ProvideGalleryRepositoryFactory(GalleryModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IGalleryRepository get() {
    // The API service provider is queried on each call, which in this wiring reaches the
    // ApplicationComponent.
    return provideGalleryRepository(module, apiServiceProvider.get());
  }

  public static GalleryModule_ProvideGalleryRepositoryFactory create(GalleryModule module,
      Provider<IBoscoApiService> apiServiceProvider) {
    return new GalleryModule_ProvideGalleryRepositoryFactory(module, apiServiceProvider);
  }

  public static IGalleryRepository provideGalleryRepository(GalleryModule instance,
      IBoscoApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryRepository(apiService));
  }
}
