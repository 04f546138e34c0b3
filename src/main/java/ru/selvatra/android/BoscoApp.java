/*
 * Sets up the application process and acts as a static registry of dependency-injection components
 * for screens. onCreate activates AppMetrica in every process. Only in the main process does it
 * build the application component, inject this object's fields from it and run the remaining setup
 * steps, most of which read those injected fields. Each feature component is kept in a static
 * field: it is built on first request from the application component, either as a subcomponent or
 * through its own builder, and reused until a clear method resets it. The static getters therefore
 * depend on onCreate having built the application component first.
 */
package ru.selvatra.android;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import cloud.mindbox.mindbox_firebase.MindboxFirebase;
import cloud.mindbox.mobile_sdk.Mindbox;
import cloud.mindbox.mobile_sdk.MindboxConfiguration;
import cloud.mindbox.mobile_sdk.logger.Level;

import com.facebook.flipper.android.AndroidFlipperClient;
import com.facebook.flipper.android.utils.FlipperUtils;
import com.facebook.flipper.core.FlipperClient;
import com.facebook.flipper.plugins.crashreporter.CrashReporterPlugin;
import com.facebook.flipper.plugins.databases.DatabasesFlipperPlugin;
import com.facebook.flipper.plugins.inspector.DescriptorMapping;
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin;
import com.facebook.flipper.plugins.navigation.NavigationFlipperPlugin;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin;
import com.facebook.soloader.SoLoader;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.di.application.ApplicationComponent;
import ru.selvatra.android.di.application.ApplicationModule;
import ru.selvatra.android.di.application.DaggerApplicationComponent;
import ru.selvatra.android.di.cart.CartComponent;
import ru.selvatra.android.di.catalogue.CatalogueComponent;
import ru.selvatra.android.di.catalogue.CatalogueModule;
import ru.selvatra.android.di.catalogue.DaggerCatalogueComponent;
import ru.selvatra.android.di.feedback.DaggerFeedbackComponent;
import ru.selvatra.android.di.feedback.FeedbackComponent;
import ru.selvatra.android.di.feedback.FeedbackModule;
import ru.selvatra.android.di.gallery.DaggerGalleryComponent;
import ru.selvatra.android.di.gallery.GalleryComponent;
import ru.selvatra.android.di.gallery.GalleryModule;
import ru.selvatra.android.di.main.MainComponent;
import ru.selvatra.android.di.markets.DaggerMarketsComponent;
import ru.selvatra.android.di.markets.MarketsComponent;
import ru.selvatra.android.di.markets.MarketsModule;
import ru.selvatra.android.di.news.DaggerNewsComponent;
import ru.selvatra.android.di.news.NewsComponent;
import ru.selvatra.android.di.news.NewsModule;
import ru.selvatra.android.di.notification_list.NotificationListComponent;
import ru.selvatra.android.di.profile.ProfileComponent;
import ru.selvatra.android.di.rating.DaggerRateComponent;
import ru.selvatra.android.di.rating.RateComponent;
import ru.selvatra.android.di.rating.RateModule;
import ru.selvatra.android.di.search.DaggerSearchComponent;
import ru.selvatra.android.di.search.SearchComponent;
import ru.selvatra.android.di.search.SearchModule;
import ru.selvatra.android.di.special.DaggerSpecialComponent;
import ru.selvatra.android.di.special.SpecialComponent;
import ru.selvatra.android.di.special.SpecialModule;
import ru.selvatra.android.di.stylist.DaggerStylistComponent;
import ru.selvatra.android.di.stylist.StylistComponent;
import ru.selvatra.android.di.stylist.StylistModule;
import ru.selvatra.android.di.subscribe.SubscribeComponent;
import ru.selvatra.android.di.view_item.ViewItemComponent;
import ru.selvatra.android.di.wish_list.WishListComponent;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.presentation.utils.LifecycleAdapter;
import ru.selvatra.android.presentation.utils.ProcessLifecycleObserver;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;

public class BoscoApp extends MultiDexApplication {

    private static final String TAG = "BoscoApp";

