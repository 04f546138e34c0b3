/*
 * Gson model of a bound payment card that formats its masked number and expiry for display and
 * picks a card type from the first digit.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Pattern;

public class CreditCard {
	public static final String VISA_REGEXP = "^4[0-9]$";
	public static final String MASTERCARD_REGEXP = "^5[1-5][0-9]{5,}$";

	public enum CardType {
		VISA, MASTERCARD, UNKNOWN
	}

	@SerializedName("bindingId")
	private String bindingId;
	@SerializedName("maskedPan")
	private String maskedPan;
	@SerializedName("expiryDate")
	private String expriryDate;

	/**
	 * Splits the first twelve characters of maskedPan into blocks of four and puts a fixed "****"
	 * block before the third. For example, "1234567890123456" gives "1234 5678 **** 9012 ",
	 * trailing space included. A maskedPan shorter than 12 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public String getCardNumberFormatted() {
		StringBuilder builder = new StringBuilder();
		builder.append(maskedPan.substring(0, 4)).append(" ");
		builder.append(maskedPan.substring(4, 8)).append(" ");
		builder.append("**** ");
		builder.append(maskedPan.substring(8, 12)).append(" ");
		return builder.toString();
	}

	/**
	 * Expects expiryDate as year then month (YYYYMM) and reorders it to MM/YYYY; fewer than 6
	 * characters throws.
	 */
	public String getExpriryDateFormatted() {
		return expriryDate.substring(4, 6) + "/" + expriryDate.substring(0, 4);
	}

	/**
	 * The result depends only on the first character of maskedPan: "4" gives VISA, "5" gives
	 * MASTERCARD and anything else gives UNKNOWN.
	 */
	public CardType getCardType() {
		Pattern refRegExp = Pattern.compile(VISA_REGEXP);
		if (maskedPan.startsWith("4")) {
			return CardType.VISA;
		}

		refRegExp = Pattern.compile(MASTERCARD_REGEXP);
		if (maskedPan.startsWith("5")) {
			return CardType.MASTERCARD;
		}
		return CardType.UNKNOWN;
	}

	public String getBindingId() {
		return bindingId;
	}

}
