/*
 * View contract for the profile menu, extending the basket view. The presenter fills the menu and
 * switches between the login block and the user info. It then routes each menu choice to a screen
 * or dialog, including discount card details and checkout for a seller.
 */
package ru.selvatra.android.presentation.mvp.profile;

import java.util.List;

import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.cart.checkout.Checkout;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IProfileMenuView extends BaseBasketView {
    void setMenuItems(List<ProfileMenuItem> items);

    /**
     * The hide and show calls for the auth container and user info come in pairs, so the presenter
     * can switch between logged-out and logged-in layouts.
     */
    void hideAuthContainer();

    void showUserInfo();

    void setUserInfo(String name, String email);

    void hideToolbar();

    void hideUserInfo();

    void showAuthContainer();

    void showAuthorizeDialog();

    void openPersonalDataScreen();

    void openSubscriptionsScreen();

    void openNotificationsScreen();

    void openAddressesScreen();

    void openOrdersHistoryScreen();

    void openLoyaltyScreen(String title, String url);

    void openRateScreen();

    void openFeedBackScreen();

    void openAboutMenuScreen();

    void openOrdersHistoryScreen(String orderId);

    void showToolbar();

    void openServiceMenuScreen();

    void openContactScreen();

    void openDeliveryScreen();

    void openWebViewScreen(String title, String url);

    void openSizeTableDialog();

    void openFamilyCardScreen();

    /**
     * Takes the card together with the title and description text to show with it.
     */
    void openDetailCardScreen(DiscountCard item, String title, String description);

    void openCardsScreen();

    void openCheckoutScreen(Checkout.Seller item);
}