    /**
     * Set once in initDependencies and never replaced. Before onCreate, or in any process other
     * than the main one, it is still null, and a getter that calls into it throws a
     * NullPointerException.
     */
    private static ApplicationComponent sApplicationComponent;
    /**
     * Cached feature components. Null means the component has not been built yet or has been
     * cleared, and the matching getter builds a new one on its next call.
     */
    private static MainComponent sMainComponent;
    private static ProfileComponent sProfileComponent;
    private static MarketsComponent sMarketsComponent;
    private static CartComponent sCartComponent;
    private static CatalogueComponent sCatalogueComponent;
    private static SearchComponent sSearchComponent;
    private static ViewItemComponent sViewItemComponent;
    private static WishListComponent sWishListComponent;
    private static SubscribeComponent sSubscribeComponent;
    private static RateComponent sRateComponent;
    private static GalleryComponent sGalleryComponent;
    private static FeedbackComponent sFeedbackComponent;
    private static NewsComponent sNewsComponent;
    private static StylistComponent sStylistComponent;
    private static SpecialComponent sSpecialComponent;
    private static NotificationListComponent sNotificationListComponent;

    /**
     * Holds the first-start subscription from checkInstalledApp so that onTerminate can dispose
     * it.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Filled by getApplicationComponent().inject(this) in onCreate. These fields are
     * package-private so the members injector in this package can assign them, and they stay null
     * in secondary processes where injection never runs.
     */
    @Inject
    LifecycleAdapter mLifecycleCallbacks;
    @Inject
    SampleWorkerFactory mSampleWorkerFactory;
    @Inject
    IPreferencesRepository mPreferencesRepository;
    @Inject
    BoscoDatabase mBoscoDatabase;
    @Inject
    NetworkFlipperPlugin networkFlipperPlugin;

    /**
     * Built on first call as a subcomponent of the application component and cached, so later
     * calls return the same instance.
     */
    @NonNull
    public static WishListComponent getWishListComponent() {
        if (Objects.isNull(sWishListComponent)) {
            sWishListComponent = sApplicationComponent.wishListComponent();
        }
        return sWishListComponent;
    }

    @NonNull
    public static SearchComponent getSearchComponent() {
        // Linked to both the application component and the catalogue component, so calling this
        // also builds and caches the catalogue component if it is absent. A cached search
        // component keeps the catalogue component it was built with, even if
        // clearCatalogueComponent runs later, until clearSearchComponent resets it.
        if (Objects.isNull(sSearchComponent)) {
            sSearchComponent =
                    DaggerSearchComponent.builder()
                            .applicationComponent(sApplicationComponent)
                            .catalogueComponent(getCatalogueComponent())
                            .searchModule(new SearchModule())
                            .build();
        }
        return sSearchComponent;
    }

    /**
     * Drops only the cached reference, so the next getSearchComponent call builds a new component
     * with a new SearchModule. Objects that already received the old component keep it.
     */
    public static void clearSearchComponent() {
        sSearchComponent = null;
    }

    @NonNull
    public static CartComponent getCartComponent() {
        if (Objects.isNull(sCartComponent)) {
            sCartComponent = sApplicationComponent.cartComponent();
        }
        return sCartComponent;
    }

    @NonNull
    public static CatalogueComponent getCatalogueComponent() {
        if (Objects.isNull(sCatalogueComponent)) {
            sCatalogueComponent =
                    DaggerCatalogueComponent.builder()
                            .applicationComponent(sApplicationComponent)
                            .catalogueModule(new CatalogueModule())
                            .build();
        }
        return sCatalogueComponent;
    }

    @NonNull
    public static SubscribeComponent getSubscribeComponent() {
        if (Objects.isNull(sSubscribeComponent)) {
            sSubscribeComponent = sApplicationComponent.subscribeComponent();
        }
        return sSubscribeComponent;
    }

    @NonNull
    public static NotificationListComponent getNotificationListComponent() {
        if (Objects.isNull(sNotificationListComponent)) {
            sNotificationListComponent = sApplicationComponent.notificationListComponent();
        }
        return sNotificationListComponent;
    }

    /**
     * Resets only the catalogue component. A cached search component is not rebuilt by this call.
     */
    public static void clearCatalogueComponent() {
        sCatalogueComponent = null;
    }

    @NonNull
    public static ApplicationComponent getApplicationComponent() {
        // Returns the instance set in initDependencies. Nothing has set it before onCreate or
        // outside the main process.
        return sApplicationComponent;
    }

    @NonNull
    public static MainComponent getMainComponent() {
        if (Objects.isNull(sMainComponent)) {
            sMainComponent = sApplicationComponent.mainComponent();
        }
        return sMainComponent;
    }

    @NonNull
    public static ProfileComponent getProfileComponent() {
        if (Objects.isNull(sProfileComponent)) {
            sProfileComponent = sApplicationComponent.profileComponent();
        }
        return sProfileComponent;
    }

