/*
 * Runs the cart screen. It loads the cart through the cart interactor and draws it on ICartView
 * through handleCartData, where nearly every request ends. Each request goes through the IO-to-UI
 * scheduler and loading transformers, and its disposable is kept in the shared composite. The
 * presenter keeps the last drawn cart in mCart and edits it in place. The flags read from that
 * cart decide whether the next family-card or promo-code action applies or removes. A VIEW/SELECT
 * mode picks which items go to checkout, and a remembered bonus switch makes each reload apply
 * bonuses again.
 */
package ru.selvatra.android.presentation.mvp.cart;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.R;
import ru.selvatra.android.data.network.NetworkException;
import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.global.IPreferencesRepository;
import ru.selvatra.android.domain.models.cart.Cart;
import ru.selvatra.android.domain.models.cart.CartItem;
import ru.selvatra.android.domain.models.shop_item.ShopItemFilter;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.subscribe.ISubscribeItemInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.ui.base.ISubscribeHelper;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.analytics.AnalyticsUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

/**
 * Extends the shared base presenter, which supplies viewCall, the loading composers, the scheduler
 * holder and the composite disposable used by every request here.
 */
public class CartPresenter extends BasePresenter<ICartView> {

    private ICartInteractor mCartInteractor;
    private IPreferencesRepository mPreferencesRepository;
    private ISubscribeItemInteractor mSubscribeItemInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private ISubscribeHelper mSubscribeHelper;

    /**
     * Last cart given to handleCartData. Selection, toggle and checkout code read and edit this
     * object directly, so it must be loaded before toggleState or onCheckoutClick run.
     */
    private Cart mCart;
    /**
     * Both flags are set again on each render by checkFamilyCard and checkPromoCode. The next
     * dialog action reads them to decide between applying and removing.
     */
    private boolean isFamilyCardApplied = false;
    private boolean isPromoCodeApplied = false;

    /**
     * Bonus amounts as formatted text, kept for the family-card bonus description.
     */
    private String mUseBonuses;
    private String mTotalBonuses;
    /**
     * Keeps the user's bonus switch so loadInfo can send the bonus-applied request again instead
     * of a plain fetch.
     */
    private boolean mIsApplyBonusesSwitched = false;
    /**
     * Discount text last shown, with a "0 руб." placeholder when the cart has none.
     */
    private String mFamilyCardDiscount;
    /**
     * Total price from the last non-empty render, sent with the checkout-click analytics event.
     */
    private String mTotalPrice;

    private States currentState = States.VIEW;
    /**
     * Sizes toggled for fitting. onDimenForFittingClick adds a size only when it is absent, so the
     * list never holds duplicates.
     */
    private List<ShopItemFilter.Size> mFittingSizes = new ArrayList<>();

    @Inject
    public CartPresenter(RxSchedulersAbs rxSchedulersAbs, ICartInteractor cartInteractor, IPreferencesRepository preferencesRepository, ISubscribeItemInteractor subscribeItemInteractor, IShopItemDetailInteractor shopItemDetailInteractor, ISubscribeHelper subscribeHelper) {
        super(rxSchedulersAbs);
        mCartInteractor = cartInteractor;
        mPreferencesRepository = preferencesRepository;
        mSubscribeItemInteractor = subscribeItemInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
        mSubscribeHelper = subscribeHelper;
    }

    @Override
    public void bindView(ICartView view) {
        super.bindView(view);
        loadInfo();
    }

    @Override
    protected void firstBindView(ICartView view) {
        resetCheckoutState();
        resetSelectedCart();
    }

    @Override
    public void loadInfo() {
        if (mIsApplyBonusesSwitched) {
            onApplyBonuses(true);
        } else {
            loadCartData();
        }
    }

