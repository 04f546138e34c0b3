/*
 * Runs a camera barcode scanner and passes each decoded result to an injected presenter, which
 * drives the screen back through the view interface. Through that interface it toggles a loading
 * overlay, requests camera permission, starts or resumes the camera, shows errors and opens the
 * item or scan-history screens. The presenter is injected in onAttach and bound in onResume. It is
 * unbound in onPause, where the camera also stops, and destroyed in onDestroy. After a permission
 * result the fragment closes itself when the presenter reports no camera permission.
 */
package ru.selvatra.android.presentation.ui.search.bar_code;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.Result;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.search.bar_code.BarCodeScannerPresenter;
import ru.selvatra.android.presentation.mvp.search.bar_code.IBarCodeScannerView;
import ru.selvatra.android.presentation.ui.base.BaseFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;

public class BarCodeScannerFragment extends BaseFragment implements ZXingScannerView.ResultHandler, IBarCodeScannerView {

    /**
     * Filled by the search component in onAttach; it is null before that, so no earlier callback
     * may use it.
     */
    @Inject
    BarCodeScannerPresenter mBarCodeScannerPresenter;

    private ZXingScannerView mScannerView;
    private ViewGroup mLoadingContainer;

    public static BarCodeScannerFragment newInstance() {
        Bundle args = new Bundle();
        final BarCodeScannerFragment fragment = new BarCodeScannerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean isShowBottomMenu() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection follows super.onAttach, and every later lifecycle method relies on the
        // presenter being set by then.
        BoscoApp.getSearchComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bar_code_scanner;
    }

    @Override
    protected int getNavIcon() {
        return R.drawable.ic_close_red;
    }

    @Override
    public void onPostViewCreated(View view, Bundle savedInstanceState) {
        // These lookups must run before the presenter calls initScanner, showLoading or
        // showErrorMessage, which use these fields without a null check.
        mScannerView = findViewById(R.id.bar_code_scanner);
        mLoadingContainer = findViewById(R.id.loading_container);
        findViewById(R.id.scanned).setOnClickListener(v -> {
            mBarCodeScannerPresenter.onHistoryClick();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unbindView in onPause, so the presenter's binding follows the fragment's
        // foreground time.
        mBarCodeScannerPresenter.bindView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBarCodeScannerPresenter.unbindView();
        // Releases the camera whenever the fragment leaves the foreground; initScanner must run
        // again to restart it.
        mScannerView.stopCamera();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBarCodeScannerPresenter.destroyView();
    }

    @Override
    public void handleResult(Result result) {
        mBarCodeScannerPresenter.handleScanResult(result);
    }

    @Override
    public void showLoading() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void openItemViewScreen(ShopItem shopItem) {
        replaceFragment(ViewShopItemRootFragment.newInstance(shopItem));
    }

    @Override
    public void restorePreview() {
        // The null check turns a call that arrives before the view lookup into a no-op instead of
        // a crash.
        if(mScannerView != null){
            mScannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void openScanHistoryScreen() {
        replaceFragment(ScanHistoryFragment.newInstance());
    }

    @Override
    public void initScanner() {
        // The handler is set before startCamera so the first decoded frame already reaches
        // handleResult. resumeCameraPreview then re-registers the same handler.
        mScannerView.setResultHandler(this);
        mScannerView.setAutoFocus(true);
        mScannerView.startCamera();
        mScannerView.resumeCameraPreview(this);
    }

    @Override
    public void checkCameraPermissions(int reqCode) {
        // The request goes through the fragment, so the answer arrives in
        // onRequestPermissionsResult below with the same reqCode.
        requestPermissions(new String[] {Manifest.permission.CAMERA}, reqCode);
    }

    @Override
    public void showNeedCameraPermissions() {

    }

    @Override
    public void back() {
        onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The presenter must record the grant result first, because isCameraPermission is read
        // right after. If it is still false, the screen closes.
        mBarCodeScannerPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!mBarCodeScannerPresenter.isCameraPermission()) {
            back();
        }
    }


    @Override
    public void showErrorMessage(String error) {
        // The default snackbar text is hidden, and a custom layout carrying the message is
        // inserted at index 0 with the padding removed.
        Snackbar snackbar = Snackbar.make(mScannerView, error, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        // Inflating with a null parent drops the layout root's own layout params, so addView below
        // applies default ones.
        View snackView = getBaseActivity().getLayoutInflater().inflate(R.layout.snackbar_camera_error, null);
        ((TextView) snackView.findViewById(R.id.snackbar_text)).setText(error);
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }
}
