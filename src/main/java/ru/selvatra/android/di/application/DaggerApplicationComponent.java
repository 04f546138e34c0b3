/*
 * Builds and holds the app-wide object graph. The Builder takes an ApplicationModule, the
 * constructor wires every provider field in initialize, and the accessor, inject and subcomponent
 * methods then hand out objects drawn from those providers. Most providers are wrapped in
 * DoubleCheck, so each such dependency is created on its first request and the same instance is
 * returned for the rest of this component's life. Presenters built by private helper methods are
 * new on every injection, while presenters held in DoubleCheck providers are shared by every
 * screen that asks for them. The nested component classes keep a reference to this component and
 * read its provider fields directly, adding only a few providers of their own.
 */
package ru.selvatra.android.di.application;

import android.app.DownloadManager;
import android.content.Context;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.selvatra.android.BoscoApp;
import ru.selvatra.android.BoscoApp_MembersInjector;
import ru.selvatra.android.data.database.BoscoDatabase;
import ru.selvatra.android.data.mapper.CatalogueMapper;
import ru.selvatra.android.data.mapper.CollectionMapper;
import ru.selvatra.android.data.mapper.CollectionMapper_Factory;
import ru.selvatra.android.data.mapper.DeliveryMapper;
import ru.selvatra.android.data.mapper.MainTabMapper;
import ru.selvatra.android.data.mapper.NotificationListMapper;
import ru.selvatra.android.data.mapper.ShopItemMapper;
import ru.selvatra.android.data.mapper.SubscribeItemMapper;
import ru.selvatra.android.data.mapper.VersionMapper;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.IBoscoApiService;
import ru.selvatra.android.data.network.IDigineticaApiService;
import ru.selvatra.android.data.network.NetworkChecker;
import ru.selvatra.android.data.network.RefreshTokenAuthenticator;
import ru.selvatra.android.data.network.RefreshTokenAuthenticator_Factory;
import ru.selvatra.android.data.network.interceptors.AddHeaderInterceptor;
import ru.selvatra.android.data.network.interceptors.AddHeaderInterceptor_Factory;
import ru.selvatra.android.data.network.interceptors.ResponseInterceptor;
import ru.selvatra.android.data.preferences.PreferencesUtil;
import ru.selvatra.android.di.cart.CartComponent;
import ru.selvatra.android.di.main.MainComponent;
import ru.selvatra.android.di.notification_list.NotificationListComponent;
import ru.selvatra.android.di.profile.ProfileComponent;
import ru.selvatra.android.di.receiver.ReceiverComponent;
import ru.selvatra.android.di.receiver.ReceiverModule;
import ru.selvatra.android.di.receiver.ReceiverModule_ProvideReceiverInteractorFactory;
import ru.selvatra.android.di.receiver.ReceiverModule_ProvideReceiverRepositoryFactory;
import ru.selvatra.android.di.subscribe.SubscribeComponent;
import ru.selvatra.android.di.view_item.ViewItemComponent;
import ru.selvatra.android.di.view_item.ViewItemModule;
import ru.selvatra.android.di.view_item.ViewItemModule_ProvideSelectSizePresenterFactory;
import ru.selvatra.android.di.wish_list.WishListComponent;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.cart.ICartRepository;
import ru.selvatra.android.domain.catalogue.ICatalogueRepository;
import ru.selvatra.android.domain.global.IDataStoreRepository;
import ru.selvatra.android.domain.global.IDatabaseRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPlacesInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IDeeplinkRepository;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.main.IMainTabRepository;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.domain.notification_list.INotificationListRepository;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.onboard.IOnboardRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.profile.IProfileRepository;
import ru.selvatra.android.domain.receiver.IReceiverInteractor;
import ru.selvatra.android.domain.receiver.IReceiverRepository;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailRepository;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.domain.splash.ISplashRepository;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemRepository;
import ru.selvatra.android.domain.version.IVersionInteractor;
import ru.selvatra.android.domain.version.IVersionRepository;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.domain.wish_list.IWishListRepository;
import ru.selvatra.android.presentation.mvp.cart.CartPresenter;
import ru.selvatra.android.presentation.mvp.cart.SearchLocalePresenter;
import ru.selvatra.android.presentation.mvp.cart.SearchLocalePresenter_Factory;
import ru.selvatra.android.presentation.mvp.cart.checkout.ChangeDeliveryAddressPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.ChangeDeliveryAddressPresenter_Factory;
import ru.selvatra.android.presentation.mvp.cart.checkout.CheckoutPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.CourierDeliveryPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.CourierDeliveryPresenter_Factory;
import ru.selvatra.android.presentation.mvp.cart.checkout.MapPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.PaymentTypePresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.PaymentTypePresenter_Factory;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTimePresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectDeliveryTypesPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter;
import ru.selvatra.android.presentation.mvp.cart.checkout.SelectRegionPresenter_Factory;
import ru.selvatra.android.presentation.mvp.cart.checkout.TotalCheckoutPresenter;
import ru.selvatra.android.presentation.mvp.global.AddDeliveryAddressPresenter;
import ru.selvatra.android.presentation.mvp.main.MainActivityPresenter;
import ru.selvatra.android.presentation.mvp.main.MainTabPresenter;
import ru.selvatra.android.presentation.mvp.main.brands.OurBrandsPresenter;
import ru.selvatra.android.presentation.mvp.main.brands.SearchBrandPresenter;
import ru.selvatra.android.presentation.mvp.main.capital.CapitalDetailsPresenter;
import ru.selvatra.android.presentation.mvp.main.collection.CollectionPresenter;
import ru.selvatra.android.presentation.mvp.main.collection.CollectionPresenter_Factory;
import ru.selvatra.android.presentation.mvp.main.contacts.BoscoContactsPresenter;
import ru.selvatra.android.presentation.mvp.main.contacts.ShopOnMapPresenter;
import ru.selvatra.android.presentation.mvp.main.delivery.DeliveryPresenter;
import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter;
import ru.selvatra.android.presentation.mvp.main.delivery.SearchPresenter_Factory;
import ru.selvatra.android.presentation.mvp.main.starview.StarBannersPresenter;
import ru.selvatra.android.presentation.mvp.main.starview.StarDetailsPresenter;
import ru.selvatra.android.presentation.mvp.main.starview.StarDetailsPresenter_Factory;
import ru.selvatra.android.presentation.mvp.onboard.OnboardGenderPresenter;
import ru.selvatra.android.presentation.mvp.onboard.OnboardLocationPresenter;
import ru.selvatra.android.presentation.mvp.orderview.OrderViewPresenter;
import ru.selvatra.android.presentation.mvp.profile.CardsPresenter;
import ru.selvatra.android.presentation.mvp.profile.CardsPresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.MyAddressesPresenter;
import ru.selvatra.android.presentation.mvp.profile.MyAddressesPresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter;
import ru.selvatra.android.presentation.mvp.profile.ProfileActivityPresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.ProfileMenuPresenter;
import ru.selvatra.android.presentation.mvp.profile.about.AboutMenuPresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.ConfirmPhonePresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.ConfirmPhonePresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.auth.InputPhonePresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.LoginPresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.NewProfilePresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.PrivateInfoPresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.RegistrationPresenter;
import ru.selvatra.android.presentation.mvp.profile.auth.RegistrationPresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.chat.OnlineConsultantPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.AddFamilyCardPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardDetailPresenter;
import ru.selvatra.android.presentation.mvp.profile.familycard.FamilyCardPresenter;
import ru.selvatra.android.presentation.mvp.profile.moneyback.BackReasonPresenter;
import ru.selvatra.android.presentation.mvp.profile.moneyback.MoneybackPresenter;
import ru.selvatra.android.presentation.mvp.profile.notification_list.NotificationListPresenter;
import ru.selvatra.android.presentation.mvp.profile.notifications.BrandsNotificationsPresenter;
import ru.selvatra.android.presentation.mvp.profile.notifications.MainNotificationsPresenter;
import ru.selvatra.android.presentation.mvp.profile.notifications.StylesNotificationsPresenter;
import ru.selvatra.android.presentation.mvp.profile.person.PersonalDataPresenter;
import ru.selvatra.android.presentation.mvp.profile.person.PersonalDataPresenter_Factory;
import ru.selvatra.android.presentation.mvp.profile.service.ServiceMenuPresenter;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingCityPresenter;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingShopPresenter;
import ru.selvatra.android.presentation.mvp.profile.settings.SettingsPresenter;
import ru.selvatra.android.presentation.mvp.profile.subscription.SubscriptionPresenter;
import ru.selvatra.android.presentation.mvp.splash.SplashActivityPresenter;
import ru.selvatra.android.presentation.mvp.splash.SplashPresenter;
import ru.selvatra.android.presentation.mvp.subscribe.SubscribeCompleteItemPresenter;
import ru.selvatra.android.presentation.mvp.subscribe.SubscribeItemPresenter;
import ru.selvatra.android.presentation.mvp.trackorder.TrackOrderPresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.FullscreenShopItemPresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.RequestItemPresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.SelectSizePresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.VideoPlayerPresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.ViewShopItemPresenter;
import ru.selvatra.android.presentation.mvp.viewshopitem.ViewShopItemPresenter_Factory;
import ru.selvatra.android.presentation.mvp.viewshopitem.fastlook.FastlookPresenter;
import ru.selvatra.android.presentation.mvp.wishlist.WishListPresenter;
import ru.selvatra.android.presentation.services.CartNotificationService;
import ru.selvatra.android.presentation.services.CartNotificationService_MembersInjector;
import ru.selvatra.android.presentation.services.FcmPushService;
import ru.selvatra.android.presentation.services.FcmPushService_MembersInjector;
import ru.selvatra.android.presentation.services.GeofenceService;
import ru.selvatra.android.presentation.services.GeofenceService_MembersInjector;
import ru.selvatra.android.presentation.services.InternetReceiver;
import ru.selvatra.android.presentation.services.InternetReceiver_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.ConfirmPhoneFragment;
import ru.selvatra.android.presentation.ui.auth.ConfirmPhoneFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.InputPhoneNumberFragment;
import ru.selvatra.android.presentation.ui.auth.InputPhoneNumberFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.LoginFragment;
import ru.selvatra.android.presentation.ui.auth.LoginFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.NewPasswordFragment;
import ru.selvatra.android.presentation.ui.auth.NewPasswordFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.OfferFragment;
import ru.selvatra.android.presentation.ui.auth.OfferFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.PrivateInfoFragment;
import ru.selvatra.android.presentation.ui.auth.PrivateInfoFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.auth.RegistrationFragment;
import ru.selvatra.android.presentation.ui.auth.RegistrationFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment;
import ru.selvatra.android.presentation.ui.base.BaseBasketFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity;
import ru.selvatra.android.presentation.ui.base.BaseBottomBarActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity;
import ru.selvatra.android.presentation.ui.base.BaseWebViewActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.ui.base.IMenuCreatorHelper;
import ru.selvatra.android.presentation.ui.cart.CartFragment;
import ru.selvatra.android.presentation.ui.cart.CartFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.CheckoutActivity;
import ru.selvatra.android.presentation.ui.cart.checkout.CheckoutActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.TotalCheckoutInfoFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.TotalCheckoutInfoFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.ChangeDeliveryAddressFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.ChangeDeliveryAddressFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.CourierDeliveryFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.CourierDeliveryFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTimeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTimeFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.delivery_type.SelectDeliveryTypeFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.payment_type.PaymentTypeFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.payment_type.PaymentTypeFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchLocaleFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SearchLocaleFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment;
import ru.selvatra.android.presentation.ui.cart.checkout.select_city.SelectRegionFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.global.AddDeliveryAddressFragment;
import ru.selvatra.android.presentation.ui.global.AddDeliveryAddressFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.MainActivity;
import ru.selvatra.android.presentation.ui.main.MainActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment;
import ru.selvatra.android.presentation.ui.main.brands.OurBrandsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.brands.SearchBrandFragment;
import ru.selvatra.android.presentation.ui.main.brands.SearchBrandFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment;
import ru.selvatra.android.presentation.ui.main.capital.CapitalDetailsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment;
import ru.selvatra.android.presentation.ui.main.collection.CollectionFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment;
import ru.selvatra.android.presentation.ui.main.contacts.BoscoContactsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.contacts.ShopOnMapFragment;
import ru.selvatra.android.presentation.ui.main.contacts.ShopOnMapFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment;
import ru.selvatra.android.presentation.ui.main.delivery.DeliveryFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCityFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCityFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCountryFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchCountryFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.delivery.SearchDistrictFragment;
import ru.selvatra.android.presentation.ui.main.delivery.SearchDistrictFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.starview.StarBannersFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarBannersFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.starview.StarDetailsFragment;
import ru.selvatra.android.presentation.ui.main.starview.StarDetailsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment;
import ru.selvatra.android.presentation.ui.main.tabs.MainFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.map.MapFragment;
import ru.selvatra.android.presentation.ui.map.MapFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.onboard.OnboardActivity;
import ru.selvatra.android.presentation.ui.onboard.OnboardGenderChooserFragment;
import ru.selvatra.android.presentation.ui.onboard.OnboardGenderChooserFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.onboard.OnboardLocationChooseFragment;
import ru.selvatra.android.presentation.ui.onboard.OnboardLocationChooseFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.orderview.OrderViewFragment;
import ru.selvatra.android.presentation.ui.orderview.OrderViewFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.orderview.trackorder.TrackOrderFragment;
import ru.selvatra.android.presentation.ui.orderview.trackorder.TrackOrderFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.ConfirmChangePhoneFragment;
import ru.selvatra.android.presentation.ui.profile.ConfirmChangePhoneFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.MyAddressesFragment;
import ru.selvatra.android.presentation.ui.profile.MyAddressesFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.PersonalDataFragment;
import ru.selvatra.android.presentation.ui.profile.PersonalDataFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.ProfileActivity;
import ru.selvatra.android.presentation.ui.profile.ProfileActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.ProfileFragment;
import ru.selvatra.android.presentation.ui.profile.ProfileFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.about.AboutMenuFragment;
import ru.selvatra.android.presentation.ui.profile.about.AboutMenuFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment;
import ru.selvatra.android.presentation.ui.profile.cards.MyCardsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardDetailFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardDetailFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment;
import ru.selvatra.android.presentation.ui.profile.familycard.FamilyCardFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.MoneybackFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.moneyback.ReasonsFragment;
import ru.selvatra.android.presentation.ui.profile.moneyback.ReasonsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListFragment;
import ru.selvatra.android.presentation.ui.profile.notification_list.NotificationListFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationBrandsFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationBrandsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationStylesFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationStylesFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment;
import ru.selvatra.android.presentation.ui.profile.notifications.NotificationsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.online_consultant.OnlineConsultantFragment;
import ru.selvatra.android.presentation.ui.profile.online_consultant.OnlineConsultantFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.service.ServiceMenuFragment;
import ru.selvatra.android.presentation.ui.profile.service.ServiceMenuFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.settings.CityChangeFragment;
import ru.selvatra.android.presentation.ui.profile.settings.CityChangeFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.settings.SettingsFragment;
import ru.selvatra.android.presentation.ui.profile.settings.SettingsFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.settings.ShopChangeFragment;
import ru.selvatra.android.presentation.ui.profile.settings.ShopChangeFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.profile.subscription.SubscriptionFragment;
import ru.selvatra.android.presentation.ui.profile.subscription.SubscriptionFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.splash.SplashActivity;
import ru.selvatra.android.presentation.ui.splash.SplashActivity_MembersInjector;
import ru.selvatra.android.presentation.ui.splash.SplashFragment;
import ru.selvatra.android.presentation.ui.splash.SplashFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeCompleteItemFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeCompleteItemFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemFragment;
import ru.selvatra.android.presentation.ui.subscribe.SubscribeItemFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.FullscreenFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.FullscreenFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.RequestItemFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.SelectSizeBottomFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.SelectSizeBottomFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.VideoPlayerFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment;
import ru.selvatra.android.presentation.ui.viewshopitem.ViewShopItemRootFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow;
import ru.selvatra.android.presentation.ui.viewshopitem.fastlook.ItemFastLookWindow_MembersInjector;
import ru.selvatra.android.presentation.ui.webview.WebViewFragment;
import ru.selvatra.android.presentation.ui.webview.WebViewFragment_MembersInjector;
import ru.selvatra.android.presentation.ui.wishlist.WishListFragment;
import ru.selvatra.android.presentation.ui.wishlist.WishListFragment_MembersInjector;
import ru.selvatra.android.presentation.utils.ClipboardUtils;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.GooglePaymentUtils;
import ru.selvatra.android.presentation.utils.GooglePaymentUtils_Factory;
import ru.selvatra.android.presentation.utils.LifecycleAdapter;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil_MembersInjector;
import ru.selvatra.android.presentation.utils.analytics.FacebookUtil;
import ru.selvatra.android.presentation.utils.analytics.FirebaseUtil;
import ru.selvatra.android.presentation.utils.glide.GlideModule;
import ru.selvatra.android.presentation.utils.glide.GlideModule_MembersInjector;
import ru.selvatra.android.presentation.utils.notification.NotificationsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker;
import ru.selvatra.android.presentation.utils.worker.CartPushWorker_Factory_MembersInjector;
import ru.selvatra.android.presentation.utils.worker.SampleWorkerFactory;

