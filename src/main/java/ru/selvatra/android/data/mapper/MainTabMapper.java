/*
 * Converts the main-tab network responses into domain models: star and capital details,
 * categories, screen blocks, contacts, shops and brands. Nested shop items go through the injected
 * ShopItemMapper, and banner filters go through CatalogueMapper. Most entry points turn a null
 * input into empty containers. mapStarDetails and mapCapitalDetails return null for null input.
 * mapBlock returns null for an unknown block type, and mapBlocks drops those blocks before it
 * moves the feedback block to the end.
 */
package ru.selvatra.android.data.mapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.cart.PickupPointData;
import ru.selvatra.android.data.network.models.main.BannerBlockResponse;
import ru.selvatra.android.data.network.models.main.BlockResponse;
import ru.selvatra.android.data.network.models.main.BoscoContactsResponse;
import ru.selvatra.android.data.network.models.main.BrandBlockResponse;
import ru.selvatra.android.data.network.models.main.CapitalDetailsResponse;
import ru.selvatra.android.data.network.models.main.CatalogueBlockResponse;
import ru.selvatra.android.data.network.models.main.InstagramFeedResponse;
import ru.selvatra.android.data.network.models.main.MainCategoriesResponse;
import ru.selvatra.android.data.network.models.main.MainScreenResponse;
import ru.selvatra.android.data.network.models.main.NetworkResponse;
import ru.selvatra.android.data.network.models.main.OurBrandsResponse;
import ru.selvatra.android.data.network.models.main.PhoneEmailResponse;
import ru.selvatra.android.data.network.models.main.ShopResponse;
import ru.selvatra.android.data.network.models.main.ShopsResponse;
import ru.selvatra.android.data.network.models.main.SocialBrockResponse;
import ru.selvatra.android.data.network.models.main.StarDetailsResponse;
import ru.selvatra.android.data.network.models.main.TextBlockResponse;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.main.BannerBlock;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.Blocks;
import ru.selvatra.android.domain.models.main.BoscoContacts;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.CatalogueBlock;
import ru.selvatra.android.domain.models.main.Categories;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.OurBrandItems;
import ru.selvatra.android.domain.models.main.PhoneEmailData;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.SocialsBlock;
import ru.selvatra.android.domain.models.main.StarDetail;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.Utils;

public class MainTabMapper {
    /**
     * Maps the item lists inside star details, capital details and catalogue blocks.
     */
    private ShopItemMapper mShopItemMapper;
    /**
     * Converts each banner's filters into a CatalogueFilter.
     */
    private CatalogueMapper mCatalogueMapper;

    @Inject
    public MainTabMapper(ShopItemMapper shopItemMapper, CatalogueMapper catalogueMapper) {
        mShopItemMapper = shopItemMapper;
        mCatalogueMapper = catalogueMapper;
    }

    /**
     * Null input gives null, but a missing parent or missing items still give a StarDetail, with a
     * placeholder parent or an empty list.
     */
    public StarDetail mapStarDetails(StarDetailsResponse networkStarDetail) {
        if (networkStarDetail == null) return null;

        StarItem starDetailParent = mapStarDetailParent(networkStarDetail.getParent());

        List<StarDetailItem> starDetailItems = new ArrayList<>();
        if (networkStarDetail.getItems() == null) {
            return new StarDetail(starDetailParent, starDetailItems);
        }

        for (StarDetailsResponse.Item networkStarDetailItem : networkStarDetail.getItems()) {
            // Star detail items use mapShortShopItems2, as capital details do, whereas catalogue
            // blocks use mapShortShopItems.
            List<ShortShopItem> items = mShopItemMapper.mapShortShopItems2(networkStarDetailItem.getItems());
            starDetailItems.add(new StarDetailItem(
                    networkStarDetailItem.getName(),
                    networkStarDetailItem.getDescription(),
                    networkStarDetailItem.getImage(),
                    items
            ));
        }
        return new StarDetail(starDetailParent, starDetailItems);
    }

    public StarItem mapStarDetailParent(StarDetailsResponse.Parent networkStarDetailParent) {
        if (networkStarDetailParent == null) {
            // A placeholder with four empty strings, so StarDetail always has a non-null parent.
            return new StarItem("", "", "", "");
        }
        return new StarItem(networkStarDetailParent.getId(),
                networkStarDetailParent.getName(),
                networkStarDetailParent.getDescription(),
                networkStarDetailParent.getImage());
    }

