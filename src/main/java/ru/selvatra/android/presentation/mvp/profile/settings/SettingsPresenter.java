/*
 * Drives the profile settings screen. On each bind it fetches the profile settings and stores a
 * default category in preferences. It then shows the category name, the location name or a
 * bad-location state, and the notification flag. The location id and category id from that load
 * are kept in fields, so toggling notifications can send them back with the new flag, store the
 * flag locally and update the view. Requests are added to mCompositeDisposable and pass through
 * the shared scheduler and loading transformers, and failures go to onError.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.main.MainCategory;
import ru.selvatra.android.domain.models.onboard.UserLocation;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SettingsPresenter extends BasePresenter<ISettingsView> {

    private IProfileInteractor mProfileInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private GlobalInfoUtil mGlobalInfoUtil;

    /**
     * Cached from the last successful load and sent back unchanged by onNotificationClick; they
     * are null until a load has succeeded.
     */
    private String mLocationId;
    private String mCategoryId;
    private String mLocationName;

    private Boolean mIsActiveNotification;
    private UserLocation mUserLocation;

    @Inject
    public SettingsPresenter(RxSchedulersAbs rxSchedulersAbs,
                             IProfileInteractor profileInteractor,
                             IPreferencesRepository preferencesRepository,
                             GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mPreferencesRepository = preferencesRepository;
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public void bindView(ISettingsView view) {
        super.bindView(view);
        // Called on every bind, so returning to the screen fetches the settings again.
        loadInfo();
    }

    @Override
    protected void loadInfo() {
        mCompositeDisposable.add(
                mProfileInteractor.getProfileSettings()
                        .map(logisticInfo ->
                        {
                            // Runs inside map, ahead of the scheduler transformer. An empty server
                            // id falls back to the global default, so "" with a default id of "3"
                            // gives 3. A non-numeric id makes parseInt throw, which ends the chain
                            // in onError.
                            int categoryId = !TextUtils.isEmpty(logisticInfo.getCategoryId()) ?
                                    Integer.parseInt(logisticInfo.getCategoryId()) :
                                    Integer.parseInt(mGlobalInfoUtil.getDefaultCategory().getId());

                            // Subscribed on its own and not added to mCompositeDisposable, so it
                            // is not disposed with the presenter, and the returned settings do not
                            // depend on its result.
                            mPreferencesRepository.saveDefaultCategory(categoryId)
                                    .subscribe();
                            return logisticInfo;
                        })
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(logisticInfo -> {

                            // An empty server id falls back to the global default category, as
                            // chosen above.
                            handleCategory(!TextUtils.isEmpty(logisticInfo.getCategoryId()) ?
                                    logisticInfo.getCategoryId() :
                                    mGlobalInfoUtil.getDefaultCategory().getId());
                            handleUserLocation(logisticInfo.getLocationId(), logisticInfo.getLocationName());
                            handleActiveNotification(logisticInfo.isNotifications());
                        }, this::onError)
        );
    }


    /**
     * Only the name decides which view call is made, so a location with an id but an empty name
     * still shows the bad-location state.
     */
    private void handleUserLocation(String id, String name) {

        mLocationId = id;
        mLocationName = name;

        if (!TextUtils.isEmpty(mLocationName)) {

            viewCall(() -> {
                getView().showUserLocation(name);
            });


        } else {
            viewCall(() -> getView().showBadUserLocation());
        }
    }

    /**
     * Looks the id up in the global category list by string equality and shows the first match's
     * name. With no match the view is left as it was, though mCategoryId is still updated.
     */
    private void handleCategory(String id) {
        mCategoryId = id;
        List<MainCategory> categories = mGlobalInfoUtil.getCategories();

        for (MainCategory item : categories) {

            if (item.getId().equals(id)) {
                viewCall(() -> getView().showCategory(item.getName()));
                break;
            }
        }
    }

    private void handleActiveNotification(Boolean isActiveNotification) {
        mIsActiveNotification = isActiveNotification;

        viewCall(() -> getView().showActiveNotification(isActiveNotification));
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    public void onCityChangeClick() {
        viewCall(() -> {
            getView().openCityChangeScreen();
        });
    }

    public void onShopChangeClick() {
        viewCall(() -> {
            getView().openShopChangeScreen();
        });
    }

    /**
     * The server save runs first, and the local preference is written only after it completes. The
     * view shows the new flag only when both succeed; otherwise onError runs and this call does
     * not change the shown flag.
     */
    public void onNotificationClick(boolean isNotification) {
        mCompositeDisposable.add(
                mProfileInteractor.setProfileSettings(mLocationId, mCategoryId, isNotification)
                        .andThen(mPreferencesRepository.saveIsActiveNotification(isNotification))
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(() -> {
                            handleActiveNotification(isNotification);
                        }, this::onError)
        );
    }
}
