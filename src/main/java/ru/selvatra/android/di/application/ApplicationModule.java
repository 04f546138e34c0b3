/*
 * Builds the app's Dagger dependency graph. Long-lived objects are created once in the constructor
 * and handed out by provider methods: the Room database, analytics wrappers, GlobalInfoUtil and
 * LifecycleAdapter. Every other provider except provideSubscribeHelper is cached per @PerActivity
 * component. Presenters depend on interactors, interactors on repositories, and most repositories
 * on IBoscoApiService. Retrofit generates that service over the "Retrofit" OkHttpClient, which
 * adds headers, a response interceptor and an authenticator. A second, plainer client serves
 * IDigineticaApiService, and Picasso gets a third client and is installed as the process-wide
 * singleton.
 */
package ru.selvatra.android.di.application;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor;
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.selvatra.android.R;
import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.data.mapper.CartMapper;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.CollectionMapper;
import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.NotificationListMapper;
import ru.selvatra.android.data.mapper.OnboardMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SplashMapper;
import ru.selvatra.android.data.mapper.SubscribeItemMapper;
import ru.selvatra.android.data.mapper.VersionMapper;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.data.network.RefreshTokenAuthenticator;
import ru.selvatra.android.data.network.deserializers.DateAndTimeDeserialize;
import ru.selvatra.android.data.network.interceptors.AddHeaderInterceptor;
import ru.selvatra.android.data.network.interceptors.ResponseInterceptor;
import ru.selvatra.android.data.network.u441onverter.NullOnEmptyConverterFactory;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.data.repositoies.CartRepository;
import ru.selvatra.android.data.repositoies.CatalogueRepository;
import ru.selvatra.android.data.repositoies.DatabaseRepository;
import ru.selvatra.android.data.repositoies.DeeplinkRepository;
import ru.selvatra.android.data.repositoies.GlobalDataRepository;
import ru.selvatra.android.data.repositoies.LocationRepository;
import ru.selvatra.android.data.repositoies.MainTabRepository;
import ru.selvatra.android.data.repositoies.NotificationListRepository;
import ru.selvatra.android.data.repositoies.OnboardRepository;
import ru.selvatra.android.data.repositoies.PreferencesRepository;
import ru.selvatra.android.data.repositoies.ProfileRepository;
import ru.selvatra.android.data.repositoies.ShopItemDetailRepository;
import ru.selvatra.android.data.repositoies.SplashRepository;
import ru.selvatra.android.data.repositoies.SubscribeItemItemRepository;
import ru.selvatra.android.data.repositoies.VersionRepository;
import ru.selvatra.android.data.repositoies.WishListRepository;
import ru.selvatra.android.data.store.DataStoreRepository;
import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.domain.cart.CartInteractor;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.cart.ICartRepository;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.domain.global.IDataStoreRepository;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.global.PlacesInteractor;
import ru.selvatra.android.domain.main.DeeplinkInteractor;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IDeeplinkRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.main.IMainTabRepository;
import ru.selvatra.android.domain.main.MainTabInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.notification_list.NotificationListInteractor;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.onboard.IOnboardRepository;
import ru.selvatra.android.domain.onboard.OnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.domain.profile.ProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailRepository;
import ru.selvatra.android.domain.shop_item.ShopItemDetailInteractor;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.domain.splash.ISplashRepository;
import ru.selvatra.android.domain.splash.SplashInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;
import ru.selvatra.android.domain.subscribe.SubscribeItemInteractor;
import ru.selvatra.android.domain.version.IVersionInteractor;
import ru.selvatra.android.domain.version.IVersionRepository;
import ru.selvatra.android.domain.version.VersionInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.domain.wish_list.IWishListRepository;
import ru.selvatra.android.domain.wish_list.WishListInteractor;
import ru.selvatra.android.presentation.mvp.main.BottomNavigatorHelper;
import ru.selvatra.android.presentation.mvp.main.MainActivityPresenter;
import ru.selvatra.android.presentation.mvp.onboard.OnboardGenderPresenter;
import ru.selvatra.android.presentation.mvp.onboard.OnboardLocationPresenter;
import ru.selvatra.android.presentation.mvp.splash.SplashPresenter;
import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.ui.base.MenuCreatorHelper;
import ru.selvatra.android.presentation.ui.base.SubscribeHelper;
import ru.selvatra.android.presentation.utils.ClipboardUtils;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.LifecycleAdapter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.FacebookUtil;
import ru.selvatra.android.presentation.utils.analytics.FirebaseUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulers;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;
import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;

