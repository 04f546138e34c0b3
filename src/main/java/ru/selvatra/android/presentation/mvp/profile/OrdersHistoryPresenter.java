/*
 * Drives the order-history screen: it loads pages of past orders through the profile interactor,
 * reshapes the first page before handing it to the view, appends later pages as the list is
 * scrolled, and turns item taps into either a feedback order choice or a checkout screen. The mode
 * field picks between those behaviours and must be set before the first bind, since firstBindView
 * and the first page's reshaping both read it. isDataLoaded, mPage and isNeedAddItems together
 * form the paging state, and destroyView and refreshItems reset all three to their starting
 * values. An order id set beforehand makes the first bind also open that order's checkout screen
 * once.
 */
package ru.selvatra.android.presentation.mvp.profile;

import android.text.TextUtils;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

import ru.selvatra.android.domain.cart.ICartInteractor;
import ru.selvatra.android.domain.feedback.IFeedbackInteractor;
import ru.selvatra.android.domain.models.profile.OrderHistoryItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.HelperUtilsKt;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class OrdersHistoryPresenter extends BasePresenter<IOrdersHistoryView> {
    /**
     * Values compared against mode: SELECT_MOD picks an order for feedback and turns off paging,
     * while INFO_MOD opens an order's checkout screen.
     */
    public static final int INFO_MOD = 0;
    public static final int SELECT_MOD = 1;


    private IProfileInteractor mProfileInteractor;
    private ICartInteractor mCartInteractor;
    private IFeedbackInteractor mFeedbackInteractor;

    /**
     * Set only after a page request succeeds; while it is set, loadHistoryOrders returns at once,
     * so repeated binds do not load twice.
     */
    private boolean isDataLoaded;
    /**
     * Next page number to request; loadHistoryOrders post-increments it, so the first request asks
     * for page 1 and leaves 2 here.
     */
    private int mPage;
    /**
     * When true, a loaded page is appended unchanged with addOrders; when false, it replaces the
     * list and gets sorted and given marker items.
     */
    private boolean isNeedAddItems;

    private int mode;

    private String mOrderId;


    @Inject
    public OrdersHistoryPresenter(RxSchedulersAbs rxSchedulersAbs,
                           IProfileInteractor profileInteractor,
                           ICartInteractor cartInteractor,
                           IFeedbackInteractor feedbackInteractor) {
        super(rxSchedulersAbs);
        mProfileInteractor = profileInteractor;
        mCartInteractor = cartInteractor;
        mFeedbackInteractor = feedbackInteractor;

        // Resets the interactor's orders-history page alongside mPage, which starts at 1.
        profileInteractor.resetOrdersHistoryPage();
        mPage = 1;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    protected void firstBindView(IOrdersHistoryView view) {
        super.firstBindView(view);
        loadHistoryOrders();
        if (!TextUtils.isEmpty(mOrderId)) {
            mCompositeDisposable.add(mCartInteractor.loadOrderInfo(mOrderId)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .compose(loadingSingleCompose())
                    .filter(Objects::nonNull)
                    .subscribe(
                            order -> viewCall(() -> getView().openCheckoutScreen(order)),
                            this::onError
                    ));
            // Cleared right after subscribing, so a later first bind of a new view does not open
            // the same checkout again.
            mOrderId = null;
        }
        // Any mode other than SELECT_MOD hides the hint.
        if (mode == SELECT_MOD) {
            viewCall(() -> getView().showSelectedOrderHint());
        } else {
            viewCall(() -> getView().hideSelectedOrderHint());
        }
    }

    @Override
    public void bindView(IOrdersHistoryView view) {
        super.bindView(view);
    }

    @Override
    public void destroyView() {
        super.destroyView();
        isDataLoaded = false;
        mPage = 1;
        isNeedAddItems = false;
    }

    private void loadHistoryOrders() {
        if (isDataLoaded) {
            return;
        }
        // An error leaves isDataLoaded false, so a later bind or refresh can request the page
        // again.
        mCompositeDisposable.add(mProfileInteractor.loadOrdersHistory(mPage++)
                .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                .compose(loadingSingleCompose())
                .subscribe(orders -> {
                            isDataLoaded = true;
                            // An empty page shows the empty state even when appending, and nothing
                            // is added to or replaced in the list.
                            if (orders.isEmpty()) {
                                viewCall(() -> getView().showEmptyOrdersHistory());
                                return;
                            }
                            if (isNeedAddItems) {
                                viewCall(() -> getView().addOrders(orders));
                            } else {
                                if (mode == SELECT_MOD) {
                                    // Orders with an available quiz come first, then orders follow
                                    // by id as an integer in descending order; for ids 5 (quiz), 9
                                    // (no quiz) and 7 (quiz) the result is 7, 5, 9. Every id must
                                    // parse with Integer.parseInt.
                                    Collections.sort(orders, (order1, order2) -> {
                                        boolean isOrder1QuizAvailable = order1.isQuizAvailable();
                                        boolean isOrder2QuizAvailable = order2.isQuizAvailable();
                                        int firstCompare = Boolean.compare(isOrder2QuizAvailable, isOrder1QuizAvailable);

                                        if (firstCompare != 0) return firstCompare;

                                        int id1 = Integer.parseInt(order1.getId());
                                        int id2 = Integer.parseInt(order2.getId());

                                        return Integer.compare(id2, id1);
                                    });


                                    // Inserted after sorting, so it stays at index 0 and the
                                    // comparator never moves it.
                                    orders.add(0, new OrderHistoryItem(1));
                                }
                                // Looks for an order whose status type is 2 or 3; if it sits at
                                // index 3, an OrderHistoryItem(2) is inserted at index 3 and the
                                // order moves to index 4. At index 0 nothing is inserted.
                                OrderHistoryItem firstFindOrder = HelperUtilsKt.findList(orders,
                                        order -> order.getStatusInfo() != null && (order.getStatusInfo().getType() == 3 || order.getStatusInfo().getType() == 2));
                                if (firstFindOrder != null) {
                                    int index = orders.indexOf(firstFindOrder);
                                    if (index > 0) {
                                        orders.add(index, new OrderHistoryItem(2));
                                    }
                                }
                                viewCall(() -> getView().setOrders(orders));
                            }
                        },
                        this::onError));
    }

    public void onHistoryItemClick(OrderHistoryItem orderHistoryInfo) {
        // Mode values other than the two constants do nothing on tap.
        switch (mode) {
            case SELECT_MOD:
                // Hands the chosen id to the feedback interactor and closes the screen, with no
                // network request.
                mFeedbackInteractor.setOrderId(orderHistoryInfo.getId());
                viewCall(() -> getView().closeScreen());
                break;
            case INFO_MOD:
                mCompositeDisposable.add(mCartInteractor.loadOrderInfo(orderHistoryInfo.getId())
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .filter(Objects::nonNull)
                        .subscribe(
                                order -> viewCall(() -> getView().openCheckoutScreen(order)),
                                this::onError
                        ));
                break;
        }
    }

    public void onReachEndList(int visibleItemCount, int totalItemCount, int pastVisibleItems) {
        // Paging runs only after a successful load and never in SELECT_MOD, whose list is sorted
        // and marked only once.
        if (isDataLoaded && mode != SELECT_MOD) {
            // Fires when the last visible row reaches the end of the list, e.g. 10 visible plus 35
            // scrolled past against 45 in total.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                mCompositeDisposable.add(mProfileInteractor.needLoadNextPageOrdersHistory().subscribe(load -> {
                    if (load) {
                        // Clearing isDataLoaded is needed, or loadHistoryOrders would return at
                        // once; isNeedAddItems routes the new page to addOrders.
                        isDataLoaded = false;
                        isNeedAddItems = true;
                        loadHistoryOrders();
                    }
                }, this::onError));
            }
        }
    }

    public void refreshItems() {
        // Applies the same reset as destroyView, then reloads page 1 into a replaced list.
        isDataLoaded = false;
        mPage = 1;
        isNeedAddItems = false;
        loadHistoryOrders();
    }
}
