/*
 * Drives the gender step of onboarding: it fills the screen with the first onboarding item and, on
 * a gender tap, records a default category and moves on to location choice. Onboarding content
 * comes from the interactor's cached copy, or from a network load sized to the screen's width and
 * height when nothing is cached. Category selection updates the in-memory global value
 * immediately, persists it to preferences, and navigates only once that save completes.
 */
package ru.selvatra.android.presentation.mvp.onboard;

import io.reactivex.disposables.CompositeDisposable;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class OnboardGenderPresenter extends BasePresenter<IOnboardGenderView> {
    private ResourcesUtils mResourcesUtils;
    private IOnboardInteractor mOnboardInteractor;
    private OnboardInfo mOnboardInfo;
    private IProfileInteractor mProfileInteractor;
    private GlobalInfoUtil mGlobalInfoUtil;
    private IPreferencesRepository mPreferencesRepository;

    public OnboardGenderPresenter(RxSchedulersAbs rxSchedulersAbs, ResourcesUtils resourcesUtils, IOnboardInteractor onboardInteractor, IProfileInteractor profileInteractor, GlobalInfoUtil globalInfoUtil, IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);
        mResourcesUtils = resourcesUtils;
        mOnboardInteractor = onboardInteractor;
        mProfileInteractor = profileInteractor;
        mGlobalInfoUtil = globalInfoUtil;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void bindView(IOnboardGenderView view) {
        super.bindView(view);
        // Renders the info this presenter already holds at once, so a rebound view shows content
        // before loadInfo finishes; loadInfo then renders again from the interactor cache.
        if (mOnboardInfo != null) handleContent(mOnboardInfo);
        loadInfo();
    }

    @Override
    public void destroyView() {
        super.destroyView();
    }

    @Override
    public void loadInfo() {
        OnboardInfo cachedInfo = mOnboardInteractor.getOnboardInfo();
        mOnboardInfo = cachedInfo;
        if (cachedInfo == null) {
            // The container is created here if absent, so a load can start even before any other
            // subscription exists.
            if (mCompositeDisposable == null) mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(mOnboardInteractor
                    .loadOnboardInfo(mResourcesUtils.getWidth(), mResourcesUtils.getHeight())
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(info -> {
                        mOnboardInfo = info;
                        // Re-enters loadInfo instead of rendering info directly, so rendering goes
                        // through the interactor's getOnboardInfo; errors are dropped, leaving the
                        // screen without content.
                        loadInfo();
                    }, e -> {}));
        } else {
            handleContent(mOnboardInfo);
        }
    }

    @Override
    public void resetResources() {
        // Clears both this presenter's copy and the interactor cache, so the next loadInfo fetches
        // fresh content from the network.
        mOnboardInfo = null;
        mOnboardInteractor.resetOnboardInfo();
    }

    private void handleContent(OnboardInfo info) {
        // Uses item 0 of the onboarding list, so the list must be non-empty.
        final OnboardInfo.Item content = info.getBoardingInfo().get(0);
        viewCall(() -> {
            getView().showBackground(content.getImage());
        });
        viewCall(() -> {
            getView().showTitle(content.getTitle());
        });
        viewCall(() -> {
            getView().showText(content.getText());
        });
    }

    public void onWomanSelected() {
        // Each gender passes its own fixed category id; the analytics event is logged right after
        // the save is started, not after it completes.
        selectCategory(521);
        AnalyticsUtil.getInstance().chooseFemale();
    }

    public void onManSelected() {
        selectCategory(1395);
        AnalyticsUtil.getInstance().chooseMale();
    }

    private void selectCategory(int category) {
        // The in-memory default is set before the save, so it holds even if persisting fails; on
        // failure the error is swallowed and the screen does not advance.
        mGlobalInfoUtil.setDefaultCategory(category);

        mCompositeDisposable.add(mPreferencesRepository.saveDefaultCategory(category)
                .toCompletable()
                .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                .compose(loadingCompletableCompose())
                .subscribe(() -> {
                    viewCall(() -> {
                        getView().openOnboardLocationChooseScreen();
                    });
                }, e -> {}));
    }
}