@Module
public class ApplicationModule {
    /**
     * Built once here and returned by provideGlobalInfoUtil, so the graph never creates a second
     * GlobalInfoUtil from this module. The menu, preferences, cart, profile and notification code
     * all receive this instance.
     */
    private final GlobalInfoUtil mGlobalInfoUtil;
    /**
     * The Context given to the constructor. provideApplicationContext exposes it, so every
     * provider below that takes a Context receives this same object.
     */
    private final Context mContext;
    /**
     * Built by the constructor and returned by provideBoscoDatabase. DatabaseRepository wraps it
     * for the splash, onboarding, location and profile code.
     */
    private final BoscoDatabase mBoscoDatabase;
    /**
     * Built once from the R.xml.global_tracker configuration and returned unchanged by
     * provideDefaultTracker.
     */
    private final Tracker mTracker;
    /**
     * Wraps the Firebase event logger once, so every provideFirebaseAnalyticsUtil call hands out
     * the same wrapper.
     */
    private final FirebaseUtil firebaseUtil;

    /**
     * Same pattern for the Facebook AppEventsLogger: one wrapper per module instance.
     */
    private final FacebookUtil facebookUtil;
    private final LifecycleAdapter mLifecycleAdapter;

    /**
     * All eager setup runs on the calling thread before any component exists. Room defers opening
     * the database file until its first query, so only the builder configuration runs here.
     */
    public ApplicationModule(Context context) {
        mContext = context;
        mGlobalInfoUtil = new GlobalInfoUtil(context);
        // fallbackToDestructiveMigration covers the case where the stored schema version has no
        // registered migration path to the version BoscoDatabase declares. Room then drops and
        // recreates every table instead of throwing, so rows stored on the device are lost after
        // such an upgrade.
        mBoscoDatabase = Room.databaseBuilder(context, BoscoDatabase.class, "bosco_db")
                .fallbackToDestructiveMigration()
                .build();
        mTracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.global_tracker);
        mLifecycleAdapter = new LifecycleAdapter();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseUtil = new FirebaseUtil(firebaseAnalytics);

        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(context);
        facebookUtil = new FacebookUtil(appEventsLogger);

    }

    @PerActivity
    @Provides
    ResourcesUtils provideResourcesUtils(Context context) {
        return new ResourcesUtils(context);
    }

    @PerActivity
    @Provides
    IMenuCreatorHelper provideMenuCreatorHelper(GlobalInfoUtil globalInfoUtil) {
        return new MenuCreatorHelper(globalInfoUtil);
    }

    @PerActivity
    @Provides
    SampleWorkerFactory provideSampleWorkerFactory() {
        return new SampleWorkerFactory();
    }


    /**
     * Reads the metrics from the injected Context's resources on the first request. Because the
     * binding is scoped, later requests in the same component get the object fetched then.
     */
    @PerActivity
    @Provides
    DisplayMetrics provideDisplayMetrics(Context context) {
        Resources resources = context.getResources();
        return resources.getDisplayMetrics();
    }

    @PerActivity
    @Provides
    IGlobalDataRepository provideGlobalDataRepository(IBoscoApiService assistantApiService) {
        return new GlobalDataRepository(assistantApiService);
    }

    /**
     * Every provider in this module that takes a Context is fed from here, so they all share the
     * constructor's Context.
     */
    @PerActivity
    @Provides
    Context provideApplicationContext() {
        return this.mContext;
    }

    /**
     * HostRepository reads its host from PreferencesUtil. provideRetrofit and ShopItemMapper both
     * depend on it, so the stored preference decides the API base URL.
     */
    @PerActivity
    @Provides
    HostRepository provideHostRepository(PreferencesUtil preferencesUtil) {
        return new HostRepository(preferencesUtil);
    }

    /**
     * Within a component this one PreferencesUtil backs both HostRepository and
     * PreferencesRepository.
     */
    @PerActivity
    @Provides
    PreferencesUtil providePreferencesUtil(Context context, GlobalInfoUtil globalInfoUtil) {
        return new PreferencesUtil(context, globalInfoUtil);
    }

    /**
     * synchronized locks on this module instance. The body only returns the field built in the
     * constructor, so every caller gets the same Tracker.
     */
    @PerActivity
    @Provides
    synchronized Tracker provideDefaultTracker() {
        return mTracker;
    }

    @PerActivity
    @Provides
    LifecycleAdapter provideLifecycleListener() {
        return mLifecycleAdapter;
    }

    @PerActivity
    @Provides
    FirebaseUtil provideFirebaseAnalyticsUtil() {
        return firebaseUtil;
    }

    @PerActivity
    @Provides
    FacebookUtil provideFacebookAnalyticsUtil() {
        return facebookUtil;
    }

    /**
     * OnboardMapper is created inline rather than injected, so it belongs to this repository
     * alone. SplashMapper and CartMapper below follow the same pattern.
     */
    @PerActivity
    @Provides
    IOnboardRepository provideOnboardRepository(IBoscoApiService assistantApiService) {
        return new OnboardRepository(assistantApiService, new OnboardMapper());
    }

    @PerActivity
    @Provides
    IOnboardInteractor provideOnboardInteractor(Context context, IOnboardRepository onboardRepository, IDatabaseRepository databaseRepository, DownloadManager downloadManager) {
        // Combines the API-backed onboarding repository, the database repository and the shared
        // DownloadManager. SplashInteractor is given the same DownloadManager and database
        // repository.
        return new OnboardInteractor(context, onboardRepository, databaseRepository, downloadManager);
    }

    //region provideOnboardGenderPresenter
    @Provides
    @PerActivity
    OnboardGenderPresenter provideOnboardGenderPresenter(RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils,
                                                         IOnboardInteractor onboardInteractor, IProfileInteractor profileInteractor, GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository) {
        // Both onboarding presenters and SplashPresenter receive the same scoped
        // IOnboardInteractor within a component, so any state it holds is shared across those
        // screens.
        return new OnboardGenderPresenter(rxSchedulersAbs, resourcesUtils, onboardInteractor, profileInteractor, globalInfoUtil, preferencesRepository);
    }
