/*
 * Presents one star banner: it shows the star's image, name and description, then loads the star's
 * detail items through the main tab interactor and passes them to the view. setStarItem must be
 * called before binding, because every bind and the load read mStarItem. The loaded StarDetail is
 * kept in a field, so later loads reuse it instead of calling the interactor again. The chosen
 * indicator position is also kept and replayed on each bind.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import javax.inject.Inject;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.main.StarDetail;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class StarBannersPresenter extends BaseBasketPresenter<IStarBannersView> {

    private IMainTabInteractor mMainTabInteractor;
    private StarDetail mStarDetail;
    private TextBlock mStarItem;
    /**
     * Starts at 0, so the first item is marked until setChoicePosition changes it.
     */
    private int mChoicePosition = 0;


    @Inject
    public StarBannersPresenter(RxSchedulersAbs rxSchedulersAbs, GlobalInfoUtil globalInfoUtil, IMainTabInteractor mainTabInteractor) {
        super(rxSchedulersAbs, globalInfoUtil);
        mMainTabInteractor = mainTabInteractor;
    }

    public void setStarItem(TextBlock starItem) {
        mStarItem = starItem;
    }

    @Override
    public void bindView(IStarBannersView view) {
        super.bindView(view);
        // These four calls run on every bind, not only the first, so a view that is bound again
        // gets its text, image and indicator back.
        viewCall(() -> getView().showStarImage(mStarItem.getImage()));
        viewCall(() -> getView().showStarName(mStarItem.getName()));
        viewCall(() -> getView().showStarDescription(mStarItem.getDescription()));
        viewCall(() -> getView().setIndicatorPosition(mChoicePosition));
    }

    @Override
    protected void firstBindView(IStarBannersView view) {
        loadStarDetails();
    }

    private void loadStarDetails() {
        // A cached result skips the interactor and the loading state, and the items are sent
        // straight to the view.
        if (mStarDetail != null) {
            handleStarDetailsData(mStarDetail);
            return;
        }

        mCompositeDisposable.add(mMainTabInteractor.loadStarDetails(mStarItem)
                                                   .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                                   .compose(loadingSingleCompose())
                                                   .subscribe(this::handleStarDetailsData,
                                                              this::onError));
    }

    private void handleStarDetailsData(StarDetail starDetail) {
        // The result is cached before the view is updated, so that loadStarDetails takes the
        // cached branch next time.
        mStarDetail = starDetail;
        viewCall(() -> getView().setStarItems(mStarDetail.getItems()));
    }

    public void setChoicePosition(int position) {
        mChoicePosition = position;
    }
}
