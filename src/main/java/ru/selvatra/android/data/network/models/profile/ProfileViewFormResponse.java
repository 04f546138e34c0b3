/*
 * Gson model of the profile screen reply: the inherited notification counters plus a cards block
 * and an orders block, each holding counts and one sample item. Gson fills the superclass fields
 * too, so one JSON object supplies all of them.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileViewFormResponse extends ProfileNotificationsResponse {

	@SerializedName("cards")
	private CardsResponse cards;

	@SerializedName("orders")
	private OrdersResponse orders;

	public OrdersResponse getOrders() {
		return orders;
	}

	public CardsResponse getCards() {
		return cards;
	}

	/**
	 * Cards block with a count, a total and a single DiscountCard from the card key.
	 */
	public static class CardsResponse {
		@SerializedName("cards_count")
		private int cardsCount;

		@SerializedName("total_count")
		private int totalCount;

		@SerializedName("card")
		private DiscountCard card;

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

	public static class OrdersResponse {
		@SerializedName("orders_count")
		private int ordersCount;

		@SerializedName("total_count")
		private int totalCount;

		/**
		 * Read from the order key as an order summary; the getter keeps the name getCard.
		 */
		@SerializedName("order")
		private OrderHistoryShortItemResponse card;

		public int getOrdersCount() {
			return ordersCount;
		}

		public int getTotalCount() {
			return totalCount;
		}

		public OrderHistoryShortItemResponse getCard() {
			return card;
		}
	}
}
