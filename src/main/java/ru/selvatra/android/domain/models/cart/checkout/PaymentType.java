/*
 * Holds one payment option as Gson fills it from JSON, with each field bound to its key by
 * @SerializedName and exposed read-only through getters.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import com.google.gson.annotations.SerializedName;

public class PaymentType {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("show_bonus_alert")
    private boolean showBonusAlert;

    @SerializedName("fitting_is_available")
    private boolean isFittingAvailable;

    /**
     * The JSON key logo_url lands in imageUrl, so getImageUrl returns that logo address.
     */
    @SerializedName("logo_url")
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowBonusAlert() {
        return showBonusAlert;
    }

    public boolean isFittingAvailable() {
        return isFittingAvailable;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
