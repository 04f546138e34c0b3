/*
 * Contract for the main tab screen, extending the basket view. It receives category tabs and
 * content blocks, can focus a block by type, and opens many screens: details, catalogue lists,
 * brands, news, feedback, web pages, special projects, stylist and rating. It shows shops by city
 * with a loading indicator and a map, launches social network intents and the store page, and
 * shows update dialogs and an application close.
 */
package ru.selvatra.android.presentation.mvp.main;

import java.util.List;

import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem;
import ru.selvatra.android.domain.models.catalogue.filter.CatalogueFilter;
import ru.selvatra.android.domain.models.main.Block;
import ru.selvatra.android.domain.models.main.BrandBlock;
import ru.selvatra.android.domain.models.main.InstagramFeed;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.main.Network;
import ru.selvatra.android.domain.models.main.Shop;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IMainTabView extends BaseBasketView {
    void setupTabs(List<MainCategory> categories);

    void showTabs();

    void hideTabs();

    void setData(List<Block> blocks);

    /**
     * Same as setData, but also takes a block type to focus.
     */
    void setDataAndFocus(List<Block> blocks, int blockType);

    void showFirstLook(ShopItem shopItem);

    void openNewDetailScreen(String id);

    void openStarDetailScreen(TextBlock starItem);

    void openShopGalleryScreen();

    void openNewsScreen();

    /**
     * Three overloads open a catalogue list: with explicit id and name plus a category, with an
     * item alone, or with an item and a sale filter.
     */
    void openCatalogueListScreen(String id, String name, SubCatalogueItem category);

    void openCatalogueListScreen(SubCatalogueItem item);

    void openCatalogueListScreen(SubCatalogueItem item, CatalogueFilter saleFilter);

    void openFeedBackScreen();

    void openWebViewScreen(String link, String title);

    void openAllMarketsScreen();

    void requestSocialNetworkIntent(Network network);

    void requestSocialFeedIntent(InstagramFeed feed);

    void openPlayMarket();

    void showShops(List<Shop> shops);

    /**
     * indexSelected marks which city in the list is highlighted, the same pattern as the gallery
     * screen.
     */
    void showShopCities(List<TextBlock> brandBlock, int indexSelected);

    void showShopOnMap(Shop shop);

    void showShopsLoading();

    void hideShopsLoading();

    void opeRateScreen(String screenTitle);

    void openRateScreen(String screenTitle);

    void closeApplication();

    void openDressesScreen(TextBlock item);

    void openGiftScreen(SubCatalogueItem category, TextBlock data);

    void openSpecialProjectScreen(String link, String title);

    /**
     * type is passed along with the brand block; openBrands takes the same kind of string.
     */
    void openBrandInCatalogue(BrandBlock item, String type);

    void openBrands(String type);

    void showCapitalScreen(TextBlock item);

    void showContent();

    void hideContent();

    void openViewItemScreen(ShopItem item);

    void openStylist(TextBlock item);

    /**
     * The forced update dialog and the recommended upgrade dialog are two separate calls.
     */
    void showForceUpdateDialog();

    void showRecommendUpgradeDialog();
}
