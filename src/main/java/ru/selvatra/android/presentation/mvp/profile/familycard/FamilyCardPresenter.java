/*
 * Presenter of the family card screen. The first bind loads the discount cards through the profile
 * interactor and keeps the result in mDiscountCards, so later binds redraw from that copy without
 * a new request. Whether the card list is empty decides which of the empty and add-card containers
 * is shown. A separate action looks up a static page and opens it in a web view at an address
 * built from the current host.
 */
package ru.selvatra.android.presentation.mvp.profile.familycard;

import androidx.core.util.Pair;

import javax.inject.Inject;

import ru.selvatra.android.data.network.FamilyCardNotFoundException;
import ru.selvatra.android.data.network.HostRepository;
import ru.selvatra.android.data.network.models.profile.DiscountCards;
import ru.selvatra.android.domain.global.IGlobalDataRepository;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

@SuppressWarnings("ConstantConditions")
public class FamilyCardPresenter extends BasePresenter<IFamilyCardView> {

    private IGlobalDataRepository mGlobalDataRepository;
    private HostRepository mHostRepository;
    private IProfileInteractor mProfileInteractor;

    private DiscountCards mDiscountCards;
    /**
     * Set in handleDiscountCard, even for an empty list; it stays false after a failed load, so
     * the next bind requests the cards again.
     */
    private boolean isCardLoaded = false;

    @Inject
    public FamilyCardPresenter(RxSchedulersAbs rxSchedulersAbs,
                               IGlobalDataRepository globalDataRepository,
                               HostRepository hostRepository,
                               IProfileInteractor profileInteractor) {
        super(rxSchedulersAbs);
        mGlobalDataRepository = globalDataRepository;
        mHostRepository = hostRepository;
        mProfileInteractor = profileInteractor;
    }

    @Override
    public void bindView(IFamilyCardView view) {
        super.bindView(view);
        loadCards(isCardLoaded);
    }

    /**
     * The parameter shadows the field, and bindView passes the field. Passing true assumes
     * mDiscountCards already holds a loaded result, since it is rendered without a check.
     */
    public void loadCards(boolean isCardLoaded){
         if (!isCardLoaded)
            loadFamilyCard();
        else
            handleDiscountCard(mDiscountCards);
    }

    private void loadFamilyCard() {
        mCompositeDisposable.add(
                mProfileInteractor.loadFamilyCard()
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(mDiscountCards -> {
                            // The lambda parameter shadows the field, so this is needed to store
                            // the result for later binds.
                            this.mDiscountCards = mDiscountCards;
                            handleDiscountCard(mDiscountCards);
                        }, this::handleError));
    }

    private void handleDiscountCard(DiscountCards cards) {
        isCardLoaded = true;
        // A null list and an empty list are treated alike: the add-card container is hidden and
        // the empty one is shown.
        if (cards.getCards() == null || cards.getCards().isEmpty()) {
            viewCall(() -> getView().hideAddCardContainer());
            viewCall(() -> getView().showEmptyCardContainer());
        } else {
            viewCall(() -> getView().hideEmptyCardContainer());
            viewCall(() -> getView().showAddCardContainer());
            viewCall(() -> getView().setDiscountCards(cards.getCards()));
            viewCall(() -> getView().setBonusDisclaimer(cards.getBonusDisclaimer()));
            viewCall(() -> getView().setUsageLimitations(cards.getUsageLimitations()));
        }
    }

    private void handleError(Throwable throwable) {
        // A missing family card is not a failure here: no message, no back navigation, and the
        // screen keeps its current state.
        if (!(throwable instanceof FamilyCardNotFoundException)) {
            super.onError(throwable);
            viewCall(() -> getView().goBack());
        }
    }

    public void onHowGiveClick() {
        loadUrlAndOpenWebViewScreen("family-card");
    }

    public void onAddCardClick(){
        viewCall(() -> getView().openAddCardScreen());
    }

    private void loadUrlAndOpenWebViewScreen(String code) {
        // The host is read when the action runs. The %s is filled with the code of the found page,
        // not the argument, so a page whose code is family-card gives the host followed by
        // static-page/by-code?code=family-card&os=android.
        final String pageUrlFormat = mHostRepository.getHost() + "static-page/by-code?code=%s&os=android";

        mCompositeDisposable.add(
                mGlobalDataRepository.findStaticPageByCode(code)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .map(info -> Pair.create(info.getName(), String.format(pageUrlFormat, info.getCode())))
                        .subscribe(pair -> viewCall(() -> getView().openWebViewScreen(pair.first, pair.second)), this::onError));
    }
}
