/*
 * Presenter base for screens that show a basket counter. On every view bind it pushes the count
 * from GlobalInfoUtil to the view, through the visibility-checked viewCall path.
 */
package ru.selvatra.android.presentation.mvp.base;

import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public abstract class BaseBasketPresenter<View extends BaseBasketView> extends BasePresenter<View> {

    protected GlobalInfoUtil mGlobalInfoUtil;

    public BaseBasketPresenter(RxSchedulersAbs rxSchedulersAbs, GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs);
        mGlobalInfoUtil = globalInfoUtil;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        // Must run after super.bindView; before that the view is unset, checkVisible is false, and
        // the count would be skipped.
        loadBasketCount();
    }

    protected void loadBasketCount(){
        viewCall(() -> getView().setBasketCount(mGlobalInfoUtil.getBasketCount()));
    }

}