    /**
     * Null input gives null; otherwise every field is copied as is and the items are mapped
     * through ShopItemMapper.
     */
    public CapitalDetail mapCapitalDetails(CapitalDetailsResponse networkCapitalDetail) {
        if (networkCapitalDetail == null) return null;

        return new CapitalDetail(networkCapitalDetail.getId(),
                networkCapitalDetail.getName(),
                networkCapitalDetail.getImages(),
                networkCapitalDetail.getDescription(),
                networkCapitalDetail.getCountry(),
                mShopItemMapper.mapShortShopItems2(networkCapitalDetail.getItems())
        );
    }

    /**
     * A null response or null category list both give a Categories holding an empty list, never
     * null.
     */
    public Categories mapCategories(MainScreenResponse networkCategoriesItem) {
        if (networkCategoriesItem == null)
            return new Categories(new ArrayList<>());
        List<MainCategoriesResponse> categoryResponse = networkCategoriesItem.getCategories();
        if (categoryResponse == null) return new Categories(new ArrayList<>());

        // Presized to the response size, since each response entry produces exactly one
        // MainCategory.
        List<MainCategory> cashedCategories = new ArrayList<>(categoryResponse.size());
        for (MainCategoriesResponse response : categoryResponse) {
            cashedCategories.add(new MainCategory(
                    response.getId(),
                    response.getName(),
                    response.getCode(),
                    response.isActive()
            ));
        }
        return new Categories(cashedCategories);
    }

    /**
     * Blocks that mapBlock cannot map are skipped, so the result holds only known block types plus
     * the local feedback block.
     */
    public Blocks mapBlocks(MainScreenResponse networkBlocks) {
        if (networkBlocks == null)
            return new Blocks(new ArrayList<>());

        // When there are no server blocks, the empty result returns before the feedback block is
        // appended, so it holds no blocks at all.
        if(Utils.isEmpty(networkBlocks.getBlocks())) return new Blocks(new ArrayList<>());

        List<Block> blockList = new ArrayList<>();
        for (BlockResponse networkBlock : networkBlocks.getBlocks()) {
            Block block = mapBlock(networkBlock);
            if (block != null) {
                blockList.add(block);
            }
        }

        // A server feedback block (subtype T_FEEDBACK) is removed and a local one is appended, so the
        // feedback block always comes last with the fixed text below. Only the block that findList
        // returns is removed.
        Block feedbackBlock = HelperUtilsKt.findList(blockList, (block -> Block.T_FEEDBACK == block.getSubType()));
        if (feedbackBlock != null) {
            blockList.remove(feedbackBlock);
        }
        blockList.add(createFeedbackBlock());
        return new Blocks(blockList);
    }

    /**
     * Builds the local feedback block as a text_block of subtype feedback with one TextBlock
     * carrying a fixed title and description.
     */
    private Block createFeedbackBlock() {
        List<TextBlock> textBlocks = new ArrayList<>();
        textBlocks.add(new TextBlock(
                null,
                null,
                "Оставьте отзыв или пожелания.",
                null,
                "Напишите о своих впечатлениях. Расскажите, что можно улучшить или задайте вопросы."));
        return Block.blockByTexts("text_block", "feedback", textBlocks);
    }


    /**
     * All five sub-mappings run whatever the type, and the type string chooses which one is kept;
     * since switching on a null String throws, block.getType() must be non-null.
     */
    public Block mapBlock(BlockResponse block) {
        if (block == null) return null;

        String type = block.getType();
        String subType = block.getSubType();

        List<BannerBlock> banners = mapBannerBlocks(block.getBanners());
        CatalogueBlock catalogue = mapCatalogueBlock(block.getCatalogues());
        List<TextBlock> texts = mapTextBlocks(block.getTexts());
        SocialsBlock socials = mapSocialsBlock(block.getSocials());
        List<BrandBlock> brands = mapBrands(block.getBrands());

        switch (block.getType()) {
            case "banner_block":
                return Block.blockByBanners(type, subType, banners);
            case "catalogue_block":
                return Block.blockByCatalogue(type, subType, catalogue);
            case "text_block":
                return Block.blockByTexts(type, subType, texts);
            case "network":
                return Block.blockBySocials(type, subType, socials);
            case "brand_block":
                return Block.blockByBrands(type, subType, brands);
        }
        // Unknown types give null, which mapBlocks filters out.
        return null;
    }

