/*
 * Gson model of a registration confirmation reply with a success flag, a message and a password
 * string, each exposed by a getter. Missing keys stay false or null.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class ConfirmRegistrationResponse {
	@SerializedName("success")
	private boolean isSuccess;

	@SerializedName("password")
	private String password;

	@SerializedName("message")
	private String message;

	public boolean isSuccess() {
		return isSuccess;
	}

	public String getMessage() {
		return message;
	}

	public String getPassword() {
		return password;
	}

}
