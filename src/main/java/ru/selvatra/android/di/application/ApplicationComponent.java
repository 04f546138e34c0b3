/*
 * Declares the root Dagger component, built from ApplicationModule. Its provision methods hand out
 * shared objects such as the context, network services, schedulers, image loader, interactors,
 * mapper and repositories. Its subcomponent methods open child graphs. Its inject methods fill the
 * @Inject members of activities, fragments, services, a worker factory and utility classes that
 * the platform or other code creates rather than Dagger. The component carries the PerActivity
 * scope, so bindings marked with that scope keep one instance for as long as a given component
 * instance lives.
 */
package ru.selvatra.android.di.application;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.Component;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.di.PerActivity;
import ru.selvatra.android.di.cart.CartComponent;
import ru.selvatra.android.di.main.MainComponent;
import ru.selvatra.android.di.notification_list.NotificationListComponent;
import ru.selvatra.android.di.profile.ProfileComponent;
import ru.selvatra.android.di.receiver.ReceiverComponent;
import ru.selvatra.android.di.receiver.ReceiverModule;
import ru.selvatra.android.di.subscribe.SubscribeComponent;
import ru.selvatra.android.di.view_item.ViewItemComponent;
import ru.selvatra.android.di.wish_list.WishListComponent;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.services.CartNotificationService;
import ru.selvatra.android.presentation.services.FcmPushService;
import ru.selvatra.android.presentation.services.GeofenceService;
import ru.selvatra.android.presentation.ui.auth.OfferFragment;
import ru.selvatra.android.presentation.ui.auth.RegistrationFragment;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity;
import ru.selvatra.android.presentation.ui.global.AddDeliveryAddressFragment;
import ru.selvatra.android.presentation.ui.main.contacts.ShopOnMapFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarBannersFragment;
import ru.selvatra.android.presentation.ui.onboard.OnboardActivity;
import ru.selvatra.android.presentation.ui.onboard.OnboardGenderChooserFragment;
import ru.selvatra.android.presentation.ui.onboard.OnboardLocationChooseFragment;
import ru.selvatra.android.presentation.ui.orderview.OrderViewFragment;
import ru.selvatra.android.presentation.ui.orderview.trackorder.TrackOrderFragment;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.ReasonsFragment;
import ru.selvatra.android.presentation.ui.profile.settings.CityChangeFragment;
import ru.selvatra.android.presentation.ui.splash.SplashActivity;
import ru.selvatra.android.presentation.ui.splash.SplashFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.FullscreenFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.ui.webview.WebViewFragment;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.glide.GlideModule;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker;

/**
 * A component whose lifetime is the life of the application.
 */
@PerActivity
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    // Dagger matches each inject overload on the declared parameter type, so only members visible
    // on that exact type, declared or inherited, are set.
    void inject(BoscoApp boscoApp);

    // Exposed to sub-graphs.
    Context applicationContext();
    // Whether repeated calls return one shared object or a new one each time depends on the scope
    // of the matching binding in ApplicationModule.
    GlobalInfoUtil globalInfoUtil();
    NetworkChecker networkChecker();
    IBoscoApiService boscoApiService();
    RxSchedulersAbs rxSchedulersAbs();
    Picasso picasso();

    // Dagger resolves provision methods by return type and qualifier, not by name, so this returns
    // the IDigineticaApiService binding whatever the method is called.
    IDigineticaApiService digineticaSortApiService();

    ICartInteractor cartInteractor();

    IShopItemDetailInteractor shopItemDetailInteractor();

    IWishListInteractor wishListInteractor();

    IProfileInteractor profileInteractor();

    ShopItemMapper shopItemMapper();

    ResourcesUtils resourcesUtils();

    IPreferencesRepository preferencesRepository();
    IDatabaseRepository databaseRepository();
    IGlobalDataRepository globalDataRepository();

    // Each call creates a new subcomponent instance that can use every binding of this graph, not
    // only the ones exposed by the provision methods above.
    MainComponent mainComponent();

    CartComponent cartComponent();

    WishListComponent wishListComponent();

    ViewItemComponent viewItemComponent();

    ProfileComponent profileComponent();

    SubscribeComponent subscribeComponent();

    NotificationListComponent notificationListComponent();

    // The caller supplies the ReceiverModule instance, and the new subcomponent uses it for that
    // module's bindings instead of constructing its own.
    ReceiverComponent receiverComponent(ReceiverModule receiverModule);

    // Fragments and windows listed here are created outside Dagger, so their @Inject fields stay
    // unset until they call the matching overload themselves.
    void inject(WebViewFragment webViewFragment);
    void inject(ItemFastLookWindow itemFastLookWindow);
    void inject(VideoPlayerFragment videoPlayerFragment);
    void inject(RequestItemFragment requestItemFragment);
    void inject(FullscreenFragment fullscreenFragment);
    void inject(SplashFragment splashFragment);
    void inject(SplashActivity splashActivity);
    void inject(CityChangeFragment cityChangeFragment);
    void inject(ReasonsFragment reasonsFragment);
    void inject(MoneybackFragment moneybackFragment);
    void inject(MyCardsFragment myCardsFragment);
    void inject(TrackOrderFragment trackOrderFragment);
    void inject(OrderViewFragment orderViewFragment);
    void inject(OnboardLocationChooseFragment onboardLocationChooseFragment);
    void inject(OnboardGenderChooserFragment onboardGenderChooserFragment);
    void inject(OnboardActivity onboardActivity);
    void inject(StarBannersFragment starBannersFragment);
    void inject(ShopOnMapFragment shopOnMapFragment);
    void inject(AddDeliveryAddressFragment addDeliveryAddressFragment);
    void inject(BaseWebViewActivity baseWebViewActivity);
    void inject(BaseBottomBarActivity baseBottomBarActivity);
    // The overload is chosen by static type at compile time, so a subclass passed here gets only
    // the members BaseBasketFragment can see, not fields declared on the subclass.
    void inject(BaseBasketFragment baseBasketFragment);
    void inject(RegistrationFragment registrationFragment);
    void inject(OfferFragment offerFragment);
    // Services are instantiated by the Android framework, not by Dagger, so they receive their
    // dependencies only through these calls.
    void inject(GeofenceService geofenceService);
    void inject(CartNotificationService cartNotificationService);
    void inject(FcmPushService fcmPushService);
    void inject(AnalyticsUtil analyticsUtil);
    void inject(GlideModule glideModule);

    // This injects the nested Factory of CartPushWorker, not the worker, so dependencies reach
    // workers only through what that factory holds.
    void inject(CartPushWorker.Factory factory);
}
