/*
 * Wraps a UserProfile together with summary holders for orders and discount cards, and forwards
 * each identity, token and personal-data getter and setter to the wrapped user. Only the
 * four-argument constructor takes real card and order data; the others start both as empty
 * holders. Parcelling writes just the user, and reading rebuilds cards and orders empty, so a
 * Parcel round trip keeps the user and loses the summaries.
 */
package ru.selvatra.android.domain.models.profile;

import android.os.Parcel;
import android.os.Parcelable;

import ru.selvatra.android.data.network.models.profile.DiscountCard;

public class UserProfile2 implements Parcelable {

    private OrdersInfo orders;
    private CardsInfo cards;
    private UserProfile user;

    public UserProfile2() {
        this(new CardsInfo(), new OrdersInfo(), new UserProfile());
    }

    public UserProfile2(UserProfile user) {
        this(new CardsInfo(), new OrdersInfo(), user);
    }

    /**
     * Takes only the user reference from the other profile, so cards and orders start empty. Both
     * objects then share one UserProfile, and a setter called on either one is seen by the other.
     */
    public UserProfile2(UserProfile2 userProfile) {
        this(userProfile.getUser());
    }

    /**
     * Arguments come in the order cards, orders, user. A null user makes every forwarding accessor
     * below throw NullPointerException.
     */
    public UserProfile2(CardsInfo cards, OrdersInfo ordersInfo, UserProfile user) {
        this.cards = cards;
        this.orders = ordersInfo;
        this.user = user;
    }

    public CardsInfo getCards() {
        return cards;
    }

    public OrdersInfo getOrders() {
        return orders;
    }

    public UserProfile getUser() {
        return user;
    }

    public String getId() {
        return user.getId();
    }

    public void setId(String id) {
        user.setId(id);
    }

    public String getAccessToken() {
        return user.getAccessToken();
    }

    public void setAccessToken(String accessToken) {
        user.setAccessToken(accessToken);
    }

    public String getRefreshToken() {
        return user.getRefreshToken();
    }

    public void setRefreshToken(String refreshToken) {
        user.setRefreshToken(refreshToken);
    }

    public String getName() {
        return user.getName();
    }

    public void setName(String name) {
        user.setName(name);
    }

    public String getSurname() {
        return user.getSurname();
    }

    public void setSurname(String surname) {
        user.setSurname(surname);
    }

    public String getPatronymic() {
        return user.getPatronymic();
    }

    public void setPatronymic(String patronymic) {
        user.setPatronymic(patronymic);
    }

    public Sex getSex() {
        return user.getSex();
    }

    public void setSex(Sex sex) {
        user.setSex(sex);
    }

    public String getBirthDate() {
        return user.getBirthDate();
    }

    public void setBirthDate(String birthDate) {
        user.setBirthDate(birthDate);
    }

    public String getPhone() {
        return user.getPhone();
    }

    public void setPhone(String phone) {
        user.setPhone(phone);
    }

    public String getEmail() {
        return user.getEmail();
    }

    public void setEmail(String email) {
        user.setEmail(email);
    }

    /**
     * Emptiness is decided by the user alone; cards and orders are not checked.
     */
    public boolean isEmpty() {
        return user.isEmpty();
    }

    public String getCode() {
        return user.getCode();
    }

    public void setCode(String code) {
        user.setCode(code);
    }

    /**
     * Holds one order history entry and a total count. The no-argument form leaves the entry null
     * and the count zero, which isEmpty reports as empty.
     */
    public static class OrdersInfo {
        private OrderHistoryItem orderHistoryItem;
        private int totalCount;

        public OrdersInfo() {
        }

        public OrdersInfo(OrderHistoryItem orderHistoryItem, int totalCount) {
            this.orderHistoryItem = orderHistoryItem;
            this.totalCount = totalCount;
        }

        /**
         * Only the entry is checked. An entry of null with a totalCount of 5 still reports empty.
         */
        public boolean isEmpty() {
            return orderHistoryItem == null;
        }

        public OrderHistoryItem getOrderHistoryItem() {
            return orderHistoryItem;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    /**
     * Same shape as OrdersInfo for a single DiscountCard. isEmpty checks only whether the card is
     * null.
     */
    public static class CardsInfo {
        private DiscountCard discountCards;
        private int totalCount;

        public CardsInfo() {
        }

        public CardsInfo(DiscountCard discountCards, int totalCount) {
            this.discountCards = discountCards;
            this.totalCount = totalCount;
        }

        public boolean isEmpty() {
            return discountCards == null;
        }

        public DiscountCard getDiscountCards() {
            return discountCards;
        }

        public int getTotalCount() {
            return totalCount;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the user is written, so the Parcel constructor below must read exactly one
        // Parcelable. The flags are passed on to UserProfile's own writer.
        dest.writeParcelable(this.user, flags);
    }

    protected UserProfile2(Parcel in) {
        // Cards and orders are not in the Parcel, so they are reset to empty holders and their
        // getters still return non-null values.
        this.cards = new CardsInfo();
        this.orders = new OrdersInfo();
        this.user = in.readParcelable(UserProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserProfile2> CREATOR = new Parcelable.Creator<UserProfile2>() {
        public UserProfile2 createFromParcel(Parcel source) {
            return new UserProfile2(source);
        }

        public UserProfile2[] newArray(int size) {
            return new UserProfile2[size];
        }
    };
}
