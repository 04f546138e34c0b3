/*
 * Display contract for the delivery address search: the list of found addresses and the button
 * that clears the search text.
 */
package ru.selvatra.android.presentation.mvp.global;

import java.util.List;

import ru.selvatra.android.domain.models.AddressDomain;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IAddDeliveryAddressView extends BaseView {
    void setAddresses(List<AddressDomain> addresses);

    void showRemoveSearchButton();

    void hideRemoveSearchButton();
}
