/*
 * Drives the capital details screen. It loads one capital's details by id and pushes the name,
 * image, description with country and the shop items to the view. It also turns clicks on those
 * items into item loads, quick-look loads and wish list changes. setCapitalItemId has to be called
 * before bindView, because the load reads mCapitalItemId at bind time. The isDataLoaded flag keeps
 * a rebound view from loading again. Every request is added to mCompositeDisposable and reaches
 * the view through viewCall.
 */
package ru.selvatra.android.presentation.mvp.main.capital;

import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.selvatra.android.domain.main.IMainTabInteractor;
import ru.selvatra.android.domain.models.main.CapitalDetail;
import ru.selvatra.android.domain.models.main.TextBlock;
import ru.selvatra.android.domain.models.shop_item.ShortShopItem;
import ru.selvatra.android.domain.profile.IProfileInteractor;
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor;
import ru.selvatra.android.domain.wish_list.IWishListInteractor;
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter;
import ru.selvatra.android.presentation.ui.base.BaseViewHolder;
import ru.selvatra.android.presentation.utils.GlobalInfoUtil;
import ru.selvatra.android.presentation.utils.Utils;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class CapitalDetailsPresenter extends BaseBasketPresenter<ICapitalDetailsView> {
    /**
     * Becomes true only at the end of handleCapitalDetails, so a failed load leaves it false and
     * the next bindView retries; destroyView clears it again.
     */
    private boolean isDataLoaded = false;
    private IMainTabInteractor mMainTabInteractor;
    private IProfileInteractor mProfileInteractor;
    private IWishListInteractor mWishListInteractor;
    private IShopItemDetailInteractor mShopItemDetailInteractor;
    /**
     * Optional block whose name is shown at bind time, before the loaded details arrive.
     */
    private TextBlock mCapitalItem;
    private String mCapitalItemId;
    private ShortShopItem mSelectedShopItem;

    @Inject
    public CapitalDetailsPresenter(RxSchedulersAbs rxSchedulersAbs,
                                         IMainTabInteractor interactor,
                                         IProfileInteractor profileInteractor,
                                         IWishListInteractor wishListInteractor,
                                         IShopItemDetailInteractor shopItemDetailInteractor,
                                         GlobalInfoUtil globalInfoUtil) {
        super(rxSchedulersAbs, globalInfoUtil);
        mMainTabInteractor = interactor;
        mProfileInteractor = profileInteractor;
        mWishListInteractor = wishListInteractor;
        mShopItemDetailInteractor = shopItemDetailInteractor;
    }

    @Override
    public void bindView(ICapitalDetailsView baseView) {
        super.bindView(baseView);
        // The request is only started here; the name from mCapitalItem is set right after, and
        // handleCapitalDetails sets the name again from the loaded detail when it arrives.
        loadCapitalDetails();

           if (mCapitalItem!=null){
               viewCall(()->getView().setCapitalName(mCapitalItem.getName()));


           }




    }

    @Override
    public void destroyView()
    {
        super.destroyView();
        isDataLoaded = false;
    }


    public void setCapitalItem(TextBlock item) {
        mCapitalItem = item;
    }

    public void setCapitalItemId(String itemId) {
        mCapitalItemId = itemId;
    }

    public void onShortShopItemClick(ShortShopItem shortShopItem)
    {
        // Keeps the clicked item, then loads the full item through the wish list interactor under
        // the loading indicator and opens its screen; errors go to onError.
        mSelectedShopItem = shortShopItem;
        mCompositeDisposable.add(
                mWishListInteractor.loadShopItem(mSelectedShopItem)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(shopItem -> viewCall(()->getView().openShopItemScreen(shopItem)), this::onError)
        );
    }


    public void onShortShopItemLongClick(ShortShopItem shortShopItem)
    {
        // Same chain as a click, but the full item comes from the shop item detail interactor and
        // is shown as a quick look instead of a new screen.
        mCompositeDisposable.add(
                mShopItemDetailInteractor.loadShopItem(shortShopItem)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(
                                detailShopItem -> viewCall(()->getView().showFirstLook(detailShopItem)),
                                this::onError
                        )
        );
    }

    public void onWishListActionClick(BaseViewHolder viewHolder, Pair<Integer, ShortShopItem> item) {
        ShortShopItem shopItem = item.second;
        final Single<List<ShortShopItem>> wishListActionsSingle;
        // The request follows the item's current flag: an item already in the wish list is
        // deleted, any other item is added.
        if (shopItem.isInWishList()) {
            wishListActionsSingle = mProfileInteractor.deleteFromWishList(shopItem);
        } else {
            wishListActionsSingle = mProfileInteractor.addToWishList(shopItem);
        }

        // No loading indicator is used here. On success the returned list is ignored and only this
        // item's state is toggled; on failure viewHolder.reset() runs before the base onError.
        mCompositeDisposable.add(
                wishListActionsSingle.compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .subscribe(
                                shopItems -> shopItem.toggleWishListState(),
                                (error) -> {
                                    viewHolder.reset();
                                    super.onError(error);
                                }
                        )
        );
    }

    private void loadCapitalDetails() {
        // Skips the request while an earlier load is still marked as done, for example when
        // bindView runs again without destroyView in between.
        if (isDataLoaded) return;

        mCompositeDisposable.add(
                mMainTabInteractor.loadCapitalDetails(mCapitalItemId)
                        .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .subscribe(this::handleCapitalDetails, this::onError)
        );
    }
    private void handleCapitalDetails(CapitalDetail capitalDetail){

        viewCall(()->getView().showAppBar());
        viewCall(()->getView().showContainerDetail());

        viewCall(() -> getView().setCapitalName(capitalDetail.getName()));

        // Only the first entry is checked: a list whose first entry is an empty string hides the
        // image even if the second entry holds a path.
        final boolean isImageExists = !capitalDetail.getImages().isEmpty()
                && !TextUtils.isEmpty(Utils.first(capitalDetail.getImages()));
        if (isImageExists) {

            viewCall(() -> getView().loadCapitalImage(Utils.first(capitalDetail.getImages())));
        }else{
            viewCall(() -> getView().hideCapitalImage());
        }
         viewCall(()->getView().setCapitalDescriptionAndCountry(capitalDetail.getDescription(),capitalDetail.getCoutry()));

         viewCall(()->getView().setShopItems(capitalDetail.getItems()));

        // Set last, after every view call, so only a handler that ran to the end marks the data as
        // loaded.
        isDataLoaded = true;
    }
}
