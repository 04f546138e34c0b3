/*
 * Gson model of one order in short form: id, price, creation date, time and bonus, all kept as
 * strings, plus a nested StatusInfo and a quiz availability flag. Values are returned as received,
 * with no parsing of price or dates, so callers must format them. Absent keys read back as null or
 * false.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

import ru.selvatra.android.domain.models.cart.checkout.StatusInfo;

public class OrderHistoryShortItemResponse {
	@SerializedName("id")
	private String id;
	@SerializedName("price")
	private String price;
	@SerializedName("created_at")
	private String createdAt;
	@SerializedName("time")
	private String time;
	@SerializedName("bonus")
	private String bonus;
	@SerializedName("status_info")
	private StatusInfo statusInfo;
	@SerializedName("quiz_available")
	private boolean quizAvailable;

	public String getId() {
		return id;
	}

	public String getPrice() {
		return price;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getTime() {
		return time;
	}

	public String getBonus() {
		return bonus;
	}

	public StatusInfo getStatusInfo() {
		return statusInfo;
	}

	public boolean isQuizAvailable() {
		return quizAvailable;
	}
}
