/*
 * Presenter of the family card detail screen; it holds no data and only tells the view to show its
 * discount card.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import javax.inject.Inject;

import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class FamilyCardDetailPresenter extends BasePresenter<IFamilyCardDetailView> {

    @Inject
    public FamilyCardDetailPresenter(RxSchedulersAbs rxSchedulersAbs) {
        super(rxSchedulersAbs);
    }

    @Override
    public void bindView(IFamilyCardDetailView view) {
        super.bindView(view);
        // Runs on every bind, so the view is filled again after each reattach.
        loadFamilyCard();
    }

    private void loadFamilyCard() {
        viewCall(() -> getView().setDiscountCard());
    }
}