    /**
     * Same lazy caching with a dedicated builder and a new GalleryModule. No clear method exists,
     * so the instance lives as long as the process.
     */
    @NonNull
    public static GalleryComponent getShopsGalleryComponent() {
        if (Objects.isNull(sGalleryComponent)) {
            sGalleryComponent =
                DaggerGalleryComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .galleryModule(new GalleryModule())
                    .build();
        }
        return sGalleryComponent;
    }

    @NonNull
    public static MarketsComponent getMarketsComponent() {
        if (Objects.isNull(sMarketsComponent)) {
            sMarketsComponent =
                    DaggerMarketsComponent.builder()
                            .applicationComponent(sApplicationComponent)
                            .marketsModule(new MarketsModule())
                            .build();
        }
        return sMarketsComponent;
    }

    @NonNull
    public static ViewItemComponent getViewItemComponent() {
        if (Objects.isNull(sViewItemComponent)) {
            sViewItemComponent = sApplicationComponent.viewItemComponent();
        }
        return sViewItemComponent;
    }

    @NonNull
    public static RateComponent getRateComponent() {
        if (Objects.isNull(sRateComponent)) {
            sRateComponent =
                DaggerRateComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .rateModule(new RateModule())
                    .build();
        }
        return sRateComponent;
    }

    @NonNull
    public static FeedbackComponent getFeedbackComponent() {
        if (Objects.isNull(sFeedbackComponent)) {
            sFeedbackComponent =
                DaggerFeedbackComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .feedbackModule(new FeedbackModule())
                    .build();
        }
        return sFeedbackComponent;
    }

    @NonNull
    public static NewsComponent getNewsComponent() {
        if (Objects.isNull(sNewsComponent)) {
            sNewsComponent =
                DaggerNewsComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .newsModule(new NewsModule())
                    .build();
        }
        return sNewsComponent;
    }

    @NonNull
    public static StylistComponent getStylistComponent() {
        if (Objects.isNull(sStylistComponent)) {
            sStylistComponent =
                DaggerStylistComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .stylistModule(new StylistModule())
                    .build();
        }
        return sStylistComponent;
    }

