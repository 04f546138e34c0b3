/*
 * Creates the PendingIntents that notifications fire when tapped. Every intent starts from one
 * shared base intent, which adds the task flag and the from_push marker. The geofence intent opens
 * MainActivity with a shop action and a pickup point. Every other intent opens SplashActivity,
 * with push data copied in as string extras.
 */
package ru.selvatra.android.presentation.utils.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint
import ru.selvatra.android.presentation.ui.main.MainActivity
import ru.selvatra.android.presentation.ui.splash.SplashActivity

object PendingIntentFactory {

    /**
     * From Android S on, a PendingIntent must declare whether it is mutable, so FLAG_MUTABLE is
     * added there. Every PendingIntent here uses request code 0. With FLAG_UPDATE_CURRENT, a new
     * call for the same activity and action replaces the extras of the earlier matching
     * PendingIntent.
     */
    @JvmStatic
    fun flags(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    @JvmStatic
    fun getForGeofence(context: Context, point: PickupPoint?): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            getDefaultIntent(context, MainActivity::class.java).apply {
                action = Actions.SHOW_SHOP_ACTION
                // The cast picks the Parcelable overload of putExtra, and a null point is stored
                // as a null extra.
                putExtra(Extras.PICKUP_POINT_EXTRA, point as Parcelable?)
            },
            flags()
        )
    }

    /**
     * PendingIntent для отображения уведомления о товарах в корзине
     */
    @JvmStatic
    fun getForCart(context: Context): PendingIntent {
        return getDefault(
            context,
            ArrayMap<String, String?>().apply { put(NotificationsUtil.KEY_LINK, "to_cart") },
        )
    }

    /**
     * Формирует PendingIntent на SplashActivity;
     * если такой уже существует, он обновляется
     */
    @JvmStatic
    fun getDefault(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context,
            0,
            getDefaultIntent(context, SplashActivity::class.java),
            flags()
        )
    }

    @JvmStatic
    fun getDefault(context: Context, data: Map<String, String?>): PendingIntent {
        val intent = getDefaultIntent(context, SplashActivity::class.java)
        val extras = Bundle()
        // Each key is copied as a string extra, and a null value is stored as null. If data
        // contains from_push, putExtras replaces the base intent's boolean from_push with that
        // string.
        for (key: String? in data.keys) {
            extras.putString(key, data[key])
        }
        intent.putExtras(extras)
        return PendingIntent.getActivity(context, 0, intent, flags())
    }

    private fun getDefaultIntent(context: Context, clz: Class<*>): Intent {
        return Intent(context, clz).apply {
            // Every intent built here gets FLAG_ACTIVITY_CLEAR_TASK and a boolean from_push set to
            // true.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NotificationsUtil.FROM_PUSH_EXTRA, true)
        }
    }

    interface Actions {
        companion object {
            /**
             * Action set on the geofence intent, which is how its MainActivity intent differs from
             * the others.
             */
            const val SHOW_SHOP_ACTION = "ru.selvatra.android.SHOW_SHOP_ACTION"
        }
    }

    interface Extras {
        companion object {
            /**
             * Extra key under which the geofence intent stores the PickupPoint.
             */
            const val PICKUP_POINT_EXTRA = "pickup_point"
        }
    }
}
