/*
 * Screen driven by FamilyCardPresenter: the empty and add-card containers are switched as opposite
 * pairs by whether the card list is empty, and goBack follows any load error except
 * card-not-found.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import java.util.List;

import ru.selvatra.android.data.network.models.profile.DiscountCard;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IFamilyCardView extends BaseView {

    void showEmptyCardContainer();

    void hideEmptyCardContainer();

    void goBack();

    /**
     * Receives the static page name as title and the host-based address as url.
     */
    void openWebViewScreen(String title, String url);

    void setDiscountCards(List<DiscountCard> discountCard);

    void hideAddCardContainer();

    void showAddCardContainer();

    void openAddCardScreen();

    void setBonusDisclaimer(String bonusDisclaimer);

    void setUsageLimitations(String usageLimitations);

}
