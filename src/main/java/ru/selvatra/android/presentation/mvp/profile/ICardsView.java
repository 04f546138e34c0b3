/*
 * View contract for the cards screen: it shows a card list and opens the add-card web page at a
 * URL the presenter gives it.
 */
package ru.selvatra.android.presentation.mvp.profile;

import java.util.List;

import ru.selvatra.android.data.network.models.profile.CreditCard;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface ICardsView extends BaseView {
    void setCards(List<CreditCard> items);
    void goToAddCardScreen(String url);
}