//endregion

    //region provideOnboardLocationPresenter
    @Provides
    @PerActivity
    OnboardLocationPresenter provideOnboardLocationPresenter(RxSchedulersAbs rxSchedulersAbs,
                                                             ResourcesUtils resourcesUtils, IOnboardInteractor onboardInteractor,
                                                             GlobalInfoUtil globalInfoUtil, IProfileInteractor profileInteractor, IPlacesInteractor placesInteractor, IPreferencesRepository preferencesRepository) {
        // Unlike the gender screen, this presenter also gets IPlacesInteractor. That interactor
        // reaches LocationRepository, and through it both the API and the database.
        return new OnboardLocationPresenter(rxSchedulersAbs, resourcesUtils, onboardInteractor, globalInfoUtil, profileInteractor, placesInteractor, preferencesRepository);
    }
    //endregion


    //region provideSplashPresenter
    @Provides
    @PerActivity
    SplashPresenter provideSplashPresenter(RxSchedulersAbs rxSchedulersAbs,
                                           ResourcesUtils resourcesUtils, ISplashInteractor splashInteractor,
                                           IOnboardInteractor onboardInteractor,
                                           GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository) {
        // The splash screen gets both the splash and onboarding interactors plus preferences, so
        // it can decide between flows.
        return new SplashPresenter(rxSchedulersAbs, resourcesUtils, splashInteractor, onboardInteractor, globalInfoUtil, preferencesRepository);
    }
    //endregion

    //region provideSplashInteractor
    @Provides
    @PerActivity
    ISplashInteractor provideSplashInteractor(Context context, ISplashRepository splashRepository, ILocationRepository locationRepository, IPreferencesRepository preferencesRepository, IDatabaseRepository databaseRepository, DownloadManager downloadManager) {
        // Takes six collaborators, including the same location, preferences and database
        // repositories that the main presenter and cart code use within the component.
        return new SplashInteractor(context, splashRepository, locationRepository, preferencesRepository, databaseRepository, downloadManager);
    }
