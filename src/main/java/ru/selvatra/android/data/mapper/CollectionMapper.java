/*
 * Turns a CollectionApiResponse into a domain Collection made of categories and content blocks.
 * Filters are mapped as installed filters through the injected CatalogueMapper, and shop items
 * through the injected ShopItemMapper. Each content block is filled according to its type string:
 * total look, catalogue or banner. A null response gives null, and categories and blocks keep
 * their response order.
 */
package ru.selvatra.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.CollectionApiResponse;
import ru.selvatra.android.domain.models.collection.Collection;
import ru.selvatra.android.domain.models.shop_item.TotalLook;
import ru.selvatra.android.presentation.utils.Utils;

public class CollectionMapper {

    /**
     * Used to convert shop items in catalogue blocks and total looks.
     */
    private ShopItemMapper shopItemMapper;
    /**
     * Used only for mapCatalogueInstalledFilter, which also renames a TIP filter inside the
     * response objects.
     */
    private CatalogueMapper catalogueMapper;

    @Inject
    public CollectionMapper(ShopItemMapper shopItemMapper, CatalogueMapper catalogueMapper) {
        this.shopItemMapper = shopItemMapper;
        this.catalogueMapper = catalogueMapper;
    }

    public Collection mapCollection(CollectionApiResponse networkModel) {
        // Returns null rather than an empty Collection, so callers must check the result.
        if(networkModel == null) return null;

        List<Collection.Category> categories = new ArrayList<>();
        if(!Utils.isEmpty(networkModel.getCategories())) {
            for(CollectionApiResponse.Category category : networkModel.getCategories()) {
                categories.add(mapCategory(category));
            }
        }

        List<Collection.Block> blocks = new ArrayList<>();
        if(!Utils.isEmpty(networkModel.getContent())) {
            for(CollectionApiResponse.Block block : networkModel.getContent()) {
                blocks.add(mapBlock(block));
            }
        }

        return new Collection(
                networkModel.getId(),
                networkModel.getName(),
                networkModel.getDescription(),
                networkModel.getImage(),
                categories,
                blocks
        );
    }

    private Collection.Category mapCategory(CollectionApiResponse.Category categoryResponse) {
        return new Collection.Category(
                categoryResponse.getId(),
                categoryResponse.getName(),
                categoryResponse.getImage(),
                catalogueMapper.mapCatalogueInstalledFilter(categoryResponse.getFilters())
        );
    }

    private Collection.Block mapBlock(CollectionApiResponse.Block blockResponse) {
        // The block always keeps its type string. For a type that matches none of the cases, none
        // of the setters below is called.
        Collection.Block block = new Collection.Block(blockResponse.getType());

        String type = blockResponse.getType();
        switch (type) {
            case "total_look_block":
                // Only the items of the first total look group are read; any later groups in the
                // response are ignored.
                List<CollectionApiResponse.TotalLook> totalLooksResponse = blockResponse.getTotalLook().get(0).getItems();
                block.setTotalLook(mapTotalLooks(totalLooksResponse));
                break;
            case "catalogue_block":
                block.setCatalogue(mapCatalogue(blockResponse.getCatalogue()));
                break;
            case "banner_block":
                block.setBanner(mapBanner(blockResponse.getBanner()));
                break;
        }

        return block;
    }

    private Collection.Banner mapBanner(CollectionApiResponse.Banner bannerResponse) {
        return new Collection.Banner(
                bannerResponse.getName(),
                bannerResponse.getImage(),
                bannerResponse.getCategoryId(),
                catalogueMapper.mapCatalogueInstalledFilter(bannerResponse.getFilters())
        );
    }

    /**
     * Catalogue items go through mapShortShopItems2, while total looks use mapShortShopItems.
     */
    private Collection.Catalogue mapCatalogue(CollectionApiResponse.Catalogue catalogueResponse) {
        return new Collection.Catalogue(
                catalogueResponse.getName(),
                catalogueResponse.getTotalCount(),
                shopItemMapper.mapShortShopItems2(catalogueResponse.getItems()),
                catalogueMapper.mapCatalogueInstalledFilter(catalogueResponse.getFilters()),
                catalogueResponse.getCount()
        );
    }

    /**
     * Each total look keeps its image and its own converted shop item list, in response order.
     */
    private Collection.TotalLooks mapTotalLooks(List<CollectionApiResponse.TotalLook> totalLooksResponse) {
        List<TotalLook> totalLooks = new ArrayList<>();
        for(CollectionApiResponse.TotalLook totalLookResponse : totalLooksResponse) {
            totalLooks.add(new TotalLook(totalLookResponse.getImage(), shopItemMapper.mapShortShopItems(totalLookResponse.getShortShopItems())));
        }
        return new Collection.TotalLooks(totalLooks);
    }
}
