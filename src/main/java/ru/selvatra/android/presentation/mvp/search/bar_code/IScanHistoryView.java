/*
 * Callbacks the scan history presenter uses to show either the stored history list or an empty
 * placeholder, and to open a loaded shop item.
 */
package ru.selvatra.android.presentation.mvp.search.bar_code;

import java.util.List;

import ru.selvatra.android.data.database.entity.ScanHistoryEntity;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public abstract interface IScanHistoryView extends BaseView
{
  public abstract void openViewShopItemScreen(ShopItem item);

  /**
   * Called instead of showScanHistory when the history update stream emits an empty list.
   */
  public abstract void showEmptyPlaceholder();

  public abstract void showScanHistory(List<ScanHistoryEntity> history);
}