//endregion

    @PerActivity
    @Provides
    DownloadManager provideDownloadManager(Context context) {
        // getSystemService returns Object, hence the cast. Because of the scope, the onboarding
        // and splash interactors share this one DownloadManager.
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @PerActivity
    @Provides
    ISplashRepository provideSplashRepository(IBoscoApiService assistantApiService) {
        return new SplashRepository(assistantApiService, new SplashMapper());
    }

    @PerActivity
    @Provides
    NetworkChecker provideNetworkChecker(Context context) {
        // ResponseInterceptor is the consumer of this checker in this module.
        return new NetworkChecker(context);
    }

    @PerActivity
    @Provides
    Gson provideGson() {
        // The only Gson in the graph. Both Retrofit instances and ResponseInterceptor use it, so
        // every java.util.Date field is parsed by DateAndTimeDeserialize, while other types use
        // Gson's defaults.
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateAndTimeDeserialize())
                .create();
    }

    @Provides
    @Named("Retrofit")
    @PerActivity
    OkHttpClient provideOkHttpClientRetrofit(Context context, ResponseInterceptor responseInterceptor, AddHeaderInterceptor addHeaderInterceptor, RefreshTokenAuthenticator authenticator, NetworkFlipperPlugin networkFlipperPlugin) {
        // Client behind IBoscoApiService, the main API used by almost every repository here.
        OkHttpClient.Builder clientHttpBuilder = new OkHttpClient.Builder();
        // Timeouts are in seconds: 1000 s is about 16.7 minutes, applied to connecting and
        // separately to each socket read and write before OkHttp fails the call.
        clientHttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
        clientHttpBuilder.readTimeout(1000, TimeUnit.SECONDS);
        clientHttpBuilder.writeTimeout(1000, TimeUnit.SECONDS);
        // Application interceptors run in the order added on the way out and in reverse on the way
        // back. addHeaderInterceptor therefore changes the request before responseInterceptor sees
        // it. On the return path, responseInterceptor sees the response after the logging
        // interceptor added below.
        clientHttpBuilder.addInterceptor(addHeaderInterceptor);
        clientHttpBuilder.addInterceptor(responseInterceptor);

        // Only when Utils.isDevOrPre() is true. The logger is added last among application
        // interceptors, so it prints the request as already modified by the header interceptor,
        // with full bodies at Level.BODY.
        if(Utils.isDevOrPre()) {
            HttpLoggingInterceptor log = new HttpLoggingInterceptor();
            log.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientHttpBuilder.addInterceptor(log);
            // As a network interceptor it runs after OkHttp's own request preparation. Flipper
            // thus sees the wire-level request, including headers OkHttp adds, and sees each
            // redirect or retry as a separate exchange.
            clientHttpBuilder.addNetworkInterceptor(new FlipperOkhttpInterceptor(networkFlipperPlugin));
        }

        // OkHttp consults the authenticator when a response is 401. If it returns a request, that
        // request is sent in place of the failed one; if it returns null, the 401 reaches the
        // caller.
        clientHttpBuilder.authenticator(authenticator);

        return clientHttpBuilder.build();
    }

    @PerActivity
    @Provides
    NetworkFlipperPlugin provideNetworkFlipperPlugin() {
        return new NetworkFlipperPlugin();
    }


    @Provides
    @Named("Diginetica")
    @PerActivity
    OkHttpClient provideOkHttpClientDiginetica(Context context, NetworkFlipperPlugin networkFlipperPlugin) {
        // Same timeouts and debug-only logging as the main client, but with no header interceptor,
        // response interceptor or authenticator. Requests therefore go out without those headers,
        // and a 401 comes back to the caller as is.
        OkHttpClient.Builder clientHttpBuilder = new OkHttpClient.Builder();
        clientHttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
        clientHttpBuilder.readTimeout(1000, TimeUnit.SECONDS);
        clientHttpBuilder.writeTimeout(1000, TimeUnit.SECONDS);


        if(Utils.isDevOrPre()) {
            HttpLoggingInterceptor log = new HttpLoggingInterceptor();
            log.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientHttpBuilder.addInterceptor(log);
            clientHttpBuilder.addNetworkInterceptor(new FlipperOkhttpInterceptor(networkFlipperPlugin));
        }

        return clientHttpBuilder.build();
    }

    @Provides
    @Named("Picasso")
    @PerActivity
    OkHttpClient provideOkHttpClientPicasso(Context context, AddHeaderInterceptor addHeaderInterceptor, RefreshTokenAuthenticator authenticator, NetworkFlipperPlugin networkFlipperPlugin) {
        // Image client with the same headers as API calls. Connect timeout is 1000 s and read
        // timeout 10000 s (about 2.8 hours). Write timeout stays at OkHttp's default, and there is
        // no logging or Flipper, even in debug builds.
        OkHttpClient.Builder clientHttpBuilder = new OkHttpClient.Builder();
        clientHttpBuilder.connectTimeout(1000, TimeUnit.SECONDS);
        clientHttpBuilder.readTimeout(10000, TimeUnit.SECONDS);
        clientHttpBuilder.addInterceptor(addHeaderInterceptor);
        // Lets OkHttp retry quietly after certain connectivity failures, such as a stale pooled
        // connection. true is also OkHttp's default.
        clientHttpBuilder.retryOnConnectionFailure(true);

        return clientHttpBuilder.build();
    }

    @Provides
    @Named("Bosco")
    @PerActivity
    Retrofit provideRetrofit(@Named("Retrofit") OkHttpClient okHttpClient, Gson gson, HostRepository hostRepository) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The host is read once, when this Retrofit is first built in a component, so a host
        // changed later in preferences only applies to a Retrofit built by a new component.
        // Retrofit throws IllegalArgumentException for an unparsable base URL or one whose path
        // does not end in '/'.
        builder.baseUrl(hostRepository.getHost());
        builder.client(okHttpClient);

        // Retrofit asks converter factories in the order added, so NullOnEmptyConverterFactory
        // gets the first chance at each response body. GsonConverterFactory accepts every type and
        // must stay last, or it would hide any factory after it.
        builder.addConverterFactory(NullOnEmptyConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // create() gives synchronous calls: each HTTP request runs on the thread that subscribes,
        // chosen by the caller's subscribeOn rather than by OkHttp's dispatcher.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @Named("Diginetica")
    @PerActivity
    Retrofit provideDigineticaSortRetrofit(@Named("Diginetica") OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // A fixed base URL, unlike provideRetrofit. No NullOnEmptyConverterFactory is registered,
        // so Gson converts every body, empty ones included.
        builder.baseUrl("https://sort.diginetica.net/");
        builder.client(okHttpClient);

        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        return builder.build();
    }

    @Provides
    @PerActivity
    ResponseInterceptor provideResponseInterceptor(Gson gson, IPreferencesRepository preferencesRepository, NetworkChecker networkChecker) {
        // Shares the graph's Gson, preferences repository and NetworkChecker, so it parses bodies
        // the same way the Retrofit converters do.
        return new ResponseInterceptor(gson, preferencesRepository, networkChecker);
    }

    @PerActivity
    @Provides
    IBoscoApiService provideAssistantApiService(@Named("Bosco") Retrofit retrofit) {
        // retrofit.create builds a dynamic proxy implementing the interface. Within a component
        // every repository here that calls the API shares this proxy, and with it the same host,
        // client and converters.
        return retrofit.create(IBoscoApiService.class);
    }

    @Provides
    @PerActivity
    IDigineticaApiService provideDigineticaSortAssistantApiService(@Named("Diginetica") Retrofit retrofit){
        // Backed by the "Diginetica" Retrofit, so these calls bypass the header, response and
        // authenticator handling of the main client.
        return retrofit.create(IDigineticaApiService.class);
    }

    @PerActivity
    @Provides
    Picasso providePicasso(Context context, @Named("Picasso") OkHttpClient okHttpClient) {
        // Routes Picasso's network fetches through the "Picasso" client, so image requests carry
        // the headers from AddHeaderInterceptor.
        OkHttp3Downloader downloader = new OkHttp3Downloader(okHttpClient);

        Picasso.Builder builder = new Picasso.Builder(context);
        // Picasso's LruCache size is in bytes: 24 * 1000 = 24,000 bytes. For scale, one 100 × 100
        // ARGB_8888 bitmap takes 100 × 100 × 4 = 40,000 bytes.
        builder.memoryCache(new com.squareup.picasso.LruCache(24 * 1000));
        // Debug indicators are turned off. The listener prints the stack trace of each failed
        // load; nothing else reacts to the failure.
        builder.downloader(downloader)
                .indicatorsEnabled(false)
                .listener((picasso1, uri, exception) -> exception.printStackTrace());

        Picasso picasso = builder.build();

        // Makes this the instance Picasso.get() returns everywhere. Picasso throws
        // IllegalStateException if a singleton already exists, so this provider may run only once
        // per process and before any code calls Picasso.get().
        Picasso.setSingletonInstance(picasso);

        return picasso;
    }

    @PerActivity
    @Provides
    RxSchedulersAbs provideRxSchedulersAbs() {
        // One RxSchedulers per component, given to every presenter here as the RxSchedulersAbs
        // they switch threads with.
        return new RxSchedulers();
    }

    @PerActivity
    @Provides
    ClipboardUtils provideClipboardUtils(Context context) {
        return new ClipboardUtils(context);
    }

    @PerActivity
    @Provides
    GlobalInfoUtil provideGlobalInfoUtil(Context context) {
        // Returns the constructor's instance, so all components built from this module share one
        // GlobalInfoUtil.
        return mGlobalInfoUtil;
    }

    @PerActivity
    @Provides
    IDataStoreRepository provideDataStoreRepository(Context context) {
        return new DataStoreRepository(context);
    }

    //region IPreferencesRepository provide
    @PerActivity
    @Provides
    IPreferencesRepository providePreferencesRepository(PreferencesUtil preferencesUtil) {
        // Wraps the same scoped PreferencesUtil that HostRepository reads, so both see the same
        // stored values.
        return new PreferencesRepository(preferencesUtil);
    }

    @PerActivity
    @Provides
    ShopItemMapper provideShopItemMapper(HostRepository hostRepository) {
        // Root of the mapper chain. CatalogueMapper, SubscribeItemMapper, MainTabMapper,
        // DeliveryMapper and CartMapper all build on this instance, directly or through another
        // mapper, and it depends on HostRepository.
        return new ShopItemMapper(hostRepository);
    }
    //endregion

    //region BD ApplicationGraph
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Drops the splash table with all its rows and recreates it with an integer key and
            // three nullable columns. Nothing is copied across, so stored splash data is lost
            // moving from schema 5 to 6.
            database.execSQL("DROP TABLE `splash`");
            database.execSQL("CREATE TABLE `splash` (`id` INTEGER PRIMARY KEY NOT NULL, `splash_id` INTEGER, `splash_image_url` TEXT, `splash_bitmap` TEXT)");
        }
    };

    @PerActivity
    @Provides
    BoscoDatabase provideBoscoDatabase(Context context) {
        // Returns the database built in the constructor rather than opening a new one per
        // component.
        return mBoscoDatabase;
    }

    @PerActivity
    @Provides
    IDatabaseRepository provideDatabaseRepository(BoscoDatabase boscoDatabase) {
        return new DatabaseRepository(boscoDatabase);
    }
