/*
 * Presents a service menu. On every bind it loads the menu items and hands them to the view; on
 * selection it maps an item id to a navigation action. Two ids look up a static page by code
 * through the global data repository, build its address from the current host and open it in a web
 * view. The size-table dialog reports a position back through selectTableSizeType, which resolves
 * one of three size pages the same way. Each subscription is kept in the composite disposable
 * shared from the base presenter.
 */
package ru.selvatra.android.presentation.mvp.profile.service;

import androidx.core.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class ServiceMenuPresenter extends BasePresenter<IServiceMenuView> {
    /**
     * Positions that the size-table dialog reports. Only 0, 1 and 2 map to a page; any other
     * position is ignored by selectTableSizeType.
     */
    private static final int WOMEN_SIZES_POSITION = 0;
    private static final int MEN_SIZES_POSITION = 1;
    private static final int CHILD_SIZES_POSITION = 2;

    /**
     * Relative path with one %s slot for the page code. It is appended to the host and then
     * formatted, so code "payment" gives host + "static-page/by-code?code=payment&os=android".
     */
    private final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";

    private IProfileInteractor mProfileInteractor;
    private HostRepository mHostRepository;
    private IGlobalDataRepository mGlobalDataRepository;

    @Inject
    public ServiceMenuPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor,
                                HostRepository hostRepository, IGlobalDataRepository globalDataRepository) {
        super(rxSchedulersAbs);
        this.mProfileInteractor = profileInteractor;
        this.mHostRepository = hostRepository;
        this.mGlobalDataRepository = globalDataRepository;
    }

    @Override
    public void bindView(IServiceMenuView view) {
        super.bindView(view);

        // Runs on every bind, not only the first, so the list is reloaded each time a view
        // attaches.
        loadMenuItems();
    }

    private void loadMenuItems() {
        mCompositeDisposable.add(
                mProfileInteractor.getServiceMenuItems()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(menuItems -> {
                            viewCall(() -> getView().setMenuItems(menuItems));
                        }, this::onError)
        );
    }

    public void onProfileMenuItemSelected(ProfileMenuItem menuItem) {
        openProfileItemMenu(menuItem.getId());
    }

    /**
     * Ids other than 401 to 405 do nothing. 401 and 402 need a repository lookup before anything
     * opens, while 403 to 405 open at once.
     */
    private void openProfileItemMenu(int itemId) {
        switch (itemId) {
            case 401:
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
        }
    }

    public void selectTableSizeType(int itemPosition) {
        switch (itemPosition) {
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

    private void loadUrlAndOpenWebViewScreen(String pageCode) {
        // The host is read at call time, so a host change takes effect on the next selection.
        final String url = mHostRepository.getHost() + STATIC_PAGE_ENDPOINT;

        mCompositeDisposable.add(mGlobalDataRepository.findStaticPageByCode(pageCode)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(staticPageInfo -> {
                    // The link is formatted with the code that the repository returns, not with
                    // the requested pageCode, and the page name becomes the web view title.
                    return Pair.create(staticPageInfo.getName(), String.format(url, staticPageInfo.getCode()));
                })
                .subscribe(resultPair -> {
                    viewCall(() -> getView().openWebViewScreen(resultPair.first, resultPair.second));
                }, this::onError));
    }
}
