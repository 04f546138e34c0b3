/*
 * Bundles a profile summary: the three notification counts go to the ProfileNotifications parent,
 * while Orders and Cards each pair a count and a total with one item to show. The nested holders
 * are static, so they are built on their own and passed into the constructor. Every field is set
 * once and is only read through getters afterwards.
 */
package ru.selvatra.android.domain.models.profile;

import ru.selvatra.android.data.network.models.profile.DiscountCard;

public class ProfileViewForm extends ProfileNotifications {

    private Orders orders;
    private Cards cards;

    public ProfileViewForm(Orders orders,
                           Cards cards,
                           int notificationsCount,
                           int subscribesCount,
                           int notificationsTotalCount
    ) {
        // The counts go to the parent constructor in the order notifications, subscribes, total.
        super(notificationsCount, subscribesCount, notificationsTotalCount);
        this.orders = orders;
        this.cards = cards;
    }

    public Orders getOrders() {
        return orders;
    }

    public Cards getCards() {
        return cards;
    }

    /**
     * Fixed holder of an order count, a total count and one OrderHistoryItem.
     */
    public static class Orders {
        private int ordersCount;
        private int totalCount;
        private OrderHistoryItem order;

        public Orders(int ordersCount, int totalCount, OrderHistoryItem order) {
            this.ordersCount = ordersCount;
            this.totalCount = totalCount;
            this.order = order;
        }

        public int getOrdersCount() {
            return ordersCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public OrderHistoryItem getOrder() {
            return order;
        }
    }

    /**
     * Same shape as Orders, for discount cards. The first constructor argument is stored as
     * cardsCount.
     */
    public static class Cards {
        private int cardsCount;
        private int totalCount;
        private DiscountCard card;

        public Cards(int ordersCount, int totalCount, DiscountCard card) {
            this.cardsCount = ordersCount;
            this.totalCount = totalCount;
            this.card = card;
        }

        public int getCardsCount() {
            return cardsCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public DiscountCard getCard() {
            return card;
        }

    }
}