//endregion

    //region ILocationRepository
    @Provides
    @PerActivity
    ILocationRepository provideLocationRepository(Context context, IBoscoApiService assistantApiService, IDatabaseRepository databaseRepository) {
        // This scoped repository is shared by the splash interactor, places interactor, cart
        // interactor and main presenter within a component.
        return new LocationRepository(context, assistantApiService, databaseRepository);
    }
//endregion

    //region IPlacesInteractor
    @Provides
    @PerActivity
    IPlacesInteractor providePlacesInteractor(ILocationRepository locationRepository) {
        return new PlacesInteractor(locationRepository);
    }
    //endregion

    //region provideWishListInteractor
    @Provides
    @PerActivity
    IWishListInteractor provideWishListInteractor(IWishListRepository wishListRepository) {
        return new WishListInteractor(wishListRepository);
    }
//endregion

    //region provideWishListRepository
    @Provides
    @PerActivity
    IWishListRepository provideWishListRepository(Context context, IBoscoApiService assistantApiService, GlobalInfoUtil globalInfoUtil, ShopItemMapper shopItemMapper) {
        // Argument order differs from the parameter list: the mapper goes before globalInfoUtil.
        return new WishListRepository(context, assistantApiService, shopItemMapper, globalInfoUtil);
    }
//endregion

    //region provideSubscribeItemInteractor
    @Provides
    @PerActivity
    ISubscribeItemInteractor provideSubscribeItemInteractor(ISubscribeItemRepository subscribeItemRepository, IPreferencesRepository preferencesRepository) {
        // Gets preferences alongside the repository, so subscription handling can read stored user
        // state.
        return new SubscribeItemInteractor(subscribeItemRepository, preferencesRepository);
    }

    @Provides
    ISubscribeHelper provideSubscribeHelper() {
        return new SubscribeHelper();
    }