/**
 * Root component behind ApplicationComponent. Its constructor is private, so instances come only
 * from builder().build(). Every DoubleCheck-backed object is scoped to one instance of this class,
 * so two components built from two builders would hold two separate sets of singletons, such as
 * two databases and two HTTP clients.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept after initialize because several presenter helpers, here and in the nested components,
   * call ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper on it directly on
   * every construction instead of going through a memoized provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Reference to this same object, handed to every nested component constructor so they can read
   * the private provider fields below; nested classes of the same top-level class may access them.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Root of most dependency chains. It is assigned first in initialize because many later
   * factories capture this provider when they are created.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ResourcesUtils> provideResourcesUtilsProvider;

  private Provider<GlobalInfoUtil> provideGlobalInfoUtilProvider;

  /**
   * PreferencesUtil is exposed both raw, to BaseWebViewActivity, WebViewFragment,
   * CheckoutPresenter and DeliveryPresenter, and wrapped by providePreferencesRepositoryProvider
   * for everything else; both views rest on the same single PreferencesUtil instance.
   */
  private Provider<PreferencesUtil> providePreferencesUtilProvider;

  private Provider<IPreferencesRepository> providePreferencesRepositoryProvider;

  /**
   * One interceptor instance, shared by the Picasso client and the Retrofit client, because both
   * factories receive this same memoized provider.
   */
  private Provider<AddHeaderInterceptor> addHeaderInterceptorProvider;

  private Provider<HostRepository> provideHostRepositoryProvider;

  /**
   * Unlike almost every other field, this one is not wrapped in DoubleCheck, so each get() on it
   * goes back to the factory instead of returning a cached instance. The two HTTP clients that
   * take it are themselves memoized, so it is resolved at most when each of those clients is first
   * built.
   */
  private Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

  /**
   * HTTP client used for image loading. The same instance backs Picasso and is also injected into
   * GlideModule, so both image libraries share one client with the header interceptor and the
   * token authenticator.
   */
  private Provider<OkHttpClient> provideOkHttpClientPicassoProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<NetworkChecker> provideNetworkCheckerProvider;

  private Provider<RxSchedulersAbs> provideRxSchedulersAbsProvider;

  /**
   * Response interceptor applied only to the Retrofit client for the main API, not to the Picasso
   * or Diginetica clients.
   */
  private Provider<ResponseInterceptor> provideResponseInterceptorProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientRetrofitProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IBoscoApiService> provideAssistantApiServiceProvider;

  /**
   * Declared before its client field below, but assigned after it in initialize. Only the
   * assignment order matters, because the create call captures whatever the field holds at that
   * moment.
   */
  private Provider<Retrofit> provideDigineticaSortRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientDigineticaProvider;

  private Provider<IDigineticaApiService> provideDigineticaSortAssistantApiServiceProvider;

  private Provider<ShopItemMapper> provideShopItemMapperProvider;

  private Provider<BoscoDatabase> provideBoscoDatabaseProvider;

  private Provider<IDatabaseRepository> provideDatabaseRepositoryProvider;

  /**
   * Cart, location and preferences repositories feed the cart interactor. Each is a singleton, so
   * all cart and checkout screens see the same repository objects.
   */
  private Provider<ICartRepository> provideCartRepositoryProvider;

  private Provider<ILocationRepository> provideLocationRepositoryProvider;

  private Provider<ICartInteractor> provideCartInteractorProvider;

  private Provider<IProfileRepository> provideProfileRepositoryProvider;

  private Provider<IDataStoreRepository> provideDataStoreRepositoryProvider;

  private Provider<SubscribeItemMapper> provideSubscribeItemMapperProvider;

  private Provider<ISubscribeItemRepository> provideSubscribeItemRepositoryProvider;

  private Provider<NotificationListMapper> provideNotificationListMapperProvider;

  private Provider<INotificationListRepository> provideNotificationListRepositoryProvider;

  /**
   * Profile interactor, requested by most presenters in this file. It is memoized, so every
   * presenter holds the same instance and any state it keeps is visible to all of them.
   */
  private Provider<IProfileInteractor> provideProfileInteractorProvider;

  private Provider<IGlobalDataRepository> provideGlobalDataRepositoryProvider;

  private Provider<IWishListRepository> provideWishListRepositoryProvider;

  private Provider<IWishListInteractor> provideWishListInteractorProvider;

  private Provider<IShopItemDetailRepository> provideShopItemDetailRepositoryProvider;

  private Provider<IShopItemDetailInteractor> provideShopItemDetailInteractorProvider;

  private Provider<IPlacesInteractor> providePlacesInteractorProvider;

  private Provider<GooglePaymentUtils> googlePaymentUtilsProvider;

  private Provider<FirebaseUtil> provideFirebaseAnalyticsUtilProvider;

  private Provider<FacebookUtil> provideFacebookAnalyticsUtilProvider;

  private Provider<CatalogueMapper> provideCatalogueMapperProvider;

  private Provider<MainTabMapper> provideMainTabMapperProvider;

  /**
   * Not wrapped in DoubleCheck. Its only consumer in initialize is the main tab repository
   * factory, and that repository is memoized, so in practice one mapper is made along that path.
   */
  private Provider<CollectionMapper> collectionMapperProvider;

  private Provider<DeliveryMapper> provideDeliveryMapperProvider;

  private Provider<IMainTabRepository> provideMainTabRepositoryProvider;

  private Provider<IMainTabInteractor> provideMainTabInteractorProvider;

  private Provider<IOnboardRepository> provideOnboardRepositoryProvider;

  private Provider<DownloadManager> provideDownloadManagerProvider;

  private Provider<IOnboardInteractor> provideOnboardInteractorProvider;

  /**
   * Gender and location onboarding presenters, the splash presenter and the main activity
   * presenter are stored as singletons, unlike the presenters built by helper methods. A recreated
   * fragment or activity therefore receives the same presenter object, together with whatever
   * state it already holds.
   */
  private Provider<OnboardGenderPresenter> provideOnboardGenderPresenterProvider;

  private Provider<OnboardLocationPresenter> provideOnboardLocationPresenterProvider;

  private Provider<ISplashRepository> provideSplashRepositoryProvider;

  private Provider<ISplashInteractor> provideSplashInteractorProvider;

  private Provider<SplashPresenter> provideSplashPresenterProvider;

  private Provider<INotificationListInteractor> provideNotificationListInteractorProvider;

  private Provider<ISubscribeItemInteractor> provideSubscribeItemInteractorProvider;

  /**
   * Checkout presenters kept as singletons so that separate fragments can share one instance. For
   * example, SelectRegionFragment and SearchLocaleFragment both receive the object held by
   * selectRegionPresenterProvider.
   */
  private Provider<SelectRegionPresenter> selectRegionPresenterProvider;

  private Provider<SearchLocalePresenter> searchLocalePresenterProvider;

  private Provider<CourierDeliveryPresenter> courierDeliveryPresenterProvider;

  private Provider<ChangeDeliveryAddressPresenter> changeDeliveryAddressPresenterProvider;

  private Provider<ICatalogueRepository> provideCatalogueRepositoryProvider;

  private Provider<IDeeplinkRepository> provideDeeplinkRepositoryProvider;

  private Provider<IDeeplinkInteractor> provideDeeplinkInteractorProvider;

  private Provider<IMenuCreatorHelper> provideMenuCreatorHelperProvider;

  private Provider<IBottomNavigatorHelper> provideBottomNavigatorHelperProvider;

  private Provider<MainActivityPresenter> provideMainActivityPresenterProvider;

  private Provider<VersionMapper> provideVersionMapperProvider;

  private Provider<IVersionRepository> provideVersionRepositoryProvider;

  private Provider<IVersionInteractor> provideVersionInteractorProvider;

  private Provider<LifecycleAdapter> provideLifecycleListenerProvider;

  private Provider<SampleWorkerFactory> provideSampleWorkerFactoryProvider;

  /**
   * One Flipper network plugin, shared by all three HTTP clients and handed to BoscoApp during
   * injection.
   */
  private Provider<NetworkFlipperPlugin> provideNetworkFlipperPluginProvider;

  private Provider<ClipboardUtils> provideClipboardUtilsProvider;

  /**
   * Private, reached only through Builder.build, which has already checked that the module is
   * non-null. The module is stored before initialize runs because later helpers read the field,
   * while initialize itself uses the parameter.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    // Must be assigned before any helper that reads applicationModule is called. Every such helper
    // runs after construction, so this order holds.
    this.applicationModule = applicationModuleParam;
    // Runs to completion before the constructor returns, so every provider field is non-null
    // before any accessor, inject or subcomponent method can be called. No dependency is created
    // yet at this point; DoubleCheck providers build their objects on first get().
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for building the component. The Builder must receive a module before build() is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so each AddDeliveryAddressFragment injection gets its
   * own presenter, while the schedulers and the places interactor passed in are the shared
   * singletons.
   */
  private AddDeliveryAddressPresenter addDeliveryAddressPresenter(
      ) {
    return new AddDeliveryAddressPresenter(provideRxSchedulersAbsProvider.get(), providePlacesInteractorProvider.get());
  }

  /**
   * New presenter per call. It combines the cart interactor, the shop item detail interactor and
   * the singleton GooglePaymentUtils. The casts do not change which object is passed.
   */
  private OrderViewPresenter orderViewPresenter(
      ) {
    return new OrderViewPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (ICartInteractor) provideCartInteractorProvider.get(), (IShopItemDetailInteractor) provideShopItemDetailInteractorProvider.get(), googlePaymentUtilsProvider.get());
  }

  /**
   * Goes through CardsPresenter_Factory.newInstance, which takes already-resolved instances rather
   * than providers, so all three dependencies are fetched from their memoized providers at this
   * point and a fresh presenter is returned.
   */
  private CardsPresenter cardsPresenter() {
    return CardsPresenter_Factory.newInstance(provideRxSchedulersAbsProvider.get(), provideProfileInteractorProvider.get(), provideHostRepositoryProvider.get());
  }

  /**
   * Moneyback and back-reason presenters are separate new objects per injection, but both receive
   * the same profile interactor singleton.
   */
  private MoneybackPresenter moneybackPresenter(
      ) {
    return new MoneybackPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IProfileInteractor) provideProfileInteractorProvider.get());
  }

  private BackReasonPresenter backReasonPresenter(
      ) {
    return new BackReasonPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IProfileInteractor) provideProfileInteractorProvider.get());
  }

  /**
   * Same pattern as cardsPresenter: instances are resolved now and a new presenter is returned.
   * Here the host repository sits alongside the profile interactor.
   */
  private RegistrationPresenter registrationPresenter() {
    return RegistrationPresenter_Factory.newInstance(provideRxSchedulersAbsProvider.get(), provideProfileInteractorProvider.get(), provideHostRepositoryProvider.get());
  }

  /**
   * New per call. Uses the location repository directly rather than the places interactor that
   * other map-related presenters take.
   */
  private ShopOnMapPresenter shopOnMapPresenter(
      ) {
    return new ShopOnMapPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (ILocationRepository) provideLocationRepositoryProvider.get());
  }

  /**
   * Not memoized. FcmPushService, CartNotificationService, GeofenceService and
   * CartPushWorker.Factory each receive their own NotificationsUtil, all built on the one
   * application context.
   */
  private NotificationsUtil notificationsUtil() {
    return new NotificationsUtil(provideApplicationContextProvider.get());
  }

  /**
   * New per call. It reads tabs through the main tab interactor and also takes GlobalInfoUtil,
   * both shared singletons.
   */
  private StarBannersPresenter starBannersPresenter(
      ) {
    return new StarBannersPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (GlobalInfoUtil) provideGlobalInfoUtilProvider.get(), (IMainTabInteractor) provideMainTabInteractorProvider.get());
  }

  /**
   * Fullscreen item and video player presenters depend only on the schedulers, so they reach no
   * repository through this component.
   */
  private FullscreenShopItemPresenter fullscreenShopItemPresenter(
      ) {
    return new FullscreenShopItemPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get());
  }

  /**
   * Combines onboarding and profile interactors with the preferences repository, so city changes
   * made in settings go through the same interactor instances that onboarding uses.
   */
  private SettingCityPresenter settingCityPresenter(
      ) {
    return new SettingCityPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IOnboardInteractor) provideOnboardInteractorProvider.get(), (IProfileInteractor) provideProfileInteractorProvider.get(), (IPreferencesRepository) providePreferencesRepositoryProvider.get());
  }

  private VideoPlayerPresenter videoPlayerPresenter(
      ) {
    return new VideoPlayerPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get());
  }

  /**
   * Distinct from SplashPresenter: the activity presenter is rebuilt on every injection, while the
   * fragment's SplashPresenter is a singleton held in provideSplashPresenterProvider.
   */
  private SplashActivityPresenter splashActivityPresenter(
      ) {
    return new SplashActivityPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IPreferencesRepository) providePreferencesRepositoryProvider.get(), (INotificationListInteractor) provideNotificationListInteractorProvider.get(), (GlobalInfoUtil) provideGlobalInfoUtilProvider.get());
  }

  /**
   * Takes seven arguments, one of which comes straight from the module's subscribe helper method
   * rather than from a memoized provider, so that method runs again each time a fast look window
   * is injected.
   */
  private FastlookPresenter fastlookPresenter(
      ) {
    return new FastlookPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IProfileInteractor) provideProfileInteractorProvider.get(), (ICartInteractor) provideCartInteractorProvider.get(), ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper(applicationModule), (IPreferencesRepository) providePreferencesRepositoryProvider.get(), (IWishListInteractor) provideWishListInteractorProvider.get(), (ISubscribeItemInteractor) provideSubscribeItemInteractorProvider.get());
  }

  /**
   * New per call. ResourcesUtils is passed in alongside the cart interactor, unlike most
   * presenters here.
   */
  private TrackOrderPresenter trackOrderPresenter(
      ) {
    return new TrackOrderPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (ICartInteractor) provideCartInteractorProvider.get(), (ResourcesUtils) provideResourcesUtilsProvider.get());
  }

  /**
   * New per call, built on the shared shop item detail interactor.
   */
  private RequestItemPresenter requestItemPresenter(
      ) {
    return new RequestItemPresenter((RxSchedulersAbs) provideRxSchedulersAbsProvider.get(), (IShopItemDetailInteractor) provideShopItemDetailInteractorProvider.get());
  }

  /**
   * Assigns every provider field, in dependency order. Each create call captures the provider
   * objects it receives at that moment, so a provider must be assigned before any later line
   * passes it on; moving a line above one of its inputs would hand that factory a null field.
   * Nothing is instantiated here; objects are built lazily on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // First, because most factories below take the context provider.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    this.provideResourcesUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesUtilsFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // GlobalInfoUtil must be wired before PreferencesUtil on the next line, which depends on it.
    this.provideGlobalInfoUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalInfoUtilFactory.create(applicationModuleParam, provideApplicationContextProvider));
    this.providePreferencesUtilProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesUtilFactory.create(applicationModuleParam, provideApplicationContextProvider, provideGlobalInfoUtilProvider));
    // The repository wraps PreferencesUtil and is in turn an input to the header interceptor, the
    // response interceptor, the token authenticator and many interactors.
    this.providePreferencesRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesRepositoryFactory.create(applicationModuleParam, providePreferencesUtilProvider));
    // Built by AddHeaderInterceptor_Factory rather than a module method. It reads preferences and
    // GlobalInfoUtil, both wired just above.
    this.addHeaderInterceptorProvider = DoubleCheck.provider(AddHeaderInterceptor_Factory.create(providePreferencesRepositoryProvider, provideGlobalInfoUtilProvider));
    // HostRepository is also derived from PreferencesUtil. The Retrofit instance, ShopItemMapper,
    // the authenticator and several presenters depend on it.
    this.provideHostRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideHostRepositoryFactory.create(applicationModuleParam, providePreferencesUtilProvider));
    // Left unwrapped, so this field is a plain factory; see the field note. It needs preferences,
    // host, GlobalInfoUtil and context, all assigned above.
    this.refreshTokenAuthenticatorProvider = RefreshTokenAuthenticator_Factory.create(providePreferencesRepositoryProvider, provideHostRepositoryProvider, provideGlobalInfoUtilProvider, provideApplicationContextProvider);
    // Assigned here, ahead of the first client that takes it on the next line; the Retrofit and
    // Diginetica clients later reuse the same provider.
    this.provideNetworkFlipperPluginProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkFlipperPluginFactory.create(applicationModuleParam));
    // Picasso client: context, header interceptor, authenticator and Flipper plugin. Picasso on
    // the next line and GlideModule both draw on this one instance.
    this.provideOkHttpClientPicassoProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientPicassoFactory.create(applicationModuleParam, provideApplicationContextProvider, addHeaderInterceptorProvider, refreshTokenAuthenticatorProvider, provideNetworkFlipperPluginProvider));
    this.providePicassoProvider = DoubleCheck.provider(ApplicationModule_ProvidePicassoFactory.create(applicationModuleParam, provideApplicationContextProvider, provideOkHttpClientPicassoProvider));
    this.provideNetworkCheckerProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkCheckerFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // Scheduler holder with no inputs besides the module. Nearly every presenter takes it.
    this.provideRxSchedulersAbsProvider = DoubleCheck.provider(ApplicationModule_ProvideRxSchedulersAbsFactory.create(applicationModuleParam));
    // Gson must exist before the response interceptor and both Retrofit instances below, which all
    // take it.
    this.provideGsonProvider = DoubleCheck.provider(ApplicationModule_ProvideGsonFactory.create(applicationModuleParam));
    // Needs Gson, preferences and the network checker, so it follows all three.
    this.provideResponseInterceptorProvider = DoubleCheck.provider(ApplicationModule_ProvideResponseInterceptorFactory.create(applicationModuleParam, provideGsonProvider, providePreferencesRepositoryProvider, provideNetworkCheckerProvider));
    // Main API client: the same context, header interceptor, authenticator and Flipper plugin as
    // the Picasso client, plus the response interceptor. It is a separate OkHttpClient instance
    // from the Picasso one.
    this.provideOkHttpClientRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientRetrofitFactory.create(applicationModuleParam, provideApplicationContextProvider, provideResponseInterceptorProvider, addHeaderInterceptorProvider, refreshTokenAuthenticatorProvider, provideNetworkFlipperPluginProvider));
    // Base settings come from the host repository, so the Retrofit instance is fixed when it is
    // first built and is not rebuilt by this component afterwards.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam, provideOkHttpClientRetrofitProvider, provideGsonProvider, provideHostRepositoryProvider));
    // The main API service; most repositories below take this provider.
    this.provideAssistantApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideAssistantApiServiceFactory.create(applicationModuleParam, provideRetrofitProvider));
    // Third client, built only from context and the Flipper plugin, without the header
    // interceptor, response interceptor or authenticator used by the other two.
    this.provideOkHttpClientDigineticaProvider = DoubleCheck.provider(ApplicationModule_ProvideOkHttpClientDigineticaFactory.create(applicationModuleParam, provideApplicationContextProvider, provideNetworkFlipperPluginProvider));
    // Separate Retrofit for Diginetica. It takes Gson but not the host repository, unlike the main
    // Retrofit above.
    this.provideDigineticaSortRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideDigineticaSortRetrofitFactory.create(applicationModuleParam, provideOkHttpClientDigineticaProvider, provideGsonProvider));
    this.provideDigineticaSortAssistantApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideDigineticaSortAssistantApiServiceFactory.create(applicationModuleParam, provideDigineticaSortRetrofitProvider));
    // ShopItemMapper depends on the host repository; the catalogue, main tab, subscribe item and
    // collection mappers below build on it.
    this.provideShopItemMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideShopItemMapperFactory.create(applicationModuleParam, provideHostRepositoryProvider));
    // Database handle, opened on first get(). BoscoApp injection is one place that asks for it
    // directly.
    this.provideBoscoDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBoscoDatabaseFactory.create(applicationModuleParam, provideApplicationContextProvider));
    this.provideDatabaseRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseRepositoryFactory.create(applicationModuleParam, provideBoscoDatabaseProvider));
    // Cart repository over the main API service, GlobalInfoUtil, the shop item mapper and context.
    this.provideCartRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCartRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideGlobalInfoUtilProvider, provideShopItemMapperProvider, provideApplicationContextProvider));
    this.provideLocationRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationRepositoryFactory.create(applicationModuleParam, provideApplicationContextProvider, provideAssistantApiServiceProvider, provideDatabaseRepositoryProvider));
    // Cart interactor: cart, location and preferences repositories plus GlobalInfoUtil, so it must
    // follow all of them.
    this.provideCartInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideCartInteractorFactory.create(applicationModuleParam, provideCartRepositoryProvider, provideLocationRepositoryProvider, providePreferencesRepositoryProvider, provideGlobalInfoUtilProvider));
    this.provideProfileRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideProfileRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideShopItemMapperProvider));
    this.provideDataStoreRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDataStoreRepositoryFactory.create(applicationModuleParam, provideApplicationContextProvider));
    this.provideSubscribeItemMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscribeItemMapperFactory.create(applicationModuleParam, provideShopItemMapperProvider));
    // Subscribe item repository needs its own mapper, assigned on the line above, and the API
    // service.
    this.provideSubscribeItemRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscribeItemRepositoryFactory.create(applicationModuleParam, provideApplicationContextProvider, provideAssistantApiServiceProvider, provideSubscribeItemMapperProvider));
    this.provideNotificationListMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationListMapperFactory.create(applicationModuleParam));
    this.provideNotificationListRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationListRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideNotificationListMapperProvider));
    // Profile interactor takes seven providers, including the subscribe item and notification list
    // repositories, so it has to follow both of them.
    this.provideProfileInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideProfileInteractorFactory.create(applicationModuleParam, provideProfileRepositoryProvider, providePreferencesRepositoryProvider, provideDataStoreRepositoryProvider, provideGlobalInfoUtilProvider, provideDatabaseRepositoryProvider, provideSubscribeItemRepositoryProvider, provideNotificationListRepositoryProvider));
    this.provideGlobalDataRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideGlobalDataRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider));
    this.provideWishListRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideWishListRepositoryFactory.create(applicationModuleParam, provideApplicationContextProvider, provideAssistantApiServiceProvider, provideGlobalInfoUtilProvider, provideShopItemMapperProvider));
    this.provideWishListInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideWishListInteractorFactory.create(applicationModuleParam, provideWishListRepositoryProvider));
    this.provideShopItemDetailRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideShopItemDetailRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideShopItemMapperProvider));
    this.provideShopItemDetailInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideShopItemDetailInteractorFactory.create(applicationModuleParam, provideShopItemDetailRepositoryProvider, providePreferencesRepositoryProvider));
    this.providePlacesInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvidePlacesInteractorFactory.create(applicationModuleParam, provideLocationRepositoryProvider));
    // Built through GooglePaymentUtils_Factory but still memoized, so OrderViewPresenter and
    // ProfileMenuPresenter share one instance.
    this.googlePaymentUtilsProvider = DoubleCheck.provider(GooglePaymentUtils_Factory.create(provideApplicationContextProvider));
    this.provideFirebaseAnalyticsUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseAnalyticsUtilFactory.create(applicationModuleParam));
    this.provideFacebookAnalyticsUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideFacebookAnalyticsUtilFactory.create(applicationModuleParam));
    this.provideCatalogueMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideCatalogueMapperFactory.create(applicationModuleParam, provideShopItemMapperProvider));
    this.provideMainTabMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideMainTabMapperFactory.create(applicationModuleParam, provideShopItemMapperProvider, provideCatalogueMapperProvider));
    // Plain factory with no DoubleCheck, assigned before the main tab repository that consumes it
    // two lines below.
    this.collectionMapperProvider = CollectionMapper_Factory.create(provideShopItemMapperProvider, provideCatalogueMapperProvider);
    // The delivery mapper is built from the main tab mapper, which is why it comes after it.
    this.provideDeliveryMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideDeliveryMapperFactory.create(applicationModuleParam, provideMainTabMapperProvider));
    // Main tab repository takes four mappers: the shop item, main tab, collection and delivery
    // mappers.
    this.provideMainTabRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideMainTabRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideMainTabMapperProvider, provideShopItemMapperProvider, collectionMapperProvider, provideDeliveryMapperProvider));
    this.provideMainTabInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideMainTabInteractorFactory.create(applicationModuleParam, provideMainTabRepositoryProvider));
    this.provideOnboardRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideOnboardRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider));
    this.provideDownloadManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDownloadManagerFactory.create(applicationModuleParam, provideApplicationContextProvider));
    // Onboarding interactor needs the download manager, so that provider is assigned on the line
    // just above.
    this.provideOnboardInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideOnboardInteractorFactory.create(applicationModuleParam, provideApplicationContextProvider, provideOnboardRepositoryProvider, provideDatabaseRepositoryProvider, provideDownloadManagerProvider));
    // Memoized presenter built from six providers; every OnboardGenderChooserFragment injection
    // gets this same object.
    this.provideOnboardGenderPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideOnboardGenderPresenterFactory.create(applicationModuleParam, provideRxSchedulersAbsProvider, provideResourcesUtilsProvider, provideOnboardInteractorProvider, provideProfileInteractorProvider, provideGlobalInfoUtilProvider, providePreferencesRepositoryProvider));
    // Same for the location screen: one shared presenter, with the places interactor among its
    // seven inputs.
    this.provideOnboardLocationPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideOnboardLocationPresenterFactory.create(applicationModuleParam, provideRxSchedulersAbsProvider, provideResourcesUtilsProvider, provideOnboardInteractorProvider, provideGlobalInfoUtilProvider, provideProfileInteractorProvider, providePlacesInteractorProvider, providePreferencesRepositoryProvider));
    this.provideSplashRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSplashRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider));
    // Splash interactor reuses location, preferences, database and download manager providers and
    // the splash repository assigned just above.
    this.provideSplashInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideSplashInteractorFactory.create(applicationModuleParam, provideApplicationContextProvider, provideSplashRepositoryProvider, provideLocationRepositoryProvider, providePreferencesRepositoryProvider, provideDatabaseRepositoryProvider, provideDownloadManagerProvider));
    // Splash presenter singleton; it also takes the onboarding interactor, assigned earlier.
    this.provideSplashPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideSplashPresenterFactory.create(applicationModuleParam, provideRxSchedulersAbsProvider, provideResourcesUtilsProvider, provideSplashInteractorProvider, provideOnboardInteractorProvider, provideGlobalInfoUtilProvider, providePreferencesRepositoryProvider));
    this.provideNotificationListInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationListInteractorFactory.create(applicationModuleParam, provideNotificationListRepositoryProvider, provideGlobalInfoUtilProvider));
    this.provideSubscribeItemInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideSubscribeItemInteractorFactory.create(applicationModuleParam, provideSubscribeItemRepositoryProvider, providePreferencesRepositoryProvider));
    // These four presenters are built from Factory classes but wrapped in DoubleCheck, so each is
    // shared across every fragment that injects it.
    this.selectRegionPresenterProvider = DoubleCheck.provider(SelectRegionPresenter_Factory.create(provideRxSchedulersAbsProvider, provideCartInteractorProvider));
    this.searchLocalePresenterProvider = DoubleCheck.provider(SearchLocalePresenter_Factory.create(provideRxSchedulersAbsProvider, provideCartInteractorProvider));
    this.courierDeliveryPresenterProvider = DoubleCheck.provider(CourierDeliveryPresenter_Factory.create(provideRxSchedulersAbsProvider, provideProfileInteractorProvider, provideCartInteractorProvider));
    this.changeDeliveryAddressPresenterProvider = DoubleCheck.provider(ChangeDeliveryAddressPresenter_Factory.create(provideRxSchedulersAbsProvider, provideProfileInteractorProvider, provideCartInteractorProvider));
    // Catalogue repository is wired only for MainComponent's catalogueRepository() accessor.
    this.provideCatalogueRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideCatalogueRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideCatalogueMapperProvider, provideShopItemMapperProvider, provideApplicationContextProvider));
    // Deeplink repository uses the catalogue and main tab mappers; its interactor follows on the
    // next line.
    this.provideDeeplinkRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDeeplinkRepositoryFactory.create(applicationModuleParam, provideApplicationContextProvider, provideAssistantApiServiceProvider, provideCatalogueMapperProvider, provideMainTabMapperProvider));
    this.provideDeeplinkInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideDeeplinkInteractorFactory.create(applicationModuleParam, provideDeeplinkRepositoryProvider));
    this.provideMenuCreatorHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideMenuCreatorHelperFactory.create(applicationModuleParam, provideGlobalInfoUtilProvider));
    this.provideBottomNavigatorHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideBottomNavigatorHelperFactory.create(applicationModuleParam, provideGlobalInfoUtilProvider));
    // Main activity presenter with fourteen inputs, among them the splash, deeplink and
    // notification list interactors, all assigned above. It is memoized, so every MainActivity
    // injection receives the same presenter.
    this.provideMainActivityPresenterProvider = DoubleCheck.provider(ApplicationModule_ProvideMainActivityPresenterFactory.create(applicationModuleParam, provideRxSchedulersAbsProvider, provideResourcesUtilsProvider, providePreferencesRepositoryProvider, provideMainTabInteractorProvider, provideCartInteractorProvider, provideLocationRepositoryProvider, provideGlobalDataRepositoryProvider, provideProfileInteractorProvider, provideGlobalInfoUtilProvider, provideHostRepositoryProvider, provideSplashInteractorProvider, provideDeeplinkInteractorProvider, provideBottomNavigatorHelperProvider, provideNotificationListInteractorProvider));
    this.provideVersionMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideVersionMapperFactory.create(applicationModuleParam));
    // Version repository and interactor feed only MainTabPresenter in MainComponentImpl.
    this.provideVersionRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideVersionRepositoryFactory.create(applicationModuleParam, provideAssistantApiServiceProvider, provideVersionMapperProvider));
    this.provideVersionInteractorProvider = DoubleCheck.provider(ApplicationModule_ProvideVersionInteractorFactory.create(applicationModuleParam, provideVersionRepositoryProvider));
    // Lifecycle listener and worker factory are handed to BoscoApp at injection.
    this.provideLifecycleListenerProvider = DoubleCheck.provider(ApplicationModule_ProvideLifecycleListenerFactory.create(applicationModuleParam));
    this.provideSampleWorkerFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideSampleWorkerFactoryFactory.create(applicationModuleParam));
    // Clipboard helper, used by PersonalDataPresenter.
    this.provideClipboardUtilsProvider = DoubleCheck.provider(ApplicationModule_ProvideClipboardUtilsFactory.create(applicationModuleParam, provideApplicationContextProvider));
  }

  /**
   * Accessor for dependents of this component. It returns the memoized context, so repeated calls
   * give the same object.
   */
  @Override
  public Context applicationContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ResourcesUtils resourcesUtils() {
    return provideResourcesUtilsProvider.get();
  }

  /**
   * Same Picasso instance that is injected into the fragments; its client is the Picasso
   * OkHttpClient.
   */
  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  @Override
  public NetworkChecker networkChecker() {
    return provideNetworkCheckerProvider.get();
  }

  @Override
  public IPreferencesRepository preferencesRepository() {
    return providePreferencesRepositoryProvider.get();
  }

  @Override
  public RxSchedulersAbs rxSchedulersAbs() {
    return provideRxSchedulersAbsProvider.get();
  }

  /**
   * Exposes the main API service built on the Retrofit instance with the header interceptor,
   * response interceptor and authenticator.
   */
  @Override
  public IBoscoApiService boscoApiService() {
    return provideAssistantApiServiceProvider.get();
  }

  /**
   * Exposes the Diginetica service, whose client has none of those interceptors.
   */
  @Override
  public IDigineticaApiService digineticaSortApiService() {
    return provideDigineticaSortAssistantApiServiceProvider.get();
  }

  @Override
  public ShopItemMapper shopItemMapper() {
    return provideShopItemMapperProvider.get();
  }

  @Override
  public IDatabaseRepository databaseRepository() {
    return provideDatabaseRepositoryProvider.get();
  }

  /**
   * Every accessor in this group returns a memoized instance, so callers share objects with
   * injected presenters. For example, a cart interactor obtained here is the one held by
   * CartPresenter.
   */
  @Override
  public ICartInteractor cartInteractor() {
    return provideCartInteractorProvider.get();
  }

  @Override
  public IProfileInteractor profileInteractor() {
    return provideProfileInteractorProvider.get();
  }

  @Override
  public GlobalInfoUtil globalInfoUtil() {
    return provideGlobalInfoUtilProvider.get();
  }

  @Override
  public IGlobalDataRepository globalDataRepository() {
    return provideGlobalDataRepositoryProvider.get();
  }

  @Override
  public IWishListInteractor wishListInteractor() {
    return provideWishListInteractorProvider.get();
  }

  @Override
  public IShopItemDetailInteractor shopItemDetailInteractor() {
    return provideShopItemDetailInteractorProvider.get();
  }

  /**
   * Each public inject method forwards to a private inject helper that sets fields and returns the
   * instance; that return value is discarded here.
   */
  @Override
  public void inject(OrderViewFragment fragment) {
    injectOrderViewFragment(fragment);
  }

  @Override
  public void inject(OfferFragment fragment) {
    injectOfferFragment(fragment);
  }

  @Override
  public void inject(MyCardsFragment fragment) {
    injectMyCardsFragment(fragment);
  }

  @Override
  public void inject(MoneybackFragment fragment) {
    injectMoneybackFragment(fragment);
  }

  @Override
  public void inject(ReasonsFragment fragment) {
    injectReasonsFragment(fragment);
  }

  @Override
  public void inject(RegistrationFragment fragment) {
    injectRegistrationFragment(fragment);
  }

  @Override
  public void inject(ShopOnMapFragment fragment) {
    injectShopOnMapFragment(fragment);
  }

  /**
   * AnalyticsUtil is not created here; the caller passes an existing instance and only its two
   * analytics fields are filled.
   */
  @Override
  public void inject(AnalyticsUtil analyticsUtil) {
    injectAnalyticsUtil(analyticsUtil);
  }

  @Override
  public void inject(StarBannersFragment fragment) {
    injectStarBannersFragment(fragment);
  }

  @Override
  public void inject(GlideModule glideModule) {
    injectGlideModule(glideModule);
  }

  @Override
  public void inject(CityChangeFragment fragment) {
    injectCityChangeFragment(fragment);
  }

  @Override
  public void inject(VideoPlayerFragment fragment) {
    injectVideoPlayerFragment(fragment);
  }

  /**
   * Fills the application object's fields; see injectBoscoApp for which singletons this forces
   * into existence.
   */
  @Override
  public void inject(BoscoApp boscoApp) {
    injectBoscoApp(boscoApp);
  }

  /**
   * Only the two fields declared for BaseBottomBarActivity are set. Activities injected through
   * MainComponent or ProfileComponent get these two plus their own.
   */
  @Override
  public void inject(BaseBottomBarActivity activity) {
    injectBaseBottomBarActivity(activity);
  }

  @Override
  public void inject(BaseBasketFragment fragment) {
    injectBaseBasketFragment(fragment);
  }

  @Override
  public void inject(BaseWebViewActivity activity) {
    injectBaseWebViewActivity(activity);
  }

  @Override
  public void inject(FcmPushService service) {
    injectFcmPushService(service);
  }

  @Override
  public void inject(CartNotificationService service) {
    injectCartNotificationService(service);
  }

  @Override
  public void inject(GeofenceService geofenceService) {
    injectGeofenceService(geofenceService);
  }

  @Override
  public void inject(OnboardGenderChooserFragment fragment) {
    injectOnboardGenderChooserFragment(fragment);
  }

  @Override
  public void inject(OnboardLocationChooseFragment fragment) {
    injectOnboardLocationChooseFragment(fragment);
  }

  @Override
  public void inject(OnboardActivity activity) {
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(SplashFragment fragment) {
    injectSplashFragment(fragment);
  }

  @Override
  public void inject(AddDeliveryAddressFragment fragment) {
    injectAddDeliveryAddressFragment(fragment);
  }

  @Override
  public void inject(FullscreenFragment activity) {
    injectFullscreenFragment(activity);
  }

  @Override
  public void inject(ItemFastLookWindow window) {
    injectItemFastLookWindow(window);
  }

  @Override
  public void inject(TrackOrderFragment fragment) {
    injectTrackOrderFragment(fragment);
  }

  @Override
  public void inject(WebViewFragment webViewFragment) {
    injectWebViewFragment(webViewFragment);
  }

  /**
   * Fills a worker factory instance created elsewhere with notification, preferences and profile
   * dependencies.
   */
  @Override
  public void inject(CartPushWorker.Factory factory) {
    injectFactory(factory);
  }

  @Override
  public void inject(RequestItemFragment fragment) {
    injectRequestItemFragment(fragment);
  }

  /**
   * Rejects a null module with a NullPointerException before building anything. Each call creates
   * a new ReceiverComponentImpl with its own receiver repository and interactor singletons.
   */
  @Override
  public ReceiverComponent receiverComponent(ReceiverModule receiverModule) {
    Preconditions.checkNotNull(receiverModule);
    return new ReceiverComponentImpl(applicationComponent, receiverModule);
  }

  /**
   * A new CartComponentImpl on each call. It owns no providers, so repeated calls behave the same;
   * its shared presenters live in this component.
   */
  @Override
  public CartComponent cartComponent() {
    return new CartComponentImpl(applicationComponent);
  }

  /**
   * Each call builds a new MainComponentImpl with its own search presenter provider, so search
   * fragments share a presenter only if they are injected through the same returned instance.
   */
  @Override
  public MainComponent mainComponent() {
    return new MainComponentImpl(applicationComponent);
  }

  /**
   * New on each call and stateless apart from the parent reference; every presenter it builds is
   * new per injection.
   */
  @Override
  public ProfileComponent profileComponent() {
    return new ProfileComponentImpl(applicationComponent);
  }

  @Override
  public WishListComponent wishListComponent() {
    return new WishListComponentImpl(applicationComponent);
  }

  @Override
  public SubscribeComponent subscribeComponent() {
    return new SubscribeComponentImpl(applicationComponent);
  }

  @Override
  public NotificationListComponent notificationListComponent() {
    return new NotificationListComponentImpl(applicationComponent);
  }

  /**
   * Each call builds a new ViewItemComponentImpl, and with it a new ViewItemModule and a new
   * memoized SelectSizePresenter provider.
   */
  @Override
  public ViewItemComponent viewItemComponent() {
    return new ViewItemComponentImpl(applicationComponent);
  }

  /**
   * Picasso is the shared singleton; the presenter is a fresh object from orderViewPresenter(), so
   * two OrderViewFragment injections never share one.
   */
  private OrderViewFragment injectOrderViewFragment(OrderViewFragment instance) {
    OrderViewFragment_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    OrderViewFragment_MembersInjector.injectOrderViewPresenter(instance, orderViewPresenter());
    return instance;
  }

  /**
   * Only repositories are set here, no presenter.
   */
  private OfferFragment injectOfferFragment(OfferFragment instance) {
    OfferFragment_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    OfferFragment_MembersInjector.injectMHostRepository(instance, provideHostRepositoryProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new CardsPresenter through the factory path.
   */
  private MyCardsFragment injectMyCardsFragment(MyCardsFragment instance) {
    MyCardsFragment_MembersInjector.injectMCardsPresenter(instance, cardsPresenter());
    return instance;
  }

  /**
   * Presenter first, then Picasso. The two setters are independent, so their order does not
   * matter.
   */
  private MoneybackFragment injectMoneybackFragment(MoneybackFragment instance) {
    MoneybackFragment_MembersInjector.injectMMoneybackPresenter(instance, moneybackPresenter());
    MoneybackFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private ReasonsFragment injectReasonsFragment(ReasonsFragment instance) {
    ReasonsFragment_MembersInjector.injectMBackReasonPresenter(instance, backReasonPresenter());
    return instance;
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectMRegistrationPresenter(instance, registrationPresenter());
    return instance;
  }

  private ShopOnMapFragment injectShopOnMapFragment(ShopOnMapFragment instance) {
    ShopOnMapFragment_MembersInjector.injectMShopOnMapPresenter(instance, shopOnMapPresenter());
    return instance;
  }

  /**
   * Fills both analytics helpers from memoized providers, so every AnalyticsUtil injected by this
   * component shares one FirebaseUtil and one FacebookUtil.
   */
  private AnalyticsUtil injectAnalyticsUtil(AnalyticsUtil instance) {
    AnalyticsUtil_MembersInjector.injectMFirebaseUtil(instance, provideFirebaseAnalyticsUtilProvider.get());
    AnalyticsUtil_MembersInjector.injectMFacebookUtil(instance, provideFacebookAnalyticsUtilProvider.get());
    return instance;
  }

  /**
   * Each get() here may be the first request for that dependency, so injecting the application
   * creates the lifecycle listener, worker factory, database and Flipper plugin if nothing asked
   * for them earlier.
   */
  private BoscoApp injectBoscoApp(BoscoApp instance) {
    BoscoApp_MembersInjector.injectMLifecycleCallbacks(instance, provideLifecycleListenerProvider.get());
    BoscoApp_MembersInjector.injectMSampleWorkerFactory(instance, provideSampleWorkerFactoryProvider.get());
    BoscoApp_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    BoscoApp_MembersInjector.injectMBoscoDatabase(instance, provideBoscoDatabaseProvider.get());
    BoscoApp_MembersInjector.injectNetworkFlipperPlugin(instance, provideNetworkFlipperPluginProvider.get());
    return instance;
  }

  /**
   * GlobalInfoUtil and the menu creator helper are both singletons here, shared with every other
   * activity.
   */
  private BaseBottomBarActivity injectBaseBottomBarActivity(BaseBottomBarActivity instance) {
    BaseBottomBarActivity_MembersInjector.injectMGlobalInfoUtil(instance, provideGlobalInfoUtilProvider.get());
    BaseBottomBarActivity_MembersInjector.injectMMenuCreatorHelper(instance, provideMenuCreatorHelperProvider.get());
    return instance;
  }

  private BaseBasketFragment injectBaseBasketFragment(BaseBasketFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, provideGlobalInfoUtilProvider.get());
    return instance;
  }

  /**
   * Receives both PreferencesUtil and the repository built on top of it.
   */
  private BaseWebViewActivity injectBaseWebViewActivity(BaseWebViewActivity instance) {
    BaseWebViewActivity_MembersInjector.injectMPreferencesUtil(instance, providePreferencesUtilProvider.get());
    BaseWebViewActivity_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    return instance;
  }

  /**
   * The service takes repositories rather than interactors: the profile repository and the
   * notification list repository directly, plus a new NotificationsUtil from notificationsUtil().
   */
  private FcmPushService injectFcmPushService(FcmPushService instance) {
    FcmPushService_MembersInjector.injectMNotificationsUtil(instance, notificationsUtil());
    FcmPushService_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    FcmPushService_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    FcmPushService_MembersInjector.injectMNotificationListRepository(instance, provideNotificationListRepositoryProvider.get());
    FcmPushService_MembersInjector.injectMRxSchedulersAbs(instance, provideRxSchedulersAbsProvider.get());
    FcmPushService_MembersInjector.injectMGlobalInfoUtil(instance, provideGlobalInfoUtilProvider.get());
    return instance;
  }

  /**
   * Three of the same fields as FcmPushService; the NotificationsUtil is a separate instance.
   */
  private CartNotificationService injectCartNotificationService(CartNotificationService instance) {
    CartNotificationService_MembersInjector.injectMNotificationsUtil(instance, notificationsUtil());
    CartNotificationService_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    CartNotificationService_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * The database repository is the same singleton used by the location, onboarding and splash
   * paths.
   */
  private GeofenceService injectGeofenceService(GeofenceService instance) {
    GeofenceService_MembersInjector.injectMDatabaseRepository(instance, provideDatabaseRepositoryProvider.get());
    GeofenceService_MembersInjector.injectMNotificationsUtil(instance, notificationsUtil());
    GeofenceService_MembersInjector.injectMRxSchedulersAbs(instance, provideRxSchedulersAbsProvider.get());
    return instance;
  }

  /**
   * The presenter comes from a memoized provider, so every gender chooser fragment shares it;
   * ResourcesUtils and Picasso are shared as well.
   */
  private OnboardGenderChooserFragment injectOnboardGenderChooserFragment(
      OnboardGenderChooserFragment instance) {
    OnboardGenderChooserFragment_MembersInjector.injectMPresenter(instance, provideOnboardGenderPresenterProvider.get());
    OnboardGenderChooserFragment_MembersInjector.injectMResourcesUtils(instance, provideResourcesUtilsProvider.get());
    OnboardGenderChooserFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  private OnboardLocationChooseFragment injectOnboardLocationChooseFragment(
      OnboardLocationChooseFragment instance) {
    OnboardLocationChooseFragment_MembersInjector.injectMPresenter(instance, provideOnboardLocationPresenterProvider.get());
    OnboardLocationChooseFragment_MembersInjector.injectMResourcesUtils(instance, provideResourcesUtilsProvider.get());
    OnboardLocationChooseFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  /**
   * SplashPresenter singleton, unlike SplashActivity's presenter below, which is rebuilt per call.
   */
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    SplashFragment_MembersInjector.injectMSplashPresenter(instance, provideSplashPresenterProvider.get());
    SplashFragment_MembersInjector.injectMResourcesUtils(instance, provideResourcesUtilsProvider.get());
    return instance;
  }

  /**
   * splashActivityPresenter() creates a new presenter on every activity injection.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMSplashPresenter(instance, splashActivityPresenter());
    return instance;
  }

  private AddDeliveryAddressFragment injectAddDeliveryAddressFragment(
      AddDeliveryAddressFragment instance) {
    AddDeliveryAddressFragment_MembersInjector.injectMDeliveryAddressPresenter(instance, addDeliveryAddressPresenter());
    return instance;
  }

  /**
   * Only PreferencesUtil is set; the WebView fragment does not receive the repository wrapper.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectMPreferencesUtil(instance, providePreferencesUtilProvider.get());
    return instance;
  }

  /**
   * Hands Glide the same OkHttpClient instance that Picasso uses, with header interceptor and
   * authenticator.
   */
  private GlideModule injectGlideModule(GlideModule instance) {
    GlideModule_MembersInjector.injectClient(instance, provideOkHttpClientPicassoProvider.get());
    return instance;
  }

  private FullscreenFragment injectFullscreenFragment(FullscreenFragment instance) {
    FullscreenFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    FullscreenFragment_MembersInjector.injectMPresenter(instance, fullscreenShopItemPresenter());
    return instance;
  }

  /**
   * The window gets a fresh FastlookPresenter, whose subscribe helper was just produced by the
   * module method.
   */
  private ItemFastLookWindow injectItemFastLookWindow(ItemFastLookWindow instance) {
    ItemFastLookWindow_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    ItemFastLookWindow_MembersInjector.injectFastLookPresenter(instance, fastlookPresenter());
    return instance;
  }

  private TrackOrderFragment injectTrackOrderFragment(TrackOrderFragment instance) {
    TrackOrderFragment_MembersInjector.injectPresenter(instance, trackOrderPresenter());
    return instance;
  }

  private RequestItemFragment injectRequestItemFragment(RequestItemFragment instance) {
    RequestItemFragment_MembersInjector.injectPresenter(instance, requestItemPresenter());
    return instance;
  }

  /**
   * The BaseBasketFragment setter runs first, then the fragment's own three setters, matching how
   * the other basket fragments in this file are injected.
   */
  private StarBannersFragment injectStarBannersFragment(StarBannersFragment instance) {
    BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, provideGlobalInfoUtilProvider.get());
    StarBannersFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
    StarBannersFragment_MembersInjector.injectMPresenter(instance, starBannersPresenter());
    StarBannersFragment_MembersInjector.injectMResourcesUtils(instance, provideResourcesUtilsProvider.get());
    return instance;
  }

  private VideoPlayerFragment injectVideoPlayerFragment(VideoPlayerFragment instance) {
    VideoPlayerFragment_MembersInjector.injectMPresenter(instance, videoPlayerPresenter());
    return instance;
  }

  private CityChangeFragment injectCityChangeFragment(CityChangeFragment instance) {
    CityChangeFragment_MembersInjector.injectMSettingCityPresenter(instance, settingCityPresenter());
    return instance;
  }

  /**
   * Same set of three dependencies as CartNotificationService, with a new NotificationsUtil per
   * factory injection.
   */
  private CartPushWorker.Factory injectFactory(CartPushWorker.Factory instance) {
    CartPushWorker_Factory_MembersInjector.injectMNotificationsUtil(instance, notificationsUtil());
    CartPushWorker_Factory_MembersInjector.injectMPreferencesRepository(instance, providePreferencesRepositoryProvider.get());
    CartPushWorker_Factory_MembersInjector.injectMProfileRepository(instance, provideProfileRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the single module this component needs.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException at once for a null module rather than failing later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule() was never called, naming
     * ApplicationModule as the missing requirement.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }

  /**
   * Scope for InternetReceiver. It owns receiver repository and interactor singletons that last as
   * long as this subcomponent object, and takes everything else from the parent.
   */
  private static final class ReceiverComponentImpl implements ReceiverComponent {
    private final ReceiverComponentImpl receiverComponentImpl = this;

    private Provider<IReceiverRepository> provideReceiverRepositoryProvider;

    private Provider<IReceiverInteractor> provideReceiverInteractorProvider;

    private final DaggerApplicationComponent applicationComponent;

    @SuppressWarnings("unchecked")
    private ReceiverComponentImpl(DaggerApplicationComponent applicationComponent,
        ReceiverModule receiverModuleParam) {
      this.applicationComponent = applicationComponent;
      // Wiring happens in the constructor, after the parent has finished its own initialize, so
      // the parent's providers read here are already assigned.
      initialize(receiverModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReceiverModule receiverModuleParam) {
      // Reuses the parent's main API service provider; no new HTTP client is created for the
      // receiver.
      this.provideReceiverRepositoryProvider = DoubleCheck.provider(ReceiverModule_ProvideReceiverRepositoryFactory.create(receiverModuleParam, applicationComponent.provideAssistantApiServiceProvider));
      // Depends on the repository assigned on the line above, so the order of these two lines
      // matters.
      this.provideReceiverInteractorProvider = DoubleCheck.provider(ReceiverModule_ProvideReceiverInteractorFactory.create(receiverModuleParam, provideReceiverRepositoryProvider, applicationComponent.provideLocationRepositoryProvider, applicationComponent.providePreferencesRepositoryProvider));
    }

    @Override
    public void inject(InternetReceiver internetReceiver) {
      injectInternetReceiver(internetReceiver);
    }

    /**
     * Mixes parent singletons, GlobalInfoUtil and the schedulers, with this subcomponent's own
     * interactor.
     */
    private InternetReceiver injectInternetReceiver(InternetReceiver instance) {
      InternetReceiver_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      InternetReceiver_MembersInjector.injectMReceiverInteractor(instance, provideReceiverInteractorProvider.get());
      InternetReceiver_MembersInjector.injectMRxSchedulersAbs(instance, applicationComponent.provideRxSchedulersAbsProvider.get());
      return instance;
    }
  }

  /**
   * Owns no providers. Helpers build new presenters from parent singletons, while the region,
   * locale, courier and address presenters come from the parent's memoized providers.
   */
  private static final class CartComponentImpl implements CartComponent {
    private final CartComponentImpl cartComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private CartComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * The subscribe helper comes from a direct module call, so each CartFragment injection also
     * gets a newly produced helper value.
     */
    private CartPresenter cartPresenter(
        ) {
      return new CartPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (ISubscribeItemInteractor) applicationComponent.provideSubscribeItemInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper(applicationComponent.applicationModule));
    }

    /**
     * Receives both PreferencesUtil and the preferences repository, along with cart and profile
     * interactors.
     */
    private CheckoutPresenter checkoutPresenter() {
      return new CheckoutPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (PreferencesUtil) applicationComponent.providePreferencesUtilProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private TotalCheckoutPresenter totalCheckoutPresenter(
        ) {
      return new TotalCheckoutPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    private MapPresenter mapPresenter(
        ) {
      return new MapPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IPlacesInteractor) applicationComponent.providePlacesInteractorProvider.get());
    }

    private SelectDeliveryTimePresenter selectDeliveryTimePresenter(
        ) {
      return new SelectDeliveryTimePresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    /**
     * Goes through PaymentTypePresenter_Factory.newInstance with resolved instances; the result is
     * new per call.
     */
    private PaymentTypePresenter paymentTypePresenter() {
      return PaymentTypePresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    /**
     * Uses the global data and host repositories next to the cart interactor to build the delivery
     * types presenter.
     */
    private SelectDeliveryTypesPresenter selectDeliveryTypesPresenter() {
      return new SelectDeliveryTypesPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    /**
     * Identical wiring to ProfileComponentImpl.familyCardPresenter, so a FamilyCardFragment gets
     * the same kind of presenter through either component.
     */
    private FamilyCardPresenter familyCardPresenter(
        ) {
      return new FamilyCardPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private AddFamilyCardPresenter addFamilyCardPresenter(
        ) {
      return new AddFamilyCardPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    @Override
    public void inject(CartFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(SelectRegionFragment fragment) {
      injectSelectRegionFragment(fragment);
    }

    @Override
    public void inject(SearchLocaleFragment searchLocaleFragment) {
      injectSearchLocaleFragment(searchLocaleFragment);
    }

    @Override
    public void inject(CheckoutActivity activity) {
      injectCheckoutActivity(activity);
    }

    @Override
    public void inject(TotalCheckoutInfoFragment fragment) {
      injectTotalCheckoutInfoFragment(fragment);
    }

    @Override
    public void inject(MapFragment fragment) {
      injectMapFragment(fragment);
    }

    @Override
    public void inject(SelectDeliveryTimeFragment fragment) {
      injectSelectDeliveryTimeFragment(fragment);
    }

    @Override
    public void inject(PaymentTypeFragment fragment) {
      injectPaymentTypeFragment(fragment);
    }

    @Override
    public void inject(SelectDeliveryTypeFragment fragment) {
      injectSelectDeliveryTypeFragment(fragment);
    }

    @Override
    public void inject(FamilyCardFragment familyCardFragment) {
      injectFamilyCardFragment(familyCardFragment);
    }

    @Override
    public void inject(CourierDeliveryFragment courierDeliveryFragment) {
      injectCourierDeliveryFragment(courierDeliveryFragment);
    }

    @Override
    public void inject(ChangeDeliveryAddressFragment changeDeliveryAddressFragment) {
      injectChangeDeliveryAddressFragment(changeDeliveryAddressFragment);
    }

    /**
     * The cart presenter is new per injection; Picasso is the parent's singleton.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      CartFragment_MembersInjector.injectMCartPresenter(instance, cartPresenter());
      CartFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    /**
     * The region presenter is a parent singleton, so its state carries over between separate
     * SelectRegionFragment injections.
     */
    private SelectRegionFragment injectSelectRegionFragment(SelectRegionFragment instance) {
      SelectRegionFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      SelectRegionFragment_MembersInjector.injectMSelectCityPresenter(instance, applicationComponent.selectRegionPresenterProvider.get());
      return instance;
    }

    /**
     * Gets the same SelectRegionPresenter instance as SelectRegionFragment, plus the singleton
     * SearchLocalePresenter, so both fragments act on one shared region presenter.
     */
    private SearchLocaleFragment injectSearchLocaleFragment(SearchLocaleFragment instance) {
      SearchLocaleFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      SearchLocaleFragment_MembersInjector.injectMSelectCityPresenter(instance, applicationComponent.selectRegionPresenterProvider.get());
      SearchLocaleFragment_MembersInjector.injectMSearchLocalePresenter(instance, applicationComponent.searchLocalePresenterProvider.get());
      return instance;
    }

    /**
     * A new CheckoutPresenter for each activity injection.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      CheckoutActivity_MembersInjector.injectMCheckoutPresenter(instance, checkoutPresenter());
      return instance;
    }

    private TotalCheckoutInfoFragment injectTotalCheckoutInfoFragment(
        TotalCheckoutInfoFragment instance) {
      TotalCheckoutInfoFragment_MembersInjector.injectMTotalCheckoutPresenter(instance, totalCheckoutPresenter());
      TotalCheckoutInfoFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    /**
     * Besides Picasso and a new MapPresenter, MapFragment gets the shared ResourcesUtils.
     */
    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      MapFragment_MembersInjector.injectMMapPresenter(instance, mapPresenter());
      MapFragment_MembersInjector.injectResourcesUtils(instance, applicationComponent.provideResourcesUtilsProvider.get());
      return instance;
    }

    private SelectDeliveryTimeFragment injectSelectDeliveryTimeFragment(
        SelectDeliveryTimeFragment instance) {
      SelectDeliveryTimeFragment_MembersInjector.injectMSelectDeliveryTimePresenter(instance, selectDeliveryTimePresenter());
      return instance;
    }

    private PaymentTypeFragment injectPaymentTypeFragment(PaymentTypeFragment instance) {
      PaymentTypeFragment_MembersInjector.injectMPaymentTypePresenter(instance, paymentTypePresenter());
      PaymentTypeFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private SelectDeliveryTypeFragment injectSelectDeliveryTypeFragment(
        SelectDeliveryTypeFragment instance) {
      SelectDeliveryTypeFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      SelectDeliveryTypeFragment_MembersInjector.injectMDeliveryTypesPresenter(instance, selectDeliveryTypesPresenter());
      return instance;
    }

    /**
     * Two separate new presenters, one to list family cards and one to add them, plus the shared
     * Picasso.
     */
    private FamilyCardFragment injectFamilyCardFragment(FamilyCardFragment instance) {
      FamilyCardFragment_MembersInjector.injectMFamilyCardPresenter(instance, familyCardPresenter());
      FamilyCardFragment_MembersInjector.injectMAddFamilyCardPresenter(instance, addFamilyCardPresenter());
      FamilyCardFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    /**
     * The courier delivery presenter is a parent singleton and so is shared across injections.
     */
    private CourierDeliveryFragment injectCourierDeliveryFragment(CourierDeliveryFragment instance) {
      CourierDeliveryFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      CourierDeliveryFragment_MembersInjector.injectMCourierDeliveryPresenter(instance, applicationComponent.courierDeliveryPresenterProvider.get());
      return instance;
    }

    /**
     * Same for the change address presenter, which shares the profile and cart interactors with
     * the courier presenter.
     */
    private ChangeDeliveryAddressFragment injectChangeDeliveryAddressFragment(
        ChangeDeliveryAddressFragment instance) {
      ChangeDeliveryAddressFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      ChangeDeliveryAddressFragment_MembersInjector.injectMChangeDeliveryAddressPresenter(instance, applicationComponent.changeDeliveryAddressPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the main screens. Its only own provider is searchPresenterProvider; everything else
   * is read from the parent or built fresh per injection.
   */
  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Memoized per MainComponentImpl instance, not per app, so it lives only as long as this
     * subcomponent object.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    private final DaggerApplicationComponent applicationComponent;

    private MainComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

      // Assigns the search presenter provider from parent providers, which already exist when this
      // constructor runs.
      initialize();

    }

    /**
     * Same wiring as ProfileComponentImpl.profileActivityPresenter: seven parent singletons passed
     * into a new presenter.
     */
    private ProfileActivityPresenter profileActivityPresenter(
        ) {
      return ProfileActivityPresenter_Factory.newInstance(applicationComponent.provideRxSchedulersAbsProvider.get(), applicationComponent.provideProfileInteractorProvider.get(), applicationComponent.provideGlobalDataRepositoryProvider.get(), applicationComponent.provideHostRepositoryProvider.get(), applicationComponent.provideGlobalInfoUtilProvider.get(), applicationComponent.providePreferencesRepositoryProvider.get(), applicationComponent.provideResourcesUtilsProvider.get());
    }

    /**
     * New MainTabPresenter with nine inputs, including the version interactor. MainActivity and
     * MainFragment each call this, so they hold different presenter instances.
     */
    private MainTabPresenter mainTabPresenter(
        ) {
      return new MainTabPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (IWishListInteractor) applicationComponent.provideWishListInteractorProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IVersionInteractor) applicationComponent.provideVersionInteractorProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    /**
     * New per call, built through StarDetailsPresenter_Factory.newInstance from five resolved
     * singletons.
     */
    private StarDetailsPresenter starDetailsPresenter(
        ) {
      return StarDetailsPresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IWishListInteractor) applicationComponent.provideWishListInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    /**
     * Collection presenter via its factory, with ResourcesUtils among seven inputs.
     */
    private CollectionPresenter collectionPresenter() {
      return CollectionPresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get(), (IWishListInteractor) applicationComponent.provideWishListInteractorProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (ResourcesUtils) applicationComponent.provideResourcesUtilsProvider.get());
    }

    private CapitalDetailsPresenter capitalDetailsPresenter(
        ) {
      return new CapitalDetailsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IWishListInteractor) applicationComponent.provideWishListInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    private BoscoContactsPresenter boscoContactsPresenter(
        ) {
      return new BoscoContactsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get());
    }

    private OurBrandsPresenter ourBrandsPresenter() {
      return new OurBrandsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get());
    }

    /**
     * Delivery presenter with eight inputs, including the raw PreferencesUtil and the onboarding
     * and places interactors.
     */
    private DeliveryPresenter deliveryPresenter() {
      return new DeliveryPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get(), (IOnboardInteractor) applicationComponent.provideOnboardInteractorProvider.get(), (IPlacesInteractor) applicationComponent.providePlacesInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (PreferencesUtil) applicationComponent.providePreferencesUtilProvider.get());
    }

    private SearchBrandPresenter searchBrandPresenter() {
      return new SearchBrandPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The search presenter is shared by the country, city and district search fragments injected
      // through this instance.
      this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(applicationComponent.provideRxSchedulersAbsProvider, applicationComponent.provideMainTabInteractorProvider, applicationComponent.providePreferencesRepositoryProvider));
    }

    /**
     * Exposes the parent's memoized catalogue repository, the only place it is handed out.
     */
    @Override
    public ICatalogueRepository catalogueRepository() {
      return applicationComponent.provideCatalogueRepositoryProvider.get();
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(StarDetailsFragment fragment) {
      injectStarDetailsFragment(fragment);
    }

    @Override
    public void inject(CollectionFragment fragment) {
      injectCollectionFragment(fragment);
    }

    @Override
    public void inject(CapitalDetailsFragment fragment) {
      injectCapitalDetailsFragment(fragment);
    }

    @Override
    public void inject(BoscoContactsFragment fragment) {
      injectBoscoContactsFragment(fragment);
    }

    @Override
    public void inject(OurBrandsFragment fragment) {
      injectOurBrandsFragment(fragment);
    }

    @Override
    public void inject(DeliveryFragment fragment) {
      injectDeliveryFragment(fragment);
    }

    @Override
    public void inject(SearchCountryFragment fragment) {
      injectSearchCountryFragment(fragment);
    }

    @Override
    public void inject(SearchCityFragment fragment) {
      injectSearchCityFragment(fragment);
    }

    @Override
    public void inject(SearchBrandFragment fragment) {
      injectSearchBrandFragment(fragment);
    }

    @Override
    public void inject(SearchDistrictFragment fragment) {
      injectSearchDistrictFragment(fragment);
    }

    /**
     * Base-class fields are set first, then MainActivity's. GlobalInfoUtil is set through both
     * injectors with the same singleton. The main activity presenter is shared, while the profile
     * activity and main tab presenters are new here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseBottomBarActivity_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      BaseBottomBarActivity_MembersInjector.injectMMenuCreatorHelper(instance, applicationComponent.provideMenuCreatorHelperProvider.get());
      MainActivity_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      MainActivity_MembersInjector.injectMMainActivityPresenter(instance, applicationComponent.provideMainActivityPresenterProvider.get());
      MainActivity_MembersInjector.injectMProfileActivityPresenter(instance, profileActivityPresenter());
      MainActivity_MembersInjector.injectMMainTabPresenter(instance, mainTabPresenter());
      return instance;
    }

    /**
     * The BaseBasketFragment field comes first. GlobalInfoUtil is set again through MainFragment's
     * own injector with the same instance, and the tab presenter is separate from MainActivity's.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      MainFragment_MembersInjector.injectMMainTabPresenter(instance, mainTabPresenter());
      MainFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      MainFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      return instance;
    }

    private StarDetailsFragment injectStarDetailsFragment(StarDetailsFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      StarDetailsFragment_MembersInjector.injectMStarDetailsPresenter(instance, starDetailsPresenter());
      StarDetailsFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private CollectionFragment injectCollectionFragment(CollectionFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      CollectionFragment_MembersInjector.injectPresenter(instance, collectionPresenter());
      CollectionFragment_MembersInjector.injectPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private CapitalDetailsFragment injectCapitalDetailsFragment(CapitalDetailsFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      CapitalDetailsFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      CapitalDetailsFragment_MembersInjector.injectMCapitalDetailsPresenter(instance, capitalDetailsPresenter());
      return instance;
    }

    /**
     * Unlike most fragments in this component, no BaseBasketFragment field or Picasso is set.
     */
    private BoscoContactsFragment injectBoscoContactsFragment(BoscoContactsFragment instance) {
      BoscoContactsFragment_MembersInjector.injectMBoscoContactsPresenter(instance, boscoContactsPresenter());
      return instance;
    }

    private OurBrandsFragment injectOurBrandsFragment(OurBrandsFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      OurBrandsFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      OurBrandsFragment_MembersInjector.injectMOurBrandsPresenter(instance, ourBrandsPresenter());
      OurBrandsFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      return instance;
    }

    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      DeliveryFragment_MembersInjector.injectDeliveryPresenter(instance, deliveryPresenter());
      DeliveryFragment_MembersInjector.injectPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    /**
     * Country, city and district search fragments all take searchPresenterProvider, so within one
     * MainComponentImpl they share a single presenter.
     */
    private SearchCountryFragment injectSearchCountryFragment(SearchCountryFragment instance) {
      SearchCountryFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      return instance;
    }

    private SearchCityFragment injectSearchCityFragment(SearchCityFragment instance) {
      SearchCityFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      return instance;
    }

    private SearchBrandFragment injectSearchBrandFragment(SearchBrandFragment instance) {
      SearchBrandFragment_MembersInjector.injectMSearchBrandPresenter(instance, searchBrandPresenter());
      return instance;
    }

    private SearchDistrictFragment injectSearchDistrictFragment(SearchDistrictFragment instance) {
      SearchDistrictFragment_MembersInjector.injectMSearchPresenter(instance, searchPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Scope for profile screens. It owns no providers, and every presenter it builds is new per
   * injection.
   */
  private static final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileComponentImpl profileComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private ProfileComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Built through MyAddressesPresenter_Factory.newInstance with profile and cart interactors.
     */
    private MyAddressesPresenter myAddressesPresenter() {
      return MyAddressesPresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    private InputPhonePresenter inputPhonePresenter() {
      return new InputPhonePresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private ConfirmPhonePresenter confirmPhonePresenter() {
      return ConfirmPhonePresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    /**
     * The private info presenter also takes the cart interactor and the preferences repository.
     */
    private PrivateInfoPresenter privateInfoPresenter() {
      return new PrivateInfoPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get());
    }

    /**
     * Nine inputs, including the singleton GooglePaymentUtils shared with OrderViewPresenter.
     */
    private ProfileMenuPresenter profileMenuPresenter(
        ) {
      return new ProfileMenuPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (GooglePaymentUtils) applicationComponent.googlePaymentUtilsProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (ResourcesUtils) applicationComponent.provideResourcesUtilsProvider.get());
    }

    private LoginPresenter loginPresenter() {
      return new LoginPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get());
    }

    /**
     * The personal data presenter takes the clipboard helper, its only user in this file.
     */
    private PersonalDataPresenter personalDataPresenter() {
      return PersonalDataPresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (ClipboardUtils) applicationComponent.provideClipboardUtilsProvider.get());
    }

    /**
     * Duplicate of the MainComponentImpl helper, so ProfileActivity and MainActivity each get
     * their own ProfileActivityPresenter built the same way.
     */
    private ProfileActivityPresenter profileActivityPresenter(
        ) {
      return ProfileActivityPresenter_Factory.newInstance(applicationComponent.provideRxSchedulersAbsProvider.get(), applicationComponent.provideProfileInteractorProvider.get(), applicationComponent.provideGlobalDataRepositoryProvider.get(), applicationComponent.provideHostRepositoryProvider.get(), applicationComponent.provideGlobalInfoUtilProvider.get(), applicationComponent.providePreferencesRepositoryProvider.get(), applicationComponent.provideResourcesUtilsProvider.get());
    }

    private FamilyCardPresenter familyCardPresenter(
        ) {
      return new FamilyCardPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private AddFamilyCardPresenter addFamilyCardPresenter(
        ) {
      return new AddFamilyCardPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    /**
     * The detail presenter takes only the schedulers.
     */
    private FamilyCardDetailPresenter familyCardDetailPresenter(
        ) {
      return new FamilyCardDetailPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get());
    }

    private MainNotificationsPresenter mainNotificationsPresenter(
        ) {
      return new MainNotificationsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private BrandsNotificationsPresenter brandsNotificationsPresenter(
        ) {
      return new BrandsNotificationsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private StylesNotificationsPresenter stylesNotificationsPresenter(
        ) {
      return new StylesNotificationsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private NewProfilePresenter newProfilePresenter(
        ) {
      return new NewProfilePresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private OnlineConsultantPresenter onlineConsultantPresenter(
        ) {
      return new OnlineConsultantPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    /**
     * A second ConfirmPhonePresenter type, from the profile.person package, hence the full name
     * and the separate method from confirmPhonePresenter() above, which builds the auth one.
     */
    private ru.selvatra.android.presentation.mvp.profile.person.ConfirmPhonePresenter confirmPhonePresenter2(
        ) {
      return ru.selvatra.android.presentation.mvp.profile.person.ConfirmPhonePresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get());
    }

    private SettingsPresenter settingsPresenter() {
      return new SettingsPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    private SettingShopPresenter settingShopPresenter(
        ) {
      return new SettingShopPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    private AboutMenuPresenter aboutMenuPresenter(
        ) {
      return new AboutMenuPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get());
    }

    private ServiceMenuPresenter serviceMenuPresenter(
        ) {
      return new ServiceMenuPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get());
    }

    /**
     * Exposes the parent's profile interactor singleton.
     */
    @Override
    public IProfileInteractor profileInteractor() {
      return applicationComponent.provideProfileInteractorProvider.get();
    }

    @Override
    public void inject(MyAddressesFragment fragment) {
      injectMyAddressesFragment(fragment);
    }

    @Override
    public void inject(InputPhoneNumberFragment fragment) {
      injectInputPhoneNumberFragment(fragment);
    }

    @Override
    public void inject(ConfirmPhoneFragment fragment) {
      injectConfirmPhoneFragment(fragment);
    }

    @Override
    public void inject(PrivateInfoFragment fragment) {
      injectPrivateInfoFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(PersonalDataFragment fragment) {
      injectPersonalDataFragment(fragment);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * FamilyCardFragment can be injected through this component or through CartComponent; both set
     * the same three fields in the same way.
     */
    @Override
    public void inject(FamilyCardFragment fragment) {
      injectFamilyCardFragment(fragment);
    }

    @Override
    public void inject(FamilyCardDetailFragment fragment) {
      injectFamilyCardDetailFragment(fragment);
    }

    @Override
    public void inject(NotificationsFragment fragment) {
      injectNotificationsFragment(fragment);
    }

    @Override
    public void inject(NotificationBrandsFragment fragment) {
      injectNotificationBrandsFragment(fragment);
    }

    @Override
    public void inject(NotificationStylesFragment fragment) {
      injectNotificationStylesFragment(fragment);
    }

    @Override
    public void inject(NewPasswordFragment fragment) {
      injectNewPasswordFragment(fragment);
    }

    @Override
    public void inject(OnlineConsultantFragment fragment) {
      injectOnlineConsultantFragment(fragment);
    }

    @Override
    public void inject(ConfirmChangePhoneFragment fragment) {
      injectConfirmChangePhoneFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(ShopChangeFragment fragment) {
      injectShopChangeFragment(fragment);
    }

    @Override
    public void inject(AboutMenuFragment fragment) {
      injectAboutMenuFragment(fragment);
    }

    @Override
    public void inject(ServiceMenuFragment fragment) {
      injectServiceMenuFragment(fragment);
    }

    private MyAddressesFragment injectMyAddressesFragment(MyAddressesFragment instance) {
      MyAddressesFragment_MembersInjector.injectMMyAddressesPresenter(instance, myAddressesPresenter());
      return instance;
    }

    private InputPhoneNumberFragment injectInputPhoneNumberFragment(
        InputPhoneNumberFragment instance) {
      InputPhoneNumberFragment_MembersInjector.injectMInputPhonePresenter(instance, inputPhonePresenter());
      return instance;
    }

    private ConfirmPhoneFragment injectConfirmPhoneFragment(ConfirmPhoneFragment instance) {
      ConfirmPhoneFragment_MembersInjector.injectMConfirmPhonePresenter(instance, confirmPhonePresenter());
      return instance;
    }

    private PrivateInfoFragment injectPrivateInfoFragment(PrivateInfoFragment instance) {
      PrivateInfoFragment_MembersInjector.injectMPrivateInfoPresenter(instance, privateInfoPresenter());
      return instance;
    }

    /**
     * The base field is set first, then a new profile menu presenter and the shared Picasso.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      ProfileFragment_MembersInjector.injectMProfileMenuPresenter(instance, profileMenuPresenter());
      ProfileFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectMLoginPresenter(instance, loginPresenter());
      return instance;
    }

    private PersonalDataFragment injectPersonalDataFragment(PersonalDataFragment instance) {
      PersonalDataFragment_MembersInjector.injectMPersonalDataPresenter(instance, personalDataPresenter());
      return instance;
    }

    /**
     * Base bottom bar fields are set first, then ProfileActivity's own GlobalInfoUtil, which is
     * the same instance, and a new presenter.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseBottomBarActivity_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      BaseBottomBarActivity_MembersInjector.injectMMenuCreatorHelper(instance, applicationComponent.provideMenuCreatorHelperProvider.get());
      ProfileActivity_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      ProfileActivity_MembersInjector.injectMProfileActivityPresenter(instance, profileActivityPresenter());
      return instance;
    }

    private FamilyCardFragment injectFamilyCardFragment(FamilyCardFragment instance) {
      FamilyCardFragment_MembersInjector.injectMFamilyCardPresenter(instance, familyCardPresenter());
      FamilyCardFragment_MembersInjector.injectMAddFamilyCardPresenter(instance, addFamilyCardPresenter());
      FamilyCardFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private FamilyCardDetailFragment injectFamilyCardDetailFragment(
        FamilyCardDetailFragment instance) {
      FamilyCardDetailFragment_MembersInjector.injectMFamilyCardDetailPresenter(instance, familyCardDetailPresenter());
      FamilyCardDetailFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      NotificationsFragment_MembersInjector.injectMMainNotificationsPresenter(instance, mainNotificationsPresenter());
      return instance;
    }

    private NotificationBrandsFragment injectNotificationBrandsFragment(
        NotificationBrandsFragment instance) {
      NotificationBrandsFragment_MembersInjector.injectMBrandsNotificationsPresenter(instance, brandsNotificationsPresenter());
      return instance;
    }

    private NotificationStylesFragment injectNotificationStylesFragment(
        NotificationStylesFragment instance) {
      NotificationStylesFragment_MembersInjector.injectMStylesNotificationsPresenter(instance, stylesNotificationsPresenter());
      return instance;
    }

    /**
     * NewPasswordFragment receives a NewProfilePresenter; that is the type its injector takes.
     */
    private NewPasswordFragment injectNewPasswordFragment(NewPasswordFragment instance) {
      NewPasswordFragment_MembersInjector.injectMNewProfilePresenter(instance, newProfilePresenter());
      return instance;
    }

    private OnlineConsultantFragment injectOnlineConsultantFragment(
        OnlineConsultantFragment instance) {
      OnlineConsultantFragment_MembersInjector.injectMConsultantPresenter(instance, onlineConsultantPresenter());
      return instance;
    }

    /**
     * Uses the profile.person presenter from confirmPhonePresenter2, not the auth one used by
     * ConfirmPhoneFragment.
     */
    private ConfirmChangePhoneFragment injectConfirmChangePhoneFragment(
        ConfirmChangePhoneFragment instance) {
      ConfirmChangePhoneFragment_MembersInjector.injectMConfirmPhonePresenter(instance, confirmPhonePresenter2());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMSettingsPresenter(instance, settingsPresenter());
      return instance;
    }

    private ShopChangeFragment injectShopChangeFragment(ShopChangeFragment instance) {
      ShopChangeFragment_MembersInjector.injectMSettingShopPresenter(instance, settingShopPresenter());
      return instance;
    }

    /**
     * The host repository is set on the fragment directly as well as inside its presenter, and
     * both refer to the same singleton.
     */
    private AboutMenuFragment injectAboutMenuFragment(AboutMenuFragment instance) {
      AboutMenuFragment_MembersInjector.injectMAboutMenuPresenter(instance, aboutMenuPresenter());
      AboutMenuFragment_MembersInjector.injectHostRepository(instance, applicationComponent.provideHostRepositoryProvider.get());
      return instance;
    }

    private ServiceMenuFragment injectServiceMenuFragment(ServiceMenuFragment instance) {
      ServiceMenuFragment_MembersInjector.injectMServiceMenuPresenter(instance, serviceMenuPresenter());
      return instance;
    }
  }

  /**
   * Scope for the wish list screen. It owns no providers.
   */
  private static final class WishListComponentImpl implements WishListComponent {
    private final WishListComponentImpl wishListComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private WishListComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Nine inputs, including a subscribe helper from a direct module call and GlobalInfoUtil.
     */
    private WishListPresenter wishListPresenter() {
      return new WishListPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IWishListInteractor) applicationComponent.provideWishListInteractorProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (ISubscribeItemInteractor) applicationComponent.provideSubscribeItemInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper(applicationComponent.applicationModule), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    @Override
    public void inject(WishListFragment fragment) {
      injectWishListFragment(fragment);
    }

    /**
     * The base field is set, then the presenter and Picasso, then GlobalInfoUtil again through
     * WishListFragment's own injector with the same instance.
     */
    private WishListFragment injectWishListFragment(WishListFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      WishListFragment_MembersInjector.injectMWishListPresenter(instance, wishListPresenter());
      WishListFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      WishListFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      return instance;
    }
  }

  /**
   * Scope for subscription screens. Every presenter it builds is new per injection.
   */
  private static final class SubscribeComponentImpl implements SubscribeComponent {
    private final SubscribeComponentImpl subscribeComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SubscribeComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    private SubscribeItemPresenter subscribeItemPresenter() {
      return new SubscribeItemPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ISubscribeItemInteractor) applicationComponent.provideSubscribeItemInteractorProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    /**
     * The subscription presenter receives a subscribe helper from a direct module call plus four
     * interactors.
     */
    private SubscriptionPresenter subscriptionPresenter() {
      return new SubscriptionPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (ISubscribeItemInteractor) applicationComponent.provideSubscribeItemInteractorProvider.get(), ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper(applicationComponent.applicationModule), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get());
    }

    private SubscribeCompleteItemPresenter subscribeCompleteItemPresenter() {
      return new SubscribeCompleteItemPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get());
    }

    @Override
    public void inject(SubscribeItemFragment fragment) {
      injectSubscribeItemFragment(fragment);
    }

    @Override
    public void inject(SubscriptionFragment fragment) {
      injectSubscriptionFragment(fragment);
    }

    @Override
    public void inject(SubscribeCompleteItemFragment fragment) {
      injectSubscribeCompleteItemFragment(fragment);
    }

    private SubscribeItemFragment injectSubscribeItemFragment(SubscribeItemFragment instance) {
      SubscribeItemFragment_MembersInjector.injectMPresenter(instance, subscribeItemPresenter());
      SubscribeItemFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      SubscriptionFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      SubscriptionFragment_MembersInjector.injectMSubscriptionPresenter(instance, subscriptionPresenter());
      return instance;
    }

    private SubscribeCompleteItemFragment injectSubscribeCompleteItemFragment(
        SubscribeCompleteItemFragment instance) {
      SubscribeCompleteItemFragment_MembersInjector.injectMPresenter(instance, subscribeCompleteItemPresenter());
      SubscribeCompleteItemFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the notification list screen.
   */
  private static final class NotificationListComponentImpl implements NotificationListComponent {
    private final NotificationListComponentImpl notificationListComponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private NotificationListComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;


    }

    /**
     * Eight inputs, including the deeplink interactor and the notification list interactor
     * singletons.
     */
    private NotificationListPresenter notificationListPresenter() {
      return new NotificationListPresenter((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (IMainTabInteractor) applicationComponent.provideMainTabInteractorProvider.get(), (IGlobalDataRepository) applicationComponent.provideGlobalDataRepositoryProvider.get(), (IDeeplinkInteractor) applicationComponent.provideDeeplinkInteractorProvider.get(), (HostRepository) applicationComponent.provideHostRepositoryProvider.get(), (INotificationListInteractor) applicationComponent.provideNotificationListInteractorProvider.get(), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    /**
     * The presenter is new per injection; Picasso and GlobalInfoUtil are the parent's singletons.
     */
    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectMNotificationListPresenter(instance, notificationListPresenter());
      NotificationListFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      NotificationListFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the item view screen. It owns a ViewItemModule and a memoized SelectSizePresenter
   * that last as long as this object.
   */
  private static final class ViewItemComponentImpl implements ViewItemComponent {
    private final ViewItemComponentImpl viewItemComponentImpl = this;

    private Provider<SelectSizePresenter> provideSelectSizePresenterProvider;

    private final DaggerApplicationComponent applicationComponent;

    /**
     * The module is created by this component itself; no caller supplies it.
     */
    private final ViewItemModule viewItemModule;

    @SuppressWarnings("unchecked")
    private ViewItemComponentImpl(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
      // Must be assigned before initialize on the next lines, which passes it to the select size
      // presenter factory.
      this.viewItemModule = new ViewItemModule();

      initialize();

    }

    /**
     * The shop item detail interactor singleton is passed for two separate parameters, so both
     * refer to the same object.
     */
    private ViewShopItemPresenter viewShopItemPresenter(
        ) {
      return ViewShopItemPresenter_Factory.newInstance((RxSchedulersAbs) applicationComponent.provideRxSchedulersAbsProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), (ICartInteractor) applicationComponent.provideCartInteractorProvider.get(), (IProfileInteractor) applicationComponent.provideProfileInteractorProvider.get(), (IPreferencesRepository) applicationComponent.providePreferencesRepositoryProvider.get(), (ISubscribeItemInteractor) applicationComponent.provideSubscribeItemInteractorProvider.get(), (IShopItemDetailInteractor) applicationComponent.provideShopItemDetailInteractorProvider.get(), ApplicationModule_ProvideSubscribeHelperFactory.provideSubscribeHelper(applicationComponent.applicationModule), (GlobalInfoUtil) applicationComponent.provideGlobalInfoUtilProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Memoized per ViewItemComponentImpl. Size selection sheets injected through the same
      // instance share one presenter.
      this.provideSelectSizePresenterProvider = DoubleCheck.provider(ViewItemModule_ProvideSelectSizePresenterFactory.create(viewItemModule, applicationComponent.provideRxSchedulersAbsProvider, applicationComponent.provideShopItemDetailInteractorProvider));
    }

    @Override
    public void inject(ViewShopItemRootFragment fragment) {
      injectViewShopItemRootFragment(fragment);
    }

    @Override
    public void inject(SelectSizeBottomFragment fragment) {
      injectSelectSizeBottomFragment(fragment);
    }

    /**
     * The BaseBasketFragment field is set first; GlobalInfoUtil is set again through the
     * fragment's own injector with the same instance.
     */
    private ViewShopItemRootFragment injectViewShopItemRootFragment(
        ViewShopItemRootFragment instance) {
      BaseBasketFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      ViewShopItemRootFragment_MembersInjector.injectMPicasso(instance, applicationComponent.providePicassoProvider.get());
      ViewShopItemRootFragment_MembersInjector.injectMViewShopItemPresenter(instance, viewShopItemPresenter());
      ViewShopItemRootFragment_MembersInjector.injectMGlobalInfoUtil(instance, applicationComponent.provideGlobalInfoUtilProvider.get());
      return instance;
    }

    /**
     * Takes the presenter from this subcomponent's own provider, not from the parent.
     */
    private SelectSizeBottomFragment injectSelectSizeBottomFragment(
        SelectSizeBottomFragment instance) {
      SelectSizeBottomFragment_MembersInjector.injectMSelectSizePresenter(instance, provideSelectSizePresenterProvider.get());
      return instance;
    }
  }
}
