/*
 * Converts notification list items and the profile notification counters from network responses
 * into domain objects, copying each field straight across.
 */
package ru.selvatra.android.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.selvatra.android.data.network.models.profile.NotificationListItemResponse;
import ru.selvatra.android.data.network.models.profile.ProfileNotificationsResponse;
import ru.selvatra.android.domain.models.profile.NotificationListItem;
import ru.selvatra.android.domain.models.profile.ProfileNotifications;

public class NotificationListMapper {

	/**
	 * A null or empty input gives a new empty list. Otherwise the result is presized to the input
	 * and keeps the input order.
	 */
	public List<NotificationListItem> mapNotificationListItems(List<NotificationListItemResponse> networkModels) {
		if (networkModels == null || networkModels.isEmpty())
			return new ArrayList<>();
		List<NotificationListItem> domainModels = new ArrayList<>(networkModels.size());
		for (NotificationListItemResponse model : networkModels) {
			domainModels.add(mapNotificationListItem(model));
		}
		return domainModels;
	}

	private NotificationListItem mapNotificationListItem(NotificationListItemResponse networkModel) {
		return new NotificationListItem(networkModel.getId(), networkModel.getType(), networkModel.getTitle(),
				networkModel.getText(), networkModel.getImage(), networkModel.getLink(), networkModel.getActiveTo(),
				networkModel.getDate(), networkModel.isRead());
	}

	/**
	 * The response must not be null; its three counters are copied as they are.
	 */
	public ProfileNotifications mapProfileNotifications(ProfileNotificationsResponse networkModel) {
		return new ProfileNotifications(networkModel.getNotificationsCount(), networkModel.getSubscribesCount(),
				networkModel.getNotificationsTotalCount());
	}
}
