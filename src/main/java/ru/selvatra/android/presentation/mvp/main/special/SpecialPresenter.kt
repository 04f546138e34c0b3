/*
 * Loads a special's blocks by id and turns taps on those blocks into navigation or wish-list
 * changes. Callers must set specialId and title before bindView, because binding runs loadInfo
 * straight away. Each request is a Single composed with the io-to-ui transformer, kept in
 * mCompositeDisposable, and sends failures to onError. Banner, category, chip and button taps all
 * build a SubCatalogueItem from a non-empty numeric categoryId string; otherwise the tap does
 * nothing.
 */
package ru.selvatra.android.presentation.mvp.main.special

import android.text.TextUtils

import androidx.core.util.Pair

import io.reactivex.Single

import javax.inject.Inject

import ru.selvatra.android.domain.models.catalogue.SubCatalogueItem
import ru.selvatra.android.domain.models.main.BannerBlock
import ru.selvatra.android.domain.models.main.BrandBlock
import ru.selvatra.android.domain.models.shop_item.ShortShopItem
import ru.selvatra.android.domain.models.special.ButtonBlock
import ru.selvatra.android.domain.models.special.CategoryBlock
import ru.selvatra.android.domain.models.special.SpecialBlocks
import ru.selvatra.android.domain.profile.IProfileInteractor
import ru.selvatra.android.domain.shop_item.IShopItemDetailInteractor
import ru.selvatra.android.domain.special.ISpecialInteractor
import ru.selvatra.android.domain.wish_list.IWishListInteractor
import ru.selvatra.android.presentation.mvp.base.BaseBasketPresenter
import ru.selvatra.android.presentation.ui.base.BaseViewHolder
import ru.selvatra.android.presentation.utils.GlobalInfoUtil
import ru.selvatra.android.presentation.utils.rx.RxSchedulersAbs

