/*
 * Gson model of a user check reply holding two flags, active_user and is_new_user; a missing key
 * leaves its flag false.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class CheckUserResponse {
	@SerializedName("active_user")
	private boolean isActiveUser;

	@SerializedName("is_new_user")
	private boolean isNewUser;

	public boolean isNewUser() {
		return isNewUser;
	}

	public boolean isActiveUser() {
		return isActiveUser;
	}
}
