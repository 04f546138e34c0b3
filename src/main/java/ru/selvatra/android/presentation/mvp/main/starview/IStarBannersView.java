/*
 * Declares what a star banner screen must show: the list of star items, a position indicator, and
 * the star's image, name and description.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import java.util.List;

import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.presentation.mvp.base.BaseBasketView;

public interface IStarBannersView extends BaseBasketView {


    void setStarItems(List<StarDetailItem> starItems);

    /**
     * pos is the index that StarBannersPresenter stores through setChoicePosition and passes in
     * again on each bind.
     */
    void setIndicatorPosition(int pos);

    void showStarImage(String imageUrl);

    void showStarName(String name);

    void showStarDescription(String description);


}
