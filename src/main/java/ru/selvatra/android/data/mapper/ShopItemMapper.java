/*
 * Converts network response models for shop items into domain models for cards, short item lists,
 * filters and styled text. mapNetworkToDomain builds a full card by combining a media list, detail
 * lists, filter, total looks, compositions, category chains, brand, items list and collection,
 * each handled by its own helper. The three short-item variants share the size and chain helpers
 * and differ mainly in how the image and text fields are read. The only state is the host
 * repository, which is read when building the sizes page URL. Null lists usually become empty
 * lists, while some single objects map to null and others must be present.
 */
package ru.selvatra.android.data.mapper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.models.main.BrandBlockResponse;
import ru.selvatra.android.data.network.models.main.TextResponse;
import ru.selvatra.android.data.network.models.main.special.SpecialShortShopItemResponse;
import ru.selvatra.android.data.network.models.shopitem.ShopItemFilterResponse;
import ru.selvatra.android.data.network.models.shopitem.ShopItemResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse;
import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.shop_item.Chain;
import ru.selvatra.android.domain.models.shop_item.Collection;
import ru.selvatra.android.domain.models.shop_item.CollectionItem;
import ru.selvatra.android.domain.models.shop_item.Composition;
import ru.selvatra.android.domain.models.shop_item.Detail;
import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;
import ru.selvatra.android.domain.models.shop_item.ItemsList;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.models.shop_item.TotalLook;
import ru.selvatra.android.domain.models.special.Text;

public class ShopItemMapper {

    /**
     * Source of the host prefix for the sizes page URL; getHost() is called on each
     * mapNetworkToDomain call rather than stored, so the URL uses the host current at mapping
     * time.
     */
    private HostRepository mHostRepository;

    public ShopItemMapper(HostRepository hostRepository) {
        mHostRepository = hostRepository;
    }

    /**
     * Maps each element in order through mapShortShopItem. A null list yields a new empty list,
     * but null elements are not skipped and would fail inside the element mapper, which
     * dereferences its argument.
     */
    public List<ShortShopItem> mapShortShopItems(List<ShortShopItemResponse> response) {
        if (response == null) {
            return new ArrayList<>();
        }
        List<ShortShopItem> shortShopItems = new ArrayList<>(response.size());
        for (ShortShopItemResponse shortCatalogShopItemResponseObject : response) {
            shortShopItems.add(mapShortShopItem(shortCatalogShopItemResponseObject));
        }
        return shortShopItems;
    }

    /**
     * Same contract as mapShortShopItems, for the second response shape.
     */
    public List<ShortShopItem> mapShortShopItems2(List<ShortShopItemResponse2> response) {
        if (response == null) {
            return new ArrayList<>();
        }
        List<ShortShopItem> items = new ArrayList<>(response.size());
        for (ShortShopItemResponse2 shortShopItemResponse : response) {
            items.add(mapShortShopItem(shortShopItemResponse));
        }
        return items;
    }

    /**
     * Same null-list and ordering behavior, mapping each element through mapSpecialShortShopItem.
     */
    public List<ShortShopItem> mapSpecialShortShopItems(List<SpecialShortShopItemResponse> response) {
        if (response == null) {
            return new ArrayList<>();
        }
        List<ShortShopItem> shortShopItems = new ArrayList<>(response.size());
        for (SpecialShortShopItemResponse shortCatalogShopItemResponseObject : response) {
            shortShopItems.add(mapSpecialShortShopItem(shortCatalogShopItemResponseObject));
        }
        return shortShopItems;
    }

    /**
     * response must be non-null. Sizes and category chains are built first, each empty when the
     * response list is null, and every other field is passed through unchanged.
     */
    public ShortShopItem mapShortShopItem(ShortShopItemResponse response) {
        List<ShopItemFilter.Size> sizes = new ArrayList<>();
        if (response.getSizes() != null) {
            for (ShopItemFilterResponse.Size size : response.getSizes()) {
                sizes.add(mapSizeNetworkToDomain(size));
            }
        }
        List<Chain> categoryChains = new ArrayList<>();
        if (response.getCategoryChains() != null) {
            for (ShopItemResponse.ChainResponse chain : response.getCategoryChains()) {
                categoryChains.add(mapChainNetworkToDomain(chain));
            }
        }
        return new ShortShopItem(response.getName(), response.getDescription(), response.getId(), response.getCode(),
                response.getImageUrl(), response.getPrice(), response.getOldPrice(), response.getDiscount(), response.isNew(),
                response.isInWishList(), response.getStatus(), sizes, categoryChains, response.getSeason(),
                response.getAvailableDate(), response.isHideAddBasket(), response.isShowRequestButton(), response.isShouldHideSingleSize()
        );
    }

