/*
 * Presents one star detail item and its shop items. setStarDetailItem must be called before
 * binding, because loadInfo reads the item on every bind to set the title, the image or its
 * absence, and the item list. A click loads the full shop item through the wish list interactor
 * and opens it. A long click loads it through the shop item detail interactor and shows a preview.
 * Wish list toggles call the profile interactor and flip the item's local flag only on success. A
 * result returned from the opened screen can update the wish list state of the last clicked item.
 */
package ru.selvatra.android.presentation.mvp.main.starview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Single;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.models.BaseItem;
import ru.selvatra.android.domain.models.main.StarDetailItem;
import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class StarDetailsPresenter extends BaseBasketPresenter<IStarDetailsView> {

    private IProfileInteractor mProfileInteractor;
    private IWishListInteractor mWishListInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    private StarDetailItem mStarDetailItem;
    private static final int NOT_SELECTED = -1;
    /**
     * Holds the position read from the last matching activity result, or NOT_SELECTED when none
     * was sent.
     */
    private int mItemPosition;
    /**
     * Set by onShortShopItemClick, and later updated by onActivityResult with the state the opened
     * screen sends back.
     */
    private ShortShopItem mSelectedShopItem;


    @Inject
    StarDetailsPresenter(RxSchedulersAbs rxSchedulersAbs,
                         IProfileInteractor profileInteractor,
                         IWishListInteractor wishListInteractor,
                         IShopItemDetailInteractor shopItemDetailInteractor,
                         GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mProfileInteractor = profileInteractor;
        mWishListInteractor = wishListInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
    }

    @Override
    public void bindView(IStarDetailsView view) {
        super.bindView(view);
        // Runs on every bind, so the whole screen is rebuilt from mStarDetailItem each time.
        loadInfo();
    }

    public void setStarDetailItem(StarDetailItem starDetailItem) {
        mStarDetailItem = starDetailItem;
    }

    @Override
    protected void loadInfo() {
        viewCall(() -> getView().showTitle(mStarDetailItem.getName()));
        // TextUtils.isEmpty is true for both null and "", and in either case the image is hidden.
        if (!TextUtils.isEmpty(mStarDetailItem.getImage())) {
            viewCall(() -> getView().showImage(mStarDetailItem.getImage()));
        } else {
            viewCall(() -> getView().hideImage());
        }
        // Copies the child list into a new LinkedList so that putting the header at index 0 leaves
        // the model's own list unchanged; for example, children [a, b] become [detail, a, b].
        List<BaseItem> baseItems = new LinkedList<>(mStarDetailItem.getItems());
        baseItems.add(0, mStarDetailItem);
        viewCall(() -> getView().showItems(baseItems));
    }

    public void onShortShopItemClick(ShortShopItem item) {
        // Remembered before the load starts, so onActivityResult can apply the returned wish list
        // state to this same object.
        mSelectedShopItem = item;
        mCompositeDisposable.add(mWishListInteractor.loadShopItem(mSelectedShopItem)
                                                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                                    .compose(loadingSingleCompose())
                                                    .subscribe(shopItem -> viewCall(() -> getView()
                                                            .openShopItemScreen(shopItem)), this::onError));
    }

    public void onItemLongClick(ShortShopItem item) {
        // Unlike a plain click, this does not record the item in mSelectedShopItem.
        mCompositeDisposable.add(mShopItemDetailInteractor.loadShopItem(item)
                                                          .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                                          .compose(loadingSingleCompose())
                                                          .subscribe(shopItem -> viewCall(() -> getView()
                                                                  .showFirstLook(shopItem)), this::onError));
    }

    public void onWishListActionClick(BaseViewHolder viewHolder, Pair<Integer, ShortShopItem> pair) {
        ShortShopItem item = pair.second;
        // The current flag chooses the call: an item already in the wish list is deleted, and any
        // other item is added.
        Single single = item.isInWishList() ? mProfileInteractor.deleteFromWishList(item) :
                mProfileInteractor.addToWishList(item);

        // The local flag is flipped only after the server call succeeds, so on failure the item
        // keeps its old state.
        mCompositeDisposable.add(single.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                                       .subscribe(wishList -> item.toggleWishListState(),
                                                  throwable -> {
                                                      // The holder is reset first, so its display no
                                                      // longer shows the change that failed, and then the
                                                      // error is reported.
                                                      viewHolder.reset();
                                                      super.onError((Throwable) throwable);
                                                  }));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or a missing Intent leaves all state as it is.
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            return;
        }

        if (requestCode == 1113) {
            // If the extra is missing, the position becomes NOT_SELECTED (-1) and the check below
            // fails.
            mItemPosition = data.getIntExtra("position_in_list_extra", NOT_SELECTED);

            // Both a position of 0 or more and an item from an earlier click are needed. For
            // example, position 3 with a wish list extra of true marks mSelectedShopItem as in the
            // list, and a missing boolean extra sets false.
            if (mItemPosition > -1 && mSelectedShopItem != null) {
                mSelectedShopItem.setInWishList(data.getBooleanExtra("in_wish_list_state_extra", false));
            }
        }
    }
}
