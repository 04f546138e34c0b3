/*
 * Gson model of a checkout result split by seller. Each Seller carries its own order ids, items,
 * buyer, delivery, payment, totals and status, mapped from snake_case JSON keys. Prices and dates
 * stay as the strings the server sends. Only Seller's order id and item list have setters, so
 * those are the only parts that can change after parsing.
 */
package ru.selvatra.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.cart.CartItemResponse;

public class CheckoutResponse {

    /**
     * Stays null when the sellers key is missing from the JSON.
     */
    @SerializedName("sellers")
    private List<Seller> sellers;

    public List<Seller> getSellers() {
        return sellers;
    }

    /**
     * One order per seller. The class is static so Gson can create it without an outer
     * CheckoutResponse.
     */
    public static class Seller {

        @SerializedName("seller")
        private String seller;

        @SerializedName("order_id")
        private String orderId;

        @SerializedName("alpha_bank_order_id")
        private String alphaBankOrderId;

        /**
         * Missing boolean keys parse as false, so an absent can_return, can_cancel or
         * quiz_available reads as false.
         */
        @SerializedName("can_return")
        private boolean canReturn;

        @SerializedName("can_cancel")
        private boolean canCancel;

        @SerializedName("quiz_available")
        private boolean quizAvailable;

        /**
         * The explicit null matches what Gson leaves for a missing key. setItems lets callers swap
         * the list after parsing.
         */
        @SerializedName("items")
        private List<CartItemResponse> items = null;

        @SerializedName("user_info")
        private UserInfo userInfo;

        @SerializedName("delivery_info")
        private DeliveryInfo deliveryInfo;

        @SerializedName("pay_system_info")
        private PaySystemInfo paySystemInfo;

        @SerializedName("order_info")
        private OrderInfo orderInfo;

        @SerializedName("status_info")
        private StatusInfo statusInfo;

        public String getSeller() {
            return seller;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getAlphaBankOrderId() {
            return alphaBankOrderId;
        }

        /**
         * Lets code overwrite the parsed order id, for example after a later server reply.
         */
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public List<CartItemResponse> getItems() {
            return items;
        }

        public void setItems(List<CartItemResponse> items) {
            this.items = items;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        public DeliveryInfo getDeliveryInfo() {
            return deliveryInfo;
        }

        public PaySystemInfo getPaySystemInfo() {
            return paySystemInfo;
        }

        public OrderInfo getOrderInfo() {
            return orderInfo;
        }

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public boolean isCanReturn() {
            return canReturn;
        }

        public boolean isCanCancel() {
            return canCancel;
        }

        public boolean isQuizAvailable() {
            return quizAvailable;
        }

    }

    /**
     * Buyer contact details, each kept as the raw string received.
     */
    public static class UserInfo {

        @SerializedName("full_name")
        private String fullName;

        @SerializedName("phone")
        private String phone;

        @SerializedName("email")
        private String email;

        public String getFullName() {
            return fullName;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

    }

    /**
     * Delivery details for the order. Price, date and time are unparsed strings, so callers format
     * or parse them.
     */
    public static class DeliveryInfo {

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private String price;

        @SerializedName("address")
        private String address;

        @SerializedName("delivery_type")
        private String deliveryType;

        @SerializedName("delivery_type_id")
        private String deliveryTypeId;

        @SerializedName("delivery_date")
        private String deliveryDate;

        @SerializedName("delivery_time")
        private String deliveryTime;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public String getDeliveryTypeId() {
            // Unlike the other getters, this one returns "" instead of null when delivery_type_id
            // is missing, so callers can call equals on the result without a null check.
            return deliveryTypeId == null ? "" : deliveryTypeId;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

    }

    /**
     * Only the payment system's name is mapped.
     */
    public static class PaySystemInfo {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

    }

    /**
     * Totals and payment options for the order. Several keys differ from field names: item_count
     * fills count, order_price fills totalPrice and old_order_price fills oldTotalPrice. Money
     * fields are strings, and the two pay flags read as false when missing.
     */
    public static class OrderInfo {

        @SerializedName("can_pay")
        private boolean canPay;

        @SerializedName("link_pay")
        private String  linkPay;

        @SerializedName("item_count")
        private int     count;

        @SerializedName("order_price")
        private String  totalPrice;

        @SerializedName("decimal_full_price")
        private String  decimalFullPrice;

        @SerializedName("full_price")
        private String  fullPrice;

        /**
         * The android_pay key fills googlePay, and apple_pay is kept in its own field.
         */
        @SerializedName("android_pay")
        private boolean googlePay;

        @SerializedName("apple_pay")
        private boolean applePay;

        @SerializedName("bonus")
        private String bonus;

        @SerializedName("old_order_price")
        private String oldTotalPrice;

        @SerializedName("card_discount")
        private String cardDiscount;

        @SerializedName("promo_discount")
        private String promoDiscount;

        @SerializedName("created_at")
        private String createdAt;

        public int getCount() {
            return count;
        }

        public String getPrice() {
            return totalPrice;
        }

        public String getOldPrice() {
            return oldTotalPrice;
        }

        public String getPromoDiscount() {
            return promoDiscount;
        }

        public String getCardDiscount() {
            return cardDiscount;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public boolean isCanPay() {
            return canPay;
        }

        public String getLinkPay() {
            return linkPay;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * Combines both pay flags. For example, android_pay false with apple_pay true returns
         * true, and it returns false only when both are false or missing.
         */
        public boolean isGooglePay() {
            return googlePay || applePay;
        }

        public String getDecimalFullPrice() {
            return decimalFullPrice;
        }

        public String getBonus() {
            return bonus;
        }

    }

    /**
     * Order status as an id and name pair, both kept as strings.
     */
    public static class StatusInfo {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

    }

}