    private List<BannerBlock> mapBannerBlocks(List<BannerBlockResponse> networkBanners) {
        if (networkBanners == null) {
            return new ArrayList<>();
        }
        List<BannerBlock> result = new ArrayList<>();
        for (BannerBlockResponse networkBanner : networkBanners) {
            result.add(mapBannerBlock(networkBanner));
        }
        return result;
    }

    /**
     * The banner's filters are converted by CatalogueMapper; every other field is copied
     * unchanged.
     */
    private BannerBlock mapBannerBlock(BannerBlockResponse networkBanner) {
        CatalogueFilter filter = mCatalogueMapper.mapCatalogueInstalledFilter(networkBanner.getFilters());
        return new BannerBlock(networkBanner.getId(),
                networkBanner.getName(),
                networkBanner.getImage(),
                filter,
                networkBanner.getCategoryId(),
                networkBanner.getHeight(),
                networkBanner.getWidth(),
                networkBanner.getType(),
                networkBanner.getSpecprojectId());
    }

    /**
     * Null when the block has no catalogue, which is the case for every non-catalogue block passed
     * through mapBlock.
     */
    private CatalogueBlock mapCatalogueBlock(CatalogueBlockResponse networkCatalogueBlock) {
        if (networkCatalogueBlock == null) return null;

        return new CatalogueBlock(networkCatalogueBlock.getName(),
                networkCatalogueBlock.getCount(),
                networkCatalogueBlock.getParam(),
                networkCatalogueBlock.getCategoryId(),
                mShopItemMapper.mapShortShopItems(networkCatalogueBlock.getItems()));
    }

    /**
     * Package-private so other mappers in this package can reuse it; a null list gives an empty
     * one.
     */
    List<TextBlock> mapTextBlocks(List<TextBlockResponse> networkTextBlocks) {
        if (networkTextBlocks == null) {
            return new ArrayList<>();
        }
        List<TextBlock> result = new ArrayList<>();
        for (TextBlockResponse networkTextBlock : networkTextBlocks) {
            result.add(mapTextBlock(networkTextBlock));
        }
        return result;
    }

    /**
     * Each text block keeps its nested items as TextBlock.Item entries of image and price, and a
     * null item list gives an empty one.
     */
    private TextBlock mapTextBlock(TextBlockResponse networkTextBlock) {
        return new TextBlock(networkTextBlock.getId(),
                networkTextBlock.getSpecprojectId(),
                networkTextBlock.getImage(),
                networkTextBlock.getName(),
                networkTextBlock.getDescription(),
                networkTextBlock.getSubName(),
                mapTextBlockItems(networkTextBlock.getItems())
        );
    }

    private List<TextBlock.Item> mapTextBlockItems(List<TextBlockResponse.Item> networkItems) {
        if (networkItems == null) {
            return new ArrayList<>();
        }

        List<TextBlock.Item> items = new ArrayList<>();
        for (TextBlockResponse.Item networkItem : networkItems) {
            items.add(new TextBlock.Item(
                    networkItem.getImage(),
                    networkItem.getPrice()
            ));
        }
        return items;
    }

    /**
     * Null input gives null, while missing networks or feeds give empty lists inside the
     * SocialsBlock.
     */
    private SocialsBlock mapSocialsBlock(SocialBrockResponse networkSocialBlock) {
        if (networkSocialBlock == null) return null;

        List<Network> networks = new ArrayList<>();
        if (!Utils.isEmpty(networkSocialBlock.getNetworks())) {
            for (NetworkResponse networkNetwork : networkSocialBlock.getNetworks()) {
                networks.add(mapNetwork(networkNetwork));
            }
        }

        List<InstagramFeed> feeds = new ArrayList<>();
        if (!Utils.isEmpty(networkSocialBlock.getInstagramFeeds())) {
            for (InstagramFeedResponse networkInstagramFeed : networkSocialBlock.getInstagramFeeds()) {
                feeds.add(mapInstagramFeed(networkInstagramFeed));
            }
        }

        return new SocialsBlock(networks, feeds);
    }

    private Network mapNetwork(NetworkResponse networkNetwork) {
        return new Network(networkNetwork.getLink(), networkNetwork.getType());
    }

