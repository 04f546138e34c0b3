/*
 * Converts gallery and shop network responses into domain models. mapGalleryNetworkToDomain
 * combines the shop gallery, meaning its title and items, with the list of shop cities, each city
 * becoming a TextBlock that holds only its id and name. The mapper keeps no state, and null lists
 * come back as empty lists.
 */
package ru.selvatra.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.gallery.GalleryResponse;
import ru.selvatra.android.data.network.models.gallery.ItemsResponse;
import ru.selvatra.android.data.network.models.gallery.ShopGalleryResponse;
import ru.selvatra.android.data.network.models.main.ShopCityResponse;
import ru.selvatra.android.data.network.models.main.ShopResponse;
import ru.selvatra.android.data.network.models.main.ShopsResponse;
import ru.selvatra.android.domain.models.gallery.Gallery;
import ru.selvatra.android.domain.models.gallery.GalleryItems;
import ru.selvatra.android.domain.models.gallery.ShopGallery;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.TextBlock;

public class GalleryMapper {

    /**
     * The response and its gallery are dereferenced without a null check, so both must be
     * non-null; only the nested lists are null-tolerant.
     */
    public Gallery mapGalleryNetworkToDomain(GalleryResponse networkGallery) {
        return new Gallery(mapShopGallery(networkGallery.getGallery()),
                mapShopCities(networkGallery.getShopCities()));
    }

    private ShopGallery mapShopGallery(ShopGalleryResponse networkShopGallery) {
        return new ShopGallery(networkShopGallery.getTitle(),
                mapItems(networkShopGallery.getItemsResponses()));
    }

    /**
     * A null list yields a new empty list, so callers of Gallery never see null items.
     */
    private List<GalleryItems> mapItems(List<ItemsResponse> networkItems) {
        if (networkItems == null) {
            return new ArrayList<>();
        }
        List<GalleryItems> itemsList = new ArrayList<>();
        for (ItemsResponse networkItem : networkItems) {
            itemsList.add(new GalleryItems(
                    networkItem.getDescription(),
                    networkItem.getImageUrls()
            ));
        }
        return itemsList;
    }

    private List<TextBlock> mapShopCities(List<ShopCityResponse> networkShopCities) {
        if (networkShopCities == null) {
            return new ArrayList<>();
        }
        List<TextBlock> result = new ArrayList<>();
        for (ShopCityResponse networkShopCity : networkShopCities) {
            result.add(mapMainShopCity(networkShopCity));
        }
        return result;
    }

    /**
     * Only id and name are carried over, into the first and third arguments; the other two are
     * null.
     */
    private TextBlock mapMainShopCity(ShopCityResponse networkShopCity) {
        return new TextBlock(
            networkShopCity.getId(),
            null,
            networkShopCity.getName(),
            null
        );
    }

    /**
     * A null response or null shop list gives an empty list; the fields copied match
     * MainTabMapper.mapShop.
     */
    public List<Shop> mapShopsNetworkToDomain(ShopsResponse networkShops) {
        List<Shop> resultShops = new ArrayList<>();
        if (networkShops != null && networkShops.getShopsList() != null) {
            for (ShopResponse networkShop : networkShops.getShopsList()) {
                resultShops.add(new Shop(
                        networkShop.getId(),
                        networkShop.getName(),
                        networkShop.getAddress(),
                        networkShop.getImageUrl()
                ));
            }
        }
        return resultShops;
    }
}