    /**
     * Differs from the other overload only in passing getImages() where that one passes
     * getImageUrl().
     */
    public ShortShopItem mapShortShopItem(ShortShopItemResponse2 shortShopItemResponse) {
        List<ShopItemFilter.Size> sizes = new ArrayList<>();
        if (shortShopItemResponse.getSizes() != null) {
            for (ShopItemFilterResponse.Size size : shortShopItemResponse.getSizes()) {
                sizes.add(mapSizeNetworkToDomain(size));
            }
        }
        List<Chain> categoryChains = new ArrayList<>();
        if (shortShopItemResponse.getCategoryChains() != null) {
            for (ShopItemResponse.ChainResponse chain : shortShopItemResponse.getCategoryChains()) {
                categoryChains.add(mapChainNetworkToDomain(chain));
            }
        }
        return new ShortShopItem(shortShopItemResponse.getName(), shortShopItemResponse.getDescription(),
                shortShopItemResponse.getId(), shortShopItemResponse.getCode(), shortShopItemResponse.getImages(),
                shortShopItemResponse.getPrice(), shortShopItemResponse.getOldPrice(), shortShopItemResponse.getDiscount(),
                shortShopItemResponse.isNew(), shortShopItemResponse.isInWishList(), shortShopItemResponse.getStatus(),
                sizes, categoryChains, shortShopItemResponse.getSeason(), shortShopItemResponse.getAvailableDate(),
                shortShopItemResponse.isHideAddBasket(), shortShopItemResponse.isShowRequestButton(),
                shortShopItemResponse.isShouldHideSingleSize()
        );
    }

    /**
     * Name, description, price and old price arrive as styled text objects and go through mapText,
     * so a missing one becomes a Text with an empty string and no styling.
     */
    public ShortShopItem mapSpecialShortShopItem(SpecialShortShopItemResponse response) {
        List<ShopItemFilter.Size> sizes = new ArrayList<>();
        if (response.getSizes() != null) {
            for (ShopItemFilterResponse.Size size : response.getSizes()) {
                sizes.add(mapSizeNetworkToDomain(size));
            }
        }
        List<Chain> categoryChains = new ArrayList<>();
        if (response.getCategoryChains() != null) {
            for (ShopItemResponse.ChainResponse chain : response.getCategoryChains()) {
                categoryChains.add(mapChainNetworkToDomain(chain));
            }
        }
        // The hide-add-basket and show-request-button arguments are fixed at false for this shape.
        return new ShortShopItem(mapText(response.getName()), mapText(response.getDescription()), response.getId(), response.getCode(),
                response.getImageUrl(), mapText(response.getPrice()), mapText(response.getOldPrice()), response.getDiscount(), response.isNew(),
                response.getInWishList(), response.getStatus(), sizes, categoryChains, response.getSeason(), response.getAvailableDate(),
                false, false, response.isShouldHideSingleSize());
    }

    private Chain mapChainNetworkToDomain(ShopItemResponse.ChainResponse chainResponse) {
        return new Chain(chainResponse.getId(), chainResponse.getName());
    }

