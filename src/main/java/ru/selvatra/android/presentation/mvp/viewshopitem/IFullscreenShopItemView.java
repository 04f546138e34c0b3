/*
 * View contract the fullscreen presenter uses to pass an item's images and the slide index to show
 * first.
 */
package ru.selvatra.android.presentation.mvp.viewshopitem;

import java.util.List;

import ru.selvatra.android.domain.models.shop_item.DetailImageOrVideo;
import ru.selvatra.android.presentation.mvp.base.BaseView;

public interface IFullscreenShopItemView extends BaseView {
    void setShopItemImages(List<DetailImageOrVideo> images, int position);
}
