/*
 * Robolectric test that the application, once created, has built its dependency graph, injected
 * its fields, set up WorkManager and registered its notification channel.
 */
package ru.selvatra.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;

import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoscoAppTest {

    @Test
    public void onCreateBuildsTheGraphAndSetsUpTheSdks() {
        BoscoApp app = (BoscoApp) RuntimeEnvironment.getApplication();

        assertNotNull(BoscoApp.getApplicationComponent());
        assertNotNull(app.mPreferencesRepository);
        assertNotNull(app.mBoscoDatabase);
        // Two calls return the same object, so the main component is kept once rather than built
        // anew on each call.
        assertSame(BoscoApp.getMainComponent(), BoscoApp.getMainComponent());
        assertNotNull(WorkManager.getInstance(app));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel(app.getString(R.string.channel_id)));
    }
}
