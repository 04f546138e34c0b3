/*
 * Stand-in for cloud.mindbox:mobile-sdk, which no registry here serves. A marketing SDK: it sends
 * nothing anywhere, claims no push as its own, so every push takes the app's own path, and handles
 * no push click.
 */
package cloud.mindbox.mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import cloud.mindbox.mindbox_firebase.MindboxFirebase;
import cloud.mindbox.mobile_sdk.logger.Level;

public final class Mindbox {

    public static final Mindbox INSTANCE = new Mindbox();

    private Mindbox() {
    }

    public void setLogLevel(Level level) {
    }

    public void init(Context context, MindboxConfiguration configuration,
            List<MindboxFirebase> pushServices) {
    }

    public void updatePushToken(Context context, String token) {
    }

    public boolean onPushClicked(Context context, Intent intent) {
        return false;
    }

    public static boolean handleRemoteMessage(Context context, RemoteMessage message,
            String channelId, String channelName, int pushSmallIcon,
            Class<? extends Activity> defaultActivity, String channelDescription) {
        return false;
    }
}
