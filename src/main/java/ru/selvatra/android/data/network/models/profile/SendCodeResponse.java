/*
 * Gson model of a code sending reply: a seconds count and a success string.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class SendCodeResponse {
	public static final String OK = "ok";

	@SerializedName("seconds")
	private int seconds;

	@SerializedName("success")
	private String success;

	/**
	 * True only when success equals "ok" exactly; null, other text or a different case gives
	 * false.
	 */
	public boolean isSuccess() {
		return success != null && success.equals(OK);
	}

	public int getSeconds() {
		return seconds;
	}
}
