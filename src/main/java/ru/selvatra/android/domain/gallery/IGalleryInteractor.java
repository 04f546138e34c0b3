/*
 * Contract for gallery use cases: loading the gallery and loading the shop list for one city, each
 * as a single-shot Single.
 */
package ru.selvatra.android.domain.gallery;

import io.reactivex.Single;

import java.util.List;

import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.main.Shop;

public interface IGalleryInteractor {
    Single<Gallery> loadGallery();
    Single<List<Shop>> loadShopsByCityId(String cityUid);
}
