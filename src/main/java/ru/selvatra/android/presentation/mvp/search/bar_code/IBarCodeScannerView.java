/*
 * Screen callbacks the barcode scanner presenter invokes: permission handling, starting the
 * scanner, restoring the preview after a failed scan, and navigation.
 */
package ru.selvatra.android.presentation.mvp.search.bar_code;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public abstract interface IBarCodeScannerView extends BaseView
{
  public abstract void openItemViewScreen(ShopItem item);

  public abstract void back();

  /**
   * The request code passed in has to come back unchanged to the presenter's
   * onRequestPermissionsResult, or the result is ignored.
   */
  public abstract void checkCameraPermissions(int requestCode);

  public abstract void showNeedCameraPermissions();

  public abstract void initScanner();

  public abstract void openScanHistoryScreen();

  public abstract void restorePreview();
}
