/*
 * Supplies the gallery chain. The repository wraps the API service with two mappers, the
 * interactor wraps the repository, and the presenter combines the schedulers with the interactor.
 * All three bindings carry GalleryScope, so a component of that scope creates each of them at most
 * once.
 */
package ru.selvatra.android.di.gallery;

import dagger.Provides;

import ru.selvatra.android.data.mapper.GalleryMapper;
import ru.selvatra.android.data.mapper.MarketsMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.repositoies.GalleryRepository;
import ru.selvatra.android.domain.gallery.GalleryInteractor;
import ru.selvatra.android.domain.gallery.IGalleryInteractor;
import ru.selvatra.android.domain.gallery.IGalleryRepository;
import ru.selvatra.android.presentation.mvp.gallery.GalleryPresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@dagger.Module
public class GalleryModule {

    @Provides
    @GalleryScope
    GalleryPresenter provideGalleryPresenter(RxSchedulersAbs rxSchedulersAbs, IGalleryInteractor galleryInteractor) {
        return new GalleryPresenter(rxSchedulersAbs, galleryInteractor);
    }

    @Provides
    @GalleryScope
    IGalleryInteractor provideGalleryInteractor(IGalleryRepository galleryRepository) {
        return new GalleryInteractor(galleryRepository);
    }

    @Provides
    @GalleryScope
    IGalleryRepository provideGalleryRepository(IBoscoApiService boscoApiService) {
        // New mapper objects are made here for each repository; they are not shared through the
        // graph.
        return new GalleryRepository(boscoApiService, new GalleryMapper(), new MarketsMapper());
    }

}
