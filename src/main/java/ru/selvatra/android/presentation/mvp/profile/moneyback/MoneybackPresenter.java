/*
 * Drives a return request for one order item. It keeps a photo list that ends with an "add photo"
 * tile, stores camera permission answers in flags and acts on them at the next bindView, and reads
 * the return reason chosen on the reason screen from the profile interactor. setItemForMoneyback
 * should run before the first bind so the item can be shown and submitted. Submitting requires a
 * reason, sends the item, order id, comment and photos through the interactor, shows the returned
 * message and closes the screen.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.LogUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MoneybackPresenter extends BasePresenter<IMoneybackView> {
    /**
     * Only permission answers carrying this code are read in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSIONS_REQ_CODE = 345;
    private CartItem mCartItem;
    private String mOrderId;
    /**
     * After firstBindView, this list always ends with the add tile, and new photos are inserted
     * just before it.
     */
    private List<PhotoItem> mPhotoItems;
    /**
     * Refreshed from the interactor on every bindView; while it is null, submission is refused.
     */
    private BackReason mBackReason;

    private IProfileInteractor mProfileInteractor;

    private boolean isPermissionsGranted = false;
    /**
     * Set when the permission dialog is requested and cleared by the next bindView once the answer
     * has been acted on.
     */
    private boolean isPermissionsRequested = false;
    private boolean isNeedUpdateItems = false;

    @Inject
    public MoneybackPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        this.mProfileInteractor = profileInteractor;
        mPhotoItems = new ArrayList<>();
        isPermissionsGranted = false;
    }

    @Override
    protected void firstBindView(IMoneybackView view) {
        super.firstBindView(view);
        // The tile is added only to an empty list, so running this on a non-empty list does not
        // add a second tile.
        if (mPhotoItems.isEmpty()) mPhotoItems.add(PhotoItem.itemAdd());

        viewCall(() -> {
            getView().setPhotoItems(mPhotoItems);
        });

        // mCartItem is non-null only if setItemForMoneyback ran before this bind.
        if (mCartItem != null) {
            final List<CartItem> list = new ArrayList<>();
            list.add(mCartItem);
            viewCall(() -> {
                getView().setItemsForBack(list);
            });
        }
    }

    @Override
    public void bindView(IMoneybackView view) {
        super.bindView(view);
        // Acts on the answer recorded by onRequestPermissionsResult once a view is attached. For
        // example, a denied camera permission leaves isPermissionsGranted false, so the error is
        // shown.
        if (isPermissionsRequested) {
            if (isPermissionsGranted) {
                viewCall(() -> {
                    getView().openPickImageScreen();
                });
            } else {
                viewCall(() -> {
                    getView().showErrorMessage(R.string.error_need_camera_permissions_for_photo);
                });
            }
            // Cleared so that a later rebind does not reopen the picker or repeat the error.
            isPermissionsRequested = false;
        }

        if (isNeedUpdateItems) {
            viewCall(() -> {
                getView().setPhotoItems(mPhotoItems);
            });
            isNeedUpdateItems = false;
        }

        // Read on every bind, so returning from the reason screen, which saved the choice through
        // the interactor, updates the label.
        mBackReason = mProfileInteractor.getSelectedBackReason();
        if (mBackReason != null) {
            viewCall(() -> {
                getView().showBackReason(mBackReason.getName());
            });
        } else {
            viewCall(() -> {
                getView().hideBackReason();
            });
        }
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Resetting both flags drops any permission answer that is still pending, rather than
        // handing it to the next view.
        isPermissionsGranted = false;
        isPermissionsRequested = false;
    }

    public void onAddPhotoClick() {
        // When no runtime check is needed, the picker opens directly and the permission flags stay
        // untouched.
        if (Utils.isNeedCheckPermissions()) {
            isPermissionsRequested = true;
            viewCall(() -> {
                getView().checkCameraPermissions(CAMERA_PERMISSIONS_REQ_CODE);
            });
        } else {
            viewCall(() -> {
                getView().openPickImageScreen();
            });
        }
    }

    public void onPickImageResult(Bitmap bitmap) {
        // A null bitmap is ignored without showing an error.
        if (bitmap == null) return;
        mCompositeDisposable.add(mProfileInteractor.addPhoto(bitmap)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(photoItem -> {
                    // insert before the trailing "add photo" item
                    int pos = mPhotoItems.size();
                    // Inserting at size - 1 keeps the add tile last. For example, [photo, add]
                    // becomes [photo, new, add]. This relies on the list already holding the tile.
                    mPhotoItems.add(pos - 1, photoItem);
                    viewCall(() -> {
                        getView().setPhotoItems(mPhotoItems);
                    });
                }, e -> {
                    LogUtil.exception(e);
                    viewCall(() -> {
                        getView().showErrorMessage(R.string.error_add_photo);
                    });
                }));
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == CAMERA_PERMISSIONS_REQ_CODE) {
            // Counts as granted only when exactly one permission, CAMERA, was asked for and
            // granted; any other result, including empty arrays, counts as denied.
            isPermissionsGranted =
                    permissions.length == 1 &&
                            permissions[0].equals(Manifest.permission.CAMERA) &&
                            grantResults.length == 1 &&
                            grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    public void setItemForMoneyback(CartItem item, String orderId) {
        mCartItem = item;
        mOrderId = orderId;
    }

    public void onSelectReasonClick() {
        viewCall(() -> {
            getView().openSelectBackReasonScreen();
        });
    }

    public void onRequestMoneyBackClick(String comment) {
        // mBackReason is only as current as the last bindView, which reads it from the interactor.
        if (mBackReason == null) {
            viewCall(() -> {
                getView().showErrorMessage(R.string.error_back_reason_not_selected);
            });
            return;
        }
        // mCartItem and mOrderId come from setItemForMoneyback, and the photo list is passed with
        // its trailing add tile.
        mCompositeDisposable.add(mProfileInteractor.createOrderReturn(mCartItem, mOrderId, comment,
                mPhotoItems)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(s -> {
                            // The success value is a message string, shown through the
                            // error-message channel before the screen closes.
                            viewCall(() -> {
                                getView().showErrorMessage(s);
                            });
                            viewCall(() -> {
                                getView().goBack();
                            });
                        }
                        , e -> onError(e)));

    }
}
