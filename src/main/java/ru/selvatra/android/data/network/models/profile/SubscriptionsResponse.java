/*
 * Gson model of the subscriptions reply: a list of ShortShopItemResponse2 items read from the
 * elements key. A missing key leaves the list null.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.selvatra.android.data.network.models.shopitem.ShortShopItemResponse2;

public class SubscriptionsResponse {
	@SerializedName("elements")
	private List<ShortShopItemResponse2> items;

	public List<ShortShopItemResponse2> getItems() {
		return items;
	}
}
