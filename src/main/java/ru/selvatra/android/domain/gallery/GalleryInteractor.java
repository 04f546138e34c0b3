/*
 * Gallery interactor that forwards both calls straight to the injected IGalleryRepository, adding
 * no caching, mapping or threading of its own.
 */
package ru.selvatra.android.domain.gallery;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.main.Shop;

public class GalleryInteractor implements IGalleryInteractor {

    private IGalleryRepository mGalleryRepository;

    public GalleryInteractor(IGalleryRepository galleryRepository) {
        mGalleryRepository = galleryRepository;
    }

    @Override
    public Single<Gallery> loadGallery() {
        return mGalleryRepository.loadGallery();
    }

    @Override
    public Single<List<Shop>> loadShopsByCityId(String cityId) {
        // The city id is passed through unchanged, so empty or null handling is left to the
        // repository.
        return mGalleryRepository.loadShopsByCityId(cityId);
    }
}
