/*
 * Gson model of the user's location reply: a country id, an image URL, a name and a nested
 * SearchCity. Gson fills the fields from the JSON keys, and the class only exposes them through
 * getters.
 */
package ru.selvatra.android.data.network.models.onboard;

import com.google.gson.annotations.SerializedName;

import ru.selvatra.android.data.network.models.search.SearchCity;

public class UserLocationResponse {

	@SerializedName("country_id")
	private int countryId;

	@SerializedName("image_url")
	private String image;

	@SerializedName("name")
	private String name;

	@SerializedName("city")
	private SearchCity city;

	public int getCountryId() {
		return countryId;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public SearchCity getCity() { return city; }

}
