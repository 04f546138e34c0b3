/*
 * Declares the navigation targets that DeepLinkBasePresenter may open from a deep link, a
 * notification link or a size-table choice. Several targets have an "AfterAuth" variant, which the
 * presenter picks when the user is not authorised. There are also overloads that take a category
 * id string, a loaded model or nothing.
 */
package ru.selvatra.android.presentation.mvp.base;

import ru.selvatra.android.domain.models.DeeplinkInfo;
import ru.selvatra.android.domain.models.catalogue.CatalogueList;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.StarItem;
import ru.selvatra.android.domain.models.main.TextBlock;

public interface IDeepLinkView extends BaseView {

    void showWishListAfterAuth();

    void showWishList();

    void showOrdersHistoryAfterAuth();

    void showOrdersHistory();

    void showMain();

    void showMain(String categoryName);

    /**
     * DeepLinkBasePresenter passes only the fixed value 36 here, for MAIN_STARS links.
     */
    void showMain(String categoryName, int currentPosition);

    void showStaticPage(int staticPageType);

    void showCatalogue(String categoryName);

    void showCatalogueBoscoCafe(String categoryName);

    void showNoveltiesCatalogue(String categoryName);

    void showDiscountsCatalogue(String categoryName);

    void showGiftsCatalogue(String categoryName);

    /**
     * Receives the digit run that the presenter parses from a shop-item page URL.
     */
    void showShopItemByCode(long id);

    void showCollections(TextBlock item);

    void showCart();

    void openRateScreen(String rateCode);

    void showBrands(String categoryName);

    void showCatalogue(CatalogueList catalogueTreeQuery);

    void openCapitalDetailsScreen(CapitalDetail capital);

    void openStarDetailsScreen(StarItem starItem);

    void openWebViewScreen(String title, String url);

    void showSpecialProject(DeeplinkInfo item);

    void showOrdersHistoryAfterAuth(String orderNumber);

    void showOrdersHistory(String orderNumber);

    void showCatalogue();
}
