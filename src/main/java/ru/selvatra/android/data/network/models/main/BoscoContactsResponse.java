/*
 * Gson target for contact data: phone and email lists, both of PhoneEmailResponse, and a list of
 * shops as PickupPointData, the same type used for a delivery option's pickup shop.
 */
package ru.selvatra.android.data.network.models.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.cart.PickupPointData;

public class BoscoContactsResponse {

    @SerializedName("phones")
    private List<PhoneEmailResponse> phones;

    @SerializedName("emails")
    private List<PhoneEmailResponse> emails;

    @SerializedName("shops")
    private List<PickupPointData> shops;

    public List<PhoneEmailResponse> getPhones() {
        return phones;
    }

    public List<PhoneEmailResponse> getEmails() {
        return emails;
    }

    public List<PickupPointData> getShops() {
        return shops;
    }
}
