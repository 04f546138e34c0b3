/*
 * Presents a profile menu screen: it checks whether the user is signed in, loads the profile or
 * uses an empty placeholder, updates the header on the main thread, and then loads the menu items
 * on an IO thread. Selected menu ids, size-table positions and deep-link page types are turned
 * into view navigation, or into web pages whose URLs are built from the host. The isDataLoaded
 * flag prevents repeated loads, and bindView, unbindView, onHiddenChanged and firstBindView each
 * reset or check it. A deep-link page type or order id set before the first bind is used once,
 * when the view first binds.
 */
package ru.selvatra.android.presentation.mvp.profile;

import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.models.profile.UserProfile;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.GooglePaymentUtils;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ProfileMenuPresenter extends BaseBasketPresenter<IProfileMenuView> {

    /**
     * The access token is appended as the access-token parameter, giving host +
     * "loyalty/?os=android&access-token=" + token.
     */
    private static final String LOYALTY_PAGE = "loyalty/?os=android&access-token=";

    /**
     * The %s placeholder takes the code returned with the static page, not the code that was
     * requested.
     */
    private final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";

    private IProfileInteractor mProfileInteractor;
    private ICartInteractor mCartInteractor;
    private GooglePaymentUtils mGooglePaymentUtils;
    private boolean mIsUserAuthorized;
    private HostRepository mHostRepository;
    private IGlobalDataRepository mGlobalDataRepository;
    /**
     * A value of -1 means no deep link is pending; firstBindView consumes any other value and then
     * resets it to -1.
     */
    private int mDeeplinkStaticPageType = -1;
    /**
     * Only deep-link type 11 reads this; null or empty opens the full order history instead of a
     * single order.
     */
    private String mOrderId = null;
    private IPreferencesRepository mPreferencesRepository;
    private ResourcesUtils mResourcesUtils;

    /**
     * These positions must match the ones handled by selectTableSizeType; any other position does
     * nothing.
     */
    private static final int WOMEN_SIZES_POSITION = 0;
    private static final int MEN_SIZES_POSITION = 1;
    private static final int CHILD_SIZES_POSITION = 2;

    private boolean isDataLoaded;

    @Inject
    public ProfileMenuPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                                ICartInteractor cartInteractor, GooglePaymentUtils googlePaymentUtils,
                                GlobalInfoUtil globalInfoUtil, HostRepository hostRepository, IGlobalDataRepository globalDataRepository,
                                IPreferencesRepository preferencesRepository, ResourcesUtils resourcesUtils) {
        super(rxSchedulersAbs, globalInfoUtil);
        mProfileInteractor = profileInteractor;
        mCartInteractor = cartInteractor;
        mGooglePaymentUtils = googlePaymentUtils;
        // mGlobalInfoUtil is not declared in this class; it is set here as well as being passed to
        // the base constructor.
        mGlobalInfoUtil = globalInfoUtil;
        mHostRepository = hostRepository;
        mGlobalDataRepository = globalDataRepository;
        mPreferencesRepository = preferencesRepository;
        mResourcesUtils = resourcesUtils;
    }

    /**
     * On the first bind, loading starts in firstBindView, and loadInfo skips it while isDataLoaded
     * is set.
     */
    @Override
    public void bindView(IProfileMenuView view) {
        super.bindView(view);
        loadInfo();
    }

    @Override
    public void unbindView() {
        // Clearing both flags means the next bind runs a fresh load.
        super.unbindView();
        mIsUserAuthorized = false;
        isDataLoaded = false;
    }

    @Override
    protected void firstBindView(IProfileMenuView view) {
        // Clears the guard so this bind always reloads, even if a load ran before.
        isDataLoaded = false;
        loadInfo();
        if (mDeeplinkStaticPageType != -1) {
            // The pending type is reset after opening, so the deep link opens only once per value
            // set.
            openDeepLink(mDeeplinkStaticPageType);
            mDeeplinkStaticPageType = -1;
        }
    }

    @Override
    public void loadInfo() {
        // Setting the flag before the request starts stops repeated calls from stacking loads
        // while one is in flight.
        if (!isDataLoaded) {
            isDataLoaded = true;
            loadMenuItems();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Showing the screen again forces a reload, and hiding it does nothing.
            isDataLoaded = false;
            loadInfo();
        }
    }

    // pageType is the static page type passed in with the deep link
    private void openDeepLink(final int pageType) {
        // Cases are listed out of numeric order; any page type not listed is ignored.
        switch (pageType) {
            case 0:
                loadUrlAndOpenWebViewScreen("about-us");
                break;
            case 4:
                viewCall(() -> getView().openDeliveryScreen());
                break;
            case 5:
                loadUrlAndOpenWebViewScreen("payment");
                break;
            case 3:
                loadUrlAndOpenWebViewScreen("return-exchange");
                break;
            case 1:
                viewCall(() -> getView().openContactScreen());
                break;
            case 2:
                viewCall(() -> getView().openSizeTableDialog());
                break;
            case 6:
                loadUrlAndOpenWebViewScreen("family-card");
                break;
            case 11:
                if (TextUtils.isEmpty(mOrderId)) {
                    viewCall(() -> getView().openOrdersHistoryScreen());
                } else {
                    viewCall(() -> getView().openOrdersHistoryScreen(mOrderId));
                }
                break;
        }
    }

    private void loadMenuItems() {
        // Clearing first also disposes any pending loyalty, static-page or order request, so only
        // this load stays active.
        mCompositeDisposable.clear();
        mCompositeDisposable.add(mProfileInteractor.isUserAuth()
                .compose(transformUserProfile())
                .compose(transformProfileMenu())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(profileMenuItems -> viewCall(() -> getView().setMenuItems(profileMenuItems)),
                        this::onError));
    }

    private SingleTransformer<Boolean, UserProfile> transformUserProfile() {
        // A signed-out user gets a new empty UserProfile, so the stream goes on to load the menu
        // either way.
        return booleanSingle -> booleanSingle.flatMap(isUserAuth -> {
            if (isUserAuth) {
                return mProfileInteractor.getUserProfile();
            } else {
                return Single.just(new UserProfile());
            }
        });
    }

    private void handleAuthStatus(boolean isAuth) {
        if (isAuth) {
            // Each view change goes through its own viewCall, so each one is skipped separately if
            // no view is bound.
            viewCall(() -> getView().hideAuthContainer());
            viewCall(() -> getView().hideToolbar());
            viewCall(() -> getView().showUserInfo());
        } else {
            viewCall(() -> getView().showAuthContainer());
            viewCall(() -> getView().showToolbar());
            viewCall(() -> getView().hideUserInfo());
        }

    }

    private SingleTransformer<UserProfile, List<ProfileMenuItem>> transformProfileMenu() {
        return upstream -> upstream
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(userProfile -> {
                    // Signed-in status comes from the profile's isEmpty, not from the earlier
                    // boolean, so the placeholder counts as signed out only if it reports empty.
                    final boolean isAuth = !userProfile.isEmpty();
                    handleAuthStatus(isAuth);
                    if (isAuth) {
                        String name = userProfile.getName();
                        String surname = userProfile.getSurname();
                        // This overrides part of handleAuthStatus: for example, name "Anna" with
                        // an empty surname shows the toolbar and hides user info, while the auth
                        // container stays hidden.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(surname)) {
                            viewCall(() -> getView().hideToolbar());
                            viewCall(() -> getView().showUserInfo());
                            viewCall(() -> getView().setUserInfo(name, surname));
                        } else {
                            viewCall(() -> getView().showToolbar());
                            viewCall(() -> getView().hideUserInfo());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(userProfile -> mProfileInteractor.getMenuItems());
    }

    // itemId is the id of the selected profile menu item
    private void openProfileItemMenu(final int itemId) {
        // Several ids share a screen (11 and 20; 12, 30 and 301), and any id not listed is
        // ignored.
        switch (itemId) {
            case 10:
                viewCall(() -> getView().openPersonalDataScreen());
                break;
            case 11:
            case 20:
                viewCall(() -> getView().openOrdersHistoryScreen());
                break;
            case 33:
                viewCall(() -> getView().openSubscriptionsScreen());
                break;
            case 34:
                viewCall(() -> getView().openNotificationsScreen());
                break;
            case 31:
                viewCall(() -> getView().openAddressesScreen());
                break;
            case 32:
                viewCall(() -> getView().openCardsScreen());
                break;
            case 40:
                viewCall(() -> getView().openServiceMenuScreen());
                break;
            case 50:
                viewCall(() -> getView().openFeedBackScreen());
                break;
            case 60:
                viewCall(() -> getView().openAboutMenuScreen());
                break;
            case 603:
                viewCall(() -> getView().openContactScreen());
                break;
            case 12:
            case 30:
            case 301:
                // The family-card screen opens only for an authorized user; anyone else gets the
                // authorize dialog.
                if (mGlobalInfoUtil.isUserAuthorized()) {
                    viewCall(() -> getView().openFamilyCardScreen());
                } else {
                    viewCall(() -> getView().showAuthorizeDialog());
                }

                break;
            case 35:
                // This id opens its screen only after the access token has loaded asynchronously.
                loadTokenAndOpenLoyalty();
                break;
        }
    }

    public void onProfileMenuItemSelected(ProfileMenuItem menuItem) {
        openProfileItemMenu(menuItem.getId());
    }

    private void loadTokenAndOpenLoyalty() {
        // This request is added without clearing, so it runs alongside others, but a later
        // loadMenuItems disposes it.
        mCompositeDisposable.add(mPreferencesRepository.getAccessToken()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(this::openLoyalty, this::onError));
    }

    private void openLoyalty(String token) {
        // The title comes from a string resource, not from the server.
        String title = mResourcesUtils.getString(R.string.profile_menu_confitions_of_purchase);
        String url = TextUtils.concat(mHostRepository.getHost(), LOYALTY_PAGE, token).toString();
        viewCall(() -> getView().openLoyaltyScreen(title, url));
    }

    private void loadUrlAndOpenWebViewScreen(String requiredPageType) {
        // The host prefix is read once, before the request, and reused inside map.
        String pageUrl = mHostRepository.getHost() + STATIC_PAGE_ENDPOINT;
        mCompositeDisposable.add(mGlobalDataRepository.findStaticPageByCode(requiredPageType)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(staticPageInfo -> {
                    String title = staticPageInfo.getName();
                    // For example, a returned code "payment" gives host +
                    // "static-page/by-code?code=payment&os=android".
                    String url = String.format(pageUrl, staticPageInfo.getCode());

                    return Pair.create(title, url);
                }).subscribe(pair -> viewCall(() -> getView().openWebViewScreen(pair.first, pair.second)),
                        this::onError));
    }

    public void selectTableSizeType(int selectedPosition) {
        switch (selectedPosition) {
            case WOMEN_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-women");
                break;
            case MEN_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-men");
                break;
            case CHILD_SIZES_POSITION:
                loadUrlAndOpenWebViewScreen("sizes-childrens");
                break;
        }
    }

    public void setDeeplinkStaticPageType(int pageType) {
        // This takes effect only if set before firstBindView runs; setting it later has no effect
        // until the next first bind.
        mDeeplinkStaticPageType = pageType;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void onHistoryItemClick(OrderHistoryItem item) {
        mCompositeDisposable.add(mCartInteractor.loadOrderInfo(item.getId())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .filter(Objects::nonNull)
                .subscribe(checkout -> viewCall(() -> getView().openCheckoutScreen(checkout)),
                        this::onError));
    }

    public void onDiscountCardClick(DiscountCard discountCard, String bonusDisclaimer, String usageLimitations) {
        // The arguments are passed to the view unchanged, with no loading or checks.
        viewCall(() -> getView().openDetailCardScreen(discountCard, bonusDisclaimer, usageLimitations));
    }
}
