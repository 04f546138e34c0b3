/*
 * Builds and posts local and push notifications. Every public entry point ends in one private
 * path: a NotifyData with id, title, text, channel and a PendingIntent from PendingIntentFactory
 * goes to createNotification and then to the NotificationManager. Push messages go to the Mindbox
 * SDK first and reach the app's own handling only if Mindbox does not take them. The push data map
 * is also passed on as intent extras, so its keys are shared with the screen the tap opens.
 */
package ru.selvatra.android.presentation.utils.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import cloud.mindbox.mobile_sdk.Mindbox
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import ru.selvatra.android.R
import ru.selvatra.android.data.database.entity.GeofenceEntity
import ru.selvatra.android.domain.models.NotifyData
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint
import ru.selvatra.android.presentation.ui.splash.SplashActivity
import ru.selvatra.android.presentation.utils.Utils

/**
 * Отображает локальные и пуш уведомления
 */
class NotificationsUtil @Inject constructor(private val context: Context) {
    /**
     * Resolved once, when the class is constructed; every notification is posted through this
     * manager.
     */
    private val mNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Отобразить локальное уведомление
     */
    fun showNotification(title: String?, message: String?) {
        // Uses the builder's default id, and its tap intent carries link = "to_cart".
        showNotification(
            NotifyData.Builder.newBuilder()
                .title(title)
                .text(message)
                .pendingIntent(PendingIntentFactory.getForCart(context))
                .build()
        )
    }

    /**
     * Отобразить локальное уведомление
     */
    fun showGeofenceNotification(entity: GeofenceEntity, point: PickupPoint?) {
        // 100 — id уведомления о геозоне
        showNotification(
            NotifyData.Builder.newBuilder(100)
                .text(entity.text)
                .title(entity.title)
                .pendingIntent(PendingIntentFactory.getForGeofence(context, point))
                .channelId("geofence_channel")
                .build()
        )
    }

    /**
     * Отобразить пуш уведомление
     */
    fun showDefaultNotification(remoteMessage: RemoteMessage) {
        // Sets the from_push entry in the message's data map before Mindbox or the default
        // handling reads it.
        remoteMessage.data[FROM_PUSH_EXTRA] = "True"

        // When the Mindbox SDK reports that it handled the message, the app shows nothing itself.
        if (handleMindBox(remoteMessage)) {
            return
        }
        Log.d(TAG, "handleNotMindbox")
        handleDefault(remoteMessage)
    }

    private fun handleMindBox(remoteMessage: RemoteMessage): Boolean {
        return Mindbox.handleRemoteMessage(
            context,
            remoteMessage,
            context.getString(R.string.channel_id),
            "Рекламные рассылки",
            R.drawable.ic_notification,
            SplashActivity::class.java,
            "Рекламные рассылки"
        )
    }

    /**
     * Checks run in a fixed order. A message with both a notification block and data is merged
     * into one map; data alone is used as it is; a notification block alone is shown with an empty
     * extras map. If neither is present, nothing is shown. All three cases use id 99, so a newer
     * push replaces the one still shown with that id.
     */
    private fun handleDefault(remoteMessage: RemoteMessage): Boolean {
        Log.d(TAG, "handleDefault")
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        if (notification != null && !data.isEmpty()) {
            showNotificationFromData(notification, data)

            return true
        } else if (!data.isEmpty()) {
            showNotificationFromData(data)

            return true
        } else if (notification != null) {
            showNotification(
                NotifyData.Builder.newBuilder(99)
                    .pendingIntent(PendingIntentFactory.getDefault(context, data))
                    .text(notification.body)
                    .title(notification.title)
                    .channelId(context.getString(R.string.channel_id))
                    .build()
            )
            return true
        }
        return false
    }

    /**
     * Добавляет заголовок и текст из RemoteMessage.Notification в data
     * и вызывает showNotificationFromData(data: Map<String, String>)
     */
    private fun showNotificationFromData(
        notification: RemoteMessage.Notification,
        data: MutableMap<String, String>
    ) {
        // The notification's title and body overwrite any title or body keys already in data.
        // Example: data {link=x} and a notification with title A and body B becomes {link=x,
        // title=A, body=B}, and all of these travel as extras to the opened screen.
        data[KEY_TITLE] = Utils.nullToEmptyString(notification.title)
        data[KEY_BODY] = Utils.nullToEmptyString(notification.body)

        showNotificationFromData(data)
    }

    /**
     * Формирует NotifyData из RemoteMessage.Data
     * и вызывает showNotification()
     */
    private fun showNotificationFromData(data: Map<String, String?>) {
        // Text and title are read from the "body" and "title" keys. Every entry in data, not just
        // these two, is copied into the tap intent.
        showNotification(
            NotifyData.Builder.newBuilder(99)
                .pendingIntent(PendingIntentFactory.getDefault(context, data))
                .text(data[KEY_BODY])
                .title(data[KEY_TITLE])
                .channelId(context.getString(R.string.channel_id))
                .build()
        )
    }

    /**
     * Отображает уведомление
     */
    private fun showNotification(notifyData: NotifyData) {
        if (mNotificationManager == null) return

        // Posting with an id that is already on screen replaces that notification instead of
        // adding a new one.
        mNotificationManager.notify(notifyData.id, createNotification(notifyData))
    }

    private fun createNotification(notifyData: NotifyData): Notification {
        // The channel comes from NotifyData, so the channel must already exist on the device.
        // BigTextStyle shows the full text when the notification is expanded, and auto-cancel
        // removes the notification once it is tapped.
        return NotificationCompat.Builder(context, notifyData.channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.splash_bg))
            .setContentTitle(notifyData.title)
            .setContentText(notifyData.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notifyData.text))
            .setAutoCancel(true)
            .setContentIntent(notifyData.pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .build()
    }

    private fun showNotificationFromParams(data: Map<String, String?>) {
        createNotification(
            createFromPendingIntentAndData(PendingIntentFactory.getDefault(context), data)
        )
    }

    /**
     * Создает данные уведомления
     *
     * @param defaultIntent PendingIntent для открытия из уведомления
     * @return данные уведомления
     */
    private fun createFromPendingIntentAndData(
        defaultIntent: PendingIntent,
        data: Map<String, String?>
    ): NotifyData {
        // Reads the text from the "message" key, unlike the push path, which reads it from "body".
        return NotifyData.Builder.newBuilder()
            .text(data[KEY_MESSAGE])
            .title(data[KEY_TITLE])
            .pendingIntent(defaultIntent)
            .channelId(context.getString(R.string.channel_id))
            .build()
    }

    companion object {

        private val TAG = NotificationsUtil::class.simpleName

        /**
         * Key names shared with PendingIntentFactory and with the extras of the intent opened by a
         * tap.
         */
        const val KEY_TYPE = "type"
        const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        const val KEY_BODY = "body"
        private const val KEY_ADDITIONAL_INFO = "additionalInfo"
        const val KEY_ACTIV_TO = "active_to"
        const val KEY_LINK = "link"
        const val KEY_IMAGE = "image"
        /**
         * Used as a string "True" in push data and as a boolean true extra on every intent from
         * PendingIntentFactory.
         */
        const val FROM_PUSH_EXTRA = "from_push"
    }
}
