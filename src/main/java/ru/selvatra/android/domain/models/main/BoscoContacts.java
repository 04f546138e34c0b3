/*
 * Groups contact data: phone and email entries share the PhoneEmailData type, and shops are pickup
 * points. The lists are stored as given, and the constructor takes them in the order phones,
 * emails, shops.
 */
package ru.selvatra.android.domain.models.main;

import java.util.List;

import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;

public class BoscoContacts {

    private List<PhoneEmailData> phones;
    private List<PhoneEmailData> emails;
    private List<PickupPoint> shops;

    public BoscoContacts(List<PhoneEmailData> phones, List<PhoneEmailData> emails, List<PickupPoint> shops) {
        this.phones = phones;
        this.emails = emails;
        this.shops = shops;
    }

    public List<PhoneEmailData> getPhones() {
        return phones;
    }

    public List<PickupPoint> getShops() {
        return shops;
    }

    public List<PhoneEmailData> getEmails() {
        return emails;
    }
}