//endregion

    //region provideSubscribeItemRepository
    @Provides
    @PerActivity
    ISubscribeItemRepository provideSubscribeItemRepository(Context context, IBoscoApiService assistantApiService, SubscribeItemMapper subscribeItemMapper) {
        // The concrete class is SubscribeItemItemRepository; its mapper comes from
        // provideSubscribeItemMapper and so shares the component's ShopItemMapper.
        return new SubscribeItemItemRepository(context, assistantApiService, subscribeItemMapper);
    }
    //endregion

    //region provideSubscribeItemMapper
    @Provides
    @PerActivity
    SubscribeItemMapper provideSubscribeItemMapper(ShopItemMapper shopItemMapper) {
        return new SubscribeItemMapper(shopItemMapper);
    }
//endregion

    //region provideNotificationListInteractor
    @Provides
    @PerActivity
    INotificationListInteractor provideNotificationListInteractor(INotificationListRepository notificationListRepository, GlobalInfoUtil globalInfoUtil) {
        // Gets GlobalInfoUtil alongside the repository, like the cart and profile interactors.
        return new NotificationListInteractor(notificationListRepository, globalInfoUtil);
    }
//endregion

    //region provideNotificationListRepository
    @Provides
    @PerActivity
    INotificationListRepository provideNotificationListRepository(IBoscoApiService assistantApiService, NotificationListMapper notificationListMapper) {
        return new NotificationListRepository(assistantApiService, notificationListMapper);
    }
