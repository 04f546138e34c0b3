/*
 * Callback for a wish-list action on a row, passing the row's view holder and an
 * Integer–ShortShopItem pair.
 */
package ru.selvatra.android.presentation.ui.adapters;

import androidx.core.util.Pair;

import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;

public interface OnWishListActionClickListener {

    void onInWishListActionClick(BaseViewHolder holder, Pair<Integer, ShortShopItem> itemPair);
}
