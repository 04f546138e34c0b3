/*
 * Detail view; FamilyCardDetailPresenter calls only setDiscountCard, on each bind.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IFamilyCardDetailView extends BaseView {

    void goBack();

    void setDiscountCard();

}