//endregion

    //region provideNotificationListMapper
    @Provides
    @PerActivity
    NotificationListMapper provideNotificationListMapper() {
        return new NotificationListMapper();
    }
//endregion

    //region provideversionInteractor
    @Provides
    @PerActivity
    IVersionInteractor provideVersionInteractor(IVersionRepository versionRepository) {
        return new VersionInteractor(versionRepository);
    }
//endregion

    //region provideVersionRepository
    @Provides
    @PerActivity
    IVersionRepository provideVersionRepository(IBoscoApiService assistantApiService, VersionMapper versionMapper) {
        return new VersionRepository(assistantApiService, versionMapper);
    }
//endregion

    //region provideVersionMapper
    @Provides
    @PerActivity
    VersionMapper provideVersionMapper() {
        return new VersionMapper();
    }
//endregion

    //region provideProfileInteractor
    @Provides
    @PerActivity
    IProfileInteractor provideProfileInteractor(IProfileRepository profileRepository, IPreferencesRepository preferencesRepository, IDataStoreRepository dataStoreRepository
            , GlobalInfoUtil globalInfoUtil, IDatabaseRepository databaseRepository, ISubscribeItemRepository subscribeItemRepository, INotificationListRepository notificationListRepository) {
        // GlobalInfoUtil moves to the first constructor argument. The interactor also reaches the
        // subscribe-item and notification repositories, so it shares those scoped instances with
        // their own interactors.
        return new ProfileInteractor(globalInfoUtil, profileRepository, preferencesRepository, dataStoreRepository, databaseRepository, subscribeItemRepository, notificationListRepository);
    }
//endregion

    //region provideProfileRepository
    @Provides
    @PerActivity
    IProfileRepository provideProfileRepository(IBoscoApiService assistantApiService, ShopItemMapper shopItemMapper) {
        return new ProfileRepository(assistantApiService, shopItemMapper);
    }
//endregion

    //region provideMainActivityPresenter
    @Provides
    @PerActivity
    MainActivityPresenter provideMainActivityPresenter(RxSchedulersAbs rxSchedulersAbs,
                                                       ResourcesUtils resourcesUtils,
                                                       IPreferencesRepository repository, IMainTabInteractor mainTabInteractor,
                                                       ICartInteractor cartInteractor, ILocationRepository locationRepository,
                                                       IGlobalDataRepository globalDataRepository,
                                                       IProfileInteractor profileInteractor, GlobalInfoUtil globalInfoUtil, HostRepository hostRepository
            , ISplashInteractor splashInteractor, IDeeplinkInteractor deeplinkInteractor, IBottomNavigatorHelper bottomNavigatorHelper, INotificationListInteractor notificationListInteractor) {
        // Passes all fourteen dependencies in parameter order. It reuses the same scoped splash,
        // profile, cart and notification interactors that other screens in the component receive.
        return new MainActivityPresenter(rxSchedulersAbs, resourcesUtils, repository, mainTabInteractor, cartInteractor, locationRepository, globalDataRepository, profileInteractor, globalInfoUtil, hostRepository, splashInteractor, deeplinkInteractor, bottomNavigatorHelper, notificationListInteractor);
    }
    //endregion

    //region provideBottomNavigatorHelper
    @Provides
    @PerActivity
    IBottomNavigatorHelper provideBottomNavigatorHelper(GlobalInfoUtil globalInfoUtil) {
        // Shares GlobalInfoUtil with MenuCreatorHelper, so both helpers read the same instance.
        return new BottomNavigatorHelper(globalInfoUtil);
    }
//endregion

    //region provideCatalogueRepository
    @Provides
    @PerActivity
    ICatalogueRepository provideCatalogueRepository(IBoscoApiService assistantApiService, CatalogueMapper catalogueMapper, ShopItemMapper shopItemMapper, Context context) {
        // Context is passed last here, unlike the wish-list and subscribe repositories where it
        // comes first.
        return new CatalogueRepository(assistantApiService, catalogueMapper, shopItemMapper, context);
    }
