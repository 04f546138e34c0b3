/*
 * View contract for the return-request screen driven by MoneybackPresenter. It shows the photo
 * list, the returned items and the chosen reason, and it asks for camera permission and opens the
 * image picker or the reason chooser.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import java.util.List;

import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.profile.PhotoItem;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IMoneybackView extends BaseView {

    void setPhotoItems(List<PhotoItem> photos);

    void openPickImageScreen();

    /**
     * The request code comes back to MoneybackPresenter.onRequestPermissionsResult, which only
     * handles matching codes.
     */
    void checkCameraPermissions(int requestCodePermissions);

    void setItemsForBack(List<CartItem> items);

    void openSelectBackReasonScreen();

    void showBackReason(String reason);

    void hideBackReason();

    void goBack();
}
