/*
 * Gson model of a return creation reply that carries only a message string.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class CreateReturnResponse {
	@SerializedName("message")
	private String message;

	public String getMessage() {
		return message;
	}
}
