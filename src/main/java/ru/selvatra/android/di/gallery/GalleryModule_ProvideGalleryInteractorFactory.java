/*
 * Adapts GalleryModule.provideGalleryInteractor to the Provider interface. get pulls a repository
 * from the supplied provider and passes it to the module method. No instance is cached here; the
 * component gets caching by wrapping this factory in DoubleCheck.
 */
package ru.selvatra.android.di.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.gallery.IGalleryInteractor;
import ru.selvatra.android.domain.gallery.IGalleryRepository;

public final class GalleryModule_ProvideGalleryInteractorFactory implements Factory<IGalleryInteractor> {
  private final GalleryModule module;

  private final Provider<IGalleryRepository> galleryRepositoryProvider;

  public GalleryModule_ProvideGalleryInteractorFactory(GalleryModule module,
      Provider<IGalleryRepository> galleryRepositoryProvider) {
    this.module = module;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
  }

  @Override
  public IGalleryInteractor get() {
    return provideGalleryInteractor(module, galleryRepositoryProvider.get());
  }

  public static GalleryModule_ProvideGalleryInteractorFactory create(GalleryModule module,
      Provider<IGalleryRepository> galleryRepositoryProvider) {
    return new GalleryModule_ProvideGalleryInteractorFactory(module, galleryRepositoryProvider);
  }

  public static IGalleryInteractor provideGalleryInteractor(GalleryModule instance,
      IGalleryRepository galleryRepository) {
    // A null return from the module method becomes a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryInteractor(galleryRepository));
  }
}
