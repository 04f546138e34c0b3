/*
 * Adapts GalleryModule.provideGalleryPresenter to the Provider interface. Each get asks the
 * scheduler provider first and then the interactor provider, so a first call can build the
 * interactor and its repository along the way. The factory itself keeps no result between calls.
 */
package ru.selvatra.android.di.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.selvatra.android.domain.gallery.IGalleryInteractor;
import ru.selvatra.android.presentation.mvp.gallery.GalleryPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public final class GalleryModule_ProvideGalleryPresenterFactory implements Factory<GalleryPresenter> {
  private final GalleryModule module;

  private final Provider<RxSchedulersAbs> rxSchedulersAbsProvider;

  private final Provider<IGalleryInteractor> galleryInteractorProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get is called.
   */
  public GalleryModule_ProvideGalleryPresenterFactory(GalleryModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGalleryInteractor> galleryInteractorProvider) {
    this.module = module;
    this.rxSchedulersAbsProvider = rxSchedulersAbsProvider;
    this.galleryInteractorProvider = galleryInteractorProvider;
  }

  @Override
  public GalleryPresenter get() {
    return provideGalleryPresenter(module, rxSchedulersAbsProvider.get(), galleryInteractorProvider.get());
  }

  public static GalleryModule_ProvideGalleryPresenterFactory create(GalleryModule module,
      Provider<RxSchedulersAbs> rxSchedulersAbsProvider,
      Provider<IGalleryInteractor> galleryInteractorProvider) {
    return new GalleryModule_ProvideGalleryPresenterFactory(module, rxSchedulersAbsProvider, galleryInteractorProvider);
  }

  public static GalleryPresenter provideGalleryPresenter(GalleryModule instance,
      RxSchedulersAbs rxSchedulersAbs, IGalleryInteractor galleryInteractor) {
    // Rejects a null presenter from the module with NullPointerException before it can reach
    // DoubleCheck or the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideGalleryPresenter(rxSchedulersAbs, galleryInteractor));
  }
}
