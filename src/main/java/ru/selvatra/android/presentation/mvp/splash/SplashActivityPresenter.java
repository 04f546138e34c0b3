/*
 * Presenter for the splash activity that keeps a Bundle passed in through setData, along with the
 * preferences repository and notification list interactor received by injection.
 */
package ru.selvatra.android.presentation.mvp.splash;

import android.os.Bundle;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.notification_list.INotificationListInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.mvp.base.BaseView;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Презентер Заставки
 */

public class SplashActivityPresenter extends BasePresenter {

    /**
     * Null until setData is called; a later call replaces the stored bundle.
     */
    private Bundle mData = null;

    private IPreferencesRepository mPreferencesRepository;
    private GlobalInfoUtil mGlobalInfoUtil;

    private INotificationListInteractor mNotificationListInteractor;

    @Inject
    public SplashActivityPresenter(RxSchedulersAbs rxSchedulersAbs,
                                   IPreferencesRepository preferencesRepository,
                                   INotificationListInteractor notificationListInteractor,
                                   GlobalInfoUtil globalInfoUtil) {
        // Schedulers go to BasePresenter, which SplashPresenter shows exposing them as
        // mRxSchedulersAbs.
        super(rxSchedulersAbs);
        mPreferencesRepository = preferencesRepository;
        mNotificationListInteractor = notificationListInteractor;
    }

    /**
     * Сохраняет входные данные
     *
     * @param data входные данные
     */
    public void setData(Bundle data) {
        // Stores the reference as given, null included.
        mData = data;
    }

    @Override
    protected void firstBindView(BaseView view) {
    }
}
