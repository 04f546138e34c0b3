/*
 * Handles the profile menu: each selected menu id maps either to a view call that opens a screen
 * or to an async lookup whose result opens a web view. Static pages are found by code through the
 * global data repository, and their address is built from the current host plus a query template.
 * The loyalty page instead appends the stored access token to the host. An id passed in through
 * setItemIdFromIntent before the first bind is replayed as a menu selection, so the screen can
 * open straight on one item. Logout clears the favorites counter and restarts the view once the
 * interactor completes.
 */
package ru.selvatra.android.presentation.mvp.profile;

import android.text.TextUtils;

import androidx.core.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ProfileActivityPresenter extends BasePresenter<IProfileActivityView> {

    /**
     * Sentinel checked in firstBindView; the field defaults to 0, not to this value, so an id that
     * was never set still reaches onProfileMenuItemSelected, where it matches no case.
     */
    private static final int PROFILE_ITEM_NOT_SELECTED = -1;

    /**
     * Appended to the host and followed directly by the access token.
     */
    private static final String LOYALTY_PAGE = "loyalty/?os=android&access-token=";

    /**
     * Positions as passed to selectTableSizeType, each mapped to one size page code.
     */
    private static final int WOMEN_SIZES_POSITION = 0;
    private static final int MEN_SIZES_POSITION = 1;
    private static final int CHILD_SIZES_POSITION = 2;

    /**
     * Format template with one %s, filled with the code of the page the repository returned.
     */
    private final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";

    private IProfileInteractor mProfileInteractor;
    private IGlobalDataRepository mGlobalDataRepository;
    private HostRepository mHostRepository;
    private GlobalInfoUtil mGlobalInfoUtil;
    private IPreferencesRepository mPreferencesRepository;
    private ResourcesUtils mResourcesUtils;



    /**
     * Menu id to open on first bind; it has an effect only if set before the view is first bound.
     */
    private int mProfileMenuItemIdFromIntent;

    @Inject
    ProfileActivityPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                             IGlobalDataRepository globalDataRepository, HostRepository hostRepository,
                             GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository,
                             ResourcesUtils resourcesUtils){
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mGlobalDataRepository = globalDataRepository;
        mHostRepository = hostRepository;
        mGlobalInfoUtil = globalInfoUtil;
        mPreferencesRepository = preferencesRepository;
        mResourcesUtils = resourcesUtils;


    }

    @Override
    protected void firstBindView(IProfileActivityView view) {
        super.firstBindView(view);
        if(mProfileMenuItemIdFromIntent != PROFILE_ITEM_NOT_SELECTED){
            // The second argument is -1 because onProfileMenuItemSelected reads only getId.
            onProfileMenuItemSelected(new ProfileMenuItem(mProfileMenuItemIdFromIntent, -1));
        }
    }

    public void onProfileMenuItemSelected(ProfileMenuItem profileMenuItem) {
        // Ids with no case here do nothing, and 30 and 301 both open the family card screen.
        switch (profileMenuItem.getId()){
            case 10:
                viewCall(() -> getView().openPersonalDataScreen());
                break;

            case 20:
                viewCall(() -> getView().openOrdersHistoryScreen());
                break;

            case 30:
                viewCall(() -> getView().openFamilyCardScreen());
                break;

            case 31:
                viewCall(() -> getView().openAddressesScreen());
                break;

            case 32:
                viewCall(() -> getView().openCardsScreen());
                break;

            case 34:
                viewCall(() -> getView().openNotificationsScreen());
                break;

            case 35:
                // This entry needs the stored access token first, so it goes through an async
                // lookup.
                loadTokenAndOpenLoyalty();
                break;

            case 301:
                viewCall(() -> getView().openFamilyCardScreen());
                break;

            case 401:
                // The code is only the lookup key; the URL uses the code the repository returns.
                loadUrlAndOpenWebViewScreen("return-exchange");
                break;

            case 402:
                loadUrlAndOpenWebViewScreen("payment");
                break;

            case 403:
                viewCall(() -> getView().openDeliveryScreen());
                break;

            case 404:
                viewCall(() -> getView().openSizeTableDialog());
                break;

            case 405:
                viewCall(() -> getView().openOfferScreen());
                break;

            case 601:
                loadUrlAndOpenWebViewScreen("about-us");
                break;

            case 602:
                loadUrlAndOpenWebViewScreen("family-card");
                break;

            case 603:
                viewCall(() -> getView().openContactScreen());
                break;
        }
    }

    private void loadUrlAndOpenWebViewScreen(String pageCode) {
        // The host is prefixed with no separator added, so code payment gives the host followed by
        // static-page/by-code?code=payment&os=android.
        final String staticPageQuery = mHostRepository.getHost() + STATIC_PAGE_ENDPOINT;
        mCompositeDisposable.add(
                mGlobalDataRepository.findStaticPageByCode(pageCode)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .map(pageInfo -> Pair.create(pageInfo.getName(),String.format(staticPageQuery, pageInfo.getCode())))
                        .subscribe(
                                pair -> viewCall(() -> getView().openWebViewScreen(pair.first, pair.second)),
                                this::onError
                        )
        );
    }


    public void logout() {
        mCompositeDisposable.add(
                mProfileInteractor.logout()
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(
                                () -> {
                                    // Runs only after logout completes; on an error, both the
                                    // reset and the restart are skipped.
                                    mGlobalInfoUtil.setFavoritesCount(0);
                                    viewCall(() -> getView().restart());
                                },
                                this::onError
                        )
        );
    }

    public void setItemIdFromIntent(int profileItemType) {
        mProfileMenuItemIdFromIntent = profileItemType;
    }

    public void selectTableSizeType(int position) {
        // Positions outside 0 to 2 open nothing.
        switch (position) {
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

    private void loadTokenAndOpenLoyalty(){
        mCompositeDisposable.add(
                mPreferencesRepository.getAccessToken()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(this::openLoyalty, this::onError)
        );
    }

    private void openLoyalty(String token) {
        // The title comes from a string resource rather than from the repository.
        String title = mResourcesUtils.getString(R.string.profile_menu_confitions_of_purchase);

        // TextUtils.concat joins host, path and token with no separators, and toString turns the
        // CharSequence result into the URL.
        String url = TextUtils.concat(mHostRepository.getHost(), LOYALTY_PAGE, token).toString();

        viewCall(() -> getView().openWebViewScreen(title, url));
    }
}
