/*
 * Presents a list of return reasons. When the view is first bound, it loads the reasons through
 * the profile interactor off the UI thread, shows a loading state, and passes the list to the
 * view. Choosing a reason saves it in the interactor and closes the screen, so the return screen
 * can read it later. A load failure reports the error and closes the screen.
 */
package ru.selvatra.android.presentation.mvp.profile.moneyback;

import javax.inject.Inject;

import ru.selvatra.android.data.network.models.profile.BackReason;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class BackReasonPresenter extends BasePresenter<IBackReasonsView> {

    private IProfileInteractor mProfileInteractor;

    @Inject
    public BackReasonPresenter(RxSchedulersAbs rxSchedulersAbs, IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        this.mProfileInteractor = profileInteractor;
    }

    @Override
    protected void firstBindView(IBackReasonsView view) {
        super.firstBindView(view);
        loadBackReasons();
    }

    private void loadBackReasons() {
        // Adding the subscription to the composite disposable lets it be disposed along with the
        // presenter's other subscriptions.
        mCompositeDisposable.add(mProfileInteractor.loadBackReasons()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(backReasons -> viewCall(() -> {
                    getView().setBackReasons(backReasons);
                }), e -> {
                    onError(e);
                    // Closes the screen after a failed load, so the user is not left on an empty
                    // list.
                    viewCall(() -> {
                        getView().goBack();
                    });
                }));
    }

    public void onReasonSelected(BackReason backReason) {
        // The reason is saved before closing, so MoneybackPresenter.bindView finds it through
        // getSelectedBackReason when the return screen binds again.
        mProfileInteractor.saveBackReason(backReason);
        viewCall(() -> {
            getView().goBack();
        });
    }
}
