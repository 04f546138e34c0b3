/*
 * Presenter for the main activity. It stores requests that come in before the view is bound: a
 * deep link, an intent action, a tab to select, and flags set by activity results. bindView then
 * replays them and clears each one so it fires only once. On first bind it also starts a
 * splash-image refresh chain: read the cached splash info, fetch the current info, and download
 * the image only when the version and active-until date call for it. Bottom-navigation taps become
 * a screen index, through the navigator helper, and that index picks the view method to call. A
 * deep link first marks its notification as read, when an id was given, and then opens the mapped
 * screen.
 */
package ru.selvatra.android.presentation.mvp.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import ru.selvatra.android.R;
import ru.selvatra.android.data.mapper.DeeplinkUtil;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.ILocationRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.main.IDeeplinkInteractor;
import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.domain.models.cart.checkout.PickupPoint;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.presentation.mvp.base.DeepLinkBasePresenter;
import ru.selvatra.android.presentation.ui.auth.AuthActivity;
import ru.selvatra.android.presentation.ui.base.IBottomNavigatorHelper;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class MainActivityPresenter extends DeepLinkBasePresenter<IMainActivityView> {

    /**
     * Request code passed to showProfile; onActivityResult reads the tab to select from the result
     * returned for this code.
     */
    private static final int OPEN_PROFILE_REQ_CODE = 1010;
    private static final int TAB_NOT_SELECTED = 0;
    private ResourcesUtils mResourcesUtils;
    private IPreferencesRepository mPreferencesRepository;
    private ICartInteractor mCartInteractor;
    private ILocationRepository mLocationRepository;
    private IGlobalDataRepository mGlobalDataRepository;
    private IProfileInteractor mProfileInteractor;
    private GlobalInfoUtil mGlobalInfoUtil;
    private HostRepository mHostRepository;
    private ISplashInteractor mSplashInteractor;
    private IDeeplinkInteractor mDeeplinkInteractor;
    private IBottomNavigatorHelper mBottomNavigatorHelper;
    private INotificationListInteractor mNotificationListInteractor;

    /**
     * Holds only the splash chain's subscriptions, apart from mCompositeDisposable, so the chain
     * can dispose it once it has downloaded, failed, or decided no download is needed.
     */
    private CompositeDisposable mDownloaderDisposable;

    private int mSelectedTabId = TAB_NOT_SELECTED;
    /**
     * One-shot flags set by onActivityResult; the next bindView opens the matching screen and
     * resets the flag.
     */
    private boolean isNeedOpenProfile = false;
    private boolean isNeedOpenOrdersHistory = false;
    private boolean isNeedOpenWishList = false;
    private boolean isNeedOpenCatalogue = false;
    /**
     * Order to open in the orders history; null or empty opens the whole list. It is cleared
     * together with isNeedOpenOrdersHistory.
     */
    private String orderId = null;
    /**
     * Pending deep link; while set, bindView parses it instead of replaying tabs, actions and
     * flags.
     */
    private Uri mData;
    /**
     * Action and intent saved by setIntent and used once by checkAction.
     */
    private String mAction;
    private Intent mIntent;
    private boolean isFirstOpen = false;
    /**
     * Screen index the navigator helper last returned for a bottom tap; -1 until the first tap.
     */
    private int mScreen = -1;
    /**
     * Notification id tied to the deep link; when set, that notification is marked read before the
     * screen opens.
     */
    private String mDeepLinkId;

    public MainActivityPresenter(RxSchedulersAbs rxSchedulersAbs,
                                 ResourcesUtils resourcesUtils,
                                 IPreferencesRepository preferencesRepository,
                                 IMainTabInteractor mainTabInteractor,
                                 ICartInteractor cartInteractor,
                                 ILocationRepository locationRepository,
                                 IGlobalDataRepository globalDataRepository,
                                 IProfileInteractor profileInteractor,
                                 GlobalInfoUtil globalInfoUtil,
                                 HostRepository hostRepository,
                                 ISplashInteractor splashInteractor,
                                 IDeeplinkInteractor deeplinkInteractor,
                                 IBottomNavigatorHelper bottomNavigatorHelper,
                                 INotificationListInteractor notificationListInteractor) {
        // Shared dependencies also go to the base presenter, while this class keeps its own
        // references to the ones it uses directly.
        super(rxSchedulersAbs, preferencesRepository, globalDataRepository, mainTabInteractor, deeplinkInteractor, hostRepository, globalInfoUtil);
        mResourcesUtils = resourcesUtils;
        mPreferencesRepository = preferencesRepository;
        mCartInteractor = cartInteractor;
        mLocationRepository = locationRepository;
        mGlobalDataRepository = globalDataRepository;
        mProfileInteractor = profileInteractor;
        mGlobalInfoUtil = globalInfoUtil;
        mHostRepository = hostRepository;
        mSplashInteractor = splashInteractor;
        mDeeplinkInteractor = deeplinkInteractor;
        mBottomNavigatorHelper = bottomNavigatorHelper;
        mNotificationListInteractor = notificationListInteractor;
    }

    @Override
    protected void firstBindView(IMainActivityView view) {
        // The margin is the screen width divided by density, added to both sides. For example, a
        // width of 1080 at density 3.0 gives a buffer of 360, so the splash is requested at 1440
        // by height plus 360.
        int buffer = (int) (mResourcesUtils.getWidth() / mResourcesUtils.getDensity());
        loadSplash(mResourcesUtils.getWidth() + buffer, mResourcesUtils.getHeight() + buffer);
        // A pending deep link or tab replaces the default main screen; bindView opens it instead.
        if (mData != null || mSelectedTabId > TAB_NOT_SELECTED) {
            return;
        }
        // With no pending target, the main screen opens on the default category.
        showMain(mGlobalInfoUtil.getDefaultCategory().getId());

    }

    @Override
    public void bindView(IMainActivityView view) {
        // Adding to a disposed CompositeDisposable disposes the new item at once, and the splash
        // chain disposes this container when it ends, so each bind makes a new one.
        mDownloaderDisposable = new CompositeDisposable();
        super.bindView(view);
        // A deep link takes over the whole bind; tabs, actions and one-shot flags stay pending for
        // a later bind.
        if (mData != null) {
            parseDeepLink(mData);
            return;
        }
        // A stored tab is selected before the actions below, so they still open their own screens.
        // Tab ids are resource ids; TAB_NOT_SELECTED and the activity's -1 mean no tab.
        if (mSelectedTabId > TAB_NOT_SELECTED) {
            viewCall(() -> getView().selectTab(mSelectedTabId));
            mSelectedTabId = TAB_NOT_SELECTED;
        }
        if (mAction != null) checkAction(mAction);
        if (isNeedOpenProfile) {
            showProfile();
            isNeedOpenProfile = false;
        }
        if (isNeedOpenOrdersHistory) {
            // navigateTo turns the profile tab id into its screen index. If that index equals
            // mScreen, the profile screen is current and showFastOrdersHistory is used; otherwise
            // showOrdersHistory is used. Either way, a non-empty orderId is passed along.
            if (mScreen == mBottomNavigatorHelper.navigateTo(R.id.tab_profile)) {
                if (TextUtils.isEmpty(orderId)) {
                    viewCall(() -> getView().showFastOrdersHistory(true));
                } else {
                    viewCall(() -> getView().showFastOrdersHistory(true, orderId));
                }
            } else {
                if (TextUtils.isEmpty(orderId)) {
                    viewCall(() -> getView().showOrdersHistory());
                } else {
                    viewCall(() -> getView().showOrdersHistory(orderId));
                }
            }
            // Both are reset so the history opens only once for each result.
            isNeedOpenOrdersHistory = false;
            orderId = null;

        }
        if (isNeedOpenWishList) {
            viewCall(() -> getView().showWishList());
            isNeedOpenWishList = false;
        }
        if (isNeedOpenCatalogue) {
            showCatalogue();
            isNeedOpenCatalogue = false;
        }

        // Refreshes the cached authorization flag, which onActivityResult reads for request 9011.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized().subscribe(isAuthorized -> mGlobalInfoUtil.setUserAuthorized(isAuthorized)));
    }

    /**
     * Reads the cached splash info first. A cache error is turned into an empty SplashScreenInfo,
     * so the fetch still runs with no version and no date to compare against.
     */
    private void loadSplash(int width, int height) {
        mDownloaderDisposable.add(mSplashInteractor.getSplashScreenUrlFromCache(width, height)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(oldSplash -> {
                            loadNewSplashScreen(oldSplash, width, height);
                        }, error ->
                                loadNewSplashScreen(new SplashScreenInfo(), width, height)
                ));
    }


    /**
     * Fetches the current splash info and decides whether to download it. For example, cached
     * version "2" and server version "2" count as no new version, so the chain is disposed. An
     * empty cached version makes any result count as new. Fetch errors are ignored.
     */
    private void loadNewSplashScreen(SplashScreenInfo oldSplash, int width, int height) {
        mDownloaderDisposable
                .add(mSplashInteractor.loadSplashScreenInfo(width, height)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(newSplash -> {
                                    // A cached version that the server leaves empty or unchanged is not a new one
                                    boolean isNewVersionAppears = true;
                                    if (!TextUtils.isEmpty(oldSplash.getVersion())
                                            && (TextUtils.isEmpty(newSplash.getVersion()) || newSplash.getVersion().equals(oldSplash.getVersion()))) {
                                        isNewVersionAppears = false;
                                    }
                                    // A new version that has no active-until date is not
                                    // downloaded; the chain just ends.
                                    if (newSplash.getActiveTo() == null && isNewVersionAppears) {
                                        mDownloaderDisposable.dispose();
                                        return;
                                    }
                                    // True when either date is missing, or when now is on or
                                    // before the new activeTo. With both dates set and the new
                                    // activeTo already past, it is false and nothing is
                                    // downloaded.
                                    boolean isNewLinkAppears = oldSplash.getActiveTo() == null
                                            || newSplash.getActiveTo() == null
                                            || new Date().compareTo(newSplash.getActiveTo()) <= 0;
                                    if (isNewLinkAppears && isNewVersionAppears) {
                                        saveSplashScreen(newSplash, width, height);
                                    } else {
                                        mDownloaderDisposable.dispose();
                                    }
                                }, error -> {
                                }
                        ));
    }

    /**
     * Downloads the image for the chosen info; success and failure both end the splash chain by
     * disposing its container.
     */
    private void saveSplashScreen(SplashScreenInfo splashLink, int width, int height) {
        mDownloaderDisposable
                .add(mSplashInteractor.downloadSplash(splashLink, width, height)
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .subscribe(
                                () -> mDownloaderDisposable.dispose(),
                                error -> mDownloaderDisposable.dispose()
                        ));
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Отписываемся от получения новых сообщений из вебсокета
        mProfileInteractor.stopReceiveChatMessages();
    }

    private void showNoveltiesCatalogue() {
        viewCall(() -> getView().showNoveltiesCatalogue());
    }

    private void showDiscountsCatalogue() {
        viewCall(() -> getView().showDiscountsCatalogue());
    }

    private void showBrands() {
        viewCall(() -> getView().showBrands());
    }

    private void showCatalogue() {
        viewCall(() -> getView().showCatalogue());
    }

    private void showWishList() {
        viewCall(() -> getView().showWishList());
    }

    private void showProfile() {
        viewCall(() -> getView().showProfile(OPEN_PROFILE_REQ_CODE));
    }

    /**
     * The helper maps a tab id to a screen index from 0 to 6, and any other index falls back to
     * the main screen. mScreen keeps that index for the orders-history check in bindView.
     */
    public void clickOnBottom(int id) {
        mScreen = mBottomNavigatorHelper.navigateTo(id);
        switch (mScreen) {
            case 0:
                showMain();
                break;
            case 1:
                showNoveltiesCatalogue();
                break;
            case 2:
                showDiscountsCatalogue();
                break;
            case 3:
                showBrands();
                break;
            case 4:
                showCatalogue();
                break;
            case 5:
                showWishList();
                break;
            case 6:
                showProfile();
                break;
            default:
                showMain();
        }
        isFirstOpen = true;
    }

    /**
     * A repeated tap on the current tab only records the id and asks the view to reselect it, with
     * no navigation. The id is used at once, so it is reset and no later bindView selects it.
     */
    public void reClickOnBottom(int id) {
        mSelectedTabId = id;
        viewCall(() -> getView().reSelectTab(id));
        mSelectedTabId = TAB_NOT_SELECTED;
    }

    /**
     * Only records what to open; the next bindView opens it. Request codes not listed here are
     * ignored.
     */
    public void onActivityResult(int requestCode, Intent intent) {
        switch (requestCode) {
            case OPEN_PROFILE_REQ_CODE:
                if (intent != null) {
                    // Without the extra, the main tab is selected.
                    mSelectedTabId = intent.getIntExtra("selected_tab_extra", R.id.tab_main);
                }
                break;
            case 8870:
                if (intent != null) {
                    // Only the values 1 and 2 set a flag; -1 and any other value do nothing.
                    int extra = intent.getIntExtra("need_open_screen", -1);
                    switch (extra) {
                        case 1:
                            isNeedOpenCatalogue = true;
                            break;
                        case 2:
                            isNeedOpenOrdersHistory = true;
                            break;
                    }
                }
                break;
            case 9011:
                // Uses the authorization flag cached by bindView; a user who is not authorized
                // gets the profile instead.
                if (mGlobalInfoUtil.isUserAuthorized()) {
                    isNeedOpenOrdersHistory = true;
                } else {
                    isNeedOpenProfile = true;
                }
                break;
            case 9001:
                isNeedOpenProfile = true;
                break;
            case 9021:
                isNeedOpenWishList = true;
                break;
            case 9031:
                if (intent != null) {
                    // A null order id still sets the flag, and bindView then opens the full list.
                    orderId = intent.getStringExtra(AuthActivity.ORDER_ID);
                    isNeedOpenOrdersHistory = true;
                }
                break;
        }
    }

    /**
     * Keeps the intent only when its action is non-empty; an intent without an action leaves any
     * earlier pending action in place.
     */
    public void setIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        mAction = action;
        mIntent = intent;
    }

    /**
     * Handles only the show-shop action, which opens the map at the pickup point taken from the
     * extras. Any action is cleared afterwards so it runs once.
     */
    private void checkAction(String action) {
        if (mIntent == null) return;
        switch (action) {
            case "ru.selvatra.android.SHOW_SHOP_ACTION":
                PickupPoint pickupPoint = mIntent.getParcelableExtra("pickup_point");
                if (pickupPoint != null) {
                    viewCall(() -> getView().actionShopOnMap(pickupPoint));
                }
                break;
        }
        mAction = null;
        mIntent = null;
    }

    /**
     * Must be set before bindView for the link to be opened there.
     */
    public void setDeepLink(Uri data) {
        mData = data;
    }

    public void setDeepLinkId(String deepLinkId) {
        mDeepLinkId = deepLinkId;
    }

    /**
     * When an id is set, the read call updates the unread count on the main thread and then moves
     * back to io for the rest of the chain. Without an id, an already-completed Completable lets
     * the screen open at once.
     */
    private void parseDeepLink(Uri data) {

        Completable markNotificationCompletable;

        if (mDeepLinkId != null) {
            markNotificationCompletable = mNotificationListInteractor.markReadNotification(mDeepLinkId)
                    .compose(single -> {
                        return single.observeOn(AndroidSchedulers.mainThread())
                                .doOnSuccess(response -> mGlobalInfoUtil.setNotificationCount(response.getNotificationsTotalCount()))
                                .observeOn(Schedulers.io());
                    }).toCompletable();
        } else {
            markNotificationCompletable = Completable.complete();
        }

        mCompositeDisposable.add(markNotificationCompletable
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(() -> {
                            // mData is set while openScreen runs and cleared afterwards, along
                            // with the id, so a later bind does not open the link again. An error
                            // while marking the notification opens the main screen instead.
                            mData = data;
                            openScreen(DeeplinkUtil.mapDeepLinkToTypeScreen(data), data);
                            mData = null;
                            mDeepLinkId = null;
                        }
                        , error -> showMain()));
    }

    /**
     * Stores a tab id for the next bindView to select; values at or below TAB_NOT_SELECTED are
     * ignored there.
     */
    public void setNeedShowTab(int tabId) {
        mSelectedTabId = tabId;
    }
}
