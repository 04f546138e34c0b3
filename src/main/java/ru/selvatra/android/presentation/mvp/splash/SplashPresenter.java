/*
 * Runs the splash sequence: on bind it loads global counters, picks and shows a splash image,
 * checks whether onboarding is needed and preloads it, then opens onboarding or the main screen.
 * The Rx load chain and animationIsFinish race each other, coordinated by four shared flags. Each
 * side calls closeSplash when it sees the other side is done, and closeSplash chooses the next
 * screen from the flags. Subscriptions are kept in mCompositeDisposable.
 */
package ru.selvatra.android.presentation.mvp.splash;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.GlobalInfo;
import ru.selvatra.android.domain.models.SplashScreenInfo;
import ru.selvatra.android.domain.models.onboard.OnboardInfo;
import ru.selvatra.android.domain.onboard.IOnboardInteractor;
import ru.selvatra.android.domain.splash.ISplashInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.ResourcesUtils;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Презентер заставки
 */

public class SplashPresenter extends BasePresenter<ISplashView> {


    private final ResourcesUtils mResourcesUtils;
    private final ISplashInteractor mSplashInteractor;
    private final GlobalInfoUtil mGlobalInfoUtil;
    private final IOnboardInteractor mOnboardInteractor;
    private final IPreferencesRepository mPreferencesRepository;
    /**
     * Set by animationIsFinish and cleared by closeSplash just before navigating, so repeated
     * animation callbacks are ignored until then.
     */
    private boolean isAnimationFinish;
    /**
     * Set when onboarding is not wanted or failed; closeSplash opens the main screen only when
     * this is true and onboarding did not load.
     */
    private boolean isNeedShowMain;
    /**
     * True once onboarding info arrived; it takes priority over the main screen in closeSplash.
     */
    private boolean isLoadOnboard;
    /**
     * True while onboarding is wanted; animationIsFinish waits for the load instead of closing
     * while it is set.
     */
    private boolean isNeedShowOnboard;

    public SplashPresenter(RxSchedulersAbs rxSchedulersAbs,
                           ResourcesUtils resourcesUtils,
                           ISplashInteractor splashInteractor,
                           IOnboardInteractor onboardInteractor,
                           GlobalInfoUtil globalInfoUtil,
                           IPreferencesRepository preferencesRepository) {
        super(rxSchedulersAbs);
        mResourcesUtils = resourcesUtils;
        mSplashInteractor = splashInteractor;
        mOnboardInteractor = onboardInteractor;
        mGlobalInfoUtil = globalInfoUtil;
        mPreferencesRepository = preferencesRepository;
    }

    @Override
    public void bindView(ISplashView view) {
        super.bindView(view);
        // Every bind restarts the whole sequence, since loadInfo resets all flags first.
        loadInfo();
    }

    @Override
    public void loadInfo() {
        isAnimationFinish = false;
        isLoadOnboard = false;
        isNeedShowMain = false;
        isNeedShowOnboard = false;
        // Cleared until closeSplash marks the splash as shown.
        mGlobalInfoUtil.setSplashWasShown(false);
        // The chain is a Single until filter turns it into a Maybe; Maybe.flatMapSingle turns it
        // back into a Single that fails with NoSuchElementException when the filter dropped the
        // value, so a "no onboarding" answer lands in the subscribe error handler and leads to the
        // main screen.
        mCompositeDisposable.add(mSplashInteractor.loadGlobalInfo()
                .compose(transformGlobalInfo())
                .flatMap(info -> {
                    // Padding is the width divided by density, added to both requested image
                    // sides; e.g. width 1080 and density 3 give padding 360, so a 1920-high screen
                    // requests 1440 by 2280.
                    int padding = (int) (mResourcesUtils.getWidth() / mResourcesUtils.getDensity());
                    int width = mResourcesUtils.getWidth() + padding;
                    int height = mResourcesUtils.getHeight() + padding;

                    // Debug builds skip the cache and always fetch; a failed fetch yields an empty
                    // SplashScreenInfo so the chain keeps going.
                    if (Utils.isDebug()) {
                        return mSplashInteractor.loadSplashScreenInfo(width, height)
                                .onErrorReturnItem(new SplashScreenInfo());
                    } else {
                        return mSplashInteractor.getSplashScreenUrlFromCache(width, height)
                                .flatMap(info1 -> {
                                    // вызываем обновление списка сплешей только если у нас нет сохраненных данных.
                                    if (info1.getImageUrl().isEmpty()) {
                                        // A network error falls back to an empty info, which gets
                                        // the default splash when its activeTo is null outside
                                        // debug.
                                        return mSplashInteractor.loadSplashScreenInfo(width, height)
                                                .onErrorReturnItem(new SplashScreenInfo());
                                    } else {
                                        // A cached entry is used as is; whether it is still
                                        // current is decided later by its activeTo in
                                        // transformSplashInfo.
                                        return Single.just(info1);
                                    }
                                });
                    }
                })
                .compose(transformSplashInfo())
                .flatMap(info -> mPreferencesRepository.isNeedShowOnboard())
                .filter(b -> b || Utils.isDebug())

                .doOnSuccess(b -> isNeedShowOnboard = true)
                .flatMapSingle(b -> mOnboardInteractor.loadOnboardInfo(mResourcesUtils.getWidth(), mResourcesUtils.getHeight())
                        .doOnError(e -> {
                            // A failed onboarding load switches to the main screen path; the error
                            // still reaches transformOnboardInfo and subscribe.
                            isNeedShowOnboard = false;
                            isNeedShowMain = true;
                        }))
                .compose(transformOnboardInfo())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(info -> {
                }, e -> {
                    // Any failure along the chain, or an empty filter, ends on the main screen; it
                    // closes now only if the animation already ended, otherwise animationIsFinish
                    // will close it.
                    isNeedShowOnboard = false;
                    isNeedShowMain = true;
                    if (isAnimationFinish) {
                        closeSplash();
                    }
                }));
    }

