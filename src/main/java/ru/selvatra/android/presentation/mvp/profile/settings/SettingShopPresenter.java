/*
 * Drives the shop section setting, which offers two choices. On first bind it reads the saved
 * default category and marks the matching item. A click saves the new category, reloads profile
 * settings and sends them through the profile interactor. The view and the shared category holder
 * are updated at once, without waiting for the save to finish.
 */
package ru.selvatra.android.presentation.mvp.profile.settings;

import javax.inject.Inject;

import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class SettingShopPresenter extends BasePresenter<ISettingShopView> {
    private IProfileInteractor mProfileInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private GlobalInfoUtil mGlobalInfoUtil;


    @Inject
    public SettingShopPresenter(RxSchedulersAbs rxSchedulersAbs,
                                IProfileInteractor profileInteractor,
                                IPreferencesRepository preferencesRepository,
                                GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs);
        this.mProfileInteractor = profileInteractor;
        this.mPreferencesRepository = preferencesRepository;
        this.mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public void bindView(ISettingShopView view) {
        super.bindView(view);
    }

    @Override
    protected void firstBindView(ISettingShopView view) {
        // Only the first bind loads the saved category; later binds do not reload it.
        loadDefaultCategory();
    }

    private void loadDefaultCategory() {
        mCompositeDisposable.add(
                mPreferencesRepository.getDefaultCategoryIndex()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(this::handleCategory,
                                this::onError)
        );
    }

    /**
     * 521 marks the female item and 1395 the male item, each clearing the other. Any other index
     * leaves both items untouched.
     */
    private void handleCategory(int categoryIndex) {
        switch (categoryIndex) {
            case 521:
                viewCall(() -> getView().selectFemaleItem(true));
                viewCall(() -> getView().selectMaleItem(false));
                break;
            case 1395:
                viewCall(() -> getView().selectFemaleItem(false));
                viewCall(() -> getView().selectMaleItem(true));
                break;
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    public void onFemaleContainerClick() {
        selectCategory(521);
    }

    public void onMaleContainerCLick() {
        selectCategory(1395);
    }

    private void selectCategory(int category) {
        // Clearing disposes every pending subscription of this presenter, including an unfinished
        // initial load or an earlier save, so only the latest chain keeps running.
        mCompositeDisposable.clear();
        mCompositeDisposable.add(
                mPreferencesRepository.saveDefaultCategory(category)
                        .flatMap(integer -> mPreferencesRepository.loadProfileSettings())
                        .flatMapCompletable(profileSettings -> {
                            return mProfileInteractor.setProfileSettings(profileSettings.getLocationId(),
                                    profileSettings.getCategoryId(), profileSettings.isNotifications());
                        })
                        .compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                        .compose(loadingCompletableCompose())
                        .subscribe(() -> {},
                                this::onError)
        );

        // This line and the next run right after subscribing, not on completion, so the selection
        // changes even if the save later fails and onError is called.
        mGlobalInfoUtil.setDefaultCategory(category);

        handleCategory(category);
    }
}