    public ShopItem mapNetworkToDomain(ShopItemResponse response) {
        // Each image gets a false flag. The video, if any, is appended after the images, so it is
        // always the last media entry.
        List<DetailImageOrVideo> imagesList = new ArrayList<>();
        if (response.getImages() != null) {
            for (String url : response.getImages()) {
                imagesList.add(new DetailImageOrVideo(url, false));
            }
        }

        // Only a non-null, non-empty video adds an entry, and its poster is carried with it.
        if (!TextUtils.isEmpty(response.getVideo())) {
            imagesList.add(new DetailImageOrVideo(response.getVideo(), response.getVideoPoster()));
        }

        List<Detail> details = mapNetworkDetailsToDomain(response.getDetails());
        List<Detail> onModelDetails = mapNetworkDetailsToDomain(response.getOnModelDetails());
        List<Detail> parameters = mapNetworkDetailsToDomain(response.getParameters());
        List<ShortShopItem> extras = mapShortShopItems(response.getExtras());
        ShopItemFilter filter = mapFilterNetworkToDomain(response.getFilter());
        List<TotalLook> totalLooks = mapNetworkTotalLookToDomain(response.getTotalLook());

        // Defaults kept when the parent category matches no case below.
        int categoryId = 0;
        String sizesPageUrl = "";
        // Switching on a String throws NullPointerException if getParentCategory() is null.
        // Example: "men" sets categoryId 2 and a sizes page URL made of the current host followed
        // by the sizes-men static page path. "house" sets 4 but leaves the URL empty, and any
        // other value keeps 0 and an empty URL.
        switch (response.getParentCategory()) {
            case "woman":
                categoryId = 1;
                sizesPageUrl = mHostRepository.getHost() + "static-page/by-code?code=sizes-women&os=android";
                break;
            case "men":
                categoryId = 2;
                sizesPageUrl = mHostRepository.getHost() + "static-page/by-code?code=sizes-men&os=android";
                break;
            case "children":
                categoryId = 3;
                sizesPageUrl = mHostRepository.getHost() + "static-page/by-code?code=sizes-childrens&os=android";
                break;
            case "house":
                categoryId = 4;
                break;
        }

        List<Composition> compositions = new ArrayList<>();
        if (response.getCompositionsAndCare() != null) {
            for (ShopItemResponse.Composition composition : response.getCompositionsAndCare()) {
                // An entry is dropped when its values list is null or empty, or when, after the
                // scan below, it holds only null or empty strings.
                if (composition.getValues() == null || composition.getValues().isEmpty()) continue;

                List<String> cleanedValues = new ArrayList<>();
                for (String value : composition.getValues()) {
                    if (!TextUtils.isEmpty(value)) {
                        cleanedValues.add(value);
                    }
                }

                if (cleanedValues.isEmpty()) continue;

                compositions.add(new Composition(
                        composition.getName(),
                        composition.getValues()
                ));
            }
        }

        List<Chain> categoryChains = new ArrayList<>();
        if (response.getCategoryChains() != null) {
            for (ShopItemResponse.ChainResponse chain : response.getCategoryChains()) {
                categoryChains.add(mapChainNetworkToDomain(chain));
            }
        }

        BrandBlock brandBlock = mapBrandNetworkToDomain(response.getBrand());
        ItemsList itemsList = mapItemsListNetworkToDomain(response.getItemsList());
        Collection collection = mapCollection(response.getCollection());

        return new ShopItem(response.getShopCardId(), brandBlock, response.getDescription(), response.getPrice(), response.getOldPrice(),
                response.getDiscount(), response.isInWishList(), response.isNew(), imagesList, details, onModelDetails,
                parameters, response.getStylishComment(), extras, response.isHideAddBasket(), response.isShowRequestButton(),
                response.isShouldHideSingleSize(), filter, totalLooks, response.getUrl(), categoryId, sizesPageUrl, compositions,
                categoryChains, itemsList, collection
        );
    }

    /**
     * Returns null for a missing collection. When one is present, getItems() must be non-null
     * because forEach is called on it directly. Items keep their order.
     */
    private Collection mapCollection(ShopItemResponse.Collection coll) {
        if (coll != null) {
            List<CollectionItem> items = new ArrayList<>();
            coll.getItems().forEach(i -> items.add(new CollectionItem(i.getId(), i.getName())));

            Collection newColl = new Collection(coll.getType(), coll.getParamName(), coll.getName(), items);
            return newColl;
        }

        return null;
    }

    /**
     * A missing items list maps to null rather than to an empty ItemsList. Its inner short items
     * follow the null-list rule of mapShortShopItems.
     */
    private ItemsList mapItemsListNetworkToDomain(ShopItemResponse.ItemsList itemsList) {
        if (itemsList == null) return null;

        return new ItemsList(itemsList.getName(), mapShortShopItems(itemsList.getShortShopItems()));
    }

    /**
     * brand must be non-null; unlike the collection and items list, there is no null branch here.
     */
    private BrandBlock mapBrandNetworkToDomain(BrandBlockResponse brand) {
        return new BrandBlock(brand.getId(), brand.getName(), brand.getFilterValue(), brand.getValue());
    }

