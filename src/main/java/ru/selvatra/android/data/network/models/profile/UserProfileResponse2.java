/*
 * Gson model of a user profile reply with three blocks: the UserProfileResponse user data, an
 * orders block and a cards block. The orders and cards blocks each hold a total count and one
 * item.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class UserProfileResponse2 {

	@SerializedName("orders")
	private OrdersInfoResponse orders;

	@SerializedName("cards")
	private CardsInfoResponse cards;

	@SerializedName("user")
	private UserProfileResponse user;

	public CardsInfoResponse getCards() {
		return cards;
	}

	public OrdersInfoResponse getOrders() {
		return orders;
	}

	public UserProfileResponse getUser() {
		return user;
	}

	/**
	 * Declared as a non-static inner class, so code that creates it directly needs an enclosing
	 * UserProfileResponse2 instance.
	 */
	public class OrdersInfoResponse {
		@SerializedName("order")
		private OrderHistoryShortItemResponse orderHistoryItem;
		@SerializedName("total_count")
		private int totalCount;

		public OrderHistoryShortItemResponse getOrderHistoryItem() {
			return orderHistoryItem;
		}

		public int getTotalCount() {
			return totalCount;
		}
	}

	/**
	 * Also non-static, and so bound to an enclosing UserProfileResponse2 in the same way as
	 * OrdersInfoResponse.
	 */
	public class CardsInfoResponse {

		/**
		 * Holds a single DiscountCard from the card key.
		 */
		@SerializedName("card")
		private DiscountCard discountCards;
		@SerializedName("total_count")
		private int totalCount;

		public DiscountCard getDiscountCards() {
			return discountCards;
		}

		public int getTotalCount() {
			return totalCount;
		}
	}

}