    /**
     * Copies the counters and active season into GlobalInfoUtil. An error is not consumed here: it
     * still reaches transformSplashInfo, which shows the default splash, and then subscribe, which
     * routes to the main screen.
     */
    private SingleTransformer<GlobalInfo, GlobalInfo> transformGlobalInfo() {
        return single -> single
                .doOnSuccess(info -> {
                    mGlobalInfoUtil.setBasketCount(info.getBasketCount());
                    mGlobalInfoUtil.setFavoritesCount(info.getFavoritesCount());
                    mGlobalInfoUtil.setNotificationCount(info.getNotificationCount());
                    mGlobalInfoUtil.setActiveSeason(info.getActiveSeason());
                })
                .doOnError(e -> {
                    //  при ошибке загрузки данных продолжаем работу приложения
                });
    }

    /**
     * Moves to the main thread to update the view, then back to io for the preference and
     * onboarding calls that follow.
     */
    private SingleTransformer<SplashScreenInfo, SplashScreenInfo> transformSplashInfo() {
        return single -> single
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(info -> {
                    // The image is shown while now is not past activeTo (inclusive), or always in
                    // debug; a null activeTo gives the default splash. E.g. activeTo at noon and
                    // now 11:00 gives compareTo -1, so the URL image is shown.
                    boolean isNeedShow = (info.getActiveTo() != null && new Date().compareTo(info.getActiveTo()) <= 0);
                    isNeedShow = isNeedShow || Utils.isDebug();
                    if (isNeedShow) {
                        viewCall(() -> getView().showSplashScreenByUrl(info));
                    } else {
                        viewCall(() -> getView().showSplashScreen());
                    }
                })
                .doOnError(e -> viewCall(() -> getView().showSplashScreen()))
                .observeOn(Schedulers.io());
    }

    private SingleTransformer<OnboardInfo, OnboardInfo> transformOnboardInfo() {
        // Runs on the main thread so isLoadOnboard is set before checking whether the animation
        // already ended.
        return single -> single
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(info -> {
                    isLoadOnboard = true;
                    if (isAnimationFinish) {
                        closeSplash();
                    }
                })
                .doOnError(e -> isNeedShowOnboard = false);
    }

    public void animationIsFinish() {
        // A repeated callback is ignored until closeSplash clears the flag. If onboarding is
        // wanted but not yet loaded, neither branch below runs and the load chain closes the
        // splash later.
        if (isAnimationFinish) {
            return;
        }

        isAnimationFinish = true;
        if (isLoadOnboard) {
            closeSplash();
        } else if (!isNeedShowOnboard) {
            // если не нужно показывать онбоард, то сразу вызываем открытие мейн скрина
            isNeedShowMain = true;
            closeSplash();
        }
    }

    private void closeSplash() {
        mGlobalInfoUtil.setSplashWasShown(true);
        if (isLoadOnboard) {
            // Reset before navigating so a later animation callback is handled again.
            isAnimationFinish = false;
            viewCall(() -> getView().openOnboardingScreen());
        } else if (isNeedShowMain) {
            // The main screen waits for the stored default category index so GlobalInfoUtil holds
            // it before the screen opens.
            mCompositeDisposable.add(mPreferencesRepository.getDefaultCategoryIndex()
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .subscribe(integer -> {
                        mGlobalInfoUtil.setDefaultCategory(integer);
                        // The analytics event is sent only when the read succeeds, not on the
                        // fallback.
                        sendGenderToAnalytics(integer);
                        isAnimationFinish = false;
                        viewCall(() -> getView().openMainScreen());
                    }, e -> {
                        // при ошибке используется женская категория
                        mGlobalInfoUtil.setDefaultCategory(521);
                        isAnimationFinish = false;
                        viewCall(() -> getView().openMainScreen());
                    }));
        }
    }

    /**
     * Maps the category index to a gender event: 521 to chooseFemale, 1395 to chooseMale; any
     * other index sends nothing.
     */
    private void sendGenderToAnalytics(int categoryIndex) {
        switch (categoryIndex) {
            case 521:
                AnalyticsUtil.getInstance().chooseFemale();
                break;
            case 1395:
                AnalyticsUtil.getInstance().chooseMale();
                break;
        }
    }
}