    /**
     * A null list gives an empty list. Null entries are dropped, so the result can be shorter than
     * the input.
     */
    private List<TotalLook> mapNetworkTotalLookToDomain(List<ShopItemResponse.TotalLook> totalLookResponse) {
        if (totalLookResponse == null) {
            return new ArrayList<>();
        }
        List<TotalLook> totalLooks = new ArrayList<>(totalLookResponse.size());
        for (ShopItemResponse.TotalLook totalLook : totalLookResponse) {
            if (totalLook == null) continue;

            totalLooks.add(new TotalLook(totalLook.getImage(), mapShortShopItems(totalLook.getShortShopItems())));
        }
        return totalLooks;
    }

    /**
     * Returns a fresh empty list for null or empty input; otherwise each entry is converted
     * according to its type string.
     */
    private List<Detail> mapNetworkDetailsToDomain(List<ShopItemResponse.Detail> networkDetails) {
        List<Detail> details = new ArrayList<>();
        if (networkDetails == null || networkDetails.isEmpty()) return details;

        for (ShopItemResponse.Detail detail : networkDetails) {
            // A blank type is written back onto the response object as "text", so this mapping
            // changes the caller's response.
            if (TextUtils.isEmpty(detail.getType())) {
                detail.setType("text");
            }
            Detail detailDomainItem = null;
            // A "text" detail needs a String value and a "numeric" one a Double, because the cast
            // unboxes; any other value class throws ClassCastException. Any other type string
            // leaves detailDomainItem null, and the entry is dropped.
            if (detail.getType().equals("text") && !detail.getType().equals("numeric")) {
                detailDomainItem = new Detail(detail.getName(), (String) detail.getValue());
            }
            if (detail.getType().equals("numeric") && !detail.getType().equals("text")) {
                detailDomainItem = new Detail(detail.getName(), (double) detail.getValue());
            }
            if (detailDomainItem != null) {
                details.add(detailDomainItem);
            }
        }

        return details;
    }

    /**
     * A null size maps to a placeholder with empty names, size id -1, availability 0, rest 1 and
     * both subscription flags false.
     */
    public ShopItemFilter.Size mapSizeNetworkToDomain(ShopItemFilterResponse.Size size) {
        if (size == null) {
            return new ShopItemFilter.Size("", "", -1, 0, 1, false, false);
        }
        int availability = 0;
        // Maps the availability string to a code: "last" gives 1, "not_available" 2 and "reserved"
        // 3, while "many" and any unknown string give 0. A null string throws NullPointerException
        // in the switch.
        switch (size.getAvailability()) {
            case "many":
                availability = 0;
                break;
            case "last":
                availability = 1;
                break;
            case "not_available":
                availability = 2;
                break;
            case "reserved":
                availability = 3;
                break;
        }
        return new ShopItemFilter.Size(size.getName(), size.getOriginName(), size.getSizeId(), availability, size.getRest(), size.isCanSubscribe(), size.isSubscribe());
    }

    /**
     * filterResponse must be non-null. Null size or color lists become empty lists, and null size
     * entries become placeholders via mapSizeNetworkToDomain.
     */
    private ShopItemFilter mapFilterNetworkToDomain(ShopItemFilterResponse filterResponse) {
        List<ShopItemFilter.Size> sizes = new ArrayList<>();
        if (filterResponse.getSizes() != null) {
            for (ShopItemFilterResponse.Size size : filterResponse.getSizes()) {

                sizes.add(mapSizeNetworkToDomain(size));
            }
        }

        List<ShopItemFilter.Color> colors = new ArrayList<>();
        if (filterResponse.getColors() != null) {
            for (ShopItemFilterResponse.Color color : filterResponse.getColors()) {
                colors.add(
                        new ShopItemFilter.Color(color.getColorId(),
                                color.getName(),
                                color.getColor(),
                                color.getImage())
                );
            }
        }
        return new ShopItemFilter(sizes, colors);
    }

    /**
     * A missing text object becomes a Text with an empty string and null color, size and font
     * style, so callers always get a non-null Text.
     */
    public Text mapText(TextResponse networkObject) {
        if (networkObject == null) return new Text("", null, null, null);

        return new Text(networkObject.getText(), networkObject.getTextColor(), networkObject.getTextSize(), networkObject.getFontStyle());
    }
}