    private void loadCartData() {
        // In SELECT mode a rebind does not fetch, so the current mCart and the user's selection
        // flags are kept rather than replaced.
        if (currentState != States.VIEW) {
            return;
        }
        mCompositeDisposable.add(mCartInteractor.getCart()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    public void resetCheckoutState() {
        currentState = States.VIEW;
    }

    private void resetSelectedCart() {
        mCartInteractor.setCart(null);
    }

    private void showCartEmptyData() {
        viewCall(() -> getView().hideCartInfo());
        viewCall(() -> getView().hideCartSize());
        viewCall(() -> getView().showCartIsEmpty());
    }

    /**
     * Draws the whole screen from one cart. For example, a cart with three items from one seller
     * is drawn like this: the badge and size show 3, then the selected-button rule is checked, the
     * limitations appear only in VIEW mode, the prices and discounts are set, and then the
     * family-card, promo and conflict panels follow.
     */
    private void handleCartData(Cart cart) {
        mCart = cart;

        AnalyticsUtil.getInstance().setCart(cart);

        final int cartSize = cart.getAllCartSize();
        viewCall(() -> getView().updateBadge(cartSize));

        // An empty cart returns at once. The family-card, promo-code and conflict checks at the
        // end are skipped, so those panels and their flags keep their last state.
        if (cart.getAllCartSize() == 0) {
            showCartEmptyData();
            return;
        } else {
            viewCall(() -> getView().hideCartIsEmpty());
            viewCall(() -> getView().showCartSize(cartSize));

            // This uses getCartSize, not getAllCartSize, so the select button depends on a
            // different count than the badge.
            if (cart.getCartSize() > 1) {
                viewCall(() -> getView().showSelectedButton());
            } else {
                viewCall(() -> getView().hideSelectedButton());
            }

            if (currentState == States.VIEW && !Utils.isEmpty(cart.getLimitations())) {
                viewCall(() -> getView().setLimitations(cart.getLimitations()));
                viewCall(() -> getView().showLimitations());
            } else {
                viewCall(() -> getView().hideLimitations());
            }

            initNotificationPatchCartView();

            boolean isSelectState = currentState == States.SELECT;
            if (isSelectState) {
                viewCall(() -> getView().showSelectStatus());
            } else {
                viewCall(() -> getView().showViewStatus());
            }

            // Items are told whether to show their selection controls, matching the mode just
            // drawn.
            for (Cart.Seller seller : mCart.getSellers()) {
                for (CartItem cartItem : seller.getCartItems()) {
                    cartItem.setNeedSelected(isSelectState);
                }
            }

            // In SELECT mode with nothing selected, the price is replaced by a prompt to select
            // items.
            if (isSelectState && mCart.hasSelectedItem()) {
                viewCall(() -> getView().setCartPrice(cart.getTotalCartPrice()));
            } else if (isSelectState) {
                viewCall(() -> getView().showNeedSelectedItemTitleButton());
            } else {
                viewCall(() -> getView().setCartPrice(cart.getTotalCartPrice()));
            }


            viewCall(() -> getView().setCartItems(cart.getSellers()));

            // A missing discount shows as "0 руб." and greys out the row. The same rule is used
            // for the promo discount below.
            String familyCardDiscount = "0 руб.";
            if (cart.getFamilyCardDiscount().isEmpty()) {
                mFamilyCardDiscount = familyCardDiscount;
                viewCall(() -> getView().disabledCartFamilyCardDiscount());
            } else {
                mFamilyCardDiscount = cart.getFamilyCardDiscount();
                viewCall(() -> getView().enabledCartFamilyCardDiscount());
            }
            viewCall(() -> getView().setCartFamilyCardDiscount(mFamilyCardDiscount));

            String promoDiscount = "0 руб.";
            if (cart.getPromoDiscount().isEmpty()) {
                viewCall(() -> getView().disabledCartPromoDiscount());
            } else {
                promoDiscount = cart.getPromoDiscount();
                viewCall(() -> getView().enabledCartPromoDiscount());
            }
            final String shownPromoDiscount = promoDiscount;
            viewCall(() -> getView().setCartPromoDiscount(shownPromoDiscount));

            viewCall(() -> getView().setCartPriceWithoutDiscount(cart.getTotalCartPriceWithoutDiscount()));

            mTotalPrice = cart.getTotalCartPrice();
            viewCall(() -> getView().showCartInfo());
        }

        // Order matters. checkFamilyCard hides the family-card hint, and checkConflict can show it
        // again. checkConflict also reads the isPromoCodeApplied value that checkPromoCode has
        // just set.
        checkFamilyCard(cart);

        checkPromoCode(cart);

        checkConflict(cart);
    }

    /**
     * The help notice appears only in SELECT mode and only while the preference allows it.
     * blockingGet waits for that preference on the calling thread.
     */
    private void initNotificationPatchCartView() {
        if (currentState == States.VIEW) {
            viewCall(() -> getView().hideNotificationPatchCartHelp());
        } else {
            if (mPreferencesRepository.isNeedShowNotificationPatchCartView().blockingGet()) {
                viewCall(() -> getView().showNotificationPatchCartHelp());
            } else {
                viewCall(() -> getView().hideNotificationPatchCartHelp());
            }
        }
    }

    public void hideNotificationPatchCartHelp() {
        viewCall(() -> getView().hideNotificationPatchCartHelp());
    }

    private void checkFamilyCard(Cart cart) {
        // A non-empty active card code fills the family-card panel with its image, name, percent
        // and bonus sums, and marks the card as applied.
        if (!TextUtils.isEmpty(cart.getActiveFamilyCard())) {
            isFamilyCardApplied = true;
            viewCall(() -> getView().hideHintFamilyCardMainInfo());
            viewCall(() -> getView().setFamilyCardImage(cart.getFamilyCardImage()));
            viewCall(() -> getView().setFamilyCardTitle(cart.getFamilyCardName()));
            viewCall(() -> getView().setFamilyCardPercent(cart.getFamilyCardPercent() + "%"));
            viewCall(() -> getView().setFamilyCardTotalBonus(cart.getTotalBonuses() + " руб."));
            viewCall(() -> getView().setFamilyCardCanGetBonus(cart.getCanGetBonus() + " руб."));

            // Available and total bonuses are formatted with the "#,###" pattern and a space
            // grouping character before being shown.
            mUseBonuses = Utils.formatText("#,###", ' ', String.valueOf(cart.getAvailableBonuses()));
            mTotalBonuses = Utils.formatText("#,###", ' ', String.valueOf(cart.getTotalBonuses()));

            setFamilyCardBonusesDescription(mUseBonuses, mTotalBonuses);

            viewCall(() -> getView().showFamilyCardInfo());
        } else {
            isFamilyCardApplied = false;
            viewCall(() -> getView().hideFamilyCardInfo());
        }
    }

    private void setFamilyCardBonusesDescription(String use, String total) {
        // The bonus line is hidden when the available amount is empty or exactly "0".
        if (TextUtils.isEmpty(use) || use.equals("0")) {
            viewCall(() -> getView().hideFamilyCardBonuses());
        } else {
            viewCall(() -> getView().showFamilyCardBonuses());
            viewCall(() -> getView().setFamilyCardDescription(use, total));
        }
    }

    private void checkPromoCode(Cart cart) {
        if (!TextUtils.isEmpty(cart.getActivePromoCode())) {
            isPromoCodeApplied = true;
            viewCall(() -> getView().setPromoDiscount(cart.getPromoDiscount()));
            viewCall(() -> getView().showPromoCodeInfo());
        } else {
            isPromoCodeApplied = false;
            viewCall(() -> getView().hidePromoCodeInfo());
        }
    }

    /**
     * An applied promo code always brings up the family-card warning. The main-info hint is shown
     * as well only when a family card is also active.
     */
    private void checkConflict(Cart cart) {
        if (isPromoCodeApplied) {
            if (!TextUtils.isEmpty(cart.getActiveFamilyCard())) {
                viewCall(() -> getView().showHintFamilyCardMainInfo());
            } else {
                viewCall(() -> getView().hideHintFamilyCardMainInfo());
            }
            viewCall(() -> getView().showFamilyCardWarning());
        } else {
            viewCall(() -> getView().hideFamilyCardWarning());
        }
    }

    /**
     * Loads the full item and then leaves selection mode and clears the interactor's cart before
     * opening the item screen, so returning starts in VIEW mode.
     */
    public void onItemClick(CartItem cartItem) {
        mCompositeDisposable.add(mCartInteractor.loadShopItem(cartItem.getShortItem())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(shopItem -> {
                    resetCheckoutState();
                    resetSelectedCart();
                    viewCall(() -> getView().openShopItemScreen(shopItem));
                }, this::onError));
    }

    /**
     * Same as onItemClick, but it loads through the detail interactor and opens the quick-look
     * view instead.
     */
    public void onItemLongClick(CartItem cartItem) {
        mCompositeDisposable.add(mShopItemDetailInteractor.loadShopItem(cartItem.getShortItem())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(shopItem -> {
                    resetCheckoutState();
                    resetSelectedCart();
                    viewCall(() -> getView().showFirstLook(shopItem));
                }, this::onError));
    }

    /**
     * Any selection change turns bonuses off, in both the UI and the interactor. It then sends
     * mCart with its current selection flags and draws the server's checked cart, so prices match
     * the new selection.
     */
    public void onItemSelectedChange(CartItem item) {
        viewCall(() -> getView().resetApplyState());

        mIsApplyBonusesSwitched = false;

        mCompositeDisposable.add(mCartInteractor.setApplyBonuses(false)
                .andThen(mCartInteractor.setCart(mCart))
                .andThen(mCartInteractor.getCheckCart())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    public void onRemoveItemClick(CartItem item) {
        mCompositeDisposable.add(removeItemFromCartSource(item)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    /**
     * The removal analytics event fires only after the server confirms the removal.
     */
    private Single<Cart> removeItemFromCartSource(CartItem item) {
        return mCartInteractor.removeItemFromCart(item)
                .doOnSuccess(cart -> {
                    AnalyticsUtil.getInstance().removedFromCart(item);
                });
    }

    /**
     * Leaving SELECT mode clears the interactor's cart and turns bonuses off. It then fetches
     * again and clears every item's selected flag before drawing.
     */
    private void setStateView() {
        resetCheckoutState();
        resetSelectedCart();

        viewCall(() -> getView().resetApplyState());

        mCompositeDisposable.add(mCartInteractor.setApplyBonuses(false)
                .andThen(mCartInteractor.getCart())
                .map(cart -> {
                    for (Cart.Seller seller : cart.getSellers()) {
                        for (CartItem cartItem : seller.getCartItems()) {
                            cartItem.setSelected(false);
                        }
                    }
                    return cart;
                })
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    /**
     * Entering SELECT mode makes no request. It marks each item's animation as shown and draws the
     * current mCart again in the new mode.
     */
    private void setStateSelect() {
        currentState = States.SELECT;

        for (Cart.Seller seller : mCart.getSellers()) {
            for (CartItem cartItem : seller.getCartItems()) {
                cartItem.setAnimationWasShowed(true);
            }
        }

        handleCartData(mCart);
    }

    public void toggleState() {
        if (currentState == States.VIEW) {
            setStateSelect();
        } else {
            setStateView();
        }
    }

    /**
     * In VIEW mode checkout takes the whole cart by selecting everything first. In SELECT mode it
     * goes ahead only when the cart has an available item.
     */
    public void onCheckoutClick() {
        if (currentState == States.VIEW) {
            mCart.selectAllItems();
            createCheckout();
        } else {
            if (mCart.hasAvailableItem()) {
                createCheckout();
            }
        }
    }

    /**
     * Does nothing when no item is selected. Otherwise it stores the cart in the interactor before
     * checking authorization, so the contacts screen gets this selection. The click is logged
     * whether or not the user is signed in.
     */
    private void createCheckout() {
        if (mCart.hasSelectedItem()) {
            mCompositeDisposable.add(mCartInteractor.setCart(mCart)
                    .andThen(mPreferencesRepository.isUserAuthorized())
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .subscribe(b -> {
                        AnalyticsUtil.getInstance().clickOnCheckoutInCart(mTotalPrice);

                        if (b) {
                            resetCheckoutState();
                            // Sets the base-class first-attach flag after returning the mode to
                            // VIEW for the next showing of this screen.
                            isFirstAttach = true;
                            viewCall(() -> getView().openContactsScreen());
                            AnalyticsUtil.getInstance().beginCheckout(mCart);
                        } else {
                            viewCall(() -> getView().showAuthorizeDialog());
                        }
                    }));
        }
    }

    public void onActionFamilyCardAddClick() {
        // Signed-in users get the add-card dialog, and everyone else gets the other family-card
        // dialog.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .subscribe(b -> {
                    if (b) {
                        viewCall(() -> getView().showAddFamilyCardDialog());
                    } else {
                        viewCall(() -> getView().showFamilyCardDialog());
                    }
                }));
    }

    public void onActionFamilyCardPositiveClick(String familyCard) {
        // Empty input shows a field error and sends no request.
        if (TextUtils.isEmpty(familyCard)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        } else {
            hideKeyboard();
            mCompositeDisposable.add(getFamilyCardSource(familyCard)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .subscribe(cart -> {
                        viewCall(() -> getView().closeDialog());
                        handleCartData(cart);
                    }, this::handleFamilyCardActionError));
        }
    }

    /**
     * The entered value is sent for removal when a card is already applied, and for applying
     * otherwise. The choice depends on the flag from the last render.
     */
    private Single<Cart> getFamilyCardSource(String familyCard) {
        if (isFamilyCardApplied) {
            return mCartInteractor.removeFamilyCard(familyCard);
        } else {
            return mCartInteractor.applyFamilyCard(familyCard);
        }
    }

    private void handleFamilyCardActionError(Throwable t) {
        // Only a network error whose list holds that exact invalid-card text gets its own message.
        // The generic onError handling still runs for every error.
        if (t instanceof NetworkException) {
            if (((NetworkException) t).getErrors().contains("Неверный номер карты")) {
                viewCall(() -> getView().showErrorMessage("Неверный номер карты"));
            }
        }
        super.onError(t);
    }

    public void onActionPromoCodeAddClick() {
        viewCall(() -> getView().showAddPromoCodeDialog());
    }

    public void onActionRemovePromoCodeClick() {
        viewCall(() -> getView().showRemovePromoCodeDialog());
    }

    public void onRemovePromoCode() {
        // Passes null because with a promo code applied, getCartPromoCodeSource takes the remove
        // branch and the code value is not used.
        changeStatePromoCode(null);
    }

    public void onActionAddPromoCodeClick(String promoCode) {
        if (TextUtils.isEmpty(promoCode)) {
            viewCall(() -> getView().showErrorMessage(R.string.error_empty_field));
        } else {
            hideKeyboard();
            changeStatePromoCode(promoCode);
        }
    }

    /**
     * Bonuses are turned off before the promo request. The message is chosen from
     * isPromoCodeApplied before handleCartData updates it, so it describes the action just done.
     */
    private void changeStatePromoCode(String promoCode) {
        mCompositeDisposable.add(mCartInteractor.setApplyBonuses(false)
                .andThen(getCartPromoCodeSource(promoCode))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(cart -> {
                    if (isPromoCodeApplied) {
                        viewCall(() -> getView().showErrorMessage(R.string.promo_code_removed));
                    } else {
                        viewCall(() -> getView().closeDialog());
                        viewCall(() -> getView().showErrorMessage(R.string.promo_code_applied));
                    }

                    viewCall(() -> getView().resetApplyState());


                    AnalyticsUtil.getInstance().setCart(cart);

                    handleCartData(cart);
                }, this::onError));
    }

    /**
     * This toggles on the flag from the last render: remove when a code is applied, apply the
     * given code otherwise.
     */
    private Single<Cart> getCartPromoCodeSource(String promoCode) {
        if (isPromoCodeApplied) {
            return mCartInteractor.removePromoCode();
        } else {
            return mCartInteractor.applyPromoCode(promoCode);
        }
    }

    /**
     * IllegalArgumentException is shown as an invalid bonus amount; other errors go to onError.
     */
    private void onApplyBonuses(boolean isApply) {
        // The check-cart call after the bonus flag fetches prices worked out with or without
        // bonuses.
        mCompositeDisposable.add(mCartInteractor.setApplyBonuses(isApply)
                .andThen(mCartInteractor.getCheckCart())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, e -> {
                    if (e instanceof IllegalArgumentException) {
                        viewCall(() -> getView().showErrorMessage(R.string.error_invalid_bonus_amount));
                    } else {
                        onError(e);
                    }
                }));
    }

    public void onApplyBonusesSwitched(boolean isChecked) {
        // The switch value is saved before the request so that a later loadInfo repeats the same
        // choice.
        mIsApplyBonusesSwitched = isChecked;
        onApplyBonuses(mIsApplyBonusesSwitched);
    }

    public void onOpenAuthScreenClick() {
        resetCheckoutState();
        resetSelectedCart();
        viewCall(() -> getView().openAuthScreen());
    }

    public void onDimenForFittingClick(ShopItemFilter.Size size) {
        // Toggles the size by list equality: a second click on the same size removes it.
        if (mFittingSizes.contains(size)) {
            mFittingSizes.remove(size);
        } else {
            mFittingSizes.add(size);
        }
    }

    public void onAddToWishItem(CartItem cartItem) {
        ShortShopItem shortShopItem = cartItem.getShortItem();
        Completable completable = mCartInteractor.addToWishList(shortShopItem);
        // A null Completable means no request is made. After a successful add, the item is removed
        // from the cart through the normal removal path, which starts its own request.
        if (completable != null) {
            mCompositeDisposable.add(completable.compose(mRxSchedulersAbs.getIoToUiCompletableTransformer())
                    .compose(loadingCompletableCompose())
                    .subscribe(() -> {
                        onRemoveItemClick(cartItem);
                    }, this::onError));
        }
    }

    public void onSelectSubscribeSize(ShortShopItem shopItem, ShopItemFilter.Size size) {
        // Sizes that are available are ignored. For the others, the helper decides whether to
        // subscribe or unsubscribe and runs the matching callback, which opens the right dialog.
        // The callback type returns a value, so the lambdas return null.
        if (!size.isAvailable()) {
            mSubscribeHelper.setOnSubscribe(() -> {
                viewCall(() -> getView().openSubscribeDialog(shopItem, size));
                return null;
            });
            mSubscribeHelper.setOnUnsubscribe(() -> {
                viewCall(() -> getView().openUnSubscribeDialog(shopItem, size));
                return null;
            });
            mSubscribeHelper.changeSubscribeStatusForShopItemSize(shopItem, size);
        }
    }

    public void onSubscribeSize(CartItem cartItem, ShopItemFilter.Size size) {
        // An unauthorized user causes an IllegalArgumentException inside the chain, which the
        // error handler turns into the sign-in dialog. Any other IllegalArgumentException in the
        // chain leads to the same dialog. On success the item is subscribed with the profile email
        // and then removed from the cart.
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .flatMap(b -> {
                    if (b) {
                        return mPreferencesRepository.getProfile();
                    } else {
                        throw new IllegalArgumentException();
                    }
                })
                .flatMap(profile -> {
                    String email = profile.getEmail();
                    return mSubscribeItemInteractor.addSubscribeItem(cartItem.getShortItem(), size.getSizeId(), email);
                })
                .flatMap(subscribeItem -> mCartInteractor.removeItemFromCart(cartItem))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSuccess(cart -> {
                    getView().showSubscribeSnack(cartItem.getShortItem(), size, false);
                })
                .subscribe(this::handleCartData, e -> {
                    if (e instanceof IllegalArgumentException) {
                        viewCall(() -> getView().showAuthorizeDialog());
                    } else {
                        onError(e);
                    }
                })
        );
    }

    /**
     * Same authorization and subscription chain as the CartItem overload, but the item stays in
     * the cart and only its size is marked as subscribed. The snack is shown with true instead of
     * false.
     */
    public void onSubscribeSize(ShortShopItem shopItem, ShopItemFilter.Size size) {
        mCompositeDisposable.add(mPreferencesRepository.isUserAuthorized()
                .flatMap(b -> {
                    if (b) {
                        return mPreferencesRepository.getProfile();
                    } else {
                        throw new IllegalArgumentException();
                    }
                })
                .flatMap(profile -> {
                    String email = profile.getEmail();
                    return mSubscribeItemInteractor.addSubscribeItem(shopItem, size.getSizeId(), email);
                })
                .flatMap(subscribeItem -> mCartInteractor.changeSubscribeState(shopItem, size, true))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSuccess(cart -> {
                    getView().showSubscribeSnack(shopItem, size, true);
                })
                .subscribe(this::handleCartData, e -> {
                    if (e instanceof IllegalArgumentException) {
                        viewCall(() -> getView().showAuthorizeDialog());
                    } else {
                        onError(e);
                    }
                })
        );
    }

    /**
     * Needs no authorization check. It removes the subscription and then clears the size's
     * subscribed mark in the cart.
     */
    public void onUnSubscribeSize(ShortShopItem shopItem, ShopItemFilter.Size size) {
        mCompositeDisposable.add(mSubscribeItemInteractor.removeSubscribeItem(shopItem, size.getSizeId())
                .flatMap(subscribeItem -> mCartInteractor.changeSubscribeState(shopItem, size, false))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .doOnSuccess(cart -> {
                    getView().showUnSubscribeSnack(shopItem, size);
                })
                .subscribe(this::handleCartData, this::onError));
    }

    public void onChangeSelectedCount(CartItem cartItem) {
        viewCall(() -> getView().showChangeCountDialog(cartItem));
    }

    public void onAppendSelectedSize(CartItem cartItem) {
        viewCall(() -> getView().showAppendSizeDialog(cartItem));
    }

    public void onChangeSelectedSize(CartItem cartItem) {
        viewCall(() -> getView().showChangeSizeDialog(cartItem));
    }

    public void onApprovedAppendSizeClick(ShopItemFilter.Size selectedSize) {
        // After the size is added, the whole cart is fetched again, because addToCart completes
        // without returning a cart.
        mCompositeDisposable.add(mCartInteractor.addToCart(selectedSize)
                .andThen(mCartInteractor.getCart())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    public void onApprovedChangeSizeClick(CartItem cartItem, ShopItemFilter.Size selectedSize) {
        // The new size is added first and the old item is removed second. If the add fails, the
        // old item stays in the cart. The cart returned by the removal is the one drawn.
        mCompositeDisposable.add(mCartInteractor.addToCart(selectedSize)
                .andThen(removeItemFromCartSource(cartItem))
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    public void onApprovedChangeCountClick(CartItem cartItem, int selectedCount) {
        // Sends the chosen count with the item's current size, then fetches the cart again to draw
        // it.
        mCompositeDisposable.add(mCartInteractor.addToCart(cartItem.getSelectedSize(), selectedCount)
                .andThen(mCartInteractor.getCart())
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(this::handleCartData, this::onError));
    }

    /**
     * VIEW is the normal cart. SELECT lets the user choose which items go to checkout.
     */
    enum States {
        VIEW,
        SELECT
    }
}
