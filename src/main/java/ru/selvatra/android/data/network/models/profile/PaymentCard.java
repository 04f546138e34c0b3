/*
 * Gson model of a payment card number and a date string.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class PaymentCard {
	@SerializedName("number")
	private String number;
	/**
	 * Read from the date_activate key.
	 */
	@SerializedName("date_activate")
	private String deactivateDate;

	public String getNumber() {
		return number;
	}

	public String getDeactivateDate() {
		return deactivateDate;
	}
}
