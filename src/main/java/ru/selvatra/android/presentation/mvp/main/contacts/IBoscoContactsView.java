/*
 * Declares the contacts screen's calls: filling the phone, e-mail and shop lists, and opening the
 * write-email or call screen for a given address or number.
 */
package ru.selvatra.android.presentation.mvp.main.contacts;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.models.main.PhoneEmailData;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IBoscoContactsView extends BaseView {
    void setPhones(List<PhoneEmailData> phones);
    void setEmails(List<PhoneEmailData> emails);
    void setShops(List<PickupPoint> shop);

    void openWriteEmailScreen(String email);
    void openCallScreen(String phone);
}
