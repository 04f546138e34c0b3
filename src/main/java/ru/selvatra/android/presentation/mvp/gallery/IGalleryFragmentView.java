/*
 * Display contract for the gallery screen: title and items, a selectable list of shop cities, the
 * shops of the chosen city with their own loading indicator, and one shop on a map.
 */
package ru.selvatra.android.presentation.mvp.gallery;

import java.util.List;

import ru.selvatra.android.domain.models.gallery.GalleryItems;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IGalleryFragmentView extends BaseView {
    void showTitle(String title);
    void showGallery(List<GalleryItems> galleryItems);

    /**
     * indexSelected marks which entry of shopCities is highlighted; the list may be null.
     */
    void showShopCities(List<TextBlock> shopCities, int indexSelected);
    void showShops(List<Shop> shops);
    void showShopOnMap(Shop shop);
    void showShopsLoading();
    void hideShopsLoading();
}
