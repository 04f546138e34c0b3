/*
 * Callbacks a profile screen uses to reach the host: login, subscribing to an item in a chosen
 * size, and the catalogue, plus the web page opener it inherits.
 */
package ru.selvatra.android.presentation.mvp.profile;

import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;

public interface IProfileListener extends IProfileMenuListener {
    void openAuthScreen();
    void openSubscribeScreen(ShortShopItem mItem, ShopItemFilter.Size mSelectedSize);
    void openCatalogue();
}
