package ru.selvatra.android;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part that Robolectric leaves out: Android creates the manifest's content providers
 * (the SDKs' init providers among them) before Application.onCreate. Robolectric picks this class
 * up by its name and runs it in place of BoscoApp.
 */
public class TestBoscoApp extends BoscoApp {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(
                        (Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // A phone starts a new process for each run of the app; the tests share one, so
        // WorkManager's process-wide instance from the test before is dropped.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // And the process lifecycle's count of started screens, which the test before left open.
        Object process = androidx.lifecycle.ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        // And Picasso's, which the app's graph sets once per process.
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", null);
        // The same for the feature components that BoscoApp keeps in static fields (and so their
        // presenters with the screens' state).
        for (java.lang.reflect.Field field : BoscoApp.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && field.getName().endsWith("Component")) {
                ReflectionHelpers.setStaticField(BoscoApp.class, field.getName(), null);
            }
        }
        // The phone's Play services hand the maps library its module, as the device stand-in does.
        stubs.device.PlayServices.mapsReady();
        super.onCreate();
    }
}
