/*
 * Drives an about menu screen. Each time a view binds, it fetches the menu items and passes them
 * to the view. When the user picks an item with a known id, it looks up a static page by code and
 * asks the view to open it in a web view with a URL it builds. Both requests run through the
 * scheduler transformer and loading wrapper from the base presenter, and their subscriptions go
 * into the base class's composite disposable.
 */
package ru.selvatra.android.presentation.mvp.profile.about;

import androidx.core.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.models.ProfileMenuItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class AboutMenuPresenter extends BasePresenter<IAboutMenuView> {

    private IProfileInteractor mProfileInteractor;
    private HostRepository mHostRepository;
    private IGlobalDataRepository mGlobalDataRepository;
    /**
     * The host is joined straight onto this with no separator added, and %s takes the page code
     * returned by the repository, not the code that was passed in.
     */
    private final String STATIC_PAGE_ENDPOINT = "static-page/by-code?code=%s&os=android";

    @Inject
    public AboutMenuPresenter(RxSchedulersAbs rxSchedulersAbs,
                              IProfileInteractor profileInteractor,
                              HostRepository hostRepository,
                              IGlobalDataRepository globalDataRepository) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mHostRepository = hostRepository;
        mGlobalDataRepository = globalDataRepository;
    }

    /**
     * loadMenuItems runs after super on every bind, not only the first, so each rebind fetches the
     * list again.
     */
    @Override
    public void bindView(IAboutMenuView view) {
        super.bindView(view);
        loadMenuItems();
    }

    private void loadMenuItems() {
        mCompositeDisposable.add(mProfileInteractor.getAboutMenuItems()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(profileMenuItems -> viewCall(() -> getView().setMenuItems(profileMenuItems)),
                        e -> onError(e)));
    }

    public void onProfileMenuItemSelected(ProfileMenuItem item) {
        openProfileItemMenu(item.getId());
    }

    private void openProfileItemMenu(int type) {

        // Only ids 601 and 602 open a page; any other id is ignored and the user gets no feedback.
        switch (type) {

            case 601:
                loadUrlAndOpenWebViewScreen("about-us");
                break;

            case 602:
                loadUrlAndOpenWebViewScreen("family-card");
                break;

        }
    }



    /**
     * The lookup result becomes one pair of page name and formatted URL, so the view gets both
     * from a single request; on error no screen opens and the error goes to onError.
     */
    private void loadUrlAndOpenWebViewScreen(String code) {
        String urlTemplate = mHostRepository.getHost() + STATIC_PAGE_ENDPOINT;
        mCompositeDisposable.add(mGlobalDataRepository
                .findStaticPageByCode(code)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .map(staticPageInfo -> Pair.create(staticPageInfo.getName(), String.format(urlTemplate, staticPageInfo.getCode())))
                .subscribe(stringStringPair ->
                        viewCall(() -> getView()
                                .openWebViewScreen(stringStringPair.first, stringStringPair.second)), e -> onError(e)));
    }
}
