/*
 * Gson model of the profile counters: notifications, subscriptions and a total notifications
 * count. ProfileViewFormResponse extends it, so the same three keys are also read from that reply.
 */
package ru.selvatra.android.data.network.models.profile;

import com.google.gson.annotations.SerializedName;

public class ProfileNotificationsResponse {
	@SerializedName("notifications_count")
	private int notificationsCount;

	@SerializedName("subscribes_count")
	private int subscribesCount;

	@SerializedName("notifications_total_count")
	private int notificationsTotalCount;

	public int getNotificationsCount() {
		return notificationsCount;
	}

	public int getSubscribesCount() {
		return subscribesCount;
	}

	public int getNotificationsTotalCount() {
		return notificationsTotalCount;
	}
}
