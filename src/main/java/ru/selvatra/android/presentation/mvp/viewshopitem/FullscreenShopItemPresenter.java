/*
 * Feeds the fullscreen image viewer with one shop item's images and the slide index to open at.
 * Callers set the item and position before bindView, because binding pushes both to the view at
 * once. Position changes reported by the view are kept, so a later bind reopens the same slide,
 * and destroyView clears both values.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import javax.inject.Inject;

import ru.selvatra.android.domain.models.shop_item.ShopItem;
import ru.selvatra.android.presentation.mvp.base.BasePresenter;
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs;

public class FullscreenShopItemPresenter extends BasePresenter<IFullscreenShopItemView> {

    private ShopItem mShopItem;
    private int      mSliderPosition;

    @Inject
    public FullscreenShopItemPresenter(RxSchedulersAbs rxSchedulersAbs) {
        super(rxSchedulersAbs);
    }

    @Override
    public void bindView(IFullscreenShopItemView view) {
        super.bindView(view);
        loadInfo();
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        mShopItem = null;
        mSliderPosition = -1;
    }

    @Override
    protected void loadInfo() {
        // Reads the item's images when the call runs, so setShopItem must have been called first
        // or this fails on a null item.
        viewCall(() -> getView().setShopItemImages(mShopItem.getImages(),
                                                   mSliderPosition));
    }

    public void setShopItem(ShopItem shopItem) {
        mShopItem = shopItem;
    }

    public void setSliderPosition(int sliderPosition) {
        mSliderPosition = sliderPosition;
    }

    public void onSliderPositionChange(int position) {
        mSliderPosition = position;
    }
}