//endregion

    //region provideMainTabInteractor
    @Provides
    @PerActivity
    IMainTabInteractor provideMainTabInteractor(IMainTabRepository mainTabRepository) {
        return new MainTabInteractor(mainTabRepository);
    }
//endregion

    //region provideCatalogueMapper
    @Provides
    @PerActivity
    CatalogueMapper provideCatalogueMapper(ShopItemMapper shopItemMapper) {
        return new CatalogueMapper(shopItemMapper);
    }
//endregion

    //region provideMainTabMapper
    @Provides
    @PerActivity
    MainTabMapper provideMainTabMapper(ShopItemMapper shopItemMapper, CatalogueMapper catalogueMapper) {
        // Receives ShopItemMapper twice over: directly, and inside CatalogueMapper, which wraps
        // the same scoped instance.
        return new MainTabMapper(shopItemMapper, catalogueMapper);
    }
//endregion

    @Provides
    @PerActivity
    DeliveryMapper provideDeliveryMapper(MainTabMapper mainTabMapper) {
        // Third level of the mapper chain: DeliveryMapper wraps MainTabMapper, which wraps
        // CatalogueMapper and ShopItemMapper.
        return new DeliveryMapper(mainTabMapper);
    }

    //region provideMainTabRepository
    @Provides
    @PerActivity
    IMainTabRepository provideMainTabRepository(IBoscoApiService assistantApiService, MainTabMapper mainTabMapper, ShopItemMapper shopItemMapper
            , CollectionMapper collectionMapper, DeliveryMapper deliveryMapper) {
        // Takes the API service and four mappers; CollectionMapper is injected from outside this
        // module's providers.
        return new MainTabRepository(assistantApiService, mainTabMapper, shopItemMapper, collectionMapper, deliveryMapper);
    }
//endregion

    //region provideDeeplinkInteractor
    @Provides
    @PerActivity
    IDeeplinkInteractor provideDeeplinkInteractor(IDeeplinkRepository deeplinkRepository) {
        return new DeeplinkInteractor(deeplinkRepository);
    }
//endregion

    //region provideDeeplinkRepository
    @Provides
    @PerActivity
    IDeeplinkRepository provideDeeplinkRepository(Context context, IBoscoApiService assistantApiService, CatalogueMapper catalogueMapper, MainTabMapper mainTabMapper) {
        // Uses both CatalogueMapper and MainTabMapper, so deep-link results are mapped with the
        // same mappers as the catalogue and main tab screens.
        return new DeeplinkRepository(context, assistantApiService, catalogueMapper, mainTabMapper);
    }
//endregion

    //region provideCartInteractor
    @Provides
    @PerActivity
    ICartInteractor provideCartInteractor(ICartRepository iCartRepository, ILocationRepository locationRepository, IPreferencesRepository preferencesRepository, GlobalInfoUtil globalInfoUtil) {
        // GlobalInfoUtil moves to the first constructor argument; the other three follow in
        // parameter order.
        return new CartInteractor(globalInfoUtil, iCartRepository, locationRepository, preferencesRepository);
    }

    @Provides
    @PerActivity
    ICartRepository provideCartRepository(IBoscoApiService apiService, GlobalInfoUtil globalInfoUtil, ShopItemMapper shopItemMapper, Context context) {
        // CartMapper is built inline around the shared ShopItemMapper, so this repository owns the
        // only CartMapper in the graph.
        return new CartRepository(apiService, globalInfoUtil, new CartMapper(shopItemMapper), context);
    }
//endregion

    //region provideShopItemDetailInteractor
    @Provides
    @PerActivity
    IShopItemDetailInteractor provideShopItemDetailInteractor(IShopItemDetailRepository shopItemDetailRepository, IPreferencesRepository preferencesRepository) {
        return new ShopItemDetailInteractor(shopItemDetailRepository, preferencesRepository);
    }
//endregion


    //region provideShopItemDetailRepository
    @Provides
    @PerActivity
    IShopItemDetailRepository provideShopItemDetailRepository(IBoscoApiService assistantApiService, ShopItemMapper shopItemMapper) {
        // Uses the shared ShopItemMapper directly, with no extra mapper layer of its own.
        return new ShopItemDetailRepository(assistantApiService, shopItemMapper);
    }
//endregion

}