class SpecialPresenter @Inject constructor(
    private val rxSchedulersAbs: RxSchedulersAbs,
    private val specialInteractor: ISpecialInteractor,
    private val wishListInteractor: IWishListInteractor,
    private val profileInteractor: IProfileInteractor,
    private val shopItemDetailInteractor: IShopItemDetailInteractor,
    private val globalInfoUtil: GlobalInfoUtil,

) : BaseBasketPresenter<ISpecialView>(rxSchedulersAbs, globalInfoUtil),
    OnBlockClickListener {

    /**
     * Id of the special to load; when it is null, loadInfo only applies the title.
     */
    var specialId: String? = null
    var title: String? = null

    /**
     * Loading runs again on every bind, so reattaching a view fetches the blocks again.
     */
    override fun bindView(view: ISpecialView?) {
        super.bindView(view)
        loadInfo()
    }

    override fun loadInfo() {
        // The title is applied apart from the request, so a null title just skips setTitle.
        title?.let {
            viewCall { view -> view.setTitle(it) }
        }

        specialId
            ?.let {
                // The loaded special is reduced to its blocks list, wrapped in SpecialBlocks for
                // the view.
                mCompositeDisposable.add(
                    specialInteractor.loadSpecialById(it)
                        .compose(rxSchedulersAbs.getIoToUiSingleTransformer())
                        .compose(loadingSingleCompose())
                        .map { special -> SpecialBlocks(special.blocks) }
                        .subscribe(
                            { blocks: SpecialBlocks -> handleBlocks(blocks) }
                        ) {
                            onError(
                                it
                            )
                        }
                )
            }

    }

    private fun handleBlocks(blocks: SpecialBlocks) {
        viewCall { view.hideLoading() }
        viewCall { view.showContent(blocks) }
    }

    override fun onClickBanner(item: BannerBlock) {
        loadCatalogueFromBanner(item);
    }

    /**
     * Banner taps open the list with the banner's own catalogueFilter. For example, categoryId
     * "42" gives SubCatalogueItem(title, 42, EXTRA_OPTION_NOT_SET, 1). A null or empty categoryId
     * skips navigation, and the string must parse as an Int.
     */
    private fun loadCatalogueFromBanner(item: BannerBlock) {
        if (!TextUtils.isEmpty(item.categoryId)) {
            val subCategory = SubCatalogueItem(
                item.title,
                categoryId = Integer.parseInt(item.categoryId),
                SubCatalogueItem.EXTRA_OPTION_NOT_SET,
                1
            )
            viewCall {
                view.openCatalogueListScreen(
                    subCategory, item.catalogueFilter
                )
            }
        }
    }

    /**
     * Category and chip taps take the same path, through the CategoryBlock overload.
     */
    override fun onClickCategory(item: CategoryBlock) {
        loadCatalogueFromBanner(item);
    }

    override fun onClickChips(item: CategoryBlock) {
        loadCatalogueFromBanner(item);
    }

    /**
     * Unlike the banner overload, this one takes the block's name and opens the list without
     * filters.
     */
    private fun loadCatalogueFromBanner(item: CategoryBlock) {
        if (!TextUtils.isEmpty(item.categoryId)) {
            val subCategory = SubCatalogueItem(
                item.name,
                categoryId = Integer.parseInt(item.categoryId),
                SubCatalogueItem.EXTRA_OPTION_NOT_SET,
                1
            )
            viewCall { view.openCatalogueListScreen(subCategory) }
        }
    }

    /**
     * A short tap fetches the full ShopItem through the wish-list interactor before opening the
     * item screen.
     */
    override fun onClickShopItem(item: ShortShopItem) {
        mCompositeDisposable.add(wishListInteractor.loadShopItem(item)
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe(
                {
                    viewCall { view -> view.openViewItemScreen(it) }
                },
                {
                    onError(it)
                }
            ))
    }

    /**
     * A long tap fetches the item through the detail interactor and shows the first-look view
     * instead of navigating.
     */
    override fun onLongClickShopItem(item: ShortShopItem) {
        mCompositeDisposable.add(shopItemDetailInteractor.loadShopItem(item)
            .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
            .compose(loadingSingleCompose())
            .subscribe(
                {
                    viewCall { view -> view.showFirstLook(it) }
                },
                {
                    onError(it)
                }
            ))
    }

    /**
     * The brand opens in the category held by globalInfoUtil, not in a category taken from the
     * block.
     */
    override fun onClickBrand(item: BrandBlock) {
        viewCall { view.openBrandInCatalogue(item, globalInfoUtil.selectedCategoryId) }
    }

    /**
     * Buttons open an untitled list with the button's filters, under the same categoryId rule as
     * the other handlers.
     */
    override fun onClickButton(item: ButtonBlock) {
        if (!TextUtils.isEmpty(item.categoryId)) {
            val subCategory = SubCatalogueItem(
                null,
                categoryId = Integer.parseInt(item.categoryId),
                SubCatalogueItem.EXTRA_OPTION_NOT_SET,
                1
            )
            viewCall {
                view.openCatalogueListScreen(
                    subCategory,
                    item.filters
                )
            }
        }
    }

    /**
     * The pair's Int is unused, and a null item skips the request.
     */
    override fun onWishListActionClick(holder: BaseViewHolder<*>, pair: Pair<Int, ShortShopItem>) {
        pair.run {
            second?.let {

                // The item's isInWishList flag is flipped only after the call succeeds, so the
                // next tap chooses the opposite operation. On failure, holder.reset() is called
                // and the error goes to the base onError.
                mCompositeDisposable.add(getWishOperationSource(it)
                    .compose(mRxSchedulersAbs.getIoToUiSingleTransformer())
                    .subscribe(
                        { _ -> it.toggleWishListState() }
                    ) { error: Throwable? ->
                        holder.reset()
                        super.onError(
                            error
                        )
                    })

            }
        }
    }

    /**
     * An item with isInWishList true is deleted and any other item is added. The returned list is
     * ignored by the caller.
     */
    private fun getWishOperationSource(item: ShortShopItem): Single<List<ShortShopItem>> {
        return if (item.isInWishList) {
            profileInteractor.deleteFromWishList(item)
        } else {
            profileInteractor.addToWishList(item)
        }
    }

}
