/*
 * Converts catalogue network responses into domain models: category trees, main-screen tabs,
 * filters, sorts, price filters, brand properties and gift text blocks. The two mapNetworkToDomain
 * overloads build a CatalogueList from the private helpers below and pass shop item conversion to
 * the injected ShopItemMapper. A null response becomes a CatalogueList of empty defaults. Filter
 * mapping numbers text and color filters from one shared counter, and it edits the incoming
 * FilterResponse objects in place when it renames the product type filter.
 */
package ru.selvatra.android.data.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.catalogue.BrandPropertiesResponse;
import ru.selvatra.android.data.network.models.catalogue.CatalogueListResponse;
import ru.selvatra.android.data.network.models.catalogue.CatalogueListResponse2;
import ru.selvatra.android.data.network.models.catalogue.CategoryResponse;
import ru.selvatra.android.data.network.models.catalogue.ChainResponse;
import ru.selvatra.android.data.network.models.catalogue.FastPriceFilterResponse;
import ru.selvatra.android.data.network.models.catalogue.FilterResponse;
import ru.selvatra.android.data.network.models.catalogue.MainCategoryResponse;
import ru.selvatra.android.data.network.models.catalogue.PriceFilterResponse;
import ru.selvatra.android.data.network.models.catalogue.SortResponse;
import ru.selvatra.android.data.network.models.main.BoutiqueListResponse;
import ru.selvatra.android.data.network.models.main.TextBlockResponse;
import ru.selvatra.android.domain.models.catalogue.BrandProperties;
import ru.selvatra.android.domain.models.catalogue.CatalogueItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.catalogue.CatalogueMainItem;
import ru.selvatra.android.domain.models.catalogue.CatalogueTabItem;
import ru.selvatra.android.domain.models.catalogue.Chain;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.catalogue.filter.ColorFilter;
import ru.selvatra.android.domain.models.catalogue.filter.FastPriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.PriceFilter;
import ru.selvatra.android.domain.models.catalogue.filter.TextFilter;
import ru.selvatra.android.domain.models.catalogue.sort.CatalogueSort;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public class CatalogueMapper {

    /**
     * Compared with FilterResponse.getType(); both filter-mapping methods drop filters whose type
     * matches neither this nor COLOR_TYPE_FILTER.
     */
    public static final String TEXT_TYPE_FILTER = "text";
    public static final String COLOR_TYPE_FILTER = "color";
    /**
     * Set once by the constructor and used only to convert shop item lists in the two
     * mapNetworkToDomain overloads.
     */
    private ShopItemMapper mShopItemMapper;

    public CatalogueMapper(ShopItemMapper mShopItemMapper) {
        this.mShopItemMapper = mShopItemMapper;
    }

    /**
     * Maps each main category to a tab item in the same order, through the private
     * map(MainCategoryResponse), which also maps that category's items.
     */
    public List<CatalogueTabItem> map(List<MainCategoryResponse> items) {
        List<CatalogueTabItem> result = new ArrayList<>(items.size());
        for (MainCategoryResponse resp : items) {
            result.add(map(resp));
        }
        return result;
    }

    /**
     * Null or empty input gives a new mutable empty list; otherwise each top-level category is
     * mapped together with its whole subitem tree.
     */
    public List<CatalogueItem> mapCatalogueList(List<CategoryResponse> itemsAll) {
        if (itemsAll == null || itemsAll.isEmpty()) return new ArrayList<>();
        List<CatalogueItem> result = new ArrayList<>(itemsAll.size());
        for (CategoryResponse resp : itemsAll) {
            result.add(map(resp));
        }
        return result;
    }

    /**
     * For a null response the placeholder holds empty lists, empty filters from
     * mapCatalogueFilter(null), PriceFilter.empty() from mapPriceFilter(null), null brand
     * properties, gift properties and sort, and empty type and title strings.
     */
    public CatalogueList mapNetworkToDomain(CatalogueListResponse response) {
        if (response == null) {
            return new CatalogueList(new ArrayList<>(),
                    new ArrayList<>(),
                    mapCatalogueFilter(null),
                    new ArrayList<>(),
                    mapPriceFilter(null),
                    null,
                    new ArrayList<>(),
                    null,
                    mapCatalogueFilter(null),
                    mapPriceFilter(null),
                    new ArrayList<>(),
                    null,
                    "",
                    "");
        }

        List<Chain> catalogueChain = mapCatalogueChains(response.getCatalogueChains());
        List<ShortShopItem> catalogueItems = mShopItemMapper.mapShortShopItems(response.getShopItems());
        // The banners are copied into a new list, so the domain model does not hold the response's
        // own list instance.
        List<String> baseBanners = response.getBanners() == null ? new ArrayList<>() : new ArrayList<>(response.getBanners());

        // The base price filter is mapped before the installed one because the installed filter
        // takes its borders from it.
        PriceFilter basePriceFilter = mapPriceFilter(response.getPriceFilter());
        CatalogueFilter filters = mapCatalogueFilter(response.getFilters());
        BrandProperties brandProperties = mapBrandProperties(response.getBrandProperties());
        List<TextBlock> gifts = mapTextBlocks(response.getGifts());
        TextBlock giftProperties = mapTextBlock(response.getGiftProperties());

        CatalogueFilter installedFilter = mapCatalogueInstalledFilter(response.getInstalledFilter());
        List<FastPriceFilter> fastPriceFilters = mapFastPriceFilter(response.getFastFilterPrice());
        PriceFilter installedPriceFilters = mapPriceFilter(response.getInstalledPriceFilter());
        // The installed price filter gets the base filter's min and max borders and is flagged as
        // user-edited. When no installed price filter came back, this is applied to the
        // PriceFilter.empty() instance returned by mapPriceFilter.
        installedPriceFilters.setBorders(basePriceFilter.getMinBorderPrice(), basePriceFilter.getMaxBorderPrice());
        installedPriceFilters.setUserEdit(true);

        // Stays null when the response has no installed sort.
        CatalogueSort installedSort = mapCatalogueInstalledSort(response.getInstalledSort());

        return new CatalogueList(
                catalogueChain,
                catalogueItems,
                filters,
                baseBanners,
                basePriceFilter,
                brandProperties,
                gifts,
                giftProperties,
                installedFilter,
                installedPriceFilters,
                fastPriceFilters,
                installedSort,
                response.getType(),
                response.getTitle()
        );
    }

    /**
     * Builds the same CatalogueList as the CatalogueListResponse overload, including the null
     * placeholder, except that shop items go through mapShortShopItems2.
     */
    public CatalogueList mapNetworkToDomain(CatalogueListResponse2 response) {
        if (response == null) {
            return new CatalogueList(new ArrayList<>(),
                    new ArrayList<>(),
                    mapCatalogueFilter(null),
                    new ArrayList<>(),
                    mapPriceFilter(null),
                    null,
                    new ArrayList<>(),
                    null,
                    mapCatalogueFilter(null),
                    mapPriceFilter(null),
                    new ArrayList<>(),
                    null,
                    "",
                    "");
        }

        List<Chain> catalogueChain = mapCatalogueChains(response.getCatalogueChains());
        List<ShortShopItem> catalogueItems = mShopItemMapper.mapShortShopItems2(response.getShopItems());
        List<String> baseBanners = response.getBanners() == null ? new ArrayList<>() : new ArrayList<>(response.getBanners());

        PriceFilter basePriceFilter = mapPriceFilter(response.getPriceFilter());
        CatalogueFilter filters = mapCatalogueFilter(response.getFilters());
        BrandProperties brandProperties = mapBrandProperties(response.getBrandProperties());
        List<TextBlock> gifts = mapTextBlocks(response.getGifts());
        TextBlock giftProperties = mapTextBlock(response.getGiftProperties());

        CatalogueFilter installedFilter = mapCatalogueInstalledFilter(response.getInstalledFilter());
        List<FastPriceFilter> fastPriceFilters = mapFastPriceFilter(response.getFastFilterPrice());
        PriceFilter installedPriceFilters = mapPriceFilter(response.getInstalledPriceFilter());
        // The same border copy and user-edit flag as in the other overload.
        installedPriceFilters.setBorders(basePriceFilter.getMinBorderPrice(), basePriceFilter.getMaxBorderPrice());
        installedPriceFilters.setUserEdit(true);

        CatalogueSort installedSort = mapCatalogueInstalledSort(response.getInstalledSort());

        return new CatalogueList(
                catalogueChain,
                catalogueItems,
                filters,
                baseBanners,
                basePriceFilter,
                brandProperties,
                gifts,
                giftProperties,
                installedFilter,
                installedPriceFilters,
                fastPriceFilters,
                installedSort,
                response.getType(),
                response.getTitle()
        );
    }

    /**
     * A null list gives an empty list. A null element becomes a null entry, because mapTextBlock
     * returns null for it.
     */
    private List<TextBlock> mapTextBlocks(List<TextBlockResponse> response) {
        if (response == null) return new ArrayList<>();
        List<TextBlock> result = new ArrayList<>();
        for (TextBlockResponse g : response) {
            result.add(mapTextBlock(g));
        }
        return result;
    }

    /**
     * Returns null for a missing block rather than an empty one, so giftProperties in
     * CatalogueList can be null.
     */
    private TextBlock mapTextBlock(TextBlockResponse response) {
        if (response == null) return null;
        return new TextBlock(
                response.getId(),
                response.getImage(),
                response.getName(),
                response.getDescription()
        );
    }

    /**
     * Each fast price option keeps its name and its from and to values. A null list gives an empty
     * list.
     */
    private List<FastPriceFilter> mapFastPriceFilter(List<FastPriceFilterResponse> response) {
        if (response == null) return new ArrayList<>();
        List<FastPriceFilter> result = new ArrayList<>();
        for (FastPriceFilterResponse o : response) {
            result.add(new FastPriceFilter(o.getName(), o.getValueFrom(), o.getValueTo()));
        }
        return result;
    }

    /**
     * Missing properties give a three-string BrandProperties with empty values. Otherwise the
     * five-argument constructor also receives the active category id and the category tabs, both
     * built from the same category list.
     */
    private BrandProperties mapBrandProperties(BrandPropertiesResponse response) {
        if (response == null) return new BrandProperties("", "", "");

        return new BrandProperties(
                response.getImageUrl(),
                response.getImageLogo(),
                response.getDetailText(),
                mapCategoriesToCategoryId(response.getCategories()),
                mapCategories(response.getCategories())
        );
    }

    /**
     * Returns the id of the first category flagged active, or null when the list is null or no
     * category is active.
     */
    private String mapCategoriesToCategoryId(List<BoutiqueListResponse.CategoryResponse> response) {
        if (response != null) {
            for (BoutiqueListResponse.CategoryResponse r : response) {
                if (r.isActive()) return r.getId();
            }
        }

        return null;
    }

    /**
     * Category ids arrive as strings and go through Integer.parseInt, so a non-numeric id throws
     * NumberFormatException.
     */
    private List<CatalogueTabItem> mapCategories(List<BoutiqueListResponse.CategoryResponse> response) {
        if (response == null) return new ArrayList<>();
        List<CatalogueTabItem> result = new ArrayList<>();

        for (BoutiqueListResponse.CategoryResponse res : response) {
            result.add(new CatalogueTabItem(res.getName(), Integer.parseInt(res.getId()), res.isActive()));
        }

        return result;
    }

    /**
     * Keeps only the id and name of each chain entry, in order. A null list gives an empty list.
     */
    private List<Chain> mapCatalogueChains(List<ChainResponse> response) {
        if (response == null) return new ArrayList<>();
        List<Chain> result = new ArrayList<>();

        for (ChainResponse resp : response) {
            result.add(new Chain(resp.getId(), resp.getName()));
        }

        return result;
    }

    /**
     * Text and color filters take their index from one counter that starts at 1, and index 0 is
     * kept for the product type filter. For example, [text A, TIP, color C, text D] gives A=1,
     * TIP=0, C=2, D=3, so indexes stay unique across both lists.
     */
    public CatalogueFilter mapCatalogueFilter(List<FilterResponse> filterResponse) {

        List<TextFilter> textFilters = new ArrayList<>();
        List<ColorFilter> colorFilters = new ArrayList<>();
        // A null list gives a CatalogueFilter with two empty lists.
        if (filterResponse == null) return new CatalogueFilter(textFilters, colorFilters);

        int textFilterIndex = 1;
        for (FilterResponse f : filterResponse) {
            if (f.getType().equals(TEXT_TYPE_FILTER)) {
                // The product type filter is renamed and always gets index 0
                if (f.getParameterName().equals("TIP")) {
                    // These setters change the response object itself, so the new name and
                    // parameter name also stay in the caller's FilterResponse.
                    f.setName("Тип продукта");
                    f.setParameterName("TYPE_ID");
                    textFilters.add(mapTextFilter(f, 0));
                } else {
                    textFilters.add(mapTextFilter(f, textFilterIndex++));
                }
            } else if (f.getType().equals(COLOR_TYPE_FILTER)) {
                // Color filters share the counter with text filters rather than starting their
                // own.
                colorFilters.add(mapColorFilter(f, textFilterIndex++));
            }
        }

        return new CatalogueFilter(textFilters, colorFilters);
    }

    /**
     * Uses the same numbering and TIP rename as mapCatalogueFilter, but builds the installed
     * variants that take two item lists. CollectionMapper calls this for its categories, banners
     * and catalogues.
     */
    public CatalogueFilter mapCatalogueInstalledFilter(List<FilterResponse> filterResponse) {

        List<TextFilter> textFilters = new ArrayList<>();
        List<ColorFilter> colorFilters = new ArrayList<>();
        if (filterResponse == null) return new CatalogueFilter(textFilters, colorFilters);

        int textFilterIndex = 1;
        for (FilterResponse f : filterResponse) {
            if (f.getType().equals(TEXT_TYPE_FILTER)) {
                if (f.getParameterName().equals("TIP")) {
                    f.setName("Тип продукта");
                    f.setParameterName("TYPE_ID");
                    textFilters.add(mapTextInstalledFilter(f, 0));
                } else {
                    textFilters.add(mapTextInstalledFilter(f, textFilterIndex++));
                }
            } else if (f.getType().equals(COLOR_TYPE_FILTER)) {
                colorFilters.add(mapColorInstalledFilter(f, textFilterIndex++));
            }
        }

        return new CatalogueFilter(textFilters, colorFilters);
    }

    private CatalogueSort mapCatalogueInstalledSort(SortResponse sortResponse) {
        if (sortResponse == null) return null;

        return new CatalogueSort(sortResponse.getSortBy(), sortResponse.getSortOrder());
    }

    /**
     * Returns PriceFilter.empty() instead of null, so mapNetworkToDomain can call setBorders and
     * setUserEdit on the result without a null check.
     */
    private PriceFilter mapPriceFilter(PriceFilterResponse filterResponse) {
        return filterResponse == null ? PriceFilter.empty() :
                new PriceFilter(
                        filterResponse.getParameterName(),
                        filterResponse.getType(),
                        filterResponse.getName(),
                        filterResponse.getMinPrice(),
                        filterResponse.getMaxPrice(),
                        filterResponse.getStep()
                );
    }

    /**
     * Copies each item's id, name, value and image into a new list in the original order.
     */
    private List<ColorFilter.Item> mapColorFilterItems(List<FilterResponse.Item> items) {
        List<ColorFilter.Item> itemsClone = new ArrayList<>();

        for (FilterResponse.Item item : items) {
            itemsClone.add(new ColorFilter.Item(item.getId(), item.getName(), item.getValue(), item.getImage()));
        }
        return itemsClone;
    }

    private ColorFilter mapColorFilter(FilterResponse filterResponse, int index) {
        return new ColorFilter(
                index,
                filterResponse.getParameterName(),
                filterResponse.getType(),
                filterResponse.getName(),
                mapColorFilterItems(filterResponse.getItems())
        );
    }

    /**
     * The item list is built twice, so the two constructor arguments are separate list objects
     * holding equal items.
     */
    private ColorFilter mapColorInstalledFilter(FilterResponse filterResponse, int index) {
        return new ColorFilter(
                index,
                filterResponse.getParameterName(),
                filterResponse.getType(),
                filterResponse.getName(),
                mapColorFilterItems(filterResponse.getItems()),
                mapColorFilterItems(filterResponse.getItems())
        );
    }

    /**
     * Builds a text filter with one item list, using the index chosen by the caller.
     */
    private TextFilter mapTextFilter(FilterResponse filterResponse, int index) {
        return new TextFilter(index,
                filterResponse.getParameterName(),
                filterResponse.getType(),
                filterResponse.getName(),
                mapTextFilterItems(filterResponse)
        );
    }

    /**
     * The item list is built twice, as in mapColorInstalledFilter, so the two arguments are
     * separate lists.
     */
    private TextFilter mapTextInstalledFilter(FilterResponse filterResponse, int index) {
        return new TextFilter(index,
                filterResponse.getParameterName(),
                filterResponse.getType(),
                filterResponse.getName(),
                mapTextFilterItems(filterResponse),
                mapTextFilterItems(filterResponse)
        );
    }

    /**
     * Text items keep only id and name. A null item list gives an empty list.
     */
    private List<TextFilter.Item> mapTextFilterItems(FilterResponse filterResponse) {
        List<TextFilter.Item> itemsClone = new ArrayList<>();

        List<FilterResponse.Item> items = filterResponse.getItems();
        if (items != null) {
            for (FilterResponse.Item item : items) {
                itemsClone.add(new TextFilter.Item(item.getId(), item.getName()));
            }
        }

        return itemsClone;
    }

    private CatalogueItem map(CategoryResponse resp) {
        return new CatalogueItem(resp.getName(),
                mapSubItems(resp.getSubitems()),
                resp.getItemId());
    }

    /**
     * Recurses through getChilds at every depth and gives each level the same CatalogueItem shape
     * of name, children and id.
     */
    private List<CatalogueItem> mapSubItems(List<CategoryResponse.SubItem> res) {
        List<CatalogueItem> result = new ArrayList<>(res.size());
        for (CategoryResponse.SubItem item : res) {
            result.add(new CatalogueItem(item.getName(),
                    mapSubItems(item.getChilds()),
                    item.getId()));
        }
        return result;
    }

    /**
     * The tab keeps the response's name and category id, and its main items are mapped in order.
     */
    private CatalogueTabItem map(MainCategoryResponse response) {
        List<CatalogueMainItem> items = new ArrayList<>(response.getItems().size());
        for (MainCategoryResponse.Item item : response.getItems()) {
            items.add(map(item));
        }
        return new CatalogueTabItem(response.getName(), response.getCategoryId(), items);
    }

    /**
     * Turns the type string into a numeric code: novelties 1, discounts 2, brands 3, special
     * project 4. A null, empty or unmatched type stays 0.
     */
    private CatalogueMainItem map(MainCategoryResponse.Item item) {
        int type = 0;
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().equals(CatalogueMainItem.NOVELTIES_PATTERN)) {
                type = 1;
            } else if (item.getType().equals(CatalogueMainItem.DISCOUNTS_PATTERN)) {
                type = 2;
            } else if (item.getType().equals(CatalogueMainItem.BRANDS_PATTERN)) {
                type = 3;
            } else if (item.getType().equals(CatalogueMainItem.SPECIAL_PROJECT_PATTERN)) {
                type = 4;
            }
        }
        return new CatalogueMainItem(
                item.getName(),
                item.getHeaderImage(),
                item.getParentId(),
                item.getCategoryId(),
                item.getSpecprojectId(),
                type,
                item.isContainsSubcategories());
    }
}