    private InstagramFeed mapInstagramFeed(InstagramFeedResponse networkInstagramFeed) {
        return new InstagramFeed(networkInstagramFeed.getImage(),
                networkInstagramFeed.getLink(), networkInstagramFeed.getText());
    }

    /**
     * Returns a new list even when Utils.isEmpty reports the input empty, so callers can always
     * add to or iterate the result.
     */
    public List<BrandBlock> mapBrands(List<BrandBlockResponse> response) {
        List<BrandBlock> brands = new ArrayList<>();
        if (Utils.isEmpty(response)) return brands;

        for (BrandBlockResponse networkBrand : response) {
            brands.add(new BrandBlock(
                    networkBrand.getId(),
                    networkBrand.getName(),
                    networkBrand.getFilterValue(),
                    networkBrand.getValue(),
                    networkBrand.getImage(),
                    networkBrand.getCategoryId()));
        }
        return brands;
    }

    /**
     * Null input gives three empty lists rather than null.
     */
    public BoscoContacts mapContacts(BoscoContactsResponse contacts) {
        if (contacts == null) return new BoscoContacts(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

        List<PhoneEmailData> phoneList = new ArrayList<>();
        if (contacts.getPhones() != null) {
            for (PhoneEmailResponse networkPhone : contacts.getPhones()) {
                // Phones and emails share the PhoneEmailData shape; the last argument tags the
                // source list, 0 for phones and 1 for emails.
                phoneList.add(new PhoneEmailData(
                        networkPhone.getId(),
                        networkPhone.getEmail(),
                        networkPhone.getPhone(),
                        networkPhone.getDescriptions(),
                        networkPhone.isDefault(),
                        0
                ));
            }
        }

        List<PhoneEmailData> emailList = new ArrayList<>();
        if (contacts.getEmails() != null) {
            for (PhoneEmailResponse networkEmail : contacts.getEmails()) {
                emailList.add(new PhoneEmailData(
                        networkEmail.getId(),
                        networkEmail.getEmail(),
                        networkEmail.getPhone(),
                        networkEmail.getDescriptions(),
                        networkEmail.isDefault(),
                        1
                ));
            }
        }

        List<PickupPoint> shopList = new ArrayList<>();
        if (contacts.getShops() != null) {
            for (PickupPointData networkShop : contacts.getShops()) {
                LatLng coordinates = null;
                // Coordinates are converted to a LatLng only when present; otherwise the pickup
                // point gets null coordinates.
                if (networkShop.getCoordinates() != null) {
                    coordinates = new LatLng(networkShop.getCoordinates().getLat(), networkShop.getCoordinates().getLon());
                }
                // The last argument is always a new empty list, since contact shops carry no such
                // entries.
                shopList.add(new PickupPoint(
                        networkShop.getId(),
                        networkShop.getName(),
                        networkShop.getDescription(),
                        networkShop.getPhone(),
                        networkShop.getWebsite(),
                        networkShop.getWorkTime(),
                        networkShop.getStorageCondition(),
                        networkShop.getInformation(),
                        coordinates,
                        new ArrayList<>()
                ));
            }
        }
        return new BoscoContacts(phoneList, emailList, shopList);
    }

    /**
     * A null response or null shop list gives an empty list; each entry goes through mapShop.
     */
    public List<Shop> mapShops(ShopsResponse shops) {
        List<Shop> shopList = new ArrayList<>();
        if (shops != null && shops.getShopsList() != null) {
            for (ShopResponse networkShop : shops.getShopsList()) {
                shopList.add(mapShop(networkShop));
            }
        }

        return shopList;
    }

    /**
     * item must be non-null, as it is dereferenced directly.
     */
    public Shop mapShop(ShopResponse item) {
        return new Shop(item.getId(), item.getName(), item.getAddress(), item.getImageUrl());
    }

    /**
     * Both lists go through mapBrands, best brands first and then the brand's own brands; null
     * input gives two empty lists.
     */
    public OurBrandItems mapOurBrands(OurBrandsResponse networkOurBrands) {
        if (networkOurBrands == null)
            return new OurBrandItems(new ArrayList<>(), new ArrayList<>());

        return new OurBrandItems(mapBrands(networkOurBrands.getBestBrands()), mapBrands(networkOurBrands.getOurBrands()));
    }
}
