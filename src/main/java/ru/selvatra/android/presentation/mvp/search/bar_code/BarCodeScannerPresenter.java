/*
 * Drives the barcode scanner screen. On the first bind it asks the view to check camera permission
 * under request code 1010. onRequestPermissionsResult stores the outcome in isPermissionsGranted,
 * and every later bind reads that flag to either start the scanner or show a permission prompt. A
 * decoded code is looked up through the search interactor with the IO-to-UI transformer and the
 * loading composition, and a hit opens the item screen. A failed lookup or a null result restores
 * the camera preview so scanning can continue.
 */
package ru.selvatra.android.presentation.mvp.search.bar_code;

import com.google.zxing.Result;

import javax.inject.Inject;

import ru.selvatra.android.domain.search.ISearchInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class BarCodeScannerPresenter extends BasePresenter<IBarCodeScannerView>
{
  /**
   * Request code used to tag the camera permission request and to recognise its result.
   */
  private static final int CAMERA_PERMISSIONS_REQ_CODE = 1010;
  private ISearchInteractor mSearchInteractor;
  /**
   * Stays false until a matching permission result arrives, so a bind that happens before then
   * shows the permission prompt instead of the scanner.
   */
  private boolean isPermissionsGranted = false;

  @Inject
  public BarCodeScannerPresenter(RxSchedulersAbs rxSchedulersAbs, ISearchInteractor searchInteractor)
  {
    super(rxSchedulersAbs);
    this.mSearchInteractor = searchInteractor;
  }

  protected void firstBindView(IBarCodeScannerView view)
  {
    super.firstBindView(view);
    checkPermission();
  }

  private void checkPermission()
  {
    viewCall(() -> ((IBarCodeScannerView)this.getView()).checkCameraPermissions(1010));
  }

  public void bindView(IBarCodeScannerView view)
  {
    super.bindView(view);
    // When no runtime check is needed, the scanner starts without looking at isPermissionsGranted.
    if (Utils.isNeedCheckPermissions())
    {
      if (this.isPermissionsGranted)
        viewCall(() -> ((IBarCodeScannerView)this.getView()).initScanner());
      else
        viewCall(() -> ((IBarCodeScannerView)this.getView()).showNeedCameraPermissions());
    }
    else
      viewCall(() -> ((IBarCodeScannerView)this.getView()).initScanner());
  }

  /**
   * A null result is treated as nothing decoded. On a lookup error the preview is restored first,
   * and then the base presenter's onError reports the error.
   */
  public void handleScanResult(Result result)
  {
    if (result != null)
      this.mCompositeDisposable.add(this.mSearchInteractor.searchByBarCode(result.getText()).compose(this.mRxSchedulersAbs.getIoToUiSingleTransformer()).compose(loadingSingleCompose()).subscribe(item -> viewCall(()-> ((IBarCodeScannerView)this.getView()).openItemViewScreen(item)), e ->
     {
       viewCall(()  -> ((IBarCodeScannerView)this.getView()).restorePreview());
       super.onError(e);
     }));
    else
      viewCall(()  -> ((IBarCodeScannerView)this.getView()).restorePreview());
  }

  public void onHistoryClick()
  {
    viewCall(() -> ((IBarCodeScannerView)this.getView()).openScanHistoryScreen());
  }

  /**
   * Results with other request codes leave the flag unchanged. A grant counts only if exactly one
   * permission, CAMERA, came back with grant result 0 (PackageManager.PERMISSION_GRANTED). Any
   * other shape, for example two permissions or a denial, sets the flag to false.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    if (requestCode == 1010)
      this.isPermissionsGranted = ((permissions.length == 1) && (permissions[0].equals("android.permission.CAMERA")) && (grantResults.length == 1) && (grantResults[0] == 0));
  }

  public boolean isCameraPermission()
  {
    return this.isPermissionsGranted;
  }
}