    @NonNull
    public static SpecialComponent getSpecialComponent() {
        if (Objects.isNull(sSpecialComponent)) {
            sSpecialComponent =
                DaggerSpecialComponent.builder()
                    .applicationComponent(sApplicationComponent)
                    .specialModule(new SpecialModule())
                    .build();
        }
        return sSpecialComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the process check, so analytics is activated in every process of the app,
        // not only the main one.
        initAppMetrica();

        // Secondary processes of the same package also create this class. The dependency graph and
        // every later step are limited to the main process.
        if (isMainProcess()) {
            initDependencies();
            // Injection must follow initDependencies and precede the steps below, because they
            // read networkFlipperPlugin, mLifecycleCallbacks, mSampleWorkerFactory and
            // mPreferencesRepository.
            getApplicationComponent().inject(this);

            initDebugTools();
            initLifecycleUtils();
            initWorkManager();
            initMindBox();
            checkInstalledApp();
            initNotificationChannel();
            AndroidThreeTen.init(this);
            // Without a handler, RxJava passes errors it cannot deliver to a subscriber to the
            // thread's uncaught-exception handler. Here they are only logged, under the tag TAG
            // followed by "Error".
            RxJavaPlugins.setErrorHandler(e -> Log.e(TAG + "Error", e.getMessage(), e));
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Only created when the companion app is installed
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * Creates the root component with an ApplicationModule wrapping this Application. Every
     * feature getter above depends on this having run.
     */
    private void initDependencies() {
        sApplicationComponent =
                DaggerApplicationComponent.builder()
                        .applicationModule(new ApplicationModule(this))
                        .build();
    }

    /**
     * In debug builds the SDK logs at DEBUG and the endpoint gets a "-sandbox" suffix, so an
     * endpoint E becomes E-sandbox; other builds use the configured endpoint unchanged. The
     * Firebase integration is passed as the only entry in the provider list given to Mindbox.init.
     */
    private void initMindBox() {
        String endpoint = BuildConfig.MINDBOX_ENDPOINT;
        if (Utils.isDebug()) {
            Mindbox.INSTANCE.setLogLevel(Level.DEBUG);
            endpoint += "-sandbox";
        }

        final MindboxConfiguration mindboxConfiguration =
            new MindboxConfiguration.Builder(this, "api.mindbox.ru", endpoint)
                .subscribeCustomerIfCreated(true)
                .build();

        final List<MindboxFirebase> mindboxFirebases = new ArrayList<>();
        mindboxFirebases.add(MindboxFirebase.INSTANCE);

        Mindbox.INSTANCE.init(this, mindboxConfiguration, mindboxFirebases);
    }

    /**
     * SoLoader is initialised only when Utils.isDebug() is true, while Flipper is gated separately
     * by Utils.isDevOrPre() and FlipperUtils.shouldEnableFlipper. All plugins are added before
     * client.start(). The network plugin is the injected instance rather than a new one, so this
     * step needs injection to have run.
     */
    private void initDebugTools() {
        if (Utils.isDebug()) {
            SoLoader.init(this, false);
        }
        if (Utils.isDevOrPre() && FlipperUtils.shouldEnableFlipper(this)) {
            final FlipperClient client = AndroidFlipperClient.getInstance(this);
            client.addPlugin(new InspectorFlipperPlugin(this, DescriptorMapping.withDefaults()));
            client.addPlugin(NavigationFlipperPlugin.getInstance());
            client.addPlugin(CrashReporterPlugin.getInstance());
            client.addPlugin(networkFlipperPlugin);
            client.addPlugin(new SharedPreferencesFlipperPlugin(this));
            client.addPlugin(new DatabasesFlipperPlugin(this));
            client.start();
        }
    }

    /**
     * Registers the injected activity callbacks with the platform. The ProcessLifecycleObserver is
     * constructed with the process-wide lifecycle, and this class keeps no reference to it.
     */
    private void initLifecycleUtils() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        new ProcessLifecycleObserver(this, ProcessLifecycleOwner.get().getLifecycle());
    }

    private void initWorkManager() {
        // Initialises WorkManager explicitly with the injected worker factory, which WorkManager
        // then uses to construct workers. WorkManager.initialize throws if WorkManager is already
        // initialised in this process.
        WorkManager.initialize(
                this, new androidx.work.Configuration.Builder().setWorkerFactory(mSampleWorkerFactory).build());
    }

    /**
     * Any exception from configuration or activation is printed and swallowed, so startup
     * continues without analytics.
     */
    private void initAppMetrica() {
        try {
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(BuildConfig.APP_METRICA_API_KEY).build();
            YandexMetrica.activate(getApplicationContext(), config);
            YandexMetrica.enableActivityAutoTracking(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package from BuildConfig.OTHER_APP_PCKG
     * is absent, which ends the method with no subscription. When the package is found, the method
     * subscribes to the first-start flag. The filter passes only true values, so appInstalled is
     * reported only when the flag is true, and errors from the flag are dropped by the empty
     * handler.
     */
    private void checkInstalledApp() {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(BuildConfig.OTHER_APP_PCKG, 0);
            if (!Objects.isNull(info)) {
                mCompositeDisposable = new CompositeDisposable();
                mCompositeDisposable.add(mPreferencesRepository
                    .isFirstStart()
                    .filter(isFirstStart -> isFirstStart)
                    .subscribe(
                        isFirstStart -> {
                            AnalyticsUtil.getInstance().appInstalled();
                        },
                        e -> {
                        }));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The companion app is not installed
        }
    }

    /**
     * NotificationChannel requires API 26, so this runs only when Utils.isPostOreo() is true. The
     * channel takes its id and name from string resources at default importance. Creating an
     * existing channel again with the same values changes nothing, so repeating this on every
     * launch is harmless.
     */
    private void initNotificationChannel() {
        if (Utils.isPostOreo()) {
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            NotificationChannel notificationChannel =
                new NotificationChannel(
                    getString(R.string.channel_id), getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The main process carries the package name itself, while extra processes get a suffixed name
     * such as package:service, so equality picks out the main one. From API 28, getProcessName
     * gives the name directly. Earlier versions scan the running processes, and a null result from
     * that scan compares unequal and counts as not main.
     */
    private boolean isMainProcess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return getPackageName().equals(getProcessName());
        } else {
            return getPackageName().equals(getProcessNameCustom());
        }
    }

    /**
     * Matches this process's pid against the list from ActivityManager and returns that entry's
     * name, or null when no entry matches.
     */
    private String getProcessNameCustom() {
        final int myPid = android.os.Process.myPid();

        final ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : processInfoList) {
            if (runningAppProcessInfo.pid == myPid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }
}
