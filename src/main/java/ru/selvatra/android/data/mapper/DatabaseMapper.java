/*
 * Converts between stored recent-search entities and domain search items, keyed by an integer item
 * type: 4 for a history query, 1 for a shop item, 2 for a brand. An unknown type gives null in
 * both directions. Each new entity gets the current clock time as both its creation and its update
 * time.
 */
package ru.selvatra.android.data.mapper;

import ru.selvatra.android.data.database.entity.RecentlySearchEntity;
import ru.selvatra.android.domain.models.search.BaseSearchItem;
import ru.selvatra.android.domain.models.search.SearchBrandItem;
import ru.selvatra.android.domain.models.search.SearchHistoryItem;
import ru.selvatra.android.domain.models.search.SearchItem;

public class DatabaseMapper {

    /**
     * Parameter name attached to every SearchBrandItem restored from the database.
     */
    public static final String PARAMETER_NAME_BRANDS = "BRAND";

    public BaseSearchItem mapDatabaseToDomain(RecentlySearchEntity entity) {
        BaseSearchItem result = null;
        // Picks the domain class from the stored type. Any other value leaves the result null.
        switch (entity.getSearchItemType()) {
            case 4:
                result = new SearchHistoryItem(entity.getSearchQueryValue());
                break;
            case 1:
                result = new SearchItem(entity.getSearchItemId(), entity.getSearchItemName());
                break;
            case 2:
                result = new SearchBrandItem(PARAMETER_NAME_BRANDS, entity.getSearchItemId(), entity.getSearchItemName());
                break;
        }
        return result;
    }

    public RecentlySearchEntity createNewEntity(BaseSearchItem item) {
        RecentlySearchEntity result = null;
        // The cast is chosen by getItemType, so an item whose reported type does not fit its class
        // throws ClassCastException.
        switch (item.getItemType()) {
            case 4:
                result = createNewEntity((SearchHistoryItem) item);
                break;
            case 1:
                result = createNewEntity((SearchItem) item);
                break;
            case 2:
                result = createNewEntity((SearchBrandItem) item);
                break;
        }
        return result;
    }

    private RecentlySearchEntity createNewEntity(SearchHistoryItem search) {
        // A history entry stores only the query text and its type, with no item id or name.
        RecentlySearchEntity saveEntity = new RecentlySearchEntity(search.getQuery(), search.getItemType());
        saveEntity.setCreatedAt(System.currentTimeMillis());
        // Copies createdAt instead of reading the clock again, so both timestamps are equal on a
        // new entity.
        saveEntity.setUpdatedAt(saveEntity.getCreatedAt());

        return saveEntity;
    }

    private RecentlySearchEntity createNewEntity(SearchBrandItem search) {
        RecentlySearchEntity saveEntity = new RecentlySearchEntity(search.getId(), search.getName(), search.getItemType());
        saveEntity.setCreatedAt(System.currentTimeMillis());
        saveEntity.setUpdatedAt(saveEntity.getCreatedAt());

        return saveEntity;
    }

    private RecentlySearchEntity createNewEntity(SearchItem search) {
        // A shop item's id goes into the same id-and-name constructor that brand entities use, and
        // the type value tells the two apart on the way back.
        RecentlySearchEntity saveEntity = new RecentlySearchEntity(search.getShopItemId(), search.getName(), search.getItemType());
        saveEntity.setCreatedAt(System.currentTimeMillis());
        saveEntity.setUpdatedAt(saveEntity.getCreatedAt());

        return saveEntity;
    }
}
