/*
 * Gson model of the discount cards list reply: the DiscountCard list plus two display texts, usage
 * limitations and a bonus disclaimer. A missing cards key leaves getCards returning null, not an
 * empty list.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountCards {

    @SerializedName("cards")
    private List<DiscountCard> cards;

    @SerializedName("usage_limitations")
    String usageLimitations;

    @SerializedName("bonus_disclaimer")
    String bonusDisclaimer;

    public String getBonusDisclaimer() {
        return bonusDisclaimer;
    }

    public String getUsageLimitations() {
        return usageLimitations;
    }

    public List<DiscountCard> getCards() {
        return cards;
    }

}
