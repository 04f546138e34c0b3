/*
 * Callbacks for the size picker: SelectSizePresenter calls the report confirmation and the
 * size-table hiding, while the rest cover subscribe and email prompts.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ISelectSizeView extends BaseView {
    void showRequestReportComplete();
    void openSubscribeScreen(ShopItem shopItem, ShopItemFilter.Size size);
    void hideSizeTable();

    void showInputEmailDialog();
}
