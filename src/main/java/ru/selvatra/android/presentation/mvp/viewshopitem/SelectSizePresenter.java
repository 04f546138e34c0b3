/*
 * Backs the size picker: it sends a report on admission for an item and size, either straight away
 * or after the user types an email, and hides the size table for some categories.
 * onReportOnAdmissionClick remembers the item id and size, and onEnterEmail reuses them, so it
 * must come after a click. Both requests run through the IO-to-UI schedulers and the base loading
 * transformer, are kept in the shared disposable set, mark the size as no longer subscribable on
 * success, and send errors to onError.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import android.text.TextUtils;
import android.util.Patterns;

import ru.selvatra.android.R;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SelectSizePresenter extends BasePresenter<ISelectSizeView> {

    private IShopItemDetailInteractor mShopItemDetailInteractor;

    /**
     * Item and size from the last onReportOnAdmissionClick; they stay null until that call, and
     * onEnterEmail reads them.
     */
    private String              mItemId;
    private ShopItemFilter.Size mSize;

    public SelectSizePresenter(RxSchedulersAbs rxSchedulersAbs, IShopItemDetailInteractor shopItemDetailInteractor) {
        super(rxSchedulersAbs);
        mShopItemDetailInteractor = shopItemDetailInteractor;
    }

    public void onReportOnAdmissionClick(String itemId, ShopItemFilter.Size size) {
        // A null size ends the call before anything is stored, so the email step keeps any earlier
        // item and size.
        if (size == null) { return; }
        mItemId = itemId;
        mSize = size;
        mCompositeDisposable.add(mShopItemDetailInteractor.reportOnAdmission(itemId, size)
                                                          .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                                                          .compose(loadingCompletableCompose())
                                                          .subscribe(() -> {
                                                              // Mutates the shared Size object, so every holder of
                                                              // the same instance sees it as no longer
                                                              // subscribable.
                                                              size.setCanSubscribe(false);
                                                              viewCall(() -> getView().showRequestReportComplete());
                                                          },
                                                                     e -> this.onError(e)));
    }

    public void setParentCategory(int parentCategory) {
        // categories 0 and 4 have no size table
        if (parentCategory == 0 || parentCategory == 4) {
            viewCall(() -> getView().hideSizeTable());
        }
    }

    public void onEnterEmail(String email) {
        // An empty string, or one that does not match the platform email pattern, shows an error
        // and sends nothing.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email)
                                                               .matches()) {
            viewCall(() -> getView().showErrorMessage(R.string.error_incorrect_email));
            return;
        }
        mCompositeDisposable.add(mShopItemDetailInteractor.reportOnAdmission(mItemId, mSize, email)
                                                          .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                                                          .compose(loadingCompletableCompose())
                                                          .subscribe(() -> {
                                                              mSize.setCanSubscribe(false);
                                                              viewCall(() -> getView().showRequestReportComplete());
                                                          },
                                                                     e -> this.onError(e)));
    }
}
