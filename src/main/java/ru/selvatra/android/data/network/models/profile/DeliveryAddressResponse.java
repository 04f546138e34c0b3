/*
 * Gson model of one saved delivery address, with flat string fields running from the location
 * (country, region and city names and a location id) down to metro, street, house, housing,
 * apartment and zip. Every field is a String, including id and zip, so numeric values arrive as
 * text and an absent key reads back as null. The class only exposes getters and does no formatting
 * or validation.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class DeliveryAddressResponse {
	@SerializedName("id")
	private String id;
	@SerializedName("location_id")
	private String locationId;
	@SerializedName("country_name")
	private String countryName;
	@SerializedName("region_name")
	private String regionName;
	@SerializedName("city_name")
	private String cityName;
	@SerializedName("metro")
	private String metro;
	@SerializedName("street")
	private String street;
	@SerializedName("house")
	private String house;
	@SerializedName("housing")
	private String housing;
	@SerializedName("apartment")
	private String apartment;
	@SerializedName("zip")
	private String zip;

	public String getId() {
		return id;
	}

	public String getMetro() {
		return metro;
	}

	public String getStreet() {
		return street;
	}

	public String getHouse() {
		return house;
	}

	public String getHousing() {
		return housing;
	}

	public String getApartment() {
		return apartment;
	}

	public String getZip() {
		return zip;
	}

	public String getLocationId() {
		return locationId;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getRegionName() {
		return regionName;
	}

	public String getCityName() {
		return cityName;
	}
}
