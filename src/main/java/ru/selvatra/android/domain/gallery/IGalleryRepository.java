/*
 * Data-source contract behind the gallery interactor; besides the gallery and a city's shops, it
 * can fetch a BoutiqueList from a map of string filter parameters.
 */
package ru.selvatra.android.domain.gallery;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.markets.BoutiqueList;

public interface IGalleryRepository {
    Single<Gallery> loadGallery();
    Single<List<Shop>> loadShopsByCityId(String cityId);
    Single<BoutiqueList> loadMarketsByFilter(Map<String, String> filter);
}
