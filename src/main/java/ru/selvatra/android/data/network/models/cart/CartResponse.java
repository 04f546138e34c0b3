/*
 * Models the whole cart payload: totals, bonus figures, family card and promo data, limitations,
 * and the items grouped per seller. Gson fills it, and consumers walk getSellers(), then each
 * SellerResponse's getCartItems(), to reach CartItemResponse2 lines. Prices and discounts arrive
 * as strings and are kept as text; nothing here parses or sums them.
 */
package ru.selvatra.android.data.network.models.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CartResponse {

    /**
     * None of the String fields has a default, so each is null when its key is absent.
     */
    @SerializedName("active_family_card")
    private String activeFamilyCard;
    @SerializedName("active_promo_code")
    private String activePromoCode;
    /**
     * Bonus values are primitive ints, so a missing key gives 0, which cannot be told apart from a
     * real zero.
     */
    @SerializedName("available_bonus")
    private int availableBonus;
    @SerializedName("can_get_bonus")
    private int canGetBonus;
    @SerializedName("cart_id")
    private long cartId;
    /**
     * Unlike the lists in the cart item classes, sellers and limitations have no initializer, so a
     * missing key leaves them null; check for null before iterating.
     */
    @SerializedName("sellers")
    private List<SellerResponse> sellers;
    /**
     * decimal_total_price and total_price are separate keys, and both are stored as received text.
     */
    @SerializedName("decimal_total_price")
    private String decimalTotalPrice;
    @SerializedName("family_card_discount")
    private String familyCardDiscount;
    @SerializedName("family_card_image")
    private String familyCardImage;
    @SerializedName("family_card_name")
    private String familyCardName;
    @SerializedName("family_card_percent")
    private String familyCardPercent;
    @SerializedName("promo_discount")
    private String promoDiscount;
    @SerializedName("total_bonus")
    private int totalBonus;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("total_price_without_discount")
    private String totalPriceWithoutDiscount;
    @SerializedName("limitations")
    private List<String> limitations;

    public String getActiveFamilyCard() {
        return activeFamilyCard;
    }

    public String getActivePromoCode() {
        return activePromoCode;
    }

    public int getAvailableBonus() {
        return availableBonus;
    }

    public int getCanGetBonus() {
        return canGetBonus;
    }

    public long getCartId() {
        return cartId;
    }

    public List<SellerResponse> getSellers() {
        return sellers;
    }

    public String getDecimalTotalPrice() {
        return decimalTotalPrice;
    }

    public String getFamilyCardDiscount() {
        return familyCardDiscount;
    }

    public String getFamilyCardImage() {
        return familyCardImage;
    }

    public String getFamilyCardName() {
        return familyCardName;
    }

    public String getFamilyCardPercent() {
        return familyCardPercent;
    }

    public String getPromoDiscount() {
        return promoDiscount;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceWithoutDiscount() {
        return totalPriceWithoutDiscount;
    }

    public List<String> getLimitations() {
        return limitations;
    }

    /**
     * Non-static inner class for one seller's group: its cart lines plus its old and current price
     * texts, read only through getters.
     */
    public class SellerResponse {
        @SerializedName("cart_items")
        private List<CartItemResponse2> cartItems = new ArrayList<>();
        @SerializedName("old_price")
        private String oldPrice;
        @SerializedName("price")
        private String price;
        @SerializedName("seller")
        private String seller;

        public List<CartItemResponse2> getCartItems() {
            return cartItems;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getSeller() {
            return seller;
        }
    }

}
