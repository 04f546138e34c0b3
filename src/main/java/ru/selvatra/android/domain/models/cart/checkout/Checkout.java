/*
 * Models the result of a checkout as a list of per-seller orders. Each Seller carries its order
 * id, cart items, buyer, delivery, payment, order totals and status, plus flags for return, cancel
 * and quiz availability. Checkout writes its sellers as a typed list, which its Parcel constructor
 * rebuilds with Seller.CREATOR. Each Seller in turn writes its nested objects in a fixed order
 * that its own Parcel constructor reads back. Once built, both types are read only through
 * getters.
 */
package ru.selvatra.android.domain.models.cart.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.cart.DeliveryInfo;

public class Checkout implements Parcelable {

    /**
     * The list passed to the constructor is kept as the same reference, and getSellers hands out
     * that same list.
     */
    private List<Seller> sellers;

    public Checkout(List<Seller> sellers) {
        this.sellers = sellers;
    }

    public List<Seller> getSellers() {
        return sellers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(sellers);
    }

    protected Checkout(Parcel in) {
        // createTypedArrayList builds a new ArrayList through Seller.CREATOR, or returns null if a
        // null list was written.
        this.sellers = in.createTypedArrayList(Seller.CREATOR);
    }

    public static final Parcelable.Creator<Checkout> CREATOR = new Parcelable.Creator<Checkout>() {
        @Override
        public Checkout createFromParcel(Parcel in) {
            return new Checkout(in);
        }

        @Override
        public Checkout[] newArray(int size) {
            return new Checkout[size];
        }
    };

    /**
     * One seller's share of the checkout. The constructor takes every field at once, and there are
     * no setters.
     */
    public static class Seller implements Parcelable {

        private String seller;
        private String orderId;
        private List<CartItem> items;
        private UserInfo userInfo;
        private DeliveryInfo deliveryInfo;
        private PaySystemInfo paySystemInfo;
        private OrderInfo orderInfo;
        private StatusInfo statusInfo;
        private boolean canReturn;
        private boolean canCancel;
        private boolean quizAvailable;
        private String alphaBankOrderId;


        public Seller(String seller, String orderId, List<CartItem> items, UserInfo userInfo, DeliveryInfo deliveryInfo, PaySystemInfo paySystemInfo, OrderInfo orderInfo, StatusInfo statusInfo, boolean canReturn, boolean canCancel, boolean isQuizAvailable, String alphaBankOrderId) {
            this.seller = seller;
            this.orderId = orderId;
            this.items = items;
            this.userInfo = userInfo;
            this.deliveryInfo = deliveryInfo;
            this.paySystemInfo = paySystemInfo;
            this.orderInfo = orderInfo;
            this.statusInfo = statusInfo;
            this.canReturn = canReturn;
            this.canCancel = canCancel;
            this.quizAvailable = isQuizAvailable;
            this.alphaBankOrderId = alphaBankOrderId;
        }

        public String getSeller() {
            return seller;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<CartItem> getItems() {
            return items;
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

        public String getAlphaBankOrderId() {
            return alphaBankOrderId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here is the wire format: two strings, the item list, five nested Parcelables,
         * three boolean bytes, then alphaBankOrderId. The Parcel constructor must mirror it field
         * by field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.seller);
            dest.writeString(this.orderId);
            dest.writeTypedList(this.items);
            // writeParcelable records the object's class name before its contents, which is why
            // the reader passes a class loader to find the matching CREATOR. A null field is
            // written as a null marker and read back as null.
            dest.writeParcelable(this.userInfo, flags);
            dest.writeParcelable(this.deliveryInfo, flags);
            dest.writeParcelable(this.paySystemInfo, flags);
            dest.writeParcelable(this.orderInfo, flags);
            dest.writeParcelable(this.statusInfo, flags);
            // Booleans are stored as single bytes, 1 for true and 0 for false; the reader maps any
            // non-zero byte to true.
            dest.writeByte(this.canReturn ? (byte) 1 : (byte) 0);
            dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
            dest.writeByte(this.quizAvailable ? (byte) 1 : (byte) 0);
            dest.writeString(this.alphaBankOrderId);
        }

        protected Seller(Parcel in) {
            this.seller = in.readString();
            this.orderId = in.readString();
            this.items = in.createTypedArrayList(CartItem.CREATOR);
            this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
            this.deliveryInfo = in.readParcelable(DeliveryInfo.class.getClassLoader());
            this.paySystemInfo = in.readParcelable(PaySystemInfo.class.getClassLoader());
            this.orderInfo = in.readParcelable(OrderInfo.class.getClassLoader());
            this.statusInfo = in.readParcelable(StatusInfo.class.getClassLoader());
            this.canReturn = in.readByte() != 0;
            this.canCancel = in.readByte() != 0;
            this.quizAvailable = in.readByte() != 0;
            this.alphaBankOrderId = in.readString();
        }

        public static final Parcelable.Creator<Seller> CREATOR = new Parcelable.Creator<Seller>() {
            @Override
            public Seller createFromParcel(Parcel source) {
                return new Seller(source);
            }

            @Override
            public Seller[] newArray(int size) {
                return new Seller[size];
            }
        };
    }
}
