/*
 * Contract for the cart screen: the commands a presenter sends to show cart contents, totals,
 * promo-code and family-card state, limitations, dialogs, snackbars and navigation. Most members
 * come in show/hide or enabled/disabled pairs, so the caller sets each piece of UI explicitly
 * instead of toggling it. Amounts, percents and descriptions arrive as Strings, so all formatting
 * happens on the presenter side. BaseView supplies the shared view behaviour.
 */
package ru.selvatra.android.presentation.mvp.cart;

import java.util.List;

import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICartView extends BaseView {

    void showCartIsEmpty();

    void hideCartIsEmpty();

    /**
     * Pairs with hideCartSize(); the count arrives as a plain int and the view does no counting of
     * its own.
     */
    void showCartSize(int size);

    void hideCartSize();

    void showNeedSelectedItemTitleButton();

    /**
     * Receives the final price already formatted as text; the view gets no number to recalculate
     * from.
     */
    void setCartPrice(String price);

    void setCartPriceWithoutDiscount(String price);

    void setCartPromoDiscount(String price);

    void setFamilyCardTotalBonus(String price);

    /**
     * Takes two separate text parts, so the view decides how to lay them out together.
     */
    void setFamilyCardDescription(String family, String buy);

    void setFamilyCardCanGetBonus(String canGet);

    void setFamilyCardPercent(String percent);

    void setCartFamilyCardDiscount(String price);

    void showPromoCodeInfo();

    void hidePromoCodeInfo();

    void showFamilyCardInfo();

    void hideFamilyCardInfo();

    void showFamilyCardBonuses();

    void hideFamilyCardBonuses();

    void enabledCartPromoDiscount();

    void disabledCartPromoDiscount();

    void disabledCartFamilyCardDiscount();

    void enabledCartFamilyCardDiscount();

    void hideSelectedButton();

    void showSelectedButton();

    /**
     * Also receives the chosen size so the subscribe screen can open with it preselected; size is
     * a ShopItemFilter.Size, not text.
     */
    void openSubscribeScreen(CartItem item, ShopItemFilter.Size size);

    /**
     * Items are passed grouped by seller as Cart.Seller objects rather than as a flat list of
     * CartItem.
     */
    void setCartItems(List<Cart.Seller> sellers);

    void resetApplyState();

    void hideNotificationPatchCartHelp();

    void unApplyBonuses();

    void showNotificationPatchCartHelp();

    void showChangeCountDialog(CartItem item);

    void showChangeSizeDialog(CartItem item);

    void openShopItemScreen(ShopItem item);

    void showSelectStatus();

    void showViewStatus();

    void showUnSubscribeSnack(ShortShopItem item, ShopItemFilter.Size size);

    /**
     * Unlike showUnSubscribeSnack, this one carries a sizeRequired flag, which lets the view vary
     * the snack depending on whether a size must still be picked.
     */
    void showSubscribeSnack(ShortShopItem item, ShopItemFilter.Size size, boolean sizeRequired);

    void openSubscribeDialog(ShortShopItem item, ShopItemFilter.Size size);

    void openUnSubscribeDialog(ShortShopItem item, ShopItemFilter.Size size);

    void showAuthorizeDialog();

    void openContactsScreen();

    void showFirstLook(ShopItem item);

    void updateBadge(int count);

    void showLimitations();

    void hideLimitations();

    /**
     * The view gets ready-made limitation texts; showLimitations()/hideLimitations() control
     * visibility separately.
     */
    void setLimitations(List<String> limitations);

    void showHintFamilyCardMainInfo();

    void hideHintFamilyCardMainInfo();

    void showRemovePromoCodeDialog();

    void showAddFamilyCardDialog();

    void showAppendSizeDialog(CartItem item);

    void closeDialog();

    void showAddPromoCodeDialog();

    void showFamilyCardDialog();

    void hideFamilyCardWarning();

    void showFamilyCardWarning();

    void openAuthScreen();

    void showCartInfo();

    void hideCartInfo();

    void setFamilyCardTitle(String title);

    void setPromoDiscount(String promoDiscount);

    void setFamilyCardImage(String text);
}
